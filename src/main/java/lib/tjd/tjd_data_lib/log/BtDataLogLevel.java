/*
 * Picks which android.util.Log call BtDataLog uses; every message goes out at that one priority
 * rather than being filtered by it.
 */
package lib.tjd.tjd_data_lib.log;

public enum BtDataLogLevel
{
    /**
     * 详细级别，需要显示全部的日志信息。
     */
    LEVEL_Verbose,

    /**
     * 调试级别，需要显示调试信息。
     */
    LEVEL_Debug,

    /**
     * 信息级别，需要显示常规信息。
     */
    LEVEL_Info,

    /**
     * 警告级别，需要显示警告信息。
     */
    LEVEL_Warn,

    /**
     * 错误级别，需要显示错误信息。
     */
    LEVEL_Error,

}
