/*
 * Runs a password-reset screen where the user types a phone number, an SMS code and a new password
 * twice, asks the presenter to send a code, then submits the reset. Text watchers on three of the
 * inputs copy their trimmed text into the phone, code and password fields and toggle the confirm
 * button. The click handlers then validate those cached values rather than reading the views. The
 * presenter reports back through onSmsCodeSent, which starts the countdown, and onPasswordReset,
 * which returns the credentials to the caller and closes the screen.
 */
package com.quanedex.hqbossapp.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import login.contract.PasswordManagePresenter;
import login.contract.PasswordManageView;
import login.presenter.PasswordManagePresenterImpl;
import app.ui.helpers.PhoneMaskUtil;
import app.ui.widget.VerifyCodeTimer;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPsdActivity extends MvpActivity<PasswordManagePresenter> implements PasswordManageView {

    @BindView(R.id.iv_findPwd_back)
    public ImageView ivFindPwdBack;

    @BindView(R.id.et_findPwd_phone)
    public DeleteEditText etFindPwdPhone;
    @BindView(R.id.et_findPwd_code)
    public DeleteEditText etFindPwdCode;

    @BindView(R.id.tv_findPwd_getCode)
    public TextView tvFindPwdGetCode;
    @BindView(R.id.et_new_pwd)
    public DeleteEditText etNewPwd;

    @BindView(R.id.et_register_psd_two)
    public DeleteEditText mEtRegisterPsdTwo;

    @BindView(R.id.tv_findPwd_confirm)
    public TextView tvFindPwdConfirm;

    /**
     * Cached trimmed input. All three stay null until a watcher first fires, and the isEmpty
     * checks in the click handlers cover that case.
     */
    public String phone;
    public String code;
    public String password;
    /**
     * Countdown bound to the get-code label. It is created in initView and started only after the
     * presenter reports that the code was sent.
     */
    public VerifyCodeTimer codeTimer;

    public FindPsdActivity() {
    }

    /**
     * Launches for a result so the caller can receive the reset phone and password, which
     * onPasswordReset returns with result code 10.
     */
    public static void start(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, FindPsdActivity.class), requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public PasswordManagePresenter createPresenter() {
        return new PasswordManagePresenterImpl(this);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // 60000 ms in total with a 1000 ms tick gives 60 one-second steps on the get-code label.
        codeTimer = new VerifyCodeTimer(tvFindPwdGetCode, 60000L, 1000L);
        ImmersionBar.with(this)
                .titleBar(R.id.iv_findPwd_back)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        // Each watcher recomputes all three cached values, so editing any one field refreshes the
        // whole enabled state of the confirm button.
        etFindPwdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });
        etFindPwdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConfirmButton();
            }
        });
    }

    @OnClick({R.id.iv_findPwd_back, R.id.tv_findPwd_getCode, R.id.tv_findPwd_confirm})
    public void onViewClicked(View v) {
        // Drops taps that arrive too soon after the previous one, on top of the debouncing
        // listener attached in the binding class.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_findPwd_back:
                finish();
                break;
            case R.id.tv_findPwd_getCode:
                requestSmsCode();
                break;
            case R.id.tv_findPwd_confirm:
                submitResetPassword();
                break;
            default:
                break;
        }
    }

    // Uses the phone number captured by the text watchers
    public final void requestSmsCode() {
        // Length is checked first. A 10-digit entry gets the generic phone toast, while an
        // 11-digit entry that fails the mobile pattern gets the mobile-specific one.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showShortToastRes(R.string.toast_login_phone);
            return;
        }

        if (!PhoneMaskUtil.isMobilePhone(phone)) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }

        presenter.requestSmsCode(phone);
    }

    public final void submitResetPassword() {
        // Repeats the phone checks because the confirm button is enabled on length alone, so an
        // 11-character number that fails the mobile pattern can still reach this point.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showShortToastRes(R.string.toast_login_phone);
            return;
        }

        if (!PhoneMaskUtil.isMobilePhone(phone)) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showShortToastRes(R.string.mine_input_verification_code_hint);
            return;
        }

        // The confirmation field has no watcher, so it is read straight from the view at submit
        // time. A mismatch with the cached password blocks the request.
        String password2 = mEtRegisterPsdTwo.getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            showShortToastRes(R.string.login_prompt_password_set);
            return;
        }
        if (!password.equals(password2)) {
            showShortToastRes(R.string.login_prompt_password_set_info);
            return;
        }

        // Request body: the phone number is sent under "username", together with the new password
        // and the SMS code.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", password);
            jsonObject.put("username", phone);
            jsonObject.put("smsCode", code);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        presenter.resetPassword(jsonObject);
    }

    /**
     * Enables confirm only when the phone has 11 characters, the code exactly 6 and the password
     * at least 6. For example, an 11-digit phone, a 5-character code and the password "abcdef"
     * leave it disabled until a sixth code character is typed.
     */
    public final void updateConfirmButton() {
        phone = etFindPwdPhone.getText().toString().trim();
        code = etFindPwdCode.getText().toString().trim();
        password = etNewPwd.getText().toString().trim();

        if (phone.length() == 11 && code.length() == 6 && password.length() >= 6) {
            tvFindPwdConfirm.setClickable(true);
            tvFindPwdConfirm.setEnabled(true);
        } else {
            tvFindPwdConfirm.setClickable(false);
            tvFindPwdConfirm.setEnabled(false);
        }
    }

    @Override
    public void onSmsCodeSent(String data) {
        // The countdown starts only on a confirmed send, so a failed request does not start it.
        codeTimer.start();
    }

    @Override
    public void onPasswordReset(Object data) {
        // Shows a success toast, then hands the cached phone and password back to the launcher
        // under the extras "phone" and "password" with result code 10.
        showShortToast("密码已重置");
        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        setResult(10, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initView has created the timer. Cancelling
        // keeps further ticks from updating the label after the screen is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }
}
