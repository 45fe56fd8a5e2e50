/*
 * Adds spacing to the right of every item except the last one, so the items get gaps only between
 * them and none after the final one.
 */
package com.quanedex.hqbossapp.enjoyshopping.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class NoEdgeHorSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public NoEdgeHorSpacingItemDecoration(int spacing){
        super();
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // An adapter must be set. With 3 items, positions 0 and 1 get the right spacing and
        // position 2 gets 0.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.right = 0;
        } else {
            outRect.right = spacing;
        }
    }

}
