// Stand-in for the downloader library's start listener (not served here).
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
