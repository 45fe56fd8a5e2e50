/*
 * Draws a card number masked as dots: each character before the last four becomes a filled circle,
 * laid out in groups of four with a wider gap between groups, and the last four characters are
 * drawn as text after the dots. onDraw does not call the TextView's own drawing, so the ordinary
 * text rendering never appears. Sizes come from styled attributes, with dp defaults.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.logic.huaqi.R;
import app.ui.helpers.DensityUtils;
import com.orhanobut.logger.Logger;

public class BankCardTextView extends AppCompatTextView {

    /**
     * 圆的半径
     */
    public float circleRadius;
    /**
     * 圆间距
     */
    public float circleSpacing;
    /**
     * 每组间距
     */
    public float groupSpacing;
    /**
     * 组与组之间额外增加的间距
     */
    public float groupGap;
    /**
     * 后4位文字与左侧圆点的间距
     */
    public float textMarginStart;

    public TextPaint textPaint;

    public BankCardTextView(Context context) {
        this(context, null);
    }

    public BankCardTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BankCardTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.BankCardTextView);
        //圆的半径
        circleRadius = attrsArray.getDimension(1,
                DensityUtils.dp2px(2.5f));
        //圆间距
        circleSpacing = attrsArray.getDimension(2,
                DensityUtils.dp2px(5f));
        //每组间距
        groupSpacing = attrsArray.getDimension(0,
                DensityUtils.dp2px(10f));
        textMarginStart = attrsArray.getDimension(3,
                DensityUtils.dp2px(12f));

        attrsArray.recycle();
        // circleSpacing already separates neighbouring dots, so only the difference is added
        // between groups. The defaults give 10dp - 5dp = 5dp. If groupSpacing is smaller than
        // circleSpacing, the full groupSpacing is added instead.
        groupGap = groupSpacing - circleSpacing;
        if (groupGap < 0) {
            groupGap = groupSpacing;
        }

        textPaint = getPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBankCards(canvas);
    }

    /**
     * 绘制圆点银行卡
     */
    public final void drawBankCards(Canvas canvas) {
        // Empty text skips the loop and draws nothing.
        String bankCards = getText().toString().trim();
        int count = bankCards.length();

        Logger.d("BankCardTextViewtext length = " + count);

        float centerX = 0;
        textPaint.setColor(getCurrentTextColor());
        for (int i = 0; i < count; i++) {

            // Each dot advances by one diameter plus circleSpacing, and each completed group of
            // four adds groupGap. With radius 2.5, spacing 5 and gap 5, i=5 gives 5×10 + 2.5 + 1×5
            // = 57.5.
            if (i < count - 4) {
                //除了后4位都用绘制圆点
                centerX = (i * (circleRadius * 2 + circleSpacing)) + circleRadius +
                        (i / 4) * groupGap;
                Logger.d("BankCardTextViewcenterX = " + centerX);
                canvas.drawCircle(centerX, getHeight() / 2.0f, circleRadius, textPaint);
                Logger.d("BankCardTextView-->i = " + i);
            } else {
                // Reached at the first of the last four characters; the text is drawn once and the
                // loop breaks. With four or fewer characters, centerX stays 0, so the text starts
                // at circleRadius + textMarginStart, and max(0, …) keeps substring in range.
                textPaint.setTextSize(getTextSize());
                String last4 = bankCards.substring(Math.max(0, count - 4), count);
                //绘制后4位的文字
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float x = centerX + circleRadius + textMarginStart;
                // Places the baseline so the text's top-to-bottom font box is centred on the
                // view's vertical middle.
                float y = getHeight() / 2.0f + (fontMetrics.bottom - fontMetrics.top) / 2
                        - fontMetrics.bottom;
                canvas.drawText(last4, x, y, textPaint);
                break;
            }
        }
    }
}
