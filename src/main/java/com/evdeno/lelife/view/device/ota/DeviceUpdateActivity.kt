/*
 * Runs a firmware update screen. It loads the current device, fetches the server's update info
 * through the view model, and switches the layout between a latest-version state and an
 * update-available state. Tapping the update button passes a chain of checks, downloads the
 * package into the OTA cache, then pushes it to the device through LefunSdk while progress
 * callbacks redraw the progress ring. Back navigation is gated by the force-OTA and
 * OTA-in-progress flags in AppCommonTool and by the local isDownload flag. In force-OTA mode, a
 * finished update or a confirmed back dialog also unbinds second-generation Jieli devices and ends
 * in a completion dialog that closes the screen.
 */
package com.evdeno.lelife.view.device.ota

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.temp.DownloadHelp
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.FileUtils
import com.evdeno.common.utils.NumUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.BasicDialog
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.device.databinding.ActivityDeviceUpdateBinding
import com.evdeno.feature.device.viewmodel.DeviceHomeViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.utils.BleUtils
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.device.work.utils.DeviceUtils
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.callback.InitCallback
import com.evdeno.lefun.sdk.other.callback.OTACallback
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import com.evdeno.lelife.R
import java.io.File
import java.util.Locale

class DeviceUpdateActivity : BaseActivity<DeviceHomeViewModel, ActivityDeviceUpdateBinding>() {
    /**
     * Read by almost every method, so initData must assign it on every path, including its early
     * return.
     */
    private lateinit var currentDevice: DeviceModel
    /**
     * Null means no update is known. It is set by the otaInfoResult observer and cleared after a
     * successful OTA, and initUpdateView picks the layout from it.
     */
    private var firmwareInfoData: BasicResponse.OtaInfoData? = null

    //是否正在下载
    private var isDownload = false

    override fun initData() {
        super.initData()
        if (AppCommonTool.getInstance().isInForceOta) {
            // Assigned before the lookup so the lateinit field still holds a blank model when the
            // next line returns because no stored info exists for the connecting MAC.
            currentDevice = DeviceModel()
            val model = DeviceInfoDao.getDeviceInfoModel(LefunSdk.getConnectingMac())?:return
            val realDevice = DeviceModel()
            realDevice.macAddr = model.mac
            // An empty deviceId becomes 0. Any other value goes through toInt, which throws
            // NumberFormatException if it is not numeric.
            realDevice.devId = if (TextUtils.isEmpty(model.deviceId)) 0 else model.deviceId!!.toInt()
            // Left null, so the version text views show empty text in force mode.
            realDevice.firmwareVersion = null
            currentDevice = realDevice

            // On Jieli hardware the BLE channel and authentication are prepared here, because
            // installOta refuses second-generation Jieli devices that are not authenticated.
            if (DevicePlatformUtils.isJieli()) {
                //执行杰理 初始化操作  进行OTA单独连接
                executeJl2Auth()
            }
        } else {
            currentDevice = DeviceDao.getCurrentDevice()
        }
    }

    override fun initViews() {
        super.initViews()

        // Listeners go first, because setOnClickListener makes the button clickable.
        // noneUpdateView then disables it again until update info arrives.
        initListener()

        noneUpdateView()
    }

    override fun loadData() {
        super.loadData()

        // The result comes back through otaInfoResult, which addObserve watches.
        mViewModel.getOtaInfo(currentDevice, true)
    }

