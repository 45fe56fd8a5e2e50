/*
 * Lets the user move their withdrawable balance to a bound Alipay account. The available amount
 * arrives as an intent extra. Each change to the input is checked against that amount and against
 * the binding status. The confirm button opens a pay-password dialog, and the completed password
 * is packed with the amount and account into a JSON request for the presenter. The presenter's
 * callbacks feed back in: showBindAlipay stores the status that gates the account row and the
 * confirm button, showRealName routes to certification or card adding, and showBindStatus leaves
 * for a result screen. Bank card choices arrive as EventBus events, so the screen registers in
 * initView and unregisters in onDestroy.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.MineEvent;
import com.quanedex.hqbossapp.home.activity.PaySuccessActivity;
import com.quanedex.hqbossapp.mine.fragment.SelWithdrawalBankDialogFragment;
import com.quanedex.hqbossapp.mine.model.BindAlipayBaen;
import com.quanedex.hqbossapp.mine.model.MyBankCardModel;
import com.quanedex.hqbossapp.mine.model.RealNameInfo;
import com.quanedex.hqbossapp.widget.PasswordEditText;
import com.logic.huaqi.R;

import java.math.BigDecimal;
import java.util.List;

import app.base.HqConfig;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.KeyboardUtil;
import app.ui.helpers.SpanStringUtils;
import app.mine.contract.BindAlipayPresenter;
import app.mine.contract.BindAlipayView;
import app.mine.presenter.RealNamePresenterImpl;

import app.ui.dialog.AlertDialogBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：余额提现
 */
