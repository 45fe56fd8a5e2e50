package com.quanedex.hqbossapp.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanedex.hqbossapp.home.adapter.HomeZoneInfiniteAdapter;
import com.quanedex.hqbossapp.home.model.RecommenBean;

import java.util.List;

/**
 * The horizontal row of the home page's gift bag share zone. Its adapter reports a practically
 * endless item count and wraps positions onto the data, so the row starts in the middle of that
 * range, on a position that shows the first package, and can be swiped either way without end.
 */
public class HomeZoneRecyclerViewNormal extends RecyclerView {

    public HomeZoneRecyclerViewNormal(Context context) {
        super(context);
    }

    public HomeZoneRecyclerViewNormal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeZoneRecyclerViewNormal(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(List<RecommenBean> data, HomeZoneInfiniteAdapter adapter) {
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
            setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        setAdapter(adapter);
        if (data != null && !data.isEmpty()) {
            int middle = Integer.MAX_VALUE / 2;
            scrollToPosition(middle - middle % data.size());
        }
    }
}
