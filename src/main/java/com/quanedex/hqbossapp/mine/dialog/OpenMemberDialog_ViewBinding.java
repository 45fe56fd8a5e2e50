/*
 * ButterKnife binding for OpenMemberDialog. The constructor finds the two required views in
 * source, assigns them to the dialog's fields, and attaches debounced click listeners that forward
 * to onViewClicked. The binding keeps its own references to these views so that unbind can remove
 * the listeners and null the dialog fields. unbind works once, and a second call throws.
 */
package com.quanedex.hqbossapp.mine.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class OpenMemberDialog_ViewBinding implements Unbinder {
  /**
   * target becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  public OpenMemberDialog target;

  public View btnCancelView;

  public View lyDialogBgView;

  @UiThread
  public OpenMemberDialog_ViewBinding(OpenMemberDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_update_cancel, "field 'mBtnUpdateCancel' and method 'onViewClicked'");
    target.mBtnUpdateCancel = Utils.castView(view, R.id.btn_update_cancel, "field 'mBtnUpdateCancel'", ImageView.class);
    btnCancelView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onViewClicked runs once per
    // burst rather than dismissing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_dialog_bg, "field 'mLyDialogBg' and method 'onViewClicked'");
    target.mLyDialogBg = Utils.castView(view, R.id.ly_dialog_bg, "field 'mLyDialogBg'", LinearLayout.class);
    lyDialogBgView = view;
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
    OpenMemberDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnUpdateCancel = null;
    target.mLyDialogBg = null;

    // Clearing the listeners drops the anonymous classes, which capture the dialog, so the views
    // no longer keep it reachable.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    lyDialogBgView.setOnClickListener(null);
    lyDialogBgView = null;
  }
}
