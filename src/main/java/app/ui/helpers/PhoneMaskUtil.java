/*
 * Validates 11-digit mobile numbers against a regular expression and hides their middle four
 * digits for display.
 */
package app.ui.helpers;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号校验与掩码
 */
public class PhoneMaskUtil {

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isMobile(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isMobilePhone(String phone) {
        return isMobile(phone);
    }

    /**
     * 手机号中间四位替换为 *，例如 138****5678；不足 11 位原样返回，空值返回 ""
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Only the length is checked, not the content, so any string of 11 or more chars gets
        // masked.
        if (phone.length() < 11) {
            return phone;
        }
        // Keeps the first three chars and everything from index 7 on: 13812345678 becomes
        // 138****5678, and a 12-char input keeps its last five.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String mask(String phone) {
        return maskPhone(phone);
    }
}
