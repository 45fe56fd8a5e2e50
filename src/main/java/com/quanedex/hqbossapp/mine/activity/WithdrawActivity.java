/*
 * Lets a user withdraw an amount to a bank card. `start` puts a balance and a withdraw type in the
 * intent, and `initView` reads them into fields. Each `onResume` asks the presenter for the card
 * status, which comes back through `showBindBankCardStatus` into `mBankCardStatus`. The withdraw
 * button runs `checkWithdraw`, which validates the amount and the card state before it opens the
 * pay-password dialog. Typing the full password calls `requestWithdraw`, which builds a JSON body
 * for the presenter, and a result opens a success screen and closes this one.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.HqConfig;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.activity.PaySuccessActivity;
import app.mine.contract.WithdrawResultPresenter;
import app.mine.contract.WithdrawResultView;
import com.quanedex.hqbossapp.mine.model.BankCardModel;
import com.quanedex.hqbossapp.mine.model.BindBankCardStatusBean;
import com.quanedex.hqbossapp.mine.model.WithdrawResultBean;
import app.mine.presenter.WithdrawPresenter;
import app.ui.helpers.MaskUtil;
import app.ui.helpers.KeyboardUtil;
import com.quanedex.hqbossapp.util.MoneyInputFilter;
import app.common.core.util.NumberUtils;
import com.quanedex.hqbossapp.views.withdrawDescriptionDialog;
import com.quanedex.hqbossapp.widget.PasswordEditText;
import com.quanedex.hqbossapp.widget.TextSelectView;
import com.logic.huaqi.R;

import java.math.BigDecimal;

import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for `WithdrawPresenter`, which reports the card status and the withdraw result
 * back through the two `show` callbacks.
 */
