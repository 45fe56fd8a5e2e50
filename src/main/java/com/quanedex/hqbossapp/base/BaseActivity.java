/*
 * Base class for the app's activities. In onCreate it sets the layout from getLayoutId, registers
 * the activity with ActivityStackManager, optionally applies ImmersionBar styling and wraps the
 * view named by getStatusViewId in a LoadSir status layout, then calls initView and initData. The
 * ApiView callbacks map to toasts, a shared loading dialog and LoadSir pages. The setPageData
 * helpers fill a BaseQuickAdapter page by page and drive the SmartRefreshLayout from
 * getRefreshLayout. It also pins the font scale to 1 and passes low-memory events to Glide.
 */
package com.quanedex.hqbossapp.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.base.mvp.ApiView;
import app.base.mvp.ViewHelper;
import ui.state.ErrorView;
import ui.state.NoNetworkView;
import app.ui.helpers.ActivityStackManager;
import app.ui.helpers.KeyboardUtil;
import app.ui.helpers.ToastUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class BaseActivity extends AppCompatActivity implements ApiView {

    public Activity activity;
    public AlertDialog loadingDialog;
    public LoadService statusHelper;
    /**
     * 上一次 按钮点击时间  用于 快速点击操作
     */
    public static long lastClickTime;

    /**
     * 快速点击
     *
     * @return
     */
    public static boolean isFastClick() {
        // lastClickTime is static, so one one-second window is shared by every BaseActivity
        // subclass. It starts at 0, so the first call returns false. A call 400 ms after an
        // accepted click at 5000 ms returns true and leaves lastClickTime at 5000, so the window
        // runs from the last accepted click, not the last attempt.
        if (System.currentTimeMillis() - lastClickTime >= 1000L) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch before normal dispatch. A subclass whose input field must keep the
        // keyboard returns false from shouldHideKeyboard. This relies on the activity field, which
        // onCreate sets.
        if (shouldHideKeyboard()) {
            KeyboardUtil.hideKeyboardOnTouch(activity, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 输入法是否需要隐藏 布局
     *
     * @return
     */
    public boolean shouldHideKeyboard() {
        return true;
    }

    @Override
    public void showErrorView() {
        // Only stops the refresh and load-more animations. The LoadSir error page is shown by
        // showMessage, not here.
        finishRefresh();
        finishLoadMore();
    }

    @IdRes
    public int getStatusViewId() {
        // -1 is not a real id. A subclass that returns true from usesStatusView must override this
        // so onCreate can find the view to wrap.
        return -1;
    }

    /**
     * 重试按钮点击事件
     */
    public void onRetryClick() {

    }

    @Override
    public void setTotalCount(int totalCount) {
        ViewHelper.initViewWithId(this, totalCount);
    }

    /**
     * 是否需要使用沉浸式样式
     *
     * @return boolean
     */
    public boolean usesImmersionBar() {
        return true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. setContentView must run before findViewById looks up the status
        // view, and statusHelper is assigned before initView and initData so both can use it.
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        ActivityStackManager.getInstance().addActivity(this);
        if (usesImmersionBar()) {
            initImmersionBar();
        }
        if (usesStatusView()) {
            View activity_root = findViewById(getStatusViewId());
            // LoadSir wraps the found view, and a tap on its retry area calls onRetryClick.
            statusHelper = LoadSir.getDefault().register(activity_root, reloadView -> onRetryClick());
        }
        initView();
        initData();
    }

    /**
     * 是否需要声明的布局
     *
     * @return true 需要声明布局
     */
    public boolean usesStatusView() {
        return false;
    }

    /**
     * 获取刷新布局
     *
     * @return SmartRefreshLayout
     */
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    public void initView() {

    }

    /**
     * 获取布局id
     *
     * @return R.layout.testId
     */
    public abstract int getLayoutId();

    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getInstance().removeActivity(this);  //移除堆栈
        // Dismisses the loading dialog so it does not outlive the activity.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        showShortToast(message);
        // statusHelper stays null unless usesStatusView returned true, so activities without a
        // status view only get the toast.
        if (statusHelper != null) {
            statusHelper.showCallback(ErrorView.class);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        com.bumptech.glide.Glide.get((Context) this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN means the app's UI is no longer visible, so Glide's memory cache
        // is cleared outright. Every level, this one included, is also passed to Glide's own
        // trimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            com.bumptech.glide.Glide.get((Context) this).clearMemory();
        }
        com.bumptech.glide.Glide.get((Context) this).trimMemory(level);
    }

    @Override
    public void showNetworkError() {
        showShortToastRes(R.string.no_network_toast);
        if (statusHelper != null) {
            statusHelper.showCallback(NoNetworkView.class);
        }
    }

    public void showCenterToast(String toast) {
        // These setters style ToastUtils before the text is shown. showCenterLongToast repeats the
        // same steps with the long duration.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        ToastUtils.setBackgroundRes(R.drawable.shape_center_toast_bg);
        ToastUtils.setMargin(8, 8);
        ToastUtils.showShort(toast);
        ToastUtils.show();
    }

    public void showCenterLongToast(String toast) {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        ToastUtils.setBackgroundRes(R.drawable.shape_center_toast_bg);
        ToastUtils.setMargin(8, 8);
        ToastUtils.showLong(toast);
        ToastUtils.show();
    }

    public void showLongToast(String message) {
        ToastUtils.showLong(message);
    }

    public void showShortToast(String message) {
        ToastUtils.showShort(message);
    }

    public void showLongToastRes(@StringRes int resId) {
        showLongToast(getString(resId));
    }

    public void showShortToastRes(@StringRes int resId) {
        showShortToast(getString(resId));
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    public void showLoadingDialog() {
        // The dialog is built on the first call and reused afterwards. The back key can dismiss
        // it, but a touch outside cannot.
        if (loadingDialog == null) {
            @SuppressLint("InflateParams") View customView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            loadingDialog = new LoadingDialog(this, R.style.DimFalseDialogFragment);
            loadingDialog.setCancelable(true);
            loadingDialog.setView(customView);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Showing a dialog while the activity is finishing can fail on a dead window token, so the
        // show is skipped then.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog has been created yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showContent() {
        if (statusHelper != null) {
            statusHelper.showSuccess();
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        // Forces the font scale to 1 so sp text sizes ignore the system font-size setting. With
        // fontScale 1.3, the returned resources come from a context built with 1.0, and
        // scaledDensity is reset to equal density. The fontScale change is written into the
        // Configuration object obtained from super.getResources.
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            Context config = createConfigurationContext(configuration);
            res = config.getResources();
            displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;    //解决字体大小受手机设置影响问题
        }
        return res;
    }

    /**
     * 存储列表数据
     *
     * @param adapter    adapter
     * @param data       data
     * @param pageIndex  pageIndex
     * @param defaultNum defaultNum
     * @param <T>        <T>
     */
    public <T> void setPageData(BaseQuickAdapter<T, BaseViewHolder> adapter, List<T> data,
                                int pageIndex, int defaultNum) {
        // Page 1 replaces the list through adapter.b; later pages append through adapter.a.
        // defaultNum is the page size: a first page with at least defaultNum items passes true to
        // setEnableLoadMore, a shorter or null first page passes false.
        if (pageIndex == 1) {
            // finishRefresh also clears any earlier no-more-data state. Example with defaultNum
            // 10: a first page of 10 items enables load more, and one of 7 disables it. A later
            // page of 4 is appended and loading ends with no more data. A later page of 10 is
            // appended and loading can continue. A null or empty later page appends nothing and
            // ends with no more data.
            finishRefresh();
            adapter.setList(data);
            SmartRefreshLayout refreshLayout = getRefreshLayout();
            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(true);
                if (data != null && data.size() >= defaultNum) {
                    refreshLayout.setEnableLoadMore(true);//打开数据加载
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        } else {
            if (data != null && !data.isEmpty()) {
                if (data.size() < defaultNum) {
                    finishLoadMoreWithNoMoreData();
                    adapter.addData(data);
                } else {
                    finishLoadMore();
                    adapter.addData(data);
                }
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Same rules as the overload above; later pages end loading on the passed layout, or through
     * getRefreshLayout when it is null.
     */
    public <T> void setPageData(BaseQuickAdapter<T, BaseViewHolder> adapter, List<T> data,
                                SmartRefreshLayout refreshLayout,
                                int pageIndex, int defaultNum) {
        if (pageIndex == 1) {
            // finishRefresh still acts on getRefreshLayout. Enabling refresh and load more uses
            // the passed layout instead, and is skipped when that layout is null.
            finishRefresh();
            adapter.setList(data);
            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(true);
                if (data != null && data.size() >= defaultNum) {
                    refreshLayout.setEnableLoadMore(true);//打开数据加载
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        } else {
            if (data != null && !data.isEmpty()) {
                if (data.size() < defaultNum) {
                    endLoadMore(refreshLayout, true);
                    adapter.addData(data);
                } else {
                    endLoadMore(refreshLayout, false);
                    adapter.addData(data);
                }
            } else {
                endLoadMore(refreshLayout, true);
            }
        }
    }

    /**
     * A given layout is finished only while it is in the Loading state, matching finishLoadMore
     * and finishLoadMoreWithNoMoreData. A null layout falls back to those two methods.
     */
    private void endLoadMore(SmartRefreshLayout refreshLayout, boolean noMoreData) {
        if (refreshLayout == null) {
            if (noMoreData) {
                finishLoadMoreWithNoMoreData();
            } else {
                finishLoadMore();
            }
            return;
        }
        if (RefreshState.Loading == refreshLayout.getState()) {
            if (noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    public void finishLoadMore() {
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            // Checking for the Loading state makes this a no-op when no load-more is running, for
            // example when it is called from showErrorView.
            if (RefreshState.Loading == refreshLayout.getState()) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    public void finishLoadMoreWithNoMoreData() {
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            if (RefreshState.Loading == refreshLayout.getState()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public void finishRefresh() {
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            // resetNoMoreData runs whatever the state, so a new refresh lets more pages load again
            // after an earlier page reported no more data.
            refreshLayout.resetNoMoreData();
            if (RefreshState.Refreshing == refreshLayout.getState()) {
                refreshLayout.finishRefresh();
            }
        }
    }
}
