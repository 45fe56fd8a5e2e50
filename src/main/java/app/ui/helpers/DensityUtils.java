/*
 * Converts dp and sp to pixels and reports screen size in pixels. Every dp overload funnels into
 * toPx, using either the system display metrics or those of a given context.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 尺寸换算工具
 * dp/sp 转 px，屏幕宽高
 */
public class DensityUtils {

    /**
     * dp 转 px（按系统屏幕密度）
     */
    public static int dpToPx(float dp) {
        // Resources.getSystem() needs no context but reflects the system display, not any per-app
        // resource configuration.
        return toPx(Resources.getSystem().getDisplayMetrics(), dp);
    }

    /**
     * dp 转 px（按 context 的屏幕密度）
     */
    public static int dpToPx(Context context, float dp) {
        return toPx(context.getResources().getDisplayMetrics(), dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2pxWithContext(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * The int is widened to float, so the result matches dpToPx(float).
     */
    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int systemDp2px(float dp) {
        return dpToPx(dp);
    }

    /**
     * sp 转 px
     */
    public static int spToPx(float sp) {
        // Uses scaledDensity, so the result grows with the user's font-size setting.
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static int toPx(DisplayMetrics metrics, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px. Negative values round toward zero instead.
        return (int) (dp * metrics.density + 0.5f);
    }
}
