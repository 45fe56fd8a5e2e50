/*
 * Adds status-bar immersion to LazyLoadBaseFragment by passing lifecycle and visibility events to
 * a SimpleImmersionDelegate, each after calling super. Unlike ImmersionFragment, it passes on no
 * onCreate, onResume or onPause events.
 */
package com.quanedex.hqbossapp.base.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;

import app.base.immersion.SimpleImmersionOwner;
import app.base.immersion.SimpleImmersionDelegate;

public abstract class SimpleImmersionFragment extends LazyLoadBaseFragment implements SimpleImmersionOwner {
    /**
     * Created during construction, so it is ready before the first lifecycle callback.
     */
    public SimpleImmersionDelegate immersionDelegate = new SimpleImmersionDelegate(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        immersionDelegate.onViewCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        immersionDelegate.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public boolean needLoad() {
        return true;
    }

}
