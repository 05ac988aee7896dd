/*
 * Keeps direct references to the views of a card layout: two buttons, a play icon, an image, two
 * progress bars with their texts, an ad container and the layouts around them. The constructor
 * lets mapBindings place each view whose id is in sViewsWithIds at its slot in an array. It then
 * casts each slot into its public field and calls invalidateAll. executeBindings only clears the
 * pending flag, since no variables feed the layout. Other code reads and changes the views through
 * the fields.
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

public class DownloadCardBinding extends ViewDataBinding {

    public final LinearLayout adsLay;
    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Twelve ids take slots 1 to 12 and the root takes slot 0, which gives the array size of 13
     * used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.laydown, 1);
        sViewsWithIds.put(R.id.layimgg, 2);
        sViewsWithIds.put(R.id.imageOne1, 3);
        sViewsWithIds.put(R.id.progressBarTowText, 4);
        sViewsWithIds.put(R.id.progressBar3, 5);
        sViewsWithIds.put(R.id.btnPlay, 6);
        sViewsWithIds.put(R.id.laybutton222, 7);
        sViewsWithIds.put(R.id.buttonCancelOne, 8);
        sViewsWithIds.put(R.id.buttonOne, 9);
        sViewsWithIds.put(R.id.progressBarOne, 10);
        sViewsWithIds.put(R.id.textViewProgressOne, 11);
        sViewsWithIds.put(R.id.adsLay, 12);
    }

    public final ImageView playImage;
    public final Button cancelButton;
    public final Button oneButton;
    public final ImageView imageOne;
    public final LinearLayout layButtons;
    public final RelativeLayout downLayout;
    public final RelativeLayout imageLayout;
    private final RelativeLayout root;
    public final ProgressBar progressBarThree;
    public final ProgressBar progressBarOne;
    public final TextView progressTextTwo;
    public final TextView progressTextOne;
    /**
     * All bits are set until the constructor's invalidateAll resets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public DownloadCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fields are filled by slot number, so an id added to or renumbered in the table must be
        // cast at the same index below, or the field gets the wrong view. For example, btnPlay is
        // at 6, so bindings[6] becomes playImage.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.adsLay = (LinearLayout) bindings[12];
        this.playImage = (ImageView) bindings[6];
        this.cancelButton = (Button) bindings[8];
        this.oneButton = (Button) bindings[9];
        this.imageOne = (ImageView) bindings[3];
        this.layButtons = (LinearLayout) bindings[7];
        this.downLayout = (RelativeLayout) bindings[1];
        this.imageLayout = (RelativeLayout) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        // Clearing the root tag after mapping frees it for setRootTag to store this binding on the
        // root.
        this.root.setTag(null);
        this.progressBarThree = (ProgressBar) bindings[5];
        this.progressBarOne = (ProgressBar) bindings[10];
        this.progressTextTwo = (TextView) bindings[4];
        this.progressTextOne = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 under the lock is what turns hasPendingBindings false; nothing else is
        // applied.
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
            // Sets the single pending bit and asks for executeBindings to run on a later frame.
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
