// Replacement for the downloader library's entry point (not served here): makes download requests and tells
// the status of a download by its id.
package com.b;

import android.content.Context;

public class g_2 {

    public static void a(Context context, h config) {
        // the replacement needs no set-up
    }

    public static com.b.f.a a(String url, String dirPath, String fileName) {
        return new com.b.f.a(url, dirPath, fileName);
    }

    public static l c(int downloadId) {
        return com.b.f.a.statuses.get(downloadId);
    }
}
