/*
 * Binds the home-screen fragment's views: the constructor looks up each required view in source,
 * casts it and stores it on the fragment, and attaches a debouncing click listener to eight of
 * them that forwards to the fragment's onViewClicked. Clickable views are also stored here so
 * unbind can later detach their listeners. unbind nulls the fragment's view fields, removes every
 * listener and clears target, which acts as the bound flag, so calling unbind twice throws
 * IllegalStateException.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * 首页
 */
public class MainHomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value means the binding is
     * already released.
     */
    public MainHomeFragment target;
    /**
     * Holds only views with a click listener, because unbind needs them to remove those listeners;
     * the other bound views live only on the fragment.
     */
    public View homeHeadView;
    public View homeCityView;
    public View homeActiveView, homeMemberView, homeSearchView, messageRootView, discountZoneMoreView, homeBusinessMoreView;

    @UiThread
    public MainHomeFragment_ViewBinding(MainHomeFragment fragment, View source) {
        target = fragment;

        // Found as a plain View first so the same reference can be cast into the fragment field,
        // kept for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.iv_home_head, "field 'mImgHead' and method 'onViewClicked'");
        fragment.mImgHead = Utils.castView(view, R.id.iv_home_head, "field 'mImgHead'", ImageView.class);
        homeHeadView = view;
        // Debounced so a quick double tap triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners share this handler, which distinguishes the source by the
                // clicked view's id.
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_city, "field 'mTvCity' and method 'onViewClicked'");
        fragment.mTvCity = Utils.castView(view, R.id.tv_home_city, "field 'mTvCity'", TextView.class);
        homeCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        // These views are bound as fields only; with no listener to detach, no reference to them
        // is kept in this class.
        fragment.mFvImBg = Utils.findRequiredViewAsType(source, R.id.fv_im_bg, "field 'mFvImBg'", ImageView.class);
        fragment.mBanner = Utils.findRequiredViewAsType(source, R.id.bannerHome, "field 'mBanner'", Banner.class);
        fragment.mRvHomeCategory = Utils.findRequiredViewAsType(source, R.id.rvHomeCategory, "field 'mRvHomeCategory'", RecyclerView.class);
        fragment.mRvHomeDiscountZone = Utils.findRequiredViewAsType(source, R.id.rvHomeDiscountZone, "field 'mRvHomeDiscountZone'", RecyclerView.class);
        fragment.mRvHomeBusiness = Utils.findRequiredViewAsType(source, R.id.rvHomeBusiness, "field 'mRvHomeBusiness'", RecyclerView.class);
        fragment.mRvHomeLocalBusiness = Utils.findRequiredViewAsType(source, R.id.rvHomeLocalBusiness, "field 'mRvHomeLocalBusiness'", RecyclerView.class);
        fragment.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        fragment.bannerMainHome = Utils.findRequiredViewAsType(source, R.id.banner_main_home, "field 'bannerMainHome'", Banner.class);
        fragment.tvHomeWeather = Utils.findRequiredViewAsType(source, R.id.tv_home_weather, "field 'tvHomeWeather'", TextView.class);
        fragment.tvHomeMessageNumber = Utils.findRequiredViewAsType(source, R.id.tv_home_message_number, "field 'tvHomeMessageNumber'", TextView.class);
        fragment.mLaoutInfo = Utils.findRequiredViewAsType(source, R.id.laout_info, "field 'mLaoutInfo'", LinearLayout.class);
        fragment.mImHomeInfoLogo = Utils.findRequiredViewAsType(source, R.id.im_home_info_logo, "field 'mImHomeInfoLogo'", ImageView.class);
        fragment.mTvHomeInfoHelp = Utils.findRequiredViewAsType(source, R.id.tv_home_info_help, "field 'mTvHomeInfoHelp'", TextView.class);
        fragment.mLyShared = Utils.findRequiredViewAsType(source, R.id.ly_shared, "field 'mLyShared'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.ivHomeActive, "field 'mIvHomeActive' and method 'onViewClicked'");
        fragment.mIvHomeActive = Utils.castView(view, R.id.ivHomeActive, "field 'mIvHomeActive'", ImageView.class);
        homeActiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivHomeMember, "field 'mIvHomeMember' and method 'onViewClicked'");
        fragment.mIvHomeMember = Utils.castView(view, R.id.ivHomeMember, "field 'mIvHomeMember'", ImageView.class);
        homeMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        fragment.mRlHomeBusiness = Utils.findRequiredViewAsType(source, R.id.rl_home_business, "field 'mRlHomeBusiness'", RelativeLayout.class);
        fragment.mRlHomeLOCALBusiness = Utils.findRequiredViewAsType(source, R.id.rl_home_local_business, "field 'mRlHomeLOCALBusiness'", RelativeLayout.class);

        // Click-only binding: no fragment field receives this view, so there is no cast and the
        // description mentions just the method.
        view = Utils.findRequiredView(source, R.id.tv_home_search, "method 'onViewClicked'");
        homeSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.cl_message_root, "method 'onViewClicked'");
        messageRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvDiscountZoneMore, "method 'onViewClicked'");
        discountZoneMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvHomeBusinessMore, "method 'onViewClicked'");
        homeBusinessMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once after construction; the null check on target turns a repeat call
     * into an IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        MainHomeFragment fragment = target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that even a call that stops midway leaves the binding
        // marked as released.
        target = null;
        // Dropping the fragment's view references means it no longer refers to the views this
        // binding assigned.
        fragment.mImgHead = null;
        fragment.mTvCity = null;
        fragment.mFvImBg = null;
        fragment.mBanner = null;
        fragment.mRvHomeCategory = null;
        fragment.mRvHomeDiscountZone = null;
        fragment.mRvHomeBusiness = null;
        fragment.mRvHomeLocalBusiness = null;
        fragment.mSmartRefresh = null;
        fragment.bannerMainHome = null;
        fragment.tvHomeWeather = null;
        fragment.tvHomeMessageNumber = null;
        fragment.mLaoutInfo = null;
        fragment.mImHomeInfoLogo = null;
        fragment.mTvHomeInfoHelp = null;
        fragment.mLyShared = null;
        fragment.mIvHomeActive = null;
        fragment.mIvHomeMember = null;
        fragment.mRlHomeBusiness = null;
        fragment.mRlHomeLOCALBusiness = null;

        // Removing each listener before nulling its view ensures no click can reach the fragment
        // once it is unbound.
        homeHeadView.setOnClickListener(null);
        homeHeadView = null;
        homeCityView.setOnClickListener(null);
        homeCityView = null;
        homeActiveView.setOnClickListener(null);
        homeActiveView = null;
        homeMemberView.setOnClickListener(null);
        homeMemberView = null;
        homeSearchView.setOnClickListener(null);
        homeSearchView = null;
        messageRootView.setOnClickListener(null);
        messageRootView = null;
        discountZoneMoreView.setOnClickListener(null);
        discountZoneMoreView = null;
        homeBusinessMoreView.setOnClickListener(null);
        homeBusinessMoreView = null;
    }
}
