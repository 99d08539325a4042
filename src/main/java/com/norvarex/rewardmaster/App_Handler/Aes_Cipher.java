/*
 * Encrypts strings with AES in CBC mode without cipher padding and decrypts hex-encoded ciphertext
 * back to bytes. The constructor fills the three static fields that encrypt and decrypt share, so
 * an instance must be built before either static method is called. Each call re-inits the shared
 * cipher in its own mode. Encrypt pads the text with spaces to a 16-byte multiple, decrypt strips
 * trailing zero bytes, and bytesToHex renders encrypt's output as the lowercase hex that decrypt
 * reads.
 */
package com.norvarex.rewardmaster.App_Handler;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Aes_Cipher {

    // the IV is always 16 bytes
    public static IvParameterSpec iv;
    public static SecretKeySpec key;
    public static Cipher cipher;

    /**
     * Masks each byte to 0..255 and writes it as two lowercase hex digits, so byte -1 becomes "ff"
     * and 10 becomes "0a"; a null array gives null and an empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        String str = "";

        for (byte b : bytes) {
            String hex;
            if ((b & 0xFF) < 0x10)
                hex = "0" + Integer.toHexString((b & 0xFF));
            else
                hex = Integer.toHexString(b & 0xFF);
            StringBuilder transfer = new StringBuilder(str);
            transfer.append(hex);
            str = transfer.toString();
        }

        return str;
    }

    public static byte[] decrypt(String code) throws Exception {
        // Null or empty input is rejected before the shared cipher is touched.
        if (code == null || code.length() == 0)
            throw new Exception("Empty string");

        byte[] decrypted = null;

        try {
            cipher.init(Cipher.DECRYPT_MODE, key, iv);

            // decode the hex string into bytes
            byte[] encrypted;
            if (code.length() < 2) {
                encrypted = null;
            } else {
                // Reads two hex characters per byte, and an odd trailing character is dropped
                // because len rounds down, so "0aff1" gives {0x0a, (byte) 0xff}; a non-hex pair
                // makes parseInt throw, which the catch below rewraps.
                int len = code.length() / 2;
                encrypted = new byte[len];
                for (int i = 0; i < len; i++) {
                    int pos = i * 2;
                    encrypted[i] = (byte) Integer.parseInt(code.substring(pos, pos + 2), 16);
                }
            }

            // With NoPadding, input whose length is not a multiple of 16 makes doFinal throw
            // instead of returning.
            decrypted = cipher.doFinal(encrypted);
            // cut off the trailing zero bytes at the end (zero padding)
            int p = 0;
            if (decrypted.length > 0) {
                // Counts zero bytes backwards until the first non-zero byte, so an all-zero result
                // becomes an empty array.
                for (int i = decrypted.length - 1; i >= 0 && decrypted[i] == 0; i--)
                    p++;
                if (p > 0) {
                    byte[] d2 = new byte[decrypted.length - p];
                    System.arraycopy(decrypted, 0, d2, 0, decrypted.length - p);
                    decrypted = d2;

                }
            }
            return decrypted;
        } catch (Exception e) {
            // Any failure is rethrown as a plain Exception whose message is prefixed with
            // "[decrypt]".
            throw new Exception("[decrypt] " + e.getMessage());
        }
    }

    public static byte[] encrypt(String code) throws Exception {
        if (code == null || code.length() == 0)
            throw new Exception("Empty string");

        byte[] encrypted = null;

        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);

            // pad the code with space so its length divides by 16
            int padd = 16 - (code.getBytes().length % 16);
            for (int i = 0; i < padd; i++) {
                code += " ";
            }

            encrypted = cipher.doFinal(code.getBytes());

        } catch (Exception e) {
            throw new Exception("[encrypt] " + e.getMessage());
        }

        return encrypted;
    }

    /**
     * Each construction overwrites the shared static IV, key and cipher; if getInstance fails the
     * error is only printed and cipher keeps its previous value, which is null on first use.
     */
    public Aes_Cipher() {
        String iv_s = "YOUR_IV_16_BYTES";
        String key_s = "YOUR_KEY_16BYTES";

        iv = new IvParameterSpec(iv_s.getBytes());
        key = new SecretKeySpec(key_s.getBytes(), "AES");

        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

}
