/*
 * Holds a band's screen facts as plain fields: a shape value, width, height and the largest push
 * length. Setters store values as given, and nothing checks that width or height is positive or
 * that the push length fits the screen.
 */
package lib.tjd.tjd_data_lib.data.wristband.screenPara;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandScreenShapeEnum;

/**
 * Screen shape and size and the widest picture one push may carry.
 */
public class WristbandScreenPara extends WristbandData {

    /**
     * Null until set, and toString then prints null for the shape.
     */
    private WristbandScreenShapeEnum wristbandScreenShapeEnum;
    private int screenWidth;
    private int screenHeight;
    /**
     * Zero until set, as are width and height, since int fields default to zero.
     */
    private int maxPushLength;

    public WristbandScreenShapeEnum getWristbandScreenShapeEnum() {
        return wristbandScreenShapeEnum;
    }

    public void setWristbandScreenShapeEnum(WristbandScreenShapeEnum wristbandScreenShapeEnum) {
        this.wristbandScreenShapeEnum = wristbandScreenShapeEnum;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getMaxPushLength() {
        return maxPushLength;
    }

    public void setMaxPushLength(int maxPushLength) {
        this.maxPushLength = maxPushLength;
    }

    @Override
    public String toString() {
        return "WristbandScreenPara{" +
                "wristbandScreenShapeEnum=" + wristbandScreenShapeEnum +
                ", screenWidth=" + screenWidth +
                ", screenHeight=" + screenHeight +
                ", maxPushLength=" + maxPushLength +
                '}';
    }
}
