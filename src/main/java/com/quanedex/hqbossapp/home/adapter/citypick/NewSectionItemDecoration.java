/*
 * Draws section headers for a city list, using the section of each entry in sections, which must
 * line up index for index with the list's layout positions. getItemOffsets reserves sectionHeight
 * above the first item and above each item whose section differs from the previous one; onDraw
 * paints a header into each reserved gap. onDrawOver paints a header pinned to the top for the
 * first visible item and pushes it upward when the next section's header arrives. Two section
 * titles get an icon before the text; all others get text only at titleLeftMargin.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanedex.hqbossapp.home.model.NewCityInfoBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.DensityUtils;

/**
 * @Package com.quanedex.hqbossapp.home.adapter.citypick
 * @ClassName: NewSectionItemDecoration
 */
public class NewSectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read on every offset and draw pass, so its order must match the rows shown in the list.
     */
    public List<NewCityInfoBean.DistrictsBean> sections;
    /**
     * Header背景颜色
     */
    public int backgroundColor;
    /**
     * Header高度
     */
    public int sectionHeight;
    /**
     * Header titleTextSize
     */
    public int titleTextSize;
    /**
     * Header title Color
     */
    public int titleColor;
    /**
     * Header title Left margin
     */
    public int titleLeftMargin;
    /**
     * background Paint
     */
    public Paint backgroundPaint;
    /**
     * Text Paint
     */
    public TextPaint titlePaint;
    /**
     * Reused to measure each title so it can be centered vertically in the header.
     */
    public Rect textBounds;

    public NewSectionItemDecoration(Context context, List<NewCityInfoBean.DistrictsBean> sections) {
        this.sections = sections;
        // Sizes are converted once from dp: a 42 dp header height, 15 dp text and a 30 dp left
        // margin.
        this.backgroundColor = context.getResources().getColor(R.color.color_FFFFFF);
        this.sectionHeight = DensityUtils.dpToPx(context,42);
        this.titleTextSize = DensityUtils.dpToPx(context,15);
        this.titleLeftMargin = DensityUtils.dpToPx(context,30);
        this.titleColor = context.getResources().getColor(R.color.color_333333);
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setColor(backgroundColor);
        this.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.titlePaint.setTextSize(titleTextSize);
        this.titlePaint.setColor(titleColor);
        this.textBounds = new Rect();
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the layout position, so the offsets follow the positions as laid out.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        //在子布局层面讲寄出Header高度
        if (sections != null && !sections.isEmpty() && position <= sections.size() - 1 && position > -1) {
            if (position == 0) {
                outRect.set(0, sectionHeight, 0, 0);
            } else {
                @Nullable String section = sections.get(position).getSection();

                // A null section gets no header. For sections "A", "A", "B", positions 0 and 2 get
                // a top gap of sectionHeight.
                if (section != null && !section.equals(sections.get(position - 1).getSection())) {
                    outRect.set(0, sectionHeight, 0, 0);
                }
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Headers span the full width between the left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        //a、在RecyclerView 层面绘制矩形和字体。
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View view = parent.getChildAt(childIndex);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = lp.getViewLayoutPosition();
            if (sections != null && !sections.isEmpty() && position <= sections.size() - 1 && position > -1) {
                if (position == 0) {//第一个一定为区域头部
                    drawSectionHeader(c, left, right, view, lp, position);
                } else {//咔一个比较特殊处理
                    String section = sections.get(position).getSection();
                    if (section != null) {
                        if (!sections.get(position).getSection().equals(sections.get(position - 1).getSection())) {
                            drawSectionHeader(c, left, right, view, lp, position);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires the list to use a LinearLayoutManager.
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int index = manager.findFirstVisibleItemPosition();
        // With no visible item, no pinned header is drawn.
        if (index < 0) return;

        if (sections != null && !sections.isEmpty() && index < sections.size()) {
            int nextPosition = index + 1;
            String section = sections.get(index).getSection();
            if (section == null) return;
            // The view of the first visible row is used to tell how far its section still reaches.
            RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(index);
            View view = holder.itemView;

            //判断下一个区域是否是小于标题头高度，偏移Header
            boolean isTransitionSection = false;
            if (nextPosition < sections.size() && section != null) {
                if (!section.equals(sections.get(nextPosition).getSection())) {
                    // When the next row starts a new section and this row's bottom is above
                    // sectionHeight, the header is shifted up. Example: sectionHeight 126, top -60
                    // and height 150 give a bottom of 90, so the translation is 90 - 126 = -36.
                    if (view.getHeight() + view.getTop() < sectionHeight) {
                        c.save();
                        c.translate(0, view.getHeight() + view.getTop() - sectionHeight);
                        isTransitionSection = true;
                    }
                }
            }
            // Paints the header background across the top padding edge, one sectionHeight tall.
            c.drawRect(parent.getPaddingLeft(),
                    parent.getPaddingTop(),
                    parent.getRight() - parent.getPaddingRight(),
                    parent.getPaddingTop() + sectionHeight,
                    backgroundPaint);
            // Measuring the text lets the baseline sit half the text height below the center. With
            // sectionHeight 126 and text height 40, the baseline is paddingTop + 126 - (63 - 20) =
            // paddingTop + 83.
            titlePaint.getTextBounds(section, 0, section.length(), textBounds);
            // For the two marked titles, an icon is drawn at 18 dp, with its top 6 dp above the
            // header center, and the text starts at 41 dp.
            if ("热门城市".equals(section)) {
                c.drawBitmap(BitmapFactory.decodeResource(view.getResources(), R.mipmap.ic_search_hot),DensityUtils.dpToPx(view.getContext(),18f),
                        parent.getPaddingTop() + sectionHeight - (sectionHeight/2) - DensityUtils.dpToPx(view.getContext(),6f),
                        backgroundPaint);
                c.drawText(section, DensityUtils.dpToPx(view.getContext(),41f),
                        parent.getPaddingTop() + sectionHeight - (sectionHeight / 2 - textBounds.height() / 2),
                        titlePaint);
            } else if ("定位/历史搜索".equals(section)) {
                c.drawBitmap(BitmapFactory.decodeResource(view.getResources(), R.mipmap.ic_city_pick_location),DensityUtils.dpToPx(view.getContext(),18f),
                        parent.getPaddingTop() + sectionHeight - (sectionHeight/2) - DensityUtils.dpToPx(view.getContext(),6f),
                        backgroundPaint);
                c.drawText(section, DensityUtils.dpToPx(view.getContext(),41f),
                        parent.getPaddingTop() + sectionHeight - (sectionHeight / 2 - textBounds.height() / 2),
                        titlePaint);
            } else {
                c.drawText(section,
                        titleLeftMargin,
                        parent.getPaddingTop() + sectionHeight - (sectionHeight / 2 - textBounds.height() / 2),
                        titlePaint);
            }
            // restore is called only when save was called, so the two stay paired.
            if (isTransitionSection) {
                c.restore();
            }
        }
    }

    /**
     * 在RecyclerView 层面绘制矩形和字体。
     *
     * @param c        画布
     * @param left     左
     * @param right    右
     * @param child    子
     * @param lp       参数
     * @param position 定位
     */
    public final void drawSectionHeader(Canvas c, int left, int right, View child, RecyclerView.LayoutParams lp, int position) {

        // The background fills the reserved gap that ends at the child's top, less its top margin.
        c.drawRect(left,
                child.getTop() - lp.topMargin - sectionHeight,
                right,
                child.getTop() - lp.topMargin,
                backgroundPaint);
        String section = sections.get(position).getSection();
        // A null section leaves only the background drawn.
        if (section == null) {
            return;
        }
        titlePaint.getTextBounds(section, 0, section.length(), textBounds);
        // The icon sits at 18 dp with its top 10 dp above the header center, and the text starts
        // at 41 dp.
        if ("热门城市".equals(section)) {
            c.drawBitmap(BitmapFactory.decodeResource(child.getResources(), R.mipmap.ic_search_hot),DensityUtils.dpToPx(child.getContext(),18f),
                    child.getTop() - lp.topMargin - (sectionHeight / 2) - DensityUtils.dpToPx(child.getContext(),10f),
                    titlePaint);
            c.drawText(section,DensityUtils.dpToPx(child.getContext(),41f),
                    child.getTop() - lp.topMargin - (sectionHeight / 2 - textBounds.height() / 2),
                    titlePaint);
        } else if ("定位/历史搜索".equals(section)) {
            c.drawBitmap(BitmapFactory.decodeResource(child.getResources(), R.mipmap.ic_city_pick_location),DensityUtils.dpToPx(child.getContext(),18f),
                    child.getTop() - lp.topMargin - (sectionHeight / 2) - DensityUtils.dpToPx(child.getContext(),10f),
                    titlePaint);
            c.drawText(section,DensityUtils.dpToPx(child.getContext(),41f),
                    child.getTop() - lp.topMargin - (sectionHeight / 2 - textBounds.height() / 2),
                    titlePaint);
        } else {
            // Other sections draw text only, starting at titleLeftMargin and using the same
            // centered baseline.
            c.drawText(section,
                    titleLeftMargin,
                    child.getTop() - lp.topMargin - (sectionHeight / 2 - textBounds.height() / 2),
                    titlePaint);
        }

    }
}
