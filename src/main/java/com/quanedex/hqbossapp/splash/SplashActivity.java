/*
 * Shows the launch screen with the app version, then waits 2.1 seconds. If the cached privacy
 * consent flag is true it opens MainActivity at once; otherwise it shows a consent dialog that
 * cannot be cancelled. Accepting saves true and opens MainActivity, and declining saves false and
 * exits. Opening MainActivity also marks AMap privacy consent and queues third-party SDK setup to
 * run once the main queue goes idle. During startup the class also installs global LoadSir state
 * pages and SmartRefresh header and footer creators, and onDestroy dismisses the dialog and
 * cancels the pending jump.
 */
package com.quanedex.hqbossapp.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.amap.api.location.AMapLocationClient;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.utils.androidutilcode.Utils;
import com.logic.huaqi.R;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import com.afollestad.materialdialogs.MaterialDialog;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.base.HqConfig;
import app.splash.JiguangInitCallback;
import ui.state.EmptyView;
import ui.state.ErrorView;
import ui.state.LoadingView;
import ui.state.NoNetworkView;
import app.ui.helpers.ProtocolClickSpan;
import app.ui.helpers.CacheUtils;
import app.ui.helpers.AppDebugUtils;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.callback.SuccessCallback;

/**
 * SplashActivity
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * 当前apk版本号
     */
    @BindView(R.id.tv_splash_version)
    public TextView mTvSplashVersion;
    /**
     * 启动页
     */
    @BindView(R.id.image)
    public AppCompatImageView mImage;

    /**
     * 用户隐私保护提示弹窗
     */
    public MaterialDialog agreementDialog;
    /**
     * Created in scheduleSplashJump on the main thread; onDestroy clears it so the delayed jump
     * cannot run on a destroyed activity.
     */
    public Handler splashHandler;

    /**
     * 导航到主界面
     */
    public static void navigateToMain(SplashActivity splashActivity) {
        // Static entry used by the delayed runnable; it does the same as calling startMainActivity
        // on the instance.
        splashActivity.startMainActivity();
    }

    /**
     * 展示用户协议弹窗
     */
    public static void showAgreement(SplashActivity splashActivity) {
        splashActivity.showAgreementDialog();
    }

    /**
     * 本机号码认证预登陆
     */
    public static void preLogin(SplashActivity splashActivity) {
        splashActivity.doPreLogin();
    }

    //A user could have changed the font size in Settings but we want to override it
    //By changing the configuration it could take effect.
    @Override
    public Resources getResources() {
        // Returns resources with the font scale fixed at 1, so sp sizes ignore the system font
        // setting. When the scale differs, a configuration context with scale 1 supplies the
        // resources, and the original metrics get scaledDensity equal to density. For example,
        // with density 3.0 and scale 1.3, scaledDensity becomes 3.0 instead of 3.9.
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // At scale 1 the original resources are returned unchanged and no context is created.
        if (config.fontScale != 1) {//Performance
            config.fontScale = 1;
            Context context = createConfigurationContext(config);

            resources = context.getResources();
            dm.scaledDensity = dm.density * config.fontScale;
        }

        return resources;
    }

    /**
     * 初始化视图
     */
    public void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.image_title)
                .navigationBarColor(R.color.colorPrimary) //导航栏颜色
                .statusBarDarkFont(false) //状态栏文字是否为暗色
                .navigationBarDarkIcon(true) //导航栏图标是否为暗色
                .init();

        //设置app版本号
        mTvSplashVersion.setText(getVersionText(SplashActivity.this));
        // The handler posts to the main looper, so the delayed jump cannot run before initView
        // returns and the two setup calls below finish.
        scheduleSplashJump();
        initModules();
        initSmartRefresh();
    }

    /**
     * 初始化第三方模块
     */
    public final void initModules() {
        // 绑定全局通用异常页面
        LoadSir.Builder builder = LoadSir.beginBuilder();
        // Each state page is registered on the global LoadSir builder, so screens using LoadSir
        // can switch between these.
        builder.addCallback(new ErrorView());
        builder.addCallback(new EmptyView());
        builder.addCallback(new LoadingView());
        builder.addCallback(new NoNetworkView());
        // Targets start in the success state, so their own content shows until a call switches
        // them.
        builder.setDefaultCallback(SuccessCallback.class);

        // commit installs this builder as the global default for later LoadSir registrations.
        builder.commit();
    }

    /**
     * 初始化刷新配置
     */
    public final void initSmartRefresh() {
        // 设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultHeaderCreator());
        // 设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultFooterCreator());

        // 修改全局默认文字
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.classics_footer_nothing);
    }

    /**
     * 初始化X5环境
     */
    public final void initX5Environment() {
        // x5内核初始化接口
        QbSdk.setTbsListener(null);
        // The listener and the callback are both null, so nothing reports when X5 loading
        // finishes; this runs inside the idle handler from initSdks.
        QbSdk.initX5Environment(getApplication(), null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView so the splash layout
        // inflates with it.
        setTheme(R.style.AppTheme); // 设置闪屏为正式主题
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding needs the content view set first, and initView reads the bound version text, so
        // this order is fixed.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        // Dismissing a showing dialog here keeps its window from outliving the activity.
        if (null != agreementDialog && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
        if (splashHandler != null) {
            // Passing null removes every pending callback, including the 2.1-second jump if it has
            // not run yet.
            splashHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 执行本机号码认证预登陆
     */
    public final void doPreLogin() {
        // Waits up to 5200 ms for a result; the listener only logs it.
        JVerificationInterface.preLogin(this, 5200, new PreLoginListener() {
            @Override
            public void onResult(int code, String message) {
                com.orhanobut.logger.Logger.d("jiguan[" + code + "]message=" + message);
                // Any result code other than 7000 clears the cached pre-login state.
                if (code != 7000) {
                    JVerificationInterface.clearPreLoginCache();
                }
            }
        });
    }

    /**
     * 显示用户隐私政策与协议提示弹窗
     */
    public final void showAgreementDialog() {
        View view = LayoutInflater.from(SplashActivity.this).inflate(R.layout.dialog_terms_of_the_agreement, null, false);

        TextView content = view.findViewById(R.id.ac_tv_content);

        // The content string must contain both link texts; if either is missing, indexOf returns
        // -1 and setSpan throws IndexOutOfBoundsException. Only the first occurrence of each text
        // gets a span.
        String text = getResources().getString(R.string.agreement_dialog_content);
        SpannableString spannableString = new SpannableString(text);

        // "用户协议内容"文字下划线
        String user_agreement_text = getResources().getString(R.string.user_agreement_text);
        int indexOfUserAgreementText = text.indexOf(user_agreement_text);
        spannableString.setSpan(new ProtocolClickSpan(this,
                        getResources().getString(R.string.user_agreement_title),
                        ContextCompat.getColor(this, R.color.agreement_dialog_link_text_color),
                        false,
                        1),
                indexOfUserAgreementText, indexOfUserAgreementText + user_agreement_text.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // "隐私政策内容"文字划线
        String privacy_policy_text = getResources().getString(R.string.privacy_policy_text);
        int indexOfPrivacyPolicy = text.indexOf(privacy_policy_text);
        spannableString.setSpan(new ProtocolClickSpan(this,
                        getResources().getString(R.string.privacy_policy_title),
                        ContextCompat.getColor(this, R.color.agreement_dialog_link_text_color),
                        false,
                        2),
                indexOfPrivacyPolicy, indexOfPrivacyPolicy + privacy_policy_text.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the tap background on the links, and LinkMovementMethod is
        // what delivers taps to the click spans.
        content.setHighlightColor(Color.TRANSPARENT);
        content.setText(spannableString);
        content.setMovementMethod(LinkMovementMethod.getInstance());

        View leftBtn = view.findViewById(R.id.ac_btn_left);
        View rightBtn = view.findViewById(R.id.ac_btn_right);

        leftBtn.setOnClickListener(v -> {
            // Decline stores false, closes the dialog and exits, so the next launch shows the
            // dialog again.
            CacheUtils.getInstance(SplashActivity.this).putBoolean("agreement_disclaimer_privacy_policy", false);
            agreementDialog.dismiss();
            AppDebugUtils.exitApp();
        });

        rightBtn.setOnClickListener(v -> {
            // Accept first adds the debug-only log adapter, the same step the consented branch of
            // the delayed jump takes, then stores true and opens the main screen.
            com.orhanobut.logger.Logger.addLogAdapter(new PrivacyPreLoginCallback());
            CacheUtils.getInstance(SplashActivity.this).putBoolean("agreement_disclaimer_privacy_policy", true);
            agreementDialog.dismiss();
            startMainActivity();
        });

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(view, false);
        // With auto-dismiss off, the buttons must dismiss the dialog themselves. Because it is not
        // cancelable, back presses and outside taps are ignored, so one of the two buttons is the
        // only way out.
        builder.autoDismiss(false);
        builder.cancelable(false);
        // Assigned before any tap can arrive, so the button lambdas see a non-null dialog.
        agreementDialog = builder.show();
    }

    /*
     * 开启主界面
     */
    public final void startMainActivity() {
        // ----------地图隐私政策合规检查-----------
        AMapLocationClient.updatePrivacyShow(this, true, true);
        // AMap privacy notice and consent are set before SDK setup and the main screen, since AMap
        // requires both before a location client is used.
        AMapLocationClient.updatePrivacyAgree(this, true);

        // Only queues work; the SDKs start when the main queue goes idle, after startActivity and
        // finish below.
        initSdks();
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // jump and remove this page
        finish();
    }

    /**
     * 获取本版App版本号
     */
    public static String getVersionText(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionName = "";
        try {
            // For example, versionName "1.2.0" gives "版本号 1.2.0". A missing package leaves the
            // name empty, and a null versionName becomes the text "null".
            versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "版本号 " + versionName;
    }

    /**
     * 计划启动页跳转
     */
    public final void scheduleSplashJump() {
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here because initView runs from onCreate.
        splashHandler = new Handler();
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 用户隐私保护同意未同意？
                if (CacheUtils.getInstance(getApplication().getApplicationContext()).getBoolean("agreement_disclaimer_privacy_policy")) {
                    // Set to false only on this path, where consent was stored earlier; the dialog
                    // path does not touch it.
                    HqConfig.isInitialized = false;
                    com.orhanobut.logger.Logger.addLogAdapter(new PrivacyPreLoginCallback());
                    navigateToMain(SplashActivity.this);
                } else {
                    // Skips the dialog when the activity is already finishing, since showing it
                    // then would attach a window to a closing activity.
                    if (!SplashActivity.this.isFinishing()) {
                        showAgreement(SplashActivity.this);
                    }
                }
            }
        }, 2100);
    }

    /**
     * 初始化多个第三方集成SDK
     */
    public final void initSdks() {
        // Returning false removes the idle handler after one run, so the setup happens once per
        // call.
        Looper.myQueue().addIdleHandler(() -> {
            boolean isDebugMode = AppDebugUtils.isDebug();
            if (!isDebugMode) {
                // Crash reporting starts only in non-debug builds.
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            }

            initX5Environment();
            // The policy grant is submitted before MobSDK.init, and setAuth comes before the
            // JVerification init, so both SDKs see consent when they start.
            MobSDK.submitPolicyGrantResult(true, null);
            MobSDK.init(getApplicationContext());

            // 初始化Android util code
            Utils.init(getApplicationContext());

            // 初始化极光认证服务
            JCollectionAuth.setAuth(getApplicationContext(), true);
            JVerificationInterface.setDebugMode(isDebugMode);
            // The start time and this activity are handed to JiguangInitCallback along with the
            // init.
            long start = System.currentTimeMillis();
            JVerificationInterface.init(getApplicationContext(), new JiguangInitCallback(this, start));

            return false;
        });
    }

    /**
     * 自定义上啦加载更多Footer
     */
    public static class DefaultFooterCreator implements DefaultRefreshFooterCreator {
        @NonNull
        @Override
        public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout refreshLayout) {
            ClassicsFooter classicsFooter = new ClassicsFooter(context);

            // Sets the footer's arrow and progress drawable size to 20, in SmartRefresh's dp
            // units.
            classicsFooter.setDrawableSize(20.0F);
            return classicsFooter;
        }
    }

    /**
     * 自定义下拉刷新Head
     */
    public static class DefaultHeaderCreator implements DefaultRefreshHeaderCreator {
        /**
         * Each time a header is created, it also sets the primary colors on the layout being
         * built: colorPrimary as the background and color_666666 as the accent.
         */
        @NonNull
        @Override
        public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout refreshLayout) {
            // 设置主题颜色
            refreshLayout.setPrimaryColorsId(R.color.colorPrimary, R.color.color_666666);

            return new ClassicsHeader(context);
        }
    }

    /**
     * A log adapter that lets Logger print only when AppDebugUtils reports a debug build; both
     * consent paths add it.
     */
    public static class PrivacyPreLoginCallback extends com.orhanobut.logger.AndroidLogAdapter {
        @Override
        public boolean isLoggable(int code, @Nullable String message) {
            return AppDebugUtils.isDebug();
        }
    }
}