public class BalancesWithdrawalActivity extends MvpActivity<BindAlipayPresenter> implements BindAlipayView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.ac_tv_input_account)
    public AppCompatTextView mAcTvInputAccount;
    @BindView(R.id.group_name)
    public Group mGroupName;
    @BindView(R.id.ac_et_input_name)
    public AppCompatTextView mAcEtInputName;
    @BindView(R.id.ac_et_input_content)
    public AppCompatEditText mAcEtInputContent;
    @BindView(R.id.ac_tv_existing_balance)
    public AppCompatTextView mAcTvExistingBalance;
    @BindView(R.id.tv_register_account)
    public TextView mTvRegisterAccount;
    @BindView(R.id.rl_balances_withdrawal)
    public RelativeLayout mRlBalancesWithdrawal;
    @BindView(R.id.ac_btn_add_bank_card)
    public AppCompatButton mAcBtnAddBankCard;
    @BindView(R.id.ac_tv_bank_name)
    public AppCompatTextView mAcTvBankName;
    @BindView(R.id.cl_bank_card_root)
    public ConstraintLayout mClBankCardRoot;
    @BindView(R.id.ac_btn_sure_withdrawal)
    public AppCompatButton mAcBtnSureWithdrawal;

    public AlertDialogBuilder payPasswordDialog;

    /**
     * Binding status from the last showBindAlipay. 1 shows the pending-review text, 3 means bound
     * and is the only value that lets a withdrawal through, and any other value shows the prompt
     * to bind. It starts at 0, so withdrawal stays blocked until a status arrives.
     */
    public int status;
    /**
     * Both fields are copied from the binding data only when status is 3, and are sent as the
     * payout account in requestWithdraw.
     */
    public String accountNo;
    public String accountName;
    /**
     * Parsed from the input by refreshWithdrawButton on each text change; requestWithdraw sends
     * whatever value the last change left here.
     */
    public BigDecimal withdrawAmount;
    /**
     * 可提现金额
     */
    public String amount;
    /**
     * Handed to the selection dialog each time it is shown.
     */
    public List<MyBankCardModel> bankCards;
    public SelWithdrawalBankDialogFragment selWithdrawalBankDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balances_withdrawal;
    }

    /**
     * ImmersionBar is set up directly in initView, with tb_balances_withdrawal as the title bar.
     */
    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        // Must run before the balance text is built, since amount feeds both the label and the
        // withdraw-all span.
        readIntentAmount();

        ImmersionBar.with(this)
                .titleBar(R.id.tb_balances_withdrawal)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();

        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText(R.string.balances_withdrawal);

        mAcEtInputContent.setHint(R.string.mine_input_withdrawal_amount_hint);
        // A missing extra becomes "0", so the label, the span's setSelection(amount.length()) and
        // the comparison in refreshWithdrawButton all have a value.
        if (TextUtils.isEmpty(amount)) {
            amount = "0";
        }
        String text = "*现有积分 " + amount + " 可提现, ";
        mAcTvExistingBalance.setText(SpanStringUtils.createSuffixSpan(amount, text, 15, activity.getResources().getColor(R.color.color_FF1B1B)));

        // The span covers all four characters of this string (0 to 4). Tapping it copies the full
        // available amount into the input, which fires the watcher and its validation.
        SpannableString sbSpan = new SpannableString("全部提现");
        sbSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mAcEtInputContent.setText(amount);
                mAcEtInputContent.setSelection(amount.length());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_333333));
                ds.setUnderlineText(true);
            }
        }, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAcTvExistingBalance.append(sbSpan);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        mAcTvExistingBalance.setMovementMethod(LinkMovementMethod.getInstance());

        // Stays disabled until the input is valid and the status is 3.
        mAcBtnSureWithdrawal.setEnabled(false);
        mAcEtInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation runs before trimming. If trimming rewrites the text, the watcher
                // fires again and validation reruns on the shortened value.
                refreshWithdrawButton();

                limitDecimalPlaces(s, mAcEtInputContent);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * getStringExtra returns null when "key_amount" is missing, and initView then replaces null
     * with "0".
     */
    public final void readIntentAmount() {
        Intent intent = getIntent();
        if (intent != null) {
            amount = intent.getStringExtra("key_amount");
        }
    }

    /**
     * 限制输入小数位数
     */
    public final void limitDecimalPlaces(CharSequence s, EditText editText) {
        // Cuts anything past two decimals. For "12.345" the point sits at index 2 and
        // decimalDigits = 6 - 1 - 2 = 3, so the text becomes substring(0, 5) = "12.34" and the
        // cursor moves to its end. The setText re-enters the watcher, whose second pass sees two
        // digits and leaves the text alone. A lone "." has 0 digits and is kept.
        String inputValue = s.toString().trim();
        if (inputValue.contains(".")) {
            int indexOfPoint = inputValue.indexOf(".");
            int decimalDigits = inputValue.length() - 1 - indexOfPoint;
            if (decimalDigits > 2) {
                String newValue = inputValue.substring(0, indexOfPoint + 2 + 1);
                editText.setText(newValue);
                editText.setSelection(newValue.length());
            }
        }
    }

    /**
     * Enables the confirm button only when the amount is nonzero, not above the available amount,
     * and the status is 3. With amount "100": empty input counts as "0" and shows the zero toast,
     * "150" shows the over-limit toast, and "50" enables the button when status is 3. Each failing
     * keystroke shows its toast again.
     */
    public final void refreshWithdrawButton() {
        String input = mAcEtInputContent != null ? mAcEtInputContent.getText().toString() : null;
        if (TextUtils.isEmpty(input)) {
            input = "0";
        }
        withdrawAmount = BigDecimalUtil.toBigDecimal2(input);
        //可提现金额
        final BigDecimal availableAmount = BigDecimalUtil.toBigDecimal2(amount);

        // compareTo ignores scale, so "0.00" and "0" both land in this branch.
        if (withdrawAmount.compareTo(BigDecimal.valueOf(0)) == 0) {
            mAcBtnSureWithdrawal.setEnabled(false);
            showLongToast("提现金额不能为0");
        } else if (withdrawAmount.compareTo(availableAmount) > 0) {
            mAcBtnSureWithdrawal.setEnabled(false);
            showLongToast("输入的金额大于可提现金额");
        } else {
            if (status != 3) {
                mAcBtnSureWithdrawal.setEnabled(false);
            } else {
                mAcBtnSureWithdrawal.setEnabled(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it this activity would stay subscribed
        // after being destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();

        presenter.loadData();
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_input_account, R.id.ac_btn_add_bank_card, R.id.cl_bank_card_root, R.id.ac_btn_sure_withdrawal})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before any branch runs, on top of the binding's debouncing
        // listener.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_input_account:
                // While the binding is pending (1) or done (3) the account row does nothing;
                // otherwise it opens PersonalDataActivity.
                if (status == 1 || status == 3) {
                    return;
                }
                PersonalDataActivity.launch(this);
                break;
            case R.id.ac_btn_add_bank_card:
                addBankCard();
                break;
            case R.id.cl_bank_card_root:
                showBankCardDialog();
                break;
            case R.id.ac_btn_sure_withdrawal: {
                // Rechecks the status even though refreshWithdrawButton keeps the button disabled
                // otherwise.
                if (status != 3) {
                    return;
                }
                confirmWithdrawal();
            }
            break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selBankCard(MineEvent.SelBankCardEvent event) {
        // Events without a card are ignored. A card with neither name nor number is treated as a
        // request to add one. Otherwise the label shows the name and the last four characters:
        // "6222021234" gives substring(6, 10) = "1234", and a number shorter than four is shown
        // whole because the start is clamped at 0.
        if (event != null && event.myBankCardModel != null) {
            final String bankCardName = event.myBankCardModel.getBankName();
            final String bankCardNumber = event.myBankCardModel.getBankAccount();
            if (TextUtils.isEmpty(bankCardName) && TextUtils.isEmpty(bankCardNumber)) {
                addBankCard();
            } else {
                final String number = bankCardNumber == null ? "" : bankCardNumber;
                int length = number.length();
                mAcTvBankName.setText(getString(R.string.mine_bank_card_name_and_number_format_text, bankCardName, number.substring(Math.max(0, length - 4), length)));
            }
        }
    }

    @Override
    public BindAlipayPresenter createPresenter() {
        // RealNamePresenterImpl backs the BindAlipayPresenter contract this screen drives.
        return new RealNamePresenterImpl(this);
    }

    @Override
    public void showRealName(RealNameInfo realNameInfo) {
        // With no real-name record the user goes to certification first; with one, they go
        // straight to adding a card.
        if (realNameInfo == null) {
            RealNameCertificateActivity.start(this);
        } else {
            AddBankCardActivity.start(this);
        }
    }

    @Override
    public void showBindStatus(boolean isSuccess) {
        // Opens the result screen with code 8 and closes this one, whatever isSuccess holds.
        PaySuccessActivity.start(this, 8);
        finish();
    }

    @Override
    public void showBindAlipay(BindAlipayBaen bindAlipayBaen) {
        updateAlipayStatus(bindAlipayBaen);
    }

    public final void updateAlipayStatus(BindAlipayBaen bindAlipayBaen) {
        // Stored first, because the click handler and refreshWithdrawButton read it. The button is
        // recomputed here when an amount has already been entered.
        status = bindAlipayBaen.getStatus();
        if (mAcEtInputContent != null && !TextUtils.isEmpty(mAcEtInputContent.getText())) {
            refreshWithdrawButton();
        }
        // Status 1 shows blue pending text with no arrow. Status 3 shows the bound account number
        // and, if present, makes the name group visible with the holder name. Any other value
        // shows the red prompt with a right arrow, and the click handler then opens binding from
        // that row.
        switch (status) {
            case 1:
                mAcTvInputAccount.setText("您的支付宝绑定审核中...");
                mAcTvInputAccount.setTextColor(ContextCompat.getColor(this, R.color.color_1777FF));
                mAcTvInputAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 3:
                mAcTvInputAccount.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                mAcTvInputAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                accountNo = bindAlipayBaen.getAccountNo();
                accountName = bindAlipayBaen.getName();
                if (!TextUtils.isEmpty(accountNo)) {
                    mAcTvInputAccount.setText(accountNo);
                }
                if (!TextUtils.isEmpty(accountName)) {
                    mGroupName.setVisibility(View.VISIBLE);
                    mAcEtInputName.setText(accountName);
                }
                break;
            default:
                mAcTvInputAccount.setText("您还未绑定支付宝，去绑定");
                mAcTvInputAccount.setTextColor(ContextCompat.getColor(this, R.color.color_FF1B1B));
                mAcTvInputAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_gray_right_arrow, 0);
                break;
        }
    }

    /**
     * 添加银行卡
     */
    public final void addBankCard() {
        // Adding a card is handed to presenter.refresh().
        presenter.refresh();
    }

    public final void showBankCardDialog() {
        // Created once and reused.
        if (selWithdrawalBankDialog == null) {
            selWithdrawalBankDialog = SelWithdrawalBankDialogFragment.newInstance();
        }

        // show() commits its fragment transaction later, so pending transactions are run first to
        // make isAdded() accurate. A second quick tap then sees the dialog as added and does not
        // show it twice.
        getSupportFragmentManager().executePendingTransactions();
        if (!selWithdrawalBankDialog.isAdded()) {
            selWithdrawalBankDialog.setBankCards(bankCards);
            selWithdrawalBankDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 确认提现
     */
    public final void confirmWithdrawal() {
        showPayPasswordDialog();
    }

    public final void showPayPasswordDialog() {
        // Built once and reused. The lambdas read payPasswordDialog, which is assigned at the end
        // of this block before any of them can fire.
        if (payPasswordDialog == null) {
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_password, null, false);
            PasswordEditText editText = dialogView.findViewById(R.id.psd_et_input_password);
            // Dismissing first triggers the dismiss listener, which hides the keyboard and clears
            // the field; only then is the password sent.
            editText.setOnInputCompleteListener(inputContents -> {
                payPasswordDialog.dismiss();

                requestWithdraw(inputContents.toString());
            });
            dialogView.findViewById(R.id.ac_iv_close).setOnClickListener(v ->
                    payPasswordDialog.dismiss());
            // Opens SetOrForgetPasswordActivity with code 7.
            dialogView.findViewById(R.id.ac_tv_set_password).setOnClickListener(
                    v -> SetOrForgetPasswordActivity.start(activity, 7));

            AlertDialogBuilder.DialogBuilder builder = new AlertDialogBuilder.DialogBuilder(this);
            builder.setView(dialogView, false);
            builder.setCancelable(true);
            builder.setCanceledOnTouchOutside(false);
            // Focus and the soft keyboard are requested through a post on the field, so they run
            // after the dialog's show has been handled.
            builder.setOnShowListener(dialog -> editText.post(() -> {
                editText.setFocusableInTouchMode(true);
                editText.setFocusable(true);
                editText.requestFocus();
                final InputMethodManager systemService = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (systemService != null) {
                    systemService.showSoftInput(editText, 0);
                }
            }));
            // Clearing the field here means each opening starts empty.
            builder.setOnDismissListener(dialog -> {
                KeyboardUtil.hideSoftInput(activity, mAcBtnSureWithdrawal.getWindowToken());
                editText.setText("");
            });
            payPasswordDialog = builder.create();
        }
        // Skips the show call when the dialog is already visible.
        if (!payPasswordDialog.isShowing()) {
            payPasswordDialog.show();
        }
    }

    public final void requestWithdraw(String passWord) {
        // Builds the withdrawal request from these parts: type ALIPAY, the typed password, the
        // member id, the amount from the last validation, and the Alipay name and number stored
        // when the status was 3. A JSONException is only printed, and the object is still passed
        // to handleResult with whatever keys were put before it.
        JSONObject param = new JSONObject();
        try {
            param.put("withdrawTypeCode", "ALIPAY");
            param.put("paypwd", passWord);
            param.put("memberId", HqConfig.getMemberId());
            param.put("amount", withdrawAmount);
            param.put("accountName", accountName);
            param.put("accountNo", accountNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        presenter.handleResult(param);
    }
}
