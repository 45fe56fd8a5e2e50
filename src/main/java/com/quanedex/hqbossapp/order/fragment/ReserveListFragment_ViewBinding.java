/*
 * Finds the RecyclerView and SmartRefreshLayout by id under the given root view and assigns them
 * to the fragment's fields; a missing view or a wrong type fails at construction. unbind() nulls
 * those fields and drops the target, so it works once per binding.
 */
package com.quanedex.hqbossapp.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ReserveListFragment_ViewBinding implements Unbinder {
    public ReserveListFragment target;

    @UiThread
    public ReserveListFragment_ViewBinding(ReserveListFragment target, View source) {
        this.target = target;

        target.mRvReservationOrder = Utils.findRequiredViewAsType(source, R.id.rv_reservation_order, "field 'mRvReservationOrder'", RecyclerView.class);
        target.mSrlReservationOrder = Utils.findRequiredViewAsType(source, R.id.srl_reservation_order, "field 'mSrlReservationOrder'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReserveListFragment target = this.target;
        // A second unbind finds target already null and throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvReservationOrder = null;
        target.mSrlReservationOrder = null;
    }
}
