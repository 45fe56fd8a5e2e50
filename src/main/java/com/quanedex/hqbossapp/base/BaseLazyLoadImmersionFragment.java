/*
 * Adds immersive status-bar handling to LazyLoadBaseFragment. It forwards activity-created,
 * configuration, destroy, hidden and visible-hint events to a SimpleImmersionDelegate, each after
 * the base handling, so the base visibility state is already updated when the delegate sees them.
 */
package com.quanedex.hqbossapp.base;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.immersion.SimpleImmersionDelegate;
import app.base.immersion.SimpleImmersionOwner;

/**
 * 带沉浸式的懒加载BaseFragment
 */
public abstract class BaseLazyLoadImmersionFragment extends LazyLoadBaseFragment implements SimpleImmersionOwner {

    /**
     * Created with this fragment as its owner when the fragment is constructed, before any
     * lifecycle event reaches it.
     */
    public SimpleImmersionDelegate immersion = new SimpleImmersionDelegate(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        immersion.onViewCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersion.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        immersion.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersion.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersion.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public boolean needLoad() {
        return true;
    }

}
