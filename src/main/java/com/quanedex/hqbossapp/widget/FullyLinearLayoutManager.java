package com.quanedex.hqbossapp.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager for a list nested in a scrolling page: with the RecyclerView at
 * wrap_content, the auto-measure that LinearLayoutManager keeps on measures every item, so the
 * whole list is laid out and shown.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
