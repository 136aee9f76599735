/*
 * Gives the app one process-wide entry point to DeviceService: it binds the service on demand,
 * forwards each operation to the returned DeviceBinder, and mirrors the connection state. Each
 * public operation checks mBinder; when it is null, the call is wrapped in a Runnable that runs
 * after onServiceConnected, otherwise it is forwarded at once. init must supply a Context first,
 * because binding without one only logs and drops the pending action. State events pass through
 * mCallback, which updates deviceState and the cached currentDevice before fanning out to the
 * local state listeners.
 */
package com.evdeno.lefun.sdk.device.work;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.evdeno.lefun.sdk.ble.BleOrderModel;
import com.evdeno.lefun.sdk.device.OnEventListener;
import com.evdeno.lefun.sdk.device.lib.data.BleDevice;
import com.evdeno.lefun.sdk.device.lib.data.InOtaData;
import com.evdeno.lefun.sdk.other.LefunPrint;
import com.evdeno.lefun.sdk.other.settings.NotifyConfigModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceManager {
    private static final String TAG = "DeviceManager";

    /**
     * Last state code seen by mCallback, 0 until the first event; analysis names 1 scanning, 2
     * connecting, 3 connected and -1 failed, and any other code means not connected.
     */
    private int deviceState = 0;

    /**
     * Cache for getConnectedDevice, filled when state 3 arrives and cleared on any other state.
     */
    private BleDevice currentDevice;

    private Context context;
    public DeviceBinder mBinder;

    private NotifyConfigModel mNotifyModel;


    public void setNotifyConfig(NotifyConfigModel notifyConfig) {
        mNotifyModel = notifyConfig;
    }

    //设备状态监听列表
    private final List<OnEventListener> mListenerList = new CopyOnWriteArrayList<>();

    /**
     * Registered with the binder as the TYPE_DEVICE_STATE listener on each successful bind; other
     * types are ignored because their listeners are registered with the binder directly.
     */
    private final OnEventListener mCallback = (type, deviceState, data) -> {
        if (type != EventType.TYPE_DEVICE_STATE) return;
        LefunPrint.i(TAG, "device state change: " + analysis(deviceState));
        DeviceManager.this.deviceState = deviceState;

        //3 = 已连接
        if (deviceState == 3) {
            // If currentDevice was cleared by an earlier non-3 state, getConnectedDevice fetches
            // the device from the binder; a repeated 3 keeps the cached one.
            currentDevice = getConnectedDevice();
        } else {
            currentDevice = null;
        }

        //遍历mListenerList触发其全部的监听
        for (OnEventListener listener : mListenerList) {
            // CopyOnWriteArrayList iterates a snapshot, so a listener may unregister itself inside
            // onEvent without disturbing this loop.
            listener.onEvent(type, deviceState, data);
        }
    };

    private DeviceManager() {
    }

    /**
     * Class initialisation builds INSTANCE once, on the first getInstance call.
     */
    private static final class Holder {
        private static final DeviceManager INSTANCE = new DeviceManager();
    }

    public static DeviceManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Context context) {
        this.context = context;

        if (mBinder == null) {
            binderService(() -> LefunPrint.i(TAG, "init binderService success"));
        }
    }

    public int getDeviceState() {
        return deviceState;
    }

    /**
     * Decides from the connected device, not from deviceState; before binding it answers false
     * without starting a bind.
     */
    public boolean isConnected() {
        if (mBinder == null) return false;
        BleDevice device = getConnectedDevice();
        return device != null;
    }

    public boolean isConnected(String mac) {
        if (mBinder == null) return false;
        BleDevice device = getConnectedDevice();
        return (device != null) && device.getMac().equals(mac);
    }

    public String getCurrentDeviceMac() {
        if (mBinder == null) return "";
        BleDevice device = getConnectedDevice();
        if (device == null) return "";
        else return device.getMac();
    }

    public String getConnectingMac() {
        if (mBinder == null) return "";
        return mBinder.getConnectingMac();
    }

    /**
     * When unbound, this starts a bind with an empty action and returns null at once, so a call
     * made before binding yields null even if a device is connected.
     */
    public BleDevice getConnectedDevice() {
        if (mBinder == null) {
            LefunPrint.e(TAG, "getConnectedDevice service unbind return null");
            binderService(() -> {
            });
            return null;
        }

        if (currentDevice != null) return currentDevice;

        currentDevice = mBinder.getConnectedDevice();
        return currentDevice;
    }

    public void disconnectDevice() {
        disconnectDevice(null);
    }

    public void disconnectDevice(String mac) {
        if (mBinder == null) {
            binderService(() -> mBinder.disconnectDevice(mac));
        } else mBinder.disconnectDevice(mac);
    }

    public void scanDevice(List<String> filterMac) {
        if (mBinder == null) {
            binderService(() -> mBinder.scanDevice(filterMac));
        } else mBinder.scanDevice(filterMac);
    }

    public void stopScanDevice() {
        if (mBinder == null) {
            binderService(() -> mBinder.stopScan());
        } else mBinder.stopScan();
    }

    public void connectDevice(String mac) {
        connectDevice(mac, false, false);
    }

    public void scanAndConnectDevice(String mac) {
        connectDevice(mac, false, true);
    }

    public void autoConnect(String mac) {
        connectDevice(mac, true, false);
    }

    /**
     * connectDevice(mac), scanAndConnectDevice and autoConnect fix the two flags to (false,
     * false), (false, true) and (true, false).
     */
    public void connectDevice(String mac, boolean isAutoConnect, boolean isScan2Connect) {
        if (mBinder == null) {
            binderService(() -> mBinder.connectDevice(mac, isAutoConnect, isScan2Connect));
        } else mBinder.connectDevice(mac, isAutoConnect, isScan2Connect);
    }

    public void connectInOtaDevice(InOtaData inOtaData) {
        if (mBinder == null) {
            binderService(() -> mBinder.connectInOtaDevice(inOtaData));
        } else mBinder.connectInOtaDevice(inOtaData);
    }

    public void sendData(BleOrderModel model) {
        sendData(model, model.isSplit());
    }

    /**
     * Each model is sent with its own isSplit flag, in argument order; a single-argument call
     * resolves to the non-varargs overload above.
     */
    public void sendData(BleOrderModel... model) {
        for (BleOrderModel bleOrderModel : model) {
            sendData(bleOrderModel, bleOrderModel.isSplit());
        }
    }

    public void sendData(BleOrderModel model, boolean isSplit) {
        if (mBinder == null) {
            binderService(() -> mBinder.writeData(model.getType(), model.getBytes(), isSplit, model.getSplitNum()));
        } else {
            mBinder.writeData(model.getType(), model.getBytes(), isSplit, model.getSplitNum());
        }
    }

    public void refreshBle(BluetoothDevice bluetoothDevice) {
        if (mBinder == null) {
            binderService(() -> mBinder.refreshBle(bluetoothDevice));
        } else {
            mBinder.refreshBle(bluetoothDevice);
        }
    }

    public void setPauseAutoConnect(boolean pause) {
        if (mBinder == null) {
            binderService(() -> mBinder.setPauseAutoConnect(pause));
        } else {
            mBinder.setPauseAutoConnect(pause);
        }
    }

    public void cancelConnect() {
        if (mBinder == null) {
            binderService(() -> mBinder.cancelConnect());
        } else {
            mBinder.cancelConnect();
        }
    }

    /**
     * State listeners stay local, deduplicated by equals, and hear events through mCallback, so
     * they survive rebinding; listeners for other types are registered with the binder, binding
     * first if needed.
     */
    public void registerListener(EventType type, OnEventListener listener) {
        if (type == EventType.TYPE_DEVICE_STATE) {
            if (!mListenerList.contains(listener)) {
                mListenerList.add(listener);
            }
            return;
        }

        if (mBinder == null) {
            binderService(() -> {
                mBinder.registerDeviceCallback(type, listener);
            });
        } else {
            mBinder.registerDeviceCallback(type, listener);
        }
    }

    /**
     * Removes the listener from both places without checking its type, so unregistering while
     * unbound still starts a bind.
     */
    public void unregisterListener(OnEventListener listener) {
        if (mListenerList.contains(listener)) {
            mListenerList.remove(listener);
        }

        if (mBinder == null) {
            binderService(() -> mBinder.unregisterDeviceCallback(listener));
        } else {
            mBinder.unregisterDeviceCallback(listener);
        }
    }

    /**
     * Each call creates its own ServiceConnection and bind request, so several calls made before
     * the first connection each run their runnable in their own onServiceConnected.
     */
    private void binderService(Runnable runnable) {
        if (context == null) {
            LefunPrint.w(TAG, "没有上下文 不进行绑定");
            return;
        }

        Intent intent = new Intent(context, DeviceService.class);
        ServiceConnection mConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                LefunPrint.i(TAG, "DeviceService onServiceConnected");
                mBinder = (DeviceBinder) service;
                // Foreground start and state-callback registration come before the queued action,
                // so state changes caused by that action already reach mCallback.
                mBinder.forceForeground(mNotifyModel);
                mBinder.registerDeviceCallback(EventType.TYPE_DEVICE_STATE, mCallback);
                runnable.run();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                LefunPrint.e(TAG, "onServiceDisconnected");

                // Listeners get state 0 directly, not through mCallback, so deviceState and
                // currentDevice keep their last values until the next state event.
                for (OnEventListener listener : mListenerList) {
                    listener.onEvent(EventType.TYPE_DEVICE_STATE, 0, null);
                }

                mBinder = null;
            }
        };

        context.bindService(intent, mConn, Context.BIND_AUTO_CREATE);
    }

    public void authJieLi(BleDevice device) {
        mBinder.authJieLi(device);
    }

    /**
     * Used only for the log line in mCallback; 0 and any unlisted code fall back to the default
     * not-connected text.
     */
    private static String analysis(int deviceState) {
        String stateStr = "未连接";
        if (deviceState == 1) {
            stateStr = "扫描中";
        } else if (deviceState == 2) {
            stateStr = "连接中";
        } else if (deviceState == 3) {
            stateStr = "已连接";
        } else if (deviceState == -1) {
            stateStr = "连接失败";
        }

        return stateStr;
    }
}
