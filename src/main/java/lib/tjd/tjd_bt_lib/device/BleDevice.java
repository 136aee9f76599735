/*
 * Mutable, serializable holder of a device's name, MAC and signal strength. BleScanner builds one
 * per scan result and uses the MAC as its identity for throttling.
 */
package lib.tjd.tjd_bt_lib.device;

import java.io.Serializable;

/**
 * A band seen by a scan or remembered by the app: name, MAC and signal strength.
 */
public class BleDevice implements Serializable {

    private String name;
    private String mac;
    private int rssi;

    /**
     * rssi stays 0 when the device is built without a signal reading.
     */
    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public BleDevice(String name, String mac, int rssi) {
        this(name, mac);
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public String toString() {
        return "BleDevice{name='" + name + "', mac='" + mac + "', rssi=" + rssi + '}';
    }
}
