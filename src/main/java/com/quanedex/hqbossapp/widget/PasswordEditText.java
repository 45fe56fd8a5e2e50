/*
 * Draws a PIN-style entry box in place of normal EditText text: a rounded border, maxLength equal
 * cells split by vertical lines, and one filled dot per entered character. The constructor reads
 * attributes by index, caps input with a LengthFilter, hides the cursor and registers the view as
 * its own TextWatcher. onSizeChanged computes the cell geometry that onDraw depends on, and
 * onTextChanged stores the text and redraws. afterTextChanged notifies the listener whenever the
 * trimmed text length equals maxLength.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.logic.huaqi.R;

public class PasswordEditText extends AppCompatEditText implements TextWatcher {

    // 边框颜色
    public int borderColor;
    // 边框宽度
    public float borderWidth;
    // 圆角半径
    public float cornerRadius;
    // 最大密码位数
    public int maxLength;

    public Paint borderPaint;
    public Paint textPaint;

    // 密码圆的半径
    public float circleRadius;
    // 密码控件每个子框的宽度
    public float cellWidth;
    // 输入的密码
    public CharSequence currentText;
    // 边框矩形区域
    public RectF borderRect;

    public int viewWidth;
    public int viewHeight;

    // 密码输入完毕监听器
    public OnInputCompleteListener onInputCompleteListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        // The defaults are a grey border, corner radius 10, 6 cells, stroke 3 and dot radius 20.
        // The dimension defaults are raw pixels because getDimension returns them unscaled.
        borderColor = typedArray.getColor(0, 0xFF999999);
        cornerRadius = typedArray.getDimension(3, 10);
        maxLength = typedArray.getInt(4, 6);
        borderWidth = typedArray.getDimension(1, 3);
        circleRadius = typedArray.getDimension(2, 20);
        typedArray.recycle();

        // The view's own text paint is reused for the dots, so they follow the current text colour
        // that onDraw copies onto it before each draw.
        textPaint = getPaint();

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);

        borderRect = new RectF();
        setCursorVisible(false);
        // setFilters replaces the whole filter array, so the length limit always equals the
        // styleable cell count.
        setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        });

        addTextChangedListener(this);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // For example, a width of 600 with 6 cells gives 100-pixel cells, dividers at x = 100
        // through 500, and dot centres at 50, 150 and so on.
        cellWidth = w / (float) maxLength;
        // The rectangle is inset by half the stroke width so the stroke, which straddles the path,
        // stays inside the view. With a stroke of 3 the edges sit at 1.5 px.
        borderRect.set(borderWidth / 2f, borderWidth / 2f, w - borderWidth / 2f, h - borderWidth / 2f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        drawBorder(canvas);
        drawDividers(canvas);
        drawPasswordDots(canvas);
    }

    /**
     * 绘制圆角矩形
     */
    public final void drawBorder(Canvas canvas) {
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
    }

    /**
     * 绘制分割线
     */
    public final void drawDividers(Canvas canvas) {
        // Draws maxLength - 1 lines, one on each inner cell boundary, spanning the full height.
        for (int i = 1; i < maxLength; i++) {
            float dividerX = cellWidth * i;
            canvas.drawLine(dividerX, viewHeight, dividerX, 0, borderPaint);
        }
    }

    /**
     * 绘制密码圆点
     */
    public final void drawPasswordDots(Canvas canvas) {
        // 按当前有文字的格数绘制样式
        int length = currentText.length();
        for (int i = 0; i < length; i++) {
                // The dot for character i is centred in cell i at x = cellWidth*i + cellWidth/2,
                // for example x = 250 for i = 2 with 100-wide cells.
                canvas.drawCircle(cellWidth * i + cellWidth / 2, viewHeight / 2f, circleRadius, textPaint);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // 输入改变刷新视图
        currentText = text;
        // Redrawing here keeps the dot count in step with each edit.
        invalidate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (onInputCompleteListener != null) {
            // Trimming means spaces do not count toward completion. The maxLength != 0 check stops
            // an empty box from counting as complete.
            if (s.toString().trim().length() == maxLength && maxLength != 0) {
                onInputCompleteListener.onInputComplete(s);
            }
        }
    }

    public interface OnInputCompleteListener {
        void onInputComplete(CharSequence charSequence);
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        onInputCompleteListener = listener;
    }

}
