/*
 * Groups four layout settings for a dial: where the time sits, what appears above and below it,
 * and a colour, each as an enum. It has plain getters and setters, and all four fields stay null
 * until they are set. There is no toString override, so printing uses the inherited one.
 */
package lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutColorEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutContentEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutPositionEnum;

public class WristbandLayoutPara extends WristbandData {

    private WristbandLayoutPositionEnum timePosition;
    /**
     * The top and bottom content slots share one enum type, so the same values are valid in both
     * slots. Nothing here stops both slots from holding the same value.
     */
    private WristbandLayoutContentEnum timeTopContent;
    private WristbandLayoutContentEnum timeBottomContent;
    private WristbandLayoutColorEnum color;

    public WristbandLayoutPositionEnum getTimePosition() {
        return timePosition;
    }

    public void setTimePosition(WristbandLayoutPositionEnum timePosition) {
        this.timePosition = timePosition;
    }

    public WristbandLayoutContentEnum getTimeTopContent() {
        return timeTopContent;
    }

    public void setTimeTopContent(WristbandLayoutContentEnum timeTopContent) {
        this.timeTopContent = timeTopContent;
    }

    public WristbandLayoutContentEnum getTimeBottomContent() {
        return timeBottomContent;
    }

    public void setTimeBottomContent(WristbandLayoutContentEnum timeBottomContent) {
        this.timeBottomContent = timeBottomContent;
    }

    public WristbandLayoutColorEnum getColor() {
        return color;
    }

    public void setColor(WristbandLayoutColorEnum color) {
        this.color = color;
    }
}
