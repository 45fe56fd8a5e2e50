/*
 * Acts as a vertical-only nested-scrolling parent that hands each pre-scroll delta to a separate
 * view before the scrolling child can use it. That view is the first RecyclerView,
 * NestedScrollView or WebView found by a depth-first search of a given tree. Callers must set both
 * childView and, through setNestedScrollChild, the search root; until both are non-null,
 * onNestedPreScroll consumes nothing. The helper records the accepted axes between
 * onNestedScrollAccepted and onStopNestedScroll, and getNestedScrollAxes reports them.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌套滑动的父布局
 */

public class NestedParentViewGroup extends FrameLayout implements NestedScrollingParent2 {
    /**
     * Created in both constructors. getNestedScrollAxes and the accept/stop callbacks delegate to
     * it.
     */
    public NestedScrollingParentHelper scrollingParentHelper; //NestedScrolling 共用工具类

    /**
     * Works as a gate: onNestedPreScroll forwards nothing while this is null.
     */
    public View childView; //子View
    /**
     * The view that actually receives forwarded scroll deltas through scrollBy.
     */
    public View nestedScrollChild; //内部NestedScrolling子类 如:RecyclerView、NestedScrollView、WebView

    public NestedParentViewGroup(@NonNull Context context) {
        super(context);
        initHelper();
    }

    public NestedParentViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    /**
     * 初始化NestedScrolling共用类
     */
    public final void initHelper() {
        scrollingParentHelper = new NestedScrollingParentHelper(this);
    }

    @Override
    public int getNestedScrollAxes() {
        return scrollingParentHelper.getNestedScrollAxes();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // The untyped legacy overload always declines. Children that dispatch through the typed
        // API reach the overload below instead.
        return false;
    }


    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // This is an equality test, so a combined value such as vertical plus horizontal is
        // rejected and only a purely vertical scroll is accepted.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }


    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        scrollingParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    /**
     * Left empty, so any distance the target could not use after its own scroll is dropped.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

    }


    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // This runs before the target scrolls. Whatever is written to consumed[1] is subtracted
        // from the target's own scroll. For example, with dy=30 and room below, the forwarded view
        // scrolls 30 and the target scrolls 0. When the forwarded view cannot move, the target
        // gets the full delta.
        if (childView != null && nestedScrollChild != null) {
            // dy > 0 时若nestedScrollChild还能滑动，则直接让其滑动并消费掉
            if (dy > 0) {
                if (nestedScrollChild.canScrollVertically(dy)) {
                    nestedScrollChild.scrollBy(0, dy);
                    consumed[1] = dy;
                }
            } else {
                if (nestedScrollChild.canScrollVertically(dy)) {
                    consumed[1] = dy;
                    //如果nestedScrollChild 还可以继续滑动 那么就让其继续滑动
                    nestedScrollChild.scrollBy(0, dy);
                }
            }
        }
    }


    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        scrollingParentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Flings are declined in both callbacks, so the target handles its own fling.
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    /**
     * 设置子View
     *
     * @param childView 子View
     */
    public void setChildView(View childView) {
        this.childView = childView;
    }

    /**
     * 从传入的View中查找嵌套滑动的子View
     *
     * @param nestedScrollChild 要查找的View，为null时清空
     */
    public void setNestedScrollChild(ViewGroup nestedScrollChild) {
        // A null argument clears the forwarded view, which turns forwarding off.
        if(nestedScrollChild == null){
            this.nestedScrollChild = null;
            return;
        }
        this.nestedScrollChild = findNestedScrollChild(nestedScrollChild);
    }

    /**
     * 子View可能嵌套多级，这里采用递归的方法查找
     *
     * @param parentView 开始查找的View
     * @return 找到的NestedScrolling子类，没有则返回null
     */
    public final View findNestedScrollChild(ViewGroup parentView) {
        // The root itself is checked first, so passing a RecyclerView returns that view directly.
        if (parentView instanceof RecyclerView || parentView instanceof NestedScrollView || parentView instanceof WebView) {
            return parentView;
        }

        if (parentView.getChildCount() == 0) {
            return null;
        }

        // The search is depth-first in child order, and the first match wins. If two RecyclerViews
        // sit in different branches, the one under the earlier child is returned.
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View childAt = parentView.getChildAt(i);
            if (childAt instanceof RecyclerView || childAt instanceof NestedScrollView || childAt instanceof WebView) {
                return childAt;
            } else if (childAt instanceof ViewGroup) {
                View findChildAt = findNestedScrollChild((ViewGroup) childAt);
                if (findChildAt != null) {
                    return findChildAt;
                }
            }
        }

        return null;
    }


}
