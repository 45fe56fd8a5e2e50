/*
 * Binds CashierActivity's view fields to views in a given root and routes clicks on the back
 * control and the pay button to the activity's onViewClicked. The constructor must run on the UI
 * thread and does all lookups at once. unbind reverses the work by nulling the same fields and
 * removing both listeners. Each binding can be unbound only once.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

public class CashierActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  public CashierActivity target;

  /**
   * Kept only so unbind can remove the back control's click listener after the activity's field is
   * cleared.
   */
  public View backView;

  /**
   * Holds the pay button for the same reason as backView, so its listener can be removed during
   * unbind.
   */
  public View payView;

  @UiThread
  public CashierActivity_ViewBinding(final CashierActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description names both the
    // field and the click method so the error shows what depended on the view.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
    // castView checks the found view against the declared class and throws on a mismatch rather
    // than leaving a wrongly typed field.
    target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
    backView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
    target.memberInfo = Utils.findRequiredViewAsType(source, R.id.memberInfo, "field 'memberInfo'", TextView.class);
    target.mAcTvDeductionInformation = Utils.findRequiredViewAsType(source, R.id.ac_tv_deduction_information, "field 'mAcTvDeductionInformation'", AppCompatTextView.class);
    target.mClPayTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_pay_top_root, "field 'mClPayTopRoot'", ConstraintLayout.class);
    target.etPayMoney = Utils.findRequiredViewAsType(source, R.id.etPayMoney, "field 'etPayMoney'", DeleteEditText.class);
    target.llScanPay = Utils.findRequiredViewAsType(source, R.id.llScanPay, "field 'llScanPay'", LinearLayout.class);
    target.recyclerPayment = Utils.findRequiredViewAsType(source, R.id.recyclerPayment, "field 'recyclerPayment'", RecyclerView.class);
    // The pay button follows the same pattern as the back control: lookup, typed cast, saved
    // reference, then a debounced click handler.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = Utils.castView(view, R.id.tvPay, "field 'mTvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.acTvPayAmount = Utils.findRequiredViewAsType(source, R.id.ac_tv_pay_amount, "field 'acTvPayAmount'", AppCompatTextView.class);
    target.mLyPayInfo = Utils.findRequiredViewAsType(source, R.id.ly_pay_info, "field 'mLyPayInfo'", LinearLayout.class);
    target.mAcTvPayAmountPrompt = Utils.findRequiredViewAsType(source, R.id.ac_tv_pay_amount_prompt, "field 'mAcTvPayAmountPrompt'", AppCompatTextView.class);
    target.mRvPreferentialInfo = Utils.findRequiredViewAsType(source, R.id.rv_preferential_info, "field 'mRvPreferentialInfo'", RecyclerView.class);
    // This divider is bound as a plain View, so there is no type check or cast.
    target.mViewAccountDeductionTopDivider = Utils.findRequiredView(source, R.id.view_preferential_info_divider, "field 'mViewAccountDeductionTopDivider'");
    target.mClPreferentialInfoRoot = Utils.findRequiredViewAsType(source, R.id.cl_preferential_info_root, "field 'mClPreferentialInfoRoot'", ConstraintLayout.class);
    target.mAcTvHavePreferentialTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_have_preferential_title, "field 'mAcTvHavePreferentialTitle'", AppCompatTextView.class);
    target.mAcTvHavePreferential = Utils.findRequiredViewAsType(source, R.id.ac_tv_have_preferential, "field 'mAcTvHavePreferential'", AppCompatTextView.class);
    target.mAcTvRealSubtotalTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_real_subtotal_title, "field 'mAcTvRealSubtotalTitle'", AppCompatTextView.class);
    target.mAcTvSubtotal = Utils.findRequiredViewAsType(source, R.id.ac_tv_subtotal, "field 'mAcTvSubtotal'", AppCompatTextView.class);
    target.mCvBottomRoot = Utils.findRequiredViewAsType(source, R.id.cv_bottom_root, "field 'mCvBottomRoot'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the cleanup below still
    // reaches the activity while a repeated call fails the null check.
    CashierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acTvBack = null;
    target.acTvTitle = null;
    target.memberInfo = null;
    target.mAcTvDeductionInformation = null;
    target.mClPayTopRoot = null;
    target.etPayMoney = null;
    target.llScanPay = null;
    target.recyclerPayment = null;
    target.mTvPay = null;
    target.textTitle = null;
    target.acTvPayAmount = null;
    target.mLyPayInfo = null;
    target.mAcTvPayAmountPrompt = null;
    target.mRvPreferentialInfo = null;
    target.mViewAccountDeductionTopDivider = null;
    target.mClPreferentialInfoRoot = null;
    target.mAcTvHavePreferentialTitle = null;
    target.mAcTvHavePreferential = null;
    target.mAcTvRealSubtotalTitle = null;
    target.mAcTvSubtotal = null;
    target.mCvBottomRoot = null;

    // Both listeners are removed here because they capture the activity. backView and payView are
    // never null at this point, since the constructor always sets them.
    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
