/*
 * Bundles a band description, a MAC address and the dial content, which can come as a file path, a
 * Bitmap or raw bytes. Nothing here makes one source required or picks between them when several
 * are set, and all fields are null until set.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall;

import android.graphics.Bitmap;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;

/**
 * What a dial push needs: the band and the dial as a file, a bitmap or bytes.
 */
public class WristbandDialPushBean {

    private WristbandInfo wristbandInfo;
    private String macAddress;
    private String filePath;
    private Bitmap bitmap;
    /**
     * The array is stored as given, so later writes by the caller change what this bean holds.
     */
    private byte[] bytes;

    public WristbandInfo getWristbandInfo() {
        return wristbandInfo;
    }

    public void setWristbandInfo(WristbandInfo wristbandInfo) {
        this.wristbandInfo = wristbandInfo;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

}
