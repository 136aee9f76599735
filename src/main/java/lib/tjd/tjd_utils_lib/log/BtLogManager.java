/*
 * Static logging facade: log and logBle check their enable flags, logCode may prefix the caller's
 * class, method and line, and logProcess sends the result to an installed LogHandlerService or
 * else to android.util.Log. Each message goes out at the single global logLevel, not a per-call
 * level. All settings are static fields shared by the whole process.
 */
package lib.tjd.tjd_utils_lib.log;

import android.util.Log;

public class BtLogManager {
    private static String logTag = "Bt";
    private static String logTagPre = "___BT_Log___";
    /**
     * Because the default is Error, fallback output goes through Log.e until setLogLevel changes
     * it.
     */
    private static BtLogLevel logLevel = BtLogLevel.LEVEL_Error;
    private static boolean enableLog = true;
    private static boolean enableBleLog = false;
    private static boolean allowShowCallPathAndLineNumber = true;

    private static LogHandlerService mLogHandlerService = null;

    public static void setLogTagPre(String logTagPre) {
        BtLogManager.logTagPre = logTagPre;
    }


    public static void setLogTag(String logTag) {
        BtLogManager.logTag = logTag;
    }

    public static void setLogLevel(BtLogLevel logLevel) {
        BtLogManager.logLevel = logLevel;
    }

    public static void log(String str) {
        if (!enableLog) {
            return;
        }
        logCode(logTagPre + " " + logTag, str);
    }

    /**
     * Only enableBleLog is checked here, but logCode also checks enableLog, so turning off general
     * logging silences these messages as well.
     */
    public static void logBle(String str) {
        if (!enableBleLog) {
            return;
        }
        logCode(logTagPre + " " + logTag, str);

    }

    public static void log(String tag, String str) {
        if (!enableLog) {
            return;
        }
        logCode(tag, str);
    }

    public static void setEnableLog(boolean enableLog) {
        BtLogManager.enableLog = enableLog;
    }


    public static void setEnableBleLog(boolean enableBleLog) {
        BtLogManager.enableBleLog = enableBleLog;
    }

    private static void logCode(String logTag, String str) {
        if (!enableLog) {
            return;
        }
        if (allowShowCallPathAndLineNumber) {
            StackTraceElement caller = getCallerStackTraceElement();
            str = "[" + getCallPathAndLineNumber(caller) + "]：" + str;
        }
        logProcess(logTag, str);
    }


    private static void logProcess(String logTag, String str) {
        // The field is read once, so a concurrent setLogHandlerService cannot set it to null
        // between the check and the call.
        LogHandlerService handlerService = mLogHandlerService;
        if (handlerService != null) {
            handlerService.onLog(logLevel, logTag, str);
        } else {
            switch (logLevel) {
                case LEVEL_Verbose:
                    Log.v(logTag, str);
                    break;
                case LEVEL_Debug:
                    Log.d(logTag, str);
                    break;
                case LEVEL_Info:
                    Log.i(logTag, str);
                    break;
                case LEVEL_Warn:
                    Log.w(logTag, str);
                    break;
                case LEVEL_Error:
                    Log.e(logTag, str);
                    break;
            }
        }
    }

    private static String getCallPathAndLineNumber(StackTraceElement caller) {
        String fullPathClassName = caller.getClassName();
        // lastIndexOf returns -1 for a class with no package, and adding 1 then keeps the whole
        // name.
        String className = fullPathClassName.substring(fullPathClassName.lastIndexOf(".") + 1);
        int lineNumber = caller.getLineNumber();
        String s = String.format("%s.%s(L:%d)", className, caller.getMethodName(), lineNumber);
        return s;
    }

    /**
     * The fixed depth is correct only when reached through logCode from a log method; a direct
     * call or an extra wrapper frame shifts which frame is reported.
     */
    public static StackTraceElement getCallerStackTraceElement() {
        // skips the logger's own frames to reach the code that called log()
        return Thread.currentThread().getStackTrace()[5];
    }

    /**
     * Passing null restores output through android.util.Log.
     */
    public static void setLogHandlerService(LogHandlerService handlerService) {
        mLogHandlerService = handlerService;
    }


    /**
     * Gets the global level, the tag and the already-prefixed message in place of
     * android.util.Log.
     */
    public interface LogHandlerService {
        void onLog(BtLogLevel level, String tag, String msg);
    }
}
