/*
 * Implements the device manager service as a thin facade: nearly every method passes its arguments
 * and return value straight to one DeviceManager instance, which does the scanning, connecting,
 * sending and listener work. Only listener registration adds logic, turning a list of event types
 * into one registration per type. The context-taking init and sendWeather have empty bodies, so
 * calling them has no effect.
 */
package com.evdeno.module.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.evdeno.component.module.ble.BleOrderModel;
import com.evdeno.component.module.device.BleDevice;
import com.evdeno.component.module.device.DeviceManagerService;
import com.evdeno.component.module.device.EventType;
import com.evdeno.component.module.device.OnEventListener;
import com.evdeno.module.device.work.DeviceManager;

import java.util.List;

public class DeviceServiceImpl implements DeviceManagerService {

    /**
     * Taken from DeviceManager.getInstance() once, when this object is constructed, and used by
     * every forwarding method below.
     */
    private final DeviceManager mManager = DeviceManager.getInstance();

    @Override
    public void init() {
        mManager.init();
    }

    /**
     * The context is unused; the manager is initialised only through the no-argument init above.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void scanDevice(List<String> filterMac) {
        mManager.scanDevice(filterMac);
    }

    @Override
    public void stopScanDevice() {
        mManager.stopScanDevice();
    }

    @Override
    public void connectDevice(String address) {
        mManager.connectDevice(address);
    }

    @Override
    public void scanAndConnectDevice(String targetMac) {
        mManager.scanAndConnectDevice(targetMac);
    }

    @Override
    public void autoConnect(String scanFilter) {
        mManager.autoConnect(scanFilter);
    }

    @Override
    public void disconnectDevice(String address) {
        mManager.disconnectDevice(address);
    }

    @Override
    public void disconnectDevice() {
        mManager.disconnectDevice();
    }

    @Override
    public BleDevice getConnectedDevice() {
        return mManager.getConnectedDevice();
    }

    @Override
    public String getConnectingMac() {
        return mManager.getConnectingMac();
    }

    @Override
    public String getCurrentDeviceMac() {
        return mManager.getCurrentDeviceMac();
    }

    @Override
    public boolean isConnected(String mac) {
        return mManager.isConnected(mac);
    }

    @Override
    public boolean isConnected() {
        return mManager.isConnected();
    }

    @Override
    public int getDeviceState() {
        return mManager.getDeviceState();
    }

    @Override
    public void sendData(BleOrderModel model) {
        mManager.sendData(model);
    }

    @Override
    public void sendData(BleOrderModel... models) {
        // The varargs array is passed on as one array rather than being sent model by model here.
        mManager.sendData(models);
    }

    @Override
    public void sendData(BleOrderModel model, boolean request) {
        // The request flag is passed through unchanged, and the manager decides what it means.
        mManager.sendData(model, request);
    }

    @Override
    public void refreshBle(BluetoothDevice device) {
        mManager.refreshBle(device);
    }

    @Override
    public void setPauseAutoConnect(boolean pause) {
        mManager.setPauseAutoConnect(pause);
    }

    @Override
    public void cancelConnect() {
        mManager.cancelConnect();
    }

    @Override
    public void registerListener(OnEventListener listener, EventType... types) {
        // The same listener is registered once for each given type, so three types mean three
        // manager registrations; with no types, nothing is registered.
        for (EventType type : types) {
            mManager.registerListener(type, listener);
        }
    }

    @Override
    public void unregisterListener(OnEventListener listener) {
        // The manager receives only the listener, with no event types.
        mManager.unregisterListener(listener);
    }

    /**
     * The body is empty, so this call has no effect through this service.
     */
    @Override
    public void sendWeather() {

    }
}
