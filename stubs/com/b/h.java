// Stand-in for the downloader library's configuration (not served here): the replacement keeps no database
// of downloads, so the setting changes nothing.
package com.b;

public class h {

    public static h f() {
        return new h();
    }

    public h a(boolean databaseEnabled) {
        return this;
    }

    public h a() {
        return this;
    }
}
