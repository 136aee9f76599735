// Stand-in for the watch: a plain band on Robolectric's Bluetooth shadows that answers the app's band protocol (0xAB frames in, 0x5A frames out).
package com.evdeno.stub.watch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import lib.tjd.tjd_data_lib.utils.wristband.WristbandCRCUtil;

/**
 * One watch: found by scans, accepts a GATT connection, keeps what the app writes (alarms,
 * settings) and sends back what it holds (settings, history records a test gives it).
 */
public final class StubWatch {
    /** History record types: the protocol's measure codes, and the step / sleep detail commands. */
    public static final int HEART_RATE = 0x01, BLOOD_PRESSURE = 0x02, BLOOD_OXYGEN = 0x04, BLOOD_SUGAR = 0x20,
            TEMPERATURE = 0x40, STEPS = 0x13, SLEEP = 0x15;

    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Service, notify and write characteristic of the two band profiles (lefun, tfit). */
    private static final String[][] PROFILES = {
            {"000018D0-0000-1000-8000-00805f9b34fb", "00002D00-0000-1000-8000-00805f9b34fb", "00002D01-0000-1000-8000-00805f9b34fb"},
            {"000018F0-0000-1000-8000-00805f9b34fb", "00002F00-0000-1000-8000-00805f9b34fb", "00002F01-0000-1000-8000-00805f9b34fb"}};
    /** Commands read and written as [3] 0 = read / 1 = write, payload from [4]; what a new watch holds. */
    private static final Map<Integer, int[]> SETTINGS = new HashMap<>();

    static {
        SETTINGS.put(0x02, new int[]{0, 0, 0});              // units: [5] time, [6] distance
        SETTINGS.put(0x04, new int[0]);                      // date and time
        SETTINGS.put(0x06, new int[]{1, 170, 60, 25, 0, 0, 0, 0, 0}); // user: sex, height, weight, age, 0, id
        SETTINGS.put(0x07, new int[]{0, 0});                 // UI display switches
        SETTINGS.put(0x08, new int[]{0, 0});                 // function switches
        SETTINGS.put(0x0B, new int[]{60});                   // long sit interval
        SETTINGS.put(0x0C, new int[]{60});                   // drink water interval
        SETTINGS.put(0x22, new int[]{0, 0});                 // push switches
        SETTINGS.put(0x25, new int[]{0, 0, 0x27, 0x10});     // step goal
        SETTINGS.put(0x26, new int[]{3});                    // brightness
        SETTINGS.put(0x59, new int[]{0});                    // gesture switch
    }

    /** Alarm slots a new watch holds; the app edits them, it adds none. */
    private static final int ALARM_SLOTS = 3;

    /** An alarm as the watch keeps it. weeks: bit 0 Sunday, bits 1..6 Monday..Saturday, bit 7 once. */
    public static final class Alarm {
        public final int number, type, repeat, weeks, hour, minute;
        public final boolean on;

        Alarm(byte[] b) {
            number = b[0] & 0xFF; on = b[1] == 1; type = b[2] & 0xFF; repeat = b[3] & 0xFF;
            weeks = b[4] & 0xFF; hour = b[5] & 0xFF; minute = b[6] & 0xFF;
        }

        @Override
        public String toString() {
            return String.format(Locale.US, "Alarm#%d %02d:%02d on=%b weeks=0x%02X", number, hour, minute, on, weeks);
        }
    }

    private static final class Record {
        final int type; final long time; final int[] values;

        Record(int type, long time, int[] values) { this.type = type; this.time = time; this.values = values; }
    }

