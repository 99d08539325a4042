package com.valmenex;

import android.util.Base64;

import com.norvarex.rewardmaster.App_Handler.Aes_Cipher;

/** The wall's request bodies and replies, with the app's AES scheme; a request travels as Base64. */
public final class PayloadEncryptor {
    public PayloadEncryptor() {
        if (Aes_Cipher.key == null) new Aes_Cipher();
    }

    public byte[] encrypt(String text) throws Exception {
        return Aes_Cipher.encrypt(text);
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** The reply's hex text, decrypted. */
    public byte[] decrypt(String hex) throws Exception {
        return Aes_Cipher.decrypt(hex);
    }
}
