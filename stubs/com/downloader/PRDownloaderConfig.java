// Stand-in for the downloader library's configuration (not served here): the replacement keeps no database
// of downloads, so the setting changes nothing.
package com.downloader;

public class PRDownloaderConfig {

    public static PRDownloaderConfig newBuilder() {
        return new PRDownloaderConfig();
    }

    public PRDownloaderConfig setDatabaseEnabled(boolean databaseEnabled) {
        return this;
    }

    public PRDownloaderConfig build() {
        return this;
    }
}
