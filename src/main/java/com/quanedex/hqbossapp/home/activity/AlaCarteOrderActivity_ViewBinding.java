/*
 * Connects AlaCarteOrderActivity's thirteen @BindView fields to the inflated layout. It wires the
 * back, cart and pay views to onViewClicked(View), which switches on the tapped view's id.
 * ButterKnife.bind in initView creates this object. The three clickable views are kept in fields
 * so unbind can detach their listeners. unbind also nulls every bound field and throws if called
 * again.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;

public class AlaCarteOrderActivity_ViewBinding implements Unbinder {
    public AlaCarteOrderActivity target;

    public View backView;
    public View shopCartView;
    public View goPayView;

    /**
     * Any missing id or wrong view type throws here, quoting the field name, so a layout lacking
     * one of these views fails during initView.
     */
    @UiThread
    public AlaCarteOrderActivity_ViewBinding(AlaCarteOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // p0 is the tapped view itself, so the activity's switch on getId picks the back case.
        // Debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        // The two dividers are bound as plain View, so no cast is needed.
        target.mViewToolbarDivider = Utils.findRequiredView(source, R.id.view_toolbar_divider, "field 'mViewToolbarDivider'");
        target.mTlAlaTitle = Utils.findRequiredViewAsType(source, R.id.tl_ala_title, "field 'mTlAlaTitle'", TabLayout.class);
        target.mViewTlBottomDivider = Utils.findRequiredView(source, R.id.view_tl_bottom_divider, "field 'mViewTlBottomDivider'");
        target.mVpAla = Utils.findRequiredViewAsType(source, R.id.vp_ala, "field 'mVpAla'", ViewPager.class);
        // The local view variable is reused for each clickable view. It is stored in its own field
        // before being reassigned, or unbind could not reach the earlier listeners.
        view = Utils.findRequiredView(source, R.id.ac_tv_shop_cart, "field 'mAcTvShopCart' and method 'onViewClicked'");
        target.mAcTvShopCart = Utils.castView(view, R.id.ac_tv_shop_cart, "field 'mAcTvShopCart'", AppCompatImageView.class);
        shopCartView = view;
        // The cart id routes to showOrderDialog. Debouncing keeps a double tap from running it
        // twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAcTvShopCartNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_shop_cart_num, "field 'mAcTvShopCartNum'", AppCompatTextView.class);
        target.mAcTvTotal = Utils.findRequiredViewAsType(source, R.id.ac_tv_total, "field 'mAcTvTotal'", TextView.class);
        target.mAcTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_total_price, "field 'mAcTvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_go_pay, "field 'mAcTvGoPay' and method 'onViewClicked'");
        target.mAcTvGoPay = Utils.castView(view, R.id.ac_tv_go_pay, "field 'mAcTvGoPay'", AppCompatTextView.class);
        goPayView = view;
        // The pay id routes to navigateToSubmit. Debouncing keeps a double tap from starting the
        // submit screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mClGoodsDetailBottomRoot = Utils.findRequiredViewAsType(source, R.id.cl_goods_detail_bottom_root, "field 'mClGoodsDetailBottomRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlaCarteOrderActivity target = this.target;
        // The first unbind clears target, so a repeat call throws here instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewToolbarDivider = null;
        target.mTlAlaTitle = null;
        target.mViewTlBottomDivider = null;
        target.mVpAla = null;
        target.mAcTvShopCart = null;
        target.mAcTvShopCartNum = null;
        target.mAcTvTotal = null;
        target.mAcTvTotalPrice = null;
        target.mAcTvGoPay = null;
        target.mClGoodsDetailBottomRoot = null;

        // Removing the three listeners drops their references to the activity that was captured in
        // this binding's anonymous classes.
        backView.setOnClickListener(null);
        backView = null;
        shopCartView.setOnClickListener(null);
        shopCartView = null;
        goPayView.setOnClickListener(null);
        goPayView = null;
    }
}
