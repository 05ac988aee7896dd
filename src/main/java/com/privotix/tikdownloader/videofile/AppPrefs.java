/*
 * Reads two boolean flags from the context's default shared preferences, each giving true when its
 * key has never been written.
 */
package com.privotix.tikdownloader.videofile;

import android.content.Context;
import android.preference.PreferenceManager;

public class AppPrefs {

    public static boolean isShowNote(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("show_note", true);
    }

    public static boolean isAutoDownload(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("auto_download", true);
    }
}
