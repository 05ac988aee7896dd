/*
 * Binds the download row layout by finding eight views by id and exposing them as public fields.
 * No variables or expressions are bound, so executeBindings only clears the dirty flags. The
 * constructor maps views through sViewsWithIds and then calls invalidateAll, which sets a flag and
 * requests a rebind.
 */
package com.privotix.tikdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privotix.tikdownloader.R;

public class LayDownloadBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a layout id to its slot in the bindings array, and slot 0 is the root, so
     * the array needs nine slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final ImageView cancelImage;
    public final ImageView thumbnail;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView urlText;
    public final Button cancelButton;
    public final Button downloadButton;
    public final LinearLayout fileNameLayout;
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.txturl, 1);
        sViewsWithIds.put(R.id.progressBarOne, 2);
        sViewsWithIds.put(R.id.layFileName, 3);
        sViewsWithIds.put(R.id.buttonCancelOne22, 4);
        sViewsWithIds.put(R.id.buttonCancelOne, 5);
        sViewsWithIds.put(R.id.textViewProgressOne, 6);
        sViewsWithIds.put(R.id.buttonOne, 7);
        sViewsWithIds.put(R.id.imageOne1, 8);
    }

    public LayDownloadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The field names don't follow the ids: cancelImage takes slot 5 from buttonCancelOne,
        // while cancelButton takes slot 4 from buttonCancelOne22.
        this.cancelImage = (ImageView) bindings[5];
        this.cancelButton = (Button) bindings[4];
        this.downloadButton = (Button) bindings[7];
        this.thumbnail = (ImageView) bindings[8];
        this.fileNameLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root view's tag is reset here; the mapped child views are left as they are.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressText = (TextView) bindings[6];
        this.urlText = (TextView) bindings[1];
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
            // This is true from construction until the first executeBindings, since mDirtyFlags
            // starts at -1 and invalidateAll sets it to 1.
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
