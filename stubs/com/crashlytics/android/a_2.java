// Stand-in for Crashlytics' exception report (crash reporting is not rebuilt): it writes to Logcat.
package com.crashlytics.android;

import android.util.Log;

public class a_2 {

    public static void a(Throwable throwable) {
        Log.e("Crashlytics", "logged exception", throwable);
    }
}
