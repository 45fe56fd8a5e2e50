/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as 32 lowercase hexadecimal
 * characters, two for each of the 16 digest bytes.
 */
package app.http;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名摘要：UTF-8 字符串的 MD5，32 位小写十六进制
 */
public class SignUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String encode(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(str.getBytes(StandardCharsets.UTF_8));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The high nibble is written first. For example, byte 0xA5 (-91) gives (-91 >> 4)
                // & 0x0f = 10, which is 'a', and -91 & 0x0f = 5, which is '5'. The mask removes
                // sign extension.
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this exception is wrapped rather
            // than declared.
            throw new IllegalStateException(e);
        }
    }
}
