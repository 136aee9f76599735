/*
 * Scans for Bluetooth devices through the LefunSdk object, lists them strongest signal first, and
 * leads the user through confirm and connect dialogs. initData pauses auto-connect, registers the
 * scan listener and reads the launching intent. A "mac" extra skips scanning and goes straight to
 * the connect dialogs; otherwise startScan asks the view model, and its bleNameListData observer
 * starts the SDK scan. Scan events come back through callback, which fills deviceList or switches
 * the screen to its end or fail state. onDestroy undoes the setup, and a successful connection
 * ends in a forced upgrade prompt or notification setup before the activity finishes.
 */
package com.evdeno.feature.device.connect

import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.NotifyViewManager
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.temp.QRHandler
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.BasicDialog
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.TopTipDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.adapter.DeviceScanAdapter
import com.evdeno.feature.device.databinding.ActivityDeviceConnectBinding
import com.evdeno.feature.device.dialog.DeviceConnectDialog
import com.evdeno.feature.device.dialog.DeviceContentDialog
import com.evdeno.feature.device.viewmodel.DeviceConnectViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.lib.utils.LTVUtils
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.ScanDevice
import com.evdeno.lefun.sdk.device.work.utils.BleUtils
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import java.util.Locale

class DeviceConnectActivity : BaseActivity<DeviceConnectViewModel, ActivityDeviceConnectBinding>() {

    private val mAdapter: DeviceScanAdapter by lazy { DeviceScanAdapter() }
    /**
     * While true, onBackPressed does nothing; analysisData resets it to false for every incoming
     * intent.
     */
    private var isConnecting = false
    /**
     * Backs the adapter, so a clicked adapter position indexes straight into this list; it must
     * keep the order last passed to setList.
     */
    private val deviceList = mutableListOf<ScanDevice>()
    private lateinit var mService: LefunSdk
    /**
     * Derived from the tapped device's icon code and passed to DeviceConnectDialog. Devices that
     * arrive by intent skip that mapping, so they get the default "1" or the value left from an
     * earlier tap.
     */
    private var screenType: String = "1"

