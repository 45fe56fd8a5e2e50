/*
 * Binds MainStorConditionFragment's store list, condition tab layout and refresh layout from a
 * root view with ButterKnife's required typed lookups, and unbind nulls them again. No click
 * listeners are attached here, so unbind only clears fields, and calling it a second time throws.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainStorConditionFragment_ViewBinding implements Unbinder {
    public MainStorConditionFragment target;

    @UiThread
    public MainStorConditionFragment_ViewBinding(MainStorConditionFragment target, View source) {
        this.target = target;

        target.mRecyclerData = Utils.findRequiredViewAsType(source, R.id.recycler_data, "field 'mRecyclerData'", RecyclerView.class);
        target.mTlConditionRoot = Utils.findRequiredViewAsType(source, R.id.tl_condition_root, "field 'mTlConditionRoot'", TabLayout.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainStorConditionFragment target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerData = null;
        target.mTlConditionRoot = null;
        target.mSmartRefresh = null;
    }
}
