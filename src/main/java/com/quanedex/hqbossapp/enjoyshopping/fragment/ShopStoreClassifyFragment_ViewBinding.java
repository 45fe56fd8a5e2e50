/*
 * Fills ShopStoreClassifyFragment's four view fields from the inflated layout and nulls them on
 * unbind. No click listeners are wired here.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * Provide views for {@link ShopStoreClassifyFragment}
 *
 */
public class ShopStoreClassifyFragment_ViewBinding implements Unbinder {
    public ShopStoreClassifyFragment target;

    /**
     * Each required lookup fails with its field description if the id is absent or has the wrong
     * type. The divider is bound as a plain View.
     */
    @UiThread
    public ShopStoreClassifyFragment_ViewBinding(ShopStoreClassifyFragment target, View source) {
        this.target = target;
        target.mRvShopStoreClassify = Utils.findRequiredViewAsType(source, R.id.rv_shop_store_classify, "field 'mRvShopStoreClassify'", RecyclerView.class);
        target.mSrlShopStoreClassify = Utils.findRequiredViewAsType(source, R.id.srl_shop_store_classify, "field 'mSrlShopStoreClassify'", SmartRefreshLayout.class);
        target.mViewSortRootBottomDivider = Utils.findRequiredView(source, R.id.view_sort_root_bottom_divider, "field 'mViewSortRootBottomDivider'");
        target.mTlGoodsSort = Utils.findRequiredViewAsType(source, R.id.tl_goods_sort, "field 'mTlGoodsSort'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopStoreClassifyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvShopStoreClassify = null;
        target.mSrlShopStoreClassify = null;
        target.mViewSortRootBottomDivider = null;
        target.mTlGoodsSort = null;
    }
}
