/*
 * Binds `WithdrawActivity`'s annotated view fields to views found by id in the given root view,
 * and routes clicks on five of them to `onViewClicked`. Each clickable view is also kept in a
 * field of this binder so that `unbind` can remove its listener later. The constructor fills every
 * field, and `unbind` clears them and may run only once, because its null check on `target` throws
 * on a second call.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.TextSelectView;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's `Unbinder`, so the binding can be undone through one `unbind` call.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in `unbind`, which makes it the guard against a
     * second `unbind`.
     */
    public WithdrawActivity target;
    /**
     * These five fields hold the clickable views only, so `unbind` can detach their listeners
     * after the activity's own fields are nulled.
     */
    public View backView;
    public View rightView;
    public View withdrawAllView;
    public View withdrawInfoView;
    public View withdrawButtonView;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target, View view) {
        this.target = target;
        // `findRequiredView` throws when the id is missing from the layout and `castView` throws
        // on a wrong view type; the description string names the field and method in that error.
        View backSource = Utils.findRequiredView(view, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(backSource, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        this.backView = backSource;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, in addition to the
        // activity's own fast-click check.
        backSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Each listener captures `target`, so a listener left attached would keep the
                // activity reachable from the view.
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are assigned straight to the activity, and no reference to
        // them is kept here.
        target.mAcTvTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        View rightSource = Utils.findRequiredView(view, R.id.ac_tv_right, "field 'mAcTvRight' and method 'onViewClicked'");
        target.mAcTvRight = Utils.castView(rightSource, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        rightView = rightSource;
        rightSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mAcTvWithdrawLabel = Utils.findRequiredViewAsType(view, R.id.ac_tv_withdraw_label, "field 'mAcTvWithdrawLabel'",
                AppCompatTextView.class);
        target.mAcTvWithdrawMoneySymbol = Utils.findRequiredViewAsType(view, R.id.ac_tv_withdraw_money_symbol, "field 'mAcTvWithdrawMoneySymbol'",
                AppCompatTextView.class);
        target.mAcEtWithdrawMoney = Utils.findRequiredViewAsType(view, R.id.ac_et_withdraw_money, "field 'mAcEtWithdrawMoney'",
                AppCompatEditText.class);
        // The divider is looked up as a plain `View`, so no cast is needed.
        target.mViewDividerWithdraw = Utils.findRequiredView(view, R.id.view_divider_withdraw, "field 'mViewDividerWithdraw'");
        target.mAcTvWithdrawMoneyBalance = Utils.findRequiredViewAsType(view, R.id.ac_tv_withdraw_money_balance,
                "field 'mAcTvWithdrawMoneyBalance'", AppCompatTextView.class);
        View withdrawAllSource = Utils.findRequiredView(view, R.id.ac_tv_withdraw_all, "field 'mAcTvWithdrawAll' and method 'onViewClicked'");
        target.mAcTvWithdrawAll = Utils.castView(withdrawAllSource, R.id.ac_tv_withdraw_all, "field 'mAcTvWithdrawAll'", AppCompatTextView.class);
        withdrawAllView = withdrawAllSource;
        withdrawAllSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mAcTvWithdrawType = Utils.findRequiredViewAsType(view, R.id.ac_tv_withdraw_type, "field 'mAcTvWithdrawType'", TextView.class);
        View withdrawInfoSource = Utils.findRequiredView(view, R.id.ac_tv_withdraw_info, "field 'mAcTvWithdrawInfo' and method 'onViewClicked'");
        target.mAcTvWithdrawInfo = Utils.castView(withdrawInfoSource, R.id.ac_tv_withdraw_info, "field 'mAcTvWithdrawInfo'", TextSelectView.class);
        withdrawInfoView = withdrawInfoSource;
        withdrawInfoSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The withdraw button is the only button bound here; its click reaches `checkWithdraw`
        // through `onViewClicked`.
        View withdrawButtonSource = Utils.findRequiredView(view, R.id.ac_btn_withdraw, "field 'mAcBtnWithdraw' and method 'onViewClicked'");
        target.mAcBtnWithdraw = Utils.castView(withdrawButtonSource, R.id.ac_btn_withdraw, "field 'mAcBtnWithdraw'", AppCompatButton.class);
        withdrawButtonView = withdrawButtonSource;
        withdrawButtonSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The toolbar is bound last, and it has no click handler here.
        target.mTbWithdraw = Utils.findRequiredViewAsType(view, R.id.tb_withdraw, "field 'mTbWithdraw'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds `target` null and throws, because the first call nulled it.
        WithdrawActivity boundTarget = target;
        if (boundTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Nulling the activity's view fields drops its references to the view tree; the activity's
        // handlers must not use these fields after this point.
        boundTarget.mAcTvBack = null;
        boundTarget.mAcTvTitle = null;
        boundTarget.mAcTvRight = null;
        boundTarget.mAcTvWithdrawLabel = null;
        boundTarget.mAcTvWithdrawMoneySymbol = null;
        boundTarget.mAcEtWithdrawMoney = null;
        boundTarget.mViewDividerWithdraw = null;
        boundTarget.mAcTvWithdrawMoneyBalance = null;
        boundTarget.mAcTvWithdrawAll = null;
        boundTarget.mAcTvWithdrawType = null;
        boundTarget.mAcTvWithdrawInfo = null;
        boundTarget.mAcBtnWithdraw = null;
        boundTarget.mTbWithdraw = null;
        // Detaching the listeners breaks the path from each view back to the activity that the
        // anonymous listeners hold.
        backView.setOnClickListener(null);
        backView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        withdrawAllView.setOnClickListener(null);
        withdrawAllView = null;
        withdrawInfoView.setOnClickListener(null);
        withdrawInfoView = null;
        withdrawButtonView.setOnClickListener(null);
        withdrawButtonView = null;
    }
}
