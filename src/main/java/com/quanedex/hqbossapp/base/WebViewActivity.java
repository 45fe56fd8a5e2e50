/*
 * Shows a web page inside an X5 web view under a title bar with a back button and a progress bar.
 * start() puts the url and title into intent extras, and initData reads them back with
 * readIntentExtras, sets zoom options, loads the url and shows the title. initView binds the views
 * and calls setupWebView, so initData depends on the views already being bound. In setupWebView,
 * page and progress callbacks drive the progress bar, and a bridge lets page scripts ask for the
 * member upgrade screen. Back presses walk the web history first, and onDestroy tears the web view
 * down.
 */
package com.quanedex.hqbossapp.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.HqConfig;
import com.quanedex.hqbossapp.mine.activity.OpenMemberActivity;
import com.quanedex.hqbossapp.widget.webview.X5WebView;
import com.logic.huaqi.R;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * webView 加载
 */
public class WebViewActivity extends BaseActivity {

    /**
     * These fields are public so that WebViewActivity_ViewBinding can assign them directly; they
     * stay null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.progressBar)
    public ContentLoadingProgressBar mProgressBar;
    @BindView(R.id.x5_webView)
    public X5WebView mX5WebView;

    /**
     * Filled from the "url" and "title" extras; either can remain null when the extra is absent.
     */
    public String url;
    public String title;

    /**
     * The extra keys "url" and "title" must match the keys that readIntentExtras reads.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public final void setupWebView() {
        mProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.shape_progressbar_color));
        mX5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Hides the bar when a page finishes loading; onPageStarted shows it again for
                // every later load, including history navigation.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                mProgressBar.setVisibility(View.VISIBLE);
            }
        });

        mX5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // WebChromeClient reports progress from 0 to 100, which matches the progress bar's
                // default maximum, so the value is passed through unchanged.
                mProgressBar.setProgress(i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });

        // Page scripts reach the bridge as window.android; only methods marked
        // @JavascriptInterface are visible to them.
        mX5WebView.addJavascriptInterface(new JsBridge(this), "android");
    }

    /**
     * 提供给JS调用的方法
     */
    public class JsBridge {

        public JsBridge(Context context) {
        }

        /**
         * 会员升级
         */
        @JavascriptInterface
        public void memberUpgrade() {
            // Opens the member page through the base class's activity reference when logged in;
            // otherwise shows the login toast and does nothing else.
            if (HqConfig.isLoggedIn()) {
                OpenMemberActivity.start(activity);
            } else {
                showLongToastRes(R.string.show_toast_login);
            }
        }

    }

    public final void readIntentExtras() {
        // When there is no intent, url and title keep their previous values, which are null on
        // first launch.
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
        }
    }

    @Override
    public void initView() {
        // Binding must come first, because setupWebView and every later call use the bound view
        // fields.
        ButterKnife.bind(this);

        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);

        setupWebView();
    }

    @Override
    public void onBackPressed() {
        // mX5WebView is null after onDestroy. While the page has history, back steps one page
        // back, and the activity closes only when no history remains.
        if (mX5WebView != null) {
            if (mX5WebView.canGoBack()) {
                mX5WebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (mX5WebView != null) {
            // Loading is stopped and the client is removed before destroy, so page callbacks no
            // longer reach the progress bar. A failure in the cookie sync stop is caught so that
            // destroy still runs. The field is then nulled so that the onBackPressed guard skips
            // the web view.
            mX5WebView.stopLoading();
            mX5WebView.removeAllViewsInLayout();
            mX5WebView.removeAllViews();
            mX5WebView.setWebViewClient(null);
            try {
                CookieSyncManager.getInstance().stopSync();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mX5WebView.destroy();
            mX5WebView = null;
        }

        super.onDestroy();
    }

    /**
     * The binding class attaches this handler to the back text view; it closes the activity at
     * once, without walking web history as the system back does.
     */
    @OnClick
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        readIntentExtras();

        // Zoom is turned on both for gestures and for the on-screen controls.
        WebSettings webSettings = mX5WebView.getSettings();
        // 用于设置缩放控制
        webSettings.setBuiltInZoomControls(true);
        // 用于设置是否支持变焦
        webSettings.setSupportZoom(true);
        // 用于设置显示缩放控件
        webSettings.setDisplayZoomControls(true);

        // A null or empty url loads nothing, but the title is still set.
        if (!TextUtils.isEmpty(url)) {
            mX5WebView.loadUrl(url);
        }

        // A null title shows empty text.
        mAcTvTitle.setText(title);
    }

    /**
     * layout id
     *
     * @return layout id
     */
    @Override
    public int getLayoutId() {
        // This layout must contain all four view ids that the binding class looks up, or binding
        // throws.
        return R.layout.activity_web_view;
    }

}
