package libs.tjd_module_base.permission.tjdImpl.permission;

import androidx.fragment.app.Fragment;

import libs.tjd_module_base.permission.core.BasePermissionService;

/**
 * Asks for the service's permissions on behalf of a fragment, through its activity.
 */
public class FragmentPermissionManager {
    public static void requestPermission(BasePermissionService service, Fragment fragment, PermissionCallback callback) {
        ActivityPermissionManager.requestPermission(service, fragment.requireActivity(), callback);
    }
}
