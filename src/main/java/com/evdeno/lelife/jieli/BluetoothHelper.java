/*
 * Keeps one process-wide link state for the watch: an SPP socket opened on a worker thread, or the
 * BLE channel whose setup result comes back from JieLiBleHelper. getConnectedDevice prefers the
 * SPP device, and sendDataToDevice writes to the socket when one is open, otherwise through the
 * BLE helper. Connection changes reach listeners on the main thread through notifyConnection,
 * while SPP data is delivered on the reading thread. The watch-system init flag is set from
 * outside and cleared by both disconnect methods.
 */
package com.evdeno.lelife.jieli;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * The link that carries JieLi data to the watch: the extra BLE channel run by JieLiBleHelper, or
 * a classic SPP socket for file transfers (music). Listeners get connection changes and, for SPP,
 * the data read from the socket.
 */
public class BluetoothHelper {
    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord for every SPP connection.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final BluetoothHelper instance = new BluetoothHelper();

    /**
     * Copy-on-write, so listeners can be added or removed while a notification loop is running.
     */
    private final List<BluetoothEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BluetoothSocket sppSocket;
    private BluetoothDevice sppDevice;
    private BluetoothDevice bleDevice;
    /**
     * Set by callers once the watch system is ready; both disconnect paths reset it to false.
     */
    private boolean isWatchSysInitSuccess;

    private BluetoothHelper() {
    }

    public static BluetoothHelper getInstance() {
        return instance;
    }

    public void addBluetoothEventListener(BluetoothEventListener listener) {
        // A listener registered twice is stored once, so it is still called once per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeBluetoothEventListener(BluetoothEventListener listener) {
        listeners.remove(listener);
    }

    private void notifyConnection(BluetoothDevice device, int status) {
        // Posted to the main looper, so onConnection runs on the UI thread even when the change
        // comes from the jl-spp thread.
        mainHandler.post(() -> {
            for (BluetoothEventListener l : new ArrayList<>(listeners)) {
                l.onConnection(device, status);
            }
        });
    }

    /**
     * Opens the JieLi BLE channel on the connected watch and starts its authentication.
     */
    public void connectDeviceByBLE(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || mac == null) {
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        JieLiBleHelper.getInstance().initJL(isInit -> {
            // bleDevice is set only when the JieLi init reports success; a failed init leaves it
            // null, so sendDataToDevice then refuses BLE writes.
            bleDevice = isInit ? device : null;
            notifyConnection(device, isInit ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED);
        });
    }

    public void disconnectBLEDevice(String mac) {
        // The device is read before it is cleared so the disconnect notice can name it; with no
        // BLE device, release still runs but no listener is notified.
        BluetoothDevice device = bleDevice;
        bleDevice = null;
        isWatchSysInitSuccess = false;
        JieLiBleHelper.getInstance().release();
        if (device != null) {
            notifyConnection(device, BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    /**
     * Connects the SPP socket on a worker thread; the read loop runs until the socket closes.
     */
    public void connectDeviceBySPP(BluetoothDevice device) {
        new Thread(() -> {
            BluetoothSocket socket = null;
            try {
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
                BluetoothSocket old;
                // The new socket replaces the old one under the lock, and the old one is closed
                // afterwards outside it. Closing it makes the old read loop fail, and that loop's
                // catch then finds a different socket current and sends no disconnect notice.
                synchronized (this) {
                    old = sppSocket;
                    sppSocket = socket;
                    sppDevice = device;
                }
                if (old != null) {
                    try {
                        old.close();
                    } catch (IOException ignored) {
                    }
                }
                notifyConnection(device, BluetoothProfile.STATE_CONNECTED);
                // Blocks this thread until the socket closes or fails; it only leaves by throwing.
                readLoop(socket, device);
            } catch (IOException | SecurityException e) {
                TJDLog.log("SPP connect failed: " + e.getMessage());
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
                boolean current;
                synchronized (this) {
                    // Only the socket still registered, or none at all, counts as the live link,
                    // so a connection already replaced by a newer connect cannot tear down or
                    // report on the new one.
                    current = sppSocket == socket || sppSocket == null;
                    if (current) {
                        closeSpp();
                    }
                }
                if (current) {
                    notifyConnection(device, BluetoothProfile.STATE_DISCONNECTED);
                }
            }
        }, "jl-spp").start();
    }

    private void readLoop(BluetoothSocket socket, BluetoothDevice device) throws IOException {
        InputStream in = socket.getInputStream();
        byte[] buffer = new byte[1024];
        int len;
        // read returns -1 at end of stream, which ends the loop; each chunk is copied because the
        // buffer is reused, e.g. a 20-byte read hands listeners a 20-byte array.
        while ((len = in.read(buffer)) > 0) {
            byte[] data = Arrays.copyOf(buffer, len);
            // Unlike connection changes, data reaches listeners on the jl-spp thread, not the main
            // thread.
            for (BluetoothEventListener l : new ArrayList<>(listeners)) {
                l.onReceiveData(device, data);
            }
        }
        // Turning a normal end of stream into an exception sends it through the same cleanup and
        // disconnect path as a read error.
        throw new IOException("SPP closed");
    }

    public void disconnectDevice(BluetoothDevice device) {
        // The notice names the device that was connected over SPP, read before closeSpp clears it.
        BluetoothDevice old = sppDevice;
        closeSpp();
        isWatchSysInitSuccess = false;
        if (old != null) {
            notifyConnection(old, BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    /**
     * Closing the socket makes a blocked read in readLoop fail, which ends that connection thread.
     */
    private void closeSpp() {
        if (sppSocket != null) {
            try {
                sppSocket.close();
            } catch (IOException ignored) {
            }
        }
        sppSocket = null;
        sppDevice = null;
    }

    /**
     * Writes to the SPP socket, or through the BLE channel when no SPP link is open.
     */
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        // An open SPP socket takes precedence; a write failure returns false without falling back
        // to BLE.
        if (sppSocket != null) {
            try {
                OutputStream out = sppSocket.getOutputStream();
                out.write(data);
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        // BLE is used only while the last init succeeded.
        return bleDevice != null && JieLiBleHelper.getInstance().sendDataToDevice(device, data);
    }

    public BluetoothDevice getConnectedDevice() {
        // SPP wins when both links are up.
        return sppDevice != null ? sppDevice : bleDevice;
    }

    public boolean isConnectedDevice() {
        return getConnectedDevice() != null;
    }

    public boolean isUsedBtDevice(BluetoothDevice device) {
        BluetoothDevice connected = getConnectedDevice();
        // Compares MAC addresses rather than object identity, so another BluetoothDevice instance
        // for the same watch matches.
        return device != null && connected != null && connected.getAddress().equals(device.getAddress());
    }

    public boolean isWatchSysInitSuccess() {
        return isWatchSysInitSuccess;
    }

    public void setWatchSysInitSuccess(boolean watchSysInitSuccess) {
        isWatchSysInitSuccess = watchSysInitSuccess;
    }
}
