// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.DeviceInfo;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.ArrayList;
import java.util.List;

/** Watch operations over a transport the subclass provides. The watch system never initialises, so every operation fails. */
public abstract class WatchOpImpl {
    public static final int ERR_NOT_AVAILABLE = -1;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnWatchCallback> mCallbacks = new ArrayList<>();

    public WatchOpImpl(int consoleFlags) {
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public void registerOnWatchCallback(OnWatchCallback callback) {
        if (!mCallbacks.contains(callback)) mCallbacks.add(callback);
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        mCallbacks.remove(callback);
    }

    public void release() {
        mCallbacks.clear();
        mHandler.removeCallbacksAndMessages(null);
    }

    public void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        for (OnWatchCallback c : new ArrayList<>(mCallbacks)) {
            c.onConnectStateChange(device, status);
            // When a device connects (status 1), each callback hears the state change and then a
            // failed watch-system init with ERR_NOT_AVAILABLE. The SDK would instead first
            // initialise the watch system over the link.
            if (status == 1) c.onWatchSystemInit(ERR_NOT_AVAILABLE);
        }
    }

    /**
     * Device bytes are dropped here, unlike the SDK, which parses them as protocol replies.
     */
    public void notifyReceiveDeviceData(BluetoothDevice device, byte[] data) {
    }

    public DeviceInfo getDeviceInfo(BluetoothDevice device) {
        return null;
    }

    private static BaseError error() {
        return new BaseError(ERR_NOT_AVAILABLE, ERR_NOT_AVAILABLE, "JieLi watch system not available");
    }

    public void setCurrentWatchInfo(String path, OnWatchOpCallback<FatFile> callback) {
        callback.onFailed(error());
    }

    public void enableCustomWatchBg(String path, OnWatchOpCallback<FatFile> callback) {
        callback.onFailed(error());
    }

    public void listWatchList(OnWatchOpCallback<ArrayList<FatFile>> callback) {
        callback.onFailed(error());
    }

    public void createWatchFile(String path, boolean isNoNeedCheck, OnFatFileProgressListener listener) {
        listener.onStart(path);
        listener.onStop(ERR_NOT_AVAILABLE);
    }

    public void deleteWatchFile(String path, OnFatFileProgressListener listener) {
        listener.onStart(path);
        listener.onStop(ERR_NOT_AVAILABLE);
    }

    public void restoreWatchSystem(OnFatFileProgressListener listener) {
        listener.onStart(null);
        listener.onStop(ERR_NOT_AVAILABLE);
    }

    public void updateWatchResource(String path, OnUpdateResourceCallback callback) {
        callback.onError(ERR_NOT_AVAILABLE, "JieLi watch system not available");
    }
}
