/*
 * Builds a horizontal form row from XML attributes: a title text view followed by a weighted edit
 * text, each styled from its own appearance resource, plus optional top and bottom lines painted
 * over the row. initAttrs runs once during construction. It adds the title before the editor,
 * which fixes their order in the row, then parses two line styles and creates a paint only for
 * each line marked visible. onDraw reads those same styles and paints. Callers read or replace the
 * typed text through helpers that do nothing or return an empty string while the editor is null.
 */
package com.quanedex.hqbossapp.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.logic.huaqi.R;

public class InputItemLayout extends LinearLayoutCompat {

    public LineStyle bottomLine;
    public LineStyle topLine;
    public AppCompatEditText editText;
    public AppCompatTextView titleView;
    public Paint topPaint;
    public Paint bottomPaint;

    public InputItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public InputItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    /**
     * Reads every styled attribute once and hands the values to initTitle and initEditText. The
     * InputItemLayout array is recycled only after the line styles are read, and the sub-methods
     * receive plain values rather than the array.
     */
    public final void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        //在开头显示一个 divider
        setDividerDrawable(new ColorDrawable());
        // A non-null divider drawable also clears LinearLayoutCompat's will-not-draw flag, which
        // is what lets onDraw run and paint the lines. The empty ColorDrawable is transparent, so
        // the divider itself shows nothing.
        setShowDividers(SHOW_DIVIDER_BEGINNING);
        //默认横排
        setOrientation(HORIZONTAL);

        //获取自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InputItemLayout);
        //获取 title, 控制 title 样式, 并添加
        initTitle(context, array.getString(4), array.getResourceId(5, 0));
        //获取 Edit, hint 内容、样式属性、输入类型属性, 控制 editText， 并添加
        initEditText(context, array.getString(1), array.getResourceId(2, 0), array.getInteger(3, 0));

        // Index 6 feeds the top line and index 0 the bottom line. parseLineStyle always returns a
        // new object, even when the id is 0, so topLine and bottomLine are never null, and onDraw
        // relies on that.
        int top_line_style = array.getResourceId(6, 0);
        int bottom_line_style = array.getResourceId(0, 0);
        topLine = parseLineStyle(context, top_line_style);
        bottomLine = parseLineStyle(context, bottom_line_style);
        // A paint exists only when its line is visible, and onDraw checks the same flag before
        // drawing. Setting visible to true later also requires assigning the matching paint.
        if (topLine.visible) {
            topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            //画笔颜色
            topPaint.setColor(topLine.color);
            //实心
            topPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            topPaint.setStrokeWidth(topLine.strokeWidth);
        }
        if (bottomLine.visible) {
            bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            //画笔颜色
            bottomPaint.setColor(bottomLine.color);
            //实心
            bottomPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            bottomPaint.setStrokeWidth(bottomLine.strokeWidth);
        }

