/*
 * Binds the views of a reserve-shop screen to fields of a ReserveShopActivity and sends clicks on
 * seven of them to the activity's single onViewClicked method. The constructor looks each id up
 * under the given root view, casts it to the declared type and assigns it straight onto the
 * activity. For each clickable view it also keeps the View in a field of this object. unbind later
 * uses those fields to detach the listeners, then clears every activity field. The expected order
 * is one construction after the layout exists and one unbind call; a second unbind throws.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.quanedex.hqbossapp.views.CountTimeTextView;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReserveShopActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and uses that null as its
     * "already cleared" marker.
     */
    public ReserveShopActivity target;

    /**
     * The seven clickable views are held here, apart from the activity's fields, because two of
     * them (tv_shop_jump and tv_shop_customer) have no activity field at all, and unbind still
     * needs every one of them to remove its listener.
     */
    public View viewBack;
    public View viewSortShare;
    public View viewReserveShop;
    public View viewStoreMap;
    public View viewStorePhone;
    public View viewShopJump;
    public View viewShopCustomer;

    /**
     * Every id is required: a missing view makes the ButterKnife Utils calls throw
     * IllegalStateException, with the quoted description naming the field or method in the
     * message, and a view of the wrong class fails in the cast. If the constructor throws partway,
     * fields assigned before the failure stay set on the activity and no Unbinder exists to clear
     * them.
     */
    @UiThread
    public ReserveShopActivity_ViewBinding(final ReserveShopActivity target, View source) {
        this.target = target;

        // Reused as scratch for each clickable lookup; its value is copied into the matching view
        // field before the next lookup overwrites it.
        View view;
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mCtcSecKillTime = Utils.findRequiredViewAsType(source, R.id.ctc_sec_kill_time, "field 'mCtcSecKillTime'", CountTimeTextView.class);
        // Lookup and cast are split here, unlike the plain fields. The untyped View is also stored
        // in viewBack and given a listener, while the cast result goes to the activity field.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatImageView.class);
        viewBack = view;
        // The listener captures the final constructor parameter rather than this.target. It would
        // keep calling the activity even after unbind nulls this.target, which is why unbind also
        // removes the listener. DebouncingOnClickListener filters rapid repeat clicks before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All seven listeners forward to the same activity method with the clicked View,
                // so the activity can tell them apart only by that View, for example by its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_sort_share, "field 'mAcTvSortShare' and method 'onViewClicked'");
        target.mAcTvSortShare = Utils.castView(view, R.id.ac_tv_sort_share, "field 'mAcTvSortShare'", AppCompatImageView.class);
        viewSortShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTbReserveShop = Utils.findRequiredViewAsType(source, R.id.tb_reserve_shop, "field 'mTbReserveShop'", ConstraintLayout.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", Toolbar.class);
        target.mAblCommodity = Utils.findRequiredViewAsType(source, R.id.abl_commodity, "field 'mAblCommodity'", AppBarLayout.class);
        // Only the RecyclerView reference is bound here; adapter and layout manager are not set by
        // this class.
        target.mRecyclerReserve = Utils.findRequiredViewAsType(source, R.id.recycler_reserve, "field 'mRecyclerReserve'", RecyclerView.class);
        // This id is camel-cased, unlike the others. It must match the layout resource exactly or
        // the required lookup throws.
        view = Utils.findRequiredView(source, R.id.tvReserveShop, "field 'mTvReserveShop' and method 'onViewClicked'");
        target.mTvReserveShop = Utils.castView(view, R.id.tvReserveShop, "field 'mTvReserveShop'", TextView.class);
        viewReserveShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mAcTvReserveName = Utils.findRequiredViewAsType(source, R.id.ac_tv_reserve_name, "field 'mAcTvReserveName'", AppCompatTextView.class);
        target.mAcTvPackage = Utils.findRequiredViewAsType(source, R.id.ac_tv_package, "field 'mAcTvPackage'", AppCompatTextView.class);
        target.mAcIvDiscountBg = Utils.findRequiredViewAsType(source, R.id.ac_iv_discount_bg, "field 'mAcIvDiscountBg'", AppCompatImageView.class);
        target.mAcTvDiscount = Utils.findRequiredViewAsType(source, R.id.ac_tv_discount, "field 'mAcTvDiscount'", AppCompatTextView.class);
        target.mAcTvDiscountDescribe = Utils.findRequiredViewAsType(source, R.id.ac_tv_discount_describe, "field 'mAcTvDiscountDescribe'", AppCompatTextView.class);
        target.mAcTvDistance = Utils.findRequiredViewAsType(source, R.id.ac_tv_distance, "field 'mAcTvDistance'", AppCompatTextView.class);
        target.mClAddressInfoRoot = Utils.findRequiredViewAsType(source, R.id.cl_address_info_root, "field 'mClAddressInfoRoot'", ConstraintLayout.class);
        target.mAcTvName = Utils.findRequiredViewAsType(source, R.id.ac_tv_name, "field 'mAcTvName'", AppCompatTextView.class);
        target.mAcTvDescribe = Utils.findRequiredViewAsType(source, R.id.ac_tv_describe, "field 'mAcTvDescribe'", AppCompatTextView.class);
        target.mAcTvPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_price, "field 'mAcTvPrice'", AppCompatTextView.class);
        target.mAcTvSalePriceTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_sale_price_title, "field 'mAcTvSalePriceTitle'", AppCompatTextView.class);
        target.mAcTvSalePrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_sale_price, "field 'mAcTvSalePrice'", AppCompatTextView.class);
        target.mAcTvOutletsPriceTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_outlets_price_title, "field 'mAcTvOutletsPriceTitle'", AppCompatTextView.class);
        target.mAcTvOutletsPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_outlets_price, "field 'mAcTvOutletsPrice'", AppCompatTextView.class);
        target.mAcTvDeduction = Utils.findRequiredViewAsType(source, R.id.ac_tv_deduction, "field 'mAcTvDeduction'", AppCompatTextView.class);
        target.mAcTvRuleTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_rule_title, "field 'mAcTvRuleTitle'", AppCompatTextView.class);
        target.mAcTvRule = Utils.findRequiredViewAsType(source, R.id.ac_tv_rule, "field 'mAcTvRule'", AppCompatTextView.class);
        target.mAcTvSoldNumber = Utils.findRequiredViewAsType(source, R.id.ac_tv_sold_number, "field 'mAcTvSoldNumber'", AppCompatTextView.class);
        target.mAcTvStoreNameTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_name_title, "field 'mAcTvStoreNameTitle'", AppCompatTextView.class);
        target.mAcTvStoreName = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_name, "field 'mAcTvStoreName'", AppCompatTextView.class);
        target.mAcTvAddress = Utils.findRequiredViewAsType(source, R.id.ac_tv_address, "field 'mAcTvAddress'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_iv_store_map, "field 'mAcIvStoreMap' and method 'onViewClicked'");
        target.mAcIvStoreMap = Utils.castView(view, R.id.ac_iv_store_map, "field 'mAcIvStoreMap'", AppCompatImageView.class);
        viewStoreMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_iv_store_phone, "field 'mAcIvStorePhone' and method 'onViewClicked'");
        target.mAcIvStorePhone = Utils.castView(view, R.id.ac_iv_store_phone, "field 'mAcIvStorePhone'", AppCompatImageView.class);
        viewStorePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mClStoreInfoRoot = Utils.findRequiredViewAsType(source, R.id.cl_store_info_root, "field 'mClStoreInfoRoot'", ConstraintLayout.class);
        // The five radio buttons and their RadioGroup are bound only as fields, with no
        // checked-change listener attached here, so selection is not routed through onViewClicked.
        target.mAcRbButton = Utils.findRequiredViewAsType(source, R.id.ac_rb_button, "field 'mAcRbButton'", AppCompatRadioButton.class);
        target.mAcRbButton2 = Utils.findRequiredViewAsType(source, R.id.ac_rb_button2, "field 'mAcRbButton2'", AppCompatRadioButton.class);
        target.mAcRbButton3 = Utils.findRequiredViewAsType(source, R.id.ac_rb_button3, "field 'mAcRbButton3'", AppCompatRadioButton.class);
        target.mAcRbButton4 = Utils.findRequiredViewAsType(source, R.id.ac_rb_button4, "field 'mAcRbButton4'", AppCompatRadioButton.class);
        target.mAcRbButton5 = Utils.findRequiredViewAsType(source, R.id.ac_rb_button5, "field 'mAcRbButton5'", AppCompatRadioButton.class);
        target.mRgStrategyTypeRoot = Utils.findRequiredViewAsType(source, R.id.rg_strategy_type_root, "field 'mRgStrategyTypeRoot'", RadioGroup.class);
        // Method-only binding: the view gets a click listener but is assigned to no activity
        // field, so the description mentions only the method.
        view = Utils.findRequiredView(source, R.id.tv_shop_jump, "method 'onViewClicked'");
        viewShopJump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_customer, "method 'onViewClicked'");
        viewShopCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field cleared before any other work, so a second
        // call sees null and throws instead of unbinding twice.
        ReserveShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block, every view field on the activity is null. Activity code that touches
        // these fields after unbind will hit a NullPointerException rather than reach a detached
        // view.
        target.mBanner = null;
        target.mCtcSecKillTime = null;
        target.mAcTvBack = null;
        target.mAcTvSortShare = null;
        target.mTbReserveShop = null;
        target.mToolbarTitle = null;
        target.mAblCommodity = null;
        target.mRecyclerReserve = null;
        target.mTvReserveShop = null;
        target.mAcTvReserveName = null;
        target.mAcTvPackage = null;
        target.mAcIvDiscountBg = null;
        target.mAcTvDiscount = null;
        target.mAcTvDiscountDescribe = null;
        target.mAcTvDistance = null;
        target.mClAddressInfoRoot = null;
        target.mAcTvName = null;
        target.mAcTvDescribe = null;
        target.mAcTvPrice = null;
        target.mAcTvSalePriceTitle = null;
        target.mAcTvSalePrice = null;
        target.mAcTvOutletsPriceTitle = null;
        target.mAcTvOutletsPrice = null;
        target.mAcTvDeduction = null;
        target.mAcTvRuleTitle = null;
        target.mAcTvRule = null;
        target.mAcTvSoldNumber = null;
        target.mAcTvStoreNameTitle = null;
        target.mAcTvStoreName = null;
        target.mAcTvAddress = null;
        target.mAcIvStoreMap = null;
        target.mAcIvStorePhone = null;
        target.mClStoreInfoRoot = null;
        target.mAcRbButton = null;
        target.mAcRbButton2 = null;
        target.mAcRbButton3 = null;
        target.mAcRbButton4 = null;
        target.mAcRbButton5 = null;
        target.mRgStrategyTypeRoot = null;

        // Each clickable view drops its listener so the view no longer references the anonymous
        // listener and, through it, the activity. These fields are all non-null here because a
        // constructor that finished assigned every one of them.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSortShare.setOnClickListener(null);
        viewSortShare = null;
        viewReserveShop.setOnClickListener(null);
        viewReserveShop = null;
        viewStoreMap.setOnClickListener(null);
        viewStoreMap = null;
        viewStorePhone.setOnClickListener(null);
        viewStorePhone = null;
        viewShopJump.setOnClickListener(null);
        viewShopJump = null;
        viewShopCustomer.setOnClickListener(null);
        viewShopCustomer = null;
    }
}
