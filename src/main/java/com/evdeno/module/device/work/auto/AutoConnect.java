/*
 * Runs a repeating auto-connect check on a main-thread-style Handler loop. Each run reads the
 * cached MAC. If pause, BLE state, permission, support and enable checks pass and AutoStrategy
 * allows it, the run asks the device service to auto connect. Every path reschedules the next run
 * 6 seconds later, so once started the loop never stops by itself. setPause only suppresses
 * attempts, and setOpenStrategy toggles the backoff in AutoStrategy.
 */
package com.evdeno.module.device.work.auto;

import android.os.Handler;
import android.text.TextUtils;

import com.evdeno.common.log.LogUtils;
import com.evdeno.common.permissions.PermissionGroup;
import com.evdeno.common.permissions.PermissionsManager;
import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.utils.BleUtils;
import com.evdeno.component.ServiceManager;
import com.evdeno.module.device.lib.BleManager;

public class AutoConnect {
    private static final String TAG = "AutoConnect";
    private static final int INTERVAL = 6000;

    private volatile static AutoConnect instance;
    private final AutoStrategy mStrategy = new AutoStrategy();
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the singleton, and
     * the runnable always executes on that thread.
     */
    private final Handler handler = new Handler();
    private Boolean isPause = false;

    public static AutoConnect getInstance() {
        if (instance == null) {
            synchronized (AutoConnect.class) {
                if (instance == null) {
                    instance = new AutoConnect();
                }
            }
        }
        return instance;
    }

    private AutoConnect() {
    }

    private final Runnable runnable = () -> {
        // With no cached MAC the loop keeps polling, so a MAC stored later is picked up on a
        // following run.
        String mac = CacheManager.INSTANCE.getString("mac");
        if (TextUtils.isEmpty(mac)) {
            LogUtils.i(TAG, "autoConnect return cause device is empty");
            startAutoConnect(getIntervalTime());
            return;
        }
        if (canConnect() && mStrategy.canStartConnect()) {
            LogUtils.i(TAG, "autoConnect start mac: " + mac);
            ServiceManager.getDeviceService().autoConnect(mac);
            startAutoConnect(getIntervalTime());
        } else {
            startAutoConnect(getIntervalTime());
        }
    };

    private long getIntervalTime() {
        return INTERVAL;
    }

    /**
     * The checks run cheapest-first, and each failing one logs its reason and skips only this run.
     */
    private boolean canConnect() {
        if (isPause) {
            LogUtils.i(TAG, "autoConnect return cause pause");
            return false;
        }
        int autoState = BleManager.getInstance().getAutoConnectSate();
        // states 1, 2 and 3 mean an auto connect is already in progress
        if (autoState == 1 ||
                autoState == 2 ||
                autoState == 3) {
            LogUtils.i(TAG, "autoConnect return cause state: " + BleManager.analysisAutoState(autoState));
            return false;
        }
        if (!PermissionsManager.checkPermission(PermissionGroup.BLE_PERMISSIONS)) {
            LogUtils.i(TAG, "autoConnect return cause is not permissions");
            return false;
        }
        if (!BleUtils.isSupportBle()) {
            LogUtils.i(TAG, "autoConnect return cause not supported ble");
            return false;
        }
        if (!BleUtils.isBlueEnable()) {
            LogUtils.i(TAG, "autoConnect return cause no open ble");
            return false;
        }
        return true;
    }

    /**
     * The first check runs 3 seconds after the call, and after that the checks repeat every
     * INTERVAL.
     */
    public void startAutoConnect() {
        startAutoConnect(3 * 1000);
    }

    private void startAutoConnect(long delayTime) {
        // Removing the pending runnable first keeps at most one run queued, so repeated start
        // calls just restart the countdown.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delayTime);
    }

    public void setOpenStrategy(boolean openStrategy) {
        mStrategy.setOpenStrategy(openStrategy);
    }

    public void setPause(boolean isPause) {
        this.isPause = isPause;
    }
}