public class WithdrawActivity extends MvpActivity<WithdrawResultPresenter> implements WithdrawResultView {
    /**
     * Built once by `showPayPasswordDialog` and then reused; its dismiss listener clears the typed
     * password, so each opening starts empty.
     */
    public MaterialDialog mPasswordDialog;
    public withdrawDescriptionDialog mDescriptionDialog;
    /**
     * Amount label inside the password dialog; it stays null until the dialog is first built.
     */
    public AppCompatTextView mAcTvAmount;
    /**
     * Assigned by `checkWithdraw` whenever the field is non-empty, before the later checks run, so
     * it can hold an amount that a later check rejected; `requestWithdraw` sends this value.
     */
    public BigDecimal mWithdrawAmount;
    /**
     * Parsed from the intent amount in `initView`; when it is null, the balance cap and the
     * withdraw-all button both do nothing.
     */
    public BigDecimal mAvailableBalance;
    public String mAmount;
    /**
     * Latest card status from the presenter; while it is null, both the card-info click and
     * `checkWithdraw` stop early.
     */
    public BindBankCardStatusBean mBankCardStatus;
    /**
     * Read from the intent and handed unchanged to `submitWithdraw`.
     */
    public String mWithdrawType;
    @BindView(R.id.ac_btn_withdraw)
    public AppCompatButton mAcBtnWithdraw;
    @BindView(R.id.ac_et_withdraw_money)
    public AppCompatEditText mAcEtWithdrawMoney;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_withdraw_all)
    public AppCompatTextView mAcTvWithdrawAll;
    @BindView(R.id.ac_tv_withdraw_info)
    public TextSelectView mAcTvWithdrawInfo;
    @BindView(R.id.ac_tv_withdraw_label)
    public AppCompatTextView mAcTvWithdrawLabel;
    @BindView(R.id.ac_tv_withdraw_money_balance)
    public AppCompatTextView mAcTvWithdrawMoneyBalance;
    @BindView(R.id.ac_tv_withdraw_money_symbol)
    public AppCompatTextView mAcTvWithdrawMoneySymbol;
    @BindView(R.id.ac_tv_withdraw_type)
    public TextView mAcTvWithdrawType;
    @BindView(R.id.tb_withdraw)
    public Toolbar mTbWithdraw;
    @BindView(R.id.view_divider_withdraw)
    public View mViewDividerWithdraw;

    /**
     * The amount is both shown as label text and parsed into `mAvailableBalance`, so it is passed
     * as a string.
     */
    public static void start(Context context, String amount, String withdrawType) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("key_amount", amount);
        intent.putExtra("key_withdraw_type", withdrawType);
        context.startActivity(intent);
    }

    // Status "1" = under review, "2" = rejected, "3" = bound; anything else means no card yet
    public final void onWithdrawInfoClicked() {
        // Does nothing until the first status load arrives; a null status becomes an empty string,
        // maps to -1 and opens the add-card screen.
        BindBankCardStatusBean bankCardStatus = this.mBankCardStatus;
        if (bankCardStatus == null) {
            return;
        }
        String status = bankCardStatus.getStatus();
        if (status == null) {
            status = "";
        }
        int state = -1;
        switch (status) {
            case "1":
                state = 0;
                break;
            case "2":
                state = 1;
                break;
            case "3":
                state = 2;
                break;
            default:
                break;
        }
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    AddBankCardActivity.start(this);
                } else {
                    MineBankCardActivity.start(this);
                }
            } else {
                // Opens the add-card screen seeded with a new, empty card model.
                AddBankCardActivity.startWithBankCard(this, new BankCardModel());
            }
        } else {
            BankCardWaitAuditActivity.start(this);
        }
    }

    public final void showDescriptionDialog() {
        // Created on the first click and kept, so later clicks reshow the same dialog.
        if (mDescriptionDialog == null) {
            mDescriptionDialog = new withdrawDescriptionDialog(this);
        }
        mDescriptionDialog.show();
    }

    public final void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mAmount = intent.getStringExtra("key_amount");
            mWithdrawType = intent.getStringExtra("key_withdraw_type");
        }
    }

    public final void showPayPasswordDialog() {
        if (mPasswordDialog == null) {
            // Everything from inflation to `build` runs only on the first call; later calls only
            // reshow the dialog.
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_withdraw_pay_password, null, false);
            PasswordEditText text = (PasswordEditText) view.findViewById(R.id.psd_et_input_password);
            // Once the full password is entered, the dialog closes and the password goes straight
            // to `requestWithdraw`; the dismiss listener then clears the field.
            text.setOnInputCompleteListener(sequence -> {
                mPasswordDialog.dismiss();
                requestWithdraw(sequence.toString());
            });
            mAcTvAmount = (AppCompatTextView) view.findViewById(R.id.ac_tv_amount);
            view.findViewById(R.id.ac_iv_close).setOnClickListener(v -> mPasswordDialog.dismiss());
            view.findViewById(R.id.ac_tv_set_password)
                    .setOnClickListener(v -> SetOrForgetPasswordActivity.start(activity, 7));
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.customView(view, false);
            builder.autoDismiss(true);
            builder.cancelable(false);
            // Focus and the soft keyboard are requested in a runnable posted from the show
            // callback, so they run after that callback returns.
            builder.showListener((DialogInterface.OnShowListener) dialog -> text.post(() -> {
                text.setFocusableInTouchMode(true);
                text.setFocusable(true);
                text.requestFocus();
                InputMethodManager systemService = (InputMethodManager) activity.getSystemService("input_method");
                if (systemService != null) {
                    systemService.showSoftInput(text, 0);
                }
            }));
            // Hides the keyboard using the withdraw button's window token and empties the password
            // field.
            builder.dismissListener((DialogInterface.OnDismissListener) dialog -> {
                KeyboardUtil.hideSoftInput(activity, mAcBtnWithdraw.getWindowToken());
                text.setText("");
            });
            mPasswordDialog = builder.build();
        }
        // The amount label is refreshed from the current input on each show, so it matches the
        // amount `checkWithdraw` just accepted.
        if (!mPasswordDialog.isShowing()) {
            mPasswordDialog.show();
            mAcTvAmount.setText("\u00a5" + mAcEtWithdrawMoney.getText().toString().trim());
        }
    }

    public final void checkWithdraw() {
        // Checks run in a fixed order, and the first failure shows a toast and returns: empty
        // field, amount not above zero, amount above the balance, no status loaded, then card
        // state.
        String amount = mAcEtWithdrawMoney.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showShortToast("\u8bf7\u5148\u8f93\u5165\u63d0\u73b0\u91d1\u989d");
            return;
        }
        // For example, input 0.00 parses to zero, `compareTo` returns 0 and the method stops here.
        if ((this.mWithdrawAmount = NumberUtils.toBigDecimal(amount)).compareTo(BigDecimal.ZERO) <= 0) {
            showShortToast("\u63d0\u73b0\u91d1\u989d\u9700\u5927\u4e8e0");
            return;
        }
        BigDecimal availableBalance = this.mAvailableBalance;
        if (availableBalance != null && this.mWithdrawAmount.compareTo(availableBalance) > 0) {
            showShortToast("\u63d0\u73b0\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e\u53ef\u7528\u4f59\u989d");
            return;
        }
        BindBankCardStatusBean bankCardStatus = this.mBankCardStatus;
        if (bankCardStatus == null) {
            showShortToast("\u8bf7\u5148\u9009\u62e9\u63d0\u73b0\u94f6\u884c\u5361");
            return;
        }
        String status = bankCardStatus.getStatus();
        if (status == null) {
            status = "";
        }
        int state = -1;
        // Unlike the other two status mappings, "0" gets its own state 3 here; any other value
        // maps to -1, and its toast includes the raw status text.
        switch (status) {
            case "0":
                state = 3;
                break;
            case "1":
                state = 0;
                break;
            case "2":
                state = 1;
                break;
            case "3":
                state = 2;
                break;
            default:
                break;
        }
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        showShortToast("\u94f6\u884c\u5361\u72b6\u6001" + status);
                        return;
                    }
                    showShortToast("\u672a\u7ed1\u5b9a\u94f6\u884c\u5361");
                    return;
                }
                // Even a card in state 2 needs a non-empty account number before the dialog opens.
                if (TextUtils.isEmpty(this.mBankCardStatus.getAccountNo())) {
                    showShortToast("\u8bf7\u5148\u9009\u62e9\u63d0\u73b0\u94f6\u884c\u5361");
                    return;
                }
                // For example, 50000.01 compares greater than 50000 and is rejected, while exactly
                // 50000 passes.
                if (this.mWithdrawAmount.compareTo(new BigDecimal(50000)) > 0) {
                    showShortToast("\u63d0\u73b0\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e5\u4e07");
                    return;
                }
                showPayPasswordDialog();
                return;
            }
            showShortToast("\u94f6\u884c\u5361\u5ba1\u6838\u672a\u901a\u8fc7");
            return;
        }
        showShortToast("\u94f6\u884c\u5361\u5ba1\u6838\u4e2d");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Intent data must be read before the balance label and `mAvailableBalance` use `mAmount`.
        getIntentData();
        mAcTvWithdrawType.setText("\u94f6\u884c\u5361");
        mAcTvTitle.setText("\u63d0\u73b0");
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mTbWithdraw.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        // `setFilters` replaces any filters set in the layout, leaving only the money filter.
        mAcEtWithdrawMoney.setFilters(new InputFilter[]{new MoneyInputFilter()});
        mAcTvWithdrawInfo.setImageView(R.mipmap.ic_arrow_grey);
        mAcTvWithdrawMoneyBalance.setText(String.format("\u53ef\u7528\u4f59\u989d\u00a5 %s", mAmount));
        mAvailableBalance = NumberUtils.toBigDecimal(mAmount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card status is reloaded on every resume, so a change made in a card screen opened
        // from here shows up when the user returns.
        presenter.loadData();
    }

    @OnClick({R.id.ac_btn_withdraw, R.id.ac_tv_back, R.id.ac_tv_right, R.id.ac_tv_withdraw_all,
            R.id.ac_tv_withdraw_info})
    public void onViewClicked(View view) {
        // Rapid repeat clicks are dropped before any branch runs.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_btn_withdraw:
                checkWithdraw();
                break;
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_right:
                showDescriptionDialog();
                break;
            case R.id.ac_tv_withdraw_all:
                {
                    BigDecimal availableBalance = this.mAvailableBalance;
                    if (availableBalance != null) {
                        // Writes the balance in plain notation; for example, a value held as 1E+3
                        // is written as 1000.
                        mAcEtWithdrawMoney.setText(availableBalance.toPlainString());
                    }
                    break;
                }
            case R.id.ac_tv_withdraw_info:
                onWithdrawInfoClicked();
                break;
            default:
                break;
        }
    }

    public final void requestWithdraw(String payPassword) {
        // `withdrawTypeCode` is fixed. The amount and `bankId` come from the last accepted check
        // and the last status load. A `JSONException` is only printed, and the request is still
        // submitted with the keys already put.
        JSONObject object = new JSONObject();
        try {
            object.put("withdrawTypeCode", "YHK");
            object.put("paypwd", payPassword);
            object.put("memberId", HqConfig.getMemberId());
            object.put("amount", mWithdrawAmount);
            object.put("bankId", mBankCardStatus.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitWithdraw(object, mWithdrawType);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public WithdrawResultPresenter createPresenter() {
        // Each activity instance gets its own presenter, which is given this activity.
        return new WithdrawPresenter(this);
    }

    @Override
    public void showBindBankCardStatus(BindBankCardStatusBean bankCardStatus) {
        // The status is stored before the null check, so a null result clears the previous status
        // but leaves the label text unchanged.
        this.mBankCardStatus = bankCardStatus;
        if (bankCardStatus != null) {
            String status = bankCardStatus.getStatus();
            if (status == null) {
                status = "";
            }
            int state = -1;
            switch (status) {
                case "1":
                    state = 0;
                    break;
                case "2":
                    state = 1;
                    break;
                case "3":
                    state = 2;
                    break;
                default:
                    break;
            }
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        mAcTvWithdrawInfo.setSelectText("\u672a\u7ed1\u5b9a");
                    } else {
                        // Shows the bank name followed by the account number masked down to its
                        // last four digits.
                        mAcTvWithdrawInfo.setSelectText(String.format("%s\uff08%s\uff09", bankCardStatus.getBankName(),
                                MaskUtil.maskKeepLast4(bankCardStatus.getAccountNo())));
                    }
                } else {
                    mAcTvWithdrawInfo.setSelectText("\u672a\u901a\u8fc7");
                }
            } else {
                mAcTvWithdrawInfo.setSelectText("\u5ba1\u6838\u4e2d");
            }
        }
    }

    @Override
    public void showWithdrawResult(WithdrawResultBean bean) {
        // Any result opens the success screen; the bean's content is not read.
        PaySuccessActivity.start(this, 8);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }
}
