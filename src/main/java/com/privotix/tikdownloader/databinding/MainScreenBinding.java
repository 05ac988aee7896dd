/*
 * Binds a screen whose root CoordinatorLayout holds a toolbar, two ad containers, a floating
 * button and a LinearLayout into which two other layouts are included, each with its own binding.
 * The parent registers both child bindings. executeBindings, hasPendingBindings and invalidateAll
 * each pass through to those children, so one call on this binding also covers the included views.
 * This binding's own flags only mark a pending rebind.
 */
package com.privotix.tikdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.privotix.tikdownloader.R;

public class MainScreenBinding extends ViewDataBinding {

    public final LinearLayout adsLay;
    public final LinearLayout adsLayLarge;
    public final FloatingActionButton fab;
    /**
     * Sized for the 8 slots. The setIncludes call below says the view at slot 1 includes
     * lay_searchdata into slot 2 and lay_main into slot 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[]{"lay_searchdata", "lay_main"}, new int[]{2, 3}, new int[]{R.layout.lay_searchdata, R.layout.lay_main});
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.adsLay, 5);
        sViewsWithIds.put(R.id.adsLaylarg, 6);
        sViewsWithIds.put(R.id.fab, 7);
    }

    public final LayDownloadBinding mainInclude;
    public final LaySearchBinding searchDataInclude;
    private final CoordinatorLayout rootCoordinator;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    private long mDirtyFlags = -1L;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 2 local field slots to the base class, where every other binding here passes 0.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.adsLay = (LinearLayout) bindings[5];
        this.adsLayLarge = (LinearLayout) bindings[6];
        this.fab = (FloatingActionButton) bindings[7];
        // Slot 3 holds the lay_main include, so mainInclude is a LayDownloadBinding; slot 2,
        // lay_searchdata, becomes the LaySearchBinding below.
        this.mainInclude = (LayDownloadBinding) bindings[3];
        // Registers the child as contained in this binding rather than standing on its own root.
        setContainedBinding(this.mainInclude);
        this.searchDataInclude = (LaySearchBinding) bindings[2];
        setContainedBinding(this.searchDataInclude);
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        // Slot 1 is the LinearLayout that holds both includes; its tag is cleared like the root's.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The children's pending bindings run right after this one's own reset, searchDataInclude
        // first.
        executeBindingsOn(this.searchDataInclude);
        executeBindingsOn(this.mainInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has any, even when this binding's own flags are
        // clear.
        if (this.searchDataInclude.hasPendingBindings()) {
            return true;
        }
        if (this.mainInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, the first bit past the two local field slots given to the base class.
            // Both children are invalidated before the rebind is requested.
            this.mDirtyFlags = 4;
        }
        this.searchDataInclude.invalidateAll();
        this.mainInclude.invalidateAll();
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
