/*
 * Binds the fragment's list and refresh layout to views from the inflated layout and clears them
 * again on unbind. A missing view or one of the wrong type fails at bind time, with the field name
 * in the error message.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class OnlineOrderFragment_ViewBinding implements Unbinder {
    public OnlineOrderFragment target;

    @UiThread
    public OnlineOrderFragment_ViewBinding(OnlineOrderFragment target, View source) {
        this.target = target;
        target.rvOnlineOrder = Utils.findRequiredViewAsType(source, R.id.rv_online_order, "field 'rvOnlineOrder'", RecyclerView.class);
        target.srlOnlineOrder = Utils.findRequiredViewAsType(source, R.id.srl_online_order, "field 'srlOnlineOrder'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OnlineOrderFragment target = this.target;
        // Unbinding a second time throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvOnlineOrder = null;
        target.srlOnlineOrder = null;
    }
}
