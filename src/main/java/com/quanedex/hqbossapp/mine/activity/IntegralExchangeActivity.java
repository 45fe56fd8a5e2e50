/*
 * Moves an amount from one balance to another, in a direction set by the "page_type" extra.
 * `initData` asks the presenter for names and amounts, sending "1" for "shop_to_general" and "2"
 * otherwise. `showExchange` then fills `beforeName`, `afterName`, `existingAmount` and
 * `maxExchangeAmount` according to the direction. While the user types, a `TextWatcher` cuts the
 * input to two decimals and mirrors it into `exchangeAmount` and the preview line.
 * `submitExchange` rejects empty, zero and over-maximum input before sending the same type code
 * and a scaled amount. `showExchangeStatus` reports success and closes the screen.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.model.IntegralExchangeNameAndAmountBean;
import com.logic.huaqi.R;

import java.math.BigDecimal;

import app.mine.contract.IntegralExchangePresenter;
import app.mine.contract.IntegralExchangeView;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;

/**
 * function: 积分兑换界面
 */
public class IntegralExchangeActivity extends MvpActivity<IntegralExchangePresenter> implements IntegralExchangeView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.ac_tv_exchange_before_integral)
    public AppCompatTextView mAcTvExchangeBeforeIntegral;
    @BindView(R.id.ac_iv_exchange_icon)
    public AppCompatImageView mAcIvExchangeIcon;
    @BindView(R.id.ac_tv_exchange_after_integral)
    public AppCompatTextView mAcTvExchangeAfterIntegral;
    @BindView(R.id.v_divider_sel_date_top)
    public View mVDividerSelDateTop;
    @BindView(R.id.tv_money_symbol)
    public AppCompatTextView mTvMoneySymbol;
    @BindView(R.id.ac_et_input_content)
    public AppCompatEditText mAcEtInputContent;
    @BindView(R.id.ac_tv_existing_integral)
    public AppCompatTextView mAcTvExistingIntegral;
    @BindView(R.id.ac_tv_can_exchange_integral)
    public AppCompatTextView mAcTvCanExchangeIntegral;
    @BindView(R.id.ac_btn_sure_exchange)
    public AppCompatButton mAcBtnSureExchange;
    /**
     * 兑换后的类型
     */
    public String afterName = "";
    /**
     * 兑换前的类型
     */
    public String beforeName = "";
    /**
     * 最大积分金额
     */
    public BigDecimal maxExchangeAmount;
    /**
     * 现有积分
     */
    public BigDecimal existingAmount;
    /**
     * 兑换数量
     */
    public String exchangeAmount;
    /**
     * 页面跳转参数类型
     */
    public String pageType = "shop_to_general";

    /**
     * 启动积分兑换界面
     *
     * @param pageType 类型进入界面
     */
    public static void start(Context context, String pageType) {
        Intent intent = new Intent(context, IntegralExchangeActivity.class);
        // The key "page_type" must match the one `readPageType` reads.
        intent.putExtra("page_type", pageType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_exchange;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // `pageType` has to be read before `initData` builds the query from it.
        readPageType();
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0,
                0);
        mTvMoneySymbol.setText("");
        mAcEtInputContent.setHint("请输入需兑换积分");
        mAcTvTitle.setText(R.string.mine_integral_exchange);
        // Sets the preview and `exchangeAmount` to "0", so an untouched field reaches the zero
        // check in `submitExchange` rather than the empty check.
        setExchangeAmount("0");
        // 监听编辑框的内容变化
        mAcEtInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //限制小数点后两位
                limitDecimalPlaces(s, mAcEtInputContent);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the cut made by `limitDecimalPlaces`, so
                // `exchangeAmount` holds the trimmed text. Clearing the field stores "", which
                // `submitExchange` treats as empty.
                setExchangeAmount(s.toString());
            }
        });
    }

    /**
     * 读取页面类型
     */
    public void readPageType() {
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getStringExtra("page_type");
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_btn_sure_exchange})
    public void onViewClicked(View view) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_btn_sure_exchange:
                submitExchange();
                break;
            default:
                break;
        }
    }

    /**
     * 提交申请
     */
    public final void submitExchange() {
        // The empty check comes before parsing, so "" never reaches `toBigDecimal2`.
        if (TextUtils.isEmpty(exchangeAmount)) {
            showLongToast("请输入兑换积分数量");
            return;
        }
        BigDecimal value = BigDecimalUtil.toBigDecimal2(exchangeAmount);
        // `compareTo` is used because `BigDecimal.equals` also compares scale. With `compareTo`,
        // "0.00" counts as zero.
        if (value.compareTo(BigDecimal.valueOf(0L)) == 0) {
            showLongToast("要兑换的积分数量不能等于0");
            return;
        }

        // An amount is rejected only when `maxExchangeAmount` is known and smaller. For example,
        // 50.5 against a maximum of 50 shows the toast, while 50.00 passes.
        if (maxExchangeAmount != null && value.compareTo(maxExchangeAmount) > 0) {
            showLongToast("输入的积分大于可兑换积分");
            return;
        }

        // Uses the same type mapping as `requestExchangeInfo`. The amount is sent as the string
        // produced by `BigDecimalUtil.toScale2String`.
        presenter.exchangeIntegral("shop_to_general".equals(pageType) ? "1" : "2",
                BigDecimalUtil.toScale2String(
                        exchangeAmount));
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on `pageType` having been read in `initView`.
        requestExchangeInfo();
    }

    /**
     * 请求兑换信息
     */
    public final void requestExchangeInfo() {
        presenter.queryExchange("shop_to_general".equals(pageType) ? "1" : "2");
    }

    @Override
    public IntegralExchangePresenter createPresenter() {
        return new app.mine.presenter.IntegralExchangePresenter(this);
    }

    /**
     * 限制小数点后两位
     */
    public final void limitDecimalPlaces(CharSequence s, EditText editText) {
        String temp = s.toString().trim();
        if (temp.contains(".")) {
            int posDot = temp.indexOf(".");
            // Counts the digits after the first dot. For "12.345", `posDot` is 2 and 6 - 1 - 2 = 3
            // > 2, so `substring(0, 5)` gives "12.34". The cursor is then moved to the end.
            // Pasting "1.23456" becomes "1.23" in one step. The trimmed text is what gets written
            // back.
            if (temp.length() - 1 - posDot > 2) {
                String limit = temp.substring(0, posDot + 2 + 1);
                editText.setText(limit);
                editText.setSelection(limit.length());
            }
        }

    }

    @Override
    public void showExchange(IntegralExchangeNameAndAmountBean nameAmountBean) {
        if (nameAmountBean != null) {
            // Any `pageType` other than the two cases leaves the names and amounts as they were.
            switch (pageType) {
                case "shop_to_general": {
                    beforeName = nameAmountBean.getGeneralName();
                    afterName = nameAmountBean.getCommonName();
                    // When the bean's source name is null, both names fall back to string
                    // resources, replacing `afterName` even if the bean supplied one.
                    if (beforeName == null) {
                        beforeName = getString(R.string.mine_normal_shop_integral);
                        afterName = getString(R.string.mine_general_integral_text);
                    }
                    mAcTvExchangeBeforeIntegral.setText(beforeName);
                    mAcTvExchangeAfterIntegral.setText(afterName);
                    existingAmount = nameAmountBean.getGeneralAmount();
                    // For "shop_to_general", the general amount is the existing balance and the
                    // common amount is the limit. The other case swaps these two.
                    maxExchangeAmount = nameAmountBean.getCommonAmount();
                    break;
                }
                case "general_to_shop": {
                    beforeName = nameAmountBean.getCommonName();
                    afterName = nameAmountBean.getGeneralName();
                    if (beforeName == null) {
                        beforeName = getString(R.string.mine_general_integral_text);
                        afterName = getString(R.string.mine_normal_shop_integral);
                    }
                    mAcTvExchangeBeforeIntegral.setText(beforeName);
                    mAcTvExchangeAfterIntegral.setText(afterName);
                    existingAmount = nameAmountBean.getCommonAmount();
                    maxExchangeAmount = nameAmountBean.getGeneralAmount();
                    break;
                }
                default:
                    break;
            }
            // 显示现有积分数量，和可全部兑换的数量
            mAcTvExistingIntegral.setText("");
            // Builds the "existing amount" sentence and the "can exchange all" sentence, passing
            // the plain amount string, the full sentence, 15 and the `color_FF1B1B` colour to
            // `SpanStringUtils.createSuffixSpan`.
            mAcTvExistingIntegral.append(SpanStringUtils.createSuffixSpan(existingAmount.toPlainString(), "*现有" + beforeName + " " + existingAmount.toPlainString(), 15, activity.getResources().getColor(R.color.color_FF1B1B)));
            mAcTvExistingIntegral.append(SpanStringUtils.createSuffixSpan(maxExchangeAmount.toPlainString(), "，可全部兑换" + afterName + " " + maxExchangeAmount.toPlainString(), 15,
                    activity.getResources().getColor(R.color.color_FF1B1B)));
        }
    }

    /**
     * 设置兑换的数量
     *
     * @param amount 兑换数量
     */
    public final void setExchangeAmount(String amount) {
        // The preview reads "兑换" followed by `afterName`, a space and the typed amount. For
        // example, typing "12.34" previews "兑换" + `afterName` + " 12.34" and stores "12.34".
        mAcTvCanExchangeIntegral.setText(SpanStringUtils.createSuffixSpan(amount, "兑换" + afterName + " " + amount, 15,
                activity.getResources().getColor(R.color.color_FF1B1B)));
        exchangeAmount = amount;
    }

    @Override
    public void showExchangeStatus(Boolean eBoolean) {
        // `eBoolean` is not read, so every call shows the success toast and closes the screen.
        showShortToast("兑换成功");
        finish();
    }
}
