/*
 * Formats amounts in units of ten thousand and works out time windows from timestamp strings.
 * parseTime accepts two layouts and returns 0 on failure, and the window methods bail out when the
 * end comes back as 0.
 */
package app.ui.helpers;

import android.text.TextUtils;
import android.view.View;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateMoneyUtil {

    public static String formatWan(BigDecimal benefit) {
        String tip = "";
        BigDecimal wanTh = new BigDecimal(10000);
        // compareTo ignores scale, so 0.00 also gives "0". Values of 10000 and above are divided
        // and cut to one decimal, 12345 giving "1.2". Smaller values, negatives included, are
        // returned as plain text.
        if (benefit.compareTo(BigDecimal.ZERO) == 0) {
            tip = "0";
        } else if (benefit.compareTo(wanTh) >= 0) {
            tip = benefit.divide(wanTh, 1, BigDecimal.ROUND_DOWN).toPlainString() + "";
        } else {
            tip = benefit.toPlainString();
        }
        return tip;
    }

    public static boolean isExpiringWithinDay(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return false;
        }
        long endTimestamp = DateMoneyUtil.parseTime(endTime);
        long startTimestamp = DateMoneyUtil.parseTime(startTime);
        long nowTime = System.currentTimeMillis();
        // Returns false when the window has not started, the end cannot be parsed or the end has
        // passed. An unparseable start becomes 0 and never blocks. Otherwise the result is true
        // when at most 86 400 seconds remain.
        if (startTimestamp > nowTime) {
            return false;
        }
        if (endTimestamp == 0) {
            return false;
        }
        long diff = endTimestamp - nowTime;
        if (diff < 0) {
            return false;
        }
        long second = diff / 1000;//相差秒
        return second <= (60 * 60 * 24);
    }


    public static String formatDate(String oriTime) {
        if (TextUtils.isEmpty(oriTime)) {
            return "";
        }
        try {
            // parse reads only the leading part that matches the pattern, so a value with a
            // trailing time is cut to the date; anything unparseable gives "".
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = format.parse(oriTime);
            return format.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    public static long parseTime(String endTime) {
        Date end = new Date();
        try {
            // The 'T'-separated layout is tried first. If it fails, the space-separated one is
            // tried, and a second failure returns 0. Both use the device's default time zone.
            SimpleDateFormat localDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            end = localDateFormat.parse(endTime);
            return end.getTime();
        } catch (Exception e) {
        }
        try {
            SimpleDateFormat localDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            end = localDateFormat.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return end.getTime();
    }

    public static long remainingSeconds(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return 0;
        }
        long endTimestamp = DateMoneyUtil.parseTime(endTime);
        long startTimestamp = DateMoneyUtil.parseTime(startTime);
        long nowTime = System.currentTimeMillis();
        if (startTimestamp > nowTime) {
            return 0;
        }
        if (endTimestamp == 0) {
            return 0;
        }
        // Uses the same guards as isExpiringWithinDay but returns 0. The result is whole seconds
        // minus one: 5999 ms gives 5 and then 4, and under 1000 ms gives -1.
        long diff = endTimestamp - nowTime;
        if (diff < 0) {
            return 0;
        }
        long second = diff / 1000;//毫秒转秒
        return second - 1;
    }

    public static void setVisibilityIfChanged(View instance, int targetV) {
        int visibility = instance.getVisibility();
        // Skips setVisibility when the value would not change.
        if (visibility != targetV) {
            instance.setVisibility(targetV);
        }
    }

    public static String truncateYear(String end) {
        if (TextUtils.isEmpty(end)) {
            return null;
        }
        // Keeps the first four characters and appends "00", so "1234-x" gives "123400"; input
        // shorter than four characters throws StringIndexOutOfBoundsException.
        String theMaxYear = end.substring(0, 4) + "00";
        return theMaxYear;
    }
}
