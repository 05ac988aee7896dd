// Replacement for the downloader library's progress (not served here): the bytes so far and the total bytes.
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
