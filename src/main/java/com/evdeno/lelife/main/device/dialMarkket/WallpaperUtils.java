/*
 * Turns the index of a chosen option on the dial customization screen into the band library's
 * layout enums for time position, extra content and text color. Each method returns a default for
 * any index it does not list, so no index, whether negative or too large, throws.
 */
package com.evdeno.lelife.main.device.dialMarkket;

import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutColorEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutContentEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutPositionEnum;

/**
 * description ：表盘自定义工具类
 */
public class WallpaperUtils {
    /**
     * Only 1 selects `BOTTOM`; 0, and any other value such as 2 or -1, gives `TOP`.
     */
    public static WristbandLayoutPositionEnum getTimePosition(int selectPosition) {
        WristbandLayoutPositionEnum timePosition = WristbandLayoutPositionEnum.TOP;
        if (selectPosition == 1) {
            timePosition = WristbandLayoutPositionEnum.BOTTOM;
        }
        return timePosition;
    }

    /**
     * Indices 1–4 map to date, sleep, heart rate and steps in that order; 0 or any value outside
     * 1–4, e.g. 5, yields `NONE`.
     */
    public static WristbandLayoutContentEnum getContent(int selectPosition) {
        WristbandLayoutContentEnum layoutContent = WristbandLayoutContentEnum.NONE;
        if (selectPosition == 1) {
            layoutContent = WristbandLayoutContentEnum.DATE;
        } else if (selectPosition == 2) {
            layoutContent = WristbandLayoutContentEnum.SLEEP;
        } else if (selectPosition == 3) {
            layoutContent = WristbandLayoutContentEnum.HR;
        } else if (selectPosition == 4) {
            layoutContent = WristbandLayoutContentEnum.STEP;
        }
        return layoutContent;
    }

    /**
     * Index 0 and any value above 8 give `WHITE`. Indices 1–8 run black, yellow, orange, red,
     * purple, blue, light blue, green, so nine positions (0–8) produce nine distinct colors.
     */
    public static WristbandLayoutColorEnum getColor(int selectPosition) {
        WristbandLayoutColorEnum layoutColor = WristbandLayoutColorEnum.WHITE;
        if (selectPosition == 1) {
            layoutColor = WristbandLayoutColorEnum.BLACK;
        } else if (selectPosition == 2) {
            layoutColor = WristbandLayoutColorEnum.YELLOW;
        } else if (selectPosition == 3) {
            layoutColor = WristbandLayoutColorEnum.ORANGE;
        } else if (selectPosition == 4) {
            layoutColor = WristbandLayoutColorEnum.RED;
        } else if (selectPosition == 5) {
            layoutColor = WristbandLayoutColorEnum.PURPLE;
        } else if (selectPosition == 6) {
            layoutColor = WristbandLayoutColorEnum.BLUE;
        } else if (selectPosition == 7) {
            layoutColor = WristbandLayoutColorEnum.LIGHT_BLUE;
        } else if (selectPosition == 8) {
            layoutColor = WristbandLayoutColorEnum.GREEN;
        }
        return layoutColor;
    }
}
