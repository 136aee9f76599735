package lib.tjd.tjd_bt_lib.enums;

/**
 * Connection states reported to the app; STATE_ON and STATE_OFF tell that Bluetooth itself was
 * switched on or off.
 */
public enum BtConnState {
    CONNECTING,
    CONNECTED,
    CONNEXCEPTION,
    STATE_ON,
    STATE_OFF
}
