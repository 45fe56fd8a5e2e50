/*
 * Sets grid offsets only for items of view type 3, and clears the offsets of every other type. For
 * a type-3 item that spans the full span count, left and right come from its column among
 * columnCount columns. The outer columns are then given sideSpacing, and bottomSpacing goes below
 * the item. Nothing is drawn.
 */
package com.quanedex.hqbossapp.enjoyshopping.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * 自定义：用于其他商家首页的divideItemDecoration，类似于shopHomeGridSpacingItemDecoration
 */
public class ShopOtherHomeGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount, columnCount, totalWidth, bottomSpacing, sideSpacing;

    public ShopOtherHomeGridSpacingItemDecoration(int spanCount, int columnWidth, int totalWidth, int bottomSpacing, int sideSpacing) {
        this.spanCount = spanCount;
        this.totalWidth = totalWidth;
        this.bottomSpacing = bottomSpacing;
        this.sideSpacing = sideSpacing;
        // Integer division, for example 4 / 2 = 2. A result of 0 makes the modulo in
        // getItemOffsets throw for type-3 items.
        this.columnCount = columnWidth / spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);//这个方法获取的是索引，从0开始
        // A view with no adapter position keeps the offsets set by super.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        } else {
            int itemType = parent.getAdapter().getItemViewType(itemPosition);
            if (itemType != 3) {
                outRect.set(0, 0, 0, 0);
                return;
            } else {
                // The cast requires a GridLayoutManager on the RecyclerView.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();//最近一次换行后日记角标
                int span = layoutParams.getSpanSize();//item跨越的列数
                int column = spanIndex % columnCount;
                if (span == spanCount) {
                    // leftMargin = (列角标 * totalWidth) / columnCount
                    outRect.left = totalWidth * column / columnCount;
                    // rightMargin = totalWidth - ((列角标 + 1) * totalWidth) / columnCount
                    outRect.right = totalWidth - (totalWidth * (column + 1) / columnCount);
                    // A full-span item has spanIndex 0 and so column 0. With columnCount 2,
                    // totalWidth 20, sideSpacing 12 and bottomSpacing 8, the result is left 12,
                    // right 20 - 10 = 10 and bottom 8.
                    if (column == 0) {
                        outRect.left = sideSpacing;
                    }
                    if (column == columnCount - 1) {
                        outRect.right = sideSpacing;
                    }
                    outRect.bottom = bottomSpacing;
                }
            }
        }
    }
}
