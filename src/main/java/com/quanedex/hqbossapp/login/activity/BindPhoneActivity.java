/*
 * Collects a phone number, SMS code and password to bind a WeChat account that arrives through the
 * launching intent, then registers it through the presenter. Each text change refreshes the cached
 * phone, code and password fields and the submit button's state, and the click handler and submit
 * checks read those cached values. The code button asks the presenter for an SMS code; the
 * countdown starts only when the presenter calls back onSmsCodeSent. Submit validates the input in
 * a fixed order, builds a WeChatRegisterBody from the WeChat map plus the inputs, and a successful
 * registration ends with ActivityStackManager.finishAll().
 */
package com.quanedex.hqbossapp.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.login.model.LoginSuccessBean;
import com.quanedex.hqbossapp.login.model.WeChatRegisterBody;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import java.util.HashMap;

import login.contract.WeChatRegisterPresenter;
import login.contract.WeChatRegisterView;
import login.presenter.WeChatRegisterPresenterImpl;
import app.ui.helpers.ActivityStackManager;
import app.ui.helpers.PhoneMaskUtil;
import app.ui.helpers.ProtocolClickSpan;
import app.ui.widget.VerifyCodeTimer;
import com.orhanobut.logger.Logger;

/**
 * 绑定手机号.
 */
public class BindPhoneActivity extends MvpActivity<WeChatRegisterPresenter> implements WeChatRegisterView {

    @BindView(R.id.iv_login_back)
    public ImageView ivLoginBack;
    @BindView(R.id.et_login_phone)
    public DeleteEditText etLoginPhone;
    @BindView(R.id.et_login_code)
    public DeleteEditText etLoginCode;
    @BindView(R.id.tv_login_getCode)
    public TextView tvLoginGetCode;
    @BindView(R.id.tv_confirm_submit)
    public TextView tvConfirmSubmit;
    @BindView(R.id.et_new_pwd)
    public DeleteEditText etNewPwd;
    @BindView(R.id.tv_privacy)
    public TextView tvPrivacy;
    @BindView(R.id.et_register_psd_two)
    public DeleteEditText mEtRegisterPsdTwo;
    @BindView(R.id.ac_cb_privacy)
    public AppCompatCheckBox mAcCbPrivacy;

