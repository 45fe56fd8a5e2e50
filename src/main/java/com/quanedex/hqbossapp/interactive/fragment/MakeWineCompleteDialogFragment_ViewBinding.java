/*
 * Binds MakeWineCompleteDialogFragment's image and take-home button by id and sends the button's
 * taps to onViewClicked through a debounced listener. unbind clears both fields and the listener,
 * and it may be called only once; a second call throws.
 */
package com.quanedex.hqbossapp.interactive.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MakeWineCompleteDialogFragment_ViewBinding implements Unbinder {
  public MakeWineCompleteDialogFragment target;

  /**
   * Kept only so that unbind can detach the take-home button's listener.
   */
  public View takeHomeView;

  @UiThread
  public MakeWineCompleteDialogFragment_ViewBinding(final MakeWineCompleteDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mAcIvCompleteWine = Utils.findRequiredViewAsType(source, R.id.ac_iv_complete_wine, "field 'mAcIvCompleteWine'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_btn_take_home, "field 'mAcBtnTakeHome' and method 'onViewClicked'");
    target.mAcBtnTakeHome = Utils.castView(view, R.id.ac_btn_take_home, "field 'mAcBtnTakeHome'", AppCompatButton.class);
    takeHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeWineCompleteDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeated call fails at the null check above.
    this.target = null;

    target.mAcIvCompleteWine = null;
    target.mAcBtnTakeHome = null;

    // Detaching the listener removes the anonymous class's reference back to the fragment.
    takeHomeView.setOnClickListener(null);
    takeHomeView = null;
  }
}
