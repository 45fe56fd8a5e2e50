package com.quanedex.hqbossapp.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import h.c.b;
import h.c.c_2;

/**
 * Binds the dialog's views by id and sends clicks on the cancel icon and the address text to
 * target.onClick.
 */
public class PaymentBankNoQueryFragment_ViewBinding implements Unbinder {
  public PaymentBankNoQueryFragment target;

  public View cancelView;

  public View bankAddressView;

  @UiThread
  public PaymentBankNoQueryFragment_ViewBinding(final PaymentBankNoQueryFragment target,
      View source) {
    this.target = target;

    View view;
    target.mAcTvTitle = c_2.b(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    view = c_2.a(source, R.id.ac_im_cancel, "field 'mAcImCancel' and method 'onClick'");
    target.mAcImCancel = c_2.a(view, R.id.ac_im_cancel, "field 'mAcImCancel'", AppCompatImageView.class);
    // Views that get a click listener are kept in fields so unbind can remove the listener.
    cancelView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mDetSearch = c_2.b(source, R.id.det_search, "field 'mDetSearch'", DeleteEditText.class);
    target.mRvCityPick = c_2.b(source, R.id.rv_city_pick, "field 'mRvCityPick'", RecyclerView.class);
    target.mAcTvOverlayHint = c_2.b(source, R.id.ac_tv_overlay_hint, "field 'mAcTvOverlayHint'", AppCompatTextView.class);
    view = c_2.a(source, R.id.ac_tv_bank_addres, "field 'mAcTvBankAddres' and method 'onClick'");
    target.mAcTvBankAddres = c_2.a(view, R.id.ac_tv_bank_addres, "field 'mAcTvBankAddres'", AppCompatTextView.class);
    bankAddressView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears every bound field and listener. A second call throws, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentBankNoQueryFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mAcTvTitle = null;
    target.mAcImCancel = null;
    target.mDetSearch = null;
    target.mRvCityPick = null;
    target.mAcTvOverlayHint = null;
    target.mAcTvBankAddres = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    bankAddressView.setOnClickListener(null);
    bankAddressView = null;
  }
}
