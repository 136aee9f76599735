package com.evdeno.lefun.sdk.device.lib.utils;

import java.nio.charset.StandardCharsets;

/**
 * Byte helpers of the band protocol (the same conversions as the older SDK's BtUtil).
 */
public class BtUtil {

    /**
     * Joins the bytes, the first one highest, into an unsigned number.
     */
    public static int byte2IntLR(byte[] bytes) {
        return lib.tjd.tjd_utils_lib.utils.BtUtil.byte2IntLR(bytes);
    }

    public static int byte2IntLR(byte b) {
        return b & 0xFF;
    }

    public static int byte2IntLR(byte b1, byte b2) {
        return byte2IntLR(new byte[]{b1, b2});
    }

    public static int byte2IntLR(byte b1, byte b2, byte b3) {
        return byte2IntLR(new byte[]{b1, b2, b3});
    }

    public static int byte2IntLR(byte b1, byte b2, byte b3, byte b4) {
        return byte2IntLR(new byte[]{b1, b2, b3, b4});
    }

    /**
     * Five bytes make a 40-bit value, so it comes as a long.
     */
    public static long byte2IntLR(byte b1, byte b2, byte b3, byte b4, byte b5) {
        return ((long) byte2IntLR(b1) << 32) | (byte2IntLR(b2, b3, b4, b5) & 0xFFFFFFFFL);
    }

    public static String byte2HexStr(byte[] bytes) {
        return lib.tjd.tjd_utils_lib.utils.BtUtil.byte2HexStr(bytes);
    }

    public static byte[] hexStr2Byte(String hex) {
        return lib.tjd.tjd_utils_lib.utils.BtUtil.hexStr2Byte(hex);
    }

    public static String debug(byte[] bytes) {
        return lib.tjd.tjd_utils_lib.utils.BtUtil.debug(bytes);
    }

    /**
     * The bytes as UTF-8 text, up to the first 0 byte.
     */
    public static String byteArrayToString(byte[] bytes) {
        int end = 0;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, StandardCharsets.UTF_8);
    }
}
