/*
 * Binds ShopOrderListFragment's three views from its inflated layout and wires the time filter's
 * click to the fragment's onClick. unbind undoes both, and a second call throws.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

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

public class ShopOrderListFragment_ViewBinding implements Unbinder {
    public ShopOrderListFragment target;


    @UiThread
    public ShopOrderListFragment_ViewBinding(ShopOrderListFragment target, View source) {
        this.target = target;

        View view;
        // The time filter view is kept in viewTimeScreening so unbind can remove the click
        // listener attached here.
        view = Utils.findRequiredView(source, R.id.ac_tv_time_screening, "field 'mAcTvTimeScreening' and method 'onClick'");
        target.mAcTvTimeScreening = Utils.castView(view, R.id.ac_tv_time_screening, "field 'mAcTvTimeScreening'", AppCompatTextView.class);
        viewTimeScreening = view;
        // The debouncing listener forwards clicks on the time filter to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.mRvShopOrder = Utils.findRequiredViewAsType(source, R.id.rv_shop_order, "field 'mRvShopOrder'", RecyclerView.class);
        target.mSrlShopOrder = Utils.findRequiredViewAsType(source, R.id.srl_shop_order, "field 'mSrlShopOrder'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
        // running twice.
        ShopOrderListFragment localTarget = target;
        if (localTarget == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        localTarget.mAcTvTimeScreening = null;
        localTarget.mRvShopOrder = null;
        localTarget.mSrlShopOrder = null;

        viewTimeScreening.setOnClickListener(null);
        viewTimeScreening = null;
    }

    public View viewTimeScreening;
}
