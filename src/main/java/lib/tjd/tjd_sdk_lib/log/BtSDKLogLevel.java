/*
 * Log severity levels, declared in order from Verbose up to Error.
 */
package lib.tjd.tjd_sdk_lib.log;

/**
 * 类说明：蓝牙SDK的LOGcat的等级样式
 */
public enum BtSDKLogLevel {
    LEVEL_Verbose,
    LEVEL_Debug,
    LEVEL_Info,
    LEVEL_Warn,
    LEVEL_Error,
    ;
}
