// Stand-in for AESUtils of the maker's encryption library (com.selviro.yscocoencrypt), which no
// registry serves: the members the app's params classes call, plus decrypt for the stand-in backend.
// Format of encryptFirsth: "url=U&token=T&k1=v1&k2=v2..." with every key and value URL-encoded
// (UTF-8), so values may hold '&', '=' or line breaks; a null token is sent as "token=".
// encrypt: AES/CBC/PKCS5Padding with the project's own 128-bit key; a random 16-byte IV leads the result.
// The callers hand encrypt's result on as a String, so it carries the cipher bytes one char each
// (ISO-8859-1); parseByteBase64 turns those bytes into Base64.
package com.selviro.yscocoencrypt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final byte[] KEY = "gcs-standin-key1".getBytes(StandardCharsets.UTF_8);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Joins the path, the token and the "key=value" pairs into the plain request text. */
    public static String encryptFirsth(String url, String token, String... kv) {
        StringBuilder sb = new StringBuilder();
        sb.append("url=").append(enc(url)).append("&token=").append(enc(token));
        for (String pair : kv) {
            if (pair == null) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            sb.append('&').append(enc(k)).append('=').append(enc(v));
        }
        return sb.toString();
    }

    public static String encrypt(String content) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return new String(out, StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decrypt(byte[] content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"),
                    new IvParameterSpec(content, 0, 16));
            return cipher.doFinal(content, 16, content.length - 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String parseByteBase64(String content) {
        return Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String enc(String s) {
        try {
            return s == null ? "" : URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
