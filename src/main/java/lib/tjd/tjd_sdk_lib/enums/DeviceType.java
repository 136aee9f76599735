/*
 * Classifies a device as wristband, watch, or unknown.
 */
package lib.tjd.tjd_sdk_lib.enums;

public enum DeviceType {
    WRISTBAND,
    WATCH,
    UNKNOWN;
}
