/*
 * Draws a colored bar under list rows of a RecyclerView. getItemOffsets reserves dividerHeight
 * pixels below every item, and onDraw paints a rectangle into that gap, starting leftInset pixels
 * past the left padding and ending at the right padding.
 */
package com.quanedex.hqbossapp.home.adapter.citypick;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Package com.quanedex.hqbossapp.home.adapter.citypick
 * @ClassName: CityDividerItemDecoration
 * @Description: 分割线
 */
public class CityDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Holds the color given to the constructor; onDraw reuses it for every bar.
     */
    public Paint dividerPaint;
    /**
     * Stored exactly as passed and used directly as a pixel offset; the constructor does no dp
     * conversion.
     */
    public final int leftInset;
    public int dividerHeight;

    public CityDividerItemDecoration(@ColorInt int dividerColor, int dpLeftInset, int dpDividerHeight) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);

        this.dividerHeight = dpDividerHeight;;
        this.leftInset = dpLeftInset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom gap, including the last one.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // Example: left padding 16 and leftInset 20 put the start of each bar at x = 36.
        final int left = parent.getPaddingLeft() + leftInset;
        final int right = parent.getWidth() - parent.getPaddingRight();
        // The loop bound is childCount - 1, so the last attached child gets no bar even though its
        // gap is reserved; with 5 children, 4 bars are drawn.
        for (int childIndex = 0; childIndex < childCount - 1; childIndex++) {
            final View view = parent.getChildAt(childIndex);
            int top = view.getBottom();
            int bottom = top + dividerHeight;
            c.drawRect(left,top,right,bottom,dividerPaint);
        }

    }
}
