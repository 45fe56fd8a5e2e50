/*
 * Replaces the account's phone number with a new one confirmed by a verification code. Text
 * watchers copy the phone and code fields into phone and verificationCode and switch the submit
 * button on or off. The get-code button calls the presenter's queryShopAction with the number, and
 * when showMessage4 is called it locks that button behind a 60-second countdown. Submitting passes
 * both values to the presenter, and showStatus posts the number on the EventBus and closes the
 * screen.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.MineEvent;
import com.logic.huaqi.R;

import app.mine.contract.SimpleTogglePresenter;
import app.mine.contract.SimpleToggleView;
import app.mine.presenter.PhonePresenter;
import app.ui.helpers.PhoneMaskUtil;
import app.ui.helpers.ToastUtils;
import com.orhanobut.logger.Logger;
import org.greenrobot.eventbus.EventBus;

/**
 * 修改手机号
 */
public class ModifyPhoneActivity extends MvpActivity<SimpleTogglePresenter> implements SimpleToggleView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_et_phone)
    public AppCompatEditText acEtPhone;
    @BindView(R.id.ac_et_verification_code)
    public AppCompatEditText acEtVerificationCode;
    @BindView(R.id.ac_tv_get_verification_code)
    public AppCompatTextView acTvGetVerificationCode;
    @BindView(R.id.ac_btn_sure_modify_phone)
    public AppCompatButton acBtnSureModifyPhone;

    /**
     * Holds the intent's number until the first edit, then the trimmed contents of the phone
     * field. requestVerificationCode and validateAndSubmit read this field, not the view.
     */
    public String phone;
    /**
     * Set only by updateSubmitButton, so it stays null until one of the watched fields is edited.
     */
    public String verificationCode;//验证码
    public VerificationCountDown countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_modify_phone_title);

        // 60000 ms with a tick every 1000 ms, so the label counts down about once per second
        // before onFinish restores it.
        countDownTimer = new ModifyPhoneActivity.VerificationCountDown(60000, 1000);

        readPhoneFromIntent();
        // The number is filled in before the watchers are attached, so this setText does not run
        // updateSubmitButton, and the submit button keeps its layout state until the user types.
        if (!TextUtils.isEmpty(phone)) {//设置原手机号码
            acEtPhone.setText(phone);
            acEtPhone.setSelection(phone.length());
        }
        //监听输入
        acEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit to either field rereads both fields, so the submit state reflects the
                // current pair.
                updateSubmitButton();
            }
        });
        acEtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }


    @OnClick({R.id.ac_tv_back, R.id.ac_tv_get_verification_code, R.id.ac_btn_sure_modify_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_get_verification_code:
                requestVerificationCode();
                break;
            case R.id.ac_btn_sure_modify_phone:
                validateAndSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * An inner class, so its callbacks can update acTvGetVerificationCode directly; that tie to
     * the activity is why onDestroy cancels it.
     */
    public class VerificationCountDown extends CountDownTimer {

        public VerificationCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Logger.d("onTick--->millisUntilFinished = " + millisUntilFinished);
            // Shows whole seconds left by integer division: 59500 ms remaining gives 59.
            String string = String.format(getString(R.string.verification_code_format_text), millisUntilFinished / 1000);
            acTvGetVerificationCode.setText(string);
        }

        @Override
        public void onFinish() {
            // When time runs out, the label's default text comes back and the label can be tapped
            // again.
            acTvGetVerificationCode.setText(getString(R.string.mine_get_verification_code));
            acTvGetVerificationCode.setEnabled(true);
        }
    }



    @Override
    public void showMessage4(String message) {
        // The label is disabled before the countdown starts so it cannot be tapped again while the
        // countdown runs; onFinish enables it again.
        acTvGetVerificationCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void showStatus(boolean isStatus) {
        // Posts the number last read from the field, not a value from the presenter.
        postPhoneUpdated(phone);
    }

    public void onRequestComplete() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so none of them update views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Subscribers receive a MineEvent.UpdatePhone carrying the number, and the screen closes right
     * after the post.
     */
    public final void postPhoneUpdated(String phone) {
        EventBus.getDefault().post(new MineEvent.UpdatePhone(phone));
        finish();
    }

    /**
     * A missing extra leaves phone null, which the later checks treat as empty.
     */
    public void readPhoneFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
        }
    }

    /**
     * 更新提交按钮
     */
    public final void updateSubmitButton() {
        phone = acEtPhone.getText().toString().trim();
        verificationCode = acEtVerificationCode.getText().toString().trim();
        // The isEnabled checks avoid redundant setEnabled calls. The button ends up enabled only
        // when both trimmed values are non-empty.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verificationCode)) {//手机号或者验证码为空
            if (acBtnSureModifyPhone.isEnabled()) {
                acBtnSureModifyPhone.setEnabled(false);
            }
        } else {
            if (!acBtnSureModifyPhone.isEnabled()) {
                acBtnSureModifyPhone.setEnabled(true);
            }
        }
    }

    /**
     * 手机号验证
     */
    public final void requestVerificationCode() {
        // A 10-character entry goes to the else branch and shows the length prompt. An
        // 11-character entry that fails isMobileNumber shows the format toast. Only an
        // 11-character number that passes the check reaches the presenter.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            //手机号不为空 && 手机号长度==11
            if (!PhoneMaskUtil.isMobileNumber(phone)) {
                showShortToastRes(R.string.toast_login_phone_mobile);
                return;
            }
            presenter.queryShopAction(phone);
        } else {
            showShortToastRes(R.string.login_prompt_phone_Multiple);
        }
    }

    /**
     * 检测当前信息是否满足条件，满足 -更新手机号
     */
    public final void validateAndSubmit() {
        //确认修改
        if (TextUtils.isEmpty(phone)) {//1.检查手机号是否为空
            ToastUtils.showShort(R.string.toast_login_phone);
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {//2.验证码
            ToastUtils.showShort(R.string.mine_input_verification_code_hint);
            return;
        }
        // Reached only with a non-empty phone and code; the number's length and format are checked
        // only in requestVerificationCode, not here.
        submitNewPhone();
    }

    /**
     * 验证通过提交，设置新手机号
     */
    public final void submitNewPhone() {
        // Sends the trimmed values last captured by updateSubmitButton, or for phone the intent's
        // value if the phone field was never edited.
        presenter.submitAction(phone, verificationCode);
    }

    /**
     * Starts the screen without a "phone" extra, so phone begins null and the field stays empty
     * until the user types.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ModifyPhoneActivity.class));
    }

    @Override
    public SimpleTogglePresenter createPresenter() {
        return new PhonePresenter(this);
    }
}
