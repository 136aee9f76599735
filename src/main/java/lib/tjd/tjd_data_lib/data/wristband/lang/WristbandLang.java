/*
 * Wraps one WristbandLangEnum chosen at construction and exposes it only through a getter. There
 * is no no-argument constructor and no setter, so the language cannot be changed on an existing
 * instance.
 */
package lib.tjd.tjd_data_lib.data.wristband.lang;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLangEnum;

/**
 * 手环语言数据.
 *
 *
 */
public class WristbandLang extends WristbandData {

    private WristbandLangEnum wristbandLangEnum;

    public WristbandLang(WristbandLangEnum wristbandLangEnum) {
        super();
        this.wristbandLangEnum = wristbandLangEnum;
    }

    public WristbandLangEnum getWristbandLangEnum() {
        return wristbandLangEnum;
    }

}
