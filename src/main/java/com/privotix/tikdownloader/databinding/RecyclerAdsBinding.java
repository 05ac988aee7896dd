/*
 * Holds an ad container and a RecyclerView under a root LinearLayout, found once by id. No
 * variables are bound, so the flags only track a pending rebind.
 */
package com.privotix.tikdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.privotix.tikdownloader.R;

public class RecyclerAdsBinding extends ViewDataBinding {

    public final LinearLayout adsLay;
    private static final IncludedLayouts sIncludes = null;
    /**
     * The two ids take slots 1 and 2 after the root at slot 0, so the array has 3 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adsLay, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout root;
    public final RecyclerView recyclerView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public RecyclerAdsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.adsLay = (LinearLayout) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on it.
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared here, ending the pending state.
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
            // Sets the pending bit and schedules executeBindings.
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
