/*
 * Permission callback for recording audio. A grant continues the device AI flow with the stored
 * context and params, and a denial only shows a toast tip.
 */
package com.evdeno.lelife.view.model

import android.content.Context
import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.ToastUtils
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIData
import com.evdeno.lelife.R

class RecordAudioPermissionCallback(
    private val model: MainViewModel,
    private val context: Context,
    private val params: DeviceAIData.DeviceAIParams
) : PermissionsManager.Callback {

    /**
     * 同意
     */
    override fun onGranted() {
        LogUtils.i(model.TAG, "同意语音权限")
        // Resumes the same request that asked for the permission, with the params captured at
        // construction.
        model.deviceAiFunc(context, params)
    }

    /**
     * 拒绝
     */
    override fun onDenied() {
        ToastUtils.showToast(context.getString(R.string.dialog_dial_record_permissions_tip))
    }
}
