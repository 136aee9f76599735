package libs.tjd_module_base.log.core;

/**
 * Declared from least to most severe.
 */
public enum TJDLogLevel {
    LEVEL_Verbose,
    LEVEL_Debug,
    LEVEL_Info,
    LEVEL_Warn,
    LEVEL_Error,
}
