/*
 * Connects ShopClassActivity's @BindView fields to the views under a root and routes clicks on the
 * back text and the back-to-top image to onViewClicked(View). The constructor resolves each id in
 * source and writes the view into the matching activity field. unbind nulls every one of those
 * fields and removes both click listeners. The two clickable views are also kept in this object's
 * own fields, because the activity's copies are already gone when the listeners are removed.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopClassActivity_ViewBinding implements Unbinder {
    public ShopClassActivity target;

    public View backView;
    /**
     * Kept for the same reason as backView: unbind clears its listener after mImShopTop has been
     * nulled.
     */
    public View shopTopView;

    @UiThread
    public ShopClassActivity_ViewBinding(final ShopClassActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // Passes the clicked view through, so onViewClicked can tell back from back-to-top by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mRecyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycler_title, "field 'mRecyclerTitle'", RecyclerView.class);
        target.mRecyclerData = Utils.findRequiredViewAsType(source, R.id.recycler_data, "field 'mRecyclerData'", RecyclerView.class);
        target.mTlGoodsSort = Utils.findRequiredViewAsType(source, R.id.tl_goods_sort, "field 'mTlGoodsSort'", TabLayout.class);
        target.mViewSortBottomDivider = Utils.findRequiredView(source, R.id.view_sort_bottom_divider, "field 'mViewSortBottomDivider'");
        target.mRecyclerDataGoods = Utils.findRequiredViewAsType(source, R.id.recycler_data_goods, "field 'mRecyclerDataGoods'", RecyclerView.class);
        target.mSrlShopOtherHome = Utils.findRequiredViewAsType(source, R.id.srl_shop_other_home, "field 'mSrlShopOtherHome'", SmartRefreshLayout.class);
        // The second clickable view is found, cast to ImageView, and given the same debounced
        // listener.
        view = Utils.findRequiredView(source, R.id.im_shop_top, "field 'mImShopTop' and method 'onViewClicked'");
        target.mImShopTop = Utils.castView(view, R.id.im_shop_top, "field 'mImShopTop'", ImageView.class);
        shopTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The activity's scroll listener reads this field and stops once unbind sets it back to
        // null.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopClassActivity target = this.target;
        // Unbinding twice throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mRecyclerTitle = null;
        target.mRecyclerData = null;
        target.mTlGoodsSort = null;
        target.mViewSortBottomDivider = null;
        target.mRecyclerDataGoods = null;
        target.mSrlShopOtherHome = null;
        target.mImShopTop = null;
        target.mScrollView = null;

        // Listeners are removed through the saved views, because the activity's fields were just
        // nulled.
        backView.setOnClickListener(null);
        backView = null;
        shopTopView.setOnClickListener(null);
        shopTopView = null;
    }
}
