/*
 * Connects the store-detail screen's layout to SortInfoActivity. The constructor resolves every
 * view ID in the given source hierarchy, casts each to the expected widget type and writes it into
 * the activity's fields. For the navigation, call, order, back, heart and share views it also
 * keeps the View here and sets a debounced click listener that forwards to the activity's
 * onViewClicked. unbind reverses this: it nulls every activity field, then detaches and drops the
 * six listeners. It is meant to be called exactly once, after the constructor.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class SortInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbinding; unbind reads it once, throws if it is
     * already null, then clears it.
     */
    public SortInfoActivity target;

    /**
     * These six fields exist only so unbind can call setOnClickListener(null) on the clickable
     * views once the activity's own fields are gone.
     */
    public View viewNavigation;

    public View viewCallPhone;

    public View viewOrder;

    public View viewBack;

    public View viewHeart;

    public View viewSortShare;

    /**
     * Lookups run top to bottom, and the first missing ID throws. For example, if R.id.banner were
     * absent, the exception would name 'mBanner'. The eight fields before it would already be set,
     * and no listener would have been attached yet, since the first one is set on tvNavigation.
     */
    @UiThread
    public SortInfoActivity_ViewBinding(final SortInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mBusinessName = Utils.findRequiredViewAsType(source, R.id.businessName, "field 'mBusinessName'", AppCompatTextView.class);
        // FloatRatingBar is a widget from this app, resolved and cast like any other view.
        target.mFrbGrade = Utils.findRequiredViewAsType(source, R.id.frb_grade, "field 'mFrbGrade'", FloatRatingBar.class);
        target.mAcImStoreTypeImage = Utils.findRequiredViewAsType(source, R.id.ac_im_store_type_image, "field 'mAcImStoreTypeImage'", AppCompatImageView.class);
        target.mAcTvStoreAnticipate = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_anticipate, "field 'mAcTvStoreAnticipate'", AppCompatTextView.class);
        target.mAcTvStoreLabel = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_label, "field 'mAcTvStoreLabel'", AppCompatTextView.class);
        target.mAcTvStoreDistance = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_distance, "field 'mAcTvStoreDistance'", AppCompatTextView.class);
        target.mAcTvArrivePeopleNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_arrive_people_num, "field 'mAcTvArrivePeopleNum'", AppCompatTextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mAcImStoreDiscount = Utils.findRequiredViewAsType(source, R.id.ac_im_store_discount, "field 'mAcImStoreDiscount'", AppCompatImageView.class);
        target.mAcTvDiscount = Utils.findRequiredViewAsType(source, R.id.ac_tv_discount, "field 'mAcTvDiscount'", AppCompatTextView.class);
        // A ConstraintLayout Group is bound so the activity can change the visibility of all its
        // referenced discount views through one object.
        target.mGroupDiscount = Utils.findRequiredViewAsType(source, R.id.group_discount, "field 'mGroupDiscount'", Group.class);
        target.mAcTvDiscountUnit = Utils.findRequiredViewAsType(source, R.id.ac_tv_discount_unit, "field 'mAcTvDiscountUnit'", AppCompatTextView.class);
        target.mTvBusinessInfo = Utils.findRequiredViewAsType(source, R.id.tvBusinessInfo, "field 'mTvBusinessInfo'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        // Looked up as a plain View first, so the same reference can be cast into the activity
        // field and also kept in viewNavigation for the listener.
        view = Utils.findRequiredView(source, R.id.tvNavigation, "field 'mTvNavigation' and method 'onViewClicked'");
        target.mTvNavigation = Utils.castView(view, R.id.tvNavigation, "field 'mTvNavigation'", TextView.class);
        viewNavigation = view;
        // DebouncingOnClickListener drops rapid repeat taps until the main thread re-enables it,
        // so a double tap on navigation calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view on this screen shares one handler, so onViewClicked has to
                // branch on the clicked view's ID.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCallPhone, "field 'mTvCallPhone' and method 'onViewClicked'");
        target.mTvCallPhone = Utils.castView(view, R.id.tvCallPhone, "field 'mTvCallPhone'", TextView.class);
        viewCallPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_im_order, "field 'mAcImOrder' and method 'onViewClicked'");
        target.mAcImOrder = Utils.castView(view, R.id.ac_im_order, "field 'mAcImOrder'", AppCompatImageView.class);
        viewOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        // The back control here is cast to AppCompatImageView, so the layout must declare an image
        // view under ac_tv_back, or castView throws with this field's description.
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHeart, "field 'mIvHeart' and method 'onViewClicked'");
        // The heart is a CheckBox but gets a normal click listener, so it toggles its checked
        // state and also calls onViewClicked.
        target.mIvHeart = Utils.castView(view, R.id.ivHeart, "field 'mIvHeart'", CheckBox.class);
        viewHeart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", Toolbar.class);
        // The four radio buttons and their RadioGroup are only stored; this binding attaches no
        // listener to them.
        target.mAcRbButton = Utils.findRequiredViewAsType(source, R.id.ac_rb_button, "field 'mAcRbButton'", AppCompatRadioButton.class);
        target.mAcRbButton2 = Utils.findRequiredViewAsType(source, R.id.ac_rb_button2, "field 'mAcRbButton2'", AppCompatRadioButton.class);
        target.mAcRbButton3 = Utils.findRequiredViewAsType(source, R.id.ac_rb_button3, "field 'mAcRbButton3'", AppCompatRadioButton.class);
        target.mAcRbButton4 = Utils.findRequiredViewAsType(source, R.id.ac_rb_button4, "field 'mAcRbButton4'", AppCompatRadioButton.class);
        target.mRgStrategyTypeRoot = Utils.findRequiredViewAsType(source, R.id.rg_strategy_type_root, "field 'mRgStrategyTypeRoot'", RadioGroup.class);
        target.mAblCommodity = Utils.findRequiredViewAsType(source, R.id.abl_commodity, "field 'mAblCommodity'", AppBarLayout.class);
        target.mRecyclerDiscount = Utils.findRequiredViewAsType(source, R.id.recycler_discount, "field 'mRecyclerDiscount'", RecyclerView.class);
        // SmartRefreshLayout is bound like any other view; no listener is attached here.
        target.mSrlShopCommodity = Utils.findRequiredViewAsType(source, R.id.srl_shop_commodity, "field 'mSrlShopCommodity'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_sort_share, "field 'mAcTvSortShare' and method 'onViewClicked'");
        target.mAcTvSortShare = Utils.castView(view, R.id.ac_tv_sort_share, "field 'mAcTvSortShare'", AppCompatImageView.class);
        viewSortShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The collapsing toolbar layout is the last lookup, so a missing ID here fails only after
        // all six click listeners are in place.
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortInfoActivity target = this.target;
        // A second unbind call lands here and throws instead of clearing fields that are already
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any field reset, so a failure partway through still leaves the binder
        // marked as unbound.
        this.target = null;

        // After these assignments, any use of the activity's view fields sees null. Code that runs
        // after unbind must check for that.
        target.mBusinessName = null;
        target.mFrbGrade = null;
        target.mAcImStoreTypeImage = null;
        target.mAcTvStoreAnticipate = null;
        target.mAcTvStoreLabel = null;
        target.mAcTvStoreDistance = null;
        target.mAcTvArrivePeopleNum = null;
        target.mBanner = null;
        target.mAcImStoreDiscount = null;
        target.mAcTvDiscount = null;
        target.mGroupDiscount = null;
        target.mAcTvDiscountUnit = null;
        target.mTvBusinessInfo = null;
        target.mAddress = null;
        target.mTvNavigation = null;
        target.mTvCallPhone = null;
        target.mAcImOrder = null;
        target.mAcTvBack = null;
        target.mIvHeart = null;
        target.mToolbarTitle = null;
        target.mAcRbButton = null;
        target.mAcRbButton2 = null;
        target.mAcRbButton3 = null;
        target.mAcRbButton4 = null;
        target.mRgStrategyTypeRoot = null;
        target.mAblCommodity = null;
        target.mRecyclerDiscount = null;
        target.mSrlShopCommodity = null;
        target.mAcTvSortShare = null;
        target.mToolbarLayout = null;

        // The anonymous listeners capture target, so each one is removed and its View reference
        // dropped. This leaves no path from the views back to the activity.
        viewNavigation.setOnClickListener(null);
        viewNavigation = null;
        viewCallPhone.setOnClickListener(null);
        viewCallPhone = null;
        viewOrder.setOnClickListener(null);
        viewOrder = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewHeart.setOnClickListener(null);
        viewHeart = null;
        viewSortShare.setOnClickListener(null);
        viewSortShare = null;
    }
}
