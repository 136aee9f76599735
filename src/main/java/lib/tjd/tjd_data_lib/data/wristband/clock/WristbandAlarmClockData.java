/*
 * Wristband payload holding a private list of WristbandAlarmClock entries, initially null.
 */
package lib.tjd.tjd_data_lib.data.wristband.clock;

import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandAlarmClockData extends WristbandData{

    private List<WristbandAlarmClock> wristbandAlarmClockList = null;
}
