/*
 * Runs a phone-number one-key login screen on the JVerification SDK, with account login and WeChat
 * authorization as fallbacks. initView requests phone and storage permissions and, when the SDK
 * reports itself initialised and available, starts a pre-login; otherwise it hands off to
 * LoginAccountActivity and closes. The SDK auth page gets its look and custom buttons from
 * buildUiConfig, and initOneKeyLogin sends its token to the presenter's fastLogin. A WeChat result
 * arrives as a WXEntryEvent and goes to the presenter's weChatLogin. Both requests read
 * loginLocation and districtId, which onLocationChanged fills from base-class location updates.
 */
package com.quanedex.hqbossapp.login.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.amap.api.location.AMapLocation;
import com.quanedex.hqbossapp.base.mvp.LocationMvpActivity;
import com.quanedex.hqbossapp.event.WXEntryEvent;
import com.quanedex.hqbossapp.login.model.LoginSuccessBean;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.HashMap;

import login.contract.FastLoginPresenter;
import login.contract.FastLoginView;
import login.onekey.OneKeyLoginListener;
import login.presenter.FastLoginPresenterImpl;
import app.ui.helpers.ActivityStackManager;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.LocationSaver;
import app.core.common.util.device.DeviceIdHelper;
import app.ui.helpers.AppDebugUtils;
import app.ui.helpers.ToastUtils;
import app.share.wechat.WxAuthHelper;
import common.logging.Logger;
import app.permission.util.PermissionRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FastLoginView so the presenter reports back through showMessage, showNetworkError,
 * onLoginFailed, onNeedBind and onLoginSuccess, each of which ends this screen.
 */
public class PlaceholderOneKeyLoginActivity extends LocationMvpActivity<FastLoginPresenter> implements FastLoginView {

