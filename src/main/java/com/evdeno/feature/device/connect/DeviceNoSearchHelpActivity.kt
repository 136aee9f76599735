/*
 * Gives this help screen two exits: one button starts a QR scan, the other opens the connect page
 * route and closes this screen. Scanning first asks for camera permission through
 * PermissionsManager. Once permission is granted, it checks Bluetooth, stops any device scan in
 * LefunSdk and launches a capture activity. QRHandler receives whatever that activity returns.
 */
package com.evdeno.feature.device.connect

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.temp.QRHandler
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityDeviceNoSearchBinding
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.utils.BleUtils

class DeviceNoSearchHelpActivity :
    BaseActivity<NoViewModel, ActivityDeviceNoSearchBinding>() {

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the activity result API needs; every returned result goes to QRHandler, whatever its result
     * code.
     */
    private var scanLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            QRHandler.analysis(mContext, it)
        }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack { finish() }
        mBinding.btnScanAdd.setOnClickListener {
            startScanQr()
        }
        mBinding.btnReScan.setOnClickListener {
            Navigator.start(mContext, "/devicePage/connect")
            finish()
        }
    }

    /**
     * 启动扫码
     */
    private fun startScanQr() {
        val callback: PermissionsManager.Callback = object : PermissionsManager.Callback {
            override fun onGranted() {
                // With Bluetooth off, no scan is launched on this tap; a toast appears only when
                // openBle reports failure, and the user must tap again once Bluetooth is on.
                if(!BleUtils.isBlueEnable()) {
                    if(!BleUtils.openBle(mContext)) {
                        ToastUtils.showToast(mContext.getString(R.string.device_not_open_tip))
                    }
                    return
                }
                // Stops any device scan in LefunSdk before the camera screen opens.
                LefunSdk.stopScanDevice()
                val intent = Intent()
                // The target is named by a string, so renaming that class is not caught at compile
                // time.
                intent.setClassName(mContext, "com.evdeno.lelife.view.MyCaptureActivity")
                intent.putExtra("title", "")
                scanLaunch.launch(intent)
            }

            // Denial does nothing here, so the user gets no message.
            override fun onDenied() {}
        }
        val requestPermissions = PermissionGroup.MultipleBuild()
            .append(PermissionGroup.CAMERA_ONlY_PERMISSIONS)
            .build()
        PermissionsManager.queryPermission(callback, *requestPermissions)
    }

}
