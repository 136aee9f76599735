package libs.tjd_module_base.permission.core;

/**
 * Holds the permission request a screen is about to make.
 */
public class BasePermissionService {
    private TJDPermissionInfo tjdPermissionInfo = new TJDPermissionInfo();

    public TJDPermissionInfo getTjdPermissionInfo() {
        return tjdPermissionInfo;
    }

    public void setTjdPermissionInfo(TJDPermissionInfo tjdPermissionInfo) {
        this.tjdPermissionInfo = tjdPermissionInfo;
    }
}
