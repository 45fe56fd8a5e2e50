/*
 * Base fragment that tracks whether it is really visible to the user. It combines
 * onActivityCreated, hidden changes, setUserVisibleHint, pause and resume, and a
 * LazyLoadBaseFragment parent's visibility. setUserVisible is the single gate: it fires
 * onFirstUserVisible once per view, onUserVisible and onUserInvisible on each change, and passes
 * the change on to child LazyLoadBaseFragments. The ApiView callbacks and paging helpers follow
 * BaseActivity; the loading dialog is delegated to a BaseActivity host.
 */
package com.quanedex.hqbossapp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.base.mvp.ApiView;
import app.base.mvp.ViewHelper;
import ui.state.ErrorView;
import ui.state.NoNetworkView;
import app.ui.helpers.ToastUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class LazyLoadBaseFragment extends Fragment implements ApiView {
    public Context context;
    public Activity activity;
    public View statusView = null;
    // 声明布局
    public LoadService statusHelper;
    /**
     * Reset to true in onDestroyView, so a recreated view triggers onFirstUserVisible again.
     */
    public boolean isFirstVisible = true;
    /**
     * Gates setUserVisibleHint. A hint that arrives before onActivityCreated is only stored by the
     * framework, and onActivityCreated reads it later.
     */
    public boolean isActivityCreated = false;
    public boolean isUserVisible = false;
    public String tag = this.getClass().getSimpleName();
    //上一次 按钮点击时间  用于 快速点击操作
    public static long lastClickTime;

    /**
     * 快速点击
     *
     * @return
     */
    public static boolean isFastClick() {
        // This static is separate from BaseActivity's and is shared by every LazyLoadBaseFragment.
        // It uses the same one-second window, measured from the last accepted click.
        if (System.currentTimeMillis() - lastClickTime >= 1000L) {
            lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 父fragment是否可见
     *
     * @return ture 不可见
     */
    public final boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        // Only a LazyLoadBaseFragment parent can block visibility. No parent, or a parent of any
        // other type, counts as visible.
        return parentFragment instanceof LazyLoadBaseFragment
                && !((LazyLoadBaseFragment) parentFragment).isVisibleToUser();
    }

    public final boolean isVisibleToUser() {
        return isUserVisible;
    }

    public void onFirstUserVisible() {
        Logger.d(tag + "  对用户第一次可见", new Object[0]);
    }

    public void onUserInvisible() {
        Logger.d(tag + "  对用户不可见", new Object[0]);
    }

    public void onUserVisible() {
        Logger.d(tag + "  对用户可见", new Object[0]);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        // The first point where visibility can be decided. A fragment that is not hidden and whose
        // hint is true becomes visible here.
        if (!this.isHidden() && getUserVisibleHint()) {
            setUserVisible(true);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires an Activity context.
        this.activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        statusView = inflater.inflate(getLayoutId(), container, false);
        // When usesImmersionBar is true, the whole inflated layout is wrapped and LoadSir's load
        // layout becomes the returned root. Otherwise, with hasStatusView, only the child found by
        // getStatusViewId is wrapped and the inflated layout is returned unchanged. initViews
        // receives whichever root is returned.
        if (usesImmersionBar()) {
            statusHelper = LoadSir.getDefault().register(statusView, reloadView -> onRetryClick());
            statusView = statusHelper.getLoadLayout();
        } else if (hasStatusView()) {
            View mRootView = statusView.findViewById(getStatusViewId());
            statusHelper = LoadSir.getDefault().register(mRootView, reloadView -> onRetryClick());
        }
        initViews(statusView);
        return statusView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the first-visible flag and the hint gate so the next view goes through
        // first-visible handling again.
        isFirstVisible = true;
        isActivityCreated = false;
    }

    public abstract void initViews(View view);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d(tag + "  onHiddenChanged" + " dispatchChildVisibleState " + " hidden " + hidden, new Object[0]);

        // A request to become visible can still be refused while a LazyLoadBaseFragment parent is
        // invisible.
        if (hidden) {
            setUserVisible(false);
        } else {
            setUserVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that currently counts as visible and has a true hint is made invisible.
        // Pages whose hint is already false are left as they are.
        if (isUserVisible && getUserVisibleHint()) {
            setUserVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first visibility, onActivityCreated and setUserVisibleHint decide. Resume
        // only restores visibility after a pause.
        if (isFirstVisible) {
            return;
        }

        if (!isHidden() && !isUserVisible && getUserVisibleHint()) {
            setUserVisible(true);
        }
    }

    /**
     * 向子Fragment分发对用户可见事件
     *
     * @param visible true可见
     */
    public final void dispatchUserVisible(boolean visible) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (fragments.isEmpty()) {
            return;
        }

        // Children that are not LazyLoadBaseFragment, are hidden, or have a false hint are
        // skipped, so only children that would be visible on their own follow the parent.
        for (Fragment child : fragments) {
            if (!(child instanceof LazyLoadBaseFragment)) {
                continue;
            }
            if (child.isHidden()) {
                continue;
            }
            if (!child.getUserVisibleHint()) {
                continue;
            }

            LazyLoadBaseFragment fragment = (LazyLoadBaseFragment) child;
            fragment.setUserVisible(visible);
        }
    }

    /**
     * 设置用户可见性
     *
     * @param visible visible
     */
    public final void setUserVisible(boolean visible) {
        // Example: a child asked to become visible while its parent is invisible returns here, and
        // when the parent later becomes visible, dispatchUserVisible(true) reaches the child
        // again. The equality check turns repeated calls into no-ops, so the callbacks fire once
        // per change.
        if (visible && isParentInvisible()) {
            return;
        }
        if (isUserVisible == visible) {
            return;
        }

        isUserVisible = visible;

        // On show, this fragment's own callbacks run before its children's. On hide, the children
        // are hidden first and onUserInvisible runs last.
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstUserVisible();
            }
            onUserVisible();
            dispatchUserVisible(true);
        } else {
            dispatchUserVisible(false);
            onUserInvisible();
        }
    }

    /**
     * onCreateView 之后 首次对用户可见
     *
     * @param isVisibleToUser isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only on a change from the current state. Before onActivityCreated it does nothing
        // beyond the hint stored by super.
        if (isActivityCreated) {
            if (isVisibleToUser && !isUserVisible) {
                setUserVisible(true);
            } else if (!isVisibleToUser && isUserVisible) {
                setUserVisible(false);
            }
        }
    }

    /**
     * 获取布局id
     *
     * @return R.layout.test
     */
    public abstract int getLayoutId();

    /**
     * 是否需要在指定布局上注册状态布局
     */
    public boolean hasStatusView() {
        return false;
    }

    public void showLongToast(String message) {
        ToastUtils.showLong(message);
    }

    public void showShortToast(String message) {
        ToastUtils.showShort(message);
    }

    public void showShortToastRes(@StringRes int resId) {
        showShortToast(getString(resId));
    }

    public void showLongToastRes(@StringRes int resId) {
        showLongToast(getString(resId));
    }

    public void showLoading2() {
        // After detach, getActivity is null and the instanceof fails, so nothing happens. A host
        // that is not a BaseActivity gets no dialog either.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    /**
     * 是否在整个根布局上注册状态布局
     *
     * @return boolean
     */
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void showMessage(String message) {
        showShortToast(message);
        if (statusHelper != null) {
            statusHelper.showCallback(ErrorView.class);
        }
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void showContent() {
        if (statusHelper != null) {
            statusHelper.showSuccess();
        }
    }

    @Override
    public void showNetworkError() {
        showShortToastRes(R.string.no_network_toast);
        if (statusHelper != null) {
            statusHelper.showCallback(NoNetworkView.class);
        }
    }

    @Override
    public void showErrorView() {
        // Ends refresh and load-more only. The status view is left unchanged.
        finishRefresh();
        finishLoadMore();
    }

    @Override
    public void setTotalCount(int totalCount) {
        ViewHelper.initViewWithId(this, totalCount);
    }

    /**
     * 重试按钮点击事件
     */
    public void onRetryClick() {
    }

    /**
     * 获取刷新布局
     *
     * @return SmartRefreshLayout
     */
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    public <T> void setPageData(BaseQuickAdapter<T, BaseViewHolder> adapter, List<T> data,
                                int pageIndex, int defaultNum) {
        if (pageIndex == 1) {
            // Same paging rules as BaseActivity.setPageData: with defaultNum 10, a first page of 7
            // disables load more, and a later empty page ends with no more data. Everything here
            // is driven by this fragment's getRefreshLayout.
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

    public void finishLoadMore() {
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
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
            // Runs whatever the state, so a new first page lets more pages load again.
            refreshLayout.resetNoMoreData();
            if (RefreshState.Refreshing == refreshLayout.getState()) {
                refreshLayout.finishRefresh();
            }
        }
    }

    @IdRes
    public int getStatusViewId() {
        // -1 is not a real id. A subclass that returns true from hasStatusView must override this.
        return -1;
    }
}
