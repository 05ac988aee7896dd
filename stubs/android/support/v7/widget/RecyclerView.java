// Replacement for the support library's RecyclerView (not served here): a platform GridLayout that
// creates and binds one child per item, in the layout manager's columns, with each decoration's offsets.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends GridLayout {
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebuild();
    }

    public void setLayoutManager(LayoutManager layout) {
        setColumnCount(((GridLayoutManager) layout).spanCount);
    }

    /**
     * Ignored here, so items appear without animation.
     */
    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    void rebuild() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Every item gets its own new view with view type 0; the support RecyclerView asks
            // getItemViewType and recycles views.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(holder.itemView, params);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, holder.itemView, this, new State());
            }
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
        }
    }

    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.rebuild();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state);
    }

    public static class State {
    }
}
