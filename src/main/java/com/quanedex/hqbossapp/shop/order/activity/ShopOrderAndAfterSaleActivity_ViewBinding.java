/*
 * Wires ShopOrderAndAfterSaleActivity to its layout: the constructor looks up the back button, tab
 * strip, title root and pager by id in source, assigns them to the activity's public fields and
 * sends back button clicks to the activity's onClick. unbind clears those fields and the click
 * listener, and may run only once per binding.
 */
package com.quanedex.hqbossapp.shop.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;

/**
 * 订单和售后Activity的ButterKnife
 *
 */

public class ShopOrderAndAfterSaleActivity_ViewBinding implements Unbinder {
    public ShopOrderAndAfterSaleActivity target;

    public View backView;

    @UiThread
    public ShopOrderAndAfterSaleActivity_ViewBinding(ShopOrderAndAfterSaleActivity target, View source) {
        this.target = target;

        // The description string names both the field and the method, so a missing view produces a
        // readable error.
        View view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // The debouncing listener drops clicks that arrive before its posted re-enable runs, so
        // rapid repeated taps do not each call onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.mTlOrderAndAfterSale = Utils.findRequiredViewAsType(source, R.id.tl_order_and_after_sale, "field 'mTlOrderAndAfterSale'", TabLayout.class);
        target.mClTitleRoot = Utils.findRequiredViewAsType(source, R.id.cl_title_root, "field 'mClTitleRoot'", ConstraintLayout.class);
        target.mVpOrderAndAfterSale = Utils.findRequiredViewAsType(source, R.id.vp_order_and_after_sale, "field 'mVpOrderAndAfterSale'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopOrderAndAfterSaleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that a repeated unbind hits the check above.
        this.target = null;

        target.mAcTvBack = null;
        target.mTlOrderAndAfterSale = null;
        target.mClTitleRoot = null;
        target.mVpOrderAndAfterSale = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
