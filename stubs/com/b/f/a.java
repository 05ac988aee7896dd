// Replacement for the downloader library's download request (not served here): an HTTP GET of the url on a
// background thread into dirPath/fileName; its listeners hear the start, progress and end on the main thread.
package com.b.f;

import android.os.Handler;
import android.os.Looper;

import com.b.a_2;
import com.b.b_2;
import com.b.c_2;
import com.b.d_2;
import com.b.e_2;
import com.b.f_2;
import com.b.j;
import com.b.l;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a {
    public static final Map<Integer, l> statuses = new ConcurrentHashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final String url;
    private final String dirPath;
    private final String fileName;
    private f_2 startListener;
    private e_2 progressListener;

    public a(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public a a() {
        return this;
    }

    public a a(f_2 listener) {
        startListener = listener;
        return this;
    }

    public a a(d_2 listener) {
        return this; // a download is never paused
    }

    public a a(b_2 listener) {
        return this; // a download is never canceled
    }

    public a a(e_2 listener) {
        progressListener = listener;
        return this;
    }

    public int a(c_2 listener) {
        int id = (url + dirPath + fileName).hashCode();
        statuses.put(id, l.RUNNING);
        new Thread(() -> {
            mainThread.post(startListener::a);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() >= 400) {
                    end(id, () -> listener.a(new a_2(true, false)));
                    return;
                }
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        j progress = new j(done, total);
                        mainThread.post(() -> progressListener.a(progress));
                    }
                }
                end(id, listener::b);
            } catch (IOException e) {
                end(id, () -> listener.a(new a_2(false, true)));
            }
        }).start();
        return id;
    }

    private void end(int id, Runnable report) {
        statuses.remove(id);
        mainThread.post(report);
    }
}
