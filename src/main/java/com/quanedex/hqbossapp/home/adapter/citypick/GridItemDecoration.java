/*
 * Adds an 11 dp bottom gap beneath each grid item, converting dp to pixels with the parent's
 * context.
 */
package com.quanedex.hqbossapp.home.adapter.citypick;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.DensityUtils;

/**
 * @ClassName GridItemDecoration
 * @Description GridItem分割线
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Public and defaults to 0; when it is 0, the computed column index falls back to 0.
     */
    public int spanCount;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childIndex = parent.getChildAdapterPosition(view);
        int index = spanCount > 0 ? childIndex % spanCount : 0;
        // The gap is applied only when the bottom offset is still 0, so a nonzero bottom already
        // set on outRect is kept.
        if (outRect.bottom == 0) {
            outRect.bottom = DensityUtils.dpToPx(parent.getContext(),11);
        }
    }
}
