/*
 * Holds the views of a URL input screen: a text field, a paste button, a second button, a progress
 * bar and text, two switches and an ad container under a root RelativeLayout. The constructor has
 * mapBindings place each view at its slot and casts each slot into a public field. No variables
 * are bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.privotix.tikdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.privotix.tikdownloader.R;

public class UrlInputBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Eight ids take slots 1 to 8 and the root takes slot 0, hence the 9 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adsLay, 1);
        sViewsWithIds.put(R.id.editURL1, 2);
        sViewsWithIds.put(R.id.btnPast, 3);
        sViewsWithIds.put(R.id.progressBarOne, 4);
        sViewsWithIds.put(R.id.textViewProgressOne, 5);
        sViewsWithIds.put(R.id.swhShowNotification, 6);
        sViewsWithIds.put(R.id.swhAutoDownload1, 7);
        sViewsWithIds.put(R.id.btnopentik, 8);
    }

    public final LinearLayout adsLay;
    public final Button pasteButton;
    public final Button openTikTokButton;
    public final EditText urlEdit;
    private final RelativeLayout root;
    public final ProgressBar progressBar;
    public final Switch autoDownloadSwitch;
    public final Switch notificationSwitch;
    public final TextView progressText;
    /**
     * All bits are set until invalidateAll in the constructor sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public UrlInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each field reads the slot its id was given in the table. For example, btnPast is at 3,
        // so bindings[3] becomes pasteButton; any renumbering must be made in both places.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.adsLay = (LinearLayout) bindings[1];
        this.pasteButton = (Button) bindings[3];
        this.openTikTokButton = (Button) bindings[8];
        this.urlEdit = (EditText) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on it.
        this.root.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        // swhAutoDownload1 is at 7 and swhShowNotification is at 6, matching the table above.
        this.autoDownloadSwitch = (Switch) bindings[7];
        this.notificationSwitch = (Switch) bindings[6];
        this.progressText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock ends the pending state; no view is changed.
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
            // Marks a rebind as pending and schedules executeBindings.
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
