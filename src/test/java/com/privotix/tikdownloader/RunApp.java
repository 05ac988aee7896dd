package com.privotix.tikdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app the way its host does: mvn -B -ntp test -Dtest=RunApp [-Dvideos=DIR]. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        // Sends Log output to stdout so the app's own logs show in the build output.
        ShadowLog.stream = System.out;
        // Storage must count as mounted before getDownloadDir is first called.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        String videos = System.getProperty("videos");
        if (videos != null) {
            // -Dvideos must name an existing directory, because listFiles returns null for
            // anything else.
            for (File file : new File(videos).listFiles()) {
                if (file.isFile()) {
                    // Subdirectories are skipped, and a file already in the download dir under the
                    // same name is overwritten.
                    Files.copy(file.toPath(), new File(VideoUtils.getDownloadDir(app), file.getName()).toPath(),
                            StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Starts whichever activity the manifest marks as launcher instead of a fixed class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Robolectric only records startService calls, so each queued service is created and
        // started here, in request order.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class),
                    started).create().startCommand(0, 1);
        }
        // Runs the work posted on the main thread so the list is filled before the screen is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // A fixed 1080x1920 frame keeps screenshots from different runs the same size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewGroup cards = activity.findViewById(R.id.recycler_view);
        System.out.println("Cards shown: " + cards.getChildCount());
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            System.out.println(((TextView) card.findViewById(R.id.title)).getText() + "  "
                    + ((TextView) card.findViewById(R.id.count)).getText());
        }
    }
}
