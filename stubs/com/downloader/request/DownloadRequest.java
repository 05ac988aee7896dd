// Replacement for the downloader library's download request (not served here): an HTTP GET of the url on a
// background thread into dirPath/fileName; its listeners hear the start, progress and end on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadRequest {
    public static final Map<Integer, Status> statuses = new ConcurrentHashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener startListener;
    private OnProgressListener progressListener;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return this;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this; // a download is never paused
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        return this; // a download is never canceled
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        int id = (url + dirPath + fileName).hashCode();
        statuses.put(id, Status.RUNNING);
        new Thread(() -> {
            mainThread.post(startListener::onStartOrResume);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() >= 400) {
                    end(id, () -> listener.onError(new Error(true, false)));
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
                        Progress progress = new Progress(done, total);
                        mainThread.post(() -> progressListener.onProgress(progress));
                    }
                }
                end(id, listener::onDownloadComplete);
            } catch (IOException e) {
                end(id, () -> listener.onError(new Error(false, true)));
            }
        }).start();
        return id;
    }

    private void end(int id, Runnable report) {
        statuses.remove(id);
        mainThread.post(report);
    }
}
