package com.privotix.tikdownloader;

import android.app.Application;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.onesignal.ah;

public class FileDownloadApplication extends Application {
    private void configureDownloader(){
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build();
        PRDownloader.initialize(getApplicationContext(),config);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        configureDownloader();

        // OneSignal Initialization
        ah.b(this)
                .a(ah.l.Notification)
                .a(true)
                .a();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
