/*
 * Restricts typed text to an unsigned decimal number with at most maxDecimalDigits digits after
 * the point. filter first lets the DigitsKeyListener parent drop disallowed characters, then
 * checks what is left against the field's current contents.
 */
package app.ui.helpers;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalInputFilter extends DigitsKeyListener {
    public int maxDecimalDigits = 2; //小数点保留2位

    public DecimalInputFilter() {
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A null result means the parent kept the source range as it was; otherwise the parent's
        // replacement is checked from index 0.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        int len = end - start;
        if (len == 0) {//delete chars
            return source;
        }
        if (source.toString().equals(".") && dstart == 0) {//输入的第一个字符为.,自动补0
            return "0.";
        }
        // While the field holds exactly "0", any input other than a point is dropped, so only "0."
        // can follow a lone zero.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {//如果第一位为0，第二位不允许继续输入数字
            return "";
        }
        // if dst already have dot
        int dlen = dest.length();
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // Counts every dest character after the point plus the new ones. Example: dest
                // "12.3" plus "4" gives 4 - 3 + 1 = 2, which is accepted; a further digit gives 3
                // and is rejected.
                return (dlen - (i + 1) + len <= maxDecimalDigits) // check if the decimal part is longer the expected
                        ? new SpannableStringBuilder(source, start, end) : "";
            }
        }
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {//has a dot
                // Pasting ".123" at the end of "5" gives 0 + 3 = 3 fraction digits, which is
                // rejected.
                if ((dlen - dend) + (end - (i + 1)) > maxDecimalDigits) {
                    return "";
                } else {
                    break;
                }
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
