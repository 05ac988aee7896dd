package com.privotix.tikdownloader.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.privotix.tikdownloader.R;

/**
 * Binding for the main screen. It wraps the included lay_main2 layout as a child binding.
 */
public class MainLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final LinearLayout adsLayout;
    public final ActivityMainBinding includedLayout;
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1;
    private final LinearLayout contentLayout;
    public final Toolbar toolbar;

    static {
        // 5 slots: 0 root, 1 content layout, 2 the lay_main2 binding included inside slot 1, 3
        // toolbar, 4 ads layout.
        includes = new IncludedLayouts(5);
        includes.setIncludes(1, new String[]{"lay_main2"}, new int[]{2}, new int[]{R.layout.lay_main2});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.adsLay, 4);
    }

    public MainLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.adsLayout = (LinearLayout) bindings[4];
        this.includedLayout = (ActivityMainBinding) bindings[2];
        // Registers the include so it is rebound together with this binding.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding or the included one still has work.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidates the included binding too, so both rebind on the next pass.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included binding is executed after this one's flags are cleared.
        executeBindingsOn(this.includedLayout);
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
