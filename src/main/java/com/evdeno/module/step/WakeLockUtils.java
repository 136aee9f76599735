/*
 * Holds a single process-wide partial wake lock that keeps the CPU running while the screen is
 * off. Each getLock call first releases and drops the lock from an earlier call, then creates,
 * acquires and returns a new one; synchronized keeps concurrent callers from interleaving this
 * swap.
 */
package com.evdeno.module.step;

import android.content.Context;
import android.os.PowerManager;

import java.util.Calendar;

class WakeLockUtils {
    private static PowerManager.WakeLock mWakeLock;

    static synchronized PowerManager.WakeLock getLock(Context context) {
        if(mWakeLock != null) {
            if(mWakeLock.isHeld()) {
                mWakeLock.release();
            }

            mWakeLock = null;
        }

        if(mWakeLock == null) {
            PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, SportService.class.getName());
            // With reference counting, each acquire needs its own release before the lock is let
            // go.
            mWakeLock.setReferenceCounted(true);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            mWakeLock.acquire();
        }

        return mWakeLock;
    }
}
