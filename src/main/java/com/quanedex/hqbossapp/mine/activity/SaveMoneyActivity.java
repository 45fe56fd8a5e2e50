/*
 * Shows a savings summary screen. initData binds the views, styles the title bar and two
 * underlined help labels, then asks the presenter to load data. The result arrives in
 * showSaveMoney, which fills the cumulative, monthly and actual-consumption texts, animates the
 * monthly consumption figure, builds the percentage label and passes the percent to the circle
 * view. The share button asks the presenter to refresh while no dialog exists, and reopens the
 * cached dialog afterwards. showShareQrcodeUrl stores the QR code URL in the latest bean and opens
 * the dialog with it. valueAnimator is shared between animateNumber and onStop.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.fragment.ShareSaveMoneDialogFragment;
import com.quanedex.hqbossapp.mine.model.SaveMoneyBaen;
import com.quanedex.hqbossapp.views.CircleView;
import com.logic.huaqi.R;

import java.text.DecimalFormat;

import app.mine.contract.SaveMoneyPresenter;
import app.mine.contract.SaveMoneyView;
import app.ui.helpers.DateMoneyUtil;

/**
 * 省钱看得见
 */

public class SaveMoneyActivity extends MvpActivity<SaveMoneyPresenter> implements SaveMoneyView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.tv_mine_help)
    public TextView mTvMineHelp;
    @BindView(R.id.tv_mine_help2)
    public TextView mTvMineHelp2;
    @BindView(R.id.circleView2)
    public CircleView mCircleView2;
    @BindView(R.id.tv_mine_this_month_info)
    public TextView mTvMineThisMonthInfo;
    @BindView(R.id.textView3)
    public TextView mTextView3;
    @BindView(R.id.tv_mine_this_month_scale)
    public TextView mTvMineThisMonthScale;
    @BindView(R.id.tv_mine_month_help)
    public TextView mTvMineMonthHelp;
    @BindView(R.id.tv_mine_actual_help)
    public TextView mTvMineActualHelp;
    @BindView(R.id.tv_mine_this_month_con)
    public TextView mTvMineThisMonthCon;
    @BindView(R.id.tv_mine_actual_con)
    public TextView mTvMineActualCon;
    @BindView(R.id.ly_shengqian)
    public ConstraintLayout mLyShengqian;
    @BindView(R.id.tv_mine_save_all)
    public TextView mTvMineSaveAll;

    /**
     * Holds the animator created by the latest animateNumber call; onStop ends and clears it only
     * while it is running.
     */
    public ValueAnimator valueAnimator;
    /**
     * Built once, by the first showShareDialog call, from that call's bean; later calls reuse it,
     * so newer data never reaches an existing dialog.
     */
    public ShareSaveMoneDialogFragment shareDialog;
    /**
     * Starts as an empty bean in initData so showShareQrcodeUrl has an object to write into; each
     * non-null result from showSaveMoney replaces it.
     */
    public SaveMoneyBaen saveMoneyBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_save;
    }

    @Override
    public SaveMoneyPresenter createPresenter() {
        return new app.mine.presenter.SaveMoneyPresenter(this);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SaveMoneyActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Binding happens here rather than in initView, and it must come before any of the bound
        // fields below are used.
        ButterKnife.bind(this);
        this.saveMoneyBean = new SaveMoneyBaen();
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText("省钱看得见");
        mAcTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_share2, 0, 0, 0);
        mAcTvRight.setVisibility(View.VISIBLE);

        // setFlags replaces every paint flag with underline plus anti-alias, rather than adding
        // these to the existing flags.
        mTvMineMonthHelp.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG |Paint. ANTI_ALIAS_FLAG);
        mTvMineActualHelp.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG |Paint. ANTI_ALIAS_FLAG);
        // Loading comes last because its result is written through showSaveMoney into the views
        // bound above.
        presenter.loadData();
    }

    @OnClick({R.id.ac_tv_back,R.id.ac_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_right:
                //分享
                if (shareDialog==null)
                    presenter.refresh();
                else
                    showShareDialog(null);
                break;

        }
    }

    public final void showShareDialog(SaveMoneyBaen info) {
        if (null == shareDialog) {
            shareDialog = ShareSaveMoneDialogFragment.newInstance(info);
        }

        // Flushing pending fragment transactions makes isAdded account for a show that is still
        // queued, so a quick second tap does not show the same dialog twice.
        getSupportFragmentManager().executePendingTransactions();

        if (!shareDialog.isAdded()) {
            shareDialog.show(getSupportFragmentManager(), ShareSaveMoneDialogFragment.class.getSimpleName());
        }
    }

    public final void setMonthScaleText(String yellowText) {
        SpannableString ssb = new SpannableString(yellowText);
        // The last three characters are drawn at 25 dp (true means density-independent). For "省钱
        // 12.5%" that is ".5%". The caller's four-character prefix plus "%" keeps the text at five
        // or more characters, so the span start is never negative.
        ssb.setSpan(new AbsoluteSizeSpan(25, true), yellowText.length() - 3, yellowText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvMineThisMonthScale.setText(ssb);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends only a running animation at its final amount and drops it, so the next
        // animateNumber starts a fresh one.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.end();
            valueAnimator.removeAllListeners();
            valueAnimator = null;
        }
    }

    /**
     * A zero amount returns early and leaves the text as it is. Otherwise a 1500 ms animator hands
     * the TextView to MoneyTextEvaluator as its single value, and the evaluator writes the
     * counting-up text on each frame. No earlier animator is ended here.
     */
    public void animateNumber(TextView textView, double amount) {
        if (amount == 0) {
            return;
        }

        valueAnimator = ValueAnimator.ofObject(new MoneyTextEvaluator(amount), textView);
        valueAnimator.setDuration(1500);
        valueAnimator.start();
    }

    @Override
    public void showSaveMoney(SaveMoneyBaen data) {
        if (data == null) {
            return;
        }
        saveMoneyBean = data;
        mTvMineSaveAll.setText("*累计省钱 ¥ " + DateMoneyUtil.formatWan(data.getCumulative()));
        mTvMineThisMonthCon.setText(DateMoneyUtil.formatWan(data.getMonthSave()));
        mTvMineActualCon.setText(DateMoneyUtil.formatWan(data.getActualConsume()));
        // The monthly consumption is converted to double for the animation; the other three
        // figures are set once through DateMoneyUtil.formatWan.
        animateNumber(mTvMineThisMonthInfo, data.getMonthConsume().doubleValue());
        setMonthScaleText("省钱  " +data.getSavePercent().toPlainString() +"%");
        // The circle receives only the whole-number part of the percent, so 12.5 becomes 12.
        mCircleView2.setMAXinfo(data.getSavePercent().intValue());
    }

    @Override
    public void showShareQrcodeUrl(String qrcodeUrl) {
        // Until showSaveMoney has delivered data, this writes into the empty bean created in
        // initData.
        saveMoneyBean.setQrcodeUrl(qrcodeUrl);
        showShareDialog(saveMoneyBean);
    }


    /**
     * 设置textView的一个估值器
     */
    public static class MoneyTextEvaluator implements TypeEvaluator {

        /**
         * Target amount reached at fraction 1.
         */
        public double number = 0;

        public MoneyTextEvaluator(double number) {
            this.number = number;
        }

        /**
         * On each frame, fraction times number is written into the TextView with two decimals;
         * with number 200 and fraction 0.5 the text is "100.00". The returned value is only passed
         * back unchanged, because the displayed text is the real output.
         */
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            //注意，这里是可以给可以传递过余来的TextView做任何修改操作
            final TextView textView = (TextView) endValue;
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            textView.setText(decimalFormat.format(fraction * number));
            //可以返回任何数据。这里为了简便。仍然只是返回传递过来的值
            return startValue;
        }
    }
}