    /**
     * Header views bound by ButterKnife in initView; only the back view has a click handler here,
     * onViewClicked, which just finishes.
     */
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.ac_tv_cancel)
    public AppCompatTextView mAcTvCancel;

    /**
     * WeChat union id taken from the last completed WXEntryEvent and sent by startWeChatLogin.
     */
    public String unionId;
    /**
     * WeChat profile map from the same event; handed to BindPhoneActivity when the server asks for
     * binding, and emptied in onDestroy.
     */
    public HashMap<String, Object> weChatMap;
    /**
     * Last successful fix as "longitude,latitude"; stays null until onLocationChanged gets a fix
     * with error code 0, so an early login request goes out without it.
     */
    public String loginLocation;
    /**
     * When true, the next onResume finishes this activity; cleared by auth page event 8 and before
     * WeChat authorization starts from the custom icon.
     */
    public boolean needFinishThis;
    /**
     * Deferred finish request: onPause turns it into needFinishThis, so the finish happens on the
     * following resume, not at once.
     */
    public boolean pendingFinish;
    /**
     * Static, so shared by every instance; it seeds both the SDK checkbox (setPrivacyState) and
     * privacyAgreed so the two start in step.
     */
    public static boolean privacyInitState = false;
    /**
     * Mirror of the privacy checkbox as reported by auth page events 6 and 7; gates the WeChat
     * icon click.
     */
    public boolean privacyAgreed;
    /**
     * Area code from the last successful fix, sent with both login requests; null until a fix
     * arrives.
     */
    public String districtId;


    /**
     * Starts this screen with a plain intent and no new-task flag, so the context passed in should
     * be an Activity.
     */
    public static void start(Context context) {
        Logger.info("initView--> startAct", new Object[0]);
        Intent intent = new Intent(context, PlaceholderOneKeyLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_placeholder_one_key_login;
    }

    /**
     * The presenter receives this activity as its view, so its results come back through the
     * FastLoginView callbacks below.
     */
    @Override
    public FastLoginPresenter createPresenter() {
        return new FastLoginPresenterImpl(this);
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    /**
     * Order matters: views are bound and EventBus registration is in place before the permission
     * flow can lead to a WXEntryEvent; unregistering happens in onDestroy.
     */
    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        requestPermissionsAndPreLogin();
    }

    /**
     * The success callback only logs the permission result and does not branch on it, so the SDK
     * check runs whether or not permissions were granted. An error from the request is only
     * logged, leaving the screen open with no pre-login.
     */
    public final void requestPermissionsAndPreLogin() {
        PermissionRequest permissionRequest = new PermissionRequest(this);
        permissionRequest.request(Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(result -> {
                    Logger.info("WRITE_EXTERNAL_STORAGE READ_EXTERNAL_STORAGE" + result);
                    // Both the SDK init flag and its availability check must pass; otherwise any
                    // pre-login cache is cleared, the user goes to account login and this screen
                    // closes.
                    if (JVerificationInterface.isInitSuccess()
                            && JVerificationInterface.checkVerifyEnable(getApplicationContext())) {
                        // The loading indicator is shown before preLogin; OneKeyLoginListener
                        // receives this activity, and 5200 is passed as the timeout argument.
                        showLoading();
                        JVerificationInterface.preLogin(this, 5200, new OneKeyLoginListener(this));
                    } else {
                        Logger.info("msg = " + "当前网络环境不支持认证 或初始化不成功");
                        JVerificationInterface.clearPreLoginCache();
                        LoginAccountActivity.start(this);
                        finish();
                    }
                }, throwable -> {
                    Logger.info("error ===" + throwable.getMessage());
                });
    }

    /**
     * Requests location through the base class; fixes delivered later land in onLocationChanged
     * and feed loginLocation and districtId.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestLocationPermission(true, "placeholder_one_key_login_activity");
    }

    /**
     * The SDK's custom UI is replaced by an empty config, so the views and click callbacks from
     * buildUiConfig, which capture this activity, are no longer the registered config. EventBus is
     * unregistered last, after super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (weChatMap != null) {
            weChatMap.clear();
        }
        if (locationClient != null) locationClient.stopLocation();
        JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder().build(), null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A null location is ignored, and a nonzero error code is only logged, so the previous
     * loginLocation and districtId stay as they were.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // The full location dump is built and logged only in debug builds.
                if (AppDebugUtils.isDebug()) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("定位结果来源:").append(aMapLocation.getLocationType()).append("\n");//获取定位结果来源
                    sb.append("获取纬度:").append(aMapLocation.getLatitude()).append("\n");//获取纬度
                    sb.append("获取经度:").append(aMapLocation.getLongitude()).append("\n");//获取经度
                    sb.append("获取精度信息:").append(aMapLocation.getAccuracy()).append("\n");//获取精度信息
                    sb.append("地址:").append(aMapLocation.getAddress()).append("\n");//地址
                    sb.append("省信息:").append(aMapLocation.getProvince()).append("\n");//省信息
                    sb.append("城市信息:").append(aMapLocation.getCity()).append("\n");//城市信息
                    sb.append("城区信息:").append(aMapLocation.getDistrict()).append("\n");//城区信息
                    sb.append("街道信息:").append(aMapLocation.getStreet()).append("\n");//街道信息
                    sb.append("街道门牌号信息:").append(aMapLocation.getStreetNum()).append("\n");//街道门牌号信息
                    sb.append("城市编码:").append(aMapLocation.getCityCode()).append("\n");//城市编码
                    sb.append("地区编码:").append(aMapLocation.getAdCode()).append("\n");//地区编码
                    sb.append("获取当前定位点的AOI信息:").append(aMapLocation.getAoiName()).append("\n");//获取当前定位点的AOI信息
                    sb.append("获取当前室内定位的建筑物Id:").append(aMapLocation.getBuildingId()).append("\n");//获取当前室内定位的建筑物Id
                    sb.append("获取当前室内定位的楼层:").append(aMapLocation.getFloor()).append("\n");//获取当前室内定位的楼层
                    sb.append("获取GPS的当前状态:").append(aMapLocation.getGpsAccuracyStatus()).append("\n");//获取GPS的当前状态
                    Logger.debug("定位信息" + sb.toString());
                }
                String latitude = String.valueOf(aMapLocation.getLatitude());
                String longitude = String.valueOf(aMapLocation.getLongitude());
                // Longitude comes first: latitude 39.9 and longitude 116.4 give "116.4,39.9".
                loginLocation = longitude + "," + latitude;
                districtId = aMapLocation.getAdCode();
                LocationSaver.saveLocation(aMapLocation);
            } else {
                Logger.info("aMapError location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo() + "", new Object[0]);
            }
        }
    }


    /**
     * Location updates stop whenever the screen is paused; onResume here does not restart them.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (locationClient != null) locationClient.stopLocation();
        // A finish requested through pendingFinish becomes needFinishThis here, so the next
        // onResume closes the activity.
        if (pendingFinish) {
            needFinishThis = true;
            pendingFinish = false;
        }
    }


    /**
     * Finishes on return if needFinishThis is still set, for example after onPause converted
     * pendingFinish.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.info("HqConfigs.isLogin() -->onResume mIsNeedFinishThis =" + needFinishThis, new Object[0]);
        if (needFinishThis) {
            finish();
        }
    }

    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Any message from the presenter closes this screen after the base class has shown it.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        finish();
    }

    /**
     * Same as showMessage: the base class shows the error, then the screen closes.
     */
    @Override
    public void showNetworkError() {
        super.showNetworkError();
        finish();
    }


    /**
     * Runs on the posting thread. A null event, a finishing activity or an incomplete event ends
     * the screen. A complete event must carry a non-null "unionid" entry, since toString is called
     * on it directly, and starts the WeChat login request.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void parseSearchWord(WXEntryEvent event) {
        if (event == null || isFinishing()) {
            finish();
            return;
        }
        Logger.info("wechat-->" + event.inComplete);

        if (event.inComplete) {
            // 拿到对方的微信信息
            weChatMap = event.mWeChatMap;
            unionId = weChatMap.get("unionid").toString();
            startWeChatLogin(unionId);
        } else {
            finish();
        }
    }

    /**
     * JSONObject.put with a null value removes the key, so a missing location or area code is left
     * out rather than sent as null. A JSONException is only printed; weChatLogin is still called
     * with whatever was put before it.
     */
    public final void startWeChatLogin(String unionId) {
        JSONObject json = new JSONObject();
        try {
            json.put("unionId", unionId);
            json.put("channelCode", AppDebugUtils.getChannelCode(this) + "");
            json.put("imei", DeviceIdHelper.get(this).getImei());
            json.put("loginLocation", loginLocation);
            json.put("districtId", districtId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.info("wechat-->startWeChatLogin");
        presenter.weChatLogin(json);
    }

    /**
     * Installs the custom auth page UI, resets privacyAgreed to the initial checkbox state, and
     * opens the SDK auth page with auto-finish on and 5 * 1000 = 5000 as the timeout. Event 6 sets
     * privacyAgreed, 7 clears it and 8 clears needFinishThis; other codes are only logged.
     */
    public final void initOneKeyLogin(Context appContext) {
        // The auth page views are built from the application context, not from this activity.
        Context applicationContext = appContext.getApplicationContext();
        setCustomUi(applicationContext);
        privacyAgreed = privacyInitState;
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        settings.setTimeout(5 * 1000);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Logger.info("[onEvent]. [" + cmd + "]message=" + msg, new Object[0]);
                switch (cmd) {
                    case 6:
                        privacyAgreed = true;
                        break;
                    case 7:
                        privacyAgreed = false;
                        break;
                    case 8:
                        needFinishThis = false;
                        break;
                    default:
                        break;
                }
            }
        });
        JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {

                // on success the content is the login token, which is kept out of the log
                Logger.info("jiguan" + "[" + code + "]message=" + (code == 6000 ? "***" : content) + ", operator=" + operator);

                // 6000 reaches the server only with a non-empty token; an empty one is handled
                // like a failure. 6002 is ignored and leaves the screen as it is. Every other code
                // shows the failure toast, sends the user to account login and closes this screen.
                switch (code) {
                    case 6000:
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.show("一键登录异常，请稍后重试或者使用其它方式登录");
                            LoginAccountActivity.start(PlaceholderOneKeyLoginActivity.this);
                            finish();
                            return;
                        }
                        // Unlike startWeChatLogin, a null location or area code stays in the map
                        // as a null entry instead of being dropped.
                        HashMap<String, Object> map = new HashMap<>(4);
                        map.put("channelCode", AppDebugUtils.getChannelCode(applicationContext) + "");
                        map.put("imei", DeviceIdHelper.get(applicationContext).getImei());
                        map.put("loginLocation", loginLocation);
                        map.put("districtId", districtId);
                        map.put("content", content);
                        presenter.fastLogin(map);
                        break;
                    case 6002:
                        break;
                    default:
                        ToastUtils.show("一键登录异常，请稍后重试或者使用其它方式登录");
                        LoginAccountActivity.start(PlaceholderOneKeyLoginActivity.this);
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * Must run before loginAuth so the page opens with this layout; onDestroy later swaps in an
     * empty config.
     */
    public final void setCustomUi(Context appContext) {
        JVerificationInterface.setCustomUIWithConfig(buildUiConfig(appContext), null);
    }


    /**
     * Presenter reports a failed login: show the toast, then close this screen.
     */
    @Override
    public void onLoginFailed(String failed) {
        showShortToast("一键登录异常，请稍后重试或者使用其它方式登录");
        finish();
    }

    /**
     * weChatMap is filled only by a completed WXEntryEvent; it is handed to BindPhoneActivity
     * before this screen closes.
     */
    @Override
    public void onNeedBind() {
        BindPhoneActivity.launch(this, weChatMap);
        finish();
    }


    /**
     * On success every activity tracked by ActivityStackManager is closed, not only this screen.
     */
    @Override
    public void onLoginSuccess(LoginSuccessBean loginSuccessBean) {
        ActivityStackManager.getInstance().finishAll();
    }

    /**
     * Combines SDK fields for the logo, number, login button and privacy clause with custom views
     * laid out by id in a RelativeLayout. The register text's id anchors the divider, the
     * other-login text, the line image and the third-party label; the line image's id anchors the
     * WeChat icon. Only the top back button is added with true; every other custom view passes
     * false.
     */
    public final JVerifyUIConfig buildUiConfig(Context mContext) {
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();

        //协议内容
        TextView tvPrivacy = new AppCompatTextView(mContext);
        RelativeLayout.LayoutParams tvPrivacyLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        String tvStr = "登录即代表同意《示例商城隐私政策》";
        tvPrivacy.setText(tvStr);
        tvPrivacy.setTextSize(13);
        int color_title = mContext.getResources().getColor(R.color.color_1515FF);
        tvPrivacy.setTextColor(color_title);
        tvPrivacyLp.topMargin = DensityUtils.dp(272);
        tvPrivacyLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvPrivacy.setLayoutParams(tvPrivacyLp);

        //创建注册的view
        TextView tvRegister = new AppCompatTextView(mContext);
        RelativeLayout.LayoutParams tvRegisterLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvRegister.setText("新用户注册");
        tvRegister.setPadding(0, DensityUtils.dp(30), 0, 0);
        tvRegister.setTextSize(14);
        // Without this id the align and below rules that refer to rId would have no anchor.
        tvRegister.setId(R.id.tv_register_account);
        tvRegister.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        tvRegisterLp.setMargins(0, DensityUtils.dp(302), 0, 0);
        tvRegisterLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvRegister.setLayoutParams(tvRegisterLp);

        //分割线
        View view = new View(mContext);
        // The divider is dp(8) tall and aligned to the register text's bottom, start and end, so
        // it spans exactly the text's width at its base.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(8));
        int rId = tvRegister.getId();
        view.setBackgroundColor(mContext.getResources().getColor(R.color.color_33FF1B1B));
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, rId);
        lp.addRule(RelativeLayout.ALIGN_START, rId);
        lp.addRule(RelativeLayout.ALIGN_END, rId);
        view.setLayoutParams(lp);


        //其他账号登录
        AppCompatTextView tvOtherLoginAccount = new AppCompatTextView(mContext);
        RelativeLayout.LayoutParams tvOtherLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvOtherLoginAccount.setText("其他账号登录");
        tvOtherLoginAccount.setTextSize(14);
        tvOtherLoginAccount.setTextColor(mContext.getResources().getColor(R.color.color_FF1B1B));
        tvOtherLoginAccount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_login_phone, 0, 0, 0);
        tvOtherLoginAccount.setCompoundDrawablePadding(DensityUtils.dp(5));
        tvOtherLp.setMargins(0, DensityUtils.dp(20), 0, 0);
        tvOtherLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Placed below the register text with a dp(20) top margin.
        tvOtherLp.addRule(RelativeLayout.BELOW, rId);
        tvOtherLoginAccount.setLayoutParams(tvOtherLp);

        //定义分割线
        AppCompatImageView strImg = new AppCompatImageView(mContext);
        RelativeLayout.LayoutParams sIp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        strImg.setBackgroundResource(R.mipmap.img_login_line);
        // Gives the line image the id that the WeChat icon is placed below.
        strImg.setId(R.id.third_ac_iv_line);
        sIp.addRule(RelativeLayout.BELOW, rId);
        // The line image (dp(80)) and the third-party label (dp(73)) are both below the register
        // text, so only their margins separate them vertically.
        sIp.topMargin = DensityUtils.dp(80);
        sIp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        strImg.setLayoutParams(sIp);
        //定义从第三方登录
        int lineId = strImg.getId();
        TextView tvLoginThird = new AppCompatTextView(mContext);
        RelativeLayout.LayoutParams tvLoginLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvLoginThird.setText("第三方登录");
        tvLoginThird.setTextSize(13);
        int colorTheme = mContext.getResources().getColor(R.color.color_999999);
        tvLoginThird.setTextColor(colorTheme);
        // -1 is RelativeLayout.TRUE, the value addRule(int, int) takes to switch a verb rule on.
        tvLoginLp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        tvLoginLp.addRule(RelativeLayout.BELOW, rId);
        tvLoginLp.topMargin = DensityUtils.dp(73);
        tvLoginThird.setLayoutParams(tvLoginLp);

        //创建微信登录的img图片
        AppCompatImageView iconImg = new AppCompatImageView(mContext);
        // The WeChat icon is a fixed dp(40) square, dp(30) below the line image.
        RelativeLayout.LayoutParams mlp = new RelativeLayout.LayoutParams(DensityUtils.dp(40), DensityUtils.dp(40));
        iconImg.setImageResource(R.mipmap.ic_share_wechat);
        mlp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        mlp.addRule(RelativeLayout.BELOW, lineId);
        mlp.setMargins(0, DensityUtils.dp(30), 0, 0);
        iconImg.setLayoutParams(mlp);

        ImageView loadingView = new ImageView(mContext);
        loadingView.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams lpLoading = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpLoading.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(lpLoading);
        AnimationUtils.loadAnimation(mContext, R.anim.umcsdk_anim_loading);
        //导航返回按钮
        AppCompatTextView mBackTitleBtn = new AppCompatTextView(getApplicationContext());
        RelativeLayout.LayoutParams mImgReturnBtnLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp(44));
        mBackTitleBtn.setPadding(DensityUtils.dp(18), 0, DensityUtils.dp(18), 0);
        mBackTitleBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mBackTitleBtn.setLayoutParams(mImgReturnBtnLP);

        //隐私界面导航返回按钮
        AppCompatTextView navBackBtn = new AppCompatTextView(getApplicationContext());
        RelativeLayout.LayoutParams navBackLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                , RelativeLayout.LayoutParams.MATCH_PARENT);
        navBackBtn.setPadding(DensityUtils.dp(18), 0, DensityUtils.dp(18), 0);
        navBackBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        navBackLp.addRule(RelativeLayout.CENTER_VERTICAL);
        navBackBtn.setLayoutParams(navBackLp);

        // Two agreement entries for the privacy clause; only the first carries joining text in its
        // third argument, the last has an empty one.
        ArrayList<PrivacyBean> privacyBeans = new ArrayList<>();
        privacyBeans.add(new PrivacyBean("《示例商城用户协议》", "https://m.shop.example/api/user_protocol.html", "和"));
        privacyBeans.add(new PrivacyBean("《示例商城隐私政策》", "https://m.shop.example/api/new_user_protocol.html", ""));


        Resources resources = getResources();
        // setPrivacyState(privacyInitState) gives the checkbox the same starting value that
        // initOneKeyLogin copies into privacyAgreed.
        configBuilder
                .setAuthBGImgPath("bg_login")
                .setNavReturnBtnHidden(true)
                .setNavHidden(true)
                .setLogoWidth(54)
                .setLogoHeight(54)
                .setLogoOffsetY(104)
                .setLogoHidden(false)
                .setLogoImgPath("app_logo")
                .setNumberColor(0xFF333333)
                .setNumberSize(21)
                .setNumFieldOffsetY(182)
                .setSloganHidden(true)
                .setLogBtnText("本机号码一键登录")
                .enableHintToast(true, Toast.makeText(mContext, "请同意服务条款", Toast.LENGTH_LONG))
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogBtnImgPath("select_default_btn_r5")
                .setLogBtnHeight(40)
                .setLogBtnWidth(240)
                .setLogBtnOffsetY(225)
                .setPrivacyOffsetY(20)
                .setPrivacyOffsetX(32)
                .setPrivacyTextSize(12)
                .setPrivacyText("登录即代表同意", "并使用本机号码登录")
                .setPrivacyNameAndUrlBeanList(privacyBeans)
                .setPrivacyNavColor(resources.getColor(R.color.color_FFFFFF))
                .setPrivacyNavTitleTextColor(resources.getColor(R.color.color_333333))
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyStatusBarTransparent(true)
                .setPrivacyNavTitleTextSize(15)
                .setPrivacyStatusBarColorWithNav(true)
                .setPrivacyStatusBarDarkMode(true)
                .setPrivacyCheckboxHidden(false)
                .setPrivacyCheckboxSize(17)
                .setPrivacyCheckboxInCenter(true)
                .setAppPrivacyColor(0xFF666666, 0xFF1515FF)
                .setUncheckedImgPath("ic_privacy_unchecked")
                .setCheckedImgPath("ic_privacy_checked")
                .setPrivacyState(privacyInitState)
                .setPrivacyVirtualButtonTransparent(true)
                .setPrivacyNavReturnBtn(navBackBtn)
                .setNavTransparent(true)
                .setStatusBarTransparent(true)
                .setVirtualButtonTransparent(true)
                .setStatusBarDarkMode(true)
                .addCustomView(view, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .addCustomView(tvRegister, false, new JVerifyUIClickCallback() {
                    // Opens the phone-registration check screen, then closes the SDK page.
                    @Override
                    public void onClicked(Context context, View view) {
                        CheckPhoneIsRegisterActivity.launch(PlaceholderOneKeyLoginActivity.this);
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                })
                .addCustomView(strImg, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .addCustomView(tvLoginThird, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {

                    }
                })
                .addCustomView(tvOtherLoginAccount, false, new JVerifyUIClickCallback() {
                    // Switches to account login and closes the SDK page; this activity stays open.
                    @Override
                    public void onClicked(Context context, View view) {
                        LoginAccountActivity.start(PlaceholderOneKeyLoginActivity.this);
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                })
                .addCustomView(iconImg, false, new JVerifyUIClickCallback() {
                    // WeChat icon: blocked with a toast until the checkbox is reported ticked.
                    // Otherwise the SDK page closes, needFinishThis is cleared so coming back does
                    // not end this screen, and WeChat authorization starts.
                    @Override
                    public void onClicked(Context context, View view) {
                        if (!privacyAgreed) {
                            showShortToastRes(R.string.agree_privacy_policy);
                        } else {
                            JVerificationInterface.dismissLoginAuthActivity();
                            needFinishThis = false;
                            openPrivacyPolicy();
                        }
                    }
                })
                .addCustomView(mBackTitleBtn, true, new JVerifyUIClickCallback() {
                    // Top back button closes this activity.
                    @Override
                    public void onClicked(Context context, View view) {
                        finish();
                    }
                });
        return configBuilder.build();
    }

    /**
     * Starts WeChat authorization through WxAuthHelper with this activity; parseSearchWord handles
     * the WXEntryEvent that carries its outcome.
     */
    public final void openPrivacyPolicy() {
        WxAuthHelper.authorize(this);
    }
}
