/*
 * Registration screen for a phone number passed in the intent: the user enters the SMS code, the
 * password twice and an optional invite code, ticks the policy box and submits. initView reads the
 * phone extra, starts the resend countdown at once and attaches watchers that enable the register
 * button only for a six-character code and a password of at least six characters. Clicks lead to
 * submitRegister or requestSmsCode, which validate before calling the presenter, and the presenter
 * answers through onRegisterSuccess and onSmsCodeVerified. The location callback fills
 * districtCode, which submitRegister sends, so a registration made before a successful fix carries
 * a null district.
 */
package com.quanedex.hqbossapp.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.LocationMvpActivity;
import com.quanedex.hqbossapp.login.model.LoginRequestBody;
import com.quanedex.hqbossapp.login.model.LoginSuccessBean;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import app.ui.helpers.ActivityStackManager;
import app.ui.helpers.LocationSaver;
import app.ui.helpers.PhoneMaskUtil;
import app.ui.helpers.ProtocolClickSpan;
import app.ui.helpers.AppDebugUtils;
import login.contract.RegisterPresenter;
import login.contract.RegisterView;
import login.presenter.RegisterPresenterImpl;
import app.ui.widget.VerifyCodeTimer;
import com.orhanobut.logger.Logger;

public class RegisterGetCodeActivity extends LocationMvpActivity<RegisterPresenter> implements RegisterView {

    @BindView(R.id.iv_register_back)
    public ImageView ivRegisterBack;
    @BindView(R.id.et_register_code)
    public DeleteEditText etRegisterCode;
    @BindView(R.id.tv_register_getCode)
    public TextView tvRegisterGetCode;
    @BindView(R.id.et_register_psd)
    public DeleteEditText etRegisterPsd;
    @BindView(R.id.et_register_invite)
    public DeleteEditText etRegisterInvite;
    @BindView(R.id.tv_privacy)
    public TextView tvPrivacy;
    @BindView(R.id.tv_register)
    public TextView tvRegister;
    @BindView(R.id.et_register_psd_two)
    public DeleteEditText mEtRegisterPsdTwo;
    @BindView(R.id.ac_cb_privacy)
    public AppCompatCheckBox mAcCbPrivacy;

    /**
     * Set only from the "phone" intent extra in readPhoneExtra, so it is null when the screen is
     * opened without that extra.
     */
    public String phone;
    /**
     * Area code of the latest successful location fix; it stays null until onLocationChanged sees
     * error code 0.
     */
    public String districtCode;
    /**
     * Created in initView on the get-code text view with 60 000 ms in total and 1 000 ms ticks.
     */
    public VerifyCodeTimer countDownTimer;

    @Override
    public RegisterPresenter createPresenter() {
        // The presenter gets this activity as its RegisterView, which is how results come back
        // here.
        return new RegisterPresenterImpl(this);
    }

