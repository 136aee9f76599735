/*
 * Throttles auto-connect attempts with a growing interval when enabled; when disabled every
 * attempt is allowed.
 */
package com.evdeno.module.device.work.auto;

public class AutoStrategy {
    private long lastTryTime = 0;
    private long intervalTime = 10 * 1000;
    private boolean isOpenStrategy = false;
    private static final long MAX_INTERVAL_TIME = 60 * 1000;

    public AutoStrategy() {
    }

    /**
     * Each permitted attempt adds 10 s to the wait. From 10 s the wait goes to 20, 30, 40, 50 and
     * then stays at the 60 s cap; nothing shown resets it.
     */
    private void setLastTryTime(long lastTryTime) {
        this.lastTryTime = lastTryTime;
        intervalTime += 10 * 1000;
        if (intervalTime >= MAX_INTERVAL_TIME) {
            intervalTime = MAX_INTERVAL_TIME;
        }
    }

    public boolean canStartConnect() {
        if (!isOpenStrategy) {
            return true;
        }
        long currentTime = System.currentTimeMillis();
        // lastTryTime starts at 0, so the first check after enabling always passes.
        if (currentTime - lastTryTime >= intervalTime) {
            setLastTryTime(currentTime);
            return true;
        }
        return false;
    }

    public void setOpenStrategy(boolean openStrategy) {
        isOpenStrategy = openStrategy;
    }
}
