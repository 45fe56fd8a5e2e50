/*
 * Adds a tap-to-clear button to an AppCompatEditText. The constructor builds one ClearDrawable and
 * sizes it. Two triggers then call updateClearButton: each text change through the TextWatcher,
 * and each focus change. That method puts the drawable in the end compound slot or takes it out.
 * onTouchEvent checks whether an ACTION_UP lands inside that slot and, if so, empties the field,
 * which fires the watcher again and hides the button.
 */
package com.quanedex.hqbossapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear button at its end. The button shows while the field has focus and
 * holds text; tapping it empties the field. The button is drawn in code, so the view needs no
 * resource of its own.
 */
public class DeleteEditText extends AppCompatEditText {

    /**
     * Compared by identity in updateClearButton and onTouchEvent to tell whether the end slot
     * holds this button or some other drawable.
     */
    public Drawable clearDrawable;

    public DeleteEditText(Context context) {
        this(context, null);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 16dp in pixels, for example 48 at density 3.0. The bounds set below are the button's
        // only size: setCompoundDrawablesRelative draws a drawable at its current bounds, and
        // ClearDrawable reports no intrinsic size.
        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        clearDrawable = new ClearDrawable();
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs once for the initial text. The field has no focus yet, so the end slot ends up
        // empty, which also drops any end drawable set in the layout.
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus alone shows or hides the button without a text change, so a filled field shows it
        // only while it is being edited.
        updateClearButton();
    }

    /**
     * Puts the clear button in the end slot (or takes it out), keeping the other three drawables.
     */
    public final void updateClearButton() {
        if (clearDrawable == null) {
            // Called from the super constructor through onTextChanged, before the button exists.
            return;
        }
        Editable text = getText();
        boolean show = hasFocus() && text != null && text.length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable end = show ? clearDrawable : null;
        // Skips the call when the slot already matches, so repeated keystrokes do not reset the
        // compound drawables each time.
        if (drawables[2] != end) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end == clearDrawable && end != null && event.getAction() == MotionEvent.ACTION_UP) {
            int width = getWidth();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // The hit zone runs inward from the padding edge by the button width. For example, in
            // LTR with width 300, right padding 10 and a 48-pixel button, buttonStart is 242 and a
            // release at x ≥ 242 clears. In RTL with left padding 10, the zone is x ≤ 58.
            int buttonStart = rtl ? getPaddingLeft() + end.getBounds().width() : width - getPaddingRight() - end.getBounds().width();
            boolean onButton = rtl ? event.getX() <= buttonStart : event.getX() >= buttonStart;
            if (onButton) {
                // Consuming the UP keeps the base class from handling it too; the DOWN and MOVE of
                // the same gesture already went to super. The empty text then hides the button
                // through the watcher.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * A grey disc with a white cross.
     */
    public static class ClearDrawable extends Drawable {
        public final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public ClearDrawable() {
            discPaint.setColor(0xFFC7C7C7);
            crossPaint.setColor(0xFFFFFFFF);
            crossPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // The disc fills the shorter side. For 48x48 bounds r is 24, each cross arm reaches
            // 9.6 from the centre, and the stroke is 4, never below 1.
            float r = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(cx, cy, r, discPaint);
            float arm = r * 0.4f;
            crossPaint.setStrokeWidth(Math.max(1f, r / 6f));
            canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, crossPaint);
            canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, crossPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            discPaint.setAlpha(alpha);
            crossPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            discPaint.setColorFilter(colorFilter);
            crossPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT because the corners outside the disc stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
