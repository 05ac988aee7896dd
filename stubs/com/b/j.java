// Replacement for the downloader library's progress (not served here): a bytes so far, b total bytes.
package com.b;

public class j {
    public final long a;
    public final long b;

    public j(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
