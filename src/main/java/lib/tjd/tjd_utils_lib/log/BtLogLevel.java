/*
 * Severity levels; BtLogManager maps each one to the matching android.util.Log method.
 */
package lib.tjd.tjd_utils_lib.log;

public enum BtLogLevel {
    LEVEL_Verbose,
    LEVEL_Debug,
    LEVEL_Info,
    LEVEL_Warn,
    LEVEL_Error;
}
