/*
 * Connects ShopCommodityActivity to its inflated layout: each required view is looked up by id and
 * stored in the matching activity field, and the back and back-to-top views get debounced click
 * listeners that forward to onViewClicked. unbind clears those fields and both listeners, and it
 * throws if the binding was already cleared.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCommodityActivity_ViewBinding implements Unbinder {
    public ShopCommodityActivity target;

    public View backView;
    /**
     * Held only so unbind can remove the listener set on the back-to-top image.
     */
    public View topView;

    @UiThread
    public ShopCommodityActivity_ViewBinding(final ShopCommodityActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        // The right title view is bound, but it gets no click handler here.
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTlGoodsSort = Utils.findRequiredViewAsType(source, R.id.tl_goods_sort, "field 'mTlGoodsSort'", TabLayout.class);
        // The divider is stored as a plain View, so no cast is needed.
        target.mViewSortBottomDivider = Utils.findRequiredView(source, R.id.view_sort_bottom_divider, "field 'mViewSortBottomDivider'");
        view = Utils.findRequiredView(source, R.id.im_shop_top, "field 'mImShopTop' and method 'onViewClicked'");
        target.mImShopTop = Utils.castView(view, R.id.im_shop_top, "field 'mImShopTop'", ImageView.class);
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCommodityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind call fail at once.
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mRecycler = null;
        target.mSmartRefresh = null;
        target.mTlGoodsSort = null;
        target.mViewSortBottomDivider = null;
        target.mImShopTop = null;
        // Only the two views given listeners in the constructor need detaching.
        backView.setOnClickListener(null);
        backView = null;
        topView.setOnClickListener(null);
        topView = null;
    }
}
