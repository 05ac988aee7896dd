// Stand-in for the downloader library's progress listener (not served here).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
