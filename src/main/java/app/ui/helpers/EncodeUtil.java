/*
 * Base64-encodes and decodes with Android's Base64 using NO_WRAP, so encoded text contains no line
 * breaks.
 */
package app.ui.helpers;

import android.util.Base64;

/**
 * Base64 编解码
 */
public class EncodeUtil {

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
