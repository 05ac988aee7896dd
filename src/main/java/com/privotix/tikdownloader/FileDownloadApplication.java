package com.privotix.tikdownloader;

import android.app.Application;

import com.b.g_2;
import com.b.h;
import com.onesignal.ah;

public class FileDownloadApplication extends Application {
    private void configureDownloader(){
        h config = h.f()
                .a(true)
                .a();
        g_2.a(getApplicationContext(),config);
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
