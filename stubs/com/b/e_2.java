// Stand-in for the downloader library's progress listener (not served here).
package com.b;

public interface e_2 {
    void a(j progress);
}
