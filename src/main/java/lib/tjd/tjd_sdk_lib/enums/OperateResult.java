/*
 * Outcome of a Bluetooth operation: success, timeout, or failure.
 */
package lib.tjd.tjd_sdk_lib.enums;

/**
 * 类说明：蓝牙操作结果
 */
public enum OperateResult {
    SUCCESS,
    TIMEOUT,
    FAILURE
}
