/*
 * Binds the views and click handlers of a PublishInterestingEvaluationActivity, then releases them
 * later. The constructor looks up each view by id in the source view and stores it in the
 * activity's fields. Taps on the back and right text views go to the activity's onViewClicked.
 * unbind clears those fields and listeners, and each binding can be unbound only once.
 */
package com.quanedex.hqbossapp.lanbenix.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;

public class PublishInterestingEvaluationActivity_ViewBinding implements Unbinder {
  public PublishInterestingEvaluationActivity target;

  /**
   * Kept so unbind can detach the back view's click listener after the activity's field has been
   * cleared.
   */
  public View backView;

  public View rightView;

  @UiThread
  public PublishInterestingEvaluationActivity_ViewBinding(
      final PublishInterestingEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the id is absent from the source
    // layout, so removing this view from the layout breaks binding at construction.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
    target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so both
    // clickable views share that guard while reaching the same activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_right, "field 'acTvRight' and method 'onViewClicked'");
    target.acTvRight = Utils.castView(view, R.id.ac_tv_right, "field 'acTvRight'", AppCompatTextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlPublishInterestingEvaluation = Utils.findRequiredViewAsType(source, R.id.tl_publish_interesting_evaluation, "field 'tlPublishInterestingEvaluation'", TabLayout.class);
    target.vpPublishInterestingEvaluation = Utils.findRequiredViewAsType(source, R.id.vp_publish_interesting_evaluation, "field 'vpPublishInterestingEvaluation'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishInterestingEvaluationActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTvBack = null;
    target.acTvTitle = null;
    target.acTvRight = null;
    target.tlPublishInterestingEvaluation = null;
    target.vpPublishInterestingEvaluation = null;

    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
