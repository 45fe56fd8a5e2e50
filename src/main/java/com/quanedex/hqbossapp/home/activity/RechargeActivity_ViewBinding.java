/*
 * Connects the activity's view fields and its two click handlers to the inflated layout, and
 * removes those connections on unbind. The constructor looks up each required view by id and
 * assigns it to the matching field of target. It also keeps the back and pay views so their
 * listeners can be removed later. Both listeners forward to onViewClicked. unbind may run only
 * once: it nulls every field it set and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * <p>充值界面视图绑定包装器</p>
 */
public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    public RechargeActivity target;
    /**
     * Kept so that unbind can remove the listener after target's fields have been nulled.
     */
    public View backView;
    public View payView;

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source; the description string names
        // the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        // castView checks that the view is an AppCompatTextView before it is assigned.
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // being dispatched, so a quick double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        // Plain View fields need no cast, so findRequiredView is used instead of the typed lookup.
        target.mViewTbBottomDivider = Utils.findRequiredView(source, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
        target.mAcTvRechargeAmountText = Utils.findRequiredViewAsType(source, R.id.ac_tv_recharge_amount_text, "field 'mAcTvRechargeAmountText'", AppCompatTextView.class);
        target.mEtPayMoney = Utils.findRequiredViewAsType(source, R.id.etPayMoney, "field 'mEtPayMoney'", DeleteEditText.class);
        target.mLlInputRoot = Utils.findRequiredViewAsType(source, R.id.ll_input_root, "field 'mLlInputRoot'", LinearLayoutCompat.class);
        target.mAcTvRechargeAccountBalanceText = Utils.findRequiredViewAsType(source, R.id.ac_tv_recharge_account_balance_text, "field 'mAcTvRechargeAccountBalanceText'", AppCompatTextView.class);
        target.mAcTvRechargeAccountBalance = Utils.findRequiredViewAsType(source, R.id.ac_tv_recharge_account_balance, "field 'mAcTvRechargeAccountBalance'", AppCompatTextView.class);
        target.mRvRights = Utils.findRequiredViewAsType(source, R.id.rv_rights, "field 'mRvRights'", RecyclerView.class);
        target.mAcTvRightsText = Utils.findRequiredViewAsType(source, R.id.ac_tv_rights_text, "field 'mAcTvRightsText'", AppCompatTextView.class);
        target.mTflPreferential = Utils.findRequiredViewAsType(source, R.id.tfl_preferential, "field 'mTflPreferential'", TagFlowLayout.class);
        target.mAcTvPreferentialText = Utils.findRequiredViewAsType(source, R.id.ac_tv_preferential_text, "field 'mAcTvPreferentialText'", AppCompatTextView.class);
        target.mClRightsAndPreferentialRoot = Utils.findRequiredViewAsType(source, R.id.cl_rights_and_preferential_root, "field 'mClRightsAndPreferentialRoot'", ConstraintLayout.class);
        target.mViewRightsAndPreferentialRootBottomDivider = Utils.findRequiredView(source, R.id.view_rights_and_preferential_root_bottom_divider, "field 'mViewRightsAndPreferentialRootBottomDivider'");
        target.mAcTvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ac_tv_payment_method, "field 'mAcTvPaymentMethod'", AppCompatTextView.class);
        target.mRvPayment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'mRvPayment'", RecyclerView.class);
        target.mAcTvWaitPayText = Utils.findRequiredViewAsType(source, R.id.ac_tv_wait_pay_text, "field 'mAcTvWaitPayText'", AppCompatTextView.class);
        target.mAcTvPayAmount = Utils.findRequiredViewAsType(source, R.id.ac_tv_pay_amount, "field 'mAcTvPayAmount'", AppCompatTextView.class);
        // The pay view is wired the same way as back, with both its field and its click handler.
        view = Utils.findRequiredView(source, R.id.ac_tv_pay, "field 'mAcTvPay' and method 'onViewClicked'");
        target.mAcTvPay = Utils.castView(view, R.id.ac_tv_pay, "field 'mAcTvPay'", AppCompatTextView.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mClBottomRoot = Utils.findRequiredViewAsType(source, R.id.cl_bottom_root, "field 'mClBottomRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so any later call sees that the binding has been cleared.
        this.target = null;

        // Every field assigned in the constructor is released, so the activity does not keep its
        // views beyond unbind.
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mViewTbBottomDivider = null;
        target.mAcTvRechargeAmountText = null;
        target.mEtPayMoney = null;
        target.mLlInputRoot = null;
        target.mAcTvRechargeAccountBalanceText = null;
        target.mAcTvRechargeAccountBalance = null;
        target.mRvRights = null;
        target.mAcTvRightsText = null;
        target.mTflPreferential = null;
        target.mAcTvPreferentialText = null;
        target.mClRightsAndPreferentialRoot = null;
        target.mViewRightsAndPreferentialRootBottomDivider = null;
        target.mAcTvPaymentMethod = null;
        target.mRvPayment = null;
        target.mAcTvWaitPayText = null;
        target.mAcTvPayAmount = null;
        target.mAcTvPay = null;
        target.mClBottomRoot = null;

        // The anonymous listeners captured target, so removing them from the saved views drops
        // that last reference.
        backView.setOnClickListener(null);
        backView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
