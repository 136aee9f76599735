/*
 * Handles the watch's notification channel: it reacts to the result of enabling notifications and
 * turns incoming byte chunks into whole messages for the registered analyzers. Success caches the
 * MAC, announces the connected state and schedules a 15-second check. Failure retries on the
 * main-thread handler a limited number of times before disconnecting. Incoming data is dropped
 * while there is no current device MAC. Otherwise, new-protocol chunks are joined by a
 * DataPackager, and each finished message goes to every analyzer in the order they were added,
 * starting with CommonAnalyzer.
 */
package com.evdeno.module.device.work.transfer;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.utils.ByteUtils;
import com.evdeno.component.module.device.BleDevice;
import com.evdeno.component.module.device.DeviceState;
import com.evdeno.module.device.lib.BleManager;
import com.evdeno.lefun.sdk.device.lib.callback.BleNotifyCallback;
import com.evdeno.lefun.sdk.device.lib.exception.BleException;
import com.evdeno.module.device.work.DeviceConnectMgr;
import com.evdeno.module.device.work.DeviceEventMgr;
import com.evdeno.module.device.work.analyzer.BleOrderAnalyzer;
import com.evdeno.module.device.work.analyzer.CommonAnalyzer;
import com.evdeno.module.device.work.analyzer.DataPackager;
import com.evdeno.module.device.work.utils.OrderPrint;

import java.util.ArrayList;
import java.util.List;

public class WatchNotify extends BleNotifyCallback {
    private static final String TAG = "Ble_Log";
    private final DeviceConnectMgr mConnectHandler;
    /**
     * Holds a partly assembled new-protocol message between calls; it is cleared after each
     * complete one.
     */
    private final DataPackager mDataPackager = new DataPackager();

    private final List<BleOrderAnalyzer> analyzerList = new ArrayList<>();

    /**
     * Only clearRetryCount resets this count; a successful notify leaves it unchanged.
     */
    private int retryCount = 0;
    private static final int MAX_RETRY_COUNT = 2;
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public WatchNotify(DeviceConnectMgr connectHandler) {
        this.mConnectHandler = connectHandler;
        addBleAnalyzer(new CommonAnalyzer());
    }

    @Override
    public void onNotifySuccess(String macAddress) {
        LogUtils.i(TAG, "openNotify success mac: " + macAddress);
        CacheManager.INSTANCE.saveString("mac",macAddress);
        //广播通知连接成功
        DeviceEventMgr.sendState(DeviceState.STATE_CONNECTED);

        //15秒后检查缓存的 mac，为空则断开连接
        mHandler.postDelayed(() -> {
            LogUtils.w(TAG, "openNotify success check deviceInfoModel is null");
            String mac=CacheManager.INSTANCE.getString("mac");
            if(TextUtils.isEmpty(mac)){
                mConnectHandler.disconnectDevice(null);
                DeviceEventMgr.sendState(DeviceState.STATE_NO_CONNECTION);
            }
        }, 15 * 1000);

    }

    @Override
    public void onNotifyFailure(String macAddress, BleException ex) {
        LogUtils.i(TAG, "openNotify fail  mac = " + macAddress + " desc: " + ex.toString());
        // With MAX_RETRY_COUNT at 2, the first and second failures each schedule a reopen after 5
        // seconds (count 1, then 2). The third failure finds 2 < 2 false and disconnects.
        if (retryCount < MAX_RETRY_COUNT) {
            retryCount++;
            LogUtils.i(TAG, "openNotify fail restart retryCount: " + retryCount);
            mHandler.postDelayed(() -> {
                // The device is looked up again when the retry runs, so if the link was lost
                // during the 5 seconds, no attempt is made.
                BleDevice bleDevice = BleManager.getInstance().getConnectedDevice(macAddress);
                if (bleDevice != null) {
                    mConnectHandler.openNotify(bleDevice, false);
                }
            }, 5000);
        } else {
            LogUtils.i(TAG, "openNotify fail retryCount: " + retryCount + " disconnect");
            mConnectHandler.disconnectDevice(null);
            DeviceEventMgr.sendState(DeviceState.STATE_NO_CONNECTION);
        }
    }

    @Override
    public void onCharacteristicChanged(byte[] datas) {
        OrderPrint.printReceive(datas);
        if (datas == null) {
            return;
        }
        String mac = BleManager.getInstance().getCurrentDeviceMac();
        if (TextUtils.isEmpty(mac)) {
            return;
        }

        List<Integer> list = ByteUtils.bytesToArrayList(datas);
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // A first byte of 171 starts a new-protocol message. Once packaging has begun, later
        // chunks are appended even without that byte, while other data goes straight to the
        // analyzers. A false result from packageData means more chunks are still expected.
        boolean isFirst = list.get(0) == 171;//新协议第一个字节 0xAB 171
        if (isFirst || mDataPackager.isPackageIng()) {
            //新协议
            if (!mDataPackager.packageData(datas)) {//继续合包
                return;
            }
            // The joined buffer replaces the last chunk, and the list is rebuilt from it before
            // the packager is cleared for the next message.
            datas = mDataPackager.getBuffer();
            list = ByteUtils.bytesToArrayList(datas);
            mDataPackager.clear();
        }
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        LogUtils.d(TAG, "收到的数据：" + ByteUtils.bytesToHexStr(datas));
        for (BleOrderAnalyzer analyzer : analyzerList) {
            analyzer.analyzeOrder(mac, datas, list);
        }
    }


    public void clearRetryCount() {
        this.retryCount = 0;
    }

    /**
     * onMount runs before the analyzer joins the list, so the analyzer has the connect handler
     * before its first analyzeOrder call.
     */
    public void addBleAnalyzer(BleOrderAnalyzer analyzer) {
        analyzer.onMount(mConnectHandler);
        this.analyzerList.add(analyzer);
    }


    /**
     * Removes every pending callback on the handler, including the 15-second check and any
     * scheduled notify retry.
     */
    public void clearHandlerMsg() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
