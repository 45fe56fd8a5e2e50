/*
 * Runs the login screen, which signs a user in by phone plus SMS code, by phone plus password, or
 * through WeChat authorization. initView binds the views, fills in a cached phone number and
 * attaches text watchers that enable the login button. onViewClicked routes every tap, including
 * taps replayed from onActivityResult. Both login paths first pass through
 * requestLocationPermission, which fills the shared location and districtId fields from cached
 * coordinates before its callback builds the request for the presenter. WeChat results arrive as a
 * WXEntryEvent on EventBus and their unionid goes to presenter.weChatLogin; the presenter answers
 * through the AccountLoginView callbacks, which close the page, open phone binding or start the
 * SMS countdown.
 */
package com.quanedex.hqbossapp.login.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.LocationMvpActivity;
import com.quanedex.hqbossapp.event.WXEntryEvent;
import com.quanedex.hqbossapp.login.model.LoginRequestBody;
import com.quanedex.hqbossapp.login.model.LoginSuccessBean;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import java.util.HashMap;

import app.base.HqConfig;
import app.ui.helpers.LocationSaver;
import app.ui.helpers.PhoneMaskUtil;
import app.ui.helpers.ProtocolClickSpan;
import app.ui.helpers.AppDebugUtils;
import app.ui.helpers.CacheUtils;
import app.core.common.util.device.DeviceIdHelper;
import app.share.wechat.WxAuthHelper;
import app.ui.widget.VerifyCodeTimer;
import login.contract.AccountLoginPresenter;
import login.contract.AccountLoginView;
import login.presenter.AccountLoginPresenterImpl;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信或账号登录页面
 */
public class LoginAccountActivity extends LocationMvpActivity<AccountLoginPresenter> implements AccountLoginView, TextWatcher {

    /**
     * 是否是短信登录模式
     */
    public boolean smsLoginMode = true;

    /**
     * 为 true 时点击切换为明文显示密码
     */
    public boolean passwordVisible = true;

    /**
     * 输入的手机号码
     */
    public String phone;
    /**
     * 输入的密码
     */
    public String password;
    /**
     * 输入的验证码
     */
    public String smsCode;

    /**
     * Login position in the form "longitude,latitude", written by onLocationChanged or by
     * requestLocationPermission from cached HqConfig values. It stays null until one of them sets
     * it, and it is sent with both password/SMS and WeChat logins.
     */
    public String location;
    /**
     * 当前区域I区域ID
     */
    public String districtId;

    @BindView(R.id.et_login_account)
    public DeleteEditText mEtLoginAccount;
    @BindView(R.id.et_login_password)
    public DeleteEditText mEtLoginPassword;
    @BindView(R.id.et_login_code)
    public DeleteEditText mEtLoginCode;
    @BindView(R.id.tv_login_getCode)
    public TextView mTvLoginGetCode;
    @BindView(R.id.ac_iv_show_hide_pwd)
    public AppCompatImageView mAcIvShowHidePwd;
    @BindView(R.id.llc_login_password)
    public LinearLayoutCompat mLlcLoginPassword;
    @BindView(R.id.laout_code)
    public LinearLayout mLaoutCode;
    @BindView(R.id.laout_accout)
    public LinearLayout mLaoutAccout;
    @BindView(R.id.tv_login_phone)
    public TextView mTvLoginPhone;
    @BindView(R.id.tv_forget_password)
    public TextView mTvForgetPassword;
    @BindView(R.id.tv_privacy)
    public TextView mTvPrivacy;
    @BindView(R.id.tv_login_account)
    public Button mTvLoginAccount;
    @BindView(R.id.tv_register_account)
    public TextView mTvRegisterAccount;
    @BindView(R.id.tv_wx_login)
    public TextView mTvWxLogin;
    @BindView(R.id.iv_login_account_back)
    public ImageView mIvLoginAccountBack;
    @BindView(R.id.ac_cb_privacy)
    public AppCompatCheckBox mAcCbPrivacy;

    /**
     * Countdown shown on the get-code text. It is created in initView with a 60,000 ms total and a
     * 1,000 ms step, started only in onSmsCodeSent and cancelled in onDestroy.
     */
    public VerifyCodeTimer countDownTimer;

