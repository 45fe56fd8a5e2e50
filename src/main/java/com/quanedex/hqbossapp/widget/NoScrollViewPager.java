/*
 * ViewPager whose user swiping is off by default. While noScroll is true, touch handling and
 * interception both return false and canScrollHorizontally reports false, so gestures go to other
 * views. The single-argument setCurrentItem always jumps to the page without animation.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * Starts true, so swiping is disabled until setNoScroll(false) is called.
     */
    public boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        // Forces smoothScroll to false. Use the two-argument overload to animate.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {

        if (noScroll)
            return false;
        else
            return super.onTouchEvent(arg0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {

        // Returning false here leaves the gesture to the pages' own children instead of the pager.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(arg0);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reporting false tells scrolling parents and children that this pager cannot move
        // horizontally.
        if (noScroll)
            return false;
        else
            return super.canScrollHorizontally(direction);
    }
}
