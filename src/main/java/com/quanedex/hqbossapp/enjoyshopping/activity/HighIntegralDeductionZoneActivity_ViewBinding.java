/*
 * Connects HighIntegralDeductionZoneActivity's six layout fields to their views and routes
 * back-button clicks to the activity's no-argument onViewClicked(). unbind() clears those fields,
 * detaches the back listener and throws if it is called a second time.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.logic.huaqi.R;

/**
 * 高积分抵扣专区
 * */
public class HighIntegralDeductionZoneActivity_ViewBinding implements Unbinder {
  public HighIntegralDeductionZoneActivity target;

  /**
   * Held so unbind() can detach the back button's listener after the activity fields are cleared.
   */
  public View viewAcTvBack;

  @UiThread
  public HighIntegralDeductionZoneActivity_ViewBinding(HighIntegralDeductionZoneActivity target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view is of another type.
    target.mAcIvTopBg = Utils.findRequiredViewAsType(source, R.id.ac_iv_top_bg, "field 'mAcIvTopBg'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    viewAcTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no View, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mFlHighIntegralDeductionZoneContent = Utils.findRequiredViewAsType(source, R.id.fl_high_integral_deduction_zone_content, "field 'mFlHighIntegralDeductionZoneContent'", FrameLayout.class);
    target.mAblDeductionZone = Utils.findRequiredViewAsType(source, R.id.abl_deduction_zone, "field 'mAblDeductionZone'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighIntegralDeductionZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind() fails the check above.
    this.target = null;

    target.mAcIvTopBg = null;
    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mFlHighIntegralDeductionZoneContent = null;
    target.mAblDeductionZone = null;

    // The listener holds the activity, so it is removed to keep the view from holding the activity
    // alive.
    viewAcTvBack.setOnClickListener(null);
    viewAcTvBack = null;
  }
}
