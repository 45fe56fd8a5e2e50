/*
 * Binds the withdrawal activity's views and clicks. The constructor finds each required view by id
 * and casts it into the matching activity field. Each of the five clickable views gets a
 * debouncing listener that forwards to onViewClicked. Those five views are also kept here, so
 * unbind can detach their listeners after clearing the activity's field references.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

public class BalancesWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public BalancesWithdrawalActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other four View fields serve the same
   * purpose for their views.
   */
  public View backView;

  public View inputAccountView;

  public View addBankCardView;

  public View bankCardRootView;

  public View sureWithdrawalView;

  /**
   * Must run on the UI thread. Each lookup's description names the field and method, and that text
   * appears in the exception when a view is missing from the layout or has the wrong type.
   */
  @UiThread
  public BalancesWithdrawalActivity_ViewBinding(final BalancesWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that follows another too closely and passes the rest
    // to the activity, whose own isFastClick check then applies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_input_account, "field 'mAcTvInputAccount' and method 'onViewClicked'");
    target.mAcTvInputAccount = Utils.castView(view, R.id.ac_tv_input_account, "field 'mAcTvInputAccount'", AppCompatTextView.class);
    inputAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'mGroupName'", Group.class);
    target.mAcEtInputName = Utils.findRequiredViewAsType(source, R.id.ac_et_input_name, "field 'mAcEtInputName'", AppCompatTextView.class);
    target.mAcEtInputContent = Utils.findRequiredViewAsType(source, R.id.ac_et_input_content, "field 'mAcEtInputContent'", AppCompatEditText.class);
    target.mAcTvExistingBalance = Utils.findRequiredViewAsType(source, R.id.ac_tv_existing_balance, "field 'mAcTvExistingBalance'", AppCompatTextView.class);
    target.mTvRegisterAccount = Utils.findRequiredViewAsType(source, R.id.tv_register_account, "field 'mTvRegisterAccount'", TextView.class);
    target.mRlBalancesWithdrawal = Utils.findRequiredViewAsType(source, R.id.rl_balances_withdrawal, "field 'mRlBalancesWithdrawal'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_btn_add_bank_card, "field 'mAcBtnAddBankCard' and method 'onViewClicked'");
    target.mAcBtnAddBankCard = Utils.castView(view, R.id.ac_btn_add_bank_card, "field 'mAcBtnAddBankCard'", AppCompatButton.class);
    addBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAcTvBankName = Utils.findRequiredViewAsType(source, R.id.ac_tv_bank_name, "field 'mAcTvBankName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_bank_card_root, "field 'mClBankCardRoot' and method 'onViewClicked'");
    target.mClBankCardRoot = Utils.castView(view, R.id.cl_bank_card_root, "field 'mClBankCardRoot'", ConstraintLayout.class);
    bankCardRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_btn_sure_withdrawal, "field 'mAcBtnSureWithdrawal' and method 'onViewClicked'");
    target.mAcBtnSureWithdrawal = Utils.castView(view, R.id.ac_btn_sure_withdrawal, "field 'mAcBtnSureWithdrawal'", AppCompatButton.class);
    sureWithdrawalView = view;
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
    BalancesWithdrawalActivity target = this.target;
    // Clearing target first makes any second call fail here instead of running on released
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields lets the views be released with the layout; the activity must
    // not touch them after this.
    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mAcTvInputAccount = null;
    target.mGroupName = null;
    target.mAcEtInputName = null;
    target.mAcEtInputContent = null;
    target.mAcTvExistingBalance = null;
    target.mTvRegisterAccount = null;
    target.mRlBalancesWithdrawal = null;
    target.mAcBtnAddBankCard = null;
    target.mAcTvBankName = null;
    target.mClBankCardRoot = null;
    target.mAcBtnSureWithdrawal = null;

    // Each listener is removed before its view reference is dropped, since the listener holds the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    inputAccountView.setOnClickListener(null);
    inputAccountView = null;
    addBankCardView.setOnClickListener(null);
    addBankCardView = null;
    bankCardRootView.setOnClickListener(null);
    bankCardRootView = null;
    sureWithdrawalView.setOnClickListener(null);
    sureWithdrawalView = null;
  }
}
