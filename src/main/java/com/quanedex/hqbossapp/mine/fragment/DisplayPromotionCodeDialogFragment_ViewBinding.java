/*
 * Binds DisplayPromotionCodeDialogFragment's close image, QR image and name text by id from the
 * source view, and throws if any id is missing. A click on the close image calls the dialog's
 * onViewClicked(), which takes no view argument. The close view is also kept here so unbind() can
 * detach its listener. unbind() works once: it clears the three fields and this binder's
 * reference, and a second call throws IllegalStateException.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class DisplayPromotionCodeDialogFragment_ViewBinding implements Unbinder {
  public DisplayPromotionCodeDialogFragment target;

  /**
   * Held only so unbind() can remove the click listener later.
   */
  public View viewAcIvCloseDialog;

  @UiThread
  public DisplayPromotionCodeDialogFragment_ViewBinding(final DisplayPromotionCodeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ac_iv_close_dialog, "field 'acIvCloseDialog' and method 'onViewClicked'");
    target.acIvCloseDialog = Utils.castView(view, R.id.ac_iv_close_dialog, "field 'acIvCloseDialog'", AppCompatImageView.class);
    viewAcIvCloseDialog = view;
    // The debouncing listener drops a click that lands right after another, so a double tap
    // dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.acIvQrCode = Utils.findRequiredViewAsType(source, R.id.ac_iv_qr_code, "field 'acIvQrCode'", AppCompatImageView.class);
    target.acTvQrCodeName = Utils.findRequiredViewAsType(source, R.id.ac_tv_qr_code_name, "field 'acTvQrCodeName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayPromotionCodeDialogFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acIvCloseDialog = null;
    target.acIvQrCode = null;
    target.acTvQrCodeName = null;

    // The listener is detached before the view reference is dropped, because once it is nulled the
    // view can no longer be reached.
    viewAcIvCloseDialog.setOnClickListener(null);
    viewAcIvCloseDialog = null;
  }
}