    /**
     * The "phone" key written here must match the one readPhoneExtra reads.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, RegisterGetCodeActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_get_code;
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come first because the timer, the watchers and the privacy text all use
        // bound views.
        ButterKnife.bind(this);
        readPhoneExtra();
        //初始化计时器
        countDownTimer = new VerifyCodeTimer(tvRegisterGetCode, 60 * 1000, 1000);
        //开始倒计时
        countDownTimer.start();
        // Configures the system bars, treats the back icon as the title bar and lets the layout
        // adjust for the keyboard.
        ImmersionBar.with(this)
                .titleBar(R.id.iv_register_back)
                .navigationBarColor(R.color.colorPrimary)//导航栏颜色
                .statusBarDarkFont(true)//状态栏深色字体
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();

        // Every edit to the code field re-checks whether the register button may be enabled.
        etRegisterCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateRegisterButton();
            }
        });
        etRegisterPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input over 20 characters only shows a warning: the text is kept and the button
                // check below still runs. The warning repeats on each further edit.
                if (etRegisterPsd.getText().toString().length() > 20) {
                    showShortToast("提示:内容限制为20个字符");
                }
                updateRegisterButton();
            }
        });
        initPrivacyText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView created the timer.
        // Cancelling stops ticks from reaching a view that is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.iv_register_back, R.id.tv_register, R.id.tv_register_getCode})
    public void onViewClicked(View view) {
        // A tap that BaseActivity.isFastClick() flags is dropped before the switch, on top of the
        // debouncing listeners set up by the binding.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_register_back:
                finish();
                break;
            case R.id.tv_register:
                submitRegister();
                break;
            case R.id.tv_register_getCode:
                //请求后台验证码
                requestSmsCode();
                break;
            default:
                break;
        }
    }

    /**
     * 提交注册
     */
    public final void submitRegister() {
        // Checks run in order: phone length 11, phone format, non-empty code, non-empty password,
        // matching confirmation and the ticked box. The first failure shows one toast and stops.
        // For example, a 10-digit phone stops here.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }
        if (!PhoneMaskUtil.isValidPhone(phone)) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }
        String code = etRegisterCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showShortToastRes(R.string.mine_input_verification_code_hint);
            return;
        }
        String psd = etRegisterPsd.getText().toString().trim();
        String psd2 = mEtRegisterPsdTwo.getText().toString().trim();
        if (TextUtils.isEmpty(psd)) {
            showShortToastRes(R.string.login_prompt_password_set);
            return;
        }
        // Both values are trimmed, so "abc123 " and "abc123" count as equal.
        if (!psd.equals(psd2)) {
            showShortToastRes(R.string.login_prompt_password_set_info);
            return;
        }

        if (!mAcCbPrivacy.isChecked()) {
            showShortToastRes(R.string.agree_privacy_policy);
            return;
        }
        String invite = etRegisterInvite.getText().toString().trim();
        LoginRequestBody loginRequestBody = new LoginRequestBody();
        loginRequestBody.setUsername(phone);
        loginRequestBody.setSmsCode(code);
        loginRequestBody.setPassword(psd);
        // An empty invite leaves inviteCode unset rather than setting an empty string.
        if (!TextUtils.isEmpty(invite)) {
            //邀请码
            loginRequestBody.setInviteCode(invite);
        }
        //地区码
        loginRequestBody.setRegisterDistrictId(districtCode);

        // districtCode may still be null here if no location fix has succeeded, and the body is
        // sent as it is.
        presenter.register(loginRequestBody);
    }

    /**
     * 请求验证码
     */
    public final void requestSmsCode() {
        // Same checks as submitRegister, except that an empty or wrong-length phone shows
        // toast_login_phone instead of the format message.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showShortToastRes(R.string.toast_login_phone);
            return;
        }
        if (!PhoneMaskUtil.isValidPhone(phone)) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }
        // The countdown is not restarted here but only when the presenter reports back through
        // onSmsCodeVerified.
        presenter.requestSmsCode(phone);
    }

    /**
     * Builds the agreement line with two tappable ranges, each found by searching the full
     * agreement string for the link text. Both link texts must occur in that string, because
     * indexOf returns -1 otherwise and setSpan rejects a negative start. The last
     * ProtocolClickSpan argument is 1 for the user agreement and 2 for the privacy policy.
     */
    public final void initPrivacyText() {

        //获取字符串
        String res1String = getResources().getString(R.string.toast_login_agree_policy);

        SpannableString spannableString = new SpannableString(res1String);

        //用户协议
        String webviewName1 = getResources().getString(R.string.user_agreement_text);
        // Only the first occurrence is linked. For example, a six-character link text found at
        // index 7 gets a span over 7 to 13.
        int startIndex1 = res1String.indexOf(webviewName1);
        spannableString.setSpan(new ProtocolClickSpan(this, getResources().getString(R.string.user_agreement_title), ContextCompat.getColor(this, R.color.color_1515FF), false, 1), startIndex1, startIndex1 + webviewName1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //隐私协议
        String webviewName2 = getResources().getString(R.string.privacy_policy_text);
        int startIndex2 = res1String.indexOf(webviewName2);
        spannableString.setSpan(new ProtocolClickSpan(this, getResources().getString(R.string.privacy_policy_title), ContextCompat.getColor(this, R.color.color_1515FF), false, 2), startIndex2, startIndex2 + webviewName2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the background that LinkMovementMethod shows on a pressed
        // link.
        tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        tvPrivacy.setText(spannableString);
        //设置链接点击，否则点击无效
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 解析手机号
     */
    public final void readPhoneExtra() {
        Intent intent = getIntent();
        // With no intent, phone stays null, and both submit paths then stop at their phone check.
        if (intent != null) {
            phone = intent.getStringExtra("phone");
        }
    }

    @Override
    public void onRegisterSuccess(LoginSuccessBean loginSuccessBean) {
        //注册成功，关闭所有页面
        ActivityStackManager.getInstance().finishAll();
    }

    //重新开始倒计时
    @Override
    public void onSmsCodeVerified(Object bean) {
        // The timer already exists here because initView creates it before any click can request a
        // code.
        countDownTimer.start();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        //定位回调,监听
        if (aMapLocation != null) {
            // Only error code 0 counts as success. Any other code is logged and leaves
            // districtCode unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                // The long detail log is built only when AppDebugUtils.isDebug() is true.
                if (AppDebugUtils.isDebug())
                    Logger.i("定位信息" + new StringBuffer()
                            .append("定位结果来源:").append(aMapLocation.getLocationType()).append("\n")//定位结果来源
                            .append("获取纬度:").append(aMapLocation.getLatitude()).append("\n")//获取纬度
                            .append("获取经度:").append(aMapLocation.getLongitude()).append("\n")//获取经度
                            .append("获取精度信息:").append(aMapLocation.getAccuracy()).append("\n")//获取精度信息
                            .append("地址:").append(aMapLocation.getAddress()).append("\n")//地址
                            .append("省信息:").append(aMapLocation.getProvince()).append("\n")//省信息
                            .append("城市信息:").append(aMapLocation.getCity()).append("\n")//城市信息
                            .append("城区信息:").append(aMapLocation.getDistrict()).append("\n")//城区信息
                            .append("街道信息:").append(aMapLocation.getStreet()).append("\n")//街道信息
                            .append("街道门牌号信息:").append(aMapLocation.getStreetNum()).append("\n")//街道门牌号信息
                            .append("城市编码:").append(aMapLocation.getCityCode()).append("\n")//城市编码
                            .append("地区编码:").append(aMapLocation.getAdCode()).append("\n")//地区编码
                            .append("获取当前定位点的AOI信息:").append(aMapLocation.getAoiName()).append("\n")//获取当前定位点的AOI信息
                            .append("获取当前室内定位的建筑物Id:").append(aMapLocation.getBuildingId()).append("\n")//获取当前室内定位的建筑物Id
                            .append("获取当前室内定位的楼层:").append(aMapLocation.getFloor()).append("\n")//获取当前室内定位的楼层
                            .append("获取GPS的当前状态:").append(aMapLocation.getGpsAccuracyStatus()).append("\n")//获取GPS的当前状态
                            .toString());
                // Overwritten on each successful fix, so submitRegister sends the most recent area
                // code.
                districtCode = aMapLocation.getAdCode();
                LocationSaver.saveLocation(aMapLocation);
            } else {
                //定位失败
                Logger.d("aMapError location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo(), new Object[0]);
            }
        }
    }

    /**
     * Enables the button only when the trimmed code has exactly 6 characters and the trimmed
     * password has at least 6. For example, code "123456" with password "abc12" (6 and 5) disables
     * it, and one more password character enables it. The confirmation field and the checkbox are
     * checked only in submitRegister.
     */
    public final void updateRegisterButton() {
        String code = etRegisterCode.getText().toString().trim();
        String psd = etRegisterPsd.getText().toString().trim();
        if (code.length() == 6 && psd.length() >= 6) {
            tvRegister.setClickable(true);
            tvRegister.setEnabled(true);
        } else {
            tvRegister.setClickable(false);
            tvRegister.setEnabled(false);
        }
    }

}
