package com.privotix.tikdownloader.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.privotix.tikdownloader.R;

public class MainLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.b includes;
    private static final SparseIntArray viewsWithIds;
    public final LinearLayout adsLayout;
    public final ActivityMainBinding includedLayout;
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1;
    private final LinearLayout contentLayout;
    public final Toolbar toolbar;

    static {
        includes = new ViewDataBinding.b(5);
        includes.a(1, new String[]{"lay_main2"}, new int[]{2}, new int[]{R.layout.lay_main2});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.adsLay, 4);
    }

    public MainLayoutBinding(android.databinding.f bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 5, includes, viewsWithIds);
        this.adsLayout = (LinearLayout) bindings[4];
        this.includedLayout = (ActivityMainBinding) bindings[2];
        b(this.includedLayout);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        a(root);
        invalidateAll();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.c()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.includedLayout.invalidateAll();
        e();
    }

    @Override
    protected void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        a(this.includedLayout);
    }
}
