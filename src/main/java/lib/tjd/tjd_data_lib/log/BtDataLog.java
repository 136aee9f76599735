/*
 * Sends library messages to Android's Log, with the tag, level and on/off switch kept in static
 * fields that every caller shares. Each message is prefixed with the calling class, method and
 * line, which are found at a fixed stack depth.
 */
package lib.tjd.tjd_data_lib.log;

import android.util.Log;

public class BtDataLog
{
    private static String logTag = "Bt";
    /**
     * The default tag is the prefix, a space, then logTag, for example "___BT_SDK___ Bt"; only
     * log(message) builds it.
     */
    private static String logTagPre = "___BT_SDK___";
    private static BtDataLogLevel logLevel = BtDataLogLevel.LEVEL_Error;
    private static boolean enableLog = true;
    private static boolean allowShowCallPathAndLineNumber = true;

    public static void setLogTagPre(String logTagPre) {
        BtDataLog.logTagPre = logTagPre;
    }

    public static void setLogTag(String logTag) {
        BtDataLog.logTag = logTag;
    }

    public static void setLogLevel(BtDataLogLevel logLevel){
        BtDataLog.logLevel = logLevel;
    }

    public static void log(String message){
        if (!enableLog){
            return;
        }

        logCode(logTagPre + " " + logTag, message);
    }

    public static void log(String tag, String message){
        if (!enableLog){
            return;
        }

        logCode(tag, message);
    }

    public static void setEnableLog(boolean enable){
        BtDataLog.enableLog = enable;
    }

    private static void logCode(String tag, String message){
        if (!enableLog){
            return;
        }

        if (allowShowCallPathAndLineNumber){
            // The result reads like "[Foo.bar(L:42)]：text", and the fixed depth only fits when
            // logCode is entered straight from a log overload.
            message = "[" + getCallPathAndLineNumber(getCallerStackTraceElement()) + "]：" + message;
        }

        // No filtering is done here: the level only picks which Log method prints, so every
        // enabled message goes out.
        switch (logLevel){
            case LEVEL_Verbose:
                Log.v(tag, message);
                break;

            case LEVEL_Debug:
                Log.d(tag, message);
                break;

            case LEVEL_Info:
                Log.i(tag, message);
                break;

            case LEVEL_Warn:
                Log.w(tag, message);
                break;

            case LEVEL_Error:
                Log.e(tag, message);
                break;
        }
    }

    private static String getCallPathAndLineNumber(StackTraceElement caller){
        String className = caller.getClassName();
        // Only the simple name is kept, so "a.b.Foo" becomes "Foo"; with no dot, lastIndexOf gives
        // -1 and the whole name stays.
        String fullClassName = className.substring(className.lastIndexOf(".") + 1);
        String method = caller.getMethodName();
        int lineNumber = caller.getLineNumber();

        return String.format("%s.%s(L:%d)", fullClassName, method, lineNumber);
    }

    // Skips the stack frames of the runtime, this method, logCode and log to reach the log caller.
    public static StackTraceElement getCallerStackTraceElement() {
        return Thread.currentThread().getStackTrace()[5];
    }
}
