package com.privotix.tikdownloader.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toolbar;
import android.widget.VideoView;

import com.privotix.tikdownloader.ActVideoPlayer;
import com.privotix.tikdownloader.R;
import com.privotix.tikdownloader.VideoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Drives the gallery, the player and the album helpers against real files in the download dir.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * This content uri comes from the scanner shadow, and sharing must pass it through unchanged.
     */
    static final Uri SCANNED = Uri.parse("content://media/external/video/media/7");
    private File dir;
    private MainActivity3 gallery;
    private ViewGroup cards;

    /**
     * Stands in for the media scanner so the completion callback fires at once, reporting only the
     * first path as SCANNED.
     */
    @Implements(MediaScannerConnection.class)
    public static class ScannerThatCallsBack {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types,
                MediaScannerConnection.OnScanCompletedListener callback) {
            callback.onScanCompleted(paths[0], SCANNED);
        }
    }

    @Before
    public void mountStorage() {
        // Storage must be mounted before getDownloadDir is called.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        dir = VideoUtils.getDownloadDir(RuntimeEnvironment.getApplication());
    }

    /**
     * Writes a zero-filled file of the given size and last-modified time, and the gallery orders
     * by that time.
     */
    private File video(String name, int bytes, long modified) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        file.setLastModified(modified);
        return file;
    }

    private void launch() {
        gallery = Robolectric.buildActivity(MainActivity3.class).setup().get();
        cards = gallery.findViewById(R.id.recycler_view);
        // Runs the main-thread work the adapter posted so the cards are bound before any lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View card(String name) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            // Cards are found by title, not position, because newer files come first.
            if (name.equals(text(cards.getChildAt(i), R.id.title))) return cards.getChildAt(i);
        }
        return null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Fires the menu item straight through the popup's listener, without showing the menu.
     */
    private void choose(String name, int action) {
        card(name).findViewById(R.id.overflow).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browseShowsOneCardPerDownloadedFile() throws IOException {
        // 2048 bytes shows as "2.00 KB". The 10-byte b.mp4 shows as "10.00 Bytes".
        File a = video("a.mp4", 2048, 1000);
        video("b.mp4", 10, 2000);
        // A subdirectory must not get a card.
        new File(dir, "sub").mkdir();
        // Only a.mp4 gets a frame. b.mp4 has none.
        ShadowMediaMetadataRetriever.addFrame(a.getAbsolutePath(), 1, Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888));
        launch();

        assertEquals(2, cards.getChildCount());
        assertEquals("2.00 KB", text(card("a.mp4"), R.id.count));
        assertEquals("10.00 Bytes", text(card("b.mp4"), R.id.count));
        Bitmap thumbnail = ((BitmapDrawable) ((ImageView) card("a.mp4").findViewById(R.id.thumbnail)).getDrawable()).getBitmap();
        // The 100x80 frame ends up as a 10x8 thumbnail, one tenth per side.
        assertEquals(List.of(10, 8), List.of(thumbnail.getWidth(), thumbnail.getHeight()));
        View first = cards.getChildAt(0), second = cards.getChildAt(1);
        // Two columns: both cards share a top edge and the second lies to the right of the first.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getRight());
        // s is 10dp in pixels. The gap between the columns splits into s/2 and s - s/2, so an odd
        // s such as 15 gives 7 + 8 and still adds up to s.
        int s = Math.round(10 * gallery.getResources().getDisplayMetrics().density);
        ViewGroup.MarginLayoutParams m0 = (ViewGroup.MarginLayoutParams) first.getLayoutParams();
        ViewGroup.MarginLayoutParams m1 = (ViewGroup.MarginLayoutParams) second.getLayoutParams();
        assertEquals(List.of(s, s, s / 2, s, s - s / 2, s, s, s), List.of(m0.leftMargin, m0.topMargin, m0.rightMargin, m0.bottomMargin,
                m1.leftMargin, m1.topMargin, m1.rightMargin, m1.bottomMargin));
        // The ads container holds exactly one child.
        assertEquals(1, ((ViewGroup) gallery.findViewById(R.id.adsLay)).getChildCount());

        AppBarLayout appBar = gallery.findViewById(R.id.appbar);
        Toolbar toolbar = gallery.findViewById(R.id.toolbar);
        // The collapsed bar shows the app name, and the expanded bar shows a single space.
        appBar.setExpanded(false);
        assertEquals("TikDownloader", toolbar.getTitle().toString());
        appBar.setExpanded(true);
        assertEquals(" ", toolbar.getTitle().toString());
    }

    @Test
    public void playOpensTheTappedFileInThePlayer() throws IOException {
        // The older file is tapped while a newer one exists, so the url extra must come from the
        // tapped card.
        File tapped = video("old.mp4", 10, 1000);
        video("new.mp4", 10, 2000);
        launch();
        card("old.mp4").findViewById(R.id.thumbnail).performClick();
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ActVideoPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(tapped.getAbsolutePath(), intent.getStringExtra("url"));

        ActivityController<ActVideoPlayer> player = Robolectric.buildActivity(ActVideoPlayer.class, intent).setup();
        View buffering = player.get().findViewById(R.id.buffering_textview);
        // The buffering label stays visible until onPrepared, then becomes invisible.
        assertEquals(View.VISIBLE, buffering.getVisibility());
        assertEquals(Uri.fromFile(tapped).toString(), videoView(player).getVideoURIString());
        assertEquals(1, player.get().playIndex);
        videoView(player).getOnPreparedListener().onPrepared(null);
        assertEquals(View.INVISIBLE, buffering.getVisibility());
        assertEquals(ShadowVideoView.START, videoView(player).getCurrentVideoState());
        // Any playback error shows the same toast.
        videoView(player).getOnErrorListener().onError(null, 1, 0);
        assertEquals("This Video Not Seen completely .", ShadowToast.getTextOfLatestToast());

        ((VideoView) player.get().findViewById(R.id.videoview)).seekTo(5000);
        // The 5000 ms position must survive recreate and be restored once the new view is
        // prepared.
        player.recreate();
        assertEquals(Uri.fromFile(tapped).toString(), videoView(player).getVideoURIString());
        videoView(player).getOnPreparedListener().onPrepared(null);
        assertEquals(5000, ((VideoView) player.get().findViewById(R.id.videoview)).getCurrentPosition());
        // Completion shows a toast and finishes the player.
        videoView(player).getOnCompletionListener().onCompletion(null);
        assertEquals("Playback completed.", ShadowToast.getTextOfLatestToast());
        assertTrue(player.get().isFinishing());
    }

    private static ShadowVideoView videoView(ActivityController<ActVideoPlayer> player) {
        return shadowOf((VideoView) player.get().findViewById(R.id.videoview));
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsCard() throws IOException {
        File a = video("a.mp4", 10, 1000);
        video("b.mp4", 10, 2000);
        launch();
        // Cancel first, then Delete, on the same card. The positive button is labelled Cancel and
        // the negative one Delete.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            choose("a.mp4", R.id.action_Delete);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Delete this ?", shadowOf(dialog).getTitle().toString());
            assertEquals("a.mp4", shadowOf(dialog).getMessage().toString());
            // Only the negative button deletes the file and removes its card.
            boolean deleted = button == AlertDialog.BUTTON_NEGATIVE;
            assertEquals(deleted ? "Delete" : "Cancel", dialog.getButton(button).getText().toString());
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(!deleted, a.exists());
            assertEquals(deleted ? 1 : 2, cards.getChildCount());
        }
        // "File Deleted" is shown only after the real delete.
        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = ScannerThatCallsBack.class)
    public void shareOffersTheScannedFileInAChooser() throws IOException {
        video("a.mp4", 10, 1000);
        launch();
        // Sharing goes through the media scanner, so the stream extra is the scanned content uri.
        choose("a.mp4", R.id.action_Share2);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share File", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals(SCANNED, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void formatFileSizeNamesBytesKilobytesAndMegabytes() {
        // The unit steps at 1024: 1536/1024 = 1.50 KB, 2621440/1048576 = 2.50 MB, and values below
        // 1024 stay in Bytes.
        assertEquals("500.00 Bytes", AlbumAdapter.formatFileSize(500));
        assertEquals("1.50 KB", AlbumAdapter.formatFileSize(1536));
        assertEquals("2.50 MB", AlbumAdapter.formatFileSize(5 * 512 * 1024));
    }

    @Test
    public void listVideoFilesRenamesToMp4AndPutsNewestFirst() throws IOException {
        video("old.mp4", 10, 1000);
        // A non-mp4 file is renamed on disk by appending ".mp4". "mid.MP4" is kept as is, so the
        // extension check ignores case.
        video("new.webm", 10, 3000);
        video("mid.MP4", 10, 2000);
        new File(dir, "sub").mkdir();
        List<String> names = new ArrayList<>();
        for (Album album : VideoUtils.listVideoFiles(dir)) names.add(album.getName());
        // Newest first, by last-modified time: 3000, 2000, 1000.
        assertEquals(List.of("new.webm.mp4", "mid.MP4", "old.mp4"), names);
        assertFalse(new File(dir, "new.webm").exists());
    }
}
