// Replacement for the support library's PopupMenu (not served here): the platform PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;

public class PopupMenu extends android.widget.PopupMenu {

    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }
}
