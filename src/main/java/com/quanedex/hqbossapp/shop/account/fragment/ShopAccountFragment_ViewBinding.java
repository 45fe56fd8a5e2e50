/*
 * Copies views from an inflated account layout into the fields of a ShopAccountFragment and sends
 * clicks on the withdrawal and account-time text views to the fragment's onClick. The constructor
 * has to run on the UI thread, after the layout holding every listed id has been inflated. Each
 * lookup uses Butter Knife's required-view helpers, which throw an exception naming the field when
 * an id is missing or its view has the wrong type. unbind undoes all of this and may run only once
 * per binding.
 */
package com.quanedex.hqbossapp.shop.account.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopAccountFragment_ViewBinding implements Unbinder {
    /**
     * The fragment this binding writes to; unbind sets it to null, so null means the binding has
     * already been cleared.
     */
    public ShopAccountFragment target;
    /**
     * Kept only so unbind can detach the click listener it set on this view.
     */
    public View accountTimeView;
    public View withdrawalView;

    @UiThread
    public ShopAccountFragment_ViewBinding(ShopAccountFragment shopAccountFragment, View view) {
        this.target = shopAccountFragment;
        shopAccountFragment.mAcTvTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        shopAccountFragment.mViewTbBottomDivider = Utils.findRequiredView(view, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
        shopAccountFragment.mAcTvAccountBalanceText = Utils.findRequiredViewAsType(view, R.id.ac_tv_account_balance_text, "field 'mAcTvAccountBalanceText'", AppCompatTextView.class);
        shopAccountFragment.mAcTvAccountBalance = Utils.findRequiredViewAsType(view, R.id.ac_tv_account_balance, "field 'mAcTvAccountBalance'", AppCompatTextView.class);
        // The lookup and the cast are separate steps here because the plain View is also needed to
        // attach the listener; the description names both the field and the method, so a missing
        // id points at both.
        View withdrawal = Utils.findRequiredView(view, R.id.ac_tv_withdrawal, "field 'mAcTvWithdrawal' and method 'onClick'");
        shopAccountFragment.mAcTvWithdrawal = Utils.castView(withdrawal, R.id.ac_tv_withdrawal, "field 'mAcTvWithdrawal'", AppCompatTextView.class);
        this.withdrawalView = withdrawal;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier bound
        // click is still being handled, so a quick double tap calls onClick once.
        withdrawal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopAccountFragment.onClick(v);
            }
        });
        shopAccountFragment.mCvSettleBalancesRoot = Utils.findRequiredViewAsType(view, R.id.cv_settle_balances_root, "field 'mCvSettleBalancesRoot'", ConstraintLayout.class);
        // Uses the same two-step lookup as the withdrawal view, because this view also receives a
        // listener.
        View accountTime = Utils.findRequiredView(view, R.id.ac_tv_account_time, "field 'mAcTvAccountTime' and method 'onClick'");
        shopAccountFragment.mAcTvAccountTime = Utils.castView(accountTime, R.id.ac_tv_account_time, "field 'mAcTvAccountTime'", AppCompatTextView.class);
        this.accountTimeView = accountTime;
        accountTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                shopAccountFragment.onClick(v);
            }
        });
        shopAccountFragment.mAcTvAccountIncomeLabel = Utils.findRequiredViewAsType(view, R.id.ac_tv_account_income_label, "field 'mAcTvAccountIncomeLabel'", AppCompatTextView.class);
        shopAccountFragment.mAcTvAccountIncome = Utils.findRequiredViewAsType(view, R.id.ac_tv_account_income, "field 'mAcTvAccountIncome'", AppCompatTextView.class);
        shopAccountFragment.mAcTvAccountExpenditureLabel = Utils.findRequiredViewAsType(view, R.id.ac_tv_account_expenditure_label, "field 'mAcTvAccountExpenditureLabel'", AppCompatTextView.class);
        shopAccountFragment.mAcTvAccountExpenditure = Utils.findRequiredViewAsType(view, R.id.ac_tv_account_expenditure, "field 'mAcTvAccountExpenditure'", AppCompatTextView.class);
        shopAccountFragment.mConstraintLayout = Utils.findRequiredViewAsType(view, R.id.constraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
        shopAccountFragment.mTlAccountDetail = Utils.findRequiredViewAsType(view, R.id.tl_account_detail, "field 'mTlAccountDetail'", TabLayout.class);
        shopAccountFragment.mVpAccountDetail = Utils.findRequiredViewAsType(view, R.id.vp_account_detail, "field 'mVpAccountDetail'", ViewPager.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShopAccountFragment shopAccountFragment = this.target;
        // A second unbind call fails here instead of silently nulling fields on a binding that is
        // already cleared.
        if (shopAccountFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so the binding counts as spent before any field is reset.
        this.target = null;
        shopAccountFragment.mAcTvTitle = null;
        shopAccountFragment.mViewTbBottomDivider = null;
        shopAccountFragment.mAcTvAccountBalanceText = null;
        shopAccountFragment.mAcTvAccountBalance = null;
        shopAccountFragment.mAcTvWithdrawal = null;
        shopAccountFragment.mCvSettleBalancesRoot = null;
        shopAccountFragment.mAcTvAccountTime = null;
        shopAccountFragment.mAcTvAccountIncomeLabel = null;
        shopAccountFragment.mAcTvAccountIncome = null;
        shopAccountFragment.mAcTvAccountExpenditureLabel = null;
        shopAccountFragment.mAcTvAccountExpenditure = null;
        shopAccountFragment.mConstraintLayout = null;
        shopAccountFragment.mTlAccountDetail = null;
        shopAccountFragment.mVpAccountDetail = null;
        // Removing the listener stops the view from keeping a reference to the fragment through
        // the anonymous listener after unbind.
        this.withdrawalView.setOnClickListener(null);
        this.withdrawalView = null;
        this.accountTimeView.setOnClickListener(null);
        this.accountTimeView = null;
    }
}
