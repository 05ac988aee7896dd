/*
 * Binds the image layout, exposing a thumbnail, two progress bars, two text views and a play
 * button, each found by id. Its flag handling matches the other leaf bindings: invalidateAll sets
 * the flag to 1 and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.privotix.tikdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privotix.tikdownloader.R;

public class LayImgBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 come from these ids and slot 0 is the root, which gives the seven slots passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final ImageView playButton;
    public final ImageView thumbnail;
    public final ProgressBar progressBarThree;
    public final ProgressBar progressBarOne;
    public final TextView progressBarText;
    public final TextView progressText;
    private final RelativeLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.imageOne1, 1);
        sViewsWithIds.put(R.id.textViewProgressOne, 2);
        sViewsWithIds.put(R.id.progressBarOne, 3);
        sViewsWithIds.put(R.id.progressBarTowText, 4);
        sViewsWithIds.put(R.id.progressBar3, 5);
        sViewsWithIds.put(R.id.btnPlay, 6);
    }

    public LayImgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each field comes from one slot: playButton from btnPlay, thumbnail from imageOne1,
        // progressBarThree from progressBar3, progressBarOne from progressBarOne, progressBarText
        // from progressBarTowText and progressText from textViewProgressOne.
        this.playButton = (ImageView) bindings[6];
        this.thumbnail = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBarThree = (ProgressBar) bindings[5];
        this.progressBarOne = (ProgressBar) bindings[3];
        this.progressBarText = (TextView) bindings[4];
        this.progressText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
