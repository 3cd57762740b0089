/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, under a key built from a
 * string literal, and carries the ciphertext as Base64. Both methods return an empty string for
 * null or empty input. If any step throws, they hand back their input unchanged, so on failure the
 * result equals the argument.
 */
package com.lorririx.app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    public static final Integer KEY_SIZE = 128;

    public static String encryptAes(String plainStr) {
        if(plainStr == null || plainStr.length() == 0){
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,new SecretKeySpec("AES_KEY_16_BYTES".getBytes(),"AES"));
            // The plaintext is encoded as UTF-8, and NO_WRAP keeps the Base64 on a single line.
            byte[] byteRresult = cipher.doFinal(plainStr.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(byteRresult, Base64.NO_WRAP);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return plainStr;
    }

    public static String decryptAes(String plainStr) {
        if(plainStr == null || plainStr.length() == 0){
            return "";
        }
        try {
            // DEFAULT decoding also accepts line-wrapped Base64. Malformed input or a bad padding
            // block ends in the catch.
            byte[] plainStrByte = Base64.decode(plainStr, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,new SecretKeySpec("AES_KEY_16_BYTES".getBytes(),"AES"));
            byte[] byteRresult = cipher.doFinal(plainStrByte);
            return new String(byteRresult);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return plainStr;
    }
}
