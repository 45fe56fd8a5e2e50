/*
 * Parses loose numeric strings into BigDecimal, falling back to zero, and formats scores to one
 * decimal place.
 */
package app.common.core.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 数字转换
 */
public class NumberUtils {

    /**
     * 评分保留一位小数，例如 "4.56" 为 "4.6"；空值或非数字为 "0.0"
     */
    public static String parseScore(String score) {
        // Half-up rounding sends a tie upward, so "4.45" becomes "4.5", and " 3 " becomes "3.0"
        // after trimming.
        return toBigDecimal(score).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 字符串转 BigDecimal，空值或非数字为 0
     */
    public static BigDecimal toBigDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            // Trimming lets padded text like " 4.5 " parse; anything BigDecimal still rejects
            // falls back to zero.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
