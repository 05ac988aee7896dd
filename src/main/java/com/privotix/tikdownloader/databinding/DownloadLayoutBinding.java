package com.privotix.tikdownloader.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privotix.tikdownloader.R;

/**
 * Binding for the download screen. It has no variables and only holds typed references to its 19
 * views.
 */
public class DownloadLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final LinearLayout adsLayout;
    public final Button btnPast;
    public final ImageView btnPlay;
    public final Button buttonCancelOne;
    public final Button buttonOne;
    public final ConstraintLayout laybutton222;
    public final RelativeLayout laydown1;
    public final RelativeLayout layimgg;
    public final RelativeLayout laysearch2;
    public final ListView lvDownloadFileList;
    public final Button SaveImage;
    /**
     * -1 sets every bit, so a new binding counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1;

    public final CoordinatorLayout CoordinatorLayout;
    public final EditText editURL1;
    public final ImageView imageOne1;
    public final ProgressBar progressBar3;
    public final ProgressBar progressBarOne;
    public final TextView progressBarTowText;
    public final TextView textViewProgressOne;
    public final Toolbar toolbar;

    static {
        INCLUDES = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the array size
        // passed to mapBindings (19) must be one more than the highest slot (18).
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.adsLay, 2);
        VIEWS_WITH_IDS.put(R.id.laysearch2, 3);
        VIEWS_WITH_IDS.put(R.id.editURL1, 4);
        VIEWS_WITH_IDS.put(R.id.btnPast, 5);
        VIEWS_WITH_IDS.put(R.id.textViewProgressOne, 6);
        VIEWS_WITH_IDS.put(R.id.laydown1, 7);
        VIEWS_WITH_IDS.put(R.id.layimgg, 8);
        VIEWS_WITH_IDS.put(R.id.imageOne1, 9);
        VIEWS_WITH_IDS.put(R.id.progressBarTowText, 10);
        VIEWS_WITH_IDS.put(R.id.progressBar3, 11);
        VIEWS_WITH_IDS.put(R.id.btnPlay, 12);
        VIEWS_WITH_IDS.put(R.id.progressBarOne, 13);
        VIEWS_WITH_IDS.put(R.id.laybutton222, 14);
        VIEWS_WITH_IDS.put(R.id.buttonCancelOne, 15);
        VIEWS_WITH_IDS.put(R.id.buttonOne, 16);
        VIEWS_WITH_IDS.put(R.id.SaveImage, 17);
        VIEWS_WITH_IDS.put(R.id.lvDownloadFileList, 18);
    }

    public DownloadLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS);
        // Each cast must match the view type in the layout for that slot, or this throws
        // ClassCastException.
        this.SaveImage = (Button) bindings[17];
        this.adsLayout = (LinearLayout) bindings[2];
        this.btnPast = (Button) bindings[5];
        this.btnPlay = (ImageView) bindings[12];
        this.buttonCancelOne = (Button) bindings[15];
        this.buttonOne = (Button) bindings[16];
        this.CoordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.CoordinatorLayout.setTag(null);
        this.editURL1 = (EditText) bindings[4];
        this.imageOne1 = (ImageView) bindings[9];
        this.laybutton222 = (ConstraintLayout) bindings[14];
        this.laydown1 = (RelativeLayout) bindings[7];
        this.layimgg = (RelativeLayout) bindings[8];
        this.laysearch2 = (RelativeLayout) bindings[3];
        this.lvDownloadFileList = (ListView) bindings[18];
        this.progressBar3 = (ProgressBar) bindings[11];
        this.progressBarOne = (ProgressBar) bindings[13];
        this.progressBarTowText = (TextView) bindings[10];
        this.textViewProgressOne = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
