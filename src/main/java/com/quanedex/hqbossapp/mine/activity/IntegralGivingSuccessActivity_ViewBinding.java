/*
 * Connects IntegralGivingSuccessActivity's bound fields to its layout views and sends clicks on
 * the back arrow and the bottom button to onViewClicked. The constructor finds and casts each view
 * by id and keeps the two clickable views in fields. unbind may run only once: it sets the fields
 * to null and detaches both listeners.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntegralGivingSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which uses null to detect a repeated call.
   */
  public IntegralGivingSuccessActivity target;

  /**
   * Retained so unbind can detach their listeners after the target's fields are cleared.
   */
  public View viewAcTvBack;

  public View viewAcBtnBack;

  @UiThread
  public IntegralGivingSuccessActivity_ViewBinding(final IntegralGivingSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain view first, so the same instance can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    viewAcTvBack = view;
    // Both listeners forward the clicked view, and onViewClicked treats the two ids the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
    // A missing id, or a view of another type, stops binding with an error that names the field.
    target.mAcTvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_success_title, "field 'mAcTvSuccessTitle'", AppCompatTextView.class);
    target.mAcTvSuccessSubTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_success_sub_title, "field 'mAcTvSuccessSubTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_btn_back, "field 'mAcBtnBack' and method 'onViewClicked'");
    target.mAcBtnBack = Utils.castView(view, R.id.ac_btn_back, "field 'mAcBtnBack'", AppCompatButton.class);
    viewAcBtnBack = view;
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
    IntegralGivingSuccessActivity target = this.target;
    // Throws on a second call instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mViewTbBottomDivider = null;
    target.mAcTvSuccessTitle = null;
    target.mAcTvSuccessSubTitle = null;
    target.mAcBtnBack = null;

    // Detaching the listeners removes the views' references to the activity through the captured
    // target.
    viewAcTvBack.setOnClickListener(null);
    viewAcTvBack = null;
    viewAcBtnBack.setOnClickListener(null);
    viewAcBtnBack = null;
  }
}
