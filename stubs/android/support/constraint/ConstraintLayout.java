// Replacement for the constraint library's ConstraintLayout (not served here): a platform RelativeLayout.
package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
