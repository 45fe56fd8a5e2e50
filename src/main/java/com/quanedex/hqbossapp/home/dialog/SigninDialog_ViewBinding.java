/*
 * Ties a SigninDialog's background image, the two amount texts, the determine text and the close
 * icon to views found by id in a source layout. Taps on the determine text and the close icon go
 * to the dialog's onViewClicked. The constructor keeps those two views so that unbind can detach
 * their listeners. unbind nulls the target first, then every bound field and both stored views. A
 * second call throws because target is already null.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SigninDialog_ViewBinding implements Unbinder {
  public SigninDialog target;

  /**
   * Held only so unbind can clear the click listener on the determine view.
   */
  public View determineView;

  public View cancelView;

  @UiThread
  public SigninDialog_ViewBinding(SigninDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has a different
    // type, and the quoted field name appears in the message.
    target.mAcImHomeSigninBg = Utils.findRequiredViewAsType(source, R.id.ac_im_home_signin_bg, "field 'mAcImHomeSigninBg'", AppCompatImageView.class);
    target.mIdHomeSignAmount = Utils.findRequiredViewAsType(source, R.id.id_home_sign_amount, "field 'mIdHomeSignAmount'", AppCompatTextView.class);
    target.mIdHomeSignAmountType = Utils.findRequiredViewAsType(source, R.id.id_home_sign_amount_type, "field 'mIdHomeSignAmountType'", AppCompatTextView.class);
    // Fetched once as a plain View so that the same instance serves as the typed field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.id_home_sign_determine, "field 'mIdHomeSignDetermine' and method 'onViewClicked'");
    target.mIdHomeSignDetermine = Utils.castView(view, R.id.id_home_sign_determine, "field 'mIdHomeSignDetermine'", AppCompatTextView.class);
    determineView = view;
    // The debouncing listener drops rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_cancel, "field 'mBtnUpdateCancel' and method 'onViewClicked'");
    target.mBtnUpdateCancel = Utils.castView(view, R.id.btn_update_cancel, "field 'mBtnUpdateCancel'", ImageView.class);
    cancelView = view;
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
    SigninDialog target = this.target;
    // Guards against a second unbind, since this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcImHomeSigninBg = null;
    target.mIdHomeSignAmount = null;
    target.mIdHomeSignAmountType = null;
    target.mIdHomeSignDetermine = null;
    target.mBtnUpdateCancel = null;

    // Detaching the listeners drops the anonymous listeners that reference the dialog.
    determineView.setOnClickListener(null);
    determineView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
