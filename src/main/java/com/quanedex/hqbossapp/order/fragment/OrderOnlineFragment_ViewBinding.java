/*
 * Binds OrderOnlineFragment's four view fields to views found by ID under the given root. unbind
 * sets the four fields back to null and detaches the target. OrderOnlineFragment keeps this object
 * as its Unbinder and calls unbind from onDestroy.
 */
package com.quanedex.hqbossapp.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;

public class OrderOnlineFragment_ViewBinding implements Unbinder {
    public OrderOnlineFragment target;

    @UiThread
    public OrderOnlineFragment_ViewBinding(OrderOnlineFragment target, View source) {
        this.target = target;

        // The typed lookups throw with the field name if the ID is absent or the view has another
        // type.
        target.mTlOnlineOrder = Utils.findRequiredViewAsType(source, R.id.tl_online_order, "field 'mTlOnlineOrder'",
                TabLayout.class);
        // The divider is kept as a plain View, so only its presence is checked, not its type.
        target.mViewTlBottomDivider = Utils.findRequiredView(source, R.id.view_tl_bottom_divider, "field 'mViewTlBottomDivider'");
        target.mVpOnlineOrder = Utils.findRequiredViewAsType(source, R.id.vp_online_order, "field 'mVpOnlineOrder'",
                ViewPager.class);
        target.mClOnlineOrderRoot = Utils.findRequiredViewAsType(source, R.id.cl_online_order_root, "field 'mClOnlineOrderRoot'",
                ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderOnlineFragment target = this.target;
        // Refuses a second unbind, because target was already cleared by the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mTlOnlineOrder = null;
        target.mViewTlBottomDivider = null;
        target.mVpOnlineOrder = null;
        target.mClOnlineOrderRoot = null;
    }
}
