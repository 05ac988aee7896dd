package com.privotix.tikdownloader.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privotix.tikdownloader.R;
import com.privotix.tikdownloader.VideoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private File dir;

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        dir = VideoUtils.getDownloadDir(RuntimeEnvironment.getApplication());
    }

    private File video(String name, int bytes, long modified) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        file.setLastModified(modified);
        return file;
    }

    private static String text(ViewGroup cards, int card, int id) {
        return ((TextView) cards.getChildAt(card).findViewById(id)).getText().toString();
    }

    @Test
    public void browseShowsOneCardPerDownloadedFile() throws IOException {
        video("a.mp4", 2048, 1000);
        video("b.mp4", 10, 2000);
        MainActivity3 activity = Robolectric.setupActivity(MainActivity3.class);

        ViewGroup cards = activity.findViewById(R.id.recycler_view);
        assertEquals(2, cards.getChildCount());
        String names = text(cards, 0, R.id.title) + text(cards, 1, R.id.title);
        assertTrue(names.contains("a.mp4") && names.contains("b.mp4"));
    }
}
