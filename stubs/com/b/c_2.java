// Stand-in for the downloader library's listener of a download's end (not served here): b() done, a(error) failed.
package com.b;

public interface c_2 {
    void b();

    void a(a_2 error);
}