    private final String name;
    private final String mac;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Map<UUID, BluetoothGattCharacteristic> notifyOf = new HashMap<>();
    private final Map<Integer, byte[]> settings = new HashMap<>();
    private final TreeMap<Integer, byte[]> alarms = new TreeMap<>();
    private final Map<Integer, int[]> readings = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final List<byte[]> received = new ArrayList<>();
    private byte[] pending = new byte[0];
    private int battery = 80;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    private StubWatch(String name, String mac) {
        this.name = name;
        this.mac = mac;
        for (int i = 0; i < ALARM_SLOTS; i++) alarms.put(i, new byte[]{(byte) i, 0, 1, 0, 0, 0, 0}); // off, 00:00
        for (String[] p : PROFILES) {
            BluetoothGattService s = new BluetoothGattService(UUID.fromString(p[0]), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic n = new BluetoothGattCharacteristic(UUID.fromString(p[1]),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
            n.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            BluetoothGattCharacteristic w = new BluetoothGattCharacteristic(UUID.fromString(p[2]),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            s.addCharacteristic(n);
            s.addCharacteristic(w);
            services.add(s);
            notifyOf.put(w.getUuid(), n);
        }
    }

    /**
     * Switches Robolectric's adapter on and puts the watch in range: scans (running or later)
     * report it with its name, and a GATT connection to its MAC reaches this watch.
     */
    public static StubWatch install(String name, String mac) {
        StubWatch watch = new StubWatch(name, mac.toUpperCase(Locale.US));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(watch.mac);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        shadowDevice.setGattConnectionInterceptor(watch::onConnect);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(watch.advertisement()), -50, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(1, result);
        }
        return watch;
    }

    /**
     * Gives the watch a record to sync. values by type: HEART_RATE {bpm}, BLOOD_PRESSURE {high, low},
     * BLOOD_OXYGEN {percent}, BLOOD_SUGAR {mmol/L x10, status}, TEMPERATURE {degrees C x10},
     * STEPS {steps in that minute}, SLEEP {state from then on: 1 awake, 2 light, 3 deep}.
     */
    public synchronized void putHistory(int type, long timeMillis, int... values) {
        records.add(new Record(type, timeMillis, values.clone()));
        records.sort((a, b) -> Long.compare(a.time, b.time));
    }

    /** What the sensor reads when the app starts a measurement of this type (values as in putHistory). */
    public synchronized void setReading(int type, int... values) {
        readings.put(type, values.clone());
    }

    public synchronized void setBattery(int percent) {
        battery = percent;
    }

    /** The alarms the app has set, by number. */
    public synchronized List<Alarm> alarms() {
        List<Alarm> list = new ArrayList<>();
        for (byte[] a : alarms.values()) list.add(new Alarm(a));
        return list;
    }

    /** The payload of the app's last write of a setting command (e.g. 0x02 units, 0x06 user, 0x0B long sit, 0x21 language), or null. */
    public synchronized byte[] setting(int command) {
        byte[] value = settings.get(command);
        return value == null ? null : value.clone();
    }

    /** Every command frame the app has written, in order. */
    public synchronized List<byte[]> received() {
        return new ArrayList<>(received);
    }

    public synchronized boolean isConnected() {
        return gatt != null && ((ShadowBluetoothGatt) Shadow.extract(gatt)).isConnected();
    }

    // ------------------------------------------------------------------ radio

    private byte[] advertisement() {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{2, 0x01, 0x06, 3, 0x03, (byte) 0xD0, 0x18}, 0, 7);
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        return out.toByteArray();
    }

    /** A new GATT client to this watch: offer the services, listen to its writes, then connect. */
    private synchronized void onConnect(BluetoothGatt g) {
        ShadowBluetoothGatt shadow = Shadow.extract(g);
        for (BluetoothGattService s : services) shadow.addDiscoverableService(s);
        for (BluetoothGattCharacteristic n : notifyOf.values()) {
            shadow.allowCharacteristicNotification(n);
            n.getDescriptor(CCCD).setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        gatt = g;
        app = shadow.getGattCallback();
        pending = new byte[0];
        shadow.setGattCallback(new Relay(app));
        main.post(g::connect);
    }

    /** Hands every GATT event to the app's callback; the app's writes also reach the watch. */
    private final class Relay extends BluetoothGattCallback {
        private final BluetoothGattCallback to;

        Relay(BluetoothGattCallback to) { this.to = to; }

        @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) { to.onConnectionStateChange(g, status, state); }
        @Override public void onServicesDiscovered(BluetoothGatt g, int status) { to.onServicesDiscovered(g, status); }
        @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) { to.onCharacteristicRead(g, c, status); }
        @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v, int status) { to.onCharacteristicRead(g, c, v, status); }
        @Override public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) { to.onDescriptorRead(g, d, status); }
        @Override public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] v) { to.onDescriptorRead(g, d, status, v); }
        @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) { to.onDescriptorWrite(g, d, status); }
        @Override public void onMtuChanged(BluetoothGatt g, int mtu, int status) { to.onMtuChanged(g, mtu, status); }
        @Override public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) { to.onReadRemoteRssi(g, rssi, status); }
        @Override public void onPhyUpdate(BluetoothGatt g, int tx, int rx, int status) { to.onPhyUpdate(g, tx, rx, status); }
        @Override public void onPhyRead(BluetoothGatt g, int tx, int rx, int status) { to.onPhyRead(g, tx, rx, status); }
        @Override public void onReliableWriteCompleted(BluetoothGatt g, int status) { to.onReliableWriteCompleted(g, status); }
        @Override public void onServiceChanged(BluetoothGatt g) { to.onServiceChanged(g); }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            to.onCharacteristicWrite(g, c, status);
            if (g == gatt && notifyOf.containsKey(c.getUuid()) && value.length > 0) {
                onWrite(notifyOf.get(c.getUuid()), value);
            }
        }
    }

    /** Joins the packets of a split command (its length is at [1]) and answers the whole command. */
    private synchronized void onWrite(BluetoothGattCharacteristic replyOn, byte[] packet) {
        notify = replyOn;
        if (pending.length > 0 && (packet[0] & 0xFF) == 0xAB) {
            byte[] cut = pending;
            pending = new byte[0];
            onCommand(cut);
        }
        byte[] b = pending.length == 0 ? packet : concat(pending, packet);
        if ((b[0] & 0xFF) == 0xAB && b.length >= 2 && b.length < (b[1] & 0xFF)) {
            pending = b;
            return;
        }
        pending = new byte[0];
        onCommand(b);
    }

    private void send(byte[] frame) {
        final BluetoothGatt g = gatt;
        final BluetoothGattCallback to = app;
        final BluetoothGattCharacteristic n = notify;
        main.post(() -> {
            ShadowBluetoothGatt shadow = Shadow.extract(g);
            if (g != gatt || !shadow.isConnected() || !Arrays.equals(n.getDescriptor(CCCD).getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                return;
            }
            n.setValue(frame);
            to.onCharacteristicChanged(g, n, frame.clone());
        });
    }

    // ------------------------------------------------------------------ protocol

    /** An answer frame: 0x5A, total length, command, body, CRC-8 of the band protocol. */
    private static byte[] frame(int command, int... body) {
        byte[] f = new byte[body.length + 4];
        f[0] = 0x5A;
        f[1] = (byte) f.length;
        f[2] = (byte) command;
        for (int i = 0; i < body.length; i++) f[3 + i] = (byte) body[i];
        f[f.length - 1] = WristbandCRCUtil.getCrc8(f);
        return f;
    }

    private void onCommand(byte[] c) {
        received.add(c);
        if ((c[0] & 0xFF) != 0xAB || c.length < 4) {
            return;
        }
        int command = c[2] & 0xFF;
        int op = c.length > 4 ? c[3] & 0xFF : 0; // read / write, or the command's argument
        if (SETTINGS.containsKey(command)) {
            if (op == 1) {
                settings.put(command, Arrays.copyOfRange(c, 4, c.length - 1));
                send(frame(command, 1, 1));
            } else {
                byte[] held = settings.get(command);
                send(frame(command, join(new int[]{0}, held != null ? ints(held) : SETTINGS.get(command))));
            }
            return;
        }
        switch (command) {
            case 0x00: // device info: functions, model "SW01", hardware 1.0, software 1.0, vendor "0000"
                send(frame(0x00, 0x6F, 0x02, 0x04, 0x00, 'S', 'W', '0', '1', 1, 0, 1, 0, '0', '0', '0', '0'));
                break;
            case 0x03:
                send(frame(0x03, battery));
                break;
            case 0x05: // alarms: a write keeps the alarm under its number, a read answers each one
                if (op == 1 && c.length >= 12) {
                    alarms.put(c[4] & 0xFF, Arrays.copyOfRange(c, 4, 11));
                    send(frame(0x05, 1, 1, 1));
                } else {
                    for (byte[] a : alarms.values()) send(frame(0x05, join(new int[]{0}, ints(a))));
                }
                break;
            case 0x21: // language
                settings.put(0x21, new byte[]{c[3]});
                send(frame(0x21, 1));
                break;
            case 0x09: case 0x0D: case 0x2A: // find band, camera mode, weather: accepted
                send(frame(command, 1));
                break;
            case 0x0F:
                measure(op);
                break;
            case 0x11:
                measureHistory(op);
                break;
            case 0x12:
                stepTotal(op);
                break;
            case 0x13:
                stepDetail(op);
                break;
            case 0x15:
                sleepDetail(op);
                break;
            case 0x39: // screen: square, 240 x 280, pushes of 1024 bytes
                send(frame(0x39, 1, 0, 240, 1, 24, 4, 0));
                break;
            case 0x51: // other functions: has a unique id
                send(frame(0x51, 0x00, 0x40));
                break;
            case 0x57:
                send(frame(0x57, Integer.parseInt(mac.substring(12, 14), 16), Integer.parseInt(mac.substring(15, 17), 16)));
                break;
            case 0x70:
                send(frame(0x70, 0, 244));
                break;
            default:
                break;
        }
    }

    /** Start answers success when the sensor has a reading, then the result, which joins the history. */
    private void measure(int type) {
        int[] reading = readings.get(type);
        if (type == 0) {
            send(frame(0x0F, 0, 1));
        } else if (reading == null) {
            send(frame(0x0F, type, 0));
        } else {
            send(frame(0x0F, type, 1));
            send(frame(0x10, join(new int[]{type}, values(type, reading))));
            putHistory(type, System.currentTimeMillis(), reading);
        }
    }

    /** One frame per record: type, count, index (from 1), time, values; count 0 when none. */
    private void measureHistory(int type) {
        List<Record> list = of(type, -1, 0);
        if (list.isEmpty()) {
            send(frame(0x11, join(new int[]{type}, new int[15])));
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Record r = list.get(i);
            send(frame(0x11, join(new int[]{type, list.size(), i + 1}, time(r.time, true), values(type, r.values))));
        }
    }

    private void stepTotal(int day) {
        int steps = 0;
        for (Record r : of(STEPS, day, 0)) steps += r.values[0];
        int[] date = time(dayStart(day), false);
        send(frame(0x12, day, date[0], date[1], date[2], steps >>> 24, steps >>> 16, steps >>> 8, steps, 0, 0, 0, 0, 0, 0, 0, 0));
    }

    /** One frame per minute record of the day; an empty day still answers one frame, count 0. */
    private void stepDetail(int day) {
        List<Record> list = of(STEPS, day, 0);
        if (list.isEmpty()) {
            int[] date = time(dayStart(day), false);
            send(frame(0x13, day, 0, 0, date[0], date[1], date[2], 0, 0, 0, 0, 0, 0, 0, 0));
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            int[] t = time(list.get(i).time, false);
            int step = list.get(i).values[0];
            send(frame(0x13, day, list.size(), i + 1, t[0], t[1], t[2], t[3], t[4], step >> 8, step, 0, 0, 0, 0));
        }
    }

    /** The night's sleep points (noon before the day to its noon): index and count from 1, time, state. */
    private void sleepDetail(int day) {
        List<Record> list = of(SLEEP, day, 12 * 3600_000L);
        for (int i = 0; i < list.size(); i++) {
            int[] t = time(list.get(i).time, false);
            send(frame(0x15, day, (i + 1) >> 8, i + 1, list.size() >> 8, list.size(), t[0], t[1], t[2], t[3], t[4], list.get(i).values[0]));
        }
    }

    /** Records of a type; with day >= 0 only those whose time (plus shift) falls on that many days ago. */
    private List<Record> of(int type, int day, long shift) {
        List<Record> list = new ArrayList<>();
        for (Record r : records) {
            if (r.type == type && (day < 0 || daysAgo(r.time + shift) == day)) list.add(r);
        }
        return list.size() > 255 ? list.subList(list.size() - 255, list.size()) : list;
    }

    /** Values as the frames carry them: temperature and blood sugar in two bytes, the rest in one. */
    private static int[] values(int type, int[] v) {
        if (type == TEMPERATURE) return new int[]{v[0] >> 8, v[0]};
        if (type == BLOOD_SUGAR) return new int[]{v[0] >> 8, v[0], v.length > 1 ? v[1] : 0};
        return v;
    }

    /** year - 2000, month, day, hour, minute (and second). */
    private static int[] time(long millis, boolean seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        int[] t = {c.get(Calendar.YEAR) - 2000, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        return seconds ? t : Arrays.copyOf(t, 5);
    }

    /** Midnight starting the day of millis, moved back by daysBack days. */
    private static long midnight(long millis, int daysBack) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -daysBack);
        return c.getTimeInMillis();
    }

    private static long dayStart(int daysAgo) {
        return midnight(System.currentTimeMillis(), daysAgo);
    }

    private static int daysAgo(long millis) {
        return (int) Math.round((dayStart(0) - midnight(millis, 0)) / 86400_000.0);
    }

    private static int[] ints(byte[] b) {
        int[] v = new int[b.length];
        for (int i = 0; i < b.length; i++) v[i] = b[i] & 0xFF;
        return v;
    }

    private static int[] join(int[]... parts) {
        int[] all = new int[0];
        for (int[] p : parts) {
            int at = all.length;
            all = Arrays.copyOf(all, at + p.length);
            System.arraycopy(p, 0, all, at, p.length);
        }
        return all;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
