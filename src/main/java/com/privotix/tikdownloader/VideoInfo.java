package com.privotix.tikdownloader;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

/**
 * Serializable holder for one video. The thumbnail is stored as PNG bytes because Bitmap itself is
 * not Serializable.
 */
public class VideoInfo implements Serializable {



    private String fileName;
    private String filePath;
    private byte[] thumbnail;
    private String  author;
    private String  duration;
    String url;
    public String title; // Field to store Video title

    public String getFilePath() {
        return filePath;
    }

    public void setThumbnail(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. The bitmap must not be null.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        thumbnail = byteArray;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String  author) {
        this.author = author;
    }

    public String  getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getVideoUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
