/*
 * Fetches a web page with Jsoup on a new background thread and uses VideoUtils to pull out a video
 * URL, a file name and, if asked, a thumbnail bitmap. The results go into one VideoInfo, and the
 * same instance is passed to every ParseListener callback. onStart runs on the calling thread
 * before the fetch begins, while onSuccess or onError is posted to the main looper.
 */
package com.privotix.tikdownloader.videofile;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.privotix.tikdownloader.VideoInfo;
import com.privotix.tikdownloader.VideoUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.InputStream;
import java.net.URL;

public class UrlParser {
    private String url;
    private boolean loadThumbnail;

    public interface ParseListener {
        void onStart(VideoInfo info);

        void onSuccess(VideoInfo info);

        void onError(VideoInfo info);
    }

    public UrlParser(String url, boolean loadThumbnail) {
        this.url = url;
        this.loadThumbnail = loadThumbnail;
    }

    public void parse(final ParseListener listener) {
        final VideoInfo info = new VideoInfo();
        // Bound to the main looper whatever thread calls parse, so the result callbacks run on the
        // UI thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Called synchronously with a still-empty info, before the worker thread starts.
        listener.onStart(info);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document document = Jsoup.connect(url).get();
                    info.setUrl(VideoUtils.getVideoUrl(document));
                    info.setFileName(VideoUtils.generateVideoName(document));
                    if (loadThumbnail) {
                        // Try-with-resources closes the stream even when decoding throws; a stream
                        // BitmapFactory cannot decode gives a null thumbnail rather than an error.
                        try (InputStream stream = new URL(VideoUtils.getImageUrl(document)).openStream()) {
                            info.setThumbnail(BitmapFactory.decodeStream(stream));
                        }
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(info);
                        }
                    });
                } catch (Exception e) {
                    // Any failure reaches here, and the listener gets the info with the fields set
                    // so far. For example, if the thumbnail download fails, the URL and file name
                    // are already filled in.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(info);
                        }
                    });
                }
            }
        }).start();
    }
}
