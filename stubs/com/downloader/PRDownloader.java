// Replacement for the downloader library's entry point (not served here): makes download requests and tells
// the status of a download by its id.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;

public class PRDownloader {

    public static void initialize(Context context, PRDownloaderConfig config) {
        // the replacement needs no set-up
    }

    public static DownloadRequest download(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, dirPath, fileName);
    }

    /**
     * A finished or unknown id gives null here; PRDownloader gives a status.
     */
    public static Status getStatus(int downloadId) {
        return DownloadRequest.statuses.get(downloadId);
    }
}
