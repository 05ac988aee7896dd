/*
 * Binds the search bar layout, giving access to the URL input, a status text and a paste image,
 * each found by id. No data is bound; the class only tracks whether a rebind is pending, which
 * lets the main binding treat it like its other includes.
 */
package com.privotix.tikdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privotix.tikdownloader.R;

public class LaySearchBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Three ids fill slots 1 to 3 and the root takes slot 0, so mapBindings is given four slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final ImageView pasteImage;
    public final EditText urlEdit;
    /**
     * Filled from the progressBarTowText id, the same id that LayImgBinding maps to
     * progressBarText.
     */
    public final TextView statusText;
    private final RelativeLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.editURL1, 1);
        sViewsWithIds.put(R.id.progressBarTowText, 2);
        sViewsWithIds.put(R.id.btnPast, 3);
    }

    public LaySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.pasteImage = (ImageView) bindings[3];
        this.urlEdit = (EditText) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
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
        // Setting the flag to 1 makes hasPendingBindings true until executeBindings resets it to
        // 0.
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
