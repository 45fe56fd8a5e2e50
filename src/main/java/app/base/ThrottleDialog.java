/*
 * Base dialog with a shared click throttle. isFastClick answers true for calls within 1000 ms of
 * the last accepted call.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public abstract class ThrottleDialog extends Dialog {

    public static long lastClickTime;

    public ThrottleDialog(@NonNull Context context) {
        super(context);
    }

    public ThrottleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    // 是否快速点击
    public static boolean isFastClick() {
        // Only accepted calls move the timestamp. Example: accepted at 5000, a call at 5600
        // returns true and the stamp stays 5000, and a call at 6000 returns false and sets 6000.
        // The field is static, so all dialogs share one window.
        if (System.currentTimeMillis() - lastClickTime >= 1000) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }
}
