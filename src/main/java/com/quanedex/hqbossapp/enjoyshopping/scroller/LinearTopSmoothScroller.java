/*
 * Smooth scroller whose vertical snap preference makes a RecyclerView scroll stop with the target
 * item aligned to its top.
 */
package com.quanedex.hqbossapp.enjoyshopping.scroller;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * RecyclerView 置顶
 */
public class LinearTopSmoothScroller extends LinearSmoothScroller {

    /**
     * 置顶
     *
     * @param context 上下文
     */
    public LinearTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
