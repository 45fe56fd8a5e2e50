/*
 * Binds the toolbar views and the list of ShopViewLogisticsDetailActivity by id, checking each
 * type. It routes clicks on the back text to the activity's no-argument onClick. unbind nulls
 * those fields, detaches the back listener and throws if the binding was already cleared.
 */
package com.quanedex.hqbossapp.shop.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class ShopViewLogisticsDetailActivity_ViewBinding implements Unbinder {
    public ShopViewLogisticsDetailActivity target;

    public View backView;

    @UiThread
    public ShopViewLogisticsDetailActivity_ViewBinding(final ShopViewLogisticsDetailActivity target, View source) {
        this.target = target;

        View view;
        // The back text is the only view here with a handler, so it alone is kept for unbind to
        // detach.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mViewTbDivider = Utils.findRequiredView(source, R.id.view_tb_divider, "field 'mViewTbDivider'");
        // A missing rv_logistics_detail id makes this throw at bind time, before initRecyclerView
        // runs.
        target.mRvLogisticsDetail = Utils.findRequiredViewAsType(source, R.id.rv_logistics_detail, "field 'mRvLogisticsDetail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopViewLogisticsDetailActivity target = this.target;
        // A second unbind throws because the first one cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbDivider = null;
        target.mRvLogisticsDetail = null;

        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
