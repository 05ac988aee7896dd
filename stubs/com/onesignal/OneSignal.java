// Stand-in for the OneSignal push SDK (push services are not rebuilt): its set-up builder does nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public void init() {
        }
    }
}
