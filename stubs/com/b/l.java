// Replacement for the downloader library's download status (not served here).
package com.b;

public enum l {
    RUNNING, PAUSED
}