    /**
     * The result of the QR capture screen goes to QRHandler.analysis unchanged.
     */
    private val scanLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            QRHandler.analysis(mContext, it)
        }
    /**
     * Only TYPE_DEVICE_SCAN is registered for this listener. Code 0 carries one found device, 1
     * means the scan ended and -1 means it failed.
     */
    private val callback = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, device: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_SCAN -> {
                    when (code) {
                        // The cast assumes the SDK always sends a non-null ScanDevice with code 0.
                        0 -> refreshList((device as ScanDevice))
                        1 -> {
                            //扫描结束
                            if (CollectionUtils.isEmpty(deviceList)) {
                                showScanFail()
                                LogUtils.i(TAG, "列表为空 扫描失败")
                            } else {
                                showScanEnd()
                            }
                        }
                        -1 -> {
                            //扫描失败
                            showScanFail()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        super.initData()
        mService = LefunSdk
        // Paired with setPauseAutoConnect(false) in onDestroy, so auto-connect stays paused only
        // while this screen exists.
        mService.setPauseAutoConnect(true)
        mService.registerDeviceListener(callback, EventType.TYPE_DEVICE_SCAN)
        // Runs after the listener is registered, so events from a scan started here reach
        // callback.
        analysisData(intent)
    }

    override fun addObserve() {
        super.addObserve()
        // Each value the view model posts starts a new SDK scan with that name list.
        mViewModel.bleNameListData.observe(this) {
            mService.startScanDevice(it)
        }
    }

    override fun initViews() {
        super.initViews()

        // Without a network connection a dialog offers system settings, but setup continues either
        // way.
        if (!NetworkUtils.isConnected()) {
            BasicDialog(
                mContext,
                getString(R.string.confirm_dilaog_title),
                getString(R.string.dialog_msg_no_network),
                *arrayOf(getString(R.string.login_knew), getString(R.string.go_settings))
            )
                .apply {
                    setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
                        override fun onRight() {
                            startActivity(Intent(Settings.ACTION_SETTINGS))
                        }
                    })
                }
                .show()
        }

        mBinding.titleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                onBackPressed()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                startScanQr()
            }
        })

        mBinding.rvScanDevice.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvScanDevice.adapter = mAdapter

        // Taps within 1000 ms of the last accepted tap under the same key are ignored.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (!DebouncingUtils.isValid("setOnItemChildClickListener", 1000)) {
                LogUtils.i(TAG, "拦截拦截")
                return@setOnItemChildClickListener
            }
            val scanDevice = deviceList[position]
            // A device already stored in DeviceDao is refused with a toast, unless its scan record
            // marks a forced OTA, which lets it be connected again.
            if (DeviceDao.getDevice(scanDevice.mac) != null && !LTVUtils.isForceOTA(
                    scanDevice.mScanRecord, false
                )
            ) {
                ToastUtils.showToast(mContext.getString(R.string.message_tip37))
                return@setOnItemChildClickListener
            }

            // Maps the scan record's icon code to a screen type, for example "10" gives "3" and an
            // unknown code gives "1".
            screenType = when (LTVUtils.deviceIcon(scanDevice.mScanRecord)) {
                "01" -> "2"
                "02", "10" -> "3"
                else -> "1"
            }
            // Scanning is stopped before the connect dialogs open, so no further scan results
            // arrive while they are shown.
            mService.stopScanDevice()
            connectTipsDialog(scanDevice)
        }

        mBinding.tvScanTip.setOnClickListener {
            Navigator.start(mContext, DeviceNoSearchHelpActivity::class.java)
        }
        mBinding.tvRestart.setOnClickListener {
            startScan()
        }
        mBinding.tvStopScan.setOnClickListener {
            mService.stopScanDevice()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.i(TAG, "onNewIntent ")
        analysisData(intent)
    }

    /**
     * With a "mac" extra, bleName must also be present or the !! throws; the device is built with
     * rssi 0 and no scan record. showScanEnd then puts the screen into its finished state without
     * a scan being run.
     */
    private fun analysisData(intent: Intent) {
        LogUtils.i(TAG, "analysisData ")
        isConnecting = false
        val mac: String? = intent.getStringExtra("mac")
        val bleName: String? = intent.getStringExtra("bleName")
        val isScan: Boolean = intent.getBooleanExtra("isScan", false)
        if (!TextUtils.isEmpty(mac)) {
            connectTipsDialog(ScanDevice(mac!!, bleName!!, 0, null), isScan)
            showScanEnd()
        } else {
            startScan()
        }
    }

    /**
     * Resets the list and the scanning UI first; mViewModel.scanDevice leads to bleNameListData,
     * whose observer actually starts the SDK scan.
     */
    private fun startScan() {
        deviceList.clear()
        mAdapter.setList(deviceList)
        mBinding.tvRestart.visibility = View.GONE
        mBinding.tvStopScan.visibility = View.VISIBLE
        mBinding.llContentTips2.visibility = View.GONE
        mBinding.tvState.text = getString(R.string.device_scan_ing)
        mBinding.tvStateDesc.text = getString(R.string.device_scan_ing_desc)
        mBinding.scanView.start()
        mViewModel.scanDevice()
    }

    /**
     * Re-sorts the whole list on every result, strongest first, so rssi -40 comes before -70.
     * Repeated reports of one device are not merged here.
     */
    private fun refreshList(device: ScanDevice) {
        deviceList.add(device)
        deviceList.sortWith { o1: ScanDevice, o2: ScanDevice ->
            when {
                o1.rssi > o2.rssi -> -1
                o1.rssi < o2.rssi -> 1
                else -> 0
            }
        }
        mAdapter.setList(deviceList)
    }

    /**
     * Bluetooth must be on. If it is off, this tries to enable it and returns without opening the
     * scanner, so the user has to tap again.
     */
    private fun toOpenCaptureActivity() {
        if (!BleUtils.isBlueEnable()) {
            if (!BleUtils.openBle(mContext)) {
                ToastUtils.showToast(mContext.getString(R.string.device_not_open_tip))
            }
            return
        }
        mService.stopScanDevice()
        //按类名打开二维码扫描页面
        val intent = Intent().apply {
            // The capture screen is found by class name, and its result comes back through
            // scanLaunch.
            setClassName(mContext, "com.evdeno.lelife.view.MyCaptureActivity")
            putExtra("title", "")
        }
        scanLaunch.launch(intent)
    }

    /**
     * Opens the scanner at once if the camera permission is held; otherwise a tip dialog asks for
     * it first.
     */
    private fun startScanQr() {
        val mPermissions = PermissionGroup.CAMERA_ONlY_PERMISSIONS
        val checkPermission: Boolean = PermissionsManager.checkPermission(*mPermissions)
        if (!checkPermission) {
            showPermissionTip()
        } else {
            toOpenCaptureActivity()
        }
    }

    /**
     * Confirming the tip requests the camera permission. A grant opens the scanner; a denial shows
     * a dialog that leads to the app's system settings page.
     */
    private fun showPermissionTip() {
        TopTipDialog(
            mContext,
            getString(R.string.permission_usage_tip)
        ).apply {
            setCallBack {
                PermissionsManager.queryPermission(object : PermissionsManager.Callback {
                    override fun onGranted() {
                        toOpenCaptureActivity()
                    }

                    override fun onDenied() {
                        val title = getString(R.string.permission_access_request)
                        val content: String = mContext.getString(R.string.permission_usage_tip)
                        showDeniedPermissionTip(title, content)
                    }
                }, *PermissionGroup.MultipleBuild().append(PermissionGroup.CAMERA_ONlY_PERMISSIONS).build())
            }
        }.showMenuDialog()
    }

    private fun showDeniedPermissionTip(title: String, content: String) {
        CommonBottomPermissionsTipDialog(
            mContext,
            title,
            content,
            arrayOf(getString(R.string.cancel), getString(R.string.sport_permission_go_to))
        ).apply {
            setCallBack {
                AppUtils.launchAppDetailsSettings()
            }
        }.show()
    }

    private fun showScanEnd() {
        mBinding.scanView.stop()
        mBinding.tvState.text = mContext.getString(R.string.device_scan_end)
        mBinding.tvStateDesc.text = getString(R.string.device_connect_no_device)
        mBinding.tvRestart.visibility = View.VISIBLE
        mBinding.tvStopScan.visibility = View.GONE
    }

    /**
     * Differs from showScanEnd only in its texts and in showing llContentTips2, which startScan
     * hides again.
     */
    private fun showScanFail() {
        mBinding.scanView.stop()
        mBinding.tvState.text = mContext.getString(R.string.device_scan_fail)
        mBinding.tvStateDesc.text = mContext.getString(R.string.device_scan_fail_desc)
        mBinding.tvRestart.visibility = View.VISIBLE
        mBinding.tvStopScan.visibility = View.GONE
        mBinding.llContentTips2.visibility = View.VISIBLE
    }

    /**
     * Back never finishes the activity directly; it opens the exit confirmation, and only its
     * right button calls finish.
     */
    override fun onBackPressed() {
        if (isConnecting) return
        exitDialog()
    }

    /**
     * Stops the scan animation and the SDK scan, resumes auto-connect and removes the listener
     * registered in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.scanView.stop()
        mService.stopScanDevice()
        mService.setPauseAutoConnect(false)
        mService.unRegisterDeviceListener(callback)
    }

    /**
     * Two steps: a content dialog shows the name and MAC, and confirming it opens
     * DeviceConnectDialog with the current screenType. On success, an SDK forced-OTA state leads
     * to the upgrade prompt, otherwise to notification setup.
     */
    private fun showConnectDialog(scanDevice: ScanDevice, isScan: Boolean = false) {
        val deviceContent = scanDevice.bleName + "\n" + scanDevice.mac
        val dialog = DeviceContentDialog(mContext, deviceContent)
        dialog.setCallBack(object : DeviceContentDialog.OnDeviceContentDialogCallBack {
            override fun confirm() {
                DeviceConnectDialog(
                    mContext, scanDevice, isScan
                ).apply {
                    setCallBack(object : DeviceConnectDialog.OnDeviceConnectDialogCallBack {
                        override fun onSuccess() {
                            if (AppCommonTool.getInstance().isInForceOta()) {
                                promptForceUpgrade()
                            } else {
                                startMsgNotify()
                            }
                        }
                    })
                    setScreenType(this@DeviceConnectActivity.screenType)
                }.show()
            }
        })
        dialog.show()
    }

    private fun promptForceUpgrade() {
        // Has a single confirm button; it opens the device update page and closes this screen.
        BasicDialog(
            mContext,
            getString(R.string.confirm_dilaog_title),
            getString(R.string.device_ota_force_tip_1),
            *arrayOf(mContext.getString(R.string.confirm))
        ).apply {
            setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
                override fun onRight() {
                    Navigator.start(mContext, "/appPage/DeviceUpdateActivity")
                    finish()
                }
            })
            setGravityFunc(Gravity.CENTER)
            setIsBack(true)
        }.show()
    }

    /**
     * Sets the "first_connect" flag and resets the device tip. The notification page opens only
     * when the connected device supports message push, but the activity finishes in both cases.
     */
    private fun startMsgNotify() {
        NotifyViewManager.resetDeviceTip()
        SPUtils.getInstance().put("first_connect", true)
        if (DeviceDao.isSupport(TJDWatchSupportEnum.MESSAGE_PUSH.value)) {
            Navigator.start(mContext, "/appPage/msgNotification")
        }
        finish()
    }

    /**
     * Asks before replacing the connected device, with the old and new names filled into the
     * message. Confirming continues to showConnectDialog with isScan left at false, and the dialog
     * cannot be cancelled.
     */
    private fun switchDeviceConnectDialog(oldDevName: String, scanDevice: ScanDevice) {
        CommonBottomTipDialog(
            mContext,
            getString(R.string.confirm_dilaog_title),
            String.format(
                Locale.getDefault(),
                mContext.getString(R.string.dialog_tip7),
                oldDevName,
                scanDevice.bleName
            ),
            arrayOf(getString(R.string.cancel), getString(R.string.btn_confirm))
        ).apply {
            setImageVisible(View.GONE)
            setTvTipVisible(View.GONE)
            setCallBack {
                showConnectDialog(scanDevice)
            }
            setCancelable(false)
        }.show()
    }

    private fun exitDialog() {
        BasicDialog(mContext,
            getString(R.string.dialog_title_blue_searching),
            getString(R.string.dialog_msg_blue_searching),
            *arrayOf(getString(R.string.cancel), getString(R.string.button_ok))
        ).apply {
            setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
                override fun onRight() {
                    finish()
                }
            })
        }.show()
    }

    /**
     * If the SDK already has a connection, the user must first agree to switch from the current
     * device; otherwise connecting goes straight to the connect dialogs.
     */
    private fun connectTipsDialog(scanDevice: ScanDevice, isScan: Boolean = false) {
        if (mService.isConnected()) {
            switchDeviceConnectDialog(DeviceDao.getCurrentDevice().devName, scanDevice)
        } else {
            showConnectDialog(scanDevice, isScan)
        }
    }
}
