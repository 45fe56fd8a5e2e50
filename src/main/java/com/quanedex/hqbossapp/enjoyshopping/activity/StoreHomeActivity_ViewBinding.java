/*
 * Connects StoreHomeActivity's eleven view fields to views found by id in a source view, and
 * routes clicks on the back, right, search and classify views to its onViewClicked. Each clickable
 * view is also held here, so unbind can clear the activity's fields, detach those four listeners
 * and drop its own references. A second unbind throws.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

public class StoreHomeActivity_ViewBinding implements Unbinder {
  public StoreHomeActivity target;

  /**
   * Held for unbind, because the activity's own field is nulled before the listeners are detached.
   */
  public View viewBack;

  public View viewClassify;

  public View viewRight;

  public View viewSearch;

  @UiThread
  public StoreHomeActivity_ViewBinding(final StoreHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws naming the field if the id is absent from source or has another type, so
    // the layout must contain all eleven views.
    target.acIvStoreLogo = Utils.findRequiredViewAsType(source, R.id.ac_iv_store_logo, "field 'acIvStoreLogo'", AppCompatImageView.class);
    target.acTvStoreName = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_name, "field 'acTvStoreName'", AppCompatTextView.class);
    // Looked up once as a View, cast for the field, kept for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
    target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
    viewBack = view;
    // Debounced click handlers all land in the one onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_right, "field 'mAcTvRight' and method 'onViewClicked'");
    target.mAcTvRight = Utils.castView(view, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatImageView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_store_home_search, "field 'acTvStoreHomeSearch' and method 'onViewClicked'");
    target.acTvStoreHomeSearch = Utils.castView(view, R.id.ac_tv_store_home_search, "field 'acTvStoreHomeSearch'", AppCompatTextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAblStoreHome = Utils.findRequiredViewAsType(source, R.id.abl_store_home, "field 'mAblStoreHome'", AppBarLayout.class);
    target.vpShopStore = Utils.findRequiredViewAsType(source, R.id.vp_shop_store, "field 'vpShopStore'", ViewPager.class);
    target.mTlStoreHome = Utils.findRequiredViewAsType(source, R.id.tl_store_home, "field 'mTlStoreHome'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_store_home_classify, "field 'mAcTvStoreHomeClassify' and method 'onViewClicked'");
    target.mAcTvStoreHomeClassify = Utils.castView(view, R.id.ac_tv_store_home_classify, "field 'mAcTvStoreHomeClassify'", AppCompatTextView.class);
    viewClassify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mClStoreHomeTlRoot = Utils.findRequiredViewAsType(source, R.id.cl_store_home_tl_root, "field 'mClStoreHomeTlRoot'", ConstraintLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreHomeActivity target = this.target;
    // target is nulled first, so repeat calls throw here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acIvStoreLogo = null;
    target.acTvStoreName = null;
    target.acTvBack = null;
    target.mAcTvRight = null;
    target.acTvStoreHomeSearch = null;
    target.mAblStoreHome = null;
    target.vpShopStore = null;
    target.mTlStoreHome = null;
    target.mAcTvStoreHomeClassify = null;
    target.mClStoreHomeTlRoot = null;
    target.mBanner = null;

    // Listeners are cleared through the views stored here, since the activity's fields are already
    // null at this point.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClassify.setOnClickListener(null);
    viewClassify = null;
  }
}
