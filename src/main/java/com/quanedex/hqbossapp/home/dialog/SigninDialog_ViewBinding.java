package com.quanedex.hqbossapp.home.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import h.c.b;
import h.c.c_2;

public class SigninDialog_ViewBinding implements Unbinder {
  public SigninDialog target;

  /**
   * Views with click handlers are kept so unbind() can detach their listeners.
   */
  public View determineView;

  public View cancelView;

  @UiThread
  public SigninDialog_ViewBinding(SigninDialog target, View source) {
    this.target = target;

    View view;
    target.mAcImHomeSigninBg = c_2.b(source, R.id.ac_im_home_signin_bg, "field 'mAcImHomeSigninBg'", AppCompatImageView.class);
    target.mIdHomeSignAmount = c_2.b(source, R.id.id_home_sign_amount, "field 'mIdHomeSignAmount'", AppCompatTextView.class);
    target.mIdHomeSignAmountType = c_2.b(source, R.id.id_home_sign_amount_type, "field 'mIdHomeSignAmountType'", AppCompatTextView.class);
    // The view is looked up once and serves as both the field and the click target.
    view = c_2.a(source, R.id.id_home_sign_determine, "field 'mIdHomeSignDetermine' and method 'onViewClicked'");
    target.mIdHomeSignDetermine = c_2.a(view, R.id.id_home_sign_determine, "field 'mIdHomeSignDetermine'", AppCompatTextView.class);
    determineView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.a(source, R.id.btn_update_cancel, "field 'mBtnUpdateCancel' and method 'onViewClicked'");
    target.mBtnUpdateCancel = c_2.a(view, R.id.btn_update_cancel, "field 'mBtnUpdateCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SigninDialog target = this.target;
    // A second unbind() throws here, because target is cleared immediately after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcImHomeSigninBg = null;
    target.mIdHomeSignAmount = null;
    target.mIdHomeSignAmountType = null;
    target.mIdHomeSignDetermine = null;
    target.mBtnUpdateCancel = null;

    // Dropping the listeners keeps taps from reaching the dialog after its views are released.
    determineView.setOnClickListener(null);
    determineView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
