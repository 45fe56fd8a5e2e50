/*
 * Writes debug and info lines under one tag, gated on AppDebugUtils.isDebug, which is checked on
 * every call.
 */
package common.logging;

import android.util.Log;

import app.ui.helpers.AppDebugUtils;

/**
 * 日志：仅在 debug 包输出
 */
public class Logger {

    private static final String TAG = "HQBoss";

    public static boolean isLogEnabled() {
        return AppDebugUtils.isDebug();
    }

    public static void log(String msg) {
        debug(msg);
    }

    public static void debug(String msg) {
        if (isLogEnabled()) {
            // String.valueOf prints a null message as the text null.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void info(String msg) {
        if (isLogEnabled()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void info(String msg, Object... args) {
        if (isLogEnabled()) {
            // Without arguments the message is logged as is, so a lone % in it is not read as a
            // format.
            Log.i(TAG, args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args));
        }
    }
}
