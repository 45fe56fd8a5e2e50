/*
 * Binds the annotated view fields of ConsumptionDetailActivity to views found under a root view,
 * and routes clicks on the back view to onViewClicked. The constructor looks up every field's view
 * by id and, through ButterKnife's Utils, fails when a required view is missing or has the wrong
 * type. unbind runs once: it clears the fields and the back view's listener, and a second call
 * throws.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConsumptionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind sets it to null; that null is what makes a second unbind fail.
     */
    private ConsumptionDetailActivity target;
    /**
     * Kept so unbind can still detach the click listener after the activity's fields are cleared.
     */
    private View backView;

    @UiThread
    public ConsumptionDetailActivity_ViewBinding(final ConsumptionDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error raised when the view is not found.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // ButterKnife's debouncing listener drops repeated clicks that come in quick succession
        // and forwards the rest to onViewClicked, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The remaining views are looked up and cast to the stated class in one step, with no
        // listeners attached.
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
        target.mAcTvAmountTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_amount_title, "field 'mAcTvAmountTitle'", AppCompatTextView.class);
        target.mAcTvAmount = Utils.findRequiredViewAsType(source, R.id.ac_tv_amount, "field 'mAcTvAmount'", AppCompatTextView.class);
        target.mClTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_top_root, "field 'mClTopRoot'", ConstraintLayout.class);
        target.mViewTopRootBottomDivider = Utils.findRequiredView(source, R.id.view_top_root_bottom_divider, "field 'mViewTopRootBottomDivider'");
        target.mAcTvGoodsInfoTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_info_title, "field 'mAcTvGoodsInfoTitle'", AppCompatTextView.class);
        target.mRvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.rv_goods_info, "field 'mRvGoodsInfo'", RecyclerView.class);
        target.mViewGoodsInfoBottomDivider = Utils.findRequiredView(source, R.id.view_goods_info_bottom_divider, "field 'mViewGoodsInfoBottomDivider'");
        target.mAcTvOrderInfoTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_order_info_title, "field 'mAcTvOrderInfoTitle'", AppCompatTextView.class);
        target.mRvOrderInfo = Utils.findRequiredViewAsType(source, R.id.rv_order_info, "field 'mRvOrderInfo'", RecyclerView.class);
        target.mViewOrderInfoBottomDivider = Utils.findRequiredView(source, R.id.view_order_info_bottom_divider, "field 'mViewOrderInfoBottomDivider'");
        target.mAcTvPayInfoTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_pay_info_title, "field 'mAcTvPayInfoTitle'", AppCompatTextView.class);
        target.mRvPayInfo = Utils.findRequiredViewAsType(source, R.id.rv_pay_info, "field 'mRvPayInfo'", RecyclerView.class);
        target.mNsvConsumptionDetail = Utils.findRequiredViewAsType(source, R.id.nsv_consumption_detail, "field 'mNsvConsumptionDetail'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumptionDetailActivity target = this.target;
        // The first call sets target to null, so calling unbind twice throws here instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbBottomDivider = null;
        target.mAcTvAmountTitle = null;
        target.mAcTvAmount = null;
        target.mClTopRoot = null;
        target.mViewTopRootBottomDivider = null;
        target.mAcTvGoodsInfoTitle = null;
        target.mRvGoodsInfo = null;
        target.mViewGoodsInfoBottomDivider = null;
        target.mAcTvOrderInfoTitle = null;
        target.mRvOrderInfo = null;
        target.mViewOrderInfoBottomDivider = null;
        target.mAcTvPayInfoTitle = null;
        target.mRvPayInfo = null;
        target.mNsvConsumptionDetail = null;

        // Removing the listener stops the view from keeping the anonymous listener, and with it
        // the activity, reachable.
        backView.setOnClickListener(null);
        backView = null;
    }
}
