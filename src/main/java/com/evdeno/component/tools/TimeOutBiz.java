/*
 * Watches for a gap in incoming data for one mac: start records the current time, setWake moves
 * that time forward, and a check on the main thread every 500 ms posts the mac to a shared
 * LiveData once 3000 ms pass without a wake. After that post, or after cancel, the checks stop.
 */
package com.evdeno.component.tools;

import android.os.Handler;
import android.os.Looper;

import com.evdeno.common.GlobalLiveDataManager;

public class TimeOutBiz {
    private static TimeOutBiz instance;

    private Long timestamp;

    private String mac;

    private final long timeOutMillis = 3000;

    private Handler mHandler;

    public TimeOutBiz() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized TimeOutBiz getInstance() {
        if (instance == null) {
            instance = new TimeOutBiz();
        }
        return instance;
    }

    public void start(String mac) {
        // Drops any check still queued from an earlier start, so only one polling chain runs and
        // the new mac replaces the old one.
        mHandler.removeCallbacksAndMessages(null);
        this.timestamp = System.currentTimeMillis();
        this.mac = mac;
        startTiming();
    }

    private void startTiming() {
        mHandler.postDelayed(() -> {
            // cancel sets the timestamp to null; the next queued check returns here without
            // rescheduling, which ends the chain.
            if (timestamp == null) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Example: start at t and setWake at t+2000. Checks from t+500 to t+4500 reschedule.
            // The check at t+5000 sees 3000 ms since the wake and posts the mac.
            if (currentTimeMillis - timestamp >= timeOutMillis) {
                GlobalLiveDataManager.Companion.getInstance().getBleDataOverLiveData().postValue(mac);
            } else {
                startTiming();
            }
        }, 500);


    }

    /**
     * 重置获取数据的时间，为持续获取数据做准备。
     */
    public void setWake() {
        this.timestamp = System.currentTimeMillis();
    }

    public void cancel() {
        this.timestamp = null;
    }
}
