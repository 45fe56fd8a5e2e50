/*
 * Shows a single credit balance with its title, a fragment listing credit records, and buttons for
 * back, an instructions dialog and exchange. start passes the title and amount as extras, and
 * initView displays them right away. onResume then asks the presenter to reload the user's info,
 * and showMineInfo overwrites the label and amount with the returned values. The presenter is
 * declared as RealNameSwitchPresenter but created as MineInfoPresenter, with this activity as its
 * view callback.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.fragment.IntegralInstructionsDialogFragment;
import com.quanedex.hqbossapp.mine.fragment.IntegralListFragment;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;
import com.logic.huaqi.R;

import app.mine.contract.RealNameSwitchPresenter;
import app.mine.contract.IntegralBalanceView;
import app.mine.presenter.MineInfoPresenter;

public class GeneralIntegralActivity extends MvpActivity<RealNameSwitchPresenter> implements IntegralBalanceView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_general_integral_text)
    public AppCompatTextView mAcTvGeneralIntegralText;
    @BindView(R.id.ac_tv_integral_exchange)
    public AppCompatTextView mAcTvIntegralExchange;
    @BindView(R.id.ac_tv_general_integral)
    public AppCompatTextView mAcTvGeneralIntegral;
    @BindView(R.id.fl_integral_list_content)
    public FrameLayout mFlIntegralListContent;

    /**
     * The amount extra is taken from the parameter called name and stored under the key "amount",
     * which is the key readIntentExtras reads back.
     */
    public static void start(Context context, String title, String name) {
        Intent intent = new Intent(context, GeneralIntegralActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("amount", name);
        context.startActivity(intent);
    }

    /**
     * 积分说明对话框
     */
    public IntegralInstructionsDialogFragment mInstructionsDialog;
    /**
     * 常用积分 标题
     */
    public String mTitle;
    /**
     * 常用积分
     */
    public String mAmount;

    /**
     * When an extra is missing its field stays null. TextView.setText then shows empty text until
     * showMineInfo fills it in.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            mTitle = intent.getStringExtra("title");
            mAmount = intent.getStringExtra("amount");
        }
    }

    /**
     * The dialog is created once and reused. executePendingTransactions flushes any queued show,
     * so isAdded is accurate and a second tap does not show the dialog twice.
     */
    public final void showInstructionsDialog() {
        if (mInstructionsDialog == null) {

            mInstructionsDialog = IntegralInstructionsDialogFragment.newInstance(R.mipmap.bg_general_integral_instructions);
        }
        getSupportFragmentManager().executePendingTransactions();
        if (!mInstructionsDialog.isAdded()) {
            mInstructionsDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_general_integral;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        readIntentExtras();
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);

        mAcTvTitle.setText(mTitle);
        mAcTvGeneralIntegralText.setText(mTitle);
        mAcTvGeneralIntegral.setText(mAmount);
        // commitAllowingStateLoss commits even after the activity state has been saved, where
        // commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_integral_list_content, IntegralListFragment.newInstance(3)).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from the exchange screen refreshes the balance.
        presenter.loadMineInfo(false);
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_integral_instructions, R.id.ac_tv_integral_exchange})
    public void onViewClicked(View view) {
        // A second guard on top of the binding's debouncing: a rapid repeat click returns here
        // before reaching the switch.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_integral_instructions:
                showInstructionsDialog();
                break;
            case R.id.ac_tv_integral_exchange:
                //兑换
                IntegralExchangeActivity.start(this,"general_to_shop");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public RealNameSwitchPresenter createPresenter() {
        return new MineInfoPresenter(this);
    }

    @Override
    public void showMineInfo(MineInfoBean bean) {
        // Expects a non-null bean and credit value. toPlainString prints the BigDecimal without an
        // exponent, so 1E+3 shows as 1000.
        mAcTvGeneralIntegralText.setText(bean.getCommonCreditName());
        mAcTvGeneralIntegral.setText(bean.getCommonCredit().toPlainString());
    }

}
