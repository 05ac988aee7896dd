/*
 * Holds the views of an item layout as final public fields: a save button, a cancel button, a
 * second button, a play icon, an image, two progress bars, two progress texts, and the ad and
 * image containers. mapBindings finds each view once by id, and later code works on the fields
 * directly. The dirty flag only records that a rebind was requested, because no variables feed the
 * layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privotix.tikdownloader.R;

public class DownloadItemBinding extends ViewDataBinding {

    public final Button saveImageButton;
    public final LinearLayout adsLay;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Eleven ids take slots 1 to 11 and the root takes slot 0, hence the 12 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layimgg, 1);
        sViewsWithIds.put(R.id.imageOne1, 2);
        sViewsWithIds.put(R.id.progressBarTowText, 3);
        sViewsWithIds.put(R.id.progressBar3, 4);
        sViewsWithIds.put(R.id.btnPlay, 5);
        sViewsWithIds.put(R.id.progressBarOne, 6);
        sViewsWithIds.put(R.id.buttonCancelOne, 7);
        sViewsWithIds.put(R.id.buttonOne, 8);
        sViewsWithIds.put(R.id.SaveImage, 9);
        sViewsWithIds.put(R.id.textViewProgressOne, 10);
        sViewsWithIds.put(R.id.adsLay, 11);
    }

    public final ImageView playImage;
    public final Button cancelButton;
    public final Button oneButton;
    public final ImageView imageOne;
    public final RelativeLayout imageLayout;
    private final RelativeLayout root;
    public final ProgressBar progressBarMain;
    public final ProgressBar progressBarOne;
    public final TextView progressText;
    public final TextView progressTextOne;
    /**
     * All bits are set at first; invalidateAll in the constructor sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public DownloadItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot numbers must agree with the table. For example, SaveImage is put at 9, so
        // bindings[9] becomes saveImageButton, and progressBar3 at 4 becomes progressBarMain.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.saveImageButton = (Button) bindings[9];
        this.adsLay = (LinearLayout) bindings[11];
        this.playImage = (ImageView) bindings[5];
        this.cancelButton = (Button) bindings[7];
        this.oneButton = (Button) bindings[8];
        this.imageOne = (ImageView) bindings[2];
        this.imageLayout = (RelativeLayout) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping so setRootTag can hold this binding there.
        this.root.setTag(null);
        this.progressBarMain = (ProgressBar) bindings[4];
        this.progressBarOne = (ProgressBar) bindings[6];
        this.progressText = (TextView) bindings[3];
        this.progressTextOne = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset here; with no bound values there is nothing to write to the
        // views.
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
            // 1 marks a rebind as pending until executeBindings runs, and requestRebind schedules
            // that run.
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
