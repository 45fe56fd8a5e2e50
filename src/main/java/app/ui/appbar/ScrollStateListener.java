/*
 * Maps AppBarLayout offsets to two states and calls onStateChanged only when the state changes.
 * The state is IDLE once the bar has scrolled at least three quarters of its range, and EXPANDED
 * otherwise.
 */
package app.ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ScrollStateListener implements AppBarLayout.OnOffsetChangedListener {
    public enum ScrollState {
        EXPANDED,
        IDLE    //折叠
    }

    public ScrollState state = ScrollState.IDLE;

    /**
     * 状态改变
     *
     * @param appBarLayout AppBarLayout
     * @param state        ScrollState
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, ScrollState state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Integer division happens first: a range of 301 gives 301/4 = 75, times 3 = 225, so the
        // threshold can fall just below an exact three quarters.
        if (Math.abs(i) >= appBarLayout.getTotalScrollRange() / 4 * 3) {
            if (state != ScrollState.IDLE) {
                onStateChanged(appBarLayout, ScrollState.IDLE);
            }
            state = ScrollState.IDLE;
        } else {
            if (state != ScrollState.EXPANDED) {
                onStateChanged(appBarLayout, ScrollState.EXPANDED);
            }
            state = ScrollState.EXPANDED;

        }
    }
}
