/*
 * Display standards for a wristband: a time-format enum, a unit enum and an int language code.
 * Both enums are null until set. There is no toString override, so printing an instance shows
 * Object's default form.
 */
package lib.tjd.tjd_data_lib.data.wristband.device;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandTimeEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandUnitEnum;

@SuppressWarnings("WeakerAccess")
public class WristbandStandardInfo extends WristbandData {
    private WristbandTimeEnum timeFormat;//12/24 小时制
    private WristbandUnitEnum unitFormat;//公制还是英制
    /**
     * A raw int that defaults to 0. This class maps no values to languages and stores whatever the
     * setter receives.
     */
    private int lang = 0;//语言类别

    public int getLang() {
        return lang;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public WristbandTimeEnum getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(WristbandTimeEnum timeFormat) {
        this.timeFormat = timeFormat;
    }

    public WristbandUnitEnum getUnitFormat() {
        return unitFormat;
    }

    public void setUnitFormat(WristbandUnitEnum unitFormat) {
        this.unitFormat = unitFormat;
    }
}
