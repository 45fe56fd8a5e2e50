/*
 * Binds ReservationOrderFragment's three view fields to views found by ID under the given root,
 * and sets them back to null on unbind. The fragment stores this object as its Unbinder.
 */
package com.quanedex.hqbossapp.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;

public class ReservationOrderFragment_ViewBinding implements Unbinder {
    public ReservationOrderFragment target;

    @UiThread
    public ReservationOrderFragment_ViewBinding(ReservationOrderFragment target, View source) {
        this.target = target;

        // Typed lookups throw with the field name if the ID is absent or the view is of the wrong
        // class.
        target.mTlReservationOrder = Utils.findRequiredViewAsType(source, R.id.tl_reservation_order, "field 'mTlReservationOrder'",
                TabLayout.class);
        // The divider is bound as a plain View, with no type check.
        target.mViewTlBottomDivider = Utils.findRequiredView(source, R.id.view_tl_bottom_divider, "field 'mViewTlBottomDivider'");
        target.mVpReservationOrder = Utils.findRequiredViewAsType(source, R.id.vp_reservation_order, "field 'mVpReservationOrder'",
                ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReservationOrderFragment target = this.target;
        if (target == null) {
            // A repeated unbind throws, because target was set to null the first time.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mTlReservationOrder = null;
        target.mViewTlBottomDivider = null;
        target.mVpReservationOrder = null;
    }
}
