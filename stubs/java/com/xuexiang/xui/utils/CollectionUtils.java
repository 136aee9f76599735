// Stand-in for XUI: only the members this app calls.
package com.xuexiang.xui.utils;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
