/*
 * Binds the main screen layout, whose root holds a RelativeLayout at binding index 1 with three
 * included layouts: search, image and button bar. The constructor maps the views into an array,
 * keeps each included binding and registers it as contained, then invalidates so that a rebind is
 * scheduled. executeBindings, hasPendingBindings and invalidateAll each handle this binding's own
 * dirty flags and then pass the call to the three included bindings, so the children rebind and
 * report pending state together with the parent.
 */
package com.privotix.tikdownloader.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.privotix.tikdownloader.R;

public class ActivityMainBinding extends ViewDataBinding {
    /**
     * The size of 5 matches the binding array length passed to mapBindings: the root, the content
     * layout and the three includes.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootContainer;
    public final ButtonBarBinding buttonBinding;
    public final LayImgBinding imageBinding;
    public final LaySearchBinding searchBinding;
    private final RelativeLayout contentLayout;
    // runtime
    private long mDirtyFlags = -1;

    static {
        // The includes sit inside the view at index 1, and their bindings land at indices 2, 3 and
        // 4, so the casts in the constructor depend on this order.
        sIncludes.setIncludes(1,
                new String[]{"lay_searchdata", "lay_img", "lay_butten"},
                new int[]{2, 3, 4},
                new int[]{R.layout.lay_searchdata, R.layout.lay_img, R.layout.lay_butten});
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonBinding = (ButtonBarBinding) bindings[4];
        setContainedBinding(this.buttonBinding);
        this.imageBinding = (LayImgBinding) bindings[3];
        setContainedBinding(this.imageBinding);
        this.searchBinding = (LaySearchBinding) bindings[2];
        setContainedBinding(this.searchBinding);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags non-zero, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The flags are cleared above, but no views of this layout are set from them; only the
        // included bindings do work here.
        executeBindingsOn(searchBinding);
        executeBindingsOn(imageBinding);
        executeBindingsOn(buttonBinding);
    }

    /**
     * Reports pending if this binding or any included one still has dirty flags, checking the
     * parent first under its own lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (imageBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        searchBinding.invalidateAll();
        imageBinding.invalidateAll();
        buttonBinding.invalidateAll();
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
