// Replacement for the support library's NotificationCompat (not served here): builds over the platform's
// Notification.Builder, under the short names that the app calls.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static final int FLAG_AUTO_CANCEL = Notification.FLAG_AUTO_CANCEL;

    public static class Builder {
        private final Notification.Builder builder;
        private int flags;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public Notification a() {
            Notification notification = builder.build();
            notification.flags |= flags;
            return notification;
        }

        public Builder a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder c(CharSequence subText) {
            builder.setSubText(subText);
            return this;
        }

        public Builder a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder b(boolean autoCancel) {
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
