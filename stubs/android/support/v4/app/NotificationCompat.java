// Replacement for the support library's NotificationCompat (not served here): builds over the platform's
// Notification.Builder; c(int) adds notification flags.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static final int FLAG_AUTO_CANCEL = Notification.FLAG_AUTO_CANCEL;
    public static final int FLAG_NO_CLEAR = Notification.FLAG_NO_CLEAR;

    public static class Builder {
        private final Notification.Builder builder;
        private int flags;

        public Builder(Context context, String channelId) {
            // Needs API 26 here; the support library's builder takes a channel id on any API
            // level.
            builder = new Notification.Builder(context, channelId);
        }

        public Notification build() {
            Notification notification = builder.build();
            notification.flags |= flags;
            return notification;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setSubText(CharSequence subText) {
            builder.setSubText(subText);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder c(int flags) {
            this.flags |= flags;
            return this;
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setProgress(int max, int progress, boolean indeterminate) {
            builder.setProgress(max, progress, indeterminate);
            return this;
        }
    }
}
