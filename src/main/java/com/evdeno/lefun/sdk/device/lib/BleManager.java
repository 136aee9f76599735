/*
 * Drives Android BLE for the SDK through one process-wide instance. A single platform scan feeds
 * its results into a ScanSink, and a map keyed by MAC holds one Connection per device, each acting
 * as the GATT callback of its own BluetoothGatt. Platform callbacks are reposted to a main-looper
 * handler, where each checks it still belongs to the current scan or GATT, so late events from a
 * stopped scan or closed GATT are dropped. init must be called before connect. notify, setMtu and
 * write need a connection whose services were discovered, and each connection tracks one pending
 * notify, one MTU request and one write sequence at a time.
 */
package com.evdeno.lefun.sdk.device.lib;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.evdeno.lefun.sdk.device.lib.callback.BleGattCallback;
import com.evdeno.lefun.sdk.device.lib.callback.BleMtuChangedCallback;
import com.evdeno.lefun.sdk.device.lib.callback.BleNotifyCallback;
import com.evdeno.lefun.sdk.device.lib.callback.BleScanAndConnectCallback;
import com.evdeno.lefun.sdk.device.lib.callback.BleScanCallback;
import com.evdeno.lefun.sdk.device.lib.callback.BleWriteCallback;
import com.evdeno.lefun.sdk.device.lib.data.BleDevice;
import com.evdeno.lefun.sdk.device.lib.exception.BleException;
import com.evdeno.lefun.sdk.device.lib.scan.BleScanRuleConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Scans, connects and talks GATT to BLE devices. Every callback is delivered on the main thread.
 * One scan runs at a time; each connection keeps its own GATT, notify, MTU and write state.
 */
@SuppressLint("MissingPermission")
public class BleManager {
    private static final String TAG = "BleManager";
    /**
     * The standard Client Characteristic Configuration descriptor; notify writes
     * ENABLE_NOTIFICATION_VALUE to it.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Packet size used by write when splitNum is zero or negative.
     */
    private static final int DEFAULT_PACKET = 20;

    /**
     * States reported by getAutoConnectSate. A Connection uses IDLE, CONNECTING and CONNECTED;
     * SCANNING describes only the manager.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_SCANNING = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private static final BleManager INSTANCE = new BleManager();

    /**
     * Main-looper handler for reposted platform callbacks and for the scan, connect and reconnect
     * timers.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps an upper-cased MAC to the last non-empty name a scan saw. connect(String) uses it to
     * name a device it did not scan.
     */
    private final Map<String, String> nameCache = new HashMap<>();
    /**
     * Insertion-ordered, so getConnectedDevice returns the latest-added connected device. connect
     * keeps at most one Connection per key by replacing an earlier one.
     */
    private final Map<String, Connection> connections = new LinkedHashMap<>();
    private Context context;
    private boolean enableLog;
    /**
     * Extra attempts after a failed connect; 0 reports the first failure.
     */
    private int reConnectCount = 0;
    private long reConnectInterval = 5000;
    /**
     * Milliseconds each connect attempt may take, service discovery included, before it fails with
     * a time-out.
     */
    private long connectOverTime = 10000;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    /**
     * Set while a scan runs and cleared by stopScanOnly; getAutoConnectSate and the posted results
     * test it.
     */
    private ScanCallback platformScan;
    private Runnable scanTimeout;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Falls back to the given context when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public BleManager enableLog(boolean enable) {
        this.enableLog = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        // Negative counts are clamped to 0. The interval is the wait in milliseconds before each
        // retry.
        this.reConnectCount = Math.max(0, count);
        this.reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        this.connectOverTime = time;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRule = config;
    }

    private BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    private void log(String msg) {
        if (enableLog) {
            Log.i(TAG, msg);
        }
    }

    // ------------------------------------------------------------------ scan

