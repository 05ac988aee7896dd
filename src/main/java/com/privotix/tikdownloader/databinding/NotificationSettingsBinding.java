/*
 * Holds two switches and an ad container under a root RelativeLayout, each looked up once by id.
 * No variables are bound, so the flags only record whether a rebind is pending.
 */
package com.privotix.tikdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.privotix.tikdownloader.R;

public class NotificationSettingsBinding extends ViewDataBinding {

    public final LinearLayout adsLay;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Three ids take slots 1 to 3 and the root takes slot 0, giving the array size of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swhShowNotification, 1);
        sViewsWithIds.put(R.id.swhAutoDownload1, 2);
        sViewsWithIds.put(R.id.adsLay, 3);
    }

    private final RelativeLayout root;
    public final Switch autoDownloadSwitch;
    public final Switch notificationSwitch;
    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adsLay = (LinearLayout) bindings[3];
        this.root = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping so setRootTag can store this binding there.
        this.root.setTag(null);
        // swhAutoDownload1 sits at slot 2 and swhShowNotification at slot 1, so each field must
        // read the slot its id was given in the table.
        this.autoDownloadSwitch = (Switch) bindings[2];
        this.notificationSwitch = (Switch) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no values reach the switches from here.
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
            // Sets the pending bit and schedules executeBindings for a later frame.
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
