/*
 * Converts, rounds and formats money-like strings and BigDecimals. Where a rounding mode is fixed
 * it is HALF_EVEN, except in scaleTo2Down. Several methods catch parse failures and fall back to
 * zero or a fixed default string, and the BigDecimal-taking scale methods treat null as zero. The
 * DecimalFormat methods go through double and the default locale; the others stay in BigDecimal.
 */
package app.ui.helpers;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 注意关于精度丢失的问题, 千万不要用double,float来计算
 */
public class BigDecimalUtil {

    static {
        Pattern.compile("[0-9]*");
    }

    /**
     * 保留2位小数
     */
    public static BigDecimal toBigDecimal2(String toValue) {
        // Null, empty or unparseable input returns BigDecimal.ZERO with scale 0, while a parsed
        // value always has scale 2, so "5" gives 5.00 but "" gives 0.
        BigDecimal bigDecimal = BigDecimal.ZERO;
        if (!TextUtils.isEmpty(toValue)) {
            try {
                BigDecimal b = new BigDecimal(toValue);
                // HALF_EVEN rounds a tie to the even neighbour: "2.345" becomes 2.34 and "2.355"
                // becomes 2.36.
                bigDecimal = b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return bigDecimal;
    }

    /**
     * toPlainString 正常的字符串 非科学计数
     */
    public static String toScale2String(String toValue) {
        String result = "0.00";
        try {
            // Null input makes the constructor throw, which is caught, so null and non-numeric
            // text both return "0.00"; toPlainString writes plain digits without an exponent.
            result = new BigDecimal(toValue)
                    .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                    .toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static double toDouble2(String toValue) {
        return roundToDouble(toValue, 2, BigDecimal.ROUND_HALF_EVEN);
    }

    /**
     * 去掉末尾的0
     */
    public static String trimZeroDecimal(String value) {
        // Null or empty returns "0"; text without a dot is returned unchanged.
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        StringBuilder returnValue = new StringBuilder();
        if (!value.contains(".")) {
            return value;
        }
        int index = value.indexOf(".");
        try {
            String indexFront = value.substring(0, index);
            // indexNext keeps the dot, so "12.50" tests ".50" as 0.5 and is returned whole, while
            // "12.00" tests 0.0 and returns "12"; only an all-zero fraction is dropped. If the
            // fraction does not parse, as in "1.2.3", the builder stays empty and "" is returned.
            String indexNext = value.substring(index);
            if (Float.valueOf(indexNext) > 0) {
                returnValue.append(indexFront).append(indexNext);
            } else {
                returnValue.append(indexFront);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.valueOf(returnValue);
    }

    public static int parseIntSafe(String toValue) {
        int result;
        try {
            // Null also throws NumberFormatException here, so null, empty and non-numeric text all
            // give 0.
            result = Integer.parseInt(toValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    /**
     * 获取差值
     */
    public static double diffAsDouble(BigDecimal origin, BigDecimal toSub) {
        return origin.subtract(toSub).doubleValue();
    }

    public static double roundToDouble(String toValue, int decimalCount, int roundingMode) {
        double result = 0.0D;
        try {
            // Any failure returns 0.0, including ArithmeticException when roundingMode is
            // ROUND_UNNECESSARY and rounding is needed.
            result = new BigDecimal(toValue)
                    .setScale(decimalCount, roundingMode)
                    .doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 保留1位小数
     */
    public static String formatOneDecimal(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0";
        }
        String result = money;
        try {
            // Parsing through double and formatting with DecimalFormat rounds HALF_EVEN and uses
            // the default locale's decimal separator, so "3.14" gives "3.1". Unparseable input is
            // returned unchanged.
            double data = Double.parseDouble(money);
            DecimalFormat fFormat = new DecimalFormat("0.0");
            result = fFormat.format(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatTwoDecimals(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0";
        }
        String result = money;
        try {
            double data = Double.parseDouble(money);
            DecimalFormat fFormat = new DecimalFormat("0.00");
            // Same as formatOneDecimal but with two digits, so "7" gives "7.00".
            result = fFormat.format(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 保留指定位数小数
     */
    public static String roundToString(double speed, int decimalCount, int roundingMode) {
        String result = "0.00";
        try {
            // BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 scales as
            // exactly 0.1 rather than its binary expansion. A failure, such as NaN, returns "0.00"
            // whatever decimalCount was.
            result = BigDecimal.valueOf(speed)
                    .setScale(decimalCount, roundingMode)
                    .toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 保留两位小数
     */
    public static String formatDouble2(double speed) {
        return roundToString(speed, 2, BigDecimal.ROUND_HALF_EVEN);
    }

    /**
     * 转成分
     */
    public static BigDecimal toCents(BigDecimal b) {
        if (null == b) {
            b = BigDecimal.ZERO;
        }
        // Multiplies by 100 and rounds to a whole number: 12.345 becomes 1234.500 and then 1234
        // under HALF_EVEN.
        return b.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_EVEN);
    }

    public static boolean isNonNegative(BigDecimal b) {
        return b.compareTo(BigDecimal.ZERO) >= 0;
    }

    public static BigDecimal scaleTo2Down(BigDecimal b) {
        if (null == b) {
            b = BigDecimal.ZERO;
        }
        // ROUND_DOWN cuts toward zero: 1.239 gives 1.23 and -1.239 gives -1.23.
        return b.setScale(2, BigDecimal.ROUND_DOWN);
    }

    public static BigDecimal scaleToInteger(BigDecimal b) {
        if (null == b) {
            b = BigDecimal.ZERO;
        }
        return b.setScale(0, BigDecimal.ROUND_HALF_EVEN);
    }

    public static BigDecimal scaleTo(BigDecimal b, int scale) {
        if (null == b) {
            b = BigDecimal.ZERO;
        }
        return b.setScale(scale, BigDecimal.ROUND_HALF_EVEN);
    }

    /***
     * 相减
     */
    public static String subtractStrings(String str1, String str2) {
        // Either side empty returns "0"; non-numeric text is not caught and throws
        // NumberFormatException to the caller.
        if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)) {
            return "0";
        }
        BigDecimal result = new BigDecimal(str1);
        return result.subtract(new BigDecimal(str2)).toPlainString();
    }

    public static String toPlainTwoDecimal(BigDecimal b) {
        if (null == b) {
            b = BigDecimal.ZERO;
        }
        return b.setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
    }

    public static String toPlainOneDecimal(BigDecimal b) {
        if (null == b) {
            b = BigDecimal.ZERO;
        }
        return b.setScale(1, BigDecimal.ROUND_HALF_EVEN).toPlainString();
    }
}
