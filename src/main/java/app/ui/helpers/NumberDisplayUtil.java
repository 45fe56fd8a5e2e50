/*
 * Shortens positive counts for display.
 */
package app.ui.helpers;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class NumberDisplayUtil {

    public static String formatCount(int total) {
        // Above 10000 the count is divided by 1000 with integer division and no unit, so 12345
        // gives "12". From 1001 to 10000 it shows thousands with one decimal, 2345 giving "2.3".
        // Zero and negatives give "".
        if (total > 10000) {
            return (total / 1000) + "";
        } else if (total > 1000) {
            return new DecimalFormat("##0.0").format((float) total / 1000) + "";
        } else {
            if (total <= 0) {
                return "";
            }
            return total + "";
        }
    }

    public static String checkUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.indexOf("http") < 0) {
            return "" + url;
        }
        return url;
    }
}
