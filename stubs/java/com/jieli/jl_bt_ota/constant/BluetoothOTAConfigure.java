// Stand-in for the JieLi OTA SDK: only the members this app calls.
package com.jieli.jl_bt_ota.constant;

/** OTA options: the firmware file to send. */
public class BluetoothOTAConfigure {
    private String firmwareFilePath;

    public String getFirmwareFilePath() {
        return firmwareFilePath;
    }

    public BluetoothOTAConfigure setFirmwareFilePath(String firmwareFilePath) {
        this.firmwareFilePath = firmwareFilePath;
        return this;
    }
}
