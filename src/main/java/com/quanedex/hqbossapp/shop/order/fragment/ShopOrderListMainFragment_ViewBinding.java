/*
 * Wires the two @BindView views of ShopOrderListMainFragment. The constructor looks each one up in
 * the inflated layout and assigns it to the fragment, and unbind nulls them again.
 * ButterKnife.bind finds this class by its name and returns it as the Unbinder that onDestroy
 * calls.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;

import butterknife.internal.Utils;

/**
 * 店铺订单列表主Fragment的View绑定
 */
public class ShopOrderListMainFragment_ViewBinding implements Unbinder {

    /**
     * 目标Fragment
     */
    public ShopOrderListMainFragment target;

    @UiThread
    public ShopOrderListMainFragment_ViewBinding(ShopOrderListMainFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the given class; the quoted string
        // names the field in that error.
        target.mTlShopOrder = Utils.findRequiredViewAsType(source, R.id.tl_shop_order, "field 'mTlShopOrder'", TabLayout.class);
        target.mVpShopOrder = Utils.findRequiredViewAsType(source, R.id.vp_shop_order, "field 'mVpShopOrder'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call throws, because the first call clears target.
        ShopOrderListMainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTlShopOrder = null;
        target.mVpShopOrder = null;
    }
}
