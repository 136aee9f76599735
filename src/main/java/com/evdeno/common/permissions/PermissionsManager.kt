/*
 * Wraps PermissionUtils to check and request Android permissions, with shortcuts for the file
 * permission group. The Callback overload skips the request when every permission is already
 * granted. The SingleCallback overload always goes through PermissionUtils.request.
 */
package com.evdeno.common.permissions

import com.blankj.utilcode.util.PermissionUtils

object PermissionsManager {
    /**
     * 检查权限是否已授予
     *
     * @param list
     */
    @JvmStatic
    fun checkPermission(vararg list: String): Boolean {
        return PermissionUtils.isGranted(*list)
    }
    /**
     * 查询文件权限
     *
     * @param callback
     */
    @JvmStatic
    fun queryFilePermission(callback: Callback) {
        queryPermission(callback, *PermissionGroup.FILE_PERMISSIONS)
    }

    /**
     * 查询权限
     *
     * @param callback
     * @param list
     */
    @JvmStatic
    fun queryPermission(callback: Callback?, vararg list: String) {
        // When everything is granted, a null callback means nothing is reported and no request is
        // made.
        if (PermissionUtils.isGranted(*list)) {
            if (callback != null) {
                callback.onGranted()
            }
            return
        }
        PermissionUtils.permission(*list)
            .callback(callback)
            .request()
    }

    @JvmStatic
    fun queryPermission(singleCallback: SingleCallback?, vararg list: String) {
        // There is no granted pre-check here, so the SingleCallback learns the outcome only from
        // PermissionUtils.
        PermissionUtils.permission(*list)
            .callback(singleCallback)
            .request()
    }

    @JvmStatic
    fun queryFilePermission(singleCallback: SingleCallback) {
        queryPermission(singleCallback, *PermissionGroup.FILE_PERMISSIONS)
    }

    /**
     * Aliases of the PermissionUtils callback types accepted by the request methods.
     */
    interface Callback : PermissionUtils.SimpleCallback
    interface SingleCallback : PermissionUtils.SingleCallback
}
