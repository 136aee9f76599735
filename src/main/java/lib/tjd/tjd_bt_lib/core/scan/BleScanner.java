/*
 * Wraps the system BLE scanner as a process-wide singleton whose one ScanCallback turns each
 * result into a BleDevice. It applies the optional filter, throttles repeats per MAC through
 * lastReport and fans the device out to every registered ScanListener. Scan failures also reach
 * every listener. The scanning flag blocks a second start until stopScan or a failure clears it.
 */
package lib.tjd.tjd_bt_lib.core.scan;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

/**
 * One BLE scan shared by all listeners. A device passes the filter (if set) before it is reported,
 * and the same device is reported again only after the refresh time has passed.
 */
@SuppressLint("MissingPermission")
public class BleScanner {

    private static final BleScanner INSTANCE = new BleScanner();

    /**
     * Copy-on-write, so a listener can unregister itself inside onScan without breaking the loop
     * that is notifying it.
     */
    private final List<ScanListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Maps each MAC to the time in milliseconds when that device was last reported. startScan
     * empties it.
     */
    private final Map<String, Long> lastReport = new HashMap<>();
    private BleDeviceFilter bleDeviceFilter;
    private long scanRefreshTime = 0;
    private boolean scanning = false;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // The advertised name is preferred and the cached device name is the fallback. Both
            // can be null.
            String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
            if (name == null) {
                name = result.getDevice().getName();
            }
            BleDevice device = new BleDevice(name, result.getDevice().getAddress(), result.getRssi());
            // Filtering runs before throttling, so a rejected device never gets a timestamp.
            if (bleDeviceFilter != null && !bleDeviceFilter.filter(device)) {
                return;
            }
            long now = System.currentTimeMillis();
            Long last = lastReport.get(device.getMac());
            // With a refresh time of 3000 ms, a device reported at t=0 is dropped at t=2000 and
            // reported again at t=3500. A dropped result does not move the timestamp. A refresh
            // time of 0 reports every result.
            if (last != null && now - last < scanRefreshTime) {
                return;
            }
            lastReport.put(device.getMac(), now);
            for (ScanListener listener : listeners) {
                listener.onScan(device);
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                // Batched results go through the single-result path with callbackType 0.
                onScanResult(0, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Cleared so that a later startScan can run again.
            scanning = false;
            BtLogManager.log("onScanFailed : " + errorCode);
            for (ScanListener listener : listeners) {
                listener.onFailure(errorCode);
            }
        }
    };

    private BleScanner() {
    }

    public static BleScanner getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void setBleDeviceFilter(BleDeviceFilter bleDeviceFilter) {
        this.bleDeviceFilter = bleDeviceFilter;
    }

    public void setScanRefreshTime(long scanRefreshTime) {
        this.scanRefreshTime = scanRefreshTime;
    }

    public void registerScanListener(ScanListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterScanListener(ScanListener listener) {
        listeners.remove(listener);
    }

    public synchronized void startScan() {
        BluetoothLeScanner scanner = getScanner();
        if (scanner == null || scanning) {
            return;
        }
        // Clearing the history lets every device be reported at once in the new scan.
        lastReport.clear();
        scanning = true;
        scanner.startScan(scanCallback);
    }

    public synchronized void stopScan() {
        BluetoothLeScanner scanner = getScanner();
        // Reset even when Bluetooth is off, so a stale flag cannot block the next startScan.
        scanning = false;
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

    private BluetoothLeScanner getScanner() {
        if (!isEnabled()) {
            return null;
        }
        return BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
    }
}
