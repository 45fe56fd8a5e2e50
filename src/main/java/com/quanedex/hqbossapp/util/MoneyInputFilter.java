package com.quanedex.hqbossapp.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field a valid money value while typing: digits and one decimal point, at most
 * two decimals, no leading zeros ("05" stays "0"), and a point typed first becomes "0.".
 */
public class MoneyInputFilter implements InputFilter {

    public static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inserted = source.subSequence(start, end).toString();
        if (inserted.isEmpty()) {
            // Deleting is always allowed.
            return null;
        }
        String result = dest.subSequence(0, dstart) + inserted + dest.subSequence(dend, dest.length());
        if (".".equals(result)) {
            return "0.";
        }
        if (!result.matches("\\d*(\\.\\d*)?")) {
            return "";
        }
        int point = result.indexOf('.');
        String integerPart = point < 0 ? result : result.substring(0, point);
        if (integerPart.length() > 1 && integerPart.startsWith("0")) {
            return "";
        }
        if (point >= 0 && result.length() - point - 1 > DECIMAL_DIGITS) {
            return "";
        }
        return null;
    }
}
