/*
 * Connects ShopReviewsActivity's view fields to the inflated layout and routes taps on the back
 * view to its onViewClicked. The constructor looks up each required view by id and casts it,
 * failing with the named field if a view is absent or of the wrong type. unbind reverses this and
 * may run only once.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopReviewsActivity_ViewBinding implements Unbinder {

    public ShopReviewsActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    public View backView;

    @UiThread
    public ShopReviewsActivity_ViewBinding(ShopReviewsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = view;
        // A debouncing listener filters out rapid repeat taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopReviewsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.recycler = null;
        target.smartRefresh = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
