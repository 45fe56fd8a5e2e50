/*
 * Connects a RedEnvelopeDialog to its inflated layout. The constructor looks up seven required
 * views by id in the source view and stores them in the dialog's fields. Clicks on three of them,
 * the bant button, the cancel image and the info row, are routed to the dialog's single
 * onViewClicked(View), which must tell them apart by the view it receives. Those three views are
 * also kept here so unbind() can detach their listeners. unbind() works once: it clears the
 * dialog's fields and this binder's references, and a second call throws IllegalStateException.
 */
package com.quanedex.hqbossapp.mine.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class RedEnvelopeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() uses it as the bound/unbound flag.
   */
  public RedEnvelopeDialog target;

  /**
   * Held only so unbind() can remove the click listener; it is the same View object stored in
   * target.mBtnBant.
   */
  public View viewBtnBant;

  public View viewBtnUpdateCancel;

  public View viewRyDialogInfo;

  @UiThread
  public RedEnvelopeDialog_ViewBinding(RedEnvelopeDialog target, View source) {
    this.target = target;

    View view;
    target.mTvPackageTitle = Utils.findRequiredViewAsType(source, R.id.tv_package_title, "field 'mTvPackageTitle'", TextView.class);
    target.mTvDialogMoney = Utils.findRequiredViewAsType(source, R.id.tv_dialog_money, "field 'mTvDialogMoney'", TextView.class);
    target.mTvDialogInfo = Utils.findRequiredViewAsType(source, R.id.tv_dialog_info, "field 'mTvDialogInfo'", TextView.class);
    // findRequiredView throws if the id is not in the source view, so a layout without this button
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_bant, "field 'mBtnBant' and method 'onViewClicked'");
    target.mBtnBant = Utils.castView(view, R.id.btn_bant, "field 'mBtnBant'", Button.class);
    viewBtnBant = view;
    // DebouncingOnClickListener swallows a click that lands right after another one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_update_cancel, "field 'mBtnUpdateCancel' and method 'onViewClicked'");
    target.mBtnUpdateCancel = Utils.castView(view, R.id.btn_update_cancel, "field 'mBtnUpdateCancel'", ImageView.class);
    viewBtnUpdateCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A RelativeLayout row is clickable here too, so onViewClicked can receive a non-button view.
    view = Utils.findRequiredView(source, R.id.ry_dialog_info, "field 'mRyDialogInfo' and method 'onViewClicked'");
    target.mRyDialogInfo = Utils.castView(view, R.id.ry_dialog_info, "field 'mRyDialogInfo'", RelativeLayout.class);
    viewRyDialogInfo = view;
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
    RedEnvelopeDialog target = this.target;
    // A null target means unbind() already ran, so calling it twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPackageTitle = null;
    target.mTvDialogMoney = null;
    target.mTvDialogInfo = null;
    target.mBtnBant = null;
    target.mLlContent = null;
    target.mBtnUpdateCancel = null;
    target.mRyDialogInfo = null;

    // Listeners are removed before the view references are dropped; once nulled, these views could
    // no longer be reached to detach them.
    viewBtnBant.setOnClickListener(null);
    viewBtnBant = null;
    viewBtnUpdateCancel.setOnClickListener(null);
    viewBtnUpdateCancel = null;
    viewRyDialogInfo.setOnClickListener(null);
    viewRyDialogInfo = null;
  }
}
