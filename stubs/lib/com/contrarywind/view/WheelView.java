// Stand-in for Android-PickerView (com.contrarywind.view.WheelView), which no registry serves.
// A small working wheel: draws the adapter's items in rows around a centre row framed by two
// divider lines, scrolls with the finger, flings (through the gesture listener, inertia task and
// message handler in k.h.c / k.h.d), settles on the nearest row and reports the row it settled on.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Draws every row flat and at one size in this stub, whereas the library's WheelView bends the
 * rows as if they sat on a turning drum.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    private static final int FLING_MESSAGE_DELAY_MILLIS = 5;

    private final Handler handler = new k.h.d.b(this);
    private final GestureDetector gestureDetector;
    /** Runs the fling steps of all wheels, off the main thread; a daemon so it never holds exit. */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "WheelView-fling");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> future;
    private ValueAnimator settleAnimator;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private boolean loop = true;
    private String label;
    private boolean centerLabel = true;

    private float itemHeight;
    private int initPosition;
    private volatile float totalScrollY;
    private float previousY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(0xff2a2a2a);
        paintOuter.setColor(0xffa8a8a8);
        paintDivider.setColor(0xffd5d5d5);
        paintDivider.setStrokeWidth(Math.max(1f, density));
        setTextSize(18);
        gestureDetector = new GestureDetector(context, new k.h.c.a(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    // ---- configuration ------------------------------------------------------------------------

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        if (initPosition >= count) {
            initPosition = Math.max(0, count - 1);
        }
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        cancelFuture();
        int count = getItemsCount();
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int position = initPosition + Math.round(totalScrollY / itemHeight);
        if (loop) {
            return ((position % count) + count) % count;
        }
        return Math.max(0, Math.min(position, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public boolean isLoop() {
        return loop;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTextSize(px);
        paintOuter.setTextSize(px);
        measureItemHeight();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    /** Row height as a multiple of the text height, kept between 1.0 and 4.0. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, multiplier));
        measureItemHeight();
    }

    /** Number of rows shown; made odd so one row sits in the centre. */
    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label is drawn once beside the centre row; false: after every row's text. */
    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
        invalidate();
    }

    private void measureItemHeight() {
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        if (textHeight <= 0) {
            textHeight = paintCenter.getTextSize();
        }
        itemHeight = Math.max(1f, textHeight * lineSpacingMultiplier);
        requestLayout();
        invalidate();
    }

    // ---- state shared with the fling helpers (k.h.c.a, k.h.d.a, k.h.d.b) ----------------------

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Starts a fling with this vertical speed (pixels per second). */
    public void scrollBy(float velocityY) {
        cancelFuture();
        future = EXECUTOR.scheduleWithFixedDelay(new k.h.d.a(this, velocityY), 0,
                FLING_MESSAGE_DELAY_MILLIS, TimeUnit.MILLISECONDS);
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    /** Moves to the nearest row (inside the range unless cyclic), then reports the selection. */
    public void smoothScroll(ACTION action) {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        if (!loop) {
            int count = getItemsCount();
            float top = -initPosition * itemHeight;
            float bottom = (Math.max(count, 1) - 1 - initPosition) * itemHeight;
            target = Math.max(top, Math.min(bottom, target));
        }
        settleAnimator = ValueAnimator.ofFloat(totalScrollY, target);
        settleAnimator.setDuration(Math.abs(target - totalScrollY) < 1f ? 0 : 200);
        settleAnimator.addUpdateListener(animation -> {
            totalScrollY = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    onItemSelected();
                }
            }
        });
        settleAnimator.start();
    }

    public final void onItemSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    // ---- touch --------------------------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = downY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += dy;
                if (!loop) {
                    float top = (-initPosition - 0.25f) * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition + 0.25f) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                if (!flung) {
                    if (Math.abs(event.getRawY() - downY) < itemHeight / 4
                            && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        // A tap: move the tapped row to the centre.
                        int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                        totalScrollY += rows * itemHeight;
                        smoothScroll(ACTION.CLICK);
                    } else {
                        smoothScroll(ACTION.DAGGLE);
                    }
                }
                break;
        }
        return true;
    }

    // ---- measuring and drawing ----------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float halfRow = itemHeight / 2f;
        String centerText = count > 0 ? textOf(getCurrentItem()) : "";
        float dividerLeft = 0;
        float dividerRight = getWidth();
        if (dividerType == DividerType.WRAP && count > 0) {
            float half = paintCenter.measureText(centerText) / 2f + itemHeight / 2f;
            dividerLeft = Math.max(0, centerX - half);
            dividerRight = Math.min(getWidth(), centerX + half);
        }
        canvas.drawLine(dividerLeft, centerY - halfRow, dividerRight, centerY - halfRow, paintDivider);
        canvas.drawLine(dividerLeft, centerY + halfRow, dividerRight, centerY + halfRow, paintDivider);
        if (count == 0) {
            return;
        }
        int scrolledRows = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - scrolledRows * itemHeight;
        int half = itemsVisibleCount / 2 + 1;
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = -half; i <= half; i++) {
            int position = initPosition + scrolledRows + i;
            if (loop) {
                position = ((position % count) + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            float rowCenter = centerY + i * itemHeight - offset;
            boolean inCenter = Math.abs(rowCenter - centerY) < halfRow;
            String text = textOf(position);
            if (label != null && !centerLabel) {
                text = text + label;
            }
            canvas.drawText(text, centerX, rowCenter + baseline, inCenter ? paintCenter : paintOuter);
        }
        if (label != null && centerLabel) {
            float x = centerX + paintCenter.measureText(centerText) / 2f + paintCenter.getTextSize() / 4f;
            Paint.Align align = paintCenter.getTextAlign();
            paintCenter.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, x, centerY + baseline, paintCenter);
            paintCenter.setTextAlign(align);
        }
    }

    private String textOf(int position) {
        Object item = adapter.getItem(position);
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
