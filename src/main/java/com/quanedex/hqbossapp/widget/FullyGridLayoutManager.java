package com.quanedex.hqbossapp.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager for a grid nested in a scrolling page: with the RecyclerView at
 * wrap_content, the auto-measure that GridLayoutManager keeps on measures every row, so the whole
 * grid is laid out and shown. Callers turn off its own scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
