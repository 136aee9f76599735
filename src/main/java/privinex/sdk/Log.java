package privinex.sdk;

/**
 * Log output of the ad helper, under one tag.
 */
public final class Log {
    public static final String TAG = "ADHelper";

    private Log() {
    }

    public static void logE(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }
}
