/*
 * Binds the search fragment's refresh layout, result list, sort tabs and the divider under the
 * tabs into its fields by id; unbind nulls them again and refuses a second call.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SearchGoodsOrServiceResultFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a repeated unbind can be detected.
     */
    public SearchGoodsOrServiceResultFragment target;

    @UiThread
    public SearchGoodsOrServiceResultFragment_ViewBinding(SearchGoodsOrServiceResultFragment target, View source) {
        this.target = target;

        target.mSrlSearchGoodsOrService = Utils.findRequiredViewAsType(source, R.id.srl_search_goods_or_service, "field 'mSrlSearchGoodsOrService'", SmartRefreshLayout.class);
        target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
        target.mTlGoodsSort = Utils.findRequiredViewAsType(source, R.id.tl_goods_sort, "field 'mTlGoodsSort'", TabLayout.class);
        // The divider is bound as a plain View with no type cast, since it is only shown or
        // hidden.
        target.mViewSortBottomDivider = Utils.findRequiredView(source, R.id.view_sort_bottom_divider, "field 'mViewSortBottomDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGoodsOrServiceResultFragment target = this.target;
        // A second unbind throws instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrlSearchGoodsOrService = null;
        target.mRvSearchResult = null;
        target.mTlGoodsSort = null;
        target.mViewSortBottomDivider = null;
    }
}
