/*
 * Binds CongratulationsGetTimeDialogFragment's four views by id and sends taps on the accept
 * button to onViewClicked; unbind undoes both. The constructor has to run against the inflated
 * dialog view, because every lookup is required and fails if an id is missing.
 */
package com.quanedex.hqbossapp.interactive.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CongratulationsGetTimeDialogFragment_ViewBinding implements Unbinder {
  public CongratulationsGetTimeDialogFragment target;

  /**
   * Held only so that unbind can clear the accept button's listener.
   */
  public View acceptView;

  @UiThread
  public CongratulationsGetTimeDialogFragment_ViewBinding(
      final CongratulationsGetTimeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mAcIvCongratulationsGetTime = Utils.findRequiredViewAsType(source, R.id.ac_iv_congratulations_get_time, "field 'mAcIvCongratulationsGetTime'", AppCompatImageView.class);
    target.mGuideLine = Utils.findRequiredViewAsType(source, R.id.guide_line, "field 'mGuideLine'", Guideline.class);
    target.mAcTvGetTime = Utils.findRequiredViewAsType(source, R.id.ac_tv_get_time, "field 'mAcTvGetTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_btn_accept, "field 'mAcBtnAccept' and method 'onViewClicked'");
    target.mAcBtnAccept = Utils.castView(view, R.id.ac_btn_accept, "field 'mAcBtnAccept'", AppCompatButton.class);
    acceptView = view;
    // Debounced like the other bindings. No view is passed because this onViewClicked takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CongratulationsGetTimeDialogFragment target = this.target;
    // The first call to unbind clears target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcIvCongratulationsGetTime = null;
    target.mGuideLine = null;
    target.mAcTvGetTime = null;
    target.mAcBtnAccept = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
