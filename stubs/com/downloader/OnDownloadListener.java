// Stand-in for the downloader library's listener of a download's end (not served here).
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
