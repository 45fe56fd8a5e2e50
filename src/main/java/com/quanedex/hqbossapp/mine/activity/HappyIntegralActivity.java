/*
 * Shows one named balance and its amount, and hosts a list fragment below it. `start` packs a
 * title and an amount into the Intent. `initView` binds the views, reads those extras through
 * `loadExtras`, writes them into the header and puts `IntegralListFragment.newInstance(4)` into
 * the content frame. Every `onResume` asks the `MineInfoPresenter`, which is given this activity
 * as its view, to reload. `showMineInfo` then overwrites the two texts that came from the extras.
 * Taps on back, instructions and exchange go through `onViewClicked`, which ignores taps that
 * `isFastClick` flags and either closes the screen, opens the instructions dialog or opens the
 * exchange screen in the "general_to_shop" direction.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.fragment.IntegralInstructionsDialogFragment;
import com.quanedex.hqbossapp.mine.fragment.IntegralListFragment;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;
import com.logic.huaqi.R;

import app.mine.contract.IntegralBalanceView;
import app.mine.contract.RealNameSwitchPresenter;
import app.mine.presenter.MineInfoPresenter;

/**
 * 幸运值详情
 */
public class HappyIntegralActivity extends MvpActivity<RealNameSwitchPresenter> implements IntegralBalanceView {

    /**
     * Bound views are set by `ButterKnife.bind` in `initView` through
     * `HappyIntegralActivity_ViewBinding`. They are null before that call and after unbind, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_bottom_divider)
    public View mViewTbBottomDivider;
    @BindView(R.id.ac_tv_happy_integral_text)
    public AppCompatTextView mAcTvHappyIntegralText;
    @BindView(R.id.ac_tv_happy_integral)
    public AppCompatTextView mAcTvHappyIntegral;
    @BindView(R.id.ac_tv_integral_exchange)
    public AppCompatTextView mAcTvIntegralExchange;
    @BindView(R.id.cl_happy_integral_top_root)
    public ConstraintLayout mClHappyIntegralTopRoot;
    @BindView(R.id.v_divider_sel_date_top)
    public View mVDividerSelDateTop;
    @BindView(R.id.fl_integral_list_content)
    public FrameLayout mFlIntegralListContent;
    /**
     * 标题  幸运值
     */
    public String title;
    /***
     * 幸运值数量
     */
    public String amount;
    /**
     * Created on the first call to `showInstructionsDialog` and reused on every later call, so
     * repeated taps show the same dialog instance.
     */
    public IntegralInstructionsDialogFragment instructionsDialog;

    /**
     * 启动幸运值界面
     */
    public static void start(Context context, String title, String amount) {
        // The keys "title" and "amount" must match the ones `loadExtras` reads, or both fields end
        // up null.
        Intent intent = new Intent(context, HappyIntegralActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    /**
     * 获取额外数据
     */
    public final void loadExtras() {
        Intent intent = getIntent();
        // With no Intent, `title` and `amount` keep their previous values. `getStringExtra` also
        // gives null for a key that is absent.
        if (intent != null) {
            title = intent.getStringExtra("title");
            amount = intent.getStringExtra("amount");
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_happy_integral;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come first, because every line after it writes to a bound field.
        // `loadExtras` must run before the two `setText` calls that use its results.
        ButterKnife.bind(this);
        loadExtras();
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0,
                0);
        mAcTvTitle.setText(title);
        mAcTvHappyIntegralText.setText(title);
        mAcTvHappyIntegral.setText(amount);
        // `replace` clears whatever fragment already sits in the frame, so the list is not stacked
        // twice. `commitAllowingStateLoss` lets the commit go through even after the state has
        // been saved, at the risk that the change is lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_integral_list_content,
                IntegralListFragment.newInstance(4)).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from `IntegralExchangeActivity`, so the
        // balance is fetched again after an exchange made there.
        presenter.loadMineInfo(false);
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_integral_instructions, R.id.ac_tv_integral_exchange})
    public void onViewClicked(View view) {
        // A tap counted as too quick by `BaseActivity.isFastClick` is dropped before any branch
        // runs. This comes on top of the debouncing listener set up in the binding class.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_integral_instructions:
                // 幸运值说明
                showInstructionsDialog();
                break;
            case R.id.ac_tv_integral_exchange:
                // 幸运值兑换
                IntegralExchangeActivity.start(this, "general_to_shop");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 显示积分说明弹窗
     */
    public final void showInstructionsDialog() {
        if (instructionsDialog == null) {
            instructionsDialog = IntegralInstructionsDialogFragment.newInstance(R.mipmap.bg_happy_integral_instructions);
        }
        // Flushing pending transactions makes `isAdded` see a `show` that was committed but not
        // yet run. Without it, two quick calls could both pass the check and add the same dialog
        // twice.
        getSupportFragmentManager().executePendingTransactions();
        if (!instructionsDialog.isAdded()) {
            instructionsDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public RealNameSwitchPresenter createPresenter() {
        // The `MineInfoPresenter` is returned under the `RealNameSwitchPresenter` type that
        // `MvpActivity` is parameterised with.
        return new MineInfoPresenter(this);
    }

    @Override
    public void showMineInfo(MineInfoBean mineInfo) {
        // Both the bean and its happy credit must be non-null here. `toPlainString` keeps the
        // number free of exponent form, so a value stored as 1E+3 shows as "1000".
        mAcTvHappyIntegralText.setText(mineInfo.getHappyCreditName());
        mAcTvHappyIntegral.setText(mineInfo.getHappyCredit().toPlainString());
    }
}
