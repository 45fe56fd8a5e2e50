/*
 * Draws a 230-degree gauge: a light track starting at 155 degrees and, over it, a round-capped arc
 * with a sweep gradient that grows one degree per frame. setMAXinfo turns its argument into
 * degrees as maxProgress and sets animating; each onDraw adds 1 to progress and asks for another
 * draw 10 ms later. The loop stops when progress reaches maxProgress or when onDetachedFromWindow
 * clears animating.
 */
package com.quanedex.hqbossapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.logic.huaqi.R;

import app.ui.helpers.DensityUtils;

/**
 * 渐变圆弧进度控件
 */

public class CircleView extends View {
    public int progress = 0;
    public int maxProgress = 0;
    public Paint progressPaint;
    public Paint trackPaint;
    public int[] gradientColors = new int[]{0xffff8f8f, 0xffff1b1b};
    public boolean animating = false;

    public Context context;

    public CircleView(Context context) {
        super(context);
        initPaints();
        this.context = context;
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        this.context = context;
    }

    public final void initPaints() {
        progressPaint = new Paint();
        trackPaint = new Paint();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animating = false;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_FFF0F0));

        progressPaint.setStyle(Paint.Style.STROKE);
        float strokeWidth = DensityUtils.dpToPx(context, 6.0F);
        // The stroke is doubled to 12 dp while the rectangle is inset by 6 dp, so the outer half
        // of the stroke reaches exactly to the view's edge.
        progressPaint.setStrokeWidth(strokeWidth * 2);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth * 2);

        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint.setAntiAlias(true);
        progressPaint.setFilterBitmap(true);

        trackPaint.setAntiAlias(true);
        trackPaint.setFilterBitmap(true);

        float allWidth = getWidth();
        // Only the width is used for both sides, so the arc sits in a square as wide as the view
        // whatever its height.
        float allPx = allWidth - strokeWidth;

        RectF rect = new RectF(strokeWidth, strokeWidth, allPx, allPx);

        // The first colour sits at position 0 and the second near where the arc ends; e.g.
        // maxProgress 230 gives 230/360 − 0.017 ≈ 0.622.
        SweepGradient sweepGradient = new SweepGradient(allWidth / 2, allWidth / 2,
                gradientColors, new float[]{0f, maxProgress / 360f - 0.017f});

        Matrix matrix = new Matrix();
        // A SweepGradient starts at 3 o'clock, so rotating it 150 degrees about the centre brings
        // its start close to the arc's 155-degree start.
        matrix.setRotate(150, allWidth / 2, allWidth / 2);
        sweepGradient.setLocalMatrix(matrix);
        progressPaint.setShader(sweepGradient);

        canvas.drawArc(rect, 155.0f, 230.0f, false, trackPaint);

        canvas.drawArc(rect, 155.0f, progress, false, progressPaint);
        // progress is never reset, so a later setMAXinfo only carries the arc on from wherever it
        // already stands.
        if (progress < maxProgress) {
            if (animating) {
                progress += 1;//处理角度

                //刷新view ，延迟10ms
                postInvalidateDelayed(10);
            }

        }
    }

    public void setMAXinfo(int max) {
        // Zero is ignored and changes nothing; otherwise the value is scaled by 2.3, so 100 gives
        // the full 230-degree arc and 50 gives 115.
        if (max == 0) return;
        maxProgress = new Double(max * 2.3).intValue();

        animating = true;
        postInvalidateDelayed(10);
    }
}
