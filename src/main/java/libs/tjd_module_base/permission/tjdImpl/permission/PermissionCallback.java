package libs.tjd_module_base.permission.tjdImpl.permission;

/**
 * onGetPermissionResult tells whether all permissions were granted; onDisagree that the user
 * declined the explanation.
 */
public interface PermissionCallback {
    void onGetPermissionResult(boolean hasPermission);

    void onDisagree();
}
