/*
 * Formats and parses dates with SimpleDateFormat in the Chinese locale. It returns "" for a null
 * date and null for empty or unparseable input instead of throwing. Every String-pattern call
 * builds a new formatter.
 */
package app.ui.helpers;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析
 */
public class DateUtils {

    /**
     * 服务端时间格式
     */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 格式化日期，date 为空时返回 ""
     */
    public static String format(Date date, SimpleDateFormat format) {
        // Only date is checked; a null format argument throws.
        if (date == null) {
            return "";
        }
        return format.format(date);
    }

    public static String format(Date date, String pattern) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe, at
        // the cost of one allocation each time.
        return format(date, new SimpleDateFormat(pattern, Locale.CHINESE));
    }

    public static String formatDate(Date date, SimpleDateFormat format) {
        return format(date, format);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * 当前时间
     */
    public static String formatCurrentTime(SimpleDateFormat format) {
        return format(new Date(), format);
    }

    /**
     * 按 yyyy-MM-dd HH:mm:ss 解析，失败返回 null
     */
    public static Date parseDate(String time) {
        return parseDate(time, DEFAULT_PATTERN);
    }

    /**
     * 按 pattern 解析，为空或格式不符返回 null
     */
    public static Date parseDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            // The formatter is lenient by default, so a month of 13 rolls over into January of the
            // next year instead of failing. Text after a complete match is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINESE).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
