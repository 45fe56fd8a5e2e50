/*
 * Attaches the bank-card dialog's list view by id with ButterKnife, and fails at bind time if that
 * view is missing or has a different type. unbind clears the field and may be called only once; a
 * second call throws.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.Utils;

public class SelWithdrawalBankDialogFragment_ViewBinding implements Unbinder {
  public SelWithdrawalBankDialogFragment target;

  @UiThread
  public SelWithdrawalBankDialogFragment_ViewBinding(SelWithdrawalBankDialogFragment target,
      View source) {
    this.target = target;

    target.mRvBankCardList = Utils.findRequiredViewAsType(source, R.id.rv_bank_card_list, "field 'mRvBankCardList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelWithdrawalBankDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping the reference stops the fragment from holding a view after unbinding.
    target.mRvBankCardList = null;
  }
}
