/*
 * Holds three buttons and the root LinearLayout of one layout, each looked up once in the
 * constructor. No values are bound, so the dirty flags only track whether a rebind is pending.
 */
package com.privotix.tikdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.privotix.tikdownloader.R;

public class ButtonBarBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds; slot 0 is kept for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttonCancelOne, 1);
        sViewsWithIds.put(R.id.SaveImage, 2);
        sViewsWithIds.put(R.id.buttonOne, 3);
    }

    public final Button saveImageButton;
    public final Button cancelButton;
    public final Button oneButton;
    private final LinearLayout root;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 at once.
     */
    private long mDirtyFlags = -1L;

    public ButtonBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the array size: the root plus the three ids in the table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.saveImageButton = (Button) bindings[2];
        this.cancelButton = (Button) bindings[1];
        this.oneButton = (Button) bindings[3];
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag once the mapping has been read; setRootTag then stores this
        // binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings report false afterwards;
        // there are no values to push to the views.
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
            // requestRebind schedules executeBindings for later rather than running it at once.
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
