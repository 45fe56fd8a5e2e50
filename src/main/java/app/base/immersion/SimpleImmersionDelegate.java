/*
 * Sends view creation, hint changes and configuration changes through one gate, tryLoadData. That
 * gate calls loadData only when the view exists, the fragment's hint is visible and needLoad
 * returns true. No loaded flag is kept, so needLoad alone stops repeated loads.
 */
package app.base.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SimpleImmersionDelegate {
    public Fragment fragment;
    public SimpleImmersionOwner owner;
    public boolean isViewCreated; // 视图是否加载完毕

    /**
     * This throws for any fragment, or null, that does not implement SimpleImmersionOwner.
     */
    public SimpleImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof SimpleImmersionOwner) {
            this.owner = (SimpleImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        }
    }

    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * isVisibleToUser is ignored. The visible hint inside tryLoadData decides.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        tryLoadData();
    }

    public final void tryLoadData() {
        // The fragment null check comes first, and owner is cleared together with fragment, so
        // this becomes a no-op after onDestroy.
        if (fragment != null && isViewCreated && fragment.getUserVisibleHint() && owner.needLoad()) {
            owner.loadData();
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

    public void onDestroy() {
        fragment = null;
        owner = null;

    }

    /**
     * 屏幕切换调用，刷新操作
     */
    public void onConfigurationChanged(Configuration newConfig) {
        tryLoadData();
    }
}
