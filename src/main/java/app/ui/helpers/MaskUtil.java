/*
 * Masks text for display: "6222021234" gives "****1234", "12" gives "****12", and null or empty
 * gives "". lastFour returns the last four characters, or "" for shorter or empty text.
 */
package app.ui.helpers;

import android.text.TextUtils;

public class MaskUtil {

    /**
     * 掩码敏感信息
     * 例如：****1234
     * @param target 原字符串
     * @return 字符串
     */
    public static String maskKeepLast4(String target) {
        if (TextUtils.isEmpty(target)) {
            return "";
        }
        if (target.length() >= 4) {
            return "****" + target.substring(target.length() - 4);
        }
        return "****" + target;
    }

    public static String lastFour(String nameOnCard) {
        if (TextUtils.isEmpty(nameOnCard)) {
            return "";
        }
        if (nameOnCard.length() >= 4) {
            return nameOnCard.substring(nameOnCard.length() - 4);
        }
        return "";
    }
}
