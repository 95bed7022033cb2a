package com.brisato.user.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the payment line sent as payment_id. AES/CBC/PKCS5Padding with the UTF-8 bytes of the
 * key and a fixed IV; the result is the ciphertext as lowercase hex. The server decrypts with the
 * same key and IV.
 */
public class MCrypt {

    public static String KEY = "b7e1f2a94c3d5e60";
    private static final String IV = "a1c2e3f4b5d6e7f8";

    public MCrypt() {
    }

    public static String encrypt(String plain, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : encrypted) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
