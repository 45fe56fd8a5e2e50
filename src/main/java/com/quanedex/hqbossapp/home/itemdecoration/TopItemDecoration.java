/*
 * Adds the same fixed top gap above every item of a RecyclerView, including the first one.
 */
package com.quanedex.hqbossapp.home.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TopItemDecoration extends RecyclerView.ItemDecoration{

    public final int topOffset;

    public TopItemDecoration(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The superclass leaves outRect at zero, so only the top edge gets the offset.
        outRect.top = topOffset;
    }
}
