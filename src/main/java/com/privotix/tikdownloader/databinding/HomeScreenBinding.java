/*
 * Gathers the views of a screen that combines a URL field and paste button, a progress text, an
 * image with a play icon, two progress bars, cancel, save and second buttons, and the layouts that
 * hold them. mapBindings places each mapped view at its slot in a 17-entry array. The constructor
 * casts each slot into a public field and keeps only the root LinearLayout private. No variables
 * are bound, so the flags only mark that a rebind was requested, and executeBindings just clears
 * them.
 */
package com.privotix.tikdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privotix.tikdownloader.R;

public class HomeScreenBinding extends ViewDataBinding {

    public final Button saveImageButton;
    public final LinearLayout adsLay;
    public final Button pasteButton;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Sixteen ids occupy slots 1 to 16 and slot 0 is the root, giving the 17 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adsLay, 1);
        sViewsWithIds.put(R.id.laysearch2, 2);
        sViewsWithIds.put(R.id.editURL1, 3);
        sViewsWithIds.put(R.id.btnPast, 4);
        sViewsWithIds.put(R.id.textViewProgressOne, 5);
        sViewsWithIds.put(R.id.laydown, 6);
        sViewsWithIds.put(R.id.layimgg, 7);
        sViewsWithIds.put(R.id.imageOne1, 8);
        sViewsWithIds.put(R.id.progressBarTowText, 9);
        sViewsWithIds.put(R.id.progressBar3, 10);
        sViewsWithIds.put(R.id.btnPlay, 11);
        sViewsWithIds.put(R.id.progressBarOne, 12);
        sViewsWithIds.put(R.id.laybutton222, 13);
        sViewsWithIds.put(R.id.buttonCancelOne, 14);
        sViewsWithIds.put(R.id.buttonOne, 15);
        sViewsWithIds.put(R.id.SaveImage, 16);
    }

    public final ImageView playImage;
    public final Button cancelButton;
    public final Button oneButton;
    public final EditText urlEdit;
    public final ImageView imageOne;
    public final ConstraintLayout buttonsLayout;
    public final RelativeLayout downLayout;
    public final RelativeLayout imageLayout;
    public final RelativeLayout searchLayout;
    private final LinearLayout root;
    public final ProgressBar progressBarThree;
    public final ProgressBar progressBarOne;
    public final TextView progressTextTwo;
    public final TextView progressTextOne;
    /**
     * Every bit is set at first, until invalidateAll in the constructor sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Fields are assigned by slot, not in table order. SaveImage maps to 16, so it is read
        // from bindings[16]; a changed number in the table must be changed here too.
        this.saveImageButton = (Button) bindings[16];
        this.adsLay = (LinearLayout) bindings[1];
        this.pasteButton = (Button) bindings[4];
        this.playImage = (ImageView) bindings[11];
        this.cancelButton = (Button) bindings[14];
        this.oneButton = (Button) bindings[15];
        this.urlEdit = (EditText) bindings[3];
        this.imageOne = (ImageView) bindings[8];
        // This slot is cast to ConstraintLayout, so the view with that id must be one in the
        // layout, or the cast fails when the binding is built.
        this.buttonsLayout = (ConstraintLayout) bindings[13];
        this.downLayout = (RelativeLayout) bindings[6];
        this.imageLayout = (RelativeLayout) bindings[7];
        this.searchLayout = (RelativeLayout) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on it.
        this.root.setTag(null);
        this.progressBarThree = (ProgressBar) bindings[10];
        this.progressBarOne = (ProgressBar) bindings[12];
        this.progressTextTwo = (TextView) bindings[9];
        this.progressTextOne = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock ends the pending state; no view values are set.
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
            // Marks the single pending bit and schedules executeBindings.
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
