/*
 * One Runnable on a main-looper Handler runs the loop: each run reads the last MAC, asks
 * canConnect and then the strategy, and may call DeviceManager.autoConnect. It then posts itself
 * again, so pausing skips attempts but the checks keep running. setOpenStrategy keeps the local
 * flag and the strategy's flag in step.
 */
package com.evdeno.lefun.sdk.device.work.auto;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.evdeno.lefun.sdk.device.lib.BleManager;
import com.evdeno.lefun.sdk.device.work.DeviceManager;
import com.evdeno.lefun.sdk.other.DeviceInfoDao;
import com.evdeno.lefun.sdk.other.LefunPrint;
import com.evdeno.lefun.sdk.other.NotifyManager;
import com.evdeno.module.device.work.auto.AutoStrategy;

/**
 * Reconnects the last watch: once started it checks every 6 s and connects when nothing is
 * scanning, connecting or connected, Bluetooth is on and permitted, and it is not paused. With the
 * strategy open, attempts back off from 10 s to 60 s.
 */
public class AutoConnect {
    private static final String TAG = "AutoConnect";
    /**
     * Delay in milliseconds between checks, used after every run whether or not an attempt was
     * made.
     */
    private static final int INTERVAL = 6000;
    private static final AutoConnect INSTANCE = new AutoConnect();

    private final AutoStrategy mStrategy = new AutoStrategy();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isPause = false;
    private boolean openStrategy = false;

    /**
     * An empty MAC, a failed check or the strategy holding back all end the same way, with the
     * next check scheduled.
     */
    private final Runnable runnable = () -> {
        String mac = DeviceInfoDao.INSTANCE.getLastDeviceMac();
        if (!TextUtils.isEmpty(mac) && canConnect() && mStrategy.canStartConnect()) {
            LefunPrint.i(TAG, "autoConnect start mac: " + mac);
            DeviceManager.getInstance().autoConnect(mac);
        }
        startAutoConnect(INTERVAL);
    };

    private AutoConnect() {
    }

    public static AutoConnect getInstance() {
        return INSTANCE;
    }

    /**
     * The cheap pause flag is tested first. A non-idle BLE state (scanning, connecting or
     * connected) blocks the attempt and is logged. Missing permissions, no adapter or a disabled
     * adapter block it without a log.
     */
    private boolean canConnect() {
        if (isPause) {
            return false;
        }
        int state = BleManager.getInstance().getAutoConnectSate();
        if (state != BleManager.STATE_IDLE) {
            LefunPrint.i(TAG, "autoConnect skipped: " + BleManager.analysisAutoState(state));
            return false;
        }
        if (!PermissionUtils.isGranted(NotifyManager.Companion.getInstance().getBlePermissions())) {
            return false;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * The first check comes after 3 s, later ones every 6 s.
     */
    public void startAutoConnect() {
        startAutoConnect(3000);
    }

    private void startAutoConnect(long delay) {
        // Removing the pending run first keeps a single chain of checks, so repeated calls reset
        // the delay instead of stacking loops.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delay);
    }

    public boolean getOpenStrategy() {
        return openStrategy;
    }

    public void setOpenStrategy(boolean openStrategy) {
        this.openStrategy = openStrategy;
        // The strategy reads this flag when canStartConnect decides whether this check may try.
        mStrategy.setOpenStrategy(openStrategy);
    }

    /**
     * Does not cancel the loop; canConnect just returns false on every check while paused.
     */
    public void setPause(boolean isPause) {
        this.isPause = isPause;
    }
}
