package libs.tjd_module_base.permission.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class TJDPermissionUtils {

    /**
     * Whether every one of the permissions is granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The same check from a fragment, against its host's context (false when not attached).
     */
    public static boolean hasPermissions(androidx.fragment.app.Fragment fragment, String... permissions) {
        android.content.Context context = fragment.getContext();
        return context != null && hasPermissions(context, permissions);
    }
}
