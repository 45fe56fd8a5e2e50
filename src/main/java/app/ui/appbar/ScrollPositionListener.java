/*
 * Turns AppBarLayout offset callbacks into three coarse states and reports only the transitions
 * between them. An offset of 0 is EXPANDED, an offset whose size reaches the total scroll range is
 * COLLAPSED, and anything in between is IDLE. Subclasses implement onPositionChanged, and
 * onOffsetChanged is final so this logic cannot be bypassed.
 */
package app.ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ScrollPositionListener implements AppBarLayout.OnOffsetChangedListener {

    public enum ScrollPosition {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first callback at offset 0 reports EXPANDED, while a first callback
     * mid-scroll reports nothing.
     */
    public ScrollPosition position = ScrollPosition.IDLE;

    /**
     * 状态改变
     *
     * @param appBarLayout AppBarLayout
     * @param state        ScrollPosition
     */
    public abstract void onPositionChanged(AppBarLayout appBarLayout, ScrollPosition state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (position != ScrollPosition.EXPANDED) {
                onPositionChanged(appBarLayout, ScrollPosition.EXPANDED);
            }
            position = ScrollPosition.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (position != ScrollPosition.COLLAPSED) {
                onPositionChanged(appBarLayout, ScrollPosition.COLLAPSED);
            }
            position = ScrollPosition.COLLAPSED;
        } else {
            if (position != ScrollPosition.IDLE) {
                onPositionChanged(appBarLayout, ScrollPosition.IDLE);
            }
            position = ScrollPosition.IDLE;
        }
    }
}
