/*
 * Strips emoji and similar symbol characters from typed or pasted text as an Android InputFilter.
 * It builds a replacement only for the incoming range, and only once a rejected character is
 * found.
 */
package app.ui.base.helpers;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入限制：去掉表情等特殊字符（代理对、符号类字符、变体选择符、零宽连接符），文字、数字和标点保留
 */
public class RestrictedCharacterFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Stays null until the first rejected char, then is seeded with the accepted prefix so
        // later kept chars append after it. For example, "a" + an emoji surrogate pair + "b"
        // becomes "ab".
        StringBuilder sb = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isRestricted(c)) {
                if (sb == null) {
                    sb = new StringBuilder(end - start);
                    sb.append(source, start, i);
                }
            } else if (sb != null) {
                sb.append(c);
            }
        }
        // null 表示全部保留（含原样式）
        return sb == null ? null : sb.toString();
    }

    /**
     * Tests a single UTF-16 char, so both halves of any surrogate pair are rejected. Every
     * character outside the Basic Multilingual Plane is therefore removed. The ranges
     * U+FE00–U+FE0F and U+200D are rejected by value.
     */
    public static boolean isRestricted(char c) {
        int type = Character.getType(c);
        return type == Character.SURROGATE
                || type == Character.OTHER_SYMBOL
                || (c >= 0xFE00 && c <= 0xFE0F)
                || c == 0x200D;
    }
}
