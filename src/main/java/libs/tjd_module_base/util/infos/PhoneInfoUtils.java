/*
 * Returns the phone's brand, model and Android release string directly from android.os.Build.
 */
package libs.tjd_module_base.util.infos;

import android.os.Build;

public class PhoneInfoUtils {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
