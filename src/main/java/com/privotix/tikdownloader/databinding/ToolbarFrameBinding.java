/*
 * Holds a toolbar and a FrameLayout under a CoordinatorLayout root, each looked up once by id.
 * Unlike the other bindings here, the root is public, as coordinator. No values are bound, so the
 * flags only mark a pending rebind.
 */
package com.privotix.tikdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.privotix.tikdownloader.R;

public class ToolbarFrameBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The toolbar takes slot 1 and the frame takes slot 2, after the root at slot 0, giving the
     * size of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.frame_container, 2);
    }

    public final CoordinatorLayout coordinator;
    public final FrameLayout frameContainer;
    public final Toolbar toolbar;
    /**
     * Every bit is set until the constructor's invalidateAll resets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ToolbarFrameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Slot 0 is the root passed in; its tag is cleared after mapping so setRootTag can store
        // this binding there.
        this.coordinator.setTag(null);
        this.frameContainer = (FrameLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole job, since there are no values to apply.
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
            // Sets the single pending bit and requests a later executeBindings.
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
