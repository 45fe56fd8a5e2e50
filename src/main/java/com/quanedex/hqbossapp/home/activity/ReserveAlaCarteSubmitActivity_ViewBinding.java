/*
 * Connects ReserveAlaCarteSubmitActivity's view fields to the layout: each field is looked up by
 * id in the source view and cast to its declared type. The back, more and submit views also get a
 * debouncing click listener that forwards to onViewClicked. unbind reverses this, clearing every
 * field and listener, and can succeed only once per binding.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReserveAlaCarteSubmitActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind, which nulls it so that a second call can be detected.
     */
    public ReserveAlaCarteSubmitActivity target;

    /**
     * The three clickable views are kept in their own fields so unbind can still detach their
     * listeners after the target's fields are cleared.
     */
    public View viewBack;

    public View viewSubmitOrder;

    public View viewShopMore;

    @UiThread
    public ReserveAlaCarteSubmitActivity_ViewBinding(final ReserveAlaCarteSubmitActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewBack = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mAcTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_order_price, "field 'mAcTvOrderPrice'", AppCompatTextView.class);
        target.mRecyclerOrderData = Utils.findRequiredViewAsType(source, R.id.recycler_order_data, "field 'mRecyclerOrderData'", RecyclerView.class);
        // Bound in the same way as the other clickable views; showProducts decides whether this
        // one becomes visible.
        view = Utils.findRequiredView(source, R.id.shop_tv_more, "field 'mShopTvMore' and method 'onViewClicked'");
        target.mShopTvMore = Utils.castView(view, R.id.shop_tv_more, "field 'mShopTvMore'", TextView.class);
        viewShopMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvFullNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_full_name_title, "field 'mTvFullNameTitle'", TextView.class);
        target.mFullName = Utils.findRequiredViewAsType(source, R.id.fullName, "field 'mFullName'", AppCompatEditText.class);
        target.mTvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'mTvPhoneTitle'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", AppCompatEditText.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mTvReserveShopPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_reserve_shop_price_total, "field 'mTvReserveShopPriceTotal'", TextView.class);
        target.mTvReserveShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_reserve_shop_price, "field 'mTvReserveShopPrice'", TextView.class);
        target.mTvReserveShopOldPrice = Utils.findRequiredViewAsType(source, R.id.tvReserveShopOldPrice, "field 'mTvReserveShopOldPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submitOrder, "field 'mSubmitOrder' and method 'onViewClicked'");
        target.mSubmitOrder = Utils.castView(view, R.id.submitOrder, "field 'mSubmitOrder'", TextView.class);
        viewSubmitOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReserveAlaCarteSubmitActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mToolbar = null;
        target.mAcTvOrderPrice = null;
        target.mRecyclerOrderData = null;
        target.mShopTvMore = null;
        target.mTvFullNameTitle = null;
        target.mFullName = null;
        target.mTvPhoneTitle = null;
        target.mPhone = null;
        target.mNestedScrollView = null;
        target.mTvReserveShopPriceTotal = null;
        target.mTvReserveShopPrice = null;
        target.mTvReserveShopOldPrice = null;
        target.mSubmitOrder = null;
        target.mRelativeLayout = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewShopMore.setOnClickListener(null);
        viewShopMore = null;
        viewSubmitOrder.setOnClickListener(null);
        viewSubmitOrder = null;
    }
}
