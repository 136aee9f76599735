// Stand-in for the watch: a plain band on Robolectric's Bluetooth shadows that answers the app's band protocol (0xAB frames in, 0x5A frames out) and takes firmware over Nordic's Secure DFU service.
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
import java.util.zip.CRC32;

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
    /** Secure DFU: service, control point (op codes in, 0x60 op status answers out), data packets. */
    private static final UUID DFU_SERVICE = UUID.fromString("0000FE59-0000-1000-8000-00805f9b34fb"),
            DFU_CONTROL = UUID.fromString("8EC90001-F315-4F60-9FB8-838830DAEA50"),
            DFU_PACKET = UUID.fromString("8EC90002-F315-4F60-9FB8-838830DAEA50");
    /** Largest DFU object: the init packet (command object), and each piece of the image (data object). */
    private static final int DFU_COMMAND_MAX = 256, DFU_DATA_MAX = 4096;
    /**
     * How long the watch takes to restart into a new image after answering the last Execute: its
     * link drops that much later (main looper time), as a bootloader's does, not in the same instant,
     * so the phone's DFU thread takes the answer while still connected.
     */
    private static final long DFU_RESTART_MILLIS = 500;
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
    /** Contacts the watch has room for. */
    private static final int CONTACTS_MAX = 20;
    /** Data packets: 0xAB, then the command at [1] (no length byte), the packet index at [2..3], the data from [4]. */
    private static final int DIAL_PACKET = 0x29, WALLPAPER_PACKET = 0x2C, CONTACTS_PACKET = 0x30;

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

    /** A contact as the watch keeps it. */
    public static final class Contact {
        public final String name, number;

        Contact(String name, String number) { this.name = name; this.number = number; }

        @Override
        public String toString() { return name + " " + number; }
    }

    /** A file the app has sent over the file transfer (0xAC frames): its type, name and bytes. */
    public static final class WatchFile {
        public final int type;
        public final String name;
        public final byte[] data;

        WatchFile(int type, String name, byte[] data) { this.type = type; this.name = name; this.data = data; }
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
    private final List<Contact> contacts = new ArrayList<>();
    /** The packets of the transfer under way (contacts, dial or wallpaper), by index, and how many it announced. */
    private final TreeMap<Integer, byte[]> packets = new TreeMap<>();
    private int packetCount;
    private byte[] dial, wallpaper;
    private final BluetoothGattCharacteristic dfuControl;
    /** DFU: the init packet and the image received so far, the object type being written, packets between receipts. */
    private final ByteArrayOutputStream dfuInit = new ByteArrayOutputStream(), dfuImage = new ByteArrayOutputStream();
    private int dfuObject, dfuReceipt, dfuPackets;
    private byte[] firmware;
    /** File transfer: a frame still coming in pieces, the description (type, size, name) and the data so far, the files kept. */
    private byte[] filePending = new byte[0];
    private final ByteArrayOutputStream fileDescription = new ByteArrayOutputStream(), fileData = new ByteArrayOutputStream();
    private final List<WatchFile> files = new ArrayList<>();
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
        BluetoothGattService dfu = new BluetoothGattService(DFU_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        dfuControl = new BluetoothGattCharacteristic(DFU_CONTROL, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        dfuControl.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        dfu.addCharacteristic(dfuControl);
        dfu.addCharacteristic(new BluetoothGattCharacteristic(DFU_PACKET, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        services.add(dfu);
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

    /** A setting changed on the watch itself (a command of the settings table, its payload as a read answers it). */
    public synchronized void setSetting(int command, int... payload) {
        byte[] b = new byte[payload.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) payload[i];
        settings.put(command, b);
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

    /** The contacts of the app's last complete address-book push, in its order. */
    public synchronized List<Contact> contacts() {
        return new ArrayList<>(contacts);
    }

    /** The data of the last complete dial push (packets joined, the last one as padded), or null. */
    public synchronized byte[] dial() {
        return dial == null ? null : dial.clone();
    }

    /** The pixels of the last complete wallpaper push (RGB565, as the app sends them), or null. */
    public synchronized byte[] wallpaper() {
        return wallpaper == null ? null : wallpaper.clone();
    }

    /** The files the app has sent (e-book, music, barrage, pictures...), in order. */
    public synchronized List<WatchFile> files() {
        return new ArrayList<>(files);
    }

    /** The image of the last complete firmware update (DFU), or null. */
    public synchronized byte[] firmware() {
        return firmware == null ? null : firmware.clone();
    }

    /** A QR code the app has pushed (a card or a wallet's receiving code): the protocol's type (0 WeChat pay, 1 WeChat card...) and its text. */
    public static final class QrCode {
        public final int type;
        public final String content;

        QrCode(int type, String content) { this.type = type; this.content = content; }
    }

    private final ByteArrayOutputStream qrPacks = new ByteArrayOutputStream();
    private QrCode qrCode;

    /** The QR code of the app's last complete QR push, or null. */
    public synchronized QrCode qrCode() {
        return qrCode;
    }

    /** 0x50, a QR code pack: [3] type, [4] pack count, [5] pack number from 1, the text from [6] (no checksum); kept once the last pack is in. */
    private void qrPack(byte[] c) {
        if (c.length < 6) return;
        if (c[5] == 1) qrPacks.reset();
        qrPacks.write(c, 6, c.length - 6);
        if (c[5] == c[4]) qrCode = new QrCode(c[3] & 0xFF, new String(qrPacks.toByteArray(), StandardCharsets.UTF_8));
    }

    /**
     * Sends a frame of the watch's own, as when the user acts on the watch: e.g. 0x0A find phone,
     * 0x54 stop finding it, 0x0D 2 camera opened, 0x0E shutter pressed, 0x10 type value a measured reading.
     */
    public synchronized void sendFrame(int command, int... body) {
        send(frame(command, body));
    }

    /**
     * Sends a 0x5B frame of the watch's own (its command at [3], the body from [4]), as when the user
     * starts an AI job on the watch: e.g. 0x14 1 mode attribute its AI request, 0x15 its dial attributes.
     */
    public synchronized void sendFrame5B(int command, int... body) {
        fileAnswer(command, body);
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

    /**
     * A new GATT client to this watch: offer the services, listen to its writes, then connect. The
     * first client is the band link; one that comes while it is up (the DFU service) keeps its own.
     */
    private synchronized void onConnect(BluetoothGatt g) {
        ShadowBluetoothGatt shadow = Shadow.extract(g);
        boolean band = !isConnected();
        for (BluetoothGattService s : services) shadow.addDiscoverableService(s);
        for (BluetoothGattCharacteristic n : notifyOf.values()) {
            shadow.allowCharacteristicNotification(n);
            if (band) n.getDescriptor(CCCD).setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        shadow.allowCharacteristicNotification(dfuControl);
        BluetoothGattCallback callback = shadow.getGattCallback();
        if (band) {
            gatt = g;
            app = callback;
            pending = new byte[0];
        }
        shadow.setGattCallback(new Relay(callback, !band));
        main.post(g::connect);
    }

    /**
     * Hands every GATT event to the app's callback; the app's writes also reach the watch. Events of
     * a second client come later on the main thread, as from a radio (its library waits for them).
     */
    private final class Relay extends BluetoothGattCallback {
        private final BluetoothGattCallback to;
        private final boolean later;

        Relay(BluetoothGattCallback to, boolean later) { this.to = to; this.later = later; }

        private void deliver(Runnable event) {
            if (later) main.post(event); else event.run();
        }

        @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) { deliver(() -> to.onConnectionStateChange(g, status, state)); }
        @Override public void onServicesDiscovered(BluetoothGatt g, int status) { deliver(() -> to.onServicesDiscovered(g, status)); }
        @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) { deliver(() -> to.onCharacteristicRead(g, c, status)); }
        @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v, int status) { deliver(() -> to.onCharacteristicRead(g, c, v, status)); }
        @Override public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) { deliver(() -> to.onDescriptorRead(g, d, status)); }
        @Override public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] v) { deliver(() -> to.onDescriptorRead(g, d, status, v)); }
        @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) { deliver(() -> to.onDescriptorWrite(g, d, status)); }
        @Override public void onMtuChanged(BluetoothGatt g, int mtu, int status) { deliver(() -> to.onMtuChanged(g, mtu, status)); }
        @Override public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) { deliver(() -> to.onReadRemoteRssi(g, rssi, status)); }
        @Override public void onPhyUpdate(BluetoothGatt g, int tx, int rx, int status) { deliver(() -> to.onPhyUpdate(g, tx, rx, status)); }
        @Override public void onPhyRead(BluetoothGatt g, int tx, int rx, int status) { deliver(() -> to.onPhyRead(g, tx, rx, status)); }
        @Override public void onReliableWriteCompleted(BluetoothGatt g, int status) { deliver(() -> to.onReliableWriteCompleted(g, status)); }
        @Override public void onServiceChanged(BluetoothGatt g) { deliver(() -> to.onServiceChanged(g)); }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            deliver(() -> to.onCharacteristicWrite(g, c, status));
            if (g == gatt && notifyOf.containsKey(c.getUuid()) && value.length > 0) {
                onWrite(notifyOf.get(c.getUuid()), value);
            } else if (c.getUuid().equals(DFU_CONTROL) && value.length > 0) {
                dfuCommand(g, to, value);
            } else if (c.getUuid().equals(DFU_PACKET)) {
                dfuPacket(g, to, value);
            }
        }
    }

    /** Joins the packets of a split command (its length is at [1]) and answers the whole command. */
    private synchronized void onWrite(BluetoothGattCharacteristic replyOn, byte[] packet) {
        notify = replyOn;
        if (filePending.length > 0 || (packet[0] & 0xFF) == 0xAC) { // a file frame: its length at [1..2]; later pieces lead with their index
            filePending = filePending.length == 0 ? packet : concat(filePending, Arrays.copyOfRange(packet, 1, packet.length));
            int length = (filePending[1] & 0xFF) << 8 | (filePending[2] & 0xFF);
            if (filePending.length >= length) {
                byte[] frame = Arrays.copyOf(filePending, length);
                filePending = new byte[0];
                received.add(frame);
                fileCommand(frame);
            }
            return;
        }
        if (pending.length > 0 && (packet[0] & 0xFF) == 0xAB) {
            byte[] cut = pending;
            pending = new byte[0];
            onCommand(cut);
        }
        byte[] b = pending.length == 0 ? packet : concat(pending, packet);
        if ((b[0] & 0xFF) == 0xAB && b.length >= 2 && b.length < (b[1] & 0xFF) && !isPacket(b)) {
            pending = b;
            return;
        }
        pending = new byte[0];
        onCommand(b);
    }

    private static boolean isPacket(byte[] b) {
        int command = b[1] & 0xFF;
        return command == DIAL_PACKET || command == WALLPAPER_PACKET || command == CONTACTS_PACKET;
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

    // ------------------------------------------------------------------ file transfer

    /**
     * 0xB0 description (its size at [4..5], offset [6..7], the part from [8]): 2 once whole; 0xB1 start;
     * 0xB3 data (offset [4..7], 4096 bytes): the bytes taken so far; 0xB2 end: the file is kept.
     */
    private void fileCommand(byte[] f) {
        int command = f[3] & 0xFF;
        switch (command) {
            case 0xB0:
                if (((f[6] & 0xFF) << 8 | (f[7] & 0xFF)) == 0) fileDescription.reset();
                fileDescription.write(f, 8, f.length - 9);
                fileAnswer(command, fileDescription.size() >= ((f[4] & 0xFF) << 8 | (f[5] & 0xFF)) ? 2 : 1);
                break;
            case 0xB1:
                fileData.reset();
                fileAnswer(command, 1);
                break;
            case 0xB3:
                int offset = (int) be(f, 4, 4);
                int taken = Math.max(0, Math.min(4096, (int) describedFile(0x02) - offset));
                if (offset == fileData.size()) fileData.write(f, 8, taken);
                fileAnswer(command, join(new int[]{1}, be32(fileData.size()), be32(0)));
                break;
            case 0xB2:
                files.add(new WatchFile((int) describedFile(0x01), new String(describedName(), StandardCharsets.UTF_8), fileData.toByteArray()));
                fileAnswer(command, 1);
                break;
            default:
                break;
        }
    }

    /** A number of the file description (records of length, tag, value): 0x01 type, 0x02 size; -1 if absent. */
    private long describedFile(int tag) {
        byte[] d = fileDescription.toByteArray();
        for (int i = 0; i + 1 < d.length && (d[i] & 0xFF) >= 2; i += d[i] & 0xFF) {
            if (d[i + 1] == tag) return be(d, i + 2, (d[i] & 0xFF) - 2);
        }
        return -1;
    }

    private byte[] describedName() {
        byte[] d = fileDescription.toByteArray();
        for (int i = 0; i + 1 < d.length && (d[i] & 0xFF) >= 2; i += d[i] & 0xFF) {
            if (d[i + 1] == 0x04) return Arrays.copyOfRange(d, i + 2, i + (d[i] & 0xFF));
        }
        return new byte[0];
    }

    /** 0x5B, total length, the command, the body, CRC-8. */
    private void fileAnswer(int command, int... body) {
        byte[] f = new byte[body.length + 5];
        f[0] = 0x5B;
        f[1] = (byte) (f.length >> 8);
        f[2] = (byte) f.length;
        f[3] = (byte) command;
        for (int i = 0; i < body.length; i++) f[4 + i] = (byte) body[i];
        f[f.length - 1] = WristbandCRCUtil.getCrc8(f);
        send(f);
    }

    private static long be(byte[] b, int from, int count) {
        long v = 0;
        for (int i = from; i < from + count && i < b.length; i++) v = v << 8 | (b[i] & 0xFF);
        return v;
    }

    private static int[] be32(int v) {
        return new int[]{v >>> 24, v >>> 16 & 0xFF, v >>> 8 & 0xFF, v & 0xFF};
    }

    // ------------------------------------------------------------------ firmware (Secure DFU)

    /**
     * A control-point op code: 0x02 receipt every n packets, 0x06 select (1 init, 2 image: largest
     * object, offset, CRC-32 so far), 0x01 create, 0x03 checksum (offset, CRC-32), 0x04 execute. The
     * image is complete at the size its init packet names; then the watch keeps it and restarts.
     */
    private synchronized void dfuCommand(BluetoothGatt g, BluetoothGattCallback to, byte[] v) {
        int op = v[0] & 0xFF;
        ByteArrayOutputStream object = dfuObject == 1 ? dfuInit : dfuImage;
        switch (op) {
            case 0x02:
                dfuReceipt = (v[1] & 0xFF) | (v[2] & 0xFF) << 8;
                dfuAnswer(g, to, op);
                break;
            case 0x06:
                object = v[1] == 1 ? dfuInit : dfuImage;
                dfuAnswer(g, to, op, le32(v[1] == 1 ? DFU_COMMAND_MAX : DFU_DATA_MAX), le32(object.size()), le32(crc(object)));
                break;
            case 0x01:
                dfuObject = v[1];
                dfuPackets = 0;
                if (dfuObject == 1) {
                    dfuInit.reset();
                    dfuImage.reset();
                }
                dfuAnswer(g, to, op);
                break;
            case 0x03:
                dfuAnswer(g, to, op, le32(object.size()), le32(crc(object)));
                break;
            case 0x04:
                dfuAnswer(g, to, op);
                byte[] init = dfuInit.toByteArray();
                long size = Math.max(varint(init, 0, init.length, 1, 2, 7), varint(init, 0, init.length, 2, 1, 2, 7)); // app_size
                if (dfuObject == 2 && dfuImage.size() >= size && size > 0) {
                    firmware = dfuImage.toByteArray();
                    dfuInit.reset();
                    dfuImage.reset();
                    main.postDelayed(g::disconnect, DFU_RESTART_MILLIS);
                }
                break;
            default:
                dfuNotify(g, to, new int[]{0x60, op, 0x02}); // op code not supported
        }
    }

    private synchronized void dfuPacket(BluetoothGatt g, BluetoothGattCallback to, byte[] v) {
        ByteArrayOutputStream object = dfuObject == 1 ? dfuInit : dfuImage;
        object.write(v, 0, v.length);
        if (dfuObject == 2 && dfuReceipt > 0 && ++dfuPackets % dfuReceipt == 0) {
            dfuAnswer(g, to, 0x03, le32(object.size()), le32(crc(object)));
        }
    }

    /** 0x60, the op code, 1 = success, then the parts. */
    private void dfuAnswer(BluetoothGatt g, BluetoothGattCallback to, int op, int[]... parts) {
        dfuNotify(g, to, join(new int[]{0x60, op, 1}, join(parts)));
    }

    private void dfuNotify(BluetoothGatt g, BluetoothGattCallback to, int[] body) {
        byte[] value = new byte[body.length];
        for (int i = 0; i < body.length; i++) value[i] = (byte) body[i];
        main.post(() -> {
            if (((ShadowBluetoothGatt) Shadow.extract(g)).isConnected()) {
                dfuControl.setValue(value);
                to.onCharacteristicChanged(g, dfuControl, value.clone());
            }
        });
    }

    private static int crc(ByteArrayOutputStream data) {
        CRC32 crc = new CRC32();
        crc.update(data.toByteArray());
        return (int) crc.getValue();
    }

    private static int[] le32(int v) {
        return new int[]{v & 0xFF, v >>> 8 & 0xFF, v >>> 16 & 0xFF, v >>> 24};
    }

    /** A varint field of a protobuf message, reached through nested messages by field numbers; -1 if absent. */
    private static long varint(byte[] b, int from, int to, int... path) {
        int[] at = {from};
        while (at[0] < to) {
            long key = readVarint(b, at);
            int number = (int) (key >>> 3), wire = (int) (key & 7);
            if (wire == 0) {
                long value = readVarint(b, at);
                if (path.length == 1 && number == path[0]) return value;
            } else if (wire == 2) {
                int end = (int) readVarint(b, at) + at[0];
                if (path.length > 1 && number == path[0]) return varint(b, at[0], end, Arrays.copyOfRange(path, 1, path.length));
                at[0] = end;
            } else {
                at[0] += wire == 5 ? 4 : 8;
            }
        }
        return -1;
    }

    private static long readVarint(byte[] b, int[] at) {
        long value = 0;
        for (int shift = 0; at[0] < b.length; shift += 7) {
            int next = b[at[0]++];
            value |= (long) (next & 0x7F) << shift;
            if ((next & 0x80) == 0) break;
        }
        return value;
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
        if (isPacket(c)) {
            packet(c);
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
            case 0x00: // device info: functions (shake to take a picture among them), model "SW01", hardware 1.0, software 1.0, vendor "0000"
                send(frame(0x00, 0xEF, 0x02, 0x04, 0x00, 'S', 'W', '0', '1', 1, 0, 1, 0, '0', '0', '0', '0'));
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
            case 0x09: case 0x0D: // find band, camera mode: accepted
                send(frame(command, 1));
                break;
            case 0x50: // a QR code pack: kept
                qrPack(c);
                break;
            case 0x2A: // weather: kept, accepted
                settings.put(0x2A, Arrays.copyOfRange(c, 3, c.length - 1));
                send(frame(command, 1));
                break;
            case 0x28: case 0x2B: // dial / wallpaper start: [3..4] packet count; room for any
            case 0x2F: // address book: [3..4] packet count, [5] 1 = packets follow (count 0: the capacity only)
                packets.clear();
                packetCount = (c[3] & 0xFF) << 8 | (c[4] & 0xFF);
                if (command == 0x2F) {
                    send(frame(0x2F, 1, CONTACTS_MAX >> 8, CONTACTS_MAX));
                } else {
                    send(frame(command, 1));
                }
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

    /**
     * One packet of a transfer: kept by its index; a dial or wallpaper packet is answered (index, 1 = taken).
     * Once all packets announced have come, the whole is kept: the dial, the wallpaper, or the contacts.
     */
    private void packet(byte[] c) {
        int command = c[1] & 0xFF;
        int index = (c[2] & 0xFF) << 8 | (c[3] & 0xFF);
        packets.put(index, Arrays.copyOfRange(c, 4, c.length));
        if (command != CONTACTS_PACKET) {
            send(frame(command, index >> 8, index, 1));
        }
        if (packets.size() < packetCount || packets.lastKey() != packetCount - 1) {
            return;
        }
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] p : packets.values()) all.write(p, 0, p.length);
        packets.clear();
        if (command == DIAL_PACKET) {
            dial = all.toByteArray();
        } else if (command == WALLPAPER_PACKET) {
            wallpaper = all.toByteArray();
        } else {
            addressBook(new String(all.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    /** The address book text: "{*$#", then "[@" index name "%&" number for each contact, then "#$*}" (the rest zeros). */
    private void addressBook(String text) {
        int end = text.indexOf("#$*}");
        if (!text.startsWith("{*$#") || end < 0) return;
        contacts.clear();
        String[] entries = text.substring(4, end).split("\\[@", -1);
        for (int i = 1; i < entries.length; i++) {
            String entry = entries[i].substring(String.valueOf(i - 1).length());
            int at = entry.lastIndexOf("%&");
            contacts.add(new Contact(entry.substring(0, at), entry.substring(at + 2)));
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
