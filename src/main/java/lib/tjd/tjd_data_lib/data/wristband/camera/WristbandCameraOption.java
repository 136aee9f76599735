/*
 * Mutable holder for a single int camera option, set either by constructor or by setter. Its
 * toString prints only that value and leaves out the inherited command enum.
 */
package lib.tjd.tjd_data_lib.data.wristband.camera;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * 拍照摇控
 */

public class WristbandCameraOption extends WristbandData {

    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private int cameraOption;

    public WristbandCameraOption() {
    }

    public WristbandCameraOption(int cameraOption) {
        this.cameraOption = cameraOption;
    }

    public int getCameraOption() {
        return cameraOption;
    }

    public void setCameraOption(int cameraOption) {
        this.cameraOption = cameraOption;
    }

    @Override
    public String toString() {
        return "WristbandCameraOption{" +
                "cameraOption=" + cameraOption +
                '}';
    }
}
