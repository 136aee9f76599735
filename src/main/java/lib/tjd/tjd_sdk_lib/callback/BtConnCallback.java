/*
 * Reports connection state changes, plus a separate not-supported signal.
 */
package lib.tjd.tjd_sdk_lib.callback;

import lib.tjd.tjd_bt_lib.enums.BtConnState;

/**
 * 类说明：蓝牙连接回调
 */
public interface BtConnCallback {
    void onConnState(BtConnState btConnState);

    void notSupport();
}
