/*
 * Builds a request signature and an encrypted text from keys held in Config, using only the JDK's
 * digest and cipher classes. Both methods turn any crypto failure into IllegalStateException, so
 * callers see an unchecked error.
 */
package com.company.project.common.security;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求签名和密码加密, 密钥见 Config。只用 JDK, 服务端也用这个类验签。
 */
public class CryptionUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 签名 mKey: 参数按 key 排序拼成 k1=v1&k2=v2&, 再接 Config.KEY, 取 MD5 (32 位小写十六进制)
     */
    public static String getSignData(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in String order, so the caller's map order does not matter. Example:
        // {b=2, a=1} becomes a=1&b=2& followed by the key. A null value is written as the text
        // null.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append(Config.KEY);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : md5) {
                // Masking to 0..255 keeps each byte to two hex digits, which gives 32 characters
                // in total.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 3DES (DESede/CBC/PKCS5Padding) 加密, 结果 Base64。
     * Config.DES3_KEY / DES3_IV 的 UTF-8 字节补 0 或截断到 24 / 8 字节。
     */
    public static String des3(String text) {
        try {
            byte[] key = Arrays.copyOf(Config.DES3_KEY.getBytes(UTF_8), 24);
            byte[] iv = Arrays.copyOf(Config.DES3_IV.getBytes(UTF_8), 8);
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DESede"), new IvParameterSpec(iv));
            // Base64 turns the cipher bytes into text that fits a request field.
            return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
