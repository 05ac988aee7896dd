// Stand-in for the downloader library's cancel listener (not served here).
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
