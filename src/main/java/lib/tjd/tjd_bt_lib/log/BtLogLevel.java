/*
 * Lists five log severity levels, declared in order from Verbose up to Error.
 */
package lib.tjd.tjd_bt_lib.log;

/**
 * TJD_BT_LIB 的日志等级
 */
public enum BtLogLevel {
    LEVEL_Verbose,
    LEVEL_Debug,
    LEVEL_Info,
    LEVEL_Warn,
    LEVEL_Error
}
