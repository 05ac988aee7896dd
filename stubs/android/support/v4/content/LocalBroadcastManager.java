// Stand-in for the support library's LocalBroadcastManager (not served here): the app only takes an instance.
package android.support.v4.content;

import android.content.Context;

public class LocalBroadcastManager {

    public static LocalBroadcastManager getInstance(Context context) {
        return new LocalBroadcastManager();
    }
}
