package com.privotix.tikdownloader.test;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.privotix.tikdownloader.R;
import com.privotix.tikdownloader.databinding.MainActivity3;

import java.util.Random;

/**
 * Builds every notification on one low-importance channel. The Service given here owns the
 * foreground notification and backs the link PendingIntents.
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "tikdownloader";
    private static final int FOREGROUND_ID = 1;
    private Service service;

    public NotificationHelper(Service service) {
        this.service = service;
        // Creating a channel whose id already exists adds no second channel, so each new helper
        // can make this call again.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
        service.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    public void startForegroundNotification() {
        // The foreground id is fixed at 1, so a second start replaces this notification and adds
        // no new one.
        service.startForeground(FOREGROUND_ID, buildDefaultNotification(service)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText("Watching the clipboard for TikTok links")
                .build());
    }

    public void stopForegroundNotification() {
        // STOP_FOREGROUND_REMOVE also clears the notification, so after a stop none is left.
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public NotificationCompat.Builder buildLinkNotification(Context context, String url) {
        return buildDefaultNotification(context)
                .setContentTitle("TikTok link copied")
                .setContentText(url)
                .setContentIntent(createUrlPendingIntent(url))
                .setAutoCancel(true);
    }

    public static int generateRandomId() {
        // The result is in 0..Integer.MAX_VALUE-1 and is never negative. Two calls can still
        // return the same id.
        return new Random().nextInt(Integer.MAX_VALUE);
    }

    public NotificationCompat.Builder buildProgressNotification(Context context) {
        // setProgress(0, 0, true) shows an indeterminate bar, because the video link is not yet
        // known.
        return buildDefaultNotification(context)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Getting the video link...")
                .setProgress(0, 0, true);
    }

    public PendingIntent createUrlPendingIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The request code is always 0. The url is part of the Intent's data, so different urls
        // still give separate PendingIntents.
        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public NotificationCompat.Builder buildDefaultNotification(Context context) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download);
    }

    public static PendingIntent getSaveDir(Context context) {
        Intent intent = new Intent(context, MainActivity3.class);
        // The Intent and request code never change, so every call hands back the same
        // PendingIntent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
