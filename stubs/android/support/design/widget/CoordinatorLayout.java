// Replacement for the design library's CoordinatorLayout (not served here): a platform LinearLayout.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CoordinatorLayout extends LinearLayout {

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
