package com.quanedex.hqbossapp.widget.recyclebanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a banner built on a RecyclerView. Only its item click callback is used in the app
 * (the new products row reports the tapped position through it).
 */
public class BannerLayout extends FrameLayout {

    public BannerLayout(Context context) {
        super(context);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called with the adapter position of the tapped item.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
}
