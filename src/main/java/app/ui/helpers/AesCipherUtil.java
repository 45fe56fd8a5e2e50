/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the static key
 * field and an IV built inside crypt. Text passes through UTF-8, and EncodeUtil gives the
 * ciphertext a text form. Each failure is printed and turned into a null result.
 */
package app.ui.helpers;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {

    public static String key = "";

    /**
     * AES解密
     */
    public static String decrypt(String message) {
        // Reverses encrypt: EncodeUtil text to bytes, decryption with the key's UTF-8 bytes, then
        // UTF-8 text. If decryptBytes returns null, new String throws and the catch returns null.
        try {
            byte[] bytes = EncodeUtil.decode(message);
            byte[] keyBytes = key.getBytes("UTF-8");
            byte[] decryptBytes = decryptBytes(bytes, keyBytes);
            return new String(decryptBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * AES加密
     */
    public static String encrypt(String message) {
        try {
            byte[] messageBytes = message.getBytes("UTF-8");
            byte[] keyBytes = key.getBytes("UTF-8");
            byte[] encryptBytes = encryptBytes(messageBytes, keyBytes);
            return EncodeUtil.encode(encryptBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * AES解密
     */
    public static byte[] decryptBytes(byte[] bytes,  byte[] keyBytes) {

        byte[] bRet = null;
        try {
            bRet = crypt(bytes, keyBytes, Cipher.DECRYPT_MODE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bRet;
    }

    /**
     * AES加密
     */
    public static byte[] encryptBytes(byte[] bytes,  byte[] keyBytes) {

        byte[] bRet = null;
        try {
            bRet = crypt(bytes, keyBytes, Cipher.ENCRYPT_MODE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bRet;
    }

    public static byte[] crypt(byte[] data, byte[] keyBytes, int opmode) throws Exception {

        // The key bytes are used as given, so their length must be a valid AES key size (16, 24 or
        // 32 bytes) or init throws.
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

        String cKey = "";

        byte[] ivb = cKey.getBytes("UTF-8");
        // CBC needs a 16-byte IV. Encryption and decryption build it the same way, which is what
        // lets decrypt reverse encrypt.
        IvParameterSpec iv = new IvParameterSpec(ivb);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(opmode, keySpec, iv);

        byte[] bRet = cipher.doFinal(data);

        return bRet;
    }
}
