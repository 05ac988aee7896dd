// Stand-in for the downloader library's cancel listener (not served here).
package com.b;

public interface b_2 {
    void d();
}
