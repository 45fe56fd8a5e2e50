/*
 * Draws grouped section headers for a vertical RecyclerView of district entries, using each
 * entry's section string as the group key. getItemOffsets reserves a strip of sectionHeight above
 * the first row and above every row whose section differs from the row before it. onDraw paints a
 * header into each such strip, and onDrawOver paints a pinned header for the first visible row at
 * the top of the list. All three read the same districts list, so it must match the adapter's
 * items position for position.
 */
package com.quanedex.hqbossapp.home.adapter.citypick;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanedex.hqbossapp.home.model.CityInfoBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.DensityUtils;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    public int sectionHeight;
    public int sectionTextSize;
    public Paint backgroundPaint;
    public int backgroundColor;
    public TextPaint textPaint;
    public int textColor;
    /**
     * Shared with the caller by reference. A null or empty list, or a position outside its range,
     * gets neither an offset nor a header.
     */
    public List<CityInfoBean.DistrictsBean> districts;
    /**
     * Left edge of the header text for ordinary sections; the two special labels instead start at
     * 41dp, after an icon at 18dp.
     */
    public int textStartX;
    /**
     * Reused scratch rectangle, filled by getTextBounds before each text draw, so no Rect is
     * created per frame.
     */
    public Rect textBounds;

    public SectionItemDecoration(Context context, List<CityInfoBean.DistrictsBean> districts) {
        this.districts = districts;
        backgroundColor = context.getResources().getColor(R.color.color_FFFFFF);
        sectionHeight = DensityUtils.dp2px(context, 42.0F);
        sectionTextSize = DensityUtils.dp2px(context, 15.0F);
        textStartX = DensityUtils.dp2px(context, 30.0F);
        textColor = context.getResources().getColor(R.color.color_333333);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(sectionTextSize);
        textPaint.setColor(textColor);
        textBounds = new Rect();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Layout position rather than adapter position, so it matches the rows as they are
        // currently laid out.
        int viewLayoutPosition = layoutParams.getViewLayoutPosition();
        if (districts == null || districts.isEmpty()) {
            return;
        }
        // Skips rows whose position is not an index into districts, including -1.
        if (viewLayoutPosition > districts.size() - 1 || viewLayoutPosition <= -1) {
            return;
        }
        // The first row always gets a header strip; later rows get one only when their non-null
        // section differs from the previous row's. For sections A, A, B the strip goes above
        // positions 0 and 2.
        if (viewLayoutPosition == 0) {
            outRect.set(0, sectionHeight, 0, 0);
        } else {
            // A null section on a row after the first means no strip, even when the previous row
            // had a section.
            if (districts.get(viewLayoutPosition).getSection() != null) {
                if (!districts.get(viewLayoutPosition).getSection().equals(districts.get(viewLayoutPosition - 1).getSection())) {
                    outRect.set(0, sectionHeight, 0, 0);
                }
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // Headers span the list's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            int viewLayoutPosition = layoutParams.getViewLayoutPosition();
            if (districts == null || districts.isEmpty()) {
                continue;
            }
            if (viewLayoutPosition > districts.size() - 1 || viewLayoutPosition <= -1) {
                continue;
            }
            // Uses the same test as getItemOffsets, so a header is drawn exactly where a strip was
            // reserved.
            if (viewLayoutPosition == 0) {
                drawSectionHeader(canvas, left, right, view, layoutParams, viewLayoutPosition);
            } else {
                if (districts.get(viewLayoutPosition).getSection() != null) {
                    if (!districts.get(viewLayoutPosition).getSection().equals(districts.get(viewLayoutPosition - 1).getSection())) {
                        drawSectionHeader(canvas, left, right, view, layoutParams, viewLayoutPosition);
                    }
                }
            }
        }
    }

    /**
     * Fills the strip that ends at the child's top edge minus its top margin, then draws the label
     * roughly centred in it. The baseline sits (sectionHeight/2 - textHeight/2) above the strip's
     * bottom. With a 126px strip and 30px text that is 48px up, which puts the text's middle about
     * 63px up, at the strip's centre.
     */
    public final void drawSectionHeader(Canvas canvas, int left, int right, View view, RecyclerView.LayoutParams layoutParams, int viewLayoutPosition) {
        canvas.drawRect(left, view.getTop() - layoutParams.topMargin - sectionHeight, right, view.getTop() - layoutParams.topMargin, backgroundPaint);
        String text = districts.get(viewLayoutPosition).getSection();
        // For a null section at position 0, the background is still painted, but no label is
        // drawn.
        if (text == null) {
            return;
        }
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // These two labels get an icon at 18dp, with its top 10dp above the strip's centre, and
        // text shifted to 41dp.
        if ("热门城市".equals(text)) {
            canvas.drawBitmap(BitmapFactory.decodeResource(view.getResources(), R.mipmap.ic_search_hot), DensityUtils.dp2px(view.getContext(), 18.0F), view.getTop() - layoutParams.topMargin - sectionHeight / 2 - DensityUtils.dp2px(view.getContext(), 10.0F), textPaint);
            canvas.drawText(text, DensityUtils.dp2px(view.getContext(), 41.0F), view.getTop() - layoutParams.topMargin - (sectionHeight / 2 - textBounds.height() / 2), textPaint);
        } else if ("您的位置".equals(text)) {
            canvas.drawBitmap(BitmapFactory.decodeResource(view.getResources(), R.mipmap.ic_city_pick_location), DensityUtils.dp2px(view.getContext(), 18.0F), view.getTop() - layoutParams.topMargin - sectionHeight / 2 - DensityUtils.dp2px(view.getContext(), 10.0F), textPaint);
            canvas.drawText(text, DensityUtils.dp2px(view.getContext(), 41.0F), view.getTop() - layoutParams.topMargin - (sectionHeight / 2 - textBounds.height() / 2), textPaint);
        } else {
            canvas.drawText(text, textStartX, view.getTop() - layoutParams.topMargin - (sectionHeight / 2 - textBounds.height() / 2), textPaint);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Requires a LinearLayoutManager; any other layout manager fails this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition < 0) {
            return;
        }
        if (districts == null || districts.isEmpty()) {
            return;
        }

        if (firstVisibleItemPosition > districts.size() - 1) {
            return;
        }

        // The pinned header shows the section of the first visible row.
        String preTag = districts.get(firstVisibleItemPosition).getSection();
        if (preTag == null) {
            return;
        }

        View child = parent.findViewHolderForLayoutPosition(firstVisibleItemPosition).itemView;
        boolean flag = false;
        // Push the sticky header up when the next section reaches it
        if ((firstVisibleItemPosition + 1) < districts.size()) {
            if (preTag != null && !preTag.equals(districts.get(firstVisibleItemPosition + 1).getSection())) {
                // This applies when the first visible row is the last of its section and its
                // bottom edge (top + height) is above sectionHeight. The canvas is then shifted up
                // by the shortfall. Example: top -100 and height 150 give a bottom of 50; with a
                // 126px header the shift is 50 - 126 = -76, so the outgoing header slides off as
                // the next strip arrives.
                if (child.getHeight() + child.getTop() < sectionHeight) {
                    // The canvas is saved only when translating, so the matching restore below
                    // runs only when flag is set.
                    canvas.save();
                    flag = true;
                    canvas.translate(0, child.getHeight() + child.getTop() - sectionHeight);
                }
            }
        }
        // Drawn at the list's top padding, over the rows, because onDrawOver runs after the
        // children are drawn.
        canvas.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + sectionHeight, backgroundPaint);
        String text = preTag;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        if ("热门城市".equals(text)) {
            // Here the icon sits 6dp above the centre, where drawSectionHeader uses 10dp.
            canvas.drawBitmap(BitmapFactory.decodeResource(child.getResources(), R.mipmap.ic_search_hot), DensityUtils.dp2px(child.getContext(), 18.0F), parent.getPaddingTop() + sectionHeight - (sectionHeight / 2) - DensityUtils.dp2px(child.getContext(), 6.0F), backgroundPaint);
            canvas.drawText(text, DensityUtils.dp2px(child.getContext(), 41.0F), parent.getPaddingTop() + sectionHeight - (sectionHeight / 2 - textBounds.height() / 2), textPaint);
        } else if ("您的位置".equals(text)) {
            canvas.drawBitmap(BitmapFactory.decodeResource(child.getResources(), R.mipmap.ic_city_pick_location), DensityUtils.dp2px(child.getContext(), 18.0F), parent.getPaddingTop() + sectionHeight - (sectionHeight / 2) - DensityUtils.dp2px(child.getContext(), 6.0F), backgroundPaint);
            canvas.drawText(text, DensityUtils.dp2px(child.getContext(), 41.0F), parent.getPaddingTop() + sectionHeight - (sectionHeight / 2 - textBounds.height() / 2), textPaint);
        } else {
            canvas.drawText(text, textStartX, parent.getPaddingTop() + sectionHeight - (sectionHeight / 2 - textBounds.height() / 2), textPaint);
        }
        if (flag) {
            canvas.restore();
        }
    }
}
