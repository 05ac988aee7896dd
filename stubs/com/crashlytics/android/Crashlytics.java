// Stand-in for the Crashlytics crash-report kit (crash reporting is not rebuilt): it writes to Logcat.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    public static void log(String message) {
        Log.d("Crashlytics", message);
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logged exception", throwable);
    }

    public static void setString(String key, String value) {
        Log.d("Crashlytics", key + "=" + value);
    }
}
