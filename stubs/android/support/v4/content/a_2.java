// Replacement for the support library's ContextCompat (not served here): a(context, type) is the app's
// external files folders.
package android.support.v4.content;

import android.content.Context;

import java.io.File;

public class a_2 {

    public static File[] a(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }
}