    /**
     * Scans until the rule's time-out and reports every device seen once; with a MAC in the rule
     * only that device counts.
     */
    public void scan(final BleScanCallback callback) {
        // Devices already reported in this scan. The list is used both to skip repeats and as the
        // list passed to onScanFinished.
        final List<BleDevice> found = new ArrayList<>();
        boolean started = startScan(new ScanSink() {
            @Override
            public void onDevice(BleDevice device) {
                // Repeats are found by MAC, ignoring case, so each device is reported once however
                // often it advertises.
                for (BleDevice d : found) {
                    if (d.getMac().equalsIgnoreCase(device.getMac())) {
                        return;
                    }
                }
                found.add(device);
                callback.onScanning(device);
            }

            @Override
            public void onFinish() {
                callback.onScanFinished(found);
            }
        });
        // Results are posted to the handler, so when this runs on the main thread onScanStarted
        // comes before any onScanning. False means no scan started, and onScanFinished will not
        // follow.
        callback.onScanStarted(started);
    }

    /**
     * Scans for the rule's MAC; once seen, the scan stops and the device is connected with the
     * same callback. A scan that ends empty reports null.
     */
    public void scanAndConnect(final BleScanAndConnectCallback callback) {
        // One-element array so the anonymous sink can change it; it lets only the first matching
        // device count.
        final boolean[] done = {false};
        boolean started = startScan(new ScanSink() {
            @Override
            public void onDevice(BleDevice device) {
                if (done[0]) {
                    return;
                }
                done[0] = true;
                callback.onScanning(device);
                // Stopping first removes the time-out and clears platformScan, so finishScan will
                // not run onFinish afterwards.
                stopScanOnly();
                callback.onScanFinished(device);
                // The same callback receives the connect events, as it is passed to connect as its
                // BleGattCallback.
                connect(device, callback);
            }

            @Override
            public void onFinish() {
                if (!done[0]) {
                    callback.onScanFinished(null);
                }
            }
        });
        callback.onScanStarted(started);
    }

    private interface ScanSink {
        void onDevice(BleDevice device);

        void onFinish();
    }

