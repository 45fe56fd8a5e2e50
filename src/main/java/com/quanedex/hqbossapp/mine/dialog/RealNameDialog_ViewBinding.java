/*
 * ButterKnife binding for RealNameDialog. The constructor looks up each required view in source
 * and stores it in the matching dialog field. For the seven clickable ids, it attaches a debounced
 * listener that forwards every tap to onViewClicked. The binding keeps its own references to those
 * clickable views, because unbind must detach their listeners as well as null the dialog fields.
 * unbind may run once, and a second call throws.
 */
package com.quanedex.hqbossapp.mine.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class RealNameDialog_ViewBinding implements Unbinder {
  /**
   * target is nulled on unbind, and that null marks the binding as cleared.
   */
  public RealNameDialog target;

  /**
   * These view references exist only so unbind can remove the listeners set here.
   */
  public View zfbView;

  public View zfbClearView;

  public View idCardView;

  public View idCardClearView;

  public View bindView;

  public View closeView;

  public View policyView;

  @UiThread
  public RealNameDialog_ViewBinding(RealNameDialog target, View source) {
    this.target = target;

    View view;
    // The title and account text views are only assigned, with no listener attached, so unbind has
    // no listener to clear for them.
    target.mTvBindTitle = Utils.findRequiredViewAsType(source, R.id.tv_bind_title, "field 'mTvBindTitle'", TextView.class);
    target.mTvBindAccount = Utils.findRequiredViewAsType(source, R.id.tv_bind_account, "field 'mTvBindAccount'", TextView.class);
    // Looking up and casting are separate steps because the uncast view is also kept for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.im_zfb, "field 'mImZfb' and method 'onViewClicked'");
    target.mImZfb = Utils.castView(view, R.id.im_zfb, "field 'mImZfb'", AppCompatImageView.class);
    zfbView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap cannot request two
    // image picks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_zfb_clear, "field 'mImZfbClear' and method 'onViewClicked'");
    target.mImZfbClear = Utils.castView(view, R.id.im_zfb_clear, "field 'mImZfbClear'", ImageView.class);
    zfbClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The help text is bound without a click listener.
    target.mTvZfbHelp = Utils.findRequiredViewAsType(source, R.id.tv_zfb_help, "field 'mTvZfbHelp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_id_card, "field 'mImIdCard' and method 'onViewClicked'");
    target.mImIdCard = Utils.castView(view, R.id.im_id_card, "field 'mImIdCard'", AppCompatImageView.class);
    idCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_id_card_clear, "field 'mImIdCardClear' and method 'onViewClicked'");
    target.mImIdCardClear = Utils.castView(view, R.id.im_id_card_clear, "field 'mImIdCardClear'", ImageView.class);
    idCardClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onViewClicked'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog' and method 'onViewClicked'");
    target.mAcIvCloseDialog = Utils.castView(view, R.id.ac_iv_close_dialog, "field 'mAcIvCloseDialog'", AppCompatImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The policy text gets a listener but no dialog field, which is why its description names only
    // the method.
    view = Utils.findRequiredView(source, R.id.id_text_policy, "method 'onViewClicked'");
    policyView = view;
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
    RealNameDialog target = this.target;
    // A repeated unbind throws instead of acting on an already-cleared dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog fields stops the dialog from holding the views after unbinding, which
    // also matches the nulls those fields had before onCreate.
    target.mTvBindTitle = null;
    target.mTvBindAccount = null;
    target.mImZfb = null;
    target.mImZfbClear = null;
    target.mTvZfbHelp = null;
    target.mImIdCard = null;
    target.mImIdCardClear = null;
    target.mBtnBind = null;
    target.mAcIvCloseDialog = null;

    // Each listener captures the dialog, so removing them from the views breaks that reference.
    zfbView.setOnClickListener(null);
    zfbView = null;
    zfbClearView.setOnClickListener(null);
    zfbClearView = null;
    idCardView.setOnClickListener(null);
    idCardView = null;
    idCardClearView.setOnClickListener(null);
    idCardClearView = null;
    bindView.setOnClickListener(null);
    bindView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    policyView.setOnClickListener(null);
    policyView = null;
  }
}
