/*
 * Shows toasts on the main thread from any thread, cancelling the one currently shown. Style
 * setters store values in static fields. The next show(msg, duration) copies them and resets them
 * at once, then builds either a plain Toast.makeText toast or, when a text color, background or
 * margin was set, a toast around its own TextView. A setter therefore has to be called right
 * before the show call it is meant for.
 */
package app.ui.helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quanedex.hqbossapp.HQApplication;

/**
 * Toast 工具
 * 同一时间只保留一个 Toast；setGravity/setTextColor/setBackgroundRes/setMargin 只作用于下一个 Toast，
 * 显示后恢复默认样式。
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so runnables posted from background threads create and show toasts
     * on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Holds the last toast shown; the next show cancels it and show() redisplays it.
     */
    private static Toast sToast;

    /**
     * -1 means no override, keeping the system's default position.
     */
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;
    private static int sTextColor = 0;
    /**
     * Needed because every int is a valid color, so unlike gravity, background and margin, the
     * color cannot use -1 as "not set".
     */
    private static boolean sHasTextColor;
    private static int sBackgroundRes = -1;
    private static int sMarginH = -1;
    private static int sMarginV = -1;

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void setTextColor(@ColorInt int color) {
        sTextColor = color;
        sHasTextColor = true;
    }

    public static void setBackgroundRes(@DrawableRes int resId) {
        sBackgroundRes = resId;
    }

    /**
     * 文字与背景边缘的间距（dp）
     */
    public static void setMargin(int horizontal, int vertical) {
        sMarginH = horizontal;
        sMarginV = vertical;
    }

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 再次显示最近一个 Toast
     */
    public static void show() {
        if (sToast != null) {
            final Toast toast = sToast;
            // Redisplays the existing Toast object with its last text and style.
            runOnMain(toast::show);
        }
    }

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        show(HQApplication.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastRes(@StringRes int resId) {
        showShort(resId);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showHint(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 屏幕居中显示
     */
    public static void showCenter(String msg) {
        // Sets a one-shot gravity that the following show call consumes.
        setGravity(android.view.Gravity.CENTER, 0, 0);
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(final String msg, final int duration) {
        // Empty or null messages return before resetStyle, so any pending style stays in place for
        // the next toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Style is snapshotted on the calling thread before the reset. The posted runnable then
        // uses exactly the values set before this call, even if another call changes the fields
        // first.
        final int gravity = sGravity;
        final int xOffset = sXOffset;
        final int yOffset = sYOffset;
        final boolean hasTextColor = sHasTextColor;
        final int textColor = sTextColor;
        final int backgroundRes = sBackgroundRes;
        final int marginH = sMarginH;
        final int marginV = sMarginV;
        resetStyle();
        runOnMain(() -> {
            Context context = HQApplication.getContext();
            // This runs on the main thread, so cancelling and replacing sToast does not race with
            // another show.
            if (sToast != null) {
                sToast.cancel();
            }
            Toast toast;
            // A custom TextView is needed only for a color, background or margin. The margin test
            // looks at marginH alone, so setMargin(-1, 8) adds no padding.
            if (hasTextColor || backgroundRes != -1 || marginH != -1) {
                toast = new Toast(context);
                TextView textView = new TextView(context);
                textView.setText(msg);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                if (hasTextColor) {
                    textView.setTextColor(textColor);
                }
                if (backgroundRes != -1) {
                    textView.setBackgroundResource(backgroundRes);
                }
                if (marginH != -1) {
                    // Margins are given in dp and applied as padding: 12 dp at density 3 gives 36
                    // px on each side.
                    int h = DensityUtils.dpToPx(context, marginH);
                    int v = DensityUtils.dpToPx(context, marginV);
                    textView.setPadding(h, v, h, v);
                }
                toast.setView(textView);
                toast.setDuration(duration);
            } else {
                toast = Toast.makeText(context, msg, duration);
            }
            // Gravity applies to both kinds of toast; Toast.setGravity takes its offsets in
            // pixels.
            if (gravity != -1) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            sToast = toast;
            toast.show();
        });
    }

    private static void resetStyle() {
        sGravity = -1;
        sXOffset = 0;
        sYOffset = 0;
        sHasTextColor = false;
        sTextColor = 0;
        sBackgroundRes = -1;
        sMarginH = -1;
        sMarginV = -1;
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the runnable runs synchronously; from other threads it is queued
        // through HANDLER.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