    override fun addObserve() {
        super.addObserve()
        // Each emission replaces the stored info and goes straight to the update-available layout,
        // without initUpdateView's null check.
        mViewModel.otaInfoResult.observe(this) {
            firmwareInfoData = it
            needUpdateView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared in-progress flag and re-enables auto connect, so the SDK reconnects to
        // currentDevice once the screen closes.
        AppCommonTool.getInstance().isOtaIng = false
        LefunSdk.pauseAutoConnect = false
        //连接蓝牙
        LefunSdk.scanAndConnectDevice(currentDevice.macAddr)
        isDownload = false
    }

    private val mCallback = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            LogUtils.i(TAG, "监听到蓝牙状态改变")
            if (type == EventType.TYPE_DEVICE_STATE) {
            }
        }
    }

    /**
     * BLE must be connected first to open the channel. For devices that are not first generation,
     * initJieli authentication starts 2000 ms after the connect call. Its result is only logged;
     * installOta later checks isAuthJieli.
     */
    private fun executeJl2Auth() {
        LogUtils.d(TAG, "杰理BLE连接 连接地址 ${currentDevice.macAddr}")
        //要先连接蓝牙 建立通道
        LefunSdk.connectJieliBle(currentDevice.macAddr)

        //判断是否是杰理1代设备
        if (!DevicePlatformUtils.isJieli1) {
            ThreadUtils.runOnUiThreadDelayed({
                LogUtils.d(TAG, "杰理二代设备认证 连接地址 ${currentDevice.macAddr}")
                //初始化 SDK  发起认证 后面可能会执行OTA操作
                LefunSdk.initJieli(object : InitCallback {
                    override fun onSuccess() {
                        LogUtils.d(TAG, "杰理认证成功")
                    }

                    override fun onFailure() {
                        LogUtils.d(TAG, "杰理认证失败")
                    }
                })
            }, 2000)
        }
    }

    /**
     * 初始化页面UI
     */
    fun initUpdateView() {
        LogUtils.d(TAG, "firmwareInfoData $firmwareInfoData")
        // After a successful OTA firmwareInfoData is null, so this shows the latest-version
        // layout. After a failed download it is still set, so the update layout and button come
        // back.
        if (firmwareInfoData == null) {
            noneUpdateView()
        } else {
            needUpdateView()
        }
    }

    /**
     * 没有可更新UI
     */
    private fun noneUpdateView() {
        // Download and OTA callbacks can arrive after the user has left, so views are not touched
        // once the activity is finishing.
        if (isDestroyed || isFinishing) return
        mBinding.llProgress.visibility = View.GONE
        mBinding.ivDeviceImage.visibility = View.VISIBLE

        ImageUtil.load(this, currentDevice.preview, mBinding.ivDeviceImage)

        mBinding.mCircleScaleProgressBar.setProgress(0)
        mBinding.llValue.orientation = LinearLayout.VERTICAL
        mBinding.line.visibility = View.INVISIBLE
        mBinding.tvTip.text = getString(R.string.current_latest_version)
        // Shows the device's own firmware version as the latest one. This is empty in force mode.
        mBinding.tvValue.text = currentDevice.firmwareVersion
        mBinding.llMessage.visibility = View.INVISIBLE
        mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_dddddd_r12)
        mBinding.btnUpdata.text = getString(R.string.ota_update)
        // Greyed and unclickable, because there is nothing to install.
        mBinding.btnUpdata.isClickable = false
        mBinding.llCurrentVersion.visibility = View.GONE
    }

    /**
     * 有可更新UI
     */
    private fun needUpdateView() {
        if (isDestroyed || isFinishing) return
        mBinding.llProgress.visibility = View.GONE

        ImageUtil.load(this, currentDevice.preview, mBinding.ivDeviceImage)
        mBinding.ivDeviceImage.visibility = View.VISIBLE
        mBinding.mCircleScaleProgressBar.setProgress(0)
        // Horizontal places the tip and the new version side by side; noneUpdateView stacks them
        // vertically.
        mBinding.llValue.orientation = LinearLayout.HORIZONTAL
        mBinding.tvTip.text = getString(R.string.discovering_new_versions)
        mBinding.tvValue.text = firmwareInfoData?.softwareVersion
        mBinding.line.visibility = View.VISIBLE
        mBinding.llMessage.visibility = View.VISIBLE
        mBinding.llJl2OtaError.visibility = View.GONE
        // Builds two lines: the version label with the new version, then the size label with
        // upFileSize passed through CommonUtil.Kb2Mb, using 0 when the size is null.
        val message =
            (getString(R.string.device_banbenhao) + " " +
                    firmwareInfoData?.softwareVersion + " \n" +
                    getString(R.string.device_wenjiandaxiao)
                    + " " + CommonUtil.Kb2Mb(firmwareInfoData?.upFileSize ?: 0))

        mBinding.tvNewMessage.text = message
        mBinding.btnUpdata.setBackgroundResource(R.drawable.bg_shape_01dc82_r14)
        mBinding.btnUpdata.isClickable = true
        mBinding.btnUpdata.text = getString(R.string.ota_update)

        mBinding.llCurrentVersion.visibility = View.VISIBLE
        mBinding.tvCurrentVersion.text = currentDevice.firmwareVersion
    }

    /**
     * Used only when a second-generation Jieli OTA fails. It swaps the message panel for the error
     * panel and disables the button; needUpdateView hides the error panel again.
     */
    private fun jieli2OtaErrorView(){
        mBinding.llMessage.visibility = View.GONE
        mBinding.llJl2OtaError.visibility = View.VISIBLE
        mBinding.btnUpdata.setBackgroundResource(R.drawable.bg_shape_f0f1f0_r14)
        mBinding.btnUpdata.isClickable = false
        mBinding.btnUpdata.text = getString(R.string.device_ota_error_btn)
    }

    private fun initListener() {
        mBinding.titleBar.setCallBack {
            onBackPressed()
        }
        mBinding.btnUpdata.setOnClickListener {
            installOta()
        }
        mBinding.tvStartSearch.setOnClickListener {
            toDeviceConnect()
        }
        mBinding.ivDeviceImage.setOnClickListener {
            localUpdatePackage()
        }
    }

    private fun localUpdatePackage() {
    }

    private fun installOta() {
        LogUtils.i(TAG, "点击更新按钮")
        // DebouncingUtils drops repeated taps on the same view that fall inside its interval.
        if (!DebouncingUtils.isValid(mBinding.btnUpdata)) return
        //设备未连接
        if (!LefunSdk.isConnected()) {
            LogUtils.i(TAG, "未连接设备")
            ToastUtils.showToast(getString(R.string.headphone_reconnect_content))
            return
        }
        //杰理BLE未认证
        if (!LefunSdk.isAuthJieli() && DevicePlatformUtils.isJieli2) {
            LogUtils.i(TAG, "杰理设备未认证")
            ToastUtils.showToast(getString(R.string.device_jieli_authfail))
            return
        }
        //获取到服务器最新版本信息
        if (firmwareInfoData == null) return


        //1.判断是否正在OTA
        if (AppCommonTool.getInstance().isOtaIng) {
            LogUtils.i(TAG, "正在OTA中 , 不进行升级")
            ToastUtils.showToast(getString(R.string.install_ing))
            return
        }
        //判断杰理强制升级
        if (!AppCommonTool.getInstance().isInForceOta) {
            //3.判断电量是否充足
            val battery = NumUtils.getBatteryKey(currentDevice.macAddr)
            // A level of 30 is rejected and 31 proceeds. In force mode this check is skipped, so a
            // forced update runs whatever the charge.
            if (battery <= 30) {
                ToastUtils.showToast(getString(R.string.ota_low_battery))
                return
            }
        }
        //更新UI
        mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_dddddd_r12)
        mBinding.btnUpdata.text = getString(R.string.ota_update)
        mBinding.btnUpdata.isClickable = false
        //4.下载最新的版本文件
        downloadFile(firmwareInfoData!!)
    }

    private fun downloadFile(firmwareInfoData: BasicResponse.OtaInfoData) {
        // The local name is "file_" plus the last path segment of upFileName: "ota/v2/fw.bin"
        // gives "file_fw.bin". A null upFileName gives "file_null" through the string template.
        var fileName = "file_${File("${firmwareInfoData.upFileName}").name}"
        //下载地址
        var downUrl = firmwareInfoData.upPath
        LogUtils.i(TAG, "保存地址 name = $fileName")
        LogUtils.i(TAG, "下载地址 downUrl = $downUrl")
        val mDownloadHelp = DownloadHelp(object : DownloadHelp.OnDownloadListener {
            override fun onDownloadSuccess() {
                // Cleared before the push starts, so back navigation stops showing the download
                // dialog.
                isDownload = false
                startOta(AppPath.getAppOTACache() + fileName)
            }

            override fun onDownloading(progress: Int) {
                isDownload = true
                // The downloader reports 0–100, and setDownloadProgressUI multiplies by 100 again.
                // For example, 37 becomes 0.37f, which shows ring 37 and "37.00%".
                val percent = progress / 100.0f
                setDownloadProgressUI(percent)
            }

            override fun onDownloadFail() {
                ToastUtils.showToast(getString(R.string.ota_download_fail))
                // initUpdateView re-enables the button at once through needUpdateView, because the
                // info is still held, so the user can retry.
                mBinding.btnUpdata.isClickable = false
                isDownload = false
                initUpdateView()
            }
        })
        mDownloadHelp.download(downUrl, fileName, AppPath.getAppOTACache())

    }

    private fun startOta(filePath: String) {
        // This can be reached from a download callback after the user has already left the screen.
        if (isDestroyed || isFinishing) return
        LefunSdk.startPushOta(mContext, filePath, object : OTACallback {
            override fun onProgress(progress: Float) {
                LogUtils.i(TAG, "OTA安装 progress $progress")
                setOTAProgressUI(progress)
            }

            override fun onSuccess() {
                LogUtils.i(TAG, "OTA 成功")
                // Cleared before initUpdateView so that it chooses the latest-version layout.
                firmwareInfoData = null
                ToastUtils.showToast(R.string.ota_success)
                AppCommonTool.getInstance().isOtaIng = false
                //删除OTA文件
                FileUtils.delete(filePath)
                //页面UI初始化
                initUpdateView()
                //修改状态
                modifyStatusAndDeleteDevice()
            }

            override fun onFailure() {
                LogUtils.i(TAG, "OTA 失败")
                ToastUtils.showToast(R.string.ota_failure)
                // Posted to the UI thread. Second-generation Jieli devices get the error panel
                // with a disabled button; other devices return to the update layout so the user
                // can retry.
                ThreadUtils.runOnUiThread {
                    if (DevicePlatformUtils.isJieli2) {
                        jieli2OtaErrorView()
                    } else {
                        initUpdateView()
                    }
                }
            }

            // Per-resource progress, drawn with the resource status label instead of the firmware
            // label.
            override fun onResProgress(index: Int, total: Int, progress: Float) {
                LogUtils.i(TAG, "OTA更新 progress $progress")
                setOTAProgressUI(progress, index, total)
            }
        })
    }

    /**
     * 设置下载进度ui
     */
    fun setDownloadProgressUI(progress: Float) {
        ThreadUtils.runOnUiThread {
            mBinding.ivDeviceImage.visibility = View.INVISIBLE
            mBinding.llProgress.visibility = View.VISIBLE
            // Progress is treated as a fraction: 0.5f shows ring 50 and "50.00%". Locale.US keeps
            // a dot as the decimal separator whatever the device locale is.
            mBinding.mCircleScaleProgressBar.progress = (progress * 100).toInt()
            mBinding.tvProgress.text =
                (String.format(Locale.US, "%.2f%%", progress * 100))
            mBinding.tvStatus.text = getString(R.string.downloading)
        }
    }

    /**
     * Draws the same way as the download progress; only the status label differs, and index and
     * total are not displayed.
     */
    fun setOTAProgressUI(progress: Float, index: Int, total: Int) {
        ThreadUtils.runOnUiThread {
            mBinding.ivDeviceImage.visibility = View.INVISIBLE
            mBinding.llProgress.visibility = View.VISIBLE
            mBinding.mCircleScaleProgressBar.progress = (progress * 100).toInt()
            mBinding.tvProgress.text =
                (String.format(Locale.US, "%.2f%%", progress * 100))
            mBinding.tvStatus.text = getString(R.string.ota_res)
        }
    }

    /**
     * Used for plain firmware transfer progress, labelled with ota_firmware.
     */
    fun setOTAProgressUI(progress: Float) {
        ThreadUtils.runOnUiThread {
            mBinding.ivDeviceImage.visibility = View.INVISIBLE
            mBinding.llProgress.visibility = View.VISIBLE
            mBinding.mCircleScaleProgressBar.progress = (progress * 100).toInt()
            mBinding.tvProgress.text =
                (String.format(Locale.US, "%.2f%%", progress * 100))
            mBinding.tvStatus.text = getString(R.string.ota_firmware)
        }
    }

    /**
     * Registered as a field initializer, because Android requires launchers to be registered
     * before the activity starts. On RESULT_OK it resolves the returned Uri to a file path and
     * calls startOta directly, skipping the download and installOta's checks. A null Uri shows a
     * toast, and any other result code does nothing.
     */
    val localUpdatePackageLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val firmware = result.data?.data
                if (firmware == null) {
                    ToastUtils.showToast("本地文件地址错误")
                    return@registerForActivityResult
                }

                val otaPath = FileUtils.getFilePathFromURI(mContext, firmware)
                LogUtils.i(TAG, "本地OTA = :$otaPath")

                startOta(otaPath)
            }
        }

    private fun toDeviceConnect() {
        // When Bluetooth is off, the method only tries to enable it and stays on this screen,
        // showing a toast if openBle reports false. It navigates to the connect page and finishes
        // only when Bluetooth is already on.
        if (!BleUtils.isBlueEnable()) {
            if (BleUtils.openBle(mContext).not()) {
                val str = mContext.getString(R.string.device_not_open_tip)
                ToastUtils.showToast(str)
            }
        } else {
            Navigator.start(mContext, "/devicePage/connect")
            finish()
        }
    }

    /**
     * 强制升级退回
     */
    override fun onBackPressed() {
        // The checks run in order: force mode shows the unbind dialog, OTA in progress shows only
        // a toast, and an active download asks before finishing. Only when none apply does the
        // default back action run.
        if (AppCommonTool.getInstance().isInForceOta) {
            LogUtils.i(TAG, "杰理强制升级 不准退出")
            promptUpgradeBackDialog()
            return
        }
        if (AppCommonTool.getInstance().isOtaIng) {
            LogUtils.w(TAG, "OTA中 不准退出")
            ToastUtils.showToast(getString(R.string.device_update_tips))
            return
        }
        if (isDownload) {
            LogUtils.i(TAG, "下载资源中，不让退出。")
            forceFinishDialog()
            return
        }
        super.onBackPressed()
    }

    /**
     * 修改强制升级状态并删除设备
     */
    private fun modifyStatusAndDeleteDevice(){
        //作用 更新成功后 再 断开连接
        if (AppCommonTool.getInstance().isInForceOta) {
            // The loading dialog shown here is dismissed by promptForceUpgradeCompleteDialog. The
            // flag is cleared first so onBackPressed stops blocking the exit.
            showLoading()
            AppCommonTool.getInstance().isInForceOta = false
            //已经使用杰理认证的设备
            val mac = currentDevice.macAddr
            // unBindHandle always ends with the completion dialog, whatever the platform.
            unBindHandle(mac)
        }
    }

    /**
     * 解绑处理
     */
    private fun unBindHandle(mac: String) {
        //如果是杰理二代设备 需要解除认证
        if (DevicePlatformUtils.isJieli2) {
            //删除本地绑定设备
            DeviceDao.removeDevice(mac)
            //取消连接
            LefunSdk.disconnectDevice(mac)

            //清除蓝牙
            DeviceUtils.clearBle(mac)
            LefunSdk.disConnectJieli(mac)
            //删除设备后校验
            onDeleteDevice()
            //清楚标记
            AppCommonTool.getInstance().neglectFunc = false
        }
        // The completion dialog appears 1500 ms after the unbind calls.
        ThreadUtils.runOnUiThreadDelayed({
            //升级完成提示
            promptForceUpgradeCompleteDialog()
        }, 1500)
    }

    private fun promptUpgradeBackDialog() {
        val title: String = mContext.getString(R.string.confirm_dilaog_title)
        val content: String = getString(R.string.device_ota_force_tip_2)
        val cancelStr: String = mContext.getString(R.string.cancel)
        val confirmStr: String = mContext.getString(R.string.confirm)
        val basicDialog = BasicDialog(
            mContext,
            title,
            content,
            cancelStr,
            confirmStr
        )
        basicDialog.setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
            //确定
            override fun onRight() {
                // Confirming runs the same unbind path as a successful forced update, ending in
                // the completion dialog. Cancel keeps the user on the screen.
                modifyStatusAndDeleteDevice()
            }
        })
        basicDialog.setGravityFunc(Gravity.CENTER)
        basicDialog.show()
    }

    private fun promptForceUpgradeCompleteDialog() {
        dismissLoading()
        val title: String = mContext.getString(R.string.confirm_dilaog_title)
        val content: String = getString(R.string.device_ota_force_tip_4)
        val confirmStr: String = mContext.getString(R.string.confirm)
        val basicDialog = BasicDialog(
            mContext,
            title,
            content,
            confirmStr
        )
        basicDialog.setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
            //确定
            override fun onRight() {
                // Confirming closes the screen; this is the only exit offered after a forced
                // update.
                finish()
            }
        })
        basicDialog.setGravityFunc(Gravity.CENTER)
        basicDialog.setIsBack(true)
        basicDialog.show()
    }

    private fun forceFinishDialog() {
        val title: String = mContext.getString(R.string.confirm_dilaog_title)
        val content: String = getString(R.string.device_ota_is_download)
        val cancelStr: String = getString(R.string.cancel)
        val confirmStr: String = getString(R.string.btn_confirm)
        val basicDialog = BasicDialog(
            mContext,
            title,
            content,
            cancelStr,
            confirmStr
        )
        basicDialog.setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
            //确定
            override fun onRight() {
                // Confirming finishes the activity mid-download, and onDestroy then resets
                // isDownload.
                finish()
            }
        })
        basicDialog.setGravityFunc(Gravity.CENTER)
        basicDialog.show()
    }

    private fun onDeleteDevice() {
        val listDevice: List<DeviceModel?> = DeviceDao.getDeviceList()
        // After an unbind, the last-device MAC points to the first remaining device, or is cleared
        // when none remain. The !! assumes that first entry is not null.
        if (CollectionUtils.isEmpty(listDevice)) {
            DeviceDao.clearLastMac()
        } else {
            DeviceDao.saveLastDeviceMac(listDevice[0]!!.macAddr)
        }
    }
    /**
     * Adds the shared LoadingDialog on top of the base behaviour, so every showLoading needs a
     * matching dismissLoading to remove it.
     */
    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }

}
