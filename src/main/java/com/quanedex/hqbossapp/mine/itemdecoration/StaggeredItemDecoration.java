/*
 * Sets offsets for items laid out by a StaggeredGridLayoutManager. The first topItemCount adapter
 * positions get a top gap, items on odd span indexes get a left gap, and every item gets a bottom
 * gap. With two spans this leaves the left column flush and puts sideSpacing between the columns.
 * No right inset is set.
 */
package com.quanedex.hqbossapp.mine.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {
    public int sideSpacing;
    public int bottomSpacing;
    // 需要设置距离顶部距离的item数量
    public int topItemCount;
    // 距离顶部的距离
    public int topSpacing;

    /**
     * context is neither stored nor used; only the four spacings are kept.
     */
    public StaggeredItemDecoration(Context context, int sideSpacing, int bottomSpacing, int topSpacing,
                                   int topItemCount) {
        this.sideSpacing = sideSpacing;
        this.bottomSpacing = bottomSpacing;
        this.topSpacing = topSpacing;
        this.topItemCount = topItemCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so top and right stay 0 unless they are set below.
        super.getItemOffsets(outRect, view, parent, state);
        // The cast holds only when the RecyclerView uses a StaggeredGridLayoutManager; other
        // layout params throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        int pos = parent.getChildAdapterPosition(view);

        if (pos < topItemCount) {
            outRect.top = topSpacing;
        }

        // Span index parity decides the side rather than adapter position, because a staggered
        // layout does not place items in strict column order; for example, spanIndex 1 gets left =
        // sideSpacing and spanIndex 0 gets 0.
        if (spanIndex % 2 == 0) {
            outRect.left = 0;
        } else {
            outRect.left = sideSpacing;
        }

        outRect.bottom = bottomSpacing;
    }

}
