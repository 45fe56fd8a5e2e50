/*
 * Turns a RecyclerView backed by AlaCarteProductAdapter into a sectioned list with a sticky title.
 * getItemOffsets leaves a sectionHeight gap above each row that the adapter's isTypeHeader reports
 * as a header, and a one-pixel gap above every other row. onDraw paints beneath those rows: a
 * white band titled with getTypeNameAt for headers, and a grey line for the rest. onDrawOver
 * paints a title band across the top of the list for the first visible position, and pushes it
 * upward when the next section's header row arrives. Each callback does nothing unless the adapter
 * is an AlaCarteProductAdapter.
 */
package com.quanedex.hqbossapp.home.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanedex.hqbossapp.home.adapter.AlaCarteProductAdapter;
import com.logic.huaqi.R;

import app.ui.helpers.DensityUtils;

public class AlaCarteItemdecoration extends RecyclerView.ItemDecoration {

    /**
     * The mSection header's height.
     */
    public int sectionHeight = DensityUtils.dpToPx(40.0F);

    /**
     * The padding for the section's text.
     */
    public int textPadding = DensityUtils.dpToPx(6.0F);

    /**
     * The mSection header's paint;
     */
    public Paint headerPaint;

    /**
     * The mSection header divider's paint.
     */
    public Paint dividerPaint;

    /**
     * The mSection header's title paint.
     */
    public Paint titlePaint;

    /**
     * The rect bounds used to sets the size of title text.
     */
    public Rect textBounds;

    /**
     * A basic constructor for initializing parameters.
     *
     * @param ctx The ctx we reference in.
     */
    public AlaCarteItemdecoration(Context ctx) {
        // The paints and the bounds rect are built once here and reused on every frame. Each
        // getTextBounds call overwrites textBounds just before the text it measured is drawn, so
        // the rect carries no state between rows.
        textBounds = new Rect();
        headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerPaint.setColor(Color.WHITE);
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(DensityUtils.spToPx(15.0F));
        titlePaint.setColor(ContextCompat.getColor(ctx, R.color.color_333333));
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(ctx, R.color.color_EEEEEE));
    }

    /**
     * These offsets are the only space the draw callbacks paint into. A header row gets
     * sectionHeight pixels above it and any other row exactly one pixel, which matches the
     * one-pixel divider drawn in onDraw. With any other adapter, outRect is left as received.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() instanceof AlaCarteProductAdapter) {
            AlaCarteProductAdapter adapter = (AlaCarteProductAdapter) parent.getAdapter();

            int pos = parent.getChildLayoutPosition(view);
            if (adapter.isTypeHeader(pos)) {
                outRect.top = sectionHeight;
            } else {
                outRect.top = 1;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() instanceof AlaCarteProductAdapter) {
            AlaCarteProductAdapter adapter = (AlaCarteProductAdapter) parent.getAdapter();

            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(view);

                boolean isHeader = adapter.isTypeHeader(position);
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                // draw header
                if (isHeader) {
                    // The band runs from sectionHeight above the row's top down to the top itself,
                    // between the parent's left and right padding.
                    c.drawRect(left, view.getTop() - sectionHeight, right, view.getTop(), headerPaint);
                    titlePaint.getTextBounds(adapter.getTypeNameAt(position), 0, adapter.getTypeNameAt(position).length(), textBounds);
                    // The baseline sits at the band's middle plus half the measured text height,
                    // which roughly centres the glyphs. With sectionHeight 120 and a text height
                    // of 40, the baseline is top - 120 + 60 + 20, that is 40 pixels above the
                    // row's top.
                    c.drawText(adapter.getTypeNameAt(position), left + textPadding, view.getTop() - sectionHeight + sectionHeight / 2 + textBounds.height() / 2, titlePaint);
                } else { // draw divider
                    c.drawRect(left, view.getTop() - 1, right, view.getTop(), dividerPaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() instanceof AlaCarteProductAdapter) {
            AlaCarteProductAdapter adapter = (AlaCarteProductAdapter) parent.getAdapter();
            // The list must use a LinearLayoutManager here, because findFirstVisibleItemPosition
            // comes from that class.
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) parent.getLayoutManager();

            // draw the section's title on the top of recyclerView.
            int firstVisibleItemPos = mLayoutManager.findFirstVisibleItemPosition();
            // An empty list yields NO_POSITION, and a position with no bound holder also yields
            // null; in either case nothing is drawn over the rows.
            RecyclerView.ViewHolder firstVisibleHolder = firstVisibleItemPos == RecyclerView.NO_POSITION
                    ? null : parent.findViewHolderForAdapterPosition(firstVisibleItemPos);
            if (firstVisibleHolder == null) {
                return;
            }
            View firstVisibleChildView = firstVisibleHolder.itemView;
            // The variable holds the bottom edge of the first visible row, and that edge caps the
            // sticky band's height in the pushing case.
            int firstViewTop = firstVisibleChildView.getBottom();

            // draw the section's title which is bottom with recyclerView.
            if (adapter.isTypeHeader(firstVisibleItemPos + 1)) {
                // When the row after the first visible one starts a new section, the band's bottom
                // is capped at the first row's bottom edge, so the incoming header pushes it up.
                // For example, with sectionHeight 120 and a bottom edge at 90, the band ends at 90
                // and the title baseline rises by 120 - 90 = 30.
                int mSectionHeaderBottom = Math.min(sectionHeight, firstViewTop);
                c.drawRect(0, firstVisibleChildView.getTop() - sectionHeight, parent.getWidth(), mSectionHeaderBottom, headerPaint);
                titlePaint.getTextBounds(adapter.getTypeNameAt(firstVisibleItemPos), 0, adapter.getTypeNameAt(firstVisibleItemPos).length(), textBounds);
                c.drawText(adapter.getTypeNameAt(firstVisibleItemPos), textPadding, sectionHeight / 2 + textBounds.height() / 2 - (sectionHeight - mSectionHeaderBottom), titlePaint);
            } else { // draw only one.
                // Otherwise a full-height band is pinned at the top across the parent's whole
                // width. It carries the name the adapter returns for the first visible position.
                c.drawRect(0, 0, parent.getWidth(), sectionHeight, headerPaint);
                titlePaint.getTextBounds(adapter.getTypeNameAt(firstVisibleItemPos), 0, adapter.getTypeNameAt(firstVisibleItemPos).length(), textBounds);
                c.drawText(adapter.getTypeNameAt(firstVisibleItemPos), textPadding, sectionHeight / 2 + textBounds.height() / 2, titlePaint);
            }
        }
    }
}
