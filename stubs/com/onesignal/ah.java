// Stand-in for the OneSignal push SDK (push services are not rebuilt): its set-up builder does nothing.
package com.onesignal;

import android.content.Context;

public class ah {

    public enum l { Notification }

    public static ah b(Context context) {
        return new ah();
    }

    public ah a(l displayOption) {
        return this;
    }

    public ah a(boolean unsubscribeWhenNotificationsAreDisabled) {
        return this;
    }

    public void a() {
    }
}
