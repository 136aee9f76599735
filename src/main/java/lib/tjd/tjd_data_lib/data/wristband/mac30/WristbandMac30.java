/*
 * Holds the classic Bluetooth MAC as text, null until setMacAddress is called. No format check is
 * made on what is stored.
 */
package lib.tjd.tjd_data_lib.data.wristband.mac30;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * The band's classic Bluetooth (3.0) MAC address, as AA:BB:CC:DD:EE:FF.
 */
public class WristbandMac30 extends WristbandData {

    private String macAddress;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public String toString() {
        return "WristbandMac30{" +
                "macAddress=" + macAddress +
                '}';
    }
}
