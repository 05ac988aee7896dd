// Replacement for data binding's runtime ViewDataBinding (not served here): maps a layout's views to the
// binding's indexes, binds included layouts through the app's DataBinderMapper and runs the bindings.
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

public abstract class ViewDataBinding {
    private ViewDataBinding containingBinding;

    /**
     * Keeps none of its arguments, unlike data binding.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, int index, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (index >= 0) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String tag = child.getTag() instanceof String ? (String) child.getTag() : "";
            if (index >= 0 && includes != null && includes.layouts[index] != null && tag.startsWith("layout/")) {
                int k = Arrays.asList(includes.layouts[index]).indexOf(tag.substring(7, tag.length() - 2));
                bindings[includes.indexes[index][k]] = new DataBinderMapper()
                        .getDataBinder(bindingComponent, child, includes.layoutIds[index][k]);
            } else if (tag.startsWith("binding_")) {
                mapBindings(bindingComponent, child, Integer.parseInt(tag.substring(8)), bindings, includes, viewsWithIds);
            } else {
                int childIndex = viewsWithIds == null ? -1 : viewsWithIds.get(child.getId(), -1);
                mapBindings(bindingComponent, child, childIndex, bindings, includes, viewsWithIds);
            }
        }
    }

    protected void setRootTag(View root) {
        root.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        binding.containingBinding = this;
    }

    /**
     * Runs the bindings at once from the outermost binding; data binding schedules them for the
     * next frame.
     */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindings();
    }

    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
