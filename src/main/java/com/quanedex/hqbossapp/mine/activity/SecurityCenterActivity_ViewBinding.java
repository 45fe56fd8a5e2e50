/*
 * Connects SecurityCenterActivity's annotated fields to views found under a source view. Clicks on
 * the back button, the two password items and the cancel-account item are forwarded to
 * onViewClicked. The constructor performs every lookup and attaches the listeners. unbind clears
 * the fields and listeners and throws if it is called a second time.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;

public class SecurityCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used as its guard against repeated calls.
   */
  public SecurityCenterActivity target;

  /**
   * Each stored view lets unbind detach its listener without relying on the activity's fields,
   * which are nulled first.
   */
  public View viewAcTvBack;

  public View viewItemModifyLoginPassword;

  public View viewItemModifyPasswordPay;

  public View viewItemCancelAccount;

  @UiThread
  public SecurityCenterActivity_ViewBinding(final SecurityCenterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is missing; the view is then
    // cast to the field type and wired to the click handler.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    viewAcTvBack = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_modify_login_password, "field 'mItemModifyLoginPassword' and method 'onViewClicked'");
    target.mItemModifyLoginPassword = Utils.castView(view, R.id.item_modify_login_password, "field 'mItemModifyLoginPassword'", ImageTextItemView.class);
    viewItemModifyLoginPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_modify_password_pay, "field 'mItemModifyPasswordPay' and method 'onViewClicked'");
    target.mItemModifyPasswordPay = Utils.castView(view, R.id.item_modify_password_pay, "field 'mItemModifyPasswordPay'", ImageTextItemView.class);
    viewItemModifyPasswordPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is only assigned as a field and has no listener.
    target.mTbAboutSecurityCenter = Utils.findRequiredViewAsType(source, R.id.tb_about_security_center, "field 'mTbAboutSecurityCenter'", Toolbar.class);
    // The cancel-account item has a click method but no field, so it is looked up without a cast
    // and kept only for unbinding.
    view = Utils.findRequiredView(source, R.id.item_cancel_account, "method 'onViewClicked'");
    viewItemCancelAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw on the check above.
    this.target = null;

    // Only the five bound fields are nulled; the cancel-account view has no activity field.
    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mItemModifyLoginPassword = null;
    target.mItemModifyPasswordPay = null;
    target.mTbAboutSecurityCenter = null;

    // All four click listeners are removed, including the one on the field-less cancel-account
    // view.
    viewAcTvBack.setOnClickListener(null);
    viewAcTvBack = null;
    viewItemModifyLoginPassword.setOnClickListener(null);
    viewItemModifyLoginPassword = null;
    viewItemModifyPasswordPay.setOnClickListener(null);
    viewItemModifyPasswordPay = null;
    viewItemCancelAccount.setOnClickListener(null);
    viewItemCancelAccount = null;
  }
}