        array.recycle();

    }

    public AppCompatEditText getEditText() {
        return editText;
    }

    /**
     * Trims surrounding whitespace, so input of only spaces reads as an empty string, the same
     * value returned when there is no editor.
     */
    public String getEditTextContent() {
        return editText != null ? editText.getText().toString().trim() : "";
    }

    public AppCompatTextView getTitleView() {
        return titleView;
    }

    /**
     * 绘制顶部和底部线条
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (topLine.visible) {
            // The line's y is half the stroke width so the whole stroke stays inside the view. For
            // example, a 2px stroke is centred at y=1 and covers 0 to 2. It runs from startOffset
            // to the measured width minus endOffset.
            canvas.drawLine(topLine.startOffset, topLine.strokeWidth / 2, getMeasuredWidth() - topLine.endOffset, topLine.strokeWidth / 2, topPaint);
        }

        if (bottomLine.visible) {
            // Mirrors the top line against the bottom edge. With a measured height of 100 and a
            // 2px stroke, the line sits at y=99 and covers 98 to 100.
            canvas.drawLine(bottomLine.startOffset, getMeasuredHeight() - bottomLine.strokeWidth / 2, getMeasuredWidth() - bottomLine.endOffset, getMeasuredHeight() - bottomLine.strokeWidth / 2, bottomPaint);
        }

    }

    public void setEditTextContent(CharSequence text) {
        if (editText == null) {
            return;
        }
        editText.setText(text);
    }

    /**
     * Plain holder filled by parseLineStyle. Its defaults describe a hidden zero-width line, and
     * visible is boxed but is always assigned before onDraw unboxes it.
     */
    public static class LineStyle {
        public int color = 0;
        public float strokeWidth = 0;
        public float startOffset = 0;
        public float endOffset = 0;
        public Boolean visible = false;
    }

    /**
     * 动态代码添加 title
     *
     * @param context         context
     * @param title           标题
     * @param title_appearnce 标题 style
     */
    @SuppressLint("CustomViewStyleable")
    public final void initTitle(Context context, String title, int title_appearnce) {
        //title 样式
        TypedArray array = context.obtainStyledAttributes(title_appearnce, R.styleable.titleTextAppearance);
        // Unset appearance values fall back to color_333333 and 14sp converted to pixels. For
        // example, at a scaled density of 2, 14sp becomes 28px.
        int textColor = array.getColor(1, getResources().getColor(R.color.color_333333));
        int textSize = array.getDimensionPixelSize(2, dpToPx(TypedValue.COMPLEX_UNIT_SP, 14));
        int minWidthAttr = array.getDimensionPixelOffset(0, 0);

        titleView = new AppCompatTextView(context);
        // The size is already in pixels, so it is applied with COMPLEX_UNIT_PX to avoid scaling it
        // a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        titleView.setTextColor(textColor);
        // The title wraps its text but fills the row's height, so CENTER_VERTICAL centres it
        // vertically. The minimum width from the appearance keeps the editor's start fixed for
        // titles shorter than that width.
        titleView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titleView.setMinimumWidth(minWidthAttr);
        titleView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        titleView.setText(title);

        addView(titleView);

        array.recycle();
    }

    /**
     * 动态代码添加 EditText
     *
     * @param context        context
     * @param hint           提示内容
     * @param input_appearnc input style
     * @param input_type     类型
     */
    @SuppressLint("CustomViewStyleable")
    public final void initEditText(Context context, String hint, int input_appearnc, int input_type) {
        TypedArray array = context.obtainStyledAttributes(input_appearnc, R.styleable.inputTextAppearance);
        int hintTextColor = array.getColor(0, ContextCompat.getColor(context, R.color.color_999999));
        int inputTextColor = array.getColor(1, ContextCompat.getColor(context, R.color.color_333333));
        int inputTextSize = array.getDimensionPixelSize(3, dpToPx(TypedValue.COMPLEX_UNIT_SP, 14));
        int maxLengthAttr = array.getInteger(2, 0);


        editText = new AppCompatEditText(context);
        // A length filter is installed only for a positive maximum; 0, the value when unset,
        // leaves input unlimited. setFilters replaces any filters already on the view.
        if (maxLengthAttr > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthAttr)});
        }
        editText.setPadding(0, 0, 0, 0);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Weight 1 lets the editor take the horizontal space left after the title, and it sits 5dp
        // away from the title.
        layoutParams.weight = 1;
        layoutParams.leftMargin = dpToPx(TypedValue.COMPLEX_UNIT_DIP, 5);
        editText.setLayoutParams(layoutParams);
        editText.setHint(hint);
        editText.setTextColor(inputTextColor);
        editText.setHintTextColor(hintTextColor);
        editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        //设置不同的输入类型
        if (input_type == 0) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (input_type == 1) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (input_type == 2) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        addView(editText);
        array.recycle();
    }

    @SuppressLint("CustomViewStyleable")
    public final LineStyle parseLineStyle(Context context, int resourceId) {
        LineStyle style = new LineStyle();

        TypedArray styledAttributes = context.obtainStyledAttributes(resourceId, R.styleable.lineAppearance);
        // Unset values give an E5E5E5 line of zero width with no offsets, hidden because visible
        // defaults to false. The dimensions are truncated to whole pixels.
        style.color = styledAttributes.getColor(0, ContextCompat.getColor(context, R.color.color_E5E5E5));
        style.strokeWidth = styledAttributes.getDimensionPixelOffset(2, 0);
        style.startOffset = styledAttributes.getDimensionPixelOffset(3, 0);
        style.endOffset = styledAttributes.getDimensionPixelOffset(4, 0);
        style.visible = styledAttributes.getBoolean(1, false);
        styledAttributes.recycle();
        return style;
    }

    /**
     * Accepts any TypedValue unit despite its name, and the cast truncates toward zero. For
     * example, 5dp at density 2.75 gives 13.75, which becomes 13.
     */
    public final int dpToPx(int unit, float value) {
        return (int) TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

}
