/*
 * Fragment base class that adds status-bar immersion by passing lifecycle and visibility events to
 * an ImmersionDelegate. Each override calls super first and then the delegate. The delegate method
 * names do not always match the callback that invokes them: onCreate feeds
 * delegate.onActivityCreated, and onActivityCreated feeds delegate.onViewCreated. The visibility
 * hooks are empty, for subclasses to override.
 */
package com.quanedex.hqbossapp.base.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.immersion.ImmersionOwner;
import app.base.immersion.ImmersionDelegate;

/**
 * 状态栏沉浸Fragment基类
 */
public abstract class ImmersionFragment extends Fragment implements ImmersionOwner {
    /**
     * Created during construction with this fragment as its owner, so it exists before any
     * lifecycle callback runs.
     */
    public ImmersionDelegate immersionDelegate = new ImmersionDelegate(this);

    @Override
    public boolean needRefresh() {
        // Always returns true; subclasses override it to change what the delegate receives.
        return true;
    }

    /**
     * Empty hooks called back through the ImmersionOwner interface.
     */
    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onFirstVisibleWithView() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Forwarded after super, so the fragment's own setup runs before the delegate sees the
        // event.
        immersionDelegate.onViewCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionDelegate.onActivityCreated(savedInstanceState);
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
    public void onPause() {
        super.onPause();
        immersionDelegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        immersionDelegate.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionDelegate.setUserVisibleHint(isVisibleToUser);
    }
}