    /**
     * Opens this screen as a new activity from any context; no extras are passed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginAccountActivity.class));
    }

    /**
     * Delegates to PlaceholderOneKeyLoginActivity.start; it is also reached from the one-key login
     * tap in onViewClicked.
     */
    public static void startOneKeyLogin(Context context) {
        PlaceholderOneKeyLoginActivity.start(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_account;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must come before every use of the view fields below, which stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        // Registration pairs with the unregister in onDestroy and lets parseSearchWord receive the
        // WeChat authorization result.
        EventBus.getDefault().register(this);
        // The button starts disabled and is enabled again only by updateLoginButtonState or by the
        // mode switch in onViewClicked.
        mTvLoginAccount.setClickable(false);
        mTvLoginAccount.setEnabled(false);
        //读取缓存中是否有登录历史手机号
        String cachePhone = CacheUtils.getInstance(LoginAccountActivity.this).getString("phone");
        // The cached number is filled in before the text watchers are attached below, so this
        // setText does not run updateLoginButtonState and the button stays disabled until the user
        // edits a field.
        mEtLoginAccount.setText(cachePhone);
        if (!TextUtils.isEmpty(cachePhone)) {
            // Puts the cursor after the last digit; skipped when the cache is null or empty.
            mEtLoginAccount.setSelection(cachePhone.length());
        }
        //获取验证码倒计时
        countDownTimer = new VerifyCodeTimer(mTvLoginGetCode, 60 * 1000, 1000);
        //解决软键盘和界面冲突
        ImmersionBar.with(this)
                .titleBar(R.id.iv_login_account_back)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        //输入框文字监听，实时更新登录按钮状态
        mEtLoginAccount.addTextChangedListener(this);
        // All three fields share this activity as their watcher, so any edit in phone, password or
        // code re-checks the button through afterTextChanged.
        mEtLoginPassword.addTextChangedListener(this);
        mEtLoginCode.addTextChangedListener(this);
        //设置隐私政策内容
        initAgreementText();
    }

    /**
     * 监听返回结果
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode decides the action here; requestCode is not looked at. Replayed taps
        // pass through onViewClicked and its BaseActivity.isFastClick check.
        super.onActivityResult(requestCode, resultCode, data);
        //注册账号
        if (resultCode == 12) {
            // Result code 12 replays a tap on the register link, which opens
            // CheckPhoneIsRegisterActivity.
            onViewClicked(mTvRegisterAccount);
        } else if (resultCode == 10) {
            // Result code 10 carries a phone and a password in its extras. An empty or missing
            // phone aborts; otherwise both are filled in and a login tap is replayed.
            String phone = data.getStringExtra("phone");
            String password = data.getStringExtra("password");
            if (phone == null || phone.length() == 0) {
                return;
            }
            mEtLoginAccount.setText(phone);
            mEtLoginAccount.setSelection(phone.length());
            mEtLoginPassword.setText(password);
            // login() reads smsLoginMode, so the filled-in password is used only when the screen
            // is in password mode; in SMS mode the code field is checked instead.
            onViewClicked(mTvLoginAccount);
        } else if (resultCode == 13) {
            // Result code 13 closes this screen.
            finish();
        } else if (resultCode == 11) {
            // Result code 11 replays the WeChat button tap, which still requires the privacy box
            // to be checked.
            onViewClicked(mTvWxLogin);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating mTvLoginGetCode after the screen is gone.
        // The null check covers a destroy that happens before initView ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Matches the register in initView so that the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only an error code of 0 is treated as a fix; any other code is only logged together with
        // its error info.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // The full dump is built and logged only when AppDebugUtils.isDebugEnabled returns
                // true; the fields below are set either way.
                if (AppDebugUtils.isDebugEnabled()) {
                    //定位成功回调信息，设置相关消息
                    StringBuffer sb = new StringBuffer();
                    //定位结果来源，如网络定位结果，详见定位类型表
                    sb.append("定位结果来源:").append(aMapLocation.getLocationType()).append("\n");
                    sb.append("获取纬度:").append(aMapLocation.getLatitude()).append("\n");
                    //获取经度
                    sb.append("获取经度:").append(aMapLocation.getLongitude()).append("\n");
                    //获取精度信息
                    sb.append("获取精度信息:").append(aMapLocation.getAccuracy()).append("\n");
                    //地址
                    sb.append("地址:").append(aMapLocation.getAddress()).append("\n");
                    //省信息
                    sb.append("省信息:").append(aMapLocation.getProvince()).append("\n");
                    //城市信息
                    sb.append("城市信息:").append(aMapLocation.getCity()).append("\n");
                    //城区信息
                    sb.append("城区信息:").append(aMapLocation.getDistrict()).append("\n");
                    //街道信息
                    sb.append("街道信息:").append(aMapLocation.getStreet()).append("\n");
                    //街道门牌号信息
                    sb.append("街道门牌号信息:").append(aMapLocation.getStreetNum()).append("\n");
                    //城市编码
                    sb.append("城市编码:").append(aMapLocation.getCityCode()).append("\n");
                    //地区编码
                    sb.append("地区编码:").append(aMapLocation.getAdCode()).append("\n");
                    //获取当前定位点的AOI信息
                    sb.append("获取当前定位点的AOI信息:").append(aMapLocation.getAoiName()).append("\n");
                    //获取当前室内定位的建筑物Id
                    sb.append("获取当前室内定位的建筑物Id:").append(aMapLocation.getBuildingId()).append("\n");
                    //获取当前室内定位的楼层
                    sb.append("获取当前室内定位的楼层:").append(aMapLocation.getFloor()).append("\n");
                    //获取GPS的当前状态
                    sb.append("获取GPS的当前状态:").append(aMapLocation.getGpsAccuracyStatus()).append("\n");
                    Logger.d("定位信息" + sb.toString());
                }
                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                // A longitude of exactly 0 leaves the previous location in place. Otherwise
                // longitude comes first: 116.4 and 39.9 give "116.4,39.9".
                if (longitude != 0) {
                    location = longitude + "," + latitude;
                }
                // districtId takes the ad code even when the longitude check above skipped the
                // location update.
                districtId = aMapLocation.getAdCode();
                //缓存到本地
                LocationSaver.saveLocation(aMapLocation);
            } else {
                //高德定位失败，错误日志
                Logger.e("aMapError location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing and dropping the animation lets Shakeview build a fresh one on the next mode
        // switch.
        if (shakeAnimation != null && shakeAnimation.isInitialized()) {
            mLaoutAccout.clearAnimation();
            shakeAnimation = null;
        }
    }

    /**
     * controller click
     *
     * @param view view
     */
    @OnClick({R.id.tv_login_account, R.id.tv_login_getCode, R.id.iv_login_account_back, R.id.tv_forget_password, R.id.tv_register_account, R.id.tv_wx_login, R.id.tv_login_phone, R.id.ac_iv_show_hide_pwd, R.id.ac_tv_one_key_login})
    public void onViewClicked(View view) {
        // A fast repeat click is ignored before any branch runs, and this also applies to calls
        // made from onActivityResult.
        if (BaseActivity.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_login_account_back:
                finish();
                break;
            case R.id.tv_forget_password:
                //修改密码
                FindPsdActivity.start(activity, 10);
                break;
            case R.id.tv_login_account:
                login();
                break;
            case R.id.tv_login_getCode:
                //发送短信登录验证码
                requestSmsCode();
                break;
            case R.id.tv_wx_login:
                // WeChat login is gated on the privacy box here, before any permission prompt;
                // password and SMS login check the same box inside login().
                if (!mAcCbPrivacy.isChecked()) {
                    showShortToastRes(R.string.agree_privacy_policy);
                } else {
                    //微信登录
                    loginWithWeChat();
                }
                break;
            case R.id.tv_register_account:
                //注册页面
                CheckPhoneIsRegisterActivity.launch(activity);
                break;
            case R.id.tv_login_phone:
                // smsLoginMode still holds the old mode at this point. True means the code layout
                // was showing, so this branch switches to the password layout; the flag is flipped
                // only at the end.
                if (smsLoginMode) {
                    mLlcLoginPassword.setVisibility(View.VISIBLE);
                    mLaoutCode.setVisibility(View.GONE);
                    mTvLoginPhone.setText(R.string.login_prompt_phone);
                    //修改密码可见
                    mTvForgetPassword.setVisibility(View.VISIBLE);
                    //切换动画
                    Shakeview(mLaoutAccout);
                    // After a switch, the button reflects only whether the newly shown secret
                    // field is empty. The next edit hands control back to updateLoginButtonState,
                    // which looks only at the phone length.
                    if (TextUtils.isEmpty(mEtLoginPassword.getText().toString().trim())) {
                        mTvLoginAccount.setClickable(false);
                        mTvLoginAccount.setEnabled(false);
                    } else {
                        mTvLoginAccount.setClickable(true);
                        mTvLoginAccount.setEnabled(true);
                    }
                } else {
                    // Switching back to SMS mode shows the code layout without the shake
                    // animation.
                    mLaoutCode.setVisibility(View.VISIBLE);
                    mLlcLoginPassword.setVisibility(View.GONE);
                    mTvLoginPhone.setText(R.string.login_prompt_account);
                    //修改密码不可见
                    mTvForgetPassword.setVisibility(View.GONE);

                    if (TextUtils.isEmpty(mEtLoginCode.getText().toString().trim())) {
                        mTvLoginAccount.setClickable(false);
                        mTvLoginAccount.setEnabled(false);
                    } else {
                        mTvLoginAccount.setClickable(true);
                        mTvLoginAccount.setEnabled(true);
                    }
                }
                smsLoginMode = !smsLoginMode;
                break;
            case R.id.ac_iv_show_hide_pwd:
                //这里判断是否显示密码
                if (passwordVisible) {
                    //设置EditText文本为可见的
                    mEtLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //iv_show_pwd
                    mAcIvShowHidePwd.setImageResource(R.mipmap.ic_show_pwd);
                } else {
                    //设置EditText文本为隐藏的
                    mEtLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mAcIvShowHidePwd.setImageResource(R.mipmap.ic_hide_pwd);
                }
                passwordVisible = !passwordVisible;
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                Spannable etext = mEtLoginPassword.getText();
                if (etext != null) {
                    Selection.setSelection(etext, etext.length());
                }
                break;
            case R.id.ac_tv_one_key_login:
                startOneKeyLogin(this);
                break;
            default:
                break;
        }
    }

    /**
     * 微信授权结果回调的消息
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    public void parseSearchWord(WXEntryEvent event) {
        // Events are ignored once the activity is finishing, so a closing screen does not start a
        // login.
        if (event != null && !isFinishing()) {
            // The WeChat map is kept in mWeChatMap because onNeedBind later passes it to the
            // bind-phone page.
            if (event.inComplete) {
                mWeChatMap = event.mWeChatMap;
                unionId = mWeChatMap.get("unionid").toString();
                // 根据unionId判断用户是否存在 , 存在直接登录, 不存在跳转到绑定手机号页面
                loginByUnionId(unionId);
            } else {
                showShortToast("微信绑定失败");
            }
            // Delivery is cancelled so that subscribers with a priority below 100 do not also
            // handle this result. EventBus permits this only from a POSTING-mode handler, which
            // this one is.
            EventBus.getDefault().cancelEventDelivery(event);
        }
    }

    /**
     * Sends the unionId together with channel, device id and location data to
     * presenter.weChatLogin. onLoginSuccess then shows the WeChat success toast, and onNeedBind
     * opens the bind page.
     */
    public final void loginByUnionId(String unionId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unionId", unionId);
            jsonObject.put("channelCode", AppDebugUtils.getChannelCode(this) + "");
            jsonObject.put("imei", DeviceIdHelper.from(this).getImei());
            // org.json's put removes the key when the value is null, so a missing location or
            // districtId is left out of the body instead of being sent as null.
            jsonObject.put("loginLocation", location);
            jsonObject.put("districtId", districtId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.weChatLogin(jsonObject);
    }

    @Override
    public AccountLoginPresenter createPresenter() {
        return new AccountLoginPresenterImpl(this);
    }

    /**
     * Closes the screen after a toast; onLoginSuccess does the same with a fixed WeChat message.
     */
    @Override
    public void onPasswordLoginSuccess(LoginSuccessBean obj) {
        showShortToastRes(R.string.login_prompt_success);
        closePage();
    }

    /**
     * 设置用户协议和隐私政策内容
     */
    public final void initAgreementText() {
        // Each clickable range is found by searching the full sentence for the link text, so both
        // link strings must appear word for word in toast_login_agree_policy.
        String agreeText = getResources().getString(R.string.toast_login_agree_policy);
        SpannableString spannableStringBuilder = new SpannableString(agreeText);
        //用户啊协议文字和跳转
        String userAgreeText = getResources().getString(R.string.user_agreement_text);
        int userStart = agreeText.indexOf(userAgreeText);
        ProtocolClickSpan userSpan = new ProtocolClickSpan(this, getResources().getString(R.string.user_agreement_title), ContextCompat.getColor(this, R.color.color_1515FF), false, 1);
        // The span runs from the match start to start plus length. A match at index 7 of a
        // 6-character text covers indices 7 to 12, with 13 as the exclusive end.
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the link, but not text inserted
        // at the end.
        spannableStringBuilder.setSpan(userSpan, userStart, userStart + userAgreeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //隐私文字和跳转
        String privacyText = getResources().getString(R.string.privacy_policy_text);
        int privacyStart = agreeText.indexOf(privacyText);
        ProtocolClickSpan privacySpan = new ProtocolClickSpan(this, getResources().getString(R.string.privacy_policy_title), ContextCompat.getColor(this, R.color.color_1515FF), false, 2);
        spannableStringBuilder.setSpan(privacySpan, privacyStart, privacyStart + privacyText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置富文本不改变背景颜色
        mTvPrivacy.setHighlightColor(Color.TRANSPARENT);
        //设置富文本
        mTvPrivacy.setText(spannableStringBuilder);
        //设置富文本可点击
        mTvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 关闭当前页面
     */
    public final void closePage() {
        finish();
    }

    /**
     * 设置按钮属性
     */
    public final void updateLoginButtonState() {
        // Only the phone length decides. Exactly 11 characters after trimming enables the button,
        // so a 10- or 12-character input disables it whatever the password, code or privacy state;
        // login() checks those instead.
        String phoneText = mEtLoginAccount.getText().toString().trim();
        if (phoneText.length() == 11) {
            //设置按钮可点击
            mTvLoginAccount.setClickable(true);
            mTvLoginAccount.setEnabled(true);
        } else {
            //不可点击
            mTvLoginAccount.setClickable(false);
            mTvLoginAccount.setEnabled(false);
        }
    }


    /**
     * 账号登陆
     */
    public final void login() {
        // Checks run in a fixed order and stop at the first failure with a toast: phone length 11,
        // PhoneMaskUtil.isMobile, the code or password for the current mode, then the privacy box.
        phone = mEtLoginAccount.getText().toString().trim();
        if (phone.length() != 11) {
            showShortToastRes(R.string.login_prompt_phone_Multiple);
            return;
        }
        if (!PhoneMaskUtil.isMobile(phone)) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }
        LoginRequestBody accountBody = new LoginRequestBody();
        // smsLoginMode picks which single secret goes into the body; the other field is not read.
        if (smsLoginMode) {
            //smsLoginMode = true 手机号验证码登录
            smsCode = mEtLoginCode.getText().toString().trim();
            if (TextUtils.isEmpty(smsCode)) {
                showShortToastRes(R.string.mine_input_verification_code_hint);
                return;
            }
            accountBody.setSmsCode(smsCode);
        } else {
            //smsLoginMode = false 手机号密码登录
            password = mEtLoginPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                showShortToastRes(R.string.login_prompt_password);
                return;
            }
            accountBody.setPassword(password);
        }
        //当选择框没有选中时
        if (!mAcCbPrivacy.isChecked()) {
            showShortToastRes(R.string.agree_privacy_policy);
            return;
        }
        accountBody.setUsername(phone);
        // Channel, device id and location are set inside the callback because
        // requestLocationPermission fills location and districtId from cached coordinates just
        // before calling it. The granted value is not used, so login proceeds even when permission
        // is denied.
        requestLocationPermission(granted -> {
            //权限请求结束后提交登录
            accountBody.setChannelCode(AppDebugUtils.getChannelCode(this) + "");
            accountBody.setImei(DeviceIdHelper.from(this).getImei());
            accountBody.setLoginLocation(location);
            accountBody.setDistrictId(districtId);
            presenter.login(accountBody);
        });
    }

    /**
     * The permission step refreshes the location fields, but they are not used here;
     * loginByUnionId reads them later.
     */
    public final void loginWithWeChat() {
        requestLocationPermission(granted -> {
            //权限请求结束后发起微信授权
            WxAuthHelper.authorize(this);
        });
    }

    /**
     * 发送验证码
     */
    public final void requestSmsCode() {
        // Uses the same 11-character and isMobile checks as login(), but does not check the
        // privacy box. The countdown starts only when onSmsCodeSent is called back.
        phone = mEtLoginAccount.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            showShortToastRes(R.string.toast_login_phone);
            return;
        }
        if (!PhoneMaskUtil.isMobile(phone)) {
            showShortToastRes(R.string.toast_login_phone_mobile);
            return;
        }
        presenter.requestSmsCode(phone);
    }

    /**
     * 抖动动画效果
     *
     * @param view view
     */
    public void Shakeview(View view) {
        // The animation is built once and reused until onStop drops it. It moves the view from -20
        // to +20 pixels in 100 ms. With repeat count 2 in REVERSE mode it plays three times
        // (right, back left, right again), about 300 ms in all.
        if (null == shakeAnimation) {
            shakeAnimation = new TranslateAnimation(-20, 20, 0, 0);
            shakeAnimation.setDuration(100);
            shakeAnimation.setRepeatCount(2);
            shakeAnimation.setRepeatMode(Animation.REVERSE);
        }
        view.startAnimation(shakeAnimation);
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    /**
     * Filled from the WXEntryEvent in parseSearchWord and later handed to BindPhoneActivity by
     * onNeedBind; unionId is read from this map's "unionid" entry and sent by loginByUnionId.
     */
    public HashMap<String, Object> mWeChatMap;
    public String unionId;

    /**
     * Cached HqConfig coordinates are preferred. A new fix is requested only when fine location
     * is granted, and it arrives later through onLocationChanged.
     */
    public final void requestLocationPermission(ResultCallback resultCallback) {
        // RxPermissions asks for both permissions at once and emits a single value, which is true
        // only if all of them were granted.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    String latitude = HqConfig.getLatitude();
                    String longitude = HqConfig.getLongitude();
                    // Both cached strings must be non-empty. When either is missing, fine location
                    // is checked on its own, so a denied storage permission does not block a new
                    // fix.
                    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                        location = longitude + "," + latitude;
                        districtId = HqConfig.getAdCode();
                    } else if (new RxPermissions(activity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        //开始请求定位
                        requestLocationPermission(true, "login_account_activity");
                    }
                    // The callback runs with the combined flag whether or not anything was
                    // granted, so callers decide for themselves what to do on denial.
                    if (resultCallback != null) {
                        resultCallback.onResult(granted);
                    }
                });
    }

    @Override
    public void onNeedBind() {
        // Relies on parseSearchWord having set mWeChatMap before the WeChat login was sent.
        BindPhoneActivity.launch(this, mWeChatMap);
    }

    @Override
    public void onLoginSuccess(LoginSuccessBean obj) {
        showShortToast("微信登录成功");
        closePage();
    }

    /**
     * The countdown starts only after the presenter reports that the code was sent.
     */
    @Override
    public void onSmsCodeSent(String message) {
        //短信倒计时
        countDownTimer.start();
    }


    /**
     * Lets requestLocationPermission hand its combined permission result to the code that must run
     * after the prompt.
     */
    public interface ResultCallback {
        void onResult(boolean granted);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit in any of the three fields registered in initView.
        updateLoginButtonState();
    }

    /**
     * 抖动动画
     */
    public TranslateAnimation shakeAnimation;
}
