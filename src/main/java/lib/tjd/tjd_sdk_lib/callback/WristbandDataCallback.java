/*
 * Delivers wristband data, or a WristbandTimeout value on timeout, so listeners can tell the
 * timeout kind.
 */
package lib.tjd.tjd_sdk_lib.callback;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.data.wristband.timeout.WristbandTimeout;

/**
 * 类说明：手环数据回调
 */
public interface WristbandDataCallback {
    void onGetData(WristbandData wristbandData);

    void onTimeOut(WristbandTimeout timeoutType);
}
