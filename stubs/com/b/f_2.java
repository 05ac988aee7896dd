// Stand-in for the downloader library's start listener (not served here).
package com.b;

public interface f_2 {
    void a();
}
