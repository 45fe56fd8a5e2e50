/*
 * Wires ShopInMyShopOrderActivity to its layout: the constructor finds each view by id in source,
 * stores it in the matching public field of the activity and routes back button clicks to the
 * activity's onClick, and unbind undoes all of it. Utils.findRequiredView fails when an id is not
 * found in source and names the field in its message.
 */
package com.quanedex.hqbossapp.shop.order.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

/**
 * 在我店铺的订单Activity的ButterKnife
 *
 */

public class ShopInMyShopOrderActivity_ViewBinding implements Unbinder {
    public ShopInMyShopOrderActivity target;

    public View backView;

    @UiThread
    public ShopInMyShopOrderActivity_ViewBinding(ShopInMyShopOrderActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        // The back view is kept so unbind can remove its listener later.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mViewTbDivider = Utils.findRequiredView(source, R.id.view_tb_divider, "field 'mViewTbDivider'");
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopInMyShopOrderActivity target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbDivider = null;
        target.mFlContent = null;

        // Clearing the listener drops the anonymous listener, which holds the activity, so the
        // view no longer keeps the activity alive.
        backView.setOnClickListener(null);
        backView = null;
    }
}
