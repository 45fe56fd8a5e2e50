/*
 * Builds SpannableStrings that join two or three text parts and give one part a fixed size in dp,
 * plus an optional colour, for mixed-style labels such as amounts. Each method concatenates its
 * parts, uses the lengths of the earlier parts as span boundaries, and adds a ForegroundColorSpan
 * only when color is not 0. Every method except createMiddlePartSpan returns "0" when its last
 * string argument is null or empty.
 */
package app.ui.helpers;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;

/**
 * 文字设置不同样式的帮助类
 */
public class SpanStringUtils {

    public static SpannableString createSizedText(String text, String text2, int textSize) {
        // Passing color 0 means no colour span is added, so only the size spans apply.
        return createSizedDecimalSpan(text, text2, textSize, 0);
    }
    /** 后续文字 加粗 */
    public static SpannableString createBoldSuffixSpan(String text1, String text2, int textSize,
                                                       @ColorInt int color) {
        if (TextUtils.isEmpty(text2)) {
            return new SpannableString("0");
        }
        String text = text1 + text2;
        int indexOfText1 = text1.length();

        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
        // The size span covers text1, from 0 to its length, and text2 keeps the size of the view
        // it is shown in.
        spannableString.setSpan(sizeSpan, 0, indexOfText1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The search starts at the end of text1, so the bold always lands on the appended text2.
        int indexOfBoldText = text.indexOf(text2, indexOfText1);
        if (indexOfBoldText != -1) {
            spannableString.setSpan(styleSpan, indexOfBoldText, indexOfBoldText + text2.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (color != 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, 0, indexOfText1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    /** 前面文字 选择尺寸 */
    public static SpannableString createSizedPrefixSpan(String text1, String text2, int textSize,
                                                       @ColorInt int color) {
        if (TextUtils.isEmpty(text2)) {
            return new SpannableString("0");
        }
        String text = text1 + text2;
        // The result is styled the same way as in createBoldSuffixSpan, except that no bold span
        // is added.
        int indexOfText1 = text1.length();

        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
        spannableString.setSpan(sizeSpan, 0, indexOfText1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if (color != 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, 0, indexOfText1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /** 123.45 格式 小数点起设置尺寸 */
    public static SpannableString createSizedDecimalSpan(String text1, String text2, int textSize,
                                                       @ColorInt int color) {
        if (TextUtils.isEmpty(text2)) {
            return new SpannableString("0");
        }
        String text = text1 + text2;
        int indexOfText1 = text1.length();

        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
        spannableString.setSpan(sizeSpan, 0, indexOfText1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (color != 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, 0, indexOfText1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // A second size span runs from the first point anywhere in the combined text to its end.
        // Example: "Total " + "123.45" puts the point at index 9, so the span covers ".45".
        if (text.contains(".")) {
            int index = text.indexOf(".");
            AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(textSize, true);
            spannableString.setSpan(sizeSpan2, index, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }


    public static SpannableString createThreePartSpan(String text1, String text2, String text3, int textSize,
                                                       @ColorInt int color) {
        if (TextUtils.isEmpty(text3)) {
            return new SpannableString("0");
        }
        String text = text1 + text2 + text3;
        int indexOfText1 = text1.length();
        // This holds the length of text2, so the size span covers text1 and text2 together while
        // the colour covers text1 only.
        int indexOfText2 = text2.length();


        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
        spannableString.setSpan(sizeSpan, 0, indexOfText1 + indexOfText2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (color != 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, 0, indexOfText1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // As in createSizedDecimalSpan, the first point in the whole string starts a second size
        // span that runs to the end.
        if (text.contains(".")) {
            int index = text.indexOf(".");
            AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(textSize, true);
            spannableString.setSpan(sizeSpan2, index, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }
    /** 设置中间尺寸 */
    public static SpannableString createMiddlePartSpan(String txt1, String txt2, String txt3, int textSize, @ColorInt int
            color) {
        // Size and colour apply only to txt2. Example: "Pay " + "20" + " now" gives the range 4 to
        // 6. An empty txt2 gives an empty range, which leaves the text plain.
        int indexOfTxt1 = txt1.length();
        int indexOfTxt2 = txt2.length();
        String txt = txt1 + txt2 + txt3;
        SpannableString spannableString = new SpannableString(txt);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
        spannableString.setSpan(sizeSpan, indexOfTxt1, indexOfTxt1 + indexOfTxt2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (color != 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, indexOfTxt1, indexOfTxt1 + indexOfTxt2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /** 设置指定文字尺寸 */
    public static SpannableString createSuffixSpan(String text1, String text, int textSize, @ColorInt int color) {
        if (TextUtils.isEmpty(text))
            return new SpannableString("0");

        // text1 must occur in text, and only its first occurrence is styled. Example: text1 "km"
        // in "12km" gives the range 2 to 4.
        int indexOfText1 = text.indexOf(text1);
        int indexOfText2 = text1.length();
        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
        spannableString.setSpan(sizeSpan, indexOfText1, indexOfText1 + indexOfText2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (color != 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, indexOfText1, indexOfText1 + indexOfText2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
