package com.lorririx.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.android.codec.binary.Base64;
import org.bouncycastle.android.jce.provider.BouncyCastleProvider;

public class CryptoUtils {

    static {
        try{
            Security.addProvider(new BouncyCastleProvider());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static final Integer KEY_SIZE = 128;

    public static String encryptAes(String plainStr) {
        if(plainStr == null || plainStr.length() == 0){
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding",new BouncyCastleProvider());
            cipher.init(Cipher.ENCRYPT_MODE,new SecretKeySpec("AES_KEY_16_BYTES".getBytes(),"AES"));
            byte[] byteRresult = cipher.doFinal(plainStr.getBytes(StandardCharsets.UTF_8));
            return new String(Base64.encodeBase64(byteRresult));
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
            byte[] plainStrByte = Base64.decodeBase64(plainStr);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding",new BouncyCastleProvider());
            cipher.init(Cipher.DECRYPT_MODE,new SecretKeySpec("AES_KEY_16_BYTES".getBytes(),"AES"));
            byte[] byteRresult = cipher.doFinal(plainStrByte);
            return new String(byteRresult);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return plainStr;
    }
}
