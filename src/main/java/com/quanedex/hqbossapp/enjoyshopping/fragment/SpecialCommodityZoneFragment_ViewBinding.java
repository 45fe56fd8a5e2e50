/*
 * Binds the fragment's RecyclerView and refresh layout fields to the views with matching ids under
 * the given root, and clears them again on unbind.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialCommodityZoneFragment_ViewBinding implements Unbinder {
    public SpecialCommodityZoneFragment fragment;

    @UiThread
    public SpecialCommodityZoneFragment_ViewBinding(SpecialCommodityZoneFragment fragment, View source) {
        // Kept so that unbind can find the fragment whose fields it must clear.
        this.fragment = fragment;
        // Find fragment views
        fragment.mRvSpecialCommodityZone = Utils.findRequiredViewAsType(source, R.id.rv_special_commodity_zone, "field 'mRvSpecialCommodityZone'", RecyclerView.class);
        fragment.mSrlSpecialCommodityZone = Utils.findRequiredViewAsType(source, R.id.srl_special_commodity_zone, "field 'mSrlSpecialCommodityZone'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialCommodityZoneFragment fragment = this.fragment;
        // The fragment reference is nulled on the first unbind, so a second call throws here.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Free references to the fragment
        this.fragment = null;
        // Free fragment views
        fragment.mRvSpecialCommodityZone = null;
        fragment.mSrlSpecialCommodityZone = null;
    }
}