    /**
     * Null until the first text change; after that updateSubmitState keeps these trimmed copies of
     * the inputs, and requestCode and submitWeChatRegister read them instead of the views.
     */
    public String phone;
    public String verifyCode;
    /**
     * 新密码.
     */
    public String newPassword;
    /**
     * Drives the get-code label and is started only from onSmsCodeSent, so the countdown begins
     * after the presenter reports a sent code and not on the click itself.
     */
    public VerifyCodeTimer countDownTimer;
    /**
     * 微信注册用户信息.
     */
    public HashMap<String, Object> weChatUserInfo;

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public WeChatRegisterPresenter createPresenter() {
        return new WeChatRegisterPresenterImpl(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Fills the @BindView fields and wires the clicks, so it must run before any view below is
        // touched.
        ButterKnife.bind(this);
        loadWeChatUserInfo();
        countDownTimer = new VerifyCodeTimer(tvLoginGetCode, 60000L, 1000L);
        ImmersionBar.with(this)
                .titleBar(R.id.iv_login_back)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        //手机号
        etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All three watchers share this handler, so an edit to any of the three fields
                // re-checks the button against all of them.
                updateSubmitState();
            }
        });
        //验证码
        etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        //密码
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        // 设置隐私协议内容.
        setupPrivacyText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Stops a running countdown along with the screen; the null check covers a destroy
            // that happens before initView created the timer.
            countDownTimer.cancel();
        }
    }

    public final void loadWeChatUserInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            // The key must match the one used in launch. With no intent or no extra the map stays
            // null, and submitWeChatRegister then logs and returns without registering.
            weChatUserInfo = (HashMap<String, Object>) intent.getSerializableExtra("we_chat_user_info");
        }
    }

    public final void requestCode() {
        // The length check runs before isMobile and shows a different message. For example, a
        // 10-digit entry fails here with toast_login_phone, while 11 characters that isMobile
        // rejects get toast_login_phone_mobile.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showShortToastRes(R.string.toast_login_phone);
            return;
        }
        boolean result = PhoneMaskUtil.isMobile(phone);
        if (!result) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }
        presenter.requestSmsCode(phone);
    }

    /**
     * 更新提交按钮状态.
     */
    public final void updateSubmitState() {
        phone = etLoginPhone.getText().toString().trim();
        verifyCode = etLoginCode.getText().toString().trim();
        newPassword = etNewPwd.getText().toString().trim();
        // Input is trimmed before it is counted. For example, phone "13800000000" (11), code "
        // 123456 " (6 after trim) and password "abc123" (6) enable the button, and the password
        // "abc12" (5) disables it. The phone is not format-checked here; that waits for
        // requestCode and submit.
        if (phone.length() == 11 && verifyCode.length() == 6 && newPassword.length() >= 6) {
            tvConfirmSubmit.setClickable(true);
            tvConfirmSubmit.setEnabled(true);
        } else {
            tvConfirmSubmit.setClickable(false);
            tvConfirmSubmit.setEnabled(false);
        }
    }

    @Override
    public void onSmsCodeSent(String verifyToken) {
        // The verify token the presenter passes in is not used here.
        countDownTimer.start();
    }

    @OnClick({R.id.iv_login_back, R.id.tv_login_getCode, R.id.tv_confirm_submit})
    public void onViewClicked(View view) {
        // 防止重复点击.
        if (BaseActivity.isFastClick()) {
            // A click that isFastClick flags is dropped entirely. This sits on top of the
            // debouncing listener already attached to these views.
            return;
        }
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.tv_login_getCode:
                requestCode();
                break;
            case R.id.tv_confirm_submit:// 提交
                //提交微信注册信息.
                submitWeChatRegister();
                break;
            default:
                break;
        }
    }

    /**
     * 提交微信注册信息.
     */
    public final void submitWeChatRegister() {
        // The checks run in order, and the first one that fails shows its toast and stops: the
        // WeChat data is present, the phone passes isMobile, the code is non-empty, the password
        // is non-empty and matches the confirm field, and the privacy box is checked.
        if (weChatUserInfo==null){
            Logger.d("TAG-->startWeChatRegister 用户微信信息为空");
            return;
        }
        if (!PhoneMaskUtil.isMobile(phone)) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showShortToastRes(R.string.mine_input_verification_code_hint);
            return;
        }
        // 两次输入的新密码,必须一致.
        String psdTwo = mEtRegisterPsdTwo.getText().toString().trim();
        if (TextUtils.isEmpty(newPassword)) {
            showShortToastRes(R.string.login_prompt_password_set);
            return;
        }

        // The confirm field has no watcher, so it is read fresh at submit time and compared
        // exactly after trimming.
        if (!newPassword.equals(psdTwo)){
            showShortToastRes(R.string.login_prompt_password_set_info);
            return;
        }
        if (!mAcCbPrivacy.isChecked()) {
            showShortToastRes(R.string.agree_privacy_policy);
            return;
        }
        // Each map value is cast to String. A missing key passes null into the body, and a value
        // of another type would throw ClassCastException here.
        WeChatRegisterBody weChatRegisterBody = new WeChatRegisterBody(
                (String) weChatUserInfo.get("headimgurl"),
                (String) weChatUserInfo.get("nickname"),
                phone,
                verifyCode,
                (String) weChatUserInfo.get("openid"),
                newPassword,
                (String) weChatUserInfo.get("unionid")
        );
        presenter.register(weChatRegisterBody);
    }

    @Override
    public void onRegisterSuccess(LoginSuccessBean body) {
        // The response body is not used. Success only clears the activity stack.
        ActivityStackManager.getInstance().finishAll();
    }

    public static void launch(Context context, HashMap<String, Object> weChatUserInfo) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        // HashMap is Serializable, so it travels as a serializable extra that loadWeChatUserInfo
        // reads back under the same key.
        intent.putExtra("we_chat_user_info", weChatUserInfo);
        context.startActivity(intent);
    }

    /**
     * 设置隐私协议内容.
     */
    public final void setupPrivacyText() {
        String textContent = getResources().getString(R.string.toast_login_agree_policy);
        SpannableString spannableStringBuilder = new SpannableString(textContent);
        // 用户协议.
        String USER_AGREEMENT_TEXT = getResources().getString(R.string.user_agreement_text);
        // Both link phrases must occur inside textContent. If one is absent, indexOf returns -1
        // and setSpan gets a negative start, which SpannableString rejects.
        int userAgreementTextStart = textContent.indexOf(USER_AGREEMENT_TEXT);
        String userAgreementTitle = getResources().getString(R.string.user_agreement_title);
        ProtocolClickSpan userAgreementSpan = new ProtocolClickSpan(this, userAgreementTitle, ContextCompat.getColor(this, R.color.color_1515FF), false, 1);
        spannableStringBuilder.setSpan(userAgreementSpan, userAgreementTextStart, userAgreementTextStart + USER_AGREEMENT_TEXT.length(), 17);
        // 隐私协议.
        String PRIVACY_POLICY_TEXT = getResources().getString(R.string.privacy_policy_text);
        int privacyPolicyTextStart = textContent.indexOf(PRIVACY_POLICY_TEXT);
        String privacyPolicyTitle = getResources().getString(R.string.privacy_policy_title);
        ProtocolClickSpan privacyPolicySpan = new ProtocolClickSpan(this, privacyPolicyTitle, ContextCompat.getColor(this, R.color.color_1515FF), false, 2);
        spannableStringBuilder.setSpan(privacyPolicySpan, privacyPolicyTextStart, privacyPolicyTextStart + PRIVACY_POLICY_TEXT.length(), 17);
        // 设置点击规则.
        tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        tvPrivacy.setText(spannableStringBuilder);
        // Without LinkMovementMethod the click spans would not receive taps. The transparent
        // highlight colour set above stops a tap from tinting the link background.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
