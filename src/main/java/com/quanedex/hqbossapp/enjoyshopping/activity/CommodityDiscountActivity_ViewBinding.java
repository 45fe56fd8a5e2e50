/*
 * Binds the discount activity's views by id for ButterKnife, assigning each required view to the
 * matching field on the target and routing back-button clicks to onViewClicked. The constructor
 * does the lookups and casts, and unbind reverses them, nulling those fields and detaching the
 * click listener. The back view is kept in its own field so that unbind can still reach it after
 * the target's field has been cleared.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityDiscountActivity_ViewBinding implements Unbinder {
    public CommodityDiscountActivity target;

    /**
     * Held so that unbind can remove the click listener set in the constructor.
     */
    public View backView;

    @UiThread
    public CommodityDiscountActivity_ViewBinding(final CommodityDiscountActivity target, View source) {
        this.target = target;

        View view;
        target.tbBusinessDetail = Utils.findRequiredViewAsType(source, R.id.tb_business_detail, "field 'tbBusinessDetail'", Toolbar.class);
        target.mAcImDiscountTopBg = Utils.findRequiredViewAsType(source, R.id.ac_im_discount_top_bg, "field 'mAcImDiscountTopBg'", ImageView.class);
        target.mRecyclerDiscount = Utils.findRequiredViewAsType(source, R.id.recycler_discount, "field 'mRecyclerDiscount'", RecyclerView.class);
        target.mSrlShopCommodity = Utils.findRequiredViewAsType(source, R.id.srl_shop_commodity, "field 'mSrlShopCommodity'", SmartRefreshLayout.class);
        // The back view is looked up once and then used for both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // The debouncing listener forwards clicks to the activity's onViewClicked, which finishes
        // the screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mAblCommodity = Utils.findRequiredViewAsType(source, R.id.abl_commodity, "field 'mAblCommodity'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityDiscountActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes every later unbind call fail fast.
        this.target = null;

        target.tbBusinessDetail = null;
        target.mAcImDiscountTopBg = null;
        target.mRecyclerDiscount = null;
        target.mSrlShopCommodity = null;
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mAblCommodity = null;

        // The listener is detached so that the view no longer holds a callback into the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
