// Stand-in for the downloader library's pause listener (not served here).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
