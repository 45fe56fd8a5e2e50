/*
 * Implements a text view that is dragged vertically while pinned to the screen's right edge.
 * During a move it lays itself out directly, clamped between topSpacing and the parent's bottom.
 * On release it writes the distance between its bottom and the parent's bottom into its
 * ConstraintLayout bottomMargin, so the position holds through later layout passes. This requires
 * a ConstraintLayout.LayoutParams and the full down, move and up sequence of touch events.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.tools.ScreenUtils;

import com.orhanobut.logger.Logger;

/**
 * 可拖动的TextView
 */

public class DragTextView extends AppCompatTextView {

    /**
     * 是否正在移动
     */
    public boolean dragging = false;
    /**
     * 按下时手指Y轴坐标
     */
    public float touchDownY;
    /**
     * 屏幕宽度
     */
    public int screenWidth;
    /**
     * 拖动后控件底部的位置
     */
    public int dragBottom;
    /**
     * 父控件的底部位置（拖动的最大底部）
     */
    public int parentBottom;

    /**
     * 拖动时的顶部间距
     */
    public int topSpacing;

    public DragTextView(Context context) {
        this(context, null);
    }

    public DragTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScreenWidth(context);
    }

    /**
     * 获取手机屏幕宽度
     */
    public final void initScreenWidth(Context context) {
        // The width is read once at construction and is not refreshed if the screen width later
        // changes.
        int configuredScreenWidth = ScreenUtils.getScreenWidth(context);
        screenWidth = configuredScreenWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super still runs, so the TextView's own touch handling sees every event; a disabled view
        // then returns false.
        super.onTouchEvent(event);
        if (!isEnabled()) {
            return false;
        }

        // Captured on the first touch and cached afterwards; 0 means it has not been read yet.
        if (parentBottom == 0) {
            parentBottom = ((ViewGroup) getParent()).getBottom();
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                //记录按下时手指在Y轴上的坐标
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                Logger.d("DragConstraintLayout" + "ACTION_MOVE", new Object[0]);
                float eventY = event.getY();
                //手指移动的距离
                float diff = eventY - touchDownY;
                //当移动的距离大于系统定义的可以移动的最小值时进行绘制
                if (Math.abs(diff) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    Logger.d("DragConstraintLayout" + "Drag", new Object[0]);
                    dragging = true;
                    //获取移动时，控件顶部到父控件顶部的距离
                    int newTop = (int) (getTop() + diff);
                    //获取移动时，控件底部到父控件顶部的距离
                    int newBottom = newTop + getHeight();
                    // For example, with topSpacing 40, top 50 and diff -30, newTop 20 is raised to
                    // 40. A bottom past parentBottom is instead pinned there, and the top is
                    // derived from the height.
                    if (newTop < topSpacing) {
                        //当Top即将移动不可见时的处理--》固定在顶部间距处
                        newTop = topSpacing;
                        newBottom = newTop + getHeight();
                    } else if (newBottom > parentBottom) {
                        //当移动到底部看不见时的处理--》固定在父控件底部
                        newBottom = parentBottom;
                        newTop = newBottom - getHeight();
                    }
                    dragBottom = newBottom;
                    //设置控件显示的位置，并且控件显示的位置应该始终是在右边
                    layout(screenWidth - getWidth(), newTop, screenWidth, newBottom);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
                    //每次移动完，此控件底部与父控件底部的间距
                    params.bottomMargin = parentBottom - dragBottom;
                    setLayoutParams(params);
                }
                setPressed(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
            default:
                break;
        }

        // Consuming every event while enabled keeps the MOVE and UP events coming to this view.
        return true;
    }

    /**
     * 设置拖动时的顶部间距
     *
     * @param topSpacing 间距
     */
    public void setTopSpacing(int topSpacing) {
        this.topSpacing = topSpacing;
    }

    public boolean isDragging() {
        return dragging;
    }
}
