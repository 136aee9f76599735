package com.evdeno.common.utils;

/**
 * Guards against repeated taps: a click within the interval after the previous accepted click is
 * reported as fast.
 */
public class ClickUtils {

    private static final long DEFAULT_INTERVAL = 500;
    private static long lastClickTime;
    private static long lastClickTime1;

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastClick(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Same as isFastClick, with its own last-click time so it does not block other buttons.
     */
    public static synchronized boolean isFastClick1(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime1 < interval) {
            return true;
        }
        lastClickTime1 = now;
        return false;
    }
}
