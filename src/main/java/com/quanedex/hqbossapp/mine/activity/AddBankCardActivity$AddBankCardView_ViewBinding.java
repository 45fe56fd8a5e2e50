/*
 * Connects the views of the add-card layout to the fields of AddBankCardActivity.AddBankCardView
 * and sends clicks on three of them to its onViewClicked. The constructor looks up each id inside
 * the given source view, casts the view, stores it on the target and keeps the clickable views in
 * private fields. unbind reverses this: it nulls every target field, detaches the three click
 * listeners and clears the target, so it can run only once per binding.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class AddBankCardActivity$AddBankCardView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a second unbind finds it null and throws.
   */
  private AddBankCardActivity.AddBankCardView target;

  /**
   * Views with listeners are kept separately so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View viewConfirm;

  private View viewGetVerificationCode;

  private View viewTakePhoto;

  @UiThread
  public AddBankCardActivity$AddBankCardView_ViewBinding(
      final AddBankCardActivity.AddBankCardView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from source or the view has another type, so a layout lacking any of these ids fails
    // at binding time.
    target.mAcTvAddBankCardTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_add_bank_card_title, "field 'mAcTvAddBankCardTitle'", AppCompatTextView.class);
    target.mAcTvAddBankCardSubTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_add_bank_card_sub_title, "field 'mAcTvAddBankCardSubTitle'", AppCompatTextView.class);
    target.mAcTvCardholder = Utils.findRequiredViewAsType(source, R.id.ac_tv_cardholder, "field 'mAcTvCardholder'", AppCompatTextView.class);
    target.mAcEtCardholder = Utils.findRequiredViewAsType(source, R.id.ac_et_cardholder, "field 'mAcEtCardholder'", AppCompatEditText.class);
    target.mAcTvCardNumber = Utils.findRequiredViewAsType(source, R.id.ac_tv_card_number, "field 'mAcTvCardNumber'", AppCompatTextView.class);
    target.mAcEtCardNumber = Utils.findRequiredViewAsType(source, R.id.ac_et_card_number, "field 'mAcEtCardNumber'", AppCompatEditText.class);
    // For views that are both fields and click targets, the view is found first and cast in a
    // second step, so the same reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.ac_tv_take_photo, "field 'mAcTvTakePhoto' and method 'onViewClicked'");
    target.mAcTvTakePhoto = Utils.castView(view, R.id.ac_tv_take_photo, "field 'mAcTvTakePhoto'", AppCompatTextView.class);
    viewTakePhoto = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs the re-enable message it posts. It then passes the view to the target's single
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAcTvCardType = Utils.findRequiredViewAsType(source, R.id.ac_tv_card_type, "field 'mAcTvCardType'", AppCompatTextView.class);
    target.mAcEtCardType = Utils.findRequiredViewAsType(source, R.id.ac_et_card_type, "field 'mAcEtCardType'", AppCompatEditText.class);
    target.mAcTvBankReservedPhone = Utils.findRequiredViewAsType(source, R.id.ac_tv_bank_reserved_phone, "field 'mAcTvBankReservedPhone'", AppCompatTextView.class);
    target.mAcEtBankReservedPhone = Utils.findRequiredViewAsType(source, R.id.ac_et_bank_reserved_phone, "field 'mAcEtBankReservedPhone'", AppCompatEditText.class);
    target.mAcTvVerificationCode = Utils.findRequiredViewAsType(source, R.id.ac_tv_verification_code, "field 'mAcTvVerificationCode'", AppCompatTextView.class);
    target.mAcEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.ac_et_verification_code, "field 'mAcEtVerificationCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_get_verification_code, "field 'mAcTvGetVerificationCode' and method 'onViewClicked'");
    target.mAcTvGetVerificationCode = Utils.castView(view, R.id.ac_tv_get_verification_code, "field 'mAcTvGetVerificationCode'", AppCompatTextView.class);
    viewGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCvBankCardInfoRoot = Utils.findRequiredViewAsType(source, R.id.cv_bank_card_info_root, "field 'mCvBankCardInfoRoot'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ac_btn_confirm, "field 'mAcBtnConfirm' and method 'onViewClicked'");
    target.mAcBtnConfirm = Utils.castView(view, R.id.ac_btn_confirm, "field 'mAcBtnConfirm'", AppCompatButton.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity.AddBankCardView target = this.target;
    // This guard makes unbind single-use: after the first call the target is null, so a second
    // call throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views be collected while the holder object itself stays
    // alive.
    target.mAcTvAddBankCardTitle = null;
    target.mAcTvAddBankCardSubTitle = null;
    target.mAcTvCardholder = null;
    target.mAcEtCardholder = null;
    target.mAcTvCardNumber = null;
    target.mAcEtCardNumber = null;
    target.mAcTvTakePhoto = null;
    target.mAcTvCardType = null;
    target.mAcEtCardType = null;
    target.mAcTvBankReservedPhone = null;
    target.mAcEtBankReservedPhone = null;
    target.mAcTvVerificationCode = null;
    target.mAcEtVerificationCode = null;
    target.mAcTvGetVerificationCode = null;
    target.mCvBankCardInfoRoot = null;
    target.mAcBtnConfirm = null;

    // Removing each listener breaks the reference from the view back to the target that the
    // anonymous listener holds.
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
