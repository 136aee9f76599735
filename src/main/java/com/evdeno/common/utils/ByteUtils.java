package com.evdeno.common.utils;

import java.util.ArrayList;
import java.util.List;

public class ByteUtils {

    /**
     * "AB 01 FF"-style hex text; "" for null.
     */
    public static String bytesToHexStr(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            if (builder.length() > 0) builder.append(' ');
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /**
     * The bytes as unsigned values 0..255.
     */
    public static List<Integer> bytesToArrayList(byte[] bytes) {
        List<Integer> list = new ArrayList<>();
        if (bytes != null) {
            for (byte b : bytes) {
                list.add(b & 0xFF);
            }
        }
        return list;
    }
}
