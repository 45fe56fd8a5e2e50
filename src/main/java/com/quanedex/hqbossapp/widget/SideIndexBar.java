/*
 * Vertical index bar of letters. initPaints copies LETTERS into a list and builds normal and
 * highlight paints. onSizeChanged splits the usable height into equal rows, and onDraw centres
 * each letter in its row, highlighting selectedIndex. onTouchEvent maps the finger's y to a row,
 * updates the selection, shows the optional hint view and notifies the listener; release or cancel
 * clears all of that. The listener and hint view are set through chained setters.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.helpers.DensityUtils;

/**
 * 右侧的字母索引栏
 */
public class SideIndexBar extends View {
    /**
     * 回调接口
     */
    public interface OnLetterChangeListener {
        /**
         * 通知父控件 字母改变的索引
         *
         * @param letter   改变后的字母
         * @param position 改变后的位置index
         */
        void onLetterChanged(String letter, int position);
    }

    /**
     * A separate ArrayList filled from LETTERS, so its size, 28 entries, drives the row count.
     */
    public List<String> letters;

    public static final String[] LETTERS = {"定", "热", "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};

    public int textSize;     //字体大小
    public int normalColor;  //默认颜色
    public int highlightColor; //高亮颜色
    public float letterHeight; //一个字母的高度

    /**
     * -1 means no row is selected. onDraw compares each row index against this value.
     */
    public int selectedIndex = -1; //按下&经过 的字母索引

    public Paint normalPaint; //普通文字的画笔

    public Paint highlightPaint; //高亮文字的画笔

    public int viewHeight, viewWidth;

    public float baseOffset; //绘制起始的纵向偏移
    public OnLetterChangeListener listener;
    public TextView hintView;
    /**
     * Stays 0 until setNavigationBarHeight is called. onSizeChanged compares height changes
     * against it.
     */
    public int navigationBarHeight;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化画笔
        initPaints(context);
    }

    public final void initPaints(Context context) {
        letters = new ArrayList<>();
        letters.addAll(Arrays.asList(LETTERS));
        // 10 dp converted to pixels and shared by both paints, so highlighted and normal letters
        // measure the same.
        textSize = DensityUtils.dp2px(context, 10f);
        normalColor = context.getResources().getColor(R.color.color_999999);
        highlightColor = Color.RED;

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(normalColor);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setTextSize(textSize);
        highlightPaint.setColor(highlightColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < letters.size(); i++) {
            String str = letters.get(i);

            Paint.FontMetrics fontMetrics = normalPaint.getFontMetrics();
            float textWidth = normalPaint.measureText(str);

            //x,y表示的是字母左下角所在的位置
            float x = (viewWidth - textWidth) / 2;
            // Gives the baseline that centres the glyph box in row i. For example, with
            // letterHeight 20, baseOffset 0 and i = 3, the row centre is 70; half the text height
            // is added and the descent is subtracted.
            float y = baseOffset + letterHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2
                    - fontMetrics.bottom + letterHeight * i;


            //选中的字母使用高亮画笔
            canvas.drawText(str, x, y, (i == selectedIndex) ? highlightPaint : normalPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The end padding is subtracted so letters centre within the remaining width, on the start
        // side in both layout directions.
        viewWidth = getWidth() - getPaddingEnd(); //获取支持国际化的View  宽度

        // A change exactly equal to the navigation bar height is taken as is. Any other change
        // keeps the larger of the current and old heights, so a shrink by another amount leaves
        // the rows unchanged.
        if (Math.abs(h - oldh) == navigationBarHeight) {
            //高度变化等于导航栏高度时直接使用新高度
            viewHeight = h;
        } else {//否则取当前高度与旧高度中的较大值
            viewHeight = Math.max(getHeight(), oldh);
        }

        // The int-by-int division yields whole-pixel rows. For example, 570 / 28 = 20, and
        // baseOffset = (570 - 560) / 2 = 5 centres the leftover 10 px.
        letterHeight = viewHeight / letters.size();
        baseOffset = (viewHeight - letters.size() * letterHeight) / 2;
    }

    /**
     * 监听手指在View的上的位置，从而匹配并高亮显示某个字母
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        performClick();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float currY = event.getY();
                int totalLetter = letters.size();
                // For example, y = 45 with 20-pixel rows gives index 2, the letter A. Positions
                // above or below the bar are clamped to the first or last row.
                int index = (int) (currY / letterHeight);

                //当手指移动到上边
                if (index < 0) {
                    index = 0;
                }
                //移动到下边
                else if (index >= letters.size()) {
                    index = letters.size() - 1;
                }
                // Nothing changes without a listener: the selection, hint and callback all require
                // one. The index != selectedIndex test makes the callback fire only when the
                // finger enters a new row.
                if (listener != null && index >= 0 && index < totalLetter && index != selectedIndex) {

                    selectedIndex = index;

                    if (null != hintView) {
                        hintView.setVisibility(VISIBLE);
                        hintView.setText(letters.get(index));
                    }
                    listener.onLetterChanged(letters.get(index), index);
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel clears the highlight and hides the hint, but the listener is
                // not notified.
                selectedIndex = -1;
                if (null != hintView) {
                    hintView.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Always consumed so the view keeps receiving the move and up events of the gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    public SideIndexBar setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public SideIndexBar setHintView(TextView hintView) {
        this.hintView = hintView;
        return this;
    }
}
