/*
 * Lets the user set or reset either the login password or a six-digit payment password, after
 * confirming an SMS code sent to the phone number read from the cache. The caller passes a page
 * type through start. initView reads that type together with the phone, then adapts the title,
 * hints, input type and length limit. Tapping the code button checks the phone and calls the
 * presenter; the showMessage6 view callback then disables the button and starts a 60-second
 * countdown. Saving checks every field, builds a JSON body and calls handleSuccess for
 * login-password pages or handleFailure for payment-password pages. showOpenStatus or
 * showCloseStatus then records the matching flag and closes the screen.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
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
import com.logic.huaqi.R;

import app.base.HqConfig;
import app.mine.contract.ShopSwitchPresenter;
import app.mine.contract.ShopSwitchView;
import app.mine.presenter.PasswordPresenter;
import app.ui.helpers.PhoneMaskUtil;
import app.ui.helpers.CacheUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SetOrForgetPasswordActivity extends MvpActivity<ShopSwitchPresenter> implements ShopSwitchView, TextWatcher {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;//返回
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;//标题
    /**
     * Bound as a text view, not an edit field. It shows the cached phone number, which both the
     * send and save checks read.
     */
    @BindView(R.id.ac_et_phone)
    public AppCompatTextView mAcEtPhone;//手机号
    @BindView(R.id.ac_et_validation_code)
    public AppCompatEditText mAcEtValidationCode;//验证码
    @BindView(R.id.ac_tv_get_verification_code)
    public AppCompatTextView mAcTvGetVerificationCode;//获取验证码
    @BindView(R.id.ac_tv_password)
    public AppCompatTextView mAcTvPassword;//密码
    @BindView(R.id.ac_et_reset_password)
    public AppCompatEditText mAcEtResetPassword;//重置密码
    @BindView(R.id.ac_tv_password_two)
    public AppCompatTextView mAcTvPasswordTwo;//再次输入密码
    @BindView(R.id.ac_et_reset_password_two)
    public AppCompatEditText mAcEtResetPasswordTwo;//再次重置密码
    @BindView(R.id.ac_btn_sure_modify_password)
    public AppCompatButton mAcBtnSureModifyPassword;//保存
    /**
     * Created in initView with a 60-second span and 1-second ticks, and started only from
     * showMessage6.
     */
    public VerificationCountDownTimer countDownTimer;
    /**
     * Stays 0 when the intent carries no page_type extra. No case then matches, so the layout's
     * default labels stay and saving sends nothing after the checks pass.
     */
    public int pageType;//页面类型 6表示设置支付密码入口，7表示支付密码忘记密码入口，9代表登陆密码设置入口，10代表登陆密码忘记密码入口，

    /**
     * The "page_type" key must match the key read in initPhoneAndPageType.
     */
    public static void start(Context context, int pageType) {
        Intent intent = new Intent(context, SetOrForgetPasswordActivity.class);
        intent.putExtra("page_type", pageType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_or_forget_password;
    }

    @Override
    public ShopSwitchPresenter createPresenter() {
        return new PasswordPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        // Must run before the switch, because pageType is only filled in from the intent here.
        initPhoneAndPageType();
        switch (pageType) {
            case 9://登陆密码设置入口
                mAcTvTitle.setText("设置登录密码");
                mAcTvPassword.setText("密码");
                // Login password: text keyboard, masked, at most 18 characters. Together with the
                // 6-character minimum in submitPasswordReset, accepted lengths are 6 to 18.
                mAcEtResetPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mAcEtResetPassword.setHint("请设置密码");
                mAcEtResetPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                mAcEtResetPasswordTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mAcEtResetPasswordTwo.setHint("请再次输入密码");
                mAcEtResetPasswordTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                break;
            case 10://登陆密码忘记密码入口
                mAcTvTitle.setText("忘记登录密码");
                mAcTvPassword.setText("新密码");
                mAcEtResetPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mAcEtResetPassword.setHint("请设置新密码");
                mAcEtResetPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                mAcEtResetPasswordTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mAcEtResetPasswordTwo.setHint("请再次输入新密码");
                mAcEtResetPasswordTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                break;
            case 6://设置支付密码入口
                mAcTvTitle.setText("设置支付密码");
                mAcTvPassword.setText("密码");
                // Payment password: masked numeric input capped at 6. With the minimum of 6 at
                // save time, exactly six digits are required.
                mAcEtResetPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                mAcEtResetPassword.setHint("请设置密码（6位数）");
                mAcEtResetPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                mAcEtResetPasswordTwo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                mAcEtResetPasswordTwo.setHint("请再次输入密码");
                mAcEtResetPasswordTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                break;
            case 7://支付密码忘记密码入口
                mAcTvTitle.setText("忘记支付密码");
                mAcTvPassword.setText("新密码");
                mAcEtResetPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                mAcEtResetPassword.setHint("请设置新密码（6位数）");
                mAcEtResetPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                mAcEtResetPasswordTwo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                mAcEtResetPasswordTwo.setHint("请再次输入新密码");
                mAcEtResetPasswordTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                break;
            default:
                break;
        }
        // 60000 ms with a 1000 ms interval gives about sixty ticks, each showing the whole seconds
        // left.
        countDownTimer = new VerificationCountDownTimer(60000, 1000);
        mAcEtPhone.addTextChangedListener(this);
        mAcEtValidationCode.addTextChangedListener(this);
        mAcEtResetPassword.addTextChangedListener(this);

    }

    @Override
    public void showOpenStatus(Boolean success) {
        // Called after the login password is set or reset. It records in HqConfig that a login
        // password exists, then closes the screen.
        showShortToast("登录密码设置/重置成功");
        HqConfig.setLoginPasswordSet(true);
        finish();
    }

    @Override
    public void showCloseStatus(Boolean success) {
        // The payment-password counterpart: it sets the pay-password flag in HqConfig before
        // closing.
        showShortToast("支付密码设置/重置成功");
        HqConfig.setPayPasswordSet(true);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer may still be running. Cancelling it stops onTick and onFinish from writing to
        // the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void initPhoneAndPageType() {
        Intent intent = getIntent();
        if (intent != null) {
            // getIntExtra returns 0 when the extra is missing, which leads to the no-match case
            // described on pageType.
            pageType = intent.getIntExtra("page_type", 0);
        }
        //设置手机号
        String phone = CacheUtils.getInstance(this).getString("phone");
        mAcEtPhone.setText(phone);

    }

    @OnClick({R.id.ac_tv_back, R.id.ac_et_phone, R.id.ac_tv_get_verification_code, R.id.ac_btn_sure_modify_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back://返回
                finish();
                break;
            case R.id.ac_tv_get_verification_code://获取验证码
                sendVerificationCode();
                break;
            case R.id.ac_btn_sure_modify_password://保存
                submitPasswordReset();
                break;
        }
    }

    /**
     * 获取验证码
     */
    public final void sendVerificationCode() {
        String mobile = mAcEtPhone.getText().toString();
        // Empty text or any length other than 11 is rejected before the pattern check. For
        // example, a 10-digit number shows this toast and sends no request.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            showShortToastRes(R.string.login_prompt_phone_Multiple);
            return;
        }
        if (!PhoneMaskUtil.isValidPhone(mobile)) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }
        // Only a number that passes both checks reaches the presenter. The button is not disabled
        // here but later, in showMessage6.
        presenter.setShopSwitch(mobile);
    }

    /**
     * 确认重设密码
     */
    public final void submitPasswordReset() {
        String mobile = mAcEtPhone.getText().toString();
        String verificationCode = mAcEtValidationCode.getText().toString();
        // Only the two password fields are trimmed: " abc123 " becomes "abc123" before the length
        // and match checks. The phone and the code are used as typed.
        String password = mAcEtResetPassword.getText().toString().trim();

        // The checks run in order and stop at the first failure, so the user sees one toast: phone
        // length, phone pattern, empty code, empty password, password length, then mismatch.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            showShortToastRes(R.string.toast_login_phone);
            return;
        }

        if (!PhoneMaskUtil.isValidPhone(mobile)) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            showShortToastRes(R.string.mine_input_verification_code_hint);
            return;
        }
        String password1 = mAcEtResetPasswordTwo.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showShortToastRes(R.string.login_prompt_password_set);
            return;
        }
        // Applies to both password kinds. For a payment password the 6-character filter makes this
        // mean exactly 6.
        if (password.length() < 6) {
            showShortToast("请重新输入不少于6位数的密码");
            return;
        }
        // Both values are trimmed first, so "123456 " and "123456" count as equal.
        if (!password.equals(password1)) {
            showShortToastRes(R.string.login_prompt_password_set_info);
            return;
        }
        // Login and payment requests get the same three fields; only the presenter method chosen
        // below differs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", mobile);
            jsonObject.put("password", password);
            jsonObject.put("smsCode", verificationCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Page types 9 and 10 go to handleSuccess and 6 and 7 go to handleFailure. Any other value
        // sends nothing.
        switch (pageType) {
            case 9://登陆密码设置入口
                presenter.handleSuccess(jsonObject);
                break;
            case 10://登陆密码忘记密码入口
                presenter.handleSuccess(jsonObject);
                break;
            case 6://设置支付密码入口
                presenter.handleFailure(jsonObject);
                break;
            case 7://支付密码忘记密码入口
                presenter.handleFailure(jsonObject);
                break;
        }
    }

    @Override
    public void showMessage6(String message) {
        // Disabled so no new code can be requested until onFinish re-enables the button.
        mAcTvGetVerificationCode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * A non-static inner class, so it can reach the activity's button and getString.
     */
    public class VerificationCountDownTimer extends CountDownTimer {
        public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left shows as 59.
            mAcTvGetVerificationCode.setText(String.format(getString(R.string.verification_code_format_text), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Restores the button's original label and makes it tappable again.
            mAcTvGetVerificationCode.setText(getString(R.string.mine_get_verification_code));
            mAcTvGetVerificationCode.setEnabled(true);
        }
    }
}
