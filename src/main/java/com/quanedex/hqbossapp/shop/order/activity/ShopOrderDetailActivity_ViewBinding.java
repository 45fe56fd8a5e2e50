/*
 * Attaches the activity's @BindView fields and the back-button click to views found under a given
 * root view, and undoes this in unbind. The constructor fills every field and fails if a required
 * view is missing or has the wrong type. unbind clears the fields and the back listener, and it
 * may run only once.
 */
package com.quanedex.hqbossapp.shop.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopOrderDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public ShopOrderDetailActivity target;

    /**
     * Kept so unbind can later detach the listener set on it.
     */
    public View backClickView;

    @UiThread
    public ShopOrderDetailActivity_ViewBinding(final ShopOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back,
                "field 'mAcTvBack'", AppCompatTextView.class);
        backClickView = view;
        // DebouncingOnClickListener ignores a second click that comes before the first is
        // processed, so a rapid double tap on back calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'",
                AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'",
                AppCompatTextView.class);
        target.mViewTbDivider = Utils.findRequiredView(source, R.id.view_tb_divider, "field 'mViewTbDivider'");
        target.mRvShopOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_shop_order_detail, "field 'mRvShopOrderDetail'",
                RecyclerView.class);
        target.mAcTvActionLeft = Utils.findRequiredViewAsType(source, R.id.ac_tv_action_left, "field 'mAcTvActionLeft'",
                AppCompatTextView.class);
        target.mAcTvActionRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_action_right, "field 'mAcTvActionRight'",
                AppCompatTextView.class);
        target.mClBottomRoot = Utils.findRequiredViewAsType(source, R.id.cl_bottom_root, "field 'mClBottomRoot'",
                ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopOrderDetailActivity target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbDivider = null;
        target.mRvShopOrderDetail = null;
        target.mAcTvActionLeft = null;
        target.mAcTvActionRight = null;
        target.mClBottomRoot = null;

        // Removing the listener stops the back view from keeping a reference to the activity.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }

}
