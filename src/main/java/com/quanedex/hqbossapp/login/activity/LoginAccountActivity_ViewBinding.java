/*
 * Connects LoginAccountActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity, and gives each clickable view a
 * debounced listener that forwards to onViewClicked. The clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind then nulls the activity's
 * view fields and those references, and it may run only once.
 */
package com.quanedex.hqbossapp.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

public class LoginAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect that it already
   * ran.
   */
  public LoginAccountActivity target;

  /**
   * Each of these fields keeps a clicked view so that unbind can remove its listener. The one-key
   * login view has no activity field, so viewOneKeyLogin is its only reference.
   */
  public View viewShowHidePwd;

  public View viewLoginGetCode;

  public View viewLoginPhone;

  public View viewLoginAccount;

  public View viewForgetPassword;

  public View viewRegisterAccount;

  public View viewWxLogin;

  public View viewLoginAccountBack;

  public View viewOneKeyLogin;

  /**
   * Runs on the UI thread, with source as the view tree to search. Every lookup is required, so a
   * layout lacking any of these ids fails here instead of leaving a null field.
   */
  @UiThread
  public LoginAccountActivity_ViewBinding(final LoginAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no click
    // listener. The quoted text names the field in the error raised when the view is absent or of
    // the wrong type.
    target.mEtLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'mEtLoginAccount'", DeleteEditText.class);
    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", DeleteEditText.class);
    target.mEtLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mEtLoginCode'", DeleteEditText.class);
    // Clickable views are looked up and cast in two steps so the raw view can be kept for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login_getCode, "field 'mTvLoginGetCode' and method 'onViewClicked'");
    target.mTvLoginGetCode = Utils.castView(view, R.id.tv_login_getCode, "field 'mTvLoginGetCode'", TextView.class);
    viewLoginGetCode = view;
    // The listener forwards the clicked view itself, so onViewClicked tells the buttons apart by
    // getId(). DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_iv_show_hide_pwd, "field 'mAcIvShowHidePwd' and method 'onViewClicked'");
    target.mAcIvShowHidePwd = Utils.castView(view, R.id.ac_iv_show_hide_pwd, "field 'mAcIvShowHidePwd'", AppCompatImageView.class);
    viewShowHidePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.mLlcLoginPassword = Utils.findRequiredViewAsType(source, R.id.llc_login_password, "field 'mLlcLoginPassword'", LinearLayoutCompat.class);
    target.mLaoutCode = Utils.findRequiredViewAsType(source, R.id.laout_code, "field 'mLaoutCode'", LinearLayout.class);
    target.mLaoutAccout = Utils.findRequiredViewAsType(source, R.id.laout_accout, "field 'mLaoutAccout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'mTvLoginPhone' and method 'onViewClicked'");
    target.mTvLoginPhone = Utils.castView(view, R.id.tv_login_phone, "field 'mTvLoginPhone'", TextView.class);
    viewLoginPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onViewClicked'");
    target.mTvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.mTvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'mTvPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_account, "field 'mTvLoginAccount' and method 'onViewClicked'");
    target.mTvLoginAccount = Utils.castView(view, R.id.tv_login_account, "field 'mTvLoginAccount'", Button.class);
    viewLoginAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_account, "field 'mTvRegisterAccount' and method 'onViewClicked'");
    target.mTvRegisterAccount = Utils.castView(view, R.id.tv_register_account, "field 'mTvRegisterAccount'", TextView.class);
    viewRegisterAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "field 'mTvWxLogin' and method 'onViewClicked'");
    target.mTvWxLogin = Utils.castView(view, R.id.tv_wx_login, "field 'mTvWxLogin'", TextView.class);
    viewWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_account_back, "field 'mIvLoginAccountBack' and method 'onViewClicked'");
    target.mIvLoginAccountBack = Utils.castView(view, R.id.iv_login_account_back, "field 'mIvLoginAccountBack'", ImageView.class);
    viewLoginAccountBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.mAcCbPrivacy = Utils.findRequiredViewAsType(source, R.id.ac_cb_privacy, "field 'mAcCbPrivacy'", AppCompatCheckBox.class);
    // The one-key login view is bound only for its click. It has no field on the activity, which
    // matches the extra id in the activity's OnClick list.
    view = Utils.findRequiredView(source, R.id.ac_tv_one_key_login, "method 'onViewClicked'");
    viewOneKeyLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes a second unbind throw IllegalStateException
    // instead of clearing twice.
    LoginAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected after unbind; any later use of
    // them in the activity would hit null.
    target.mEtLoginAccount = null;
    target.mEtLoginPassword = null;
    target.mEtLoginCode = null;
    target.mTvLoginGetCode = null;
    target.mAcIvShowHidePwd = null;
    target.mLlcLoginPassword = null;
    target.mLaoutCode = null;
    target.mLaoutAccout = null;
    target.mTvLoginPhone = null;
    target.mTvForgetPassword = null;
    target.mTvPrivacy = null;
    target.mTvLoginAccount = null;
    target.mTvRegisterAccount = null;
    target.mTvWxLogin = null;
    target.mIvLoginAccountBack = null;
    target.mAcCbPrivacy = null;

    // Each listener reaches the activity through the target captured in the constructor, so the
    // listener is removed before the view reference is dropped.
    viewLoginGetCode.setOnClickListener(null);
    viewLoginGetCode = null;
    viewShowHidePwd.setOnClickListener(null);
    viewShowHidePwd = null;
    viewLoginPhone.setOnClickListener(null);
    viewLoginPhone = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewLoginAccount.setOnClickListener(null);
    viewLoginAccount = null;
    viewRegisterAccount.setOnClickListener(null);
    viewRegisterAccount = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewLoginAccountBack.setOnClickListener(null);
    viewLoginAccountBack = null;
    viewOneKeyLogin.setOnClickListener(null);
    viewOneKeyLogin = null;
  }
}
