/*
 * Connects the password screen's views to SetOrForgetPasswordActivity fields by resource id.
 * Clicks on the back button, the phone text, the code button and the save button all go to its
 * onViewClicked. Each lookup throws if its id is missing, so the layout must contain all ten
 * views. The four clickable views are also kept here, so unbind can both null the activity's
 * fields and detach their listeners; unbind throws if called a second time.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 重置/设置密码 界面
 */
public class SetOrForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks this binding as already cleared.
   */
  public SetOrForgetPasswordActivity target;

  /**
   * Kept only so its listener can be removed later. The next three fields serve the same purpose.
   */
  public View viewAcTvBack;

  public View viewAcEtPhone;

  public View viewAcTvGetVerificationCode;

  public View viewAcBtnSureModifyPassword;

  @UiThread
  public SetOrForgetPasswordActivity_ViewBinding(final SetOrForgetPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // The id is required. If the layout lacks it, the exception message names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    viewAcTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    // The phone view is both bound and made clickable, and it is cast to AppCompatTextView to
    // match the field's type.
    view = Utils.findRequiredView(source, R.id.ac_et_phone, "field 'mAcEtPhone' and method 'onViewClicked'");
    target.mAcEtPhone = Utils.castView(view, R.id.ac_et_phone, "field 'mAcEtPhone'", AppCompatTextView.class);
    viewAcEtPhone = view;
    // The debouncing listener ignores a repeat tap that comes right after one it has just passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAcEtValidationCode = Utils.findRequiredViewAsType(source, R.id.ac_et_validation_code, "field 'mAcEtValidationCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_get_verification_code, "field 'mAcTvGetVerificationCode' and method 'onViewClicked'");
    target.mAcTvGetVerificationCode = Utils.castView(view, R.id.ac_tv_get_verification_code, "field 'mAcTvGetVerificationCode'", AppCompatTextView.class);
    viewAcTvGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAcTvPassword = Utils.findRequiredViewAsType(source, R.id.ac_tv_password, "field 'mAcTvPassword'", AppCompatTextView.class);
    target.mAcEtResetPassword = Utils.findRequiredViewAsType(source, R.id.ac_et_reset_password, "field 'mAcEtResetPassword'", AppCompatEditText.class);
    target.mAcTvPasswordTwo = Utils.findRequiredViewAsType(source, R.id.ac_tv_password_two, "field 'mAcTvPasswordTwo'", AppCompatTextView.class);
    target.mAcEtResetPasswordTwo = Utils.findRequiredViewAsType(source, R.id.ac_et_reset_password_two, "field 'mAcEtResetPasswordTwo'", AppCompatEditText.class);
    // The save button is debounced like the others, so a quick double tap reaches onViewClicked
    // once.
    view = Utils.findRequiredView(source, R.id.ac_btn_sure_modify_password, "field 'mAcBtnSureModifyPassword' and method 'onViewClicked'");
    target.mAcBtnSureModifyPassword = Utils.castView(view, R.id.ac_btn_sure_modify_password, "field 'mAcBtnSureModifyPassword'", AppCompatButton.class);
    viewAcBtnSureModifyPassword = view;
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
    SetOrForgetPasswordActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcEtPhone = null;
    target.mAcEtValidationCode = null;
    target.mAcTvGetVerificationCode = null;
    target.mAcTvPassword = null;
    target.mAcEtResetPassword = null;
    target.mAcTvPasswordTwo = null;
    target.mAcEtResetPasswordTwo = null;
    target.mAcBtnSureModifyPassword = null;

    // Removing the listeners lets the views drop their reference to the activity.
    viewAcTvBack.setOnClickListener(null);
    viewAcTvBack = null;
    viewAcEtPhone.setOnClickListener(null);
    viewAcEtPhone = null;
    viewAcTvGetVerificationCode.setOnClickListener(null);
    viewAcTvGetVerificationCode = null;
    viewAcBtnSureModifyPassword.setOnClickListener(null);
    viewAcBtnSureModifyPassword = null;
  }
}
