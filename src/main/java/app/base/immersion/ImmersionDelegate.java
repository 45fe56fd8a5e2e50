/*
 * Turns a fragment's lifecycle and visibility calls into ImmersionOwner callbacks, gated on the
 * fragment's getUserVisibleHint. isFirstVisibleDone and isLoaded keep onFirstVisibleWithView and
 * onFirstVisible to one call each across all entry points. isViewCreated holds back refresh and
 * onVisible until the view exists. The host fragment must forward each of its matching callbacks,
 * and after onDestroy the methods find fragment null and invoke nothing.
 */
package app.base.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ImmersionDelegate {
    public Fragment fragment;
    public ImmersionOwner owner;
    public boolean isViewCreated; // 视图是否加载完毕
    public boolean isFirstVisibleDone; // 当前Fragment首次可见是否完成
    public boolean isLoaded; // 当前Fragment是否加载完毕

    /**
     * A null fragment also fails instanceof and throws, so fragment and owner are non-null until
     * onDestroy.
     */
    public ImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof ImmersionOwner) {
            this.owner = (ImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
    }

    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        isViewCreated = true;
        if (fragment == null) {
            return;
        }
        if (fragment.getUserVisibleHint()) {
            // 加载数据
            if (owner.needRefresh()) {
                // refreshData() runs before onFirstVisible(). isLoaded keeps onFirstVisible() to a
                // single call, shared with setUserVisibleHint.
                owner.refreshData();
            }
            // 加载完成
            if (!isLoaded) {
                owner.onFirstVisible();
                isLoaded = true;
            }
        }
    }


    /**
     * For a fragment visible from the start, the calls run as follows: onViewCreated gives
     * refreshData and onFirstVisible, this method gives onFirstVisibleWithView, and onResume gives
     * onVisible.
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (fragment == null) {
            return;
        }

        // isFirstVisibleDone is shared with setUserVisibleHint, so whichever runs first wins.
        if (fragment.getUserVisibleHint() && !isFirstVisibleDone) {
            owner.onFirstVisibleWithView();
            isFirstVisibleDone = true;
        }
    }

    public void onResume() {
        if (fragment == null) {
            return;
        }
        if (fragment.getUserVisibleHint()) {
            // Resuming shows the fragment again without refreshing its data.
            owner.onVisible();
        }
    }

    public void onPause() {
        if (fragment == null) {
            return;
        }
        // This is called whatever the visible hint is, so a fragment that was already hidden gets
        // onInvisible again.
        owner.onInvisible();
    }

    public void onDestroy() {
        fragment = null;
        owner = null;

    }

    /**
     * 屏幕切换调用，刷新操作
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (fragment == null) {
            return;
        }
        if (fragment.getUserVisibleHint()) {
            // A rotation refreshes and re-announces visibility but never replays the first-visible
            // callbacks.
            if (owner.needRefresh()) {
                owner.refreshData();
            }
            owner.onVisible();
        }
    }

    /**
     * 将Fragment的可见提示设为参数的相反值
     */
    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }

    /**
     * 按Fragment当前的可见提示分发首次可见、刷新以及可见/不可见回调
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisibleToUser is not read. Only the fragment's visible hint decides what happens.
        if (fragment == null) {
            return;
        }
        if (fragment.getUserVisibleHint()) {// 当前可见
            // This does not wait for the view, so it can fire before onViewCreated.
            if (!isFirstVisibleDone) {
                owner.onFirstVisibleWithView();
                isFirstVisibleDone = true;
            }
            // Before the view exists only the callback above can run. onViewCreated later does the
            // refresh and onFirstVisible, but not onVisible.
            if (isViewCreated && fragment.getUserVisibleHint()) {
                if (owner.needRefresh()) {
                    owner.refreshData();
                }
                // 加载完成
                if (!isLoaded) {
                    owner.onFirstVisible();
                    isLoaded = true;
                }
                owner.onVisible();
            }
        } else if (isViewCreated) {// 当前不可见
            owner.onInvisible();
        }
    }
}
