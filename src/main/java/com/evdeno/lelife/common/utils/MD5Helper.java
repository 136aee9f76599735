/*
 * MD5 hex helpers: encrypt32 returns the 32-character digest, encrypt16 returns its middle 16
 * characters (indices 8 to 23), and encrypt32Pwd hashes the value followed by key twice.
 */
package com.evdeno.lelife.common.utils;

import org.apache.commons.codec.digest.DigestUtils;

public class MD5Helper {

    private static final String key = "YOUR_MD5_SALT";

    public static String encrypt32(String value) {

        return DigestUtils.md5Hex(value);
    }

    public static String encrypt16(String value) {

        return encrypt32(value).substring(8, 24);
    }

    public static String encrypt32Pwd(String value) {

        return DigestUtils.md5Hex(value + key + key);
    }

    public static boolean verify(String value, String encryptValue) {

        // Compares against the unsalted digest case-insensitively, so uppercase hex also matches.
        if (encrypt32(value).equalsIgnoreCase(encryptValue)){
            return true;
        }

        return false;
    }
}
