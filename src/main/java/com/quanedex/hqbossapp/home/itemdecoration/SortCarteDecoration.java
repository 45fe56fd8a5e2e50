/*
 * Spaces grid items for a given span count by giving each item a top gap. Items in the first
 * column take leftSpacing on the left and rightSpacing on the right; every other item gets the two
 * values swapped. No bottom gap is added.
 */
package com.quanedex.hqbossapp.home.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SortCarteDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;

    public final int topSpacing;

    public final int leftSpacing;

    public final int rightSpacing;

    public SortCarteDecoration(int spanCount, int topSpacing, int leftSpacing, int rightSpacing) {

        this.spanCount = spanCount;

        this.topSpacing = topSpacing;

        this.leftSpacing = leftSpacing;

        this.rightSpacing = rightSpacing;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Positions divisible by spanCount are the first column. With spanCount 2, left 20 and
        // right 10, position 0 gets 20/10 and position 1 gets 10/20. A spanCount of 0 makes this
        // modulo throw ArithmeticException, and NO_POSITION (-1) falls into the swapped branch.
        if (parent.getChildAdapterPosition(view) % spanCount == 0) {
            outRect.set(leftSpacing, topSpacing, rightSpacing, 0);

        } else {
            outRect.set(rightSpacing, topSpacing, leftSpacing, 0);
        }
    }
}
