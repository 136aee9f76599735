/*
 * Callers fill this plain holder and ActivityPermissionManager reads it. The title, message and
 * two button labels make the explanation dialog, and the permission group is what gets checked and
 * requested.
 */
package libs.tjd_module_base.permission.core;

/**
 * A permission request: the permissions and the explanation shown before asking.
 */
public class TJDPermissionInfo {
    private String title;
    private String message;
    private String agreeText;
    private String disAgreeText;
    /**
     * A new instance starts with an empty array, so no permissions are asked for and
     * hasPermissions returns true at once.
     */
    private String[] permissionGroup = new String[0];

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAgreeText() {
        return agreeText;
    }

    public void setAgreeText(String agreeText) {
        this.agreeText = agreeText;
    }

    public String getDisAgreeText() {
        return disAgreeText;
    }

    public void setDisAgreeText(String disAgreeText) {
        this.disAgreeText = disAgreeText;
    }

    public String[] getPermissionGroup() {
        return permissionGroup;
    }

    /**
     * Varargs stores the caller's array as it is, and a call with no arguments stores an empty
     * array.
     */
    public void setPermissionGroup(String... permissionGroup) {
        this.permissionGroup = permissionGroup;
    }
}
