/*
 * Connects the logistics detail screen's annotated fields to views found in the given root and
 * hooks up its back button. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it on the target. The back view's click goes through a debouncing
 * listener to onViewClicked. unbind nulls the target's view fields and removes the listener, and
 * it may be called once only.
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

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as released.
     */
    public LogisticsDetailActivity target;

    /**
     * Kept separately so unbind can detach the click listener from the same view.
     */
    public View backView;

    @UiThread
    public LogisticsDetailActivity_ViewBinding(final LogisticsDetailActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the id is missing from the layout; the text names both the field and the click
        // method.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // Debouncing drops rapid repeat taps, so one tap finishes the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked();
                }
            });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mRvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'mRvLogistics'", RecyclerView.class);
        target.mSrlLogisticsDetail = Utils.findRequiredViewAsType(source, R.id.srl_logistics_detail, "field 'mSrlLogisticsDetail'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsDetailActivity target = this.target;
        // A second unbind throws here instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mRvLogistics = null;
        target.mSrlLogisticsDetail = null;

        // Removing the listener drops its reference to the target activity.
        backView.setOnClickListener(null);
        backView = null;

    }
}
