/*
 * Builds SpannableStrings that restyle part of a text, treating null text as empty so neither
 * method fails on it.
 */
package app.common.core.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

/**
 * 文字样式
 */
public class SpanUtils {

    /**
     * 最后一个字（单位，如 "4.5分" 的 "分"）使用 sizeSp 字号
     */
    public static SpannableString getSizeSpanText(String text, int sizeSp) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (span.length() > 0) {
            // The span covers only the last char: for "4.5分" (length 4) it runs from 3 to 4. The
            // true flag makes AbsoluteSizeSpan read sizeSp as dp.
            span.setSpan(new AbsoluteSizeSpan(sizeSp, true), span.length() - 1, span.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * text 中第一次出现的 keyword 使用 sizeSp 字号与 style 字形（Typeface.NORMAL/BOLD…）
     */
    public static SpannableString highlight(String keyword, String text, int sizeSp, int style) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(keyword)) {
            return span;
        }
        // Only the first match is styled: in "共 12 件" with keyword "12", start is 2 and end is 4.
        // With no match or an empty keyword the text comes back unstyled.
        int start = span.toString().indexOf(keyword);
        if (start < 0) {
            return span;
        }
        int end = start + keyword.length();
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
