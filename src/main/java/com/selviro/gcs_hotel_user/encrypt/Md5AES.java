/*
 * Turns a string into the 32-character lowercase hex form of its MD5 digest in two ways:
 * encryption hashes the bytes of the platform default charset, while md5Encode hashes UTF-8 bytes,
 * so its result does not vary by platform. Each returns an empty string if MD5 is unavailable.
 */
package com.selviro.gcs_hotel_user.encrypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 封装了MD5加密
 */
public class Md5AES {
    public static String encryption(String password) {
        String s = new String();

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(password.getBytes());
            byte[] md5Bytes = md.digest();

            StringBuffer hexValue = new StringBuffer("");
            for (int i = 0; i < md5Bytes.length; i++) {
                // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255; a byte of -1
                // becomes 255 and prints as "ff".
                int val = md5Bytes[i];
                if (val < 0) {
                    val += 256;
                }
                // Pads values below 16 so every byte gives two digits, e.g. 10 becomes "0a",
                // keeping the result at 32 characters.
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }
            s = hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * MD5加密
     *
     * @param plainText 明文
     * @return 32位小写
     * @throws Exception
     */
    public static String md5Encode(String plainText) throws Exception {
        MessageDigest md5 = null;

        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }

        byte[] b = md5.digest(plainText.getBytes("UTF-8"));

        StringBuffer buf = new StringBuffer();

        for (int offset = 0, bit; offset < b.length; offset++) {
            // Masking with 0xFF gives the same 0..255 value as the +256 step in encryption.
            bit = b[offset] & 0xFF;
            if (bit < 16) {
                buf.append("0");
            }
            buf.append(Integer.toHexString(bit));
        }

        return buf.toString().toLowerCase();
    }

}
