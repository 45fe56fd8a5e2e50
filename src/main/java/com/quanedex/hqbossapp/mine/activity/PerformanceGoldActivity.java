/*
 * Shows a page whose title and amount come from Intent extras. start writes the "title" and
 * "amount" keys, and readIntent reads them back. initView must call readIntent before it sets the
 * texts. initView also places an IntegralListFragment, created with the argument 5, into the
 * content frame. Clicks either finish the page or show an instructions dialog that is created once
 * and reused. createPresenter returns null, and the class makes no presenter calls.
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
import com.logic.huaqi.R;

import app.base.mvp.ApiPresenter;
import app.ui.helpers.SpanStringUtils;

/**
 * 功能：业绩金
 */

public class PerformanceGoldActivity extends MvpActivity<ApiPresenter> {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_bottom_divider)
    public View mViewTbBottomDivider;
    @BindView(R.id.cl_performance_gold_top_root)
    public ConstraintLayout mClPerformanceGoldTopRoot;
    @BindView(R.id.v_divider_sel_date_top)
    public View mVDividerSelDateTop;
    @BindView(R.id.fl_integral_list_content)
    public FrameLayout mFlIntegralListContent;
    @BindView(R.id.ac_tv_integral_instructions)
    public AppCompatTextView mAcTvIntegralInstructions;
    @BindView(R.id.ac_tv_performance_gold_text)
    public AppCompatTextView mAcTvPerformanceGoldText;
    @BindView(R.id.ac_tv_performance_gold)
    public AppCompatTextView mAcTvPerformanceGold;
    /**
     * Both values stay null if the activity is started without these extras, and the texts are
     * then set from null.
     */
    public String title;
    public String amount;
    /**
     * Created on the first request and reused afterwards.
     */
    public IntegralInstructionsDialogFragment instructionsDialog;

    /**
     * Key names must match those read in readIntent.
     */
    public static void start(Context context, String title, String amount) {
        Intent starter = new Intent(context, PerformanceGoldActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("amount", amount);
        context.startActivity(starter);
    }

    /**
     * 读取Intent数据
     */
    public final void readIntent() {
        // A null Intent returns early and leaves title and amount null.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        title = intent.getStringExtra("title");
        amount = intent.getStringExtra("amount");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_performance_gold;
    }

    /**
     * 展示积分规则说明对话框
     */
    public final void showInstructionsDialog() {
        // The dialog is built lazily with the instructions background image and kept for later
        // taps.
        if (instructionsDialog == null) {
            instructionsDialog = IntegralInstructionsDialogFragment.newInstance(R.mipmap.bg_performance_gold_instructions);
        }
        // Flushing pending transactions makes isAdded reflect a show that was requested but not
        // yet committed, so two quick taps cannot add the dialog twice.
        getSupportFragmentManager().executePendingTransactions();
        if (!instructionsDialog.isAdded()) {
            instructionsDialog.show(getSupportFragmentManager(), "IntegralInstructionsDialogFragment");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after super.initView and before readIntent, because the fields are used immediately
        // below.
        ButterKnife.bind(this);
        readIntent();

        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        // The same title string goes to both the toolbar and the label above the amount.
        mAcTvTitle.setText(title);
        mAcTvPerformanceGoldText.setText(title);
        // The amount is shown with a "¥" prefix through createSizedDecimalSpan, passing 20 and 0
        // as its size arguments.
        mAcTvPerformanceGold.setText(
                SpanStringUtils.createSizedDecimalSpan(
                        "¥",
                        amount,
                        20,
                        0
                )
        );

        // replace swaps out any fragment already in the frame. commitAllowingStateLoss avoids an
        // exception if the state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_integral_list_content, IntegralListFragment.newInstance(5))
                .commitAllowingStateLoss();
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_integral_instructions})
    public void onViewClicked(View view) {
        // This adds a throttle on top of the debounced listener in the binding class, and any
        // click that isFastClick flags is ignored.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_integral_instructions:
                // 展示积分规则说明对话框
                showInstructionsDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Only delegates to the base class; this page loads nothing of its own here.
        super.initData();
    }

    @Override
    public ApiPresenter createPresenter() {
        // No presenter is created, and nothing in this class uses one.
        return null;
    }
}
