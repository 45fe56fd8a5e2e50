/*
 * Looks up MainHomeAppBarFragment's header, category list, banner, city, message, search, toolbar,
 * tab and pager views inside a root view and assigns them to the fragment's fields, using
 * ButterKnife's Utils helpers. Nine of those views also get a debouncing click listener that
 * forwards to the fragment's single onViewClicked method, and this binder keeps those raw views in
 * its own fields. The constructor does all binding at once. unbind later nulls the fragment's
 * fields and detaches the listeners, and it may run only once per binding because a second call
 * throws.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.widget.NoScrollViewPager;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

public class MainHomeAppBarFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in. unbind sets this to null, and that is how a repeated
     * unbind is detected.
     */
    public MainHomeAppBarFragment target;

    /**
     * Each of the nine view fields holds a raw view that received a click listener, so that unbind
     * can remove that listener again. They are written only in the constructor.
     */
    public View clickLoginView;

    public View deductionHelpView;

    public View memberUpgradeView;

    public View giftBagView;

    public View signInView;

    public View homeCityView;

    public View homeMessageView;

    public View homeSearchView;

    public View searchView;

    @UiThread
    public MainHomeAppBarFragment_ViewBinding(final MainHomeAppBarFragment target, View source) {
        this.target = target;

        // Views that are not clickable are bound with a single typed lookup, and no view is kept
        // for them.
        target.mIvHomeHead = Utils.findRequiredViewAsType(source, R.id.iv_home_head, "field 'mIvHomeHead'", AppCompatImageView.class);
        target.mAcTvUserName = Utils.findRequiredViewAsType(source, R.id.ac_tv_user_name, "field 'mAcTvUserName'", AppCompatTextView.class);
        View view;
        // Clickable views are found and cast in two steps so that the untyped view can be stored
        // in clickLoginView and given a listener. The same pattern repeats for each clickable view
        // below.
        view = Utils.findRequiredView(source, R.id.ac_tv_click_login, "field 'mAcTvClickLogin' and method 'onViewClicked'");
        target.mAcTvClickLogin = Utils.castView(view, R.id.ac_tv_click_login, "field 'mAcTvClickLogin'", AppCompatTextView.class);
        clickLoginView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a header button
        // reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same onViewClicked, so the fragment has to branch on
                // the clicked view's id. Changing ids in the layout changes which branch runs.
                target.onViewClicked(v);
            }
        });
        target.mAcTvUserDeduction = Utils.findRequiredViewAsType(source, R.id.ac_tv_user_deduction, "field 'mAcTvUserDeduction'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_tv_deduction_help, "field 'mAcTvDeductionHelp' and method 'onViewClicked'");
        target.mAcTvDeductionHelp = Utils.castView(view, R.id.ac_tv_deduction_help, "field 'mAcTvDeductionHelp'", AppCompatTextView.class);
        deductionHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_member_upgrade, "field 'mAcTvMemberUpgrade' and method 'onViewClicked'");
        target.mAcTvMemberUpgrade = Utils.castView(view, R.id.ac_tv_member_upgrade, "field 'mAcTvMemberUpgrade'", AppCompatTextView.class);
        memberUpgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_gift_bag, "field 'mAcTvGiftBag' and method 'onViewClicked'");
        target.mAcTvGiftBag = Utils.castView(view, R.id.ac_tv_gift_bag, "field 'mAcTvGiftBag'", AppCompatTextView.class);
        giftBagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_sign_in, "field 'mAcTvSignIn' and method 'onViewClicked'");
        target.mAcTvSignIn = Utils.castView(view, R.id.ac_tv_sign_in, "field 'mAcTvSignIn'", AppCompatTextView.class);
        signInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mClTopInfo = Utils.findRequiredViewAsType(source, R.id.cl_top_info, "field 'mClTopInfo'", ConstraintLayout.class);
        target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
        target.mAcIvOtherAdv = Utils.findRequiredViewAsType(source, R.id.ac_iv_other_adv, "field 'mAcIvOtherAdv'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tv_home_city, "field 'mTvHomeCity' and method 'onViewClicked'");
        target.mTvHomeCity = Utils.castView(view, R.id.tv_home_city, "field 'mTvHomeCity'", AppCompatTextView.class);
        homeCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFlCityRoot = Utils.findRequiredViewAsType(source, R.id.fl_city_root, "field 'mFlCityRoot'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_home_message, "field 'mIvHomeMessage' and method 'onViewClicked'");
        target.mIvHomeMessage = Utils.castView(view, R.id.iv_home_message, "field 'mIvHomeMessage'", AppCompatImageView.class);
        homeMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvHomeMessageNumber = Utils.findRequiredViewAsType(source, R.id.tv_home_message_number, "field 'mTvHomeMessageNumber'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_home_search, "field 'mTvHomeSearch' and method 'onViewClicked'");
        target.mTvHomeSearch = Utils.castView(view, R.id.tv_home_search, "field 'mTvHomeSearch'", AppCompatTextView.class);
        homeSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHomeBar = Utils.findRequiredViewAsType(source, R.id.home_bar, "field 'mHomeBar'", ConstraintLayout.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", Toolbar.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.mTlSay = Utils.findRequiredViewAsType(source, R.id.tl_say, "field 'mTlSay'", TabLayout.class);
        target.mAblCommodity = Utils.findRequiredViewAsType(source, R.id.abl_commodity, "field 'mAblCommodity'", AppBarLayout.class);
        // The pager field is typed as NoScrollViewPager, so the layout's vp_main must be that
        // widget or the typed lookup fails.
        target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", NoScrollViewPager.class);
        target.mClTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_top_root, "field 'mClTopRoot'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.ac_iv_search, "field 'mAcIvSearch' and method 'onViewClicked'");
        target.mAcIvSearch = Utils.castView(view, R.id.ac_iv_search, "field 'mAcIvSearch'", AppCompatImageView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared before the fragment's views are released.
        MainHomeAppBarFragment target = this.target;
        // Guards against a second unbind: once target is null, a second call throws instead of
        // touching views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the fragment's references to the old view tree, so
        // views from a destroyed layout are not kept alive through the fragment.
        target.mIvHomeHead = null;
        target.mAcTvUserName = null;
        target.mAcTvClickLogin = null;
        target.mAcTvUserDeduction = null;
        target.mAcTvDeductionHelp = null;
        target.mAcTvMemberUpgrade = null;
        target.mAcTvGiftBag = null;
        target.mAcTvSignIn = null;
        target.mClTopInfo = null;
        target.mRvCategory = null;
        target.mAcIvOtherAdv = null;
        target.mTvHomeCity = null;
        target.mFlCityRoot = null;
        target.mIvHomeMessage = null;
        target.mTvHomeMessageNumber = null;
        target.mTvHomeSearch = null;
        target.mHomeBar = null;
        target.mToolbarTitle = null;
        target.mToolbarLayout = null;
        target.mTlSay = null;
        target.mAblCommodity = null;
        target.mVpMain = null;
        target.mClTopRoot = null;
        target.mAcIvSearch = null;

        // Listeners are detached before the stored views are nulled. The anonymous listeners
        // capture target, so leaving them in place would keep the fragment reachable from the
        // views.
        clickLoginView.setOnClickListener(null);
        clickLoginView = null;
        deductionHelpView.setOnClickListener(null);
        deductionHelpView = null;
        memberUpgradeView.setOnClickListener(null);
        memberUpgradeView = null;
        giftBagView.setOnClickListener(null);
        giftBagView = null;
        signInView.setOnClickListener(null);
        signInView = null;
        homeCityView.setOnClickListener(null);
        homeCityView = null;
        homeMessageView.setOnClickListener(null);
        homeMessageView = null;
        homeSearchView.setOnClickListener(null);
        homeSearchView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
