/*
 * Separates cart rows by view type. Rows of type 0 after the first get topSpacing above them, and
 * rows of any other type get no offset. After the items are drawn, a line is drawn under each
 * type-1 row that is followed by another type-1 row. The line uses the given color, starts at
 * startX and has a stroke width equal to topSpacing. The Paint is built once in the constructor
 * and shared by every draw.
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
 *     desc   : 购物车列表装饰
 * </pre>
 */
public class ShopCartItemDecoration extends RecyclerView.ItemDecoration {

    public final Paint paint;
    public final int topSpacing;
    public final int startX;

    public ShopCartItemDecoration(int topSpacing, int startX, int color) {
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStrokeWidth(topSpacing);
        this.topSpacing = topSpacing;
        this.startX = startX;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position keeps the zero offsets set by super.
        int i = parent.getChildAdapterPosition(view);
        if (i == RecyclerView.NO_POSITION) {
            return;
        }
        int viewType = parent.getAdapter().getItemViewType(i);
        // The first row is left without a top gap, so the list starts flush.
        if (viewType == 0) {
            if (i > 0) {
                outRect.set(0, topSpacing, 0, 0);
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The itemCount - 2 bound keeps adapterPosition + 1 a valid position: with 5 items,
        // positions up to 3 are checked, each against the one after it.
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        c.save();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(view);
            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }
            if (adapter.getItemViewType(adapterPosition) == 1) {
                if (adapterPosition <= itemCount - 2) {
                    int viewType = adapter.getItemViewType(adapterPosition + 1);
                    if (viewType == 1) {
                        // Type-1 rows get no offset, so this stroke is centred on the shared edge
                        // and covers half of each neighbouring row; because it is drawn over the
                        // items, it stays visible.
                        c.drawLine(startX, view.getBottom(), view.getRight(), view.getBottom(), paint);
                    }
                }
            }
        }
        c.restore();
    }
}
