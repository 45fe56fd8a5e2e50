/*
 * Handles a grid that opens with headerCount header items. Headers get zero offsets, and type-6
 * items that span every column get side and bottom offsets. Before the children are drawn, onDraw
 * fills a rectangle behind each type-6 item past the headers. The rectangle is widened by
 * sideSpacing on each side and by bottomSpacing above and below, so the offset gaps are painted.
 * The field named columnWidth is used as the divisor for the column math.
 */
package com.quanedex.hqbossapp.enjoyshopping.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     desc   : 店铺首页网格项装饰
 * </pre>
 */
public class ShopHomeGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount, columnWidth, totalWidth, bottomSpacing, sideSpacing, headerCount;

    public ShopHomeGridSpacingItemDecoration(int spanCount, int columnWidth, int totalWidth, int bottomSpacing, int sideSpacing, int headerCount) {
        this.spanCount = spanCount;
        this.totalWidth = totalWidth;
        this.bottomSpacing = bottomSpacing;
        this.sideSpacing = sideSpacing;
        this.headerCount = headerCount;
        // Integer division, for example 2 / 2 = 1. If columnWidth is smaller than spanCount, the
        // result is 0 and the divisions in getItemOffsets throw for full-span type-6 items.
        this.columnWidth = columnWidth / spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);//这个方法获取的是索引，从0开始

        GridLayoutManager.LayoutParams layoutParams;
        // Header positions are cleared and skip the type checks.
        if (itemPosition < headerCount){
            outRect.set(0, 0, 0, 0);
            return;
        }else {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null){
                int itemType = adapter.getItemViewType(itemPosition);
                // Items of other types, and type-6 items that span fewer columns, keep the offsets
                // super left.
                if (itemType == 6){
                    layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();//最近一次换行后日记角标
                    int span = layoutParams.getSpanSize();//item跨越的列数
                    // An item spanning all columns starts at span index 0, so column is 0 here.
                    // With a stored value of 1, totalWidth 30, sideSpacing 12 and bottomSpacing
                    // 10, the result is left 12, right 12 and bottom 10.
                    int column = spanIndex % 2;
                    if (span == spanCount) {
                        outRect.left = totalWidth * column / columnWidth;
                        outRect.right = totalWidth - (totalWidth * (column + 1) / columnWidth);
                        if (column == 0) {
                            outRect.left = sideSpacing;
                        }
                        if (column == columnWidth - 1) {
                            outRect.right = sideSpacing;
                        }
                        outRect.bottom = bottomSpacing;
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        c.save();
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);//这个方法获取的是索引，从0开始
            // A child with no adapter position is skipped in this pass.
            if (position < 0) {
                continue;
            }
            if (adapter != null){
                int itemType = adapter.getItemViewType(position);
                if (itemType == 6){
                    if (position >= headerCount) {
                        Rect rect = new Rect();
                        // onDraw paints beneath the item views, so this fill shows in the offset
                        // gaps and wherever the item itself is transparent.
                        rect.set(view.getLeft() - sideSpacing, view.getTop() - bottomSpacing, view.getRight() + sideSpacing, view.getBottom() + bottomSpacing);
                        Paint paint = new Paint();
                        paint.setColor(0xffF6F6F6);//设置分割物颜色
                        c.drawRect(rect, paint);
                    }

                }
            }
        }
        c.restore();
    }
}
