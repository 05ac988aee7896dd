// Stand-in for the support library's LocalBroadcastManager (not served here): the app only takes the instance.
package android.support.v4.content;

import android.content.Context;

public class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) instance = new LocalBroadcastManager();
        return instance;
    }
}
