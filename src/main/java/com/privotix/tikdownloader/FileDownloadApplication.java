package com.privotix.tikdownloader;

import android.app.Application;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.onesignal.OneSignal;

public class FileDownloadApplication extends Application {
    /**
     * With the database enabled, PRDownloader keeps download progress so unfinished downloads can
     * be resumed.
     */
    private void configureDownloader(){
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build();
        PRDownloader.initialize(getApplicationContext(),config);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The downloader is set up once per process, before any activity starts a download.
        configureDownloader();

        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
