/*
 * Adds topSpacing above every item except the last one. onDraw draws a line along the bottom edge
 * of each such visible item, from startX to the item's right edge minus endInset. The fields have
 * no constructor and are set from outside, and paint must be assigned before onDraw can draw.
 * Without an adapter, no offsets are set and nothing is drawn.
 */
package com.quanedex.hqbossapp.enjoyshopping.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     desc   : 商品排序
 * </pre>
 */
public class GoodsSortItemDecoration extends RecyclerView.ItemDecoration {
    public Paint paint;

    public int topSpacing;
    public int startX;
    public int endInset;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        // With 4 items, positions 0 to 2 get topSpacing on top and the last item gets none.
        if (parent.getChildAdapterPosition(view) < adapter.getItemCount() - 1) {
            outRect.set(0, topSpacing, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int childCount = parent.getChildCount();
        // The save and restore pair keeps any canvas state changes inside this pass.
        c.save();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(view);
            // Only visible children are walked, and the last adapter item never gets a line, even
            // when it is on screen.
            if (adapterPosition < adapter.getItemCount() - 1) {
                c.drawLine(startX, view.getBottom(), view.getRight() - endInset, view.getBottom(), paint);
            }
        }
        c.restore();
    }
}
