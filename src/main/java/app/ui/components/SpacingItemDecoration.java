/*
 * Spaces the items of a horizontal RecyclerView using three dimension resources: one for the first
 * item's left edge, one for the last item's right edge and one for the gap between items.
 * getItemOffsets reads all three from the view's resources again on every call, then setOffsets
 * fills in only outRect's left and right. It does this whatever the layout manager is.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpacingRes;
    private final int endSpacingRes;
    private final int spacingRes;
    private float startOffset;
    private float endOffset;
    private float spacing;

    public SpacingItemDecoration(int edgeSpacingRes, int endSpacingRes, int spacingRes) {
        this.edgeSpacingRes = edgeSpacingRes;
        this.endSpacingRes = endSpacingRes;
        this.spacingRes = spacingRes;
    }

    /**
     * Each inner side gets half of the truncated gap, so a 10 px gap puts 5 px on each side of
     * every boundary between items. With a single item, position 0 matches first, so that item
     * gets startOffset and half a gap but never endOffset.
     */
    private final void setOffsets(int position, Rect outRect, int itemCount) {
        if (position == 0) {
            outRect.left = (int)this.startOffset;
            outRect.right = (int)this.spacing / 2;
        } else if (position == itemCount - 1) {
            outRect.right = (int)this.endOffset;
            outRect.left = (int)this.spacing / 2;
        } else {
            outRect.left = (int)this.spacing / 2;
            outRect.right = (int)this.spacing / 2;
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        Context context = view.getContext();
        this.startOffset = context.getResources().getDimension(this.edgeSpacingRes);
        this.endOffset = context.getResources().getDimension(this.endSpacingRes);
        this.spacing = context.getResources().getDimension(this.spacingRes);
        this.setOffsets(position, outRect, itemCount);
    }
}
