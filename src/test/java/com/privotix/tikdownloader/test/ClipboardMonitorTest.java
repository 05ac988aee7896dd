package com.privotix.tikdownloader.test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privotix.tikdownloader.R;
import com.privotix.tikdownloader.VideoUtils;
import com.privotix.tikdownloader.databinding.MainActivity3;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Runs the clipboard service against a local HTTP server, from the copied link to the saved file
 * and its notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipboardMonitorTest {
    /**
     * The video is 3000 bytes, served as three 1000-byte chunks.
     */
    private static final byte[] VIDEO = new byte[3000];
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);
    private HttpServer server;
    private ClipboardMonitorService service;
    private String base;

    @Before
    public void startServer() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A non-zero filler, so a zero-filled file of the right size cannot pass the byte
        // comparison.
        Arrays.fill(VIDEO, (byte) 7);
        // Port 0 lets the OS pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // service is set only by tests that call launch.
        if (service != null) service.onDestroy();
        server.stop(0);
    }

    // /ok: page of /video; /bad: page of /missing (500); /none: page without og:video:url
    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try (OutputStream out = ex.getResponseBody()) {
            if (path.equals("/video")) {
                ex.sendResponseHeaders(200, VIDEO.length);
                // The 800 ms pauses between chunks keep the download running long enough to see a
                // progress notification strictly between 0 and 100.
                for (int i = 0; i < 3; i++) {
                    if (i > 0) Thread.sleep(800);
                    out.write(VIDEO, i * 1000, 1000);
                    out.flush();
                }
                return;
            }
            // /bad points the page at /missing, which answers with status 500.
            String meta = path.equals("/none") ? "" : "<meta property=\"og:video:url\" content=\""
                    + base + (path.equals("/bad") ? "/missing" : "/video") + "\">";
            byte[] page = ("<html><head>" + meta + "</head></html>").getBytes();
            ex.getResponseHeaders().set("Content-Type", "text/html");
            ex.sendResponseHeaders(path.equals("/missing") ? 500 : 200, page.length);
            out.write(page);
        } catch (InterruptedException e) {
            // Handlers may throw only IOException, so the interruption is wrapped.
            throw new IOException(e);
        }
    }

    private void launch() {
        // Setting up the gallery only records a startService call, so the service is built from
        // that recorded Intent and started by hand.
        Robolectric.buildActivity(MainActivity3.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(ClipboardMonitorService.class, started).create().startCommand(0, 1).get();
    }

    private void copy(String text) {
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("copied", text));
    }

    private void set(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(key, value).commit();
    }

    private static String text(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    private Notification await(Predicate<String> text) throws InterruptedException {
        // Polls for up to 10 s. The main looper is run every 20 ms so notification updates posted
        // from the download thread are applied.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                if (text.test(text(n))) return n;
            }
        }
        throw new AssertionError("no such notification in " + shadowOf(nm).getAllNotifications());
    }

    @Test
    public void startMonitorRunsInForegroundUntilStopped() {
        launch();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // Only the foreground notification is showing.
        assertEquals(1, shadowOf(nm).size());

        // The "stop" cmd leaves the foreground state and removes its notification.
        service.onStartCommand(new Intent(app, ClipboardMonitorService.class).putExtra("cmd", "stop"), 0, 2);
        assertTrue(shadowOf(service).isForegroundStopped());
        assertEquals(0, shadowOf(nm).size());

        // stopMonitor must issue a stopService call for this service.
        ClipboardMonitorService.stopMonitor(app);
        assertEquals(ClipboardMonitorService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void copiedLinkIsDownloadedIntoTheGallery() throws Exception {
        launch();
        copy("so funny on tiktok " + base + "/ok #fyp");
        // This is checked straight after the copy, so the progress notification must be posted
        // without waiting on the looper.
        assertTrue(shadowOf(nm).getAllNotifications().stream().anyMatch(n -> text(n).equals("Getting the video link...")));

        Notification progress = await(t -> t.startsWith("Downloading...  "));
        int percent = progress.extras.getInt(Notification.EXTRA_PROGRESS);
        assertTrue(percent > 0 && percent < 100);
        Notification done = await("Download Complete"::equals);
        File[] files = VideoUtils.getDownloadDir(app).listFiles();
        assertEquals(1, files.length);
        // Saved names follow "TikDownloader -<digits>.mp4".
        assertTrue(files[0].getName().matches("TikDownloader -\\d+\\.mp4"));
        assertArrayEquals(VIDEO, Files.readAllBytes(files[0].toPath()));

        // Tapping the completed download opens the gallery, and its first card is the new file.
        Intent tap = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(MainActivity3.class.getName(), tap.getComponent().getClassName());
        ViewGroup cards = Robolectric.buildActivity(MainActivity3.class, tap).setup().get()
                .findViewById(R.id.recycler_view);
        assertEquals(files[0].getName(), ((TextView) cards.getChildAt(0).findViewById(R.id.title)).getText());
    }

    @Test
    public void pageWithoutVideoOrServerErrorEndsInDownloadFailed() throws Exception {
        launch();
        copy("tiktok " + base + "/none");
        await("Download Failed"::equals);
        // Cleared so the second await cannot match the first failure.
        nm.cancelAll();
        copy("tiktok " + base + "/bad");
        await("Download Failed"::equals);
        // A failed download leaves no file behind.
        assertEquals(0, VideoUtils.getDownloadDir(app).listFiles().length);
    }

    @Test
    public void withoutAutoDownloadTheLinkIsOfferedAndOpenedOnTap() throws Exception {
        set("auto_download", false);
        // With auto_download off, the notification text is the bare url, and tapping it opens the
        // url with ACTION_VIEW.
        launch();
        copy("tiktok " + base + "/ok");
        Intent tap = shadowOf(await((base + "/ok")::equals).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(base + "/ok", tap.getDataString());
    }

    @Test
    public void copiesWithoutTiktokOrWithNotesOffAreIgnored() throws Exception {
        launch();
        // A copy without "tiktok" is ignored. With show_note off, even a tiktok copy is ignored,
        // so only the foreground notification remains.
        copy("look " + base + "/ok");
        set("show_note", false);
        copy("tiktok " + base + "/ok");
        assertEquals(1, shadowOf(nm).size());

        // With show_note off, startMonitor starts no service.
        ClipboardMonitorService.startMonitor(app);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void downloadCallbackShowsPausedThenCanceled() {
        DownloadItem item = new DownloadItem();
        item.setFileName("v.mp4");
        item.setProgress(40);
        // The callback updates the notification with id 5.
        ClipboardMonitorService.DownloadCallback callback = new ClipboardMonitorService.DownloadCallback(5, item,
                NotificationManagerCompat.from(app), app,
                new NotificationCompat.Builder(app, "c").setSmallIcon(android.R.drawable.stat_sys_download));

        callback.onPause();
        Notification paused = shadowOf(nm).getNotification(5);
        assertEquals("Download Paused", text(paused));
        assertEquals("v.mp4 download Paused", paused.extras.getCharSequence(Notification.EXTRA_SUB_TEXT));
        // The paused notification keeps the last progress, 40.
        assertEquals(40, paused.extras.getInt(Notification.EXTRA_PROGRESS));

        callback.onCancel();
        assertEquals("Download Canceled", text(shadowOf(nm).getNotification(5)));
        // The canceled notification is removed after a delay, within one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(nm).getNotification(5));
    }
}
