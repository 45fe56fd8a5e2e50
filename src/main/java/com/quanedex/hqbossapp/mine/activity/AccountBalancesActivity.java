/*
 * Shows the balance screen. start packs four strings into the Intent, and initView binds the
 * views, reads the extras (missing amounts become "0"), fills the texts and puts the balance
 * records list into the frame. Taps go through onViewClicked. Back finishes the screen. Withdraw
 * is refused when the cash status is "F"; otherwise it opens BalancesWithdrawalActivity with the
 * withdrawable amount shown here.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.mine.fragment.IntegralListFragment;

/**
 * The cash balance of the mine page: its name, the withdrawable and the non-withdrawable amounts,
 * the balance records (IntegralListFragment page type 1, "cashes") and the way to the balance
 * withdrawal screen. All four values come from the mine page's last member info.
 */
public class AccountBalancesActivity extends BaseActivity {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_account_balances_text)
    public AppCompatTextView mAcTvAccountBalancesText;
    @BindView(R.id.ac_tv_account_balances)
    public AppCompatTextView mAcTvAccountBalances;
    @BindView(R.id.ac_tv_un_cash_balance)
    public AppCompatTextView mAcTvUnCashBalance;
    @BindView(R.id.ac_btn_withdraw)
    public AppCompatButton mAcBtnWithdraw;
    @BindView(R.id.fl_integral_list_content)
    public FrameLayout mFlIntegralListContent;

    /**
     * 余额名称，如"余额积分"
     */
    public String mBalanceName;
    /**
     * 可提现余额
     */
    public String mCashBalance;
    /**
     * 不可提现余额
     */
    public String mUnCashBalance;
    /**
     * The member's cash status; "F" means the balance cannot be withdrawn now.
     */
    public String mCashStatus;

    /**
     * The extra keys must match those in readIntentExtras. Any of the four values may be null.
     */
    public static void start(Context context, String balanceName, String cashBalance, String unCashBalance, String cashStatus) {
        Intent intent = new Intent(context, AccountBalancesActivity.class);
        intent.putExtra("balance_name", balanceName);
        intent.putExtra("cash_balance", cashBalance);
        intent.putExtra("un_cash_balance", unCashBalance);
        intent.putExtra("cash_status", cashStatus);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_balances;
    }

    /**
     * Only the two amounts get a default. mBalanceName and mCashStatus can stay null: the title
     * then shows empty, and a null status is not "F", so withdrawal is allowed.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            mBalanceName = intent.getStringExtra("balance_name");
            mCashBalance = intent.getStringExtra("cash_balance");
            mUnCashBalance = intent.getStringExtra("un_cash_balance");
            mCashStatus = intent.getStringExtra("cash_status");
        }
        // The mine page passes nulls when it has not loaded the member info yet.
        if (mCashBalance == null) {
            mCashBalance = "0";
        }
        if (mUnCashBalance == null) {
            mUnCashBalance = "0";
        }
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind and before the setText calls that read these fields.
        readIntentExtras();
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText(mBalanceName);
        mAcTvAccountBalancesText.setText(getString(R.string.beans_account_balances_withdrawable));
        mAcTvAccountBalances.setText(mCashBalance);
        // For example, an mUnCashBalance of "12.50" shows as the not-withdrawable label, a space,
        // then "12.50".
        mAcTvUnCashBalance.setText(getString(R.string.beans_account_balances_not_withdrawable) + " " + mUnCashBalance);
        // replace swaps out any fragment already in the container instead of stacking a second
        // list. commitAllowingStateLoss does not throw if the state is already saved, but the
        // transaction may then be lost.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_integral_list_content, IntegralListFragment.newInstance(1))
                .commitAllowingStateLoss();
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_btn_withdraw})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_btn_withdraw:
                // The string-first equals is null-safe, so a null or any other status falls
                // through to the withdrawal screen.
                if ("F".equals(mCashStatus)) {
                    showShortToastRes(R.string.beans_account_balances_withdraw_closed);
                    // Leaves the switch without starting the withdrawal screen.
                    break;
                }
                // BalancesWithdrawalActivity reads the withdrawable amount from "key_amount".
                Intent intent = new Intent(this, BalancesWithdrawalActivity.class);
                // Passes the same string shown on screen, which is "0" when the extra was missing.
                intent.putExtra("key_amount", mCashBalance);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
