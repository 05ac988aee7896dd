// Replacement for the downloader library's download status (not served here).
package com.downloader;

public enum Status {
    RUNNING, PAUSED
}
