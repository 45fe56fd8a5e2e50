/*
 * Connects the inflated real-name layout to AddBankCardActivity.RealNameCertificateView. Five
 * views are looked up by id into the holder's fields, and four views get click listeners that all
 * call the holder's onViewClicked. The bank-card photo image is bound only for its click and has
 * no field. unbind clears the fields and the four listeners and can run only once.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.RestrictedCharacterEditText;
import com.quanedex.hqbossapp.widget.TextInputView;
import com.quanedex.hqbossapp.widget.TextSelectView;
import com.logic.huaqi.R;

public class AddBankCardActivity$RealNameCertificateView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which throws if it is already null.
   */
  private AddBankCardActivity.RealNameCertificateView target;

  /**
   * Views with listeners, kept so unbind can detach them.
   */
  private View viewIdentityAuthentication;

  private View viewAccountOpeningBranch;

  private View viewBank;

  private View viewBankCardPhoto;

  @UiThread
  public AddBankCardActivity$RealNameCertificateView_ViewBinding(
      final AddBankCardActivity.RealNameCertificateView target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes findRequiredViewAsType throw, so the layout must
    // contain all of these ids.
    target.mAcTivBankName = Utils.findRequiredViewAsType(source, R.id.ac_tiv_bank_name, "field 'mAcTivBankName'", TextInputView.class);
    target.mETivBankCode = Utils.findRequiredViewAsType(source, R.id.ac_et_bank_code, "field 'mETivBankCode'", RestrictedCharacterEditText.class);
    view = Utils.findRequiredView(source, R.id.ac_tsv_bank, "field 'mAcTsvBank' and method 'onViewClicked'");
    target.mAcTsvBank = Utils.castView(view, R.id.ac_tsv_bank, "field 'mAcTsvBank'", TextSelectView.class);
    viewBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsv_sel_account_opening_branch, "field 'mTsvSelAccountOpeningBranch' and method 'onViewClicked'");
    target.mTsvSelAccountOpeningBranch = Utils.castView(view, R.id.tsv_sel_account_opening_branch, "field 'mTsvSelAccountOpeningBranch'", TextSelectView.class);
    viewAccountOpeningBranch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_btn_identity_authentication, "field 'mAcBtnIdentityAuthentication' and method 'onViewClicked'");
    target.mAcBtnIdentityAuthentication = Utils.castView(view, R.id.ac_btn_identity_authentication, "field 'mAcBtnIdentityAuthentication'", AppCompatButton.class);
    viewIdentityAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image is looked up only to attach a listener; the holder has no field for it, so nothing
    // is cast or assigned.
    view = Utils.findRequiredView(source, R.id.ac_im_bank_card_photo, "method 'onViewClicked'");
    viewBankCardPhoto = view;
    // Every listener forwards to the same onViewClicked, which uses the clicked view's id to
    // choose between photo capture, bank choice, branch choice and submission.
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
    AddBankCardActivity.RealNameCertificateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcTivBankName = null;
    target.mETivBankCode = null;
    target.mAcTsvBank = null;
    target.mTsvSelAccountOpeningBranch = null;
    target.mAcBtnIdentityAuthentication = null;

    // The photo view's listener is removed here as well, even though no target field refers to
    // that view.
    viewBank.setOnClickListener(null);
    viewBank = null;
    viewAccountOpeningBranch.setOnClickListener(null);
    viewAccountOpeningBranch = null;
    viewIdentityAuthentication.setOnClickListener(null);
    viewIdentityAuthentication = null;
    viewBankCardPhoto.setOnClickListener(null);
    viewBankCardPhoto = null;
  }
}
