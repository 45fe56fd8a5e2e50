/*
 * Dialog fragment base class that implements ApiView for its presenter. Messages and network
 * errors are shown as toasts, the error view and the total count go through ViewHelper, and the
 * loading and content callbacks do nothing. The presenter is created after super.onCreate and
 * detached after super.onDestroy.
 */
package com.quanedex.hqbossapp.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.logic.huaqi.R;

import app.base.mvp.ApiPresenter;
import app.base.mvp.ApiView;
import app.base.mvp.ViewHelper;
import app.ui.helpers.ToastUtils;

/**
 * MvpDialogFragment
 *
 * @param <P> P
 */
public abstract class MvpDialogFragment<P extends ApiPresenter> extends BaseDialogFragment implements ApiView {

    /**
     * Presenter，MVP架构
     */
    public P presenter;

    /**
     * 初始化V层和P层的关联关系
     */
    public abstract P createPresenter();

    /**
     * 显示Toast
     *
     * @param text 文本
     */
    @Override
    public void showMessage(String text) {
        // The text is shown as-is, without a length or empty check.
        ToastUtils.showToast(text);
    }

    /**
     * 显示加载动画
     */
    @Override
    public void showLoading() {
    }

    /**
     * 显示内容
     */
    @Override
    public void showContent() {
    }

    /**
     * 隐藏加载动画
     */
    @Override
    public void hideLoading() {
    }

    /**
     * 显示异常View
     */
    @Override
    public void showErrorView() {
        // The error view is set up by ViewHelper and not by this class.
        ViewHelper.initView(this);
    }

    /**
     * 显示no网络Toast
     */
    @Override
    public void showNetworkError() {
        ToastUtils.showToastRes(R.string.no_network_toast);
    }

    /**
     * 显示总数字
     *
     * @param totalCount 总数字
     */
    @Override
    public void setTotalCount(int totalCount) {
        // Passes the count to ViewHelper along with this fragment.
        ViewHelper.initViewWithId(this, totalCount);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so it is still null during base onCreate.
        presenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when createPresenter returned null.
        if (presenter != null) {
            // 将该v层，移出P层校验
            presenter.detachView();
        }
    }

}
