/*
 * Shows a points screen: a title from the launch intent, three name and amount pairs filled by the
 * presenter, and a list fragment in a container. initView binds views, reads the extras, sets the
 * title and loads the fragment. onResume then asks the presenter to load data, and the result
 * comes back through showIntegralAmount. Taps on four views reach onViewClicked, which drops fast
 * repeats and then opens the exchange screen, the instructions dialog or the giving screen, or
 * closes the activity.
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
import com.quanedex.hqbossapp.mine.model.EnjoyShopIntegralAmountBean;
import com.logic.huaqi.R;

import app.mine.contract.EnjoyShopIntegralView;
import app.mine.presenter.EnjoyShopIntegralPresenter;

/**
 * app 积分页面
 */
public class ShopIntegralActivity extends MvpActivity<app.mine.contract.EnjoyShopIntegralPresenter> implements EnjoyShopIntegralView {

    /**
     * These are filled by ButterKnife.bind in initView. They are null before that call.
     */
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_enjoy_shop_integral_text)
    public AppCompatTextView mAcTvEnjoyShopIntegralText;
    @BindView(R.id.ac_tv_enjoy_shop_integral)
    public AppCompatTextView mAcTvEnjoyShopIntegral;
    @BindView(R.id.ac_tv_giving_integral_text)
    public AppCompatTextView mAcTvGivingIntegralText;
    @BindView(R.id.ac_tv_giving_integral)
    public AppCompatTextView mAcTvGivingIntegral;
    @BindView(R.id.ac_tv_normal_shop_integral_text)
    public AppCompatTextView mAcTvNormalShopIntegralText;
    @BindView(R.id.ac_tv_normal_shop_integral)
    public AppCompatTextView mAcTvNormalShopIntegral;
    @BindView(R.id.ac_tv_normal_shop_integral_exchange)
    public AppCompatTextView mAcTvNormalShopIntegralExchange;
    @BindView(R.id.cl_shop_integral_amount_info_root)
    public ConstraintLayout mClShopIntegralAmountInfoRoot;
    @BindView(R.id.fl_integral_list_content)
    public FrameLayout mFlIntegralListContent;


    /**
     * Created on the first tap and reused afterwards, so later taps show the same dialog instance.
     */
    public IntegralInstructionsDialogFragment instructionsDialogFragment;
    /**
     * 标题
     */
    public String title;

    /**
     * Both values are put as string extras under "title" and "amount". loadIntentExtras reads them
     * back under the same keys.
     */
    public static void start(Context context, String title, String amount) {
        Intent intent = new Intent(context, ShopIntegralActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    /**
     * With no intent or no "title" extra, title stays null, and initView then sets an empty title.
     */
    public final void loadIntentExtras() {
        Intent intent = getIntent();
        if (null != intent) {
            title = intent.getStringExtra("title");
            String amount = intent.getStringExtra("amount");
        }

    }

    /**
     * 普通商城积分兑换
     */
    public final void openNormalShopExchange() {
        // Passes the fixed string "shop_to_general" to IntegralExchangeActivity.
        IntegralExchangeActivity.start(this, "shop_to_general");
    }

    /**
     * 积分说明
     */
    public final void showInstructionsDialog() {
        if (instructionsDialogFragment == null) {
            instructionsDialogFragment = IntegralInstructionsDialogFragment.newInstance(R.mipmap.bg_shop_integral_instructions);
        }
        // This runs any queued transactions first, so isAdded also counts a show() from an earlier
        // tap that is still pending. Without it, two quick taps could add the dialog twice.
        getSupportFragmentManager().executePendingTransactions();
        if (!instructionsDialogFragment.isAdded()) {
            instructionsDialogFragment.show(getSupportFragmentManager(), "");
        }
    }


    @Override
    public void initView() {
        // Order matters here: bind must run before any m-field is used, and loadIntentExtras must
        // run before title is shown.
        super.initView();
        ButterKnife.bind(this);
        loadIntentExtras();
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText(title);
        // replace puts the new list fragment in place of whatever the container already holds.
        // commitAllowingStateLoss commits even if the activity state was already saved, where a
        // plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_integral_list_content, IntegralListFragment.newInstance(2)).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs on every resume, not only once, so the amounts refresh when the user
        // returns from the exchange or giving screens.
        presenter.loadData();
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_normal_shop_integral_exchange, R.id.ac_tv_integral_instructions, R.id.ac_tv_integral_giving})
    public void onViewClicked(View view) {
        // This check runs in addition to the debouncing in the generated binding. A tap it rejects
        // does nothing.
        if (BaseActivity.isFastClick()) {
            return;
        }
        // The ids match the @OnClick list. Any other id falls through and is ignored.
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_normal_shop_integral_exchange:
                openNormalShopExchange();
                break;
            case R.id.ac_tv_integral_instructions:
                showInstructionsDialog();
                break;
            case R.id.ac_tv_integral_giving:
                IntegralGivingActivity.launch(this);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public app.mine.contract.EnjoyShopIntegralPresenter createPresenter() {
        return new EnjoyShopIntegralPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_integral;
    }

    @Override
    public void showIntegralAmount(EnjoyShopIntegralAmountBean data) {
        // When data is null, the earlier texts stay as they are. Each name goes into the label
        // view and each amount into the view beside it.
        if (null != data) {
            mAcTvEnjoyShopIntegralText.setText(data.getCreditName());
            mAcTvEnjoyShopIntegral.setText(data.getCreditAmount().toPlainString());
            mAcTvGivingIntegralText.setText(data.getOnlineCreditName());
            mAcTvGivingIntegral.setText(data.getOnlineCreditAmount().toPlainString());
            mAcTvNormalShopIntegralText.setText(data.getCommonCreditName());
            mAcTvNormalShopIntegral.setText(data.getCommonCreditAmount().toPlainString());
        }
    }
}
