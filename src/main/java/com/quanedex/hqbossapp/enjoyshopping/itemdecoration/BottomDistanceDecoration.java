/*
 * Gives every item a bottom gap of spacing, and gives the first item the same gap above it.
 * Spacing therefore sits at the top of the list and after each item.
 */
package com.quanedex.hqbossapp.enjoyshopping.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BottomDistanceDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public BottomDistanceDecoration(int spacing){
        super();
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With spacing 10, item 0 gets top 10 and bottom 10, while item 3 gets only bottom 10.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.bottom=outRect.top=spacing;
        } else {
            outRect.bottom=spacing;
        }
    }

}
