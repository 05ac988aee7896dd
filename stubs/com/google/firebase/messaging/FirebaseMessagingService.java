// Stand-in for Firebase Cloud Messaging's service (push services are not rebuilt): a platform Service whose
// token and messages its host hands in.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    /**
     * Abstract here; the Firebase service gives both methods empty bodies.
     */
    public abstract void onNewToken(String token);

    public abstract void onMessageReceived(RemoteMessage message);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
