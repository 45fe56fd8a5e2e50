/*
 * Connects RecommendStoreActivity to its layout. The constructor finds the back button, title,
 * list and refresh layout by id, stores them in the activity's fields, and attaches a debounced
 * back click that calls onViewClicked. unbind, allowed once, clears those fields and removes the
 * click listener.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecommendStoreActivity_ViewBinding implements Unbinder {
    public RecommendStoreActivity target;

    public View backView;

    @UiThread
    public RecommendStoreActivity_ViewBinding(RecommendStoreActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing; the quoted text names the field and the click
        // method in that error.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        target.rvRecommendStore = Utils.findRequiredViewAsType(source, R.id.rv_recommend_store, "field 'rvRecommendStore'", RecyclerView.class);
        target.srlRecommendStore = Utils.findRequiredViewAsType(source, R.id.srl_recommend_store, "field 'srlRecommendStore'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendStoreActivity target = this.target;
        // Calling unbind a second time throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.rvRecommendStore = null;
        target.srlRecommendStore = null;

        // backView keeps the clicked view reachable after the activity's fields are cleared, so
        // its listener can still be removed.
        backView.setOnClickListener(null);
        backView = null;
    }
}
