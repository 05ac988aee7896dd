// Replacement for the design library's FloatingActionButton (not served here): a platform ImageButton.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
