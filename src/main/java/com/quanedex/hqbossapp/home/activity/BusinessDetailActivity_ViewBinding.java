/*
 * Wires the business-detail screen: the constructor finds each required view inside source, casts
 * it to its expected widget type and assigns it to a field of the activity, and ten of those views
 * also get a click listener that forwards to the activity's single onViewClicked method. unbind
 * reverses this by clearing the activity's view fields, detaching every click listener and
 * dropping this object's own references. The constructor must run before unbind, and unbind works
 * once: the target field acts as the bound flag, so a second call throws.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.views.AutoHeightViewPager;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.logic.huaqi.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Keeps the bound activity plus one field per clickable view, because the listeners set in the
 * constructor can only be detached later if the view that holds them is still reachable here.
 */
public class BusinessDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind starts; unbind reads it to reject a repeated call.
     */
    public BusinessDetailActivity target;
    /**
     * Only views that received a click listener are kept in these fields; views bound purely as
     * activity fields need no listener cleanup.
     */
    public View seeAllReviewsView;
    public View heartView;
    public View navigationView, callPhoneView, backView, varietyView, varietyMoreView, rightView, payTheBillView;
    public View businessEvaluateView;

    @UiThread
    public BusinessDetailActivity_ViewBinding(BusinessDetailActivity activity, View source) {
        target = activity;

        // findRequiredViewAsType finds and casts in one call; the quoted string is used only in
        // the error message when the id is absent or the type does not match.
        activity.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        activity.mName = Utils.findRequiredViewAsType(source, R.id.businessName, "field 'mName'", TextView.class);
        activity.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        activity.mRvActive = Utils.findRequiredViewAsType(source, R.id.rvActive, "field 'mRvActive'", RecyclerView.class);
        activity.rvUserPublicPraise = Utils.findRequiredViewAsType(source, R.id.rv_user_public_praise, "field 'rvUserPublicPraise'", RecyclerView.class);
        // Clickable views use a separate find and cast so the same View can be stored for unbind
        // and given a listener; the description names both the field and the method so a failure
        // reports both.
        View view = Utils.findRequiredView(source, R.id.tv_see_all_reviews, "field 'tvSeeAllReviews' and method 'onViewClicked'");
        activity.tvSeeAllReviews = Utils.castView(view, R.id.tv_see_all_reviews, "field 'tvSeeAllReviews'", TextView.class);
        seeAllReviewsView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked
        // once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call this same method, so onViewClicked has to tell the
                // clicked view apart by v's id.
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHeart, "field 'ivHeart' and method 'onViewClicked'");
        activity.ivHeart = Utils.castView(view, R.id.ivHeart, "field 'ivHeart'", CheckBox.class);
        heartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.frbGrade = Utils.findRequiredViewAsType(source, R.id.frb_grade, "field 'frbGrade'", FloatRatingBar.class);
        activity.tvBusinessInfo = Utils.findRequiredViewAsType(source, R.id.tvBusinessInfo, "field 'tvBusinessInfo'", TextView.class);
        activity.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvNavigation, "field 'tvNavigation' and method 'onViewClicked'");
        activity.tvNavigation = Utils.castView(view, R.id.tvNavigation, "field 'tvNavigation'", TextView.class);
        navigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCallPhone, "field 'tvCallPhone' and method 'onViewClicked'");
        activity.tvCallPhone = Utils.castView(view, R.id.tvCallPhone, "field 'tvCallPhone'", TextView.class);
        callPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
        activity.tvGradeInfo = Utils.findRequiredViewAsType(source, R.id.tvGradeInfo, "field 'tvGradeInfo'", TextView.class);
        activity.flEvaluateBusiness = Utils.findRequiredViewAsType(source, R.id.fl_evaluate_business, "field 'flEvaluateBusiness'", TagFlowLayout.class);
        activity.msvBusinessDetail = Utils.findRequiredViewAsType(source, R.id.msv_business_detail, "field 'msvBusinessDetail'", NestedScrollView.class);
        activity.tbBusinessDetail = Utils.findRequiredViewAsType(source, R.id.tb_business_detail, "field 'tbBusinessDetail'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
        activity.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_variety, "field 'mBtnVariety' and method 'onViewClicked'");
        activity.mBtnVariety = Utils.castView(view, R.id.btn_variety, "field 'mBtnVariety'", Button.class);
        varietyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.mLyVarietyHepl = Utils.findRequiredViewAsType(source, R.id.ly_variety_hepl, "field 'mLyVarietyHepl'", LinearLayout.class);
        activity.mTlOnlineDetail = Utils.findRequiredViewAsType(source, R.id.tl_online_detail, "field 'mTlOnlineDetail'", TabLayout.class);
        activity.mVpOnlineDetail = Utils.findRequiredViewAsType(source, R.id.vp_online_detail, "field 'mVpOnlineDetail'", AutoHeightViewPager.class);
        activity.mTvBusinessVariety = Utils.findRequiredViewAsType(source, R.id.tv_business_variety, "field 'mTvBusinessVariety'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_business_variety_more, "field 'mTvBusinessVarietyMore' and method 'onViewClicked'");
        activity.mTvBusinessVarietyMore = Utils.castView(view, R.id.tv_business_variety_more, "field 'mTvBusinessVarietyMore'", TextView.class);
        varietyMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        activity.mLyVarietyInfo = Utils.findRequiredViewAsType(source, R.id.ly_variety_info, "field 'mLyVarietyInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_right, "field 'mAcTvRight' and method 'onViewClicked'");
        activity.mAcTvRight = Utils.castView(view, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.mLineActive = Utils.findRequiredViewAsType(source, R.id.line_active, "field 'mLineActive'", ImageView.class);
        activity.mAcImStoreTypeImage = Utils.findRequiredViewAsType(source, R.id.ac_im_store_type_image, "field 'mAcImStoreTypeImage'", AppCompatImageView.class);

        // Bound only for its click: no activity field receives this view, which is why the
        // description names just the method and there is no cast step.
        view = Utils.findRequiredView(source, R.id.im_pay_the_bill, "method 'onViewClicked'");
        payTheBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        // Another click-only view; like the previous one it exists here just so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.tv_business_evaluate, "method 'onViewClicked'");
        businessEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

    }

    /**
     * Clears state in a fixed order: read target, fail if it was already cleared, mark the binding
     * cleared, then release fields and listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        BusinessDetailActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the remaining steps, so a second unbind is rejected by the null check
        // even if this call stops partway through.
        target = null;
        // Nulling each bound field leaves the activity with no references to the inflated views
        // once unbinding finishes.
        activity.mBanner = null;
        activity.mName = null;
        activity.mAddress = null;
        activity.mRvActive = null;
        activity.rvUserPublicPraise = null;
        activity.tvSeeAllReviews = null;
        activity.ivHeart = null;
        activity.frbGrade = null;
        activity.tvBusinessInfo = null;
        activity.tvPhone = null;
        activity.tvNavigation = null;
        activity.tvCallPhone = null;
        activity.tvGrade = null;
        activity.tvGradeInfo = null;
        activity.flEvaluateBusiness = null;
        activity.msvBusinessDetail = null;
        activity.tbBusinessDetail = null;
        activity.acTvBack = null;
        activity.acTvTitle = null;
        activity.mBtnVariety = null;
        activity.mLyVarietyHepl = null;
        activity.mTlOnlineDetail = null;
        activity.mVpOnlineDetail = null;
        activity.mTvBusinessVariety = null;
        activity.mTvBusinessVarietyMore = null;
        activity.mRecycler = null;
        activity.mLyVarietyInfo = null;
        activity.mAcTvRight = null;
        activity.mLineActive = null;
        activity.mAcImStoreTypeImage = null;
        // Each listener holds the activity, so it is removed from its view before the view
        // reference is dropped; after this no click can call back into the unbound activity.
        seeAllReviewsView.setOnClickListener(null);
        seeAllReviewsView = null;
        heartView.setOnClickListener(null);
        heartView = null;
        navigationView.setOnClickListener(null);
        navigationView = null;
        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
        backView.setOnClickListener(null);
        backView = null;
        varietyView.setOnClickListener(null);
        varietyView = null;
        varietyMoreView.setOnClickListener(null);
        varietyMoreView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        payTheBillView.setOnClickListener(null);
        payTheBillView = null;
        businessEvaluateView.setOnClickListener(null);
        businessEvaluateView = null;
    }
}
