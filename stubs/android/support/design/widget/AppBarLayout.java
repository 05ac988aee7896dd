// Replacement for the design library's AppBarLayout (not served here): a vertical platform LinearLayout whose
// offset listeners hear 0 when it is expanded and minus its scroll range when it is collapsed.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * The whole height here; the library counts only children with scroll flags.
     */
    public int getTotalScrollRange() {
        return getHeight();
    }

    public void setExpanded(boolean expanded) {
        for (OnOffsetChangedListener listener : listeners) {
            listener.onOffsetChanged(this, expanded ? 0 : -getTotalScrollRange());
        }
    }
}
