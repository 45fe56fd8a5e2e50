/*
 * Attaches the bank-search dialog's views by id with ButterKnife, and routes clicks on the cancel
 * icon and the address label to the fragment's onClick. A missing required view fails at bind
 * time. unbind clears every bound field and both listeners, and may be called only once.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentBankNoQueryFragment_ViewBinding implements Unbinder {
  public PaymentBankNoQueryFragment target;

  public View cancelView;

  public View bankAddressView;

  @UiThread
  public PaymentBankNoQueryFragment_ViewBinding(final PaymentBankNoQueryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type. The message string names the field.
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_im_cancel, "field 'mAcImCancel' and method 'onClick'");
    target.mAcImCancel = Utils.castView(view, R.id.ac_im_cancel, "field 'mAcImCancel'", AppCompatImageView.class);
    // Both clickable views are kept here so that unbind can detach their listeners.
    cancelView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mDetSearch = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'mDetSearch'", DeleteEditText.class);
    target.mRvCityPick = Utils.findRequiredViewAsType(source, R.id.rv_city_pick, "field 'mRvCityPick'", RecyclerView.class);
    target.mAcTvOverlayHint = Utils.findRequiredViewAsType(source, R.id.ac_tv_overlay_hint, "field 'mAcTvOverlayHint'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_bank_addres, "field 'mAcTvBankAddres' and method 'onClick'");
    target.mAcTvBankAddres = Utils.castView(view, R.id.ac_tv_bank_addres, "field 'mAcTvBankAddres'", AppCompatTextView.class);
    bankAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentBankNoQueryFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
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

    // Removing the listeners stops a late click from reaching a fragment whose views are already
    // gone.
    cancelView.setOnClickListener(null);
    cancelView = null;
    bankAddressView.setOnClickListener(null);
    bankAddressView = null;
  }
}