    private boolean startScan(final ScanSink sink) {
        // Any earlier scan is stopped first without its onFinish, so only one scan runs.
        cancelScan();
        BluetoothAdapter adapter = adapter();
        // With Bluetooth missing or off, nothing starts and false is returned.
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            return false;
        }
        // An empty MAC in the rule lets every device through.
        final String mac = scanRule.getDeviceMac();
        platformScan = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                BluetoothDevice device = result.getDevice();
                if (!TextUtils.isEmpty(mac) && !mac.equalsIgnoreCase(device.getAddress())) {
                    return;
                }
                String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
                byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
                final BleDevice bleDevice = new BleDevice(device, result.getRssi(), record, name);
                // Only non-empty names are cached, so a later nameless advert keeps the earlier
                // name.
                if (!TextUtils.isEmpty(bleDevice.getName())) {
                    nameCache.put(device.getAddress().toUpperCase(), bleDevice.getName());
                }
                handler.post(() -> {
                    // Drops results queued before this scan was stopped or replaced by another.
                    if (platformScan == this) {
                        sink.onDevice(bleDevice);
                    }
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                log("scan failed " + errorCode);
                finishScan(sink);
            }
        };
        // Ending the scan at the rule's time-out goes through the same finishScan as a platform
        // failure.
        scanTimeout = () -> finishScan(sink);
        adapter.getBluetoothLeScanner().startScan(platformScan);
        handler.postDelayed(scanTimeout, scanRule.getScanTimeOut());
        return true;
    }

    private void finishScan(ScanSink sink) {
        // Read before stopping so onFinish runs once, even when both a failure and the time-out
        // end the same scan.
        boolean running = platformScan != null;
        stopScanOnly();
        if (running) {
            sink.onFinish();
        }
    }

    private void stopScanOnly() {
        if (scanTimeout != null) {
            handler.removeCallbacks(scanTimeout);
            scanTimeout = null;
        }
        if (platformScan != null) {
            BluetoothAdapter adapter = adapter();
            BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
            // stopScan is called only while the adapter is on; platformScan is cleared either way.
            if (scanner != null && adapter.isEnabled()) {
                scanner.stopScan(platformScan);
            }
            platformScan = null;
        }
    }

    /**
     * Stops the running scan without reporting its end.
     */
    public void cancelScan() {
        stopScanOnly();
    }

    /**
     * The name a scan saw for this MAC, empty when never scanned.
     */
    public String getBleName(String mac) {
        if (mac == null) {
            return "";
        }
        String name = nameCache.get(mac.toUpperCase());
        return name == null ? "" : name;
    }

    // ------------------------------------------------------------------ connect

    public BleDevice connect(String mac, BleGattCallback callback) {
        BluetoothAdapter adapter = adapter();
        // checkBluetoothAddress accepts only upper-case hex, so the MAC is upper-cased before the
        // check and before getRemoteDevice.
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac.toUpperCase())) {
            BleDevice device = adapter != null && mac != null ? new BleDevice(null) : null;
            callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "mac or adapter invalid"));
            return null;
        }
        BluetoothDevice remote = adapter.getRemoteDevice(mac.toUpperCase());
        // The device gets RSSI 0 and no scan record, and is named from nameCache when a scan saw
        // it.
        return connect(new BleDevice(remote, 0, null, nameCache.get(mac.toUpperCase())), callback);
    }

    public BleDevice connect(BleDevice bleDevice, BleGattCallback callback) {
        // Without init there is no context for connectGatt, so the attempt fails at once.
        if (context == null) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "BleManager not initialized"));
            return bleDevice;
        }
        String key = bleDevice.getMac();
        // A connection already under this key is closed without telling its callback, and then
        // replaced.
        Connection old = connections.remove(key);
        if (old != null) {
            old.close();
        }
        Connection connection = new Connection(bleDevice, callback);
        connections.put(key, connection);
        // onStartConnect is called before connectGatt, so it precedes any success or failure.
        callback.onStartConnect(bleDevice);
        connection.connect();
        return bleDevice;
    }

    /**
     * Gives up on every connection that is not connected yet.
     */
    public void cancelConnect() {
        stopScanOnly();
        // A copy is iterated because entries are removed inside the loop; connected devices are
        // kept.
        for (Connection c : new ArrayList<>(connections.values())) {
            if (c.state != STATE_CONNECTED) {
                connections.remove(c.device.getMac());
                c.close();
            }
        }
    }

    public boolean isConnected(String mac) {
        Connection c = find(mac);
        return c != null && c.state == STATE_CONNECTED;
    }

    public boolean isConnecting(String mac) {
        Connection c = find(mac);
        return c != null && c.state == STATE_CONNECTING;
    }

    private Connection find(String mac) {
        if (mac == null) {
            return null;
        }
        // MACs are compared ignoring case, while the map's own keys are exact.
        for (Connection c : connections.values()) {
            if (mac.equalsIgnoreCase(c.device.getMac())) {
                return c;
            }
        }
        return null;
    }

    /**
     * The last connected device, or null.
     */
    public BleDevice getConnectedDevice() {
        BleDevice last = null;
        // With several connected devices, the one added to the map last wins.
        for (Connection c : connections.values()) {
            if (c.state == STATE_CONNECTED) {
                last = c.device;
            }
        }
        return last;
    }

    public BleDevice getConnectedDevice(String mac) {
        Connection c = find(mac);
        return c != null && c.state == STATE_CONNECTED ? c.device : null;
    }

    public String getCurrentDeviceMac() {
        BleDevice device = getConnectedDevice();
        return device == null ? "" : device.getMac();
    }

    /**
     * 0 idle, 1 scanning, 2 connecting, 3 connected.
     */
    public int getAutoConnectSate() {
        // Priority is connected, then connecting, then scanning, then idle. For example, a
        // connected device during a running scan gives 3.
        if (getConnectedDevice() != null) {
            return STATE_CONNECTED;
        }
        for (Connection c : connections.values()) {
            if (c.state == STATE_CONNECTING) {
                return STATE_CONNECTING;
            }
        }
        return platformScan != null ? STATE_SCANNING : STATE_IDLE;
    }

    public static String analysisAutoState(int state) {
        switch (state) {
            case STATE_SCANNING:
                return "scanning";
            case STATE_CONNECTING:
                return "connecting";
            case STATE_CONNECTED:
                return "connected";
            default:
                return "idle";
        }
    }

    /**
     * Disconnects the device with this MAC; null disconnects the connected device.
     */
    public void disconnectDevice(String mac) {
        // A given MAC that matches no connection does nothing.
        Connection c = mac == null ? null : find(mac);
        if (mac == null) {
            BleDevice device = getConnectedDevice();
            c = device == null ? null : find(device.getMac());
        }
        if (c != null) {
            c.disconnect();
        }
    }

    public void disconnectAllDevice() {
        for (Connection c : new ArrayList<>(connections.values())) {
            c.disconnect();
        }
    }

    /**
     * Drops the system's cached services of the device's connection, so they are discovered anew.
     */
    public void refreshBle(BleDevice device) {
        Connection c = device == null ? null : find(device.getMac());
        if (c == null || c.gatt == null) {
            return;
        }
        try {
            // refresh is not public API, so it is found by reflection, and any failure is only
            // logged.
            Method refresh = BluetoothGatt.class.getMethod("refresh");
            refresh.invoke(c.gatt);
        } catch (Exception e) {
            log("refresh failed " + e);
        }
    }

    // ------------------------------------------------------------------ gatt operations

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        Connection c = device == null ? null : find(device.getMac());
        String mac = device == null ? null : device.getMac();
        // Null when the device has no connection, its GATT is closed, or the UUIDs are not among
        // the discovered services.
        BluetoothGattCharacteristic chr = c == null ? null : c.characteristic(serviceUuid, notifyUuid);
        if (chr == null) {
            callback.onNotifyFailure(mac, new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found"));
            return;
        }
        // The callback is keyed by characteristic before notifications are enabled, so values
        // arriving straight away are delivered.
        c.notifyCallbacks.put(chr.getUuid(), callback);
        BluetoothGattDescriptor descriptor = chr.getDescriptor(CCCD);
        if (!c.gatt.setCharacteristicNotification(chr, true)) {
            callback.onNotifyFailure(mac, new BleException(BleException.ERROR_CODE_GATT, "setCharacteristicNotification failed"));
            return;
        }
        // Without a CCCD, enabling locally is all that can be done, and success is reported at
        // once.
        if (descriptor == null) {
            callback.onNotifySuccess(mac);
            return;
        }
        // Only one descriptor write is tracked per connection. A second notify before the first's
        // onDescriptorWrite takes its place.
        c.pendingNotify = callback;
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!c.gatt.writeDescriptor(descriptor)) {
            // The slot is cleared when the write cannot start, so no later onDescriptorWrite
            // reports to this callback.
            c.pendingNotify = null;
            callback.onNotifyFailure(mac, new BleException(BleException.ERROR_CODE_GATT, "writeDescriptor failed"));
        }
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        Connection c = device == null ? null : find(device.getMac());
        if (c == null || c.gatt == null) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected"));
            return;
        }
        // One pending MTU request per connection; its result arrives in onMtuChanged.
        c.mtuCallback = callback;
        if (!c.gatt.requestMtu(mtu)) {
            c.mtuCallback = null;
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "requestMtu failed"));
        }
    }

    /**
     * Writes the data; split data goes out in packets of splitNum bytes (20 when 0), one after the
     * other as each is acknowledged.
     */
    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, boolean split, int splitNum,
                      BleWriteCallback callback) {
        Connection c = device == null ? null : find(device.getMac());
        BluetoothGattCharacteristic chr = c == null ? null : c.characteristic(serviceUuid, writeUuid);
        if (chr == null || data == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found"));
            return;
        }
        List<byte[]> packets = new ArrayList<>();
        // A zero or negative splitNum uses 20 bytes. For example, 45 bytes with split true and
        // splitNum 0 give packets of 20, 20 and 5.
        int size = splitNum > 0 ? splitNum : DEFAULT_PACKET;
        if (split && data.length > size) {
            for (int i = 0; i < data.length; i += size) {
                packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + size)));
            }
        } else {
            // When unsplit, or no longer than one packet, the whole array goes as one write, so an
            // empty array is still written once.
            packets.add(data);
        }
        // A new write replaces any sequence in progress on this connection.
        c.startWrite(chr, packets, callback);
    }

    // ------------------------------------------------------------------ one connection

    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        BluetoothGatt gatt;
        int state = STATE_IDLE;
        /**
         * Counts attempts made after failures and is never reset, so the reConnectCount limit
         * covers the Connection's whole life.
         */
        int retries = 0;
        /**
         * Set by disconnect and passed to onDisConnected, to tell a requested disconnect from a
         * lost link.
         */
        boolean activeDisconnect = false;
        BleNotifyCallback pendingNotify;
        BleMtuChangedCallback mtuCallback;
        BluetoothGattCharacteristic writeChr;
        List<byte[]> writePackets;
        int writeIndex;
        BleWriteCallback writeCallback;
        /**
         * One time-out runnable per connection. Each connect attempt reposts it, and success,
         * failure and close remove it.
         */
        final Runnable timeout = () -> fail(new BleException(BleException.ERROR_CODE_TIMEOUT, "connect timeout"));

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        void connect() {
            state = STATE_CONNECTING;
            // The time-out starts before connectGatt, so it also covers an attempt that never
            // reports back.
            handler.postDelayed(timeout, connectOverTime);
            // autoConnect false makes a direct attempt, and TRANSPORT_LE forces LE on dual-mode
            // devices.
            gatt = device.getDevice().connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
        }

        void fail(BleException exception) {
            handler.removeCallbacks(timeout);
            // The GATT is closed before deciding, so a retry starts with a fresh connectGatt.
            closeGatt();
            // A connection already replaced or removed from the map stops here, without retrying
            // or reporting.
            if (connections.get(device.getMac()) != this) {
                return;
            }
            // With reConnectCount 2 a device gets three attempts: failures one and two schedule
            // retries, and the third is reported.
            if (retries < reConnectCount) {
                retries++;
                log("reconnect " + device.getMac() + " " + retries);
                handler.postDelayed(() -> {
                    // The state stays CONNECTING while waiting, so cancelConnect can still remove
                    // the connection, and this check then skips the retry.
                    if (connections.get(device.getMac()) == this) {
                        connect();
                    }
                }, reConnectInterval);
                return;
            }
            state = STATE_IDLE;
            connections.remove(device.getMac());
            // Only the final failure reaches the callback.
            callback.onConnectFail(device, exception);
        }

        BluetoothGattCharacteristic characteristic(String serviceUuid, String chrUuid) {
            if (gatt == null || serviceUuid == null || chrUuid == null) {
                return null;
            }
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(chrUuid));
        }

        void startWrite(BluetoothGattCharacteristic chr, List<byte[]> packets, BleWriteCallback cb) {
            writeChr = chr;
            writePackets = packets;
            writeIndex = 0;
            writeCallback = cb;
            writeNext();
        }

        void writeNext() {
            // Each call sends the packet at writeIndex; onCharacteristicWrite advances the index
            // and calls this for the next one.
            byte[] packet = writePackets.get(writeIndex);
            writeChr.setValue(packet);
            if (!gatt.writeCharacteristic(writeChr)) {
                // The callback is cleared before it hears the failure, so a late acknowledgement
                // is ignored.
                BleWriteCallback cb = writeCallback;
                writeCallback = null;
                cb.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "writeCharacteristic failed"));
            }
        }

        void disconnect() {
            activeDisconnect = true;
            handler.removeCallbacks(timeout);
            // A connected link is closed by the stack, and removal and onDisConnected follow in
            // onConnectionStateChange. In any other state the connection is removed and closed at
            // once, with no callback.
            if (gatt != null && state == STATE_CONNECTED) {
                gatt.disconnect();
            } else {
                connections.remove(device.getMac());
                close();
            }
        }

        void close() {
            handler.removeCallbacks(timeout);
            // close leaves the map untouched; each caller removes the entry itself.
            state = STATE_IDLE;
            closeGatt();
        }

        private void closeGatt() {
            if (gatt != null) {
                gatt.close();
                gatt = null;
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                // Events for a GATT that was closed, or replaced by a retry, are ignored.
                if (g != gatt) {
                    return;
                }
                // A link that comes up is not yet success: services must be discovered first, and
                // the time-out keeps running. A connected report with a non-success status matches
                // neither branch and is left to the time-out.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    if (!g.discoverServices()) {
                        fail(new BleException(BleException.ERROR_CODE_GATT, "discoverServices failed"));
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A drop after discovery finished is a disconnect, reported once and never
                    // retried. Any earlier drop is a failed attempt, handled by fail.
                    if (state == STATE_CONNECTED) {
                        state = STATE_IDLE;
                        connections.remove(device.getMac());
                        closeGatt();
                        callback.onDisConnected(activeDisconnect, device, g, status);
                    } else {
                        fail(new BleException(BleException.ERROR_CODE_GATT, "connect failed, status " + status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                // A later discovery on an established connection is ignored.
                if (g != gatt || state != STATE_CONNECTING) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail(new BleException(BleException.ERROR_CODE_GATT, "discover services failed, status " + status));
                    return;
                }
                // The connection counts as connected only here, so isConnected is false until
                // services are known.
                handler.removeCallbacks(timeout);
                state = STATE_CONNECTED;
                callback.onConnectSuccess(device, g, status);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> {
                // Any descriptor write completes the pending notify, without checking which
                // descriptor it was.
                BleNotifyCallback cb = pendingNotify;
                pendingNotify = null;
                if (cb == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    cb.onNotifySuccess(device.getMac());
                } else {
                    cb.onNotifyFailure(device.getMac(), new BleException(BleException.ERROR_CODE_GATT, "descriptor write status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic chr) {
            // The value is copied on the calling thread because the shared characteristic may take
            // a newer value before the posted code runs. A null value becomes an empty array.
            final byte[] value = chr.getValue() == null ? new byte[0] : chr.getValue().clone();
            final UUID uuid = chr.getUuid();
            handler.post(() -> {
                // Changes on characteristics without a registered callback are dropped.
                BleNotifyCallback cb = notifyCallbacks.get(uuid);
                if (cb != null) {
                    cb.onCharacteristicChanged(value);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic chr, int status) {
            handler.post(() -> {
                BleWriteCallback cb = writeCallback;
                // When no sequence is in progress, or it already failed or finished, the
                // acknowledgement is ignored.
                if (cb == null) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    writeCallback = null;
                    cb.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write status " + status));
                    return;
                }
                byte[] just = writePackets.get(writeIndex);
                writeIndex++;
                if (writeIndex >= writePackets.size()) {
                    // Cleared before the last onWriteSuccess, so the callback may start a new
                    // write from inside it.
                    writeCallback = null;
                }
                // Reports the count sent so far, the total and the packet just acknowledged, e.g.
                // 1/3, 2/3 and 3/3 for three packets.
                cb.onWriteSuccess(writeIndex, writePackets.size(), just);
                // Continues only if the callback did not start another write and the GATT is still
                // open.
                if (writeIndex < writePackets.size() && writeCallback == cb && gatt != null) {
                    writeNext();
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            handler.post(() -> {
                BleMtuChangedCallback cb = mtuCallback;
                // One answer per request: the slot is emptied before the result is reported.
                mtuCallback = null;
                if (cb == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    cb.onMtuChanged(mtu);
                } else {
                    cb.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "mtu status " + status));
                }
            });
        }
    }
}
