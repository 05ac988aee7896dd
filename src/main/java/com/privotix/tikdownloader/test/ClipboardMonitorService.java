/*
 * Watches the clipboard from a service. When the copied text mentions tiktok, it either downloads
 * the linked video at once or posts a notification holding the link, as AppPrefs chooses. A start
 * command turns on a foreground notification and registers the clipboard listener, guarded by the
 * listening flag; a stop or url command clears that flag and drops the foreground state. A
 * download goes through two stages: UrlParser resolves the link to a VideoInfo behind a loading
 * notification, then PRDownloader fetches the file while DownloadCallback turns each download
 * event into a notification update and a status on a DownloadItem. Firebase Analytics records
 * which branch each clipboard change took.
 */
package com.privotix.tikdownloader.test;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.request.DownloadRequest;
import com.crashlytics.android.Crashlytics;
import com.privotix.tikdownloader.VideoInfo;
import com.privotix.tikdownloader.VideoUtils;
import com.privotix.tikdownloader.videofile.AppPrefs;
import com.privotix.tikdownloader.videofile.UrlParser;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClipboardMonitorService extends Service {

    /**
     * Created in onCreate, which runs before any onStartCommand, so every command path can use it.
     */
    NotificationHelper notifications;
    private ClipboardManager clipboardManager;
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private NotificationManagerCompat notificationManager;
    private FirebaseAnalytics analytics;
    /**
     * Set to true once startCommand has registered the listener; while it stays true, repeated
     * start commands don't register again.
     */
    private boolean listening;

    /**
     * On Android O and later the service is started as a foreground service, and only when
     * AppPrefs.isShowNote is true; on older versions it is always started as a plain service.
     */
    public static void startMonitor(Context context) {
        Log.d("ClipboardManager", "runn");
        Intent intent = new Intent(context, ClipboardMonitorService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d("ClipboardManager", "runn O");
            if (AppPrefs.isShowNote(context)) {
                context.startForegroundService(intent);
            }
        } else
            context.startService(intent);
    }

    /**
     * The Runnable is invoked directly with run(), so startListener runs on the caller's thread
     * before this method returns.
     */
    private void startCommand() {
        if (listening == false) {
            Log.d("ClipboardManager", "commandStart");
            listening = true;
            notifications.startForegroundNotification();
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    startListener();
                }
            };
            r.run();
        }
    }

    /**
     * Both branches end in stopService; on O and later the intent also carries a cmd extra of
     * stop.
     */
    public static void stopMonitor(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(context, ClipboardMonitorService.class);
            intent.putExtra("cmd", "stop");
            context.stopService(intent);
        } else
            context.stopService(new Intent(context, ClipboardMonitorService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("ClipboardManager", "onCreate");
        notifications = new NotificationHelper(this);
    }

    /**
     * A random id for each call keeps each copied link in a separate notification instead of
     * replacing the last one.
     */
    private void showNotification(String url) {
        NotificationCompat.Builder notification = notifications.buildLinkNotification(this, url);
        int notificationId = NotificationHelper.generateRandomId();
        notificationManager.notify(notificationId, notification.build());
    }

    /**
     * Sets the notification manager and analytics that the clip listener and loadUrl use; the
     * listener is registered only here, so its callbacks come after this setup.
     */
    public void startListener() {
        Log.d("ClipboardManager", "startListener");
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.addPrimaryClipChangedListener(clipListener);

        notificationManager = NotificationManagerCompat.from(getApplicationContext());

        Fabric.with(this, new Crashlytics());
        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ClipboardManager", "onStartCommand00000");
        super.onStartCommand(intent, flags, startId);
        // A null intent, as when the system restarts a sticky service, or an intent without a cmd
        // extra falls through to startCommand, as does any cmd other than stop or url.
        if (intent == null || intent.getExtras() == null || !intent.getExtras().containsKey("cmd")) {
            Log.d("ClipboardManager", "onStartCommand111");
        } else {
            if(intent.getExtras().getString("cmd").equals("stop")) {
                Log.d("ClipboardManager", "onStoppppppppppppppp");
                // Clearing listening lets a later start command go through startCommand again;
                // this branch returns before startCommand.
                listening = false;
                notifications.stopForegroundNotification();
                return START_STICKY;
            }
            // The url command ends the same way as stop.
            if(intent.getExtras().getString("cmd").equals("url")) {
                String url = intent.getExtras().getString("url");
                Log.d("ClipboardManager", "onStoppppppppppppppp");
                listening = false;
                notifications.stopForegroundNotification();
                return START_STICKY;
            }
            Log.d("ClipboardManager", "onStartCommand11");
        }
        startCommand();
        // Returning START_STICKY on every path asks the system to recreate the service after it is
        // killed; it then delivers a null intent, which the first branch treats as a start.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ClipboardManager", "onDestroy");
        // clipboardManager is set only in startListener, so this check skips removal when
        // listening never began.
        if (clipboardManager != null)
            clipboardManager.removePrimaryClipChangedListener(clipListener);
    }

    /**
     * The field is initialised with the service instance, but it only receives callbacks after
     * startListener registers it.
     */
    private ClipboardManager.OnPrimaryClipChangedListener clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        public void onPrimaryClipChanged() {
            Log.d("ClipboardManager", "onPrimaryClipChanged");
            Crashlytics.log("onPrimaryClipChanged");
            ClipData clip = clipboardManager.getPrimaryClip();
            // With notifications turned off in AppPrefs, the change is logged as a payment-info
            // event and nothing else happens, even when auto download is on.
            if (AppPrefs.isShowNote(ClipboardMonitorService.this) == false) {
                logPaymentEvent( "isAutoDown true");
                Log.d("ClipboardManager", "isShowNote false");
                return;
            }

            String text = VideoUtils.getClipboardText(ClipboardMonitorService.this);
            // The match is case-sensitive and needs the literal substring tiktok; null clipboard
            // text is ignored.
            if (text == null || !text.contains("tiktok")) return;
            String validUrl = VideoUtils.extractFirstLink(text);
            // Locks on the listener object itself. Auto download is checked first, so when both
            // preferences are on, the link is downloaded and no link notification is shown.
            synchronized (this) {
                if (AppPrefs.isAutoDownload(ClipboardMonitorService.this)) {
                    Log.d("ClipboardManager", "isAutoDown true");
                    logAddToCartEvent( "isAutoDown true");
                    loadUrl(validUrl);
                } else if (AppPrefs.isShowNote(ClipboardMonitorService.this)) {
                    Log.d("ClipboardManager", "isShowNote true");
                    logPurchaseEvent("isShowNote");

                    showNotification(validUrl);
                }
            }
        }
    };


    /**
     * Shows a loading notification under a random id, then hands the URL to UrlParser. On success
     * the loading notification is cancelled and the resolved VideoInfo goes to downloadVideo; on
     * error the same notification is rewritten into a failure notice.
     */
    public void loadUrl(String url) {
        Crashlytics.setString("type", "onLoadData");
        int notificationId = NotificationHelper.generateRandomId();
        NotificationCompat.Builder loadingNotification = notifications.buildProgressNotification(ClipboardMonitorService.this);
        Log.d("ClipboardManager", "Notification getData");
        notificationManager.notify(notificationId, loadingNotification.build());

        UrlParser parser = new UrlParser(url, false);
        parser.parse(new UrlParser.ParseListener() {
            @Override
            public void onStart(VideoInfo info) {
                Log.d("loadUrlInfo", "preLoad");
            }

            @Override
            public void onSuccess(VideoInfo data) {
                Log.d("loadUrlInfo", "onLoad");
                notificationManager.cancel(notificationId);
                downloadVideo(ClipboardMonitorService.this, data);
            }

            @Override
            public void onError(VideoInfo info) {
                // The later setContentText call replaces this text, so the notification reads
                // Download Failed. setProgress(0, 0, false) removes the bar, and the content
                // intent is built from the original URL.
                loadingNotification.setContentText("Error.... Get Url Link" + url);
                loadingNotification.setContentIntent(notifications.createUrlPendingIntent(url))
                        .c(NotificationCompat.FLAG_AUTO_CANCEL)
                        .setContentText("Download Failed")
                        .setSubText(" download failed")
                        .setProgress(0, 0, false);
                notificationManager.notify(notificationId, loadingNotification.build());

                Log.d("loadUrlInfo", "onLoad");
            }
        });
    }

    /**
     * Starts a PRDownloader request that saves the video under its file name in the download
     * directory, unless the status lookup for id 8 returns RUNNING or PAUSED.
     */
    public void downloadVideo(Context context, final VideoInfo videoInfo) {
        Crashlytics.setString("view", "Service");
        if (Status.RUNNING == PRDownloader.getStatus(8)) return;
        if (Status.PAUSED == PRDownloader.getStatus(8)) return;
        final DownloadItem downloadItem = new DownloadItem();
        try {
            Log.d("Video URL ", videoInfo.getVideoUrl());
            Log.d("getRootDirPath ", VideoUtils.getDownloadDirPath(context));
            Log.d("getFileName ", videoInfo.getFileName());
        } catch (Exception e) {
        }
        downloadItem.setFileName(videoInfo.getFileName());
        downloadItem.setUrl(videoInfo.getVideoUrl());
        DownloadRequest request = PRDownloader.download(videoInfo.getVideoUrl(), VideoUtils.getDownloadDirPath(context), videoInfo.getFileName()).build();

        // The same random id is stored on the DownloadItem as a string and passed to
        // DownloadCallback as the notification id.
        int downloadId = NotificationHelper.generateRandomId();
        downloadItem.setDownloadId(String.valueOf(downloadId));
        Log.d("downloadIdOne ", String.valueOf(downloadId));

        NotificationCompat.Builder builder = notifications.buildDefaultNotification(ClipboardMonitorService.this);
        DownloadCallback callback = new DownloadCallback(downloadId, downloadItem, notificationManager, ClipboardMonitorService.this, builder);
        // One callback object receives the start, pause, cancel and progress events and the final
        // complete or error event, and all of them update the same notification.
        request.setOnStartOrResumeListener(callback)
                .setOnPauseListener(callback)
                .setOnCancelListener(callback)
                .setOnProgressListener(callback)
                .start(callback);
    }

    /**
     * Logged when a link notification is shown for a copied URL.
     */
    public void logPurchaseEvent(String itemName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        analytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, params);
    }

    /**
     * Logged when a copied link goes straight to auto download.
     */
    public void logAddToCartEvent(String itemName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
    }

    /**
     * Logged when a clipboard change is ignored because notifications are turned off.
     */
    public void logPaymentEvent(String itemName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        analytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, params);
    }

    /**
     * Keeps one notification builder and one DownloadItem per download and rewrites both on each
     * PRDownloader event: status 3 while progressing, 4 when paused, 5 on failure, 6 on completion
     * and 0 on cancel.
     */
    public static class DownloadCallback implements OnCancelListener, OnPauseListener, OnDownloadListener, OnProgressListener, OnStartOrResumeListener {

        Context context;
        private LocalBroadcastManager localBroadcast;
        private DownloadItem downloadItem;
        /**
         * Declared as a long, but filled from the int id made in downloadVideo.
         */
        private long notificationId;
        /**
         * Stays 0 until the first progress event, then holds the time of the last notification
         * update.
         */
        private long lastUpdateTime;

        private NotificationManagerCompat notificationManager;
        private NotificationCompat.Builder builder;

        public DownloadCallback(long downloadId, DownloadItem item,
                                NotificationManagerCompat manager, Context context, NotificationCompat.Builder builder) {
            this.notificationId = downloadId;
            this.downloadItem = item;
            this.notificationManager = manager;
            localBroadcast = LocalBroadcastManager.getInstance(context);
            this.context = context;
            this.builder = builder;
            // Turning auto-cancel off keeps the notification up while the download runs;
            // completion and error turn it back on.
            builder.setAutoCancel(false).c(NotificationCompat.FLAG_NO_CLEAR);
        }

        private void notifyProgress(long notificationId) {
            // Converts the long id to an int through its decimal string, so 12345L becomes "12345"
            // and then 12345; ids from downloadVideo start as ints, so the value always fits.
            notificationManager.notify(Integer.valueOf(String.valueOf(notificationId)), builder.build());
        }

        private void broadcastItem(DownloadItem item) {
            Intent intent = new Intent();
        }

        @Override
        public void onStartOrResume() {
            try {
                Log.i("ClipboardManager", "onStart()");
                // setProgress(100, 0, true) shows an indeterminate bar until byte counts arrive in
                // onProgress.
                builder.setContentTitle(downloadItem.getFileName())
                        .setAutoCancel(false)
                        .setContentText("Init Download")
                        .setProgress(100, 0, true)
                        .setSubText("Start download " + downloadItem.getFileName());
                notifyProgress(notificationId);
            } catch (Exception e) {
                Log.e("onProgress", e.getMessage());
            }
        }

        @Override
        public void onDownloadComplete() {
            Log.i("ClipboardManager", "onCompleted()");

            // setProgress(0, 0, false) removes the bar, and tapping the finished notification
            // fires the pending intent from getSaveDir.
            builder.setContentText("Download Complete")
                    .setProgress(0, 0, false)
                    .setSubText(downloadItem.getFileName() + " download Complete")
                    .c(NotificationCompat.FLAG_AUTO_CANCEL)
                    .setContentIntent(NotificationHelper.getSaveDir(context))
                    .setAutoCancel(true);

            notifyProgress(notificationId);

            downloadItem.setStatus(6);
            downloadItem.setProgress(100);
            broadcastItem(downloadItem);
        }

        @Override
        public void onError(com.downloader.Error error) {
            Log.e("isConnectionError", String.valueOf(error.isConnectionError()));
            Log.e("isServerError", String.valueOf(error.isServerError()));
            // Keeps the bar at the last recorded percent, so the failure notice shows how far the
            // download got.
            builder.c(NotificationCompat.FLAG_AUTO_CANCEL)
                    .setContentText("Download Failed")
                    .setSubText(downloadItem.getFileName() + " download failed")
                    .setProgress(100, downloadItem.getProgress(), false)
                    .setAutoCancel(true);
            notifyProgress(notificationId);

            downloadItem.setStatus(5);
            broadcastItem(downloadItem);
        }

        @Override
        public void onPause() {
            Log.d("ClipboardManager", "onDownloadPaused()");
            builder.setContentText("Download Paused");
            builder.setSubText(downloadItem.getFileName() + " download Paused");
            // Holds the bar at the last percent that onProgress stored.
            builder.setProgress(100, downloadItem.getProgress(), false);
            notifyProgress(notificationId);

            downloadItem.setStatus(4);
            broadcastItem(downloadItem);
        }

        @Override
        public void onCancel() {
            Log.i("ClipboardManager", "onDownloadCanceled()");
            builder.setContentText("Download Canceled");
            builder.setSubText(downloadItem.getFileName() + " download Canceled");
            notifyProgress(notificationId);
            // Handler() binds to the current thread's looper, so this needs a looper thread; the
            // one-second delay keeps the Download Canceled text visible before the notification is
            // removed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    notificationManager.cancel(Integer.valueOf(String.valueOf(notificationId)));
                }
            }, 1000);

            // Resets the item to its initial state: status 0, no progress and an empty path.
            downloadItem.setStatus(0);
            downloadItem.setProgress(0);
            downloadItem.setPath("");
            broadcastItem(downloadItem);
        }

        @Override
        public void onProgress(Progress downloadProgress) {
            try {
                // Starting the clock on the first event means the first visible update comes only
                // after more than 500 ms of progress events.
                if (lastUpdateTime == 0) lastUpdateTime = System.currentTimeMillis();
                // Percent comes from the byte counts: 3,000,000 of 12,000,000 bytes gives 25. A
                // totalBytes of 0 throws ArithmeticException, which the catch below logs.
                long progress = downloadProgress.currentBytes * 100 / downloadProgress.totalBytes;
                int percent = Integer.valueOf(String.valueOf(progress));

                // The item's status and progress change on every event, while the notification and
                // broadcast are throttled by the check below.
                downloadItem.setStatus(3);
                downloadItem.setProgress(Integer.valueOf(String.valueOf(progress)));
                long now = System.currentTimeMillis();
                // Posts at most one notification update per 500 ms, so a fast download refreshes
                // the notification about twice a second at most.
                if (now - lastUpdateTime > 500) {
                    Log.i("ClipboardManager", String.valueOf(notificationId)+" onProgress()  " + String.valueOf(progress) + "%");
                    builder.setContentText("Downloading...  " + String.valueOf(progress) + "%");
                    builder.setProgress(100, percent, false);
                    notifyProgress(notificationId);
                    broadcastItem(downloadItem);
                    lastUpdateTime = now;
                }
            } catch (Exception e) {
                Log.e("onProgress", e.getMessage());
            }
        }
    }
}
