/*
 * Keeps the paste button and a progress text of a small RelativeLayout, found once by id. The
 * dirty flag only tracks a pending rebind, since no values are bound.
 */
package com.privotix.tikdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privotix.tikdownloader.R;

public class PasteProgressBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The two ids take slots 1 and 2 and the root takes slot 0, hence 3 below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnPast, 1);
        sViewsWithIds.put(R.id.textViewProgressOne, 2);
    }

    public final Button pasteButton;
    private final RelativeLayout root;
    public final TextView progressText;
    /**
     * All bits are set until invalidateAll in the constructor resets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public PasteProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.pasteButton = (Button) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        // Clearing the root tag after mapping leaves it free for setRootTag to hold this binding.
        this.root.setTag(null);
        this.progressText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock makes hasPendingBindings return false; nothing is
        // written to the views.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending and asks for executeBindings to run later.
            this.mDirtyFlags = 1;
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
