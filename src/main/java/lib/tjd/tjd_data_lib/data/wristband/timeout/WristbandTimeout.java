package lib.tjd.tjd_data_lib.data.wristband.timeout;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * A command the band did not answer in time; extra tells more (the measure type of a measure sync).
 */
public class WristbandTimeout extends WristbandData {

    private Object extra;

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "WristbandTimeout{" +
                "extra=" + extra +
                '}';
    }
}
