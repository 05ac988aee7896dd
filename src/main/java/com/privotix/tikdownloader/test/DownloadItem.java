/*
 * Serializable record of one download: its id, source URL, file name, saved path, percent progress
 * and a status code that DownloadCallback sets for each event. Only the file name and progress can
 * be read back; the other fields can only be set.
 */
package com.privotix.tikdownloader.test;

import java.io.Serializable;

public class DownloadItem implements Serializable {

    private String downloadId;
    private String url;
    private String fileName;
    private String path;
    private int progress;
    private int status;

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
