/*
 * Acts as the Unbinder for MainShopFragment. The constructor looks up each view by id, checks its
 * type and stores it in the fragment's field. Six clickable views get a debouncing listener that
 * forwards to onViewClicked. unbind clears those fields and listeners, and a second call throws.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainShopFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound-state flag: unbind sets it to null and throws if it is already null.
     */
    public MainShopFragment target;

    /**
     * These references are kept so unbind can detach the click listeners after the fragment fields
     * are cleared.
     */
    public View viewHomeCity;
    public View viewHomeMessage;
    public View viewHomeSearch;
    public View viewCategory;
    public View viewCollect;
    public View viewShopCart;

    /**
     * findRequiredView throws if an id is missing from the source layout, and castView throws if
     * the view has another type. A layout mismatch therefore fails here, at bind time.
     */
    @UiThread
    public MainShopFragment_ViewBinding(final MainShopFragment target, View source) {
        this.target = target;

        View view;
        target.mFvImBg = Utils.findRequiredViewAsType(source, R.id.fv_im_bg, "field 'mFvImBg'", ImageView.class);
        // Clickable views are fetched once as plain Views so the same object gets both the field
        // assignment and the listener.
        view = Utils.findRequiredView(source, R.id.tv_home_city, "field 'mTvHomeCity' and method 'onViewClicked'");
        target.mTvHomeCity = Utils.castView(view, R.id.tv_home_city, "field 'mTvHomeCity'", AppCompatTextView.class);
        viewHomeCity = view;
        // The debouncing listener drops clicks that arrive too fast. The fragment's isFastClick
        // check adds a second filter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFlCityRoot = Utils.findRequiredViewAsType(source, R.id.fl_city_root, "field 'mFlCityRoot'", FrameLayout.class);
        // Message icon: onViewClicked sends it through handleTopMenuClick with index 1.
        view = Utils.findRequiredView(source, R.id.iv_home_message, "field 'mIvHomeMessage' and method 'onViewClicked'");
        target.mIvHomeMessage = Utils.castView(view, R.id.iv_home_message, "field 'mIvHomeMessage'", AppCompatImageView.class);
        viewHomeMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvHomeMessageNumber = Utils.findRequiredViewAsType(source, R.id.tv_home_message_number, "field 'mTvHomeMessageNumber'", AppCompatTextView.class);
        // Search text opens the search screen through onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_home_search, "field 'mTvHomeSearch' and method 'onViewClicked'");
        target.mTvHomeSearch = Utils.castView(view, R.id.tv_home_search, "field 'mTvHomeSearch'", AppCompatTextView.class);
        viewHomeSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHomeBar = Utils.findRequiredViewAsType(source, R.id.home_bar, "field 'mHomeBar'", ConstraintLayout.class);
        target.mTlShop = Utils.findRequiredViewAsType(source, R.id.tl_shop, "field 'mTlShop'", TabLayout.class);
        target.mViewCategoryLeftShadow = Utils.findRequiredView(source, R.id.view_category_left_shadow, "field 'mViewCategoryLeftShadow'");
        // Category text opens the class screen; the shadow view just above is bound with no type
        // check.
        view = Utils.findRequiredView(source, R.id.ac_tv_category, "field 'mAcTvCategory' and method 'onViewClicked'");
        target.mAcTvCategory = Utils.castView(view, R.id.ac_tv_category, "field 'mAcTvCategory'", AppCompatTextView.class);
        viewCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mYlTab = Utils.findRequiredViewAsType(source, R.id.yl_tab, "field 'mYlTab'", LinearLayout.class);
        target.mMainShopHome = Utils.findRequiredViewAsType(source, R.id.main_shop_home, "field 'mMainShopHome'", SmartRefreshLayout.class);
        target.mVpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'mVpShop'", ViewPager.class);
        // Collect and cart icons go to handleTopMenuClick indexes 2 and 3.
        view = Utils.findRequiredView(source, R.id.ac_iv_collect, "field 'mAcIvCollect' and method 'onViewClicked'");
        target.mAcIvCollect = Utils.castView(view, R.id.ac_iv_collect, "field 'mAcIvCollect'", AppCompatImageView.class);
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_iv_shop_cart, "field 'mAcIvShopCart' and method 'onViewClicked'");
        target.mAcIvShopCart = Utils.castView(view, R.id.ac_iv_shop_cart, "field 'mAcIvShopCart'", AppCompatImageView.class);
        viewShopCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views have no listeners here. The last one is the panel that the page-state
        // event slides.
        target.mClCollectAndShopCartRoot = Utils.findRequiredViewAsType(source, R.id.cl_collect_and_shop_cart_root, "field 'mClCollectAndShopCartRoot'", ConstraintLayout.class);
        target.mAcTvShopCartNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_shop_cart_num, "field 'mAcTvShopCartNum'", AppCompatTextView.class);
        target.mFlCollectAndShopCartRoot = Utils.findRequiredViewAsType(source, R.id.fl_collect_and_shop_cart_root, "field 'mFlCollectAndShopCartRoot'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken before the field is cleared, so the fragment's fields can still be
        // nulled below.
        MainShopFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these drops the fragment's references to the destroyed view tree. Any use of
        // these fields after onDestroy meets null.
        target.mFvImBg = null;
        target.mTvHomeCity = null;
        target.mFlCityRoot = null;
        target.mIvHomeMessage = null;
        target.mTvHomeMessageNumber = null;
        target.mTvHomeSearch = null;
        target.mHomeBar = null;
        target.mTlShop = null;
        target.mViewCategoryLeftShadow = null;
        target.mAcTvCategory = null;
        target.mYlTab = null;
        target.mMainShopHome = null;
        target.mVpShop = null;
        target.mAcIvCollect = null;
        target.mAcIvShopCart = null;
        target.mClCollectAndShopCartRoot = null;
        target.mAcTvShopCartNum = null;
        target.mFlCollectAndShopCartRoot = null;

        // Each listener is removed before its reference is dropped, so the views stop holding
        // callbacks into the fragment.
        viewHomeCity.setOnClickListener(null);
        viewHomeCity = null;
        viewHomeMessage.setOnClickListener(null);
        viewHomeMessage = null;
        viewHomeSearch.setOnClickListener(null);
        viewHomeSearch = null;
        viewCategory.setOnClickListener(null);
        viewCategory = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewShopCart.setOnClickListener(null);
        viewShopCart = null;
    }
}
