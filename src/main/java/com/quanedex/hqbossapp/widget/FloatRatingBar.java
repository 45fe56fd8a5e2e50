package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A read-only row of five stars that shows a score from 0 to 5, with a partly filled star for the
 * fraction (3.5 fills three and a half stars). The stars are drawn in code: each is as tall as the
 * view, 12dp when the height is not fixed.
 */
public class FloatRatingBar extends View {

    public static final int STAR_COUNT = 5;

    public final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path starPath = new Path();
    public float rate;
    public int starSpacing;

    public FloatRatingBar(Context context) {
        this(context, null);
    }

    public FloatRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyPaint.setColor(0xFFE5E5E5);
        fillPaint.setColor(0xFFFFB400);
        starSpacing = Math.round(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Takes the score as the server sends it ("4.5"). An empty or unreadable value shows no stars.
     */
    public void setRate(String rate) {
        float value = 0f;
        if (!TextUtils.isEmpty(rate)) {
            try {
                value = Float.parseFloat(rate.trim());
            } catch (NumberFormatException e) {
                value = 0f;
            }
        }
        setRate(value);
    }

    /**
     * Scores outside 0..5 are clamped.
     */
    public void setRate(float rate) {
        this.rate = Math.max(0f, Math.min(STAR_COUNT, rate));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultStar = Math.round(12 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultStar + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int star = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int width = resolveSize(star * STAR_COUNT + starSpacing * (STAR_COUNT - 1)
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float star = getHeight() - getPaddingTop() - getPaddingBottom();
        if (star <= 0) {
            return;
        }
        buildStar(star);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (star + starSpacing);
            canvas.save();
            canvas.translate(left, top);
            canvas.drawPath(starPath, emptyPaint);
            float fill = Math.max(0f, Math.min(1f, rate - i));
            if (fill > 0f) {
                canvas.clipRect(0f, 0f, star * fill, star);
                canvas.drawPath(starPath, fillPaint);
            }
            canvas.restore();
        }
    }

    /**
     * A five-pointed star fitted in a size x size square, point up.
     */
    public final void buildStar(float size) {
        starPath.reset();
        float cx = size / 2f;
        float cy = size / 2f + size * 0.05f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float r = (i % 2 == 0) ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
