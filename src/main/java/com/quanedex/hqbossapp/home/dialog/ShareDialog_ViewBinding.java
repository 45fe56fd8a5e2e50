/*
 * Ties a ShareDialog's money text, main button, close icon and info area to views found by id in a
 * source layout. Taps on the last three go to the dialog's onViewClicked, which picks the action
 * by view id. The constructor keeps each clickable view so that unbind can detach its listener.
 * unbind nulls the target first, then the dialog fields and the stored views. Calling unbind again
 * throws, because target is already null.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareDialog_ViewBinding implements Unbinder {
  public ShareDialog target;

  /**
   * Held only so unbind can remove the listener set on the main button.
   */
  public View bantView;

  public View cancelView;

  public View infoView;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no view with this id or the view is not a TextView.
    target.mTvDialogMoney = Utils.findRequiredViewAsType(source, R.id.tv_dialog_money, "field 'mTvDialogMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bant, "field 'mBtnBant' and method 'onViewClicked'");
    target.mBtnBant = Utils.castView(view, R.id.btn_bant, "field 'mBtnBant'", Button.class);
    bantView = view;
    // Rapid repeated taps are dropped by the debouncing listener before onViewClicked runs.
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
    // The info area shares the same handler, so onViewClicked tells the views apart by getId.
    view = Utils.findRequiredView(source, R.id.ry_dialog_info, "field 'mRyDialogInfo' and method 'onViewClicked'");
    target.mRyDialogInfo = Utils.castView(view, R.id.ry_dialog_info, "field 'mRyDialogInfo'", RelativeLayout.class);
    infoView = view;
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
    ShareDialog target = this.target;
    // Guards against a second unbind, since this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDialogMoney = null;
    target.mBtnBant = null;
    target.mBtnUpdateCancel = null;
    target.mRyDialogInfo = null;

    // Removing the listeners drops the anonymous listeners that still reference the dialog.
    bantView.setOnClickListener(null);
    bantView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
