/*
 * Connects BusinessListOneActivity's fields to the views in its layout by id and routes
 * back-button taps to onViewClicked through a debounced click listener. unbind reverses this: it
 * clears every field and the click listener, and a second call throws.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

public class BusinessListOneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  public BusinessListOneActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View backView;

  @UiThread
  public BusinessListOneActivity_ViewBinding(final BusinessListOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvHomeCategory = Utils.findRequiredViewAsType(source, R.id.rvHomeCategory, "field 'mRvHomeCategory'", RecyclerView.class);
    // The back view is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    backView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mTlSay = Utils.findRequiredViewAsType(source, R.id.tl_say, "field 'mTlSay'", TabLayout.class);
    target.mAblCommodity = Utils.findRequiredViewAsType(source, R.id.abl_commodity, "field 'mAblCommodity'", AppBarLayout.class);
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessListOneActivity target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mRvHomeCategory = null;
    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mToolbarTitle = null;
    target.mToolbarLayout = null;
    target.mTlSay = null;
    target.mAblCommodity = null;
    target.mVpMain = null;

    // Detaching the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
