/*
 * Puts spacing below every item except the last one, so gaps appear only between items and nothing
 * is added at the list's end.
 */
package com.quanedex.hqbossapp.enjoyshopping.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BottomDistanceSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public BottomDistanceSpacingItemDecoration(int spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // An adapter must be set, because getAdapter() is dereferenced here. With 5 items,
        // positions 0 to 3 get the bottom spacing and position 4 gets 0.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = spacing;
        }
    }
}
