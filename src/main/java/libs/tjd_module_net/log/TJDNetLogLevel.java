/*
 * Network log severities, declared from least to most severe.
 */
package libs.tjd_module_net.log;

public enum TJDNetLogLevel {
    LEVEL_Verbose,
    LEVEL_Debug,
    LEVEL_Info,
    LEVEL_Warn,
    LEVEL_Error,
}
