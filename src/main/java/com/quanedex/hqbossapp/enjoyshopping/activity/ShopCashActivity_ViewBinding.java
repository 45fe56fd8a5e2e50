/*
 * Connects ShopCashActivity's @BindView fields to the views under a given root and routes clicks
 * on the back view to onViewClicked. The constructor looks up each id in source and stores the
 * view in the matching public field of the activity. unbind reverses this by nulling those fields
 * and removing the click listener. findRequiredView fails if an id is missing, and its description
 * strings name the field in that error.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopCashActivity_ViewBinding implements Unbinder {
    public ShopCashActivity target;

    /**
     * Kept so unbind can still detach the click listener after the activity's acTvBack field is
     * cleared.
     */
    public View backView;

    @UiThread
    public ShopCashActivity_ViewBinding(final ShopCashActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = view;
        // The debouncing listener ignores repeated clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        target.rvShopCash = Utils.findRequiredViewAsType(source, R.id.rv_shop_cash, "field 'rvShopCash'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTlGoodsSort = Utils.findRequiredViewAsType(source, R.id.tl_goods_sort, "field 'mTlGoodsSort'", TabLayout.class);
        // Fetched as a plain View, so no cast is needed.
        target.mViewSortBottomDivider = Utils.findRequiredView(source, R.id.view_sort_bottom_divider, "field 'mViewSortBottomDivider'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopCashActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acTvBack = null;
        target.acTvTitle = null;
        target.rvShopCash = null;
        target.mSmartRefresh = null;
        target.mTlGoodsSort = null;
        target.mViewSortBottomDivider = null;

        // The listener is removed through the saved view, because target.acTvBack has just been
        // nulled.
        backView.setOnClickListener(null);
        backView = null;
    }
}
