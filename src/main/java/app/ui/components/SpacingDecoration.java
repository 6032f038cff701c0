/*
 * Adds horizontal gaps around RecyclerView items from one dimension resource and picks the rule by
 * layout manager. getItemOffsets reloads the spacing from the view's resources on every call, then
 * hands outRect to one of three helpers, which set only left and right and leave top and bottom as
 * they were. Horizontally scrolling grids and lists give the first and last items or rows full
 * spacing on the outer side and half spacing elsewhere, and vertical lists get full spacing on
 * both sides. Any other layout manager leaves outRect unchanged.
 */
package app.ui.components;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacingRes;
    private float spacing;

    public SpacingDecoration(int spacingRes) {
        this.spacingRes = spacingRes;
    }

    /**
     * Positions below the span count take the first-row case, and positions from itemCount minus
     * (itemCount modulo span count) upward take the last-row case. With 3 spans and 7 items,
     * positions 0–2 get full left and half right, position 6 gets half left and full right, and
     * positions 3–5 get half on each side.
     */
    private final void applyGridOffsets(int position, Rect outRect, int itemCount, GridLayoutManager layoutManager) {
        int columns = layoutManager.getSpanCount();
        boolean isTopRow = position < columns;
        boolean isBottomRow = position >= itemCount - itemCount % columns;
        if (isTopRow) {
            outRect.left = (int)this.spacing;
            // The float is truncated before it is halved, so 9.6 px of spacing gives 9 px full and
            // 4 px half.
            outRect.right = (int)this.spacing / 2;
        } else if (isBottomRow) {
            outRect.left = (int)this.spacing / 2;
            outRect.right = (int)this.spacing;
        } else {
            outRect.left = (int)this.spacing / 2;
            outRect.right = (int)this.spacing / 2;
        }
    }

    /**
     * The first item gets full spacing on its left, the last item gets it on its right, and inner
     * sides get half, so two neighbouring halves make about one spacing between items. A single
     * item matches position 0 first and so takes the first-item case.
     */
    private final void applyLinearOffsets(int position, Rect outRect, int itemCount) {
        if (position == 0) {
            outRect.left = (int)this.spacing;
            outRect.right = (int)this.spacing / 2;
        } else if (position == itemCount - 1) {
            outRect.left = (int)this.spacing / 2;
            outRect.right = (int)this.spacing;
        } else {
            outRect.left = (int)this.spacing / 2;
            outRect.right = (int)this.spacing / 2;
        }
    }

    /**
     * Used for vertical lists: both sides get the full spacing.
     */
    private final void applyFullOffsets(Rect outRect) {
        outRect.left = (int)this.spacing;
        outRect.right = (int)this.spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The spacing is read here before any helper runs, so the helpers give correct offsets
        // only after this assignment.
        this.spacing = view.getContext().getResources().getDimension(this.spacingRes);
        // GridLayoutManager extends LinearLayoutManager, so the grid check must come first. A grid
        // gets offsets only when it scrolls horizontally; otherwise outRect is left as passed in.
        if (layoutManager instanceof GridLayoutManager) {
            if (((GridLayoutManager)layoutManager).canScrollHorizontally()) {
                this.applyGridOffsets(position, outRect, itemCount, (GridLayoutManager)layoutManager);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager)layoutManager).canScrollHorizontally()) {
                this.applyLinearOffsets(position, outRect, itemCount);
            } else {
                this.applyFullOffsets(outRect);
            }
        }

    }
}
