/*
 * Activity base class that owns a presenter supplied by subclasses through createPresenter. The
 * presenter is created before super.onCreate, and its view is detached after super.onDestroy.
 */
package com.quanedex.hqbossapp.base.mvp;

import android.os.Bundle;

import com.quanedex.hqbossapp.base.BaseActivity;

import app.base.mvp.ApiPresenter;

/**
 * MvpActivity
 *
 * @param <P> P
 */

public abstract class MvpActivity<P extends ApiPresenter> extends BaseActivity {

    /**
     * Presenter，MVP架构
     */
    public P presenter;

    /**
     * 初始化V层和P层的关联关系
     */
    public abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so base setup can already use the presenter.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // 将该v层，移出P层校验
            presenter.detachView();
        }
    }

}
