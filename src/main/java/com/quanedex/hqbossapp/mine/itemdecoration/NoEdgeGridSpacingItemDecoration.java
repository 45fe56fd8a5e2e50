/*
 * Computes per-item offsets for a grid RecyclerView so that the gaps between columns are even and
 * the outer left and right edges get none. Each item's left and right insets are derived from its
 * column, so the two insets of any one item add up to spacing minus spacing/spanCount. Every item
 * also gets bottomSpacing below it.
 */
package com.quanedex.hqbossapp.mine.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NoEdgeGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 列数
     */
    public int spanCount;
    /**
     * 间隔
     */
    public int spacing;

    /**
     * 垂直间隔
     */
    public int bottomSpacing;

    /**
     * Uses spacing for the vertical gap as well.
     */
    public NoEdgeGridSpacingItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, spacing);
    }

    public NoEdgeGridSpacingItemDecoration(int spanCount, int spacing, int bottomSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position alone, so it matches the laid-out column only
        // when every item takes exactly one span.
        int column = position % spanCount;
        // Example with spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1
        // gets 10 and 10, and column 2 gets 20 and 0, so each inner gap sums to 30 and the outer
        // edges stay flush.
        outRect.left = (column * spacing) / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.bottom = bottomSpacing;
    }

}
