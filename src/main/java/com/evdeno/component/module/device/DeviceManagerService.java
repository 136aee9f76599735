/*
 * Declares the Bluetooth device-management contract: scanning for bound devices, connecting,
 * auto-connecting and disconnecting by MAC address, querying connection state, sending command
 * models, and registering event listeners. Because it extends IProvider, implementations are
 * supplied through ARouter.
 */
package com.evdeno.component.module.device;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.evdeno.component.module.ble.BleOrderModel;

import java.util.List;

public interface DeviceManagerService extends IProvider {
    void scanAndConnectDevice(String addr);

    /**
     * 开始搜索绑定设备
     * @param list
     */
    void scanDevice(List<String> list);

    /**
     * 停止搜索绑定设备
     */
    void stopScanDevice();

    /**
     * 连接设备
     * @param addr
     */
    void connectDevice(String addr);

    /**
     * 自动连接
     * @param addr 设备mac地址
     * */
    void autoConnect(String addr);

    /**
     * 断开连接
     */
    void disconnectDevice();

    void disconnectDevice(String mac);

    void setPauseAutoConnect(boolean isPause);

    boolean isConnected();

    boolean isConnected(String mac);

    BleDevice getConnectedDevice();

    /**
     * There are two MAC getters, one for a connection in progress and one for the current device.
     */
    String getConnectingMac();

    String getCurrentDeviceMac();

    /**
     * Three overloads send commands: one model, one model with an isMust flag, or several models
     * at once as varargs.
     */
    void sendData(BleOrderModel cmd);

    void sendData(BleOrderModel cmd,boolean isMust);

    void sendData(BleOrderModel... cmds);

    /**
     * Registration takes a non-null listener plus varargs event types, while unregisterListener
     * takes only the listener.
     */
    void registerListener(@NonNull OnEventListener listener, EventType... eventTypes);

    void unregisterListener(@NonNull OnEventListener listener);


    void sendWeather();

    void cancelConnect();

    void refreshBle(BluetoothDevice currentDevice);

    void init();

    /**
     * 获取当前设备状态
     * DeviceState.STATE_NO_CONNECTION    未连接
     * DeviceState.STATE_SEARCHING    正在搜索
     * DeviceState.STATE_CONNECTING    正在连接
     * DeviceState.STATE_CONNECTED    已连接
     * DeviceState.STATE_CONNECT_FAIL    连接失败
     * @return
     */
    public int getDeviceState();
}
