/*
 * Adds a presenter to the lazy-loading, status-bar-immersion fragment base. It is created after
 * super.onCreate and detached after super.onDestroy.
 */
package com.quanedex.hqbossapp.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quanedex.hqbossapp.base.BaseLazyLoadImmersionFragment;

import app.base.mvp.ApiPresenter;

/**
 * 状态栏沉浸Fragment基类，包含MVP
 *
 * @param <P> P
 */
public abstract class MvpLazyLoadImmersionFragment<P extends ApiPresenter> extends BaseLazyLoadImmersionFragment {

    /**
     * Presenter，MVP架构
     */
    public P presenter;

    /**
     * 初始化V层和P层的关联关系
     */
    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after the base onCreate has finished, so base setup cannot reach it.
        presenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when no presenter was created.
        if (presenter != null) {
            // 将该v层，移出P层校验
            presenter.detachView();
        }
    }

}
