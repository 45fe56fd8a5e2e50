/*
 * Looks up each view of AccountBalancesActivity by id and stores it in the activity's fields. It
 * routes the back and withdraw taps through debouncing listeners to the same onViewClicked. unbind
 * clears all seven fields and both listeners, and it may run only once.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.logic.huaqi.R;

/**
 * Binds the views of AccountBalancesActivity; back and withdraw go to onViewClicked.
 */
public class AccountBalancesActivity_ViewBinding implements Unbinder {
    private AccountBalancesActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View backView;

    private View withdrawView;

    @UiThread
    public AccountBalancesActivity_ViewBinding(AccountBalancesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountBalancesActivity_ViewBinding(final AccountBalancesActivity target, View source) {
        this.target = target;

        // Throws with this description if the id is missing, naming the field and the click method
        // that need it.
        View view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view, so the switch on its id in onViewClicked can tell back
                // from withdraw.
                target.onViewClicked(p0);
            }
        });
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvAccountBalancesText = Utils.findRequiredViewAsType(source, R.id.ac_tv_account_balances_text, "field 'mAcTvAccountBalancesText'", AppCompatTextView.class);
        target.mAcTvAccountBalances = Utils.findRequiredViewAsType(source, R.id.ac_tv_account_balances, "field 'mAcTvAccountBalances'", AppCompatTextView.class);
        target.mAcTvUnCashBalance = Utils.findRequiredViewAsType(source, R.id.ac_tv_un_cash_balance, "field 'mAcTvUnCashBalance'", AppCompatTextView.class);
        // The local view variable is reused for the second clickable view. backView already holds
        // the first.
        view = Utils.findRequiredView(source, R.id.ac_btn_withdraw, "field 'mAcBtnWithdraw' and method 'onViewClicked'");
        target.mAcBtnWithdraw = Utils.castView(view, R.id.ac_btn_withdraw, "field 'mAcBtnWithdraw'", AppCompatButton.class);
        withdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType finds the view and casts it in one step, throwing if the id is
        // missing or the type does not match.
        target.mFlIntegralListContent = Utils.findRequiredViewAsType(source, R.id.fl_integral_list_content, "field 'mFlIntegralListContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountBalancesActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvAccountBalancesText = null;
        target.mAcTvAccountBalances = null;
        target.mAcTvUnCashBalance = null;
        target.mAcBtnWithdraw = null;
        target.mFlIntegralListContent = null;

        // Detaching both listeners stops the views from keeping a reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
    }
}
