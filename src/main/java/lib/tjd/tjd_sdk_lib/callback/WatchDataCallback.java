/*
 * Delivers watch data, or a timeout carrying an untyped target Object.
 */
package lib.tjd.tjd_sdk_lib.callback;

import lib.tjd.tjd_data_lib.data.watch.WatchData;

/**
 * 类说明：手表数据回调
 */
public interface WatchDataCallback {
    void onGetData(WatchData watchData);

    void onTimeOut(Object targetInfo);
}
