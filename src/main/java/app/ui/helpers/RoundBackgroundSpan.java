/*
 * Draws a span's text at its own textSize inside a rounded outline in place of the normal text
 * rendering. getSize reserves the text width plus padding and stroke on both sides. draw strokes
 * the rounded rectangle and then fills the text, both with the Paint it is given.
 */
package app.ui.helpers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundBackgroundSpan extends ReplacementSpan {

    public int textColor;
    public int strokeColor;
    public int horizontalPadding;
    public int cornerRadius;
    public float strokeWidth;
    public float textSize;

    public RoundBackgroundSpan(int textColor, int strokeColor, int horizontalPadding, int cornerRadius, float strokeWidth, float textSize) {
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.horizontalPadding = horizontalPadding;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.textSize = textSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // This must be read before setTextSize replaces the size. It is half the gap between the
        // line's size and the span's: a line size of 42 and a textSize of 30 give 6, which insets
        // the outline by 6 px at top and bottom so the smaller box sits centred.
        float vOffOriginal = (paint.getTextSize() - this.textSize) / 2;
        paint.setTextSize(textSize);
        RectF rectF = new RectF(x + strokeWidth, top + strokeWidth + vOffOriginal,
                x + (int) paint.measureText(text, start, end) + 2 * horizontalPadding + strokeWidth,
                bottom- strokeWidth-vOffOriginal);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        // The baseline is placed at the box's vertical middle plus half of textSize, shifted up by
        // the inset and the stroke width.
        canvas.drawText(text, start, end, x + horizontalPadding + strokeWidth, top -vOffOriginal -strokeWidth+ (bottom - top + this.textSize) / 2, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        // The width is the measured text plus padding and stroke on each side. Example: text 60 px
        // wide, padding 8 and stroke 1 give 60 + 18 = 78.
        return (int) paint.measureText(text, start, end)
                + (int) ((horizontalPadding + strokeWidth) * 2);
    }
}
