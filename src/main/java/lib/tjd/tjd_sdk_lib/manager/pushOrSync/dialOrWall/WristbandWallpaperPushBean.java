/*
 * Bundles what a wallpaper push uses: the band description, its screen parameters and the picture,
 * which can come as a file path, a Bitmap or raw bytes. No source is required or preferred here,
 * and all fields stay null until set.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall;

import android.graphics.Bitmap;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;

/**
 * What a wallpaper push needs: the band, its screen and the picture as a file, a bitmap or bytes.
 */
public class WristbandWallpaperPushBean {

    private WristbandInfo wristbandInfo;
    /**
     * Carries the screen shape, size and maximum push length alongside the picture, but nothing
     * here scales the picture to fit them.
     */
    private WristbandScreenPara wristbandScreenPara;
    private String filePath;
    private Bitmap bitmap;
    private byte[] bytes;

    public WristbandInfo getWristbandInfo() {
        return wristbandInfo;
    }

    public void setWristbandInfo(WristbandInfo wristbandInfo) {
        this.wristbandInfo = wristbandInfo;
    }

    public WristbandScreenPara getWristbandScreenPara() {
        return wristbandScreenPara;
    }

    public void setWristbandScreenPara(WristbandScreenPara wristbandScreenPara) {
        this.wristbandScreenPara = wristbandScreenPara;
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
