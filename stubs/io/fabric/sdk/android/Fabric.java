// Stand-in for the Fabric SDK (crash reporting is not rebuilt): it writes to Logcat.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class Fabric {

    public static void with(Context context, Crashlytics... kits) {
        Log.d("Fabric", "with " + kits.length + " kit(s)");
    }
}
