/*
 * Provides an unchecked generic cast helper.
 */
package com.evdeno.lelife.utils;

public class ObjectUtils {

    public static <T> T cast(Object object) {
        // Because of erasure nothing is checked here; a wrong type fails with ClassCastException
        // where the caller assigns the result.
        return (T) object;
    }
}
