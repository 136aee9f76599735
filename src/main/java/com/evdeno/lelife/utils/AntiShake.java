/*
 * Debounces repeated actions by remembering, per object.toString() key, the time of the last
 * accepted call and rejecting calls that arrive within the delay.
 */
package com.evdeno.lelife.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 防抖
 */
public class AntiShake {

    /**
     * Insertion-ordered map that drops its oldest key once a put makes it exceed 200 entries,
     * bounding memory.
     */
    private static Map<String, Long> map = new LinkedHashMap<String, Long>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Long> pEldest) {
            return size() > 200;
        }
    };

    /**
     * @return true 非法操作
     */
    public static boolean check(Object obj) {
        return check(obj, 200);
    }

    /**
     * @param delayTime 毫秒
     */
    public static boolean check(Object object, int delayTime) {
        Long lastTime = map.get(object.toString());
        if (lastTime == null) {
            map.put(object.toString(), System.currentTimeMillis());
            return false;
        }
        // A rejected call does not refresh the time, so the window runs from the last accepted
        // call: accepted at 0, a call at 150 returns true, one at 250 returns false and records
        // 250.
        boolean isIllegal = (System.currentTimeMillis() - lastTime) <= delayTime;
        if (!isIllegal) {
            map.put(object.toString(), System.currentTimeMillis());
        }
        return isIllegal;
    }

}
