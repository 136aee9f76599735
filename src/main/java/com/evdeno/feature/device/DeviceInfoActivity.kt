/*
 * Shows one paired watch's detail screen for the address passed in the "device_mac" intent extra,
 * and keeps it in step with device events from LefunSdk. initData registers mCallback and loads
 * the stored DeviceModel and settings; initViews then wires listeners and draws the first
 * connection state; onDestroy unregisters the listener. Connection changes go to one of three UI
 * methods (disconnected, connecting, connected), each of which sets connectStatus and refreshes
 * the info panel. Only the connected path loads steps, dials and battery. Unbinding, step totals
 * and renaming are sent to DeviceInfoViewModel, and their results come back through the LiveData
 * observers set up in addObserve.
 */
package com.evdeno.feature.device

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.device.dial.DialResponse.DialViewVo
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.DialUtils
import com.evdeno.common.utils.NumUtils
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.common.utils.UserDataCalculate
import com.evdeno.component.Navigator
import com.evdeno.component.module.health.StepHelp
import com.evdeno.component.module.temp.OldNet
import com.evdeno.component.module.user.LogoutUtil
import com.evdeno.component.tools.RequestPermissionHelper
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.ComEditDialog
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.DialogHelper
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.device.adapter.DeviceHomeDialAdapter
import com.evdeno.feature.device.databinding.ActivityDeviceInfoBinding
import com.evdeno.feature.device.dial.DialInfoDetailActivity
import com.evdeno.feature.device.dial.DialNewMarketActivity
import com.evdeno.feature.device.viewmodel.DeviceInfoViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.utils.BleUtils
import com.evdeno.lefun.sdk.device.work.utils.DeviceUtils
import com.evdeno.lefun.sdk.other.enums.WristbandMeasureEnum
import com.evdeno.lefun.sdk.other.model.WristbandStepTotal
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * 设备信息页面
 */
class DeviceInfoActivity : BaseActivity<DeviceInfoViewModel, ActivityDeviceInfoBinding>() {
    /**
     * Stored record for mMac, read in initData. It may be null when DeviceDao has no record. It is
     * replaced after a successful rename and when instance state is restored.
     */
    private var deviceModel: DeviceModel? = null
    /**
     * Device address from the intent, or an empty string when the extra is absent. Lookups,
     * battery reads, step queries and SDK calls on this screen all use it, so initData must set it
     * before initViews runs.
     */
    private lateinit var mMac: String
    /**
     * Becomes true only in connectedStatus, after its current-device check passes. The all-dials
     * click handler reads it, and setDialList hands it to the adapter.
     */
    private var connectStatus: Boolean = false
    /**
     * Holds the full list from the last dial load, or the placeholder list. Item clicks index into
     * this list, while the adapter receives at most its first six entries in the same order.
     */
    private val mDialList: MutableList<DialViewVo> = ArrayList()
    private val mDialAdapter = DeviceHomeDialAdapter()
    /**
     * Settings for mMac. They are reloaded whenever the SDK reports a log-switch event.
     */
    private var deviceSettingModel: DeviceSettingsModel? = null
    /**
     * Frame animation taken from the connecting image's background. It is started in
     * connectingStatus and stopped in the other two state methods.
     */
    private lateinit var ivDeviceConnecting: AnimationDrawable
    /**
     * Name accepted by the rename dialog. It is kept until the view model reports the result, so
     * that the observer can store it and send it to the device.
     */
    private var mDeviceUpdateName: String? = null

    override fun initData() {
        super.initData()
        // Subscribes to state, log-switch and health events for the life of the activity; the
        // matching unregister call is in onDestroy.
        LefunSdk.registerDeviceListener(mCallback, EventType.TYPE_DEVICE_STATE, EventType.TYPE_DEVICE_SWITCH_LOGCAT, EventType.TYPE_DEVICE_HEALTH_DATA)
        //获取mac
        mMac = intent.getStringExtra("device_mac") ?: ""
        // Both lookups use the possibly empty mMac; a missing record leaves deviceModel null, and
        // the later UI code handles that through safe calls.
        deviceModel = DeviceDao.getDevice(mMac)
        deviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(mMac)
    }

    override fun initViews() {
        super.initViews()
        // Listeners are attached before the first state is drawn.
        initListener()
        mBinding.titleBar.tvTitle.text = deviceModel?.devName
        mBinding.rvDial.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.rvDial.adapter = mDialAdapter
        // The cast needs the layout to give this view an AnimationDrawable background. It must run
        // before getDeviceConnectStatusUI, because every state method calls start or stop on it.
        ivDeviceConnecting = mBinding.ivDeviceConnecting.background as AnimationDrawable
        // With an empty preview (or no model at all), a bundled image is chosen by scrShape: "2"
        // gives round, "3" gives ring, and any other value, null included, gives square. Otherwise
        // the preview string is passed to ImageUtil.
        val imgUrl = if (TextUtils.isEmpty(deviceModel?.preview)) {
            when (deviceModel?.scrShape) {
                "2" -> R.mipmap.img_paired_round // 圆表
                "3" -> R.mipmap.img_paired_ring   // 环表
                else -> R.mipmap.img_paired_square // 方表
            }
        } else {
            // This branch is reached only when isEmpty returned false, which rules out both a null
            // model and a null preview.
            deviceModel!!.preview
        }
        ImageUtil.load(mContext, mBinding.ivScreenType, imgUrl)
        // Reads the SDK's present state directly instead of waiting for the next state event.
        getDeviceConnectStatusUI()
        deviceDialHelper()
        switchLogcat()
    }

    private val mCallback = object : OnEventListener {
        // Runs for each registered event type. The UI methods it calls touch mBinding and the
        // animation directly.
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_STATE -> {
                    // 2 连接中，3 已连接
                    when (code) {
                        2 -> {
                            connectingStatus()
                        }
                        3 -> {
                            connectedStatus()
                        }
                        else -> {
                            disConnectStatus()
                        }
                    }
                }
                // 日志透传
                EventType.TYPE_DEVICE_SWITCH_LOGCAT -> {
                    // The new switch value is read back from DeviceSettingsMgr, not from the event
                    // data. A null settings model is reported with the failure toast.
                    deviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(mMac)
                    deviceSettingModel?.let {
                        if (it.isSwitchLogcat) {
                            ToastUtils.showToast("开启日志透传")
                        } else {
                            ToastUtils.showToast("关闭日志透传")
                        }
                    } ?: run {
                        ToastUtils.showToast("开启失败")
                    }
                }
                // 健康数据监听
                EventType.TYPE_DEVICE_HEALTH_DATA -> {
                    // Only the real-time step code is handled here. Its data is cast to
                    // WristbandStepTotal, so any other payload type would throw
                    // ClassCastException.
                    if (code == WristbandMeasureEnum.REAL_TIME_STEPS.value) { //实时步数
                        changeStepNumber(data as WristbandStepTotal)
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this call the SDK would keep a reference to this activity's callback after it is
        // destroyed.
        LefunSdk.unRegisterDeviceListener(mCallback)
    }

    /**
     * 获取蓝牙连接状态
     */
    private fun getDeviceConnectStatusUI() {
        // The connected check comes first. Next, state code 2 is treated as connecting, and every
        // other state is drawn as disconnected. This uses the SDK-wide check, but connectedStatus
        // still compares the address.
        if (LefunSdk.isConnected()) {
            connectedStatus()
        } else {
            if (LefunSdk.getDeviceState() == 2) {
                connectingStatus()
            } else {
                disConnectStatus()
            }
        }
    }

    /**
     * 表盘点击
     */
    private fun deviceDialHelper() {
        // position indexes mDialList, not the trimmed list given to the adapter. The two agree
        // because the adapter holds the first six entries in order.
        mDialAdapter.setOnItemClickListener { _, _, position ->
            val dialModel: DialViewVo = mDialList[position]
            LogUtils.i(TAG, "点击表盘 " + GsonUtils.toJson(dialModel))
            openDial(dialModel)
        }
    }

    private fun openDial(dialModel: DialViewVo?) {
        // The network check applies to both the detail path and the market path.
        if (!NetworkUtils.isConnected()) {
            DialogHelper().noNetDialog(mContext)
            return
        }
        // A non-null model opens its detail page; null (used by the all-dials button) opens the
        // market list.
        if (dialModel != null) { //详情
            val bject = Bundle()
            bject.putString("dialId", dialModel.dialId)
            bject.putInt("type", 1)

            val map = HashMap<String, Any>()
            // The event map has a single entry, keyed by the dial's id with the value 1.
            map[dialModel.dialId] = 1
            UmengEventUtils.eventUmObject("Dial-total", map)
            Navigator.start(this, DialInfoDetailActivity::class.java, bject)
        } else { //列表
            Navigator.start(this, DialNewMarketActivity::class.java)
        }
    }


    private fun setDialList(data: MutableList<DialViewVo>?) {
        // Contents are replaced, not appended. Null or empty input gives three placeholders. For
        // example, 10 dials leave 10 in mDialList, and take(6) hands 6 to the adapter.
        mDialList.clear()
        //无数据
        if (CollectionUtils.isEmpty(data)) {
            mDialList.addAll(getDefList())
        } else {
            mDialList.addAll(data!!)
        }
        // The adapter receives the current connection flag before the new list is set.
        mDialAdapter.setHasConnectDevice(connectStatus)
        val dataList: List<DialViewVo> = mDialList.take(6)
        LogUtils.i(TAG, "截取最大表盘 条目数 " + dataList.size)
        mDialAdapter.setList(dataList)
    }

    /**
     * 默认数据
     */
    private fun getDefList(): List<DialViewVo> {
        val list: MutableList<DialViewVo> = ArrayList()
        // The range 0..2 is inclusive, so three placeholders are built, each with empty strings,
        // -1 in its int fields and 0.0 in its double fields.
        for (index in 0..2) {
            list.add(
                DialViewVo(
                    "",
                    "",
                    "",
                    -1,
                    -1,
                    -1,
                    "",
                    "",
                    0.0,
                    0.0,
                    "",
                )
            )
        }
        return list
    }

    private fun initListener() {
        mBinding.titleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            // The device is read again from DeviceDao rather than from the deviceModel field. If
            // the record is gone, the menu does nothing.
            override fun onClickMenu() {
                super.onClickMenu()
                DeviceDao.getDevice(mMac)?.let {
                    deleteDevice(it)
                }
            }
        })
        mBinding.tvTotalDial.setOnClickListener {
            // The dial market opens only while connectStatus is true.
            if (!connectStatus) {
                ToastUtils.showToast(getString(R.string.strId_not_conn))
            } else {
                openDial(null)
            }
        }
        mBinding.tvBluetoothRe.setOnClickListener { //是否断开 当前连接设备
            // The switch dialog appears only when some device is connected and this address has a
            // stored record. Its text pairs the current device's name with this one's. In every
            // other case the app connects directly.
            if (LefunSdk.isConnected() && DeviceDao.getDevice(mMac) != null) {
                val oldName = DeviceDao.getCurrentDevice().devName
                val newName = DeviceDao.getDevice(mMac)?.devName ?: ""
                //跳出对话框
                switchDeviceConnectDialog(oldName, newName, mMac)
            } else { //直接连接
                connectDevice(mMac)
            }
        }
        mBinding.devInfo.llEditDeviceName.setOnClickListener {
            showDeviceNameDialog()
        }
    }

    /**
     * 解绑设备操作
     */
    fun deleteDevice(deviceModel: DeviceModel?) {
        // Only the confirm action starts unbinding. The outcome arrives later through
        // unBindingDeviceResult in addObserve.
        if (deviceModel == null) {
            return
        }
        val dialog = CommonBottomTipDialog(
            mContext,
            getString(R.string.dialog_jiechupeidui),
            getString(R.string.dialog_tip5), arrayOf(
                getString(R.string.cancel),
                getString(R.string.btn_confirm)
            )
        )
        dialog.setCallBack {
            mViewModel.startUnBind(deviceModel)
        }
        dialog.show()
    }

    /**
     * 连接设备
     */
    private fun connectDevice(mac: String) {
        // Devices without BLE support stop here with a toast.
        if (!BleUtils.isSupportBle(mContext)) {
            ToastUtils.showToast(getString(R.string.message_tip14))
            return
        }
        //未连接，请求连接
        if (!LefunSdk.isConnected(mac)) {
            // Nothing happens when this address is already connected. When permission is granted
            // and Bluetooth is on, it connects. When Bluetooth is off, it asks to enable it and
            // shows a toast if openBle returns false. When permission is denied, the settings
            // prompt is shown.
            RequestPermissionHelper.requestBluetoothPermission(object : BaseCallback<Boolean?>() {
                override fun callback(code: Int, t: Boolean?) {
                    if (t == true) { //已授权
                        if (BleUtils.isBlueEnable()) {
                            LefunSdk.connectDevice(mac)
                        } else { //打开蓝牙
                            if (!BleUtils.openBle(mContext)) { //已拒绝，需要手动打开
                                ToastUtils.showToast(mContext.getString(R.string.device_not_open_tip))
                            }
                        }
                    } else { //拒绝
                        showDeniedPermissionTip(
                            getString(R.string.permission_access_request),
                            mContext.getString(R.string.permission_ble_tip)
                        )
                    }
                }
            })
        }
    }

    /**
     * 显示禁止后提示
     */
    private fun showDeniedPermissionTip(title: String, content: String) {
        val dialog = CommonBottomPermissionsTipDialog(
            mContext,
            title,
            content,
            arrayOf(getString(R.string.cancel), getString(R.string.sport_permission_go_to))
        )
        // Confirming opens this app's details page in system settings, where the permission can be
        // granted by hand.
        dialog.setCallBack {
            AppUtils.launchAppDetailsSettings()
        }
        dialog.show()
    }


    private fun onDeleteDevice() {
        // Must run after DeviceDao.removeDevice, so that the removed device cannot be chosen. The
        // first remaining device becomes the last-used address, and an empty list clears it.
        val deviceList = DeviceDao.getDeviceList()
        if (CollectionUtils.isEmpty(deviceList)) {
            DeviceDao.clearLastMac()
        } else { //绑定列表不为空的时候同步最近绑定的设备mac
            DeviceDao.saveLastDeviceMac(deviceList[0].macAddr)
        }
    }

    /**
     * Disconnected state: battery, data and dial list are hidden, the reconnect button is shown,
     * and renaming is disabled through deviceInfoDetails(false).
     */
    fun disConnectStatus() {
        LogUtils.i(TAG, "disConnectStatus")
        mBinding.ivBluetoothStatus.setImageResource(R.mipmap.ico_device_ble_unconnect)
        mBinding.tvBluetoothStatus.text = getString(R.string.device_disconnect)
        mBinding.tvBluetoothStatus.setTextColor(getColor(R.color.color_B0B0B8))
        //电量
        mBinding.llDeviceElectricity.visibility = View.GONE
        mBinding.ivDeviceConnecting.visibility = View.GONE
        //数据汇总
        mBinding.llDeviceData.visibility = View.GONE
        //表盘
        mBinding.ivNoDeviceBg.visibility = View.VISIBLE
        mBinding.rvDial.visibility = View.GONE
        mBinding.tvBluetoothRe.visibility = View.VISIBLE
        ivDeviceConnecting.stop()
        connectStatus = false
        deviceInfoDetails(false)
    }

    /**
     * Same as the disconnected state except that the reconnect button is hidden and the connecting
     * animation is shown and started.
     */
    fun connectingStatus() {
        LogUtils.i(TAG, "connectingStatus")
        mBinding.ivBluetoothStatus.setImageResource(R.mipmap.ico_device_ble_unconnect)
        mBinding.tvBluetoothStatus.text = getString(R.string.connecting)
        mBinding.tvBluetoothStatus.setTextColor(getColor(R.color.color_B0B0B8))
        //电量
        mBinding.llDeviceElectricity.visibility = View.GONE
        //重新连接按钮
        mBinding.tvBluetoothRe.visibility = View.GONE
        //数据汇总
        mBinding.llDeviceData.visibility = View.GONE
        //表盘
        mBinding.ivNoDeviceBg.visibility = View.VISIBLE
        mBinding.rvDial.visibility = View.GONE
        mBinding.ivDeviceConnecting.visibility = View.VISIBLE
        ivDeviceConnecting.start()
        connectStatus = false
        deviceInfoDetails(false)
    }

    fun connectedStatus() {
        LogUtils.i(TAG, "connectedStatus")
        // A connected event is honoured only when mMac is the current device's address; any other
        // device is drawn as disconnected here.
        if (mMac != DeviceDao.currentDeviceMac) {
            LogUtils.i(TAG, "设备不一致，不展示成功")
            disConnectStatus()
            return
        }
        mBinding.ivBluetoothStatus.setImageResource(R.mipmap.ico_device_ble_connected)
        mBinding.tvBluetoothStatus.text = getString(R.string.connected)
        mBinding.tvBluetoothStatus.setTextColor(getColor(R.color.colorMainTitle))
        //电量
        mBinding.llDeviceElectricity.visibility = View.VISIBLE
        //重新连接按钮
        mBinding.tvBluetoothRe.visibility = View.GONE
        mBinding.ivDeviceConnecting.visibility = View.GONE
        //没有设备
        mBinding.ivNoDeviceBg.visibility = View.GONE
        mBinding.llDeviceData.visibility = View.VISIBLE
        mBinding.rvDial.visibility = View.VISIBLE
        mBinding.tvCalorieUnit.text =
            String.format(Locale.getDefault(), getString(R.string.device_connect_calorie), getString(R.string.unit_kcal))
        mBinding.tvDistanceUnit.text =
            String.format(Locale.getDefault(), getString(R.string.device_connect_distance), getString(R.string.unit_distance_km))
        //停止动画
        ivDeviceConnecting.stop()
        // Set before showDialContent, so that setDialList gives the adapter true.
        connectStatus = true
        deviceInfoDetails(true)
        getDbStep()
        showDialContent()
        deviceElectricity()
        //获取运动步数
        LefunSdk.getTotalSport(0)
    }

    private fun deviceElectricity() {
        // A battery value of -1 is shown as "10%" text when the percentage is enabled, and it also
        // falls in the lowest icon bucket.
        val battery = NumUtils.getBatteryKey(mMac)
        val isShowBattery = NumUtils.isShowBatteryPercentage(mMac)
        if (isShowBattery) {
            mBinding.tvBattery.text = if (battery == -1) "10%" else "${battery}%"
        }
        when {
            // The first bucket whose upper bound is at least the battery level wins. For example,
            // 35 picks the 40 icon, 90 picks 90, 91 or more picks 100, and -1 or 0 picks 10.
            battery <= 10 -> {
                mBinding.ivBattery.setImageResource(R.mipmap.ico_device_bat_10)
            }

            battery <= 20 -> {
                mBinding.ivBattery.setImageResource(R.mipmap.ico_device_bat_20)
            }

            battery <= 30 -> {
                mBinding.ivBattery.setImageResource(R.mipmap.ico_device_bat_30)
            }

            battery <= 40 -> {
                mBinding.ivBattery.setImageResource(R.mipmap.ico_device_bat_40)
            }

            battery <= 50 -> {
                mBinding.ivBattery.setImageResource(R.mipmap.ico_device_bat_50)
            }

            battery <= 60 -> {
                mBinding.ivBattery.setImageResource(R.mipmap.ico_device_bat_60)
            }

            battery <= 70 -> {
                mBinding.ivBattery.setImageResource(R.mipmap.ico_device_bat_70)
            }

            battery <= 80 -> {
                mBinding.ivBattery.setImageResource(R.mipmap.ico_device_bat_80)
            }

            battery <= 90 -> {
                mBinding.ivBattery.setImageResource(R.mipmap.ico_device_bat_90)
            }

            else -> {
                mBinding.ivBattery.setImageResource(R.mipmap.ico_device_bat_100)
            }
        }
    }

    /**
     * Fills the name and address and sets each optional row's text. The rename control is enabled
     * only when DeviceDao.isUpdateBleName() is true and isShow is true; the state methods pass
     * false for disconnected and connecting.
     */
    private fun deviceInfoDetails(isShow: Boolean) {
        mBinding.devInfo.tvDeviceName.text = deviceModel?.devName
        mBinding.devInfo.llDeviceSn.visibility = View.GONE
        mBinding.devInfo.tvDeviceMac.text = deviceModel?.macAddr
        if (TextUtils.isEmpty(deviceModel?.vendorNumberString)) {
            mBinding.devInfo.llDeviceVendor.visibility = View.GONE
        } else {
            mBinding.devInfo.tvDeviceVendor.text = deviceModel?.vendorNumberString
        }
        if (deviceModel?.devId == null) {
            mBinding.devInfo.llDeviceUniqueId.visibility = View.GONE
        } else {
            mBinding.devInfo.tvDeviceUniqueId.text = deviceModel?.devId.toString()
        }
        if (TextUtils.isEmpty(deviceModel?.internalNumberAscii)) {
            mBinding.devInfo.llDeviceMotherModel.visibility = View.GONE
        } else {
            mBinding.devInfo.tvDeviceMotherModel.text = deviceModel?.internalNumberAscii
        }
        if (TextUtils.isEmpty(deviceModel?.seriesCode)) {
            mBinding.devInfo.llDeviceSeriesCode.visibility = View.GONE
        } else {
            mBinding.devInfo.tvDeviceSeriesCode.text = deviceModel?.seriesCode
        }
        if (TextUtils.isEmpty(deviceModel?.firmwareVersion)) {
            mBinding.devInfo.llDeviceSoftwareVersion.visibility = View.GONE
        } else {
            mBinding.devInfo.tvDeviceSoftwareVersion.text = deviceModel?.firmwareVersion
        }
        if (TextUtils.isEmpty(deviceModel?.hardwareVersion)) {
            mBinding.devInfo.llDeviceHardwareVersion.visibility = View.GONE
        } else {
            mBinding.devInfo.tvDeviceHardwareVersion.text = deviceModel?.hardwareVersion
        }
        if (DeviceDao.isUpdateBleName() && isShow) {
            mBinding.devInfo.ivEditName.visibility = View.VISIBLE
            mBinding.devInfo.llEditDeviceName.isEnabled = true
        } else {
            mBinding.devInfo.ivEditName.visibility = View.GONE
            mBinding.devInfo.llEditDeviceName.isEnabled = false
        }
        // 详情项均隐藏
        mBinding.devInfo.llDeviceVendor.visibility = View.GONE
        mBinding.devInfo.llDeviceUniqueId.visibility = View.GONE
        mBinding.devInfo.llDeviceMotherModel.visibility = View.GONE
        mBinding.devInfo.llDeviceSeriesCode.visibility = View.GONE
        mBinding.devInfo.llDeviceSoftwareVersion.visibility = View.GONE
        mBinding.devInfo.llDeviceHardwareVersion.visibility = View.GONE
    }

    override fun addObserve() {
        super.addObserve()
        // The pair carries a result code and the device address. 200 removes the device locally.
        // 404 removes it only when the stored bindConnectStatus is "0", and otherwise shows the
        // unbind toast. Any other code shows the mapped error message.
        mViewModel.unBindingDeviceResult.observe(this) { (first, second) ->
            if (first == 200) {
                unBindHandle(second)
            } else if (first == 404) {
                val device = DeviceDao.getDevice(second)
                if (device?.bindConnectStatus == "0") { //本地有绑定状态，但是服务器返回不存在
                    unBindHandle(second)
                } else {
                    ToastUtils.showToast(getString(R.string.device_toast_unbind_msg))
                }
            } else {
                ToastUtils.showToast(
                    ResponseErrorMsg.getErrorMsg(
                        first!!,
                        second!!
                    )
                )
            }
        }
        //步数数据填充
        mViewModel.stepAllNumber.observe(this) {
            // StepHelp returns steps in first, calories in second and distance in third. Distance
            // is divided by 1000 and given two decimals, so 2500 shows as 2.50, with the default
            // locale's decimal separator.
            val stepAllData = StepHelp.getStepAllData(it)
            mBinding.tvStep.text = "${stepAllData.first.toInt()}"
            mBinding.tvDistance.text = String.format(Locale.getDefault(), "%.2f", (stepAllData.third.toFloat() / 1000))
            mBinding.tvKcal.text = "${stepAllData.second.toInt()}"
        }
        mViewModel.updateDeviceNameResult.observe(this) {
            // On success, the new name is written to the model and stored. The model is then
            // reloaded from DeviceDao, the title and panel are refreshed with renaming still
            // enabled, and finally the name is sent to the device.
            if (it) {
                ToastUtils.showToast(getString(R.string.update_success_tips))
                deviceModel?.devName = mDeviceUpdateName
                deviceModel?.let { deviceModel ->
                    DeviceDao.addDevice(deviceModel)
                }
                deviceModel = DeviceDao.getDevice(mMac)
                mBinding.titleBar.tvTitle.setText(deviceModel?.devName)
                deviceInfoDetails(true)
                LefunSdk.setDeviceBleName(mDeviceUpdateName!!)
            } else {
                ToastUtils.showToast(getString(R.string.update_failed_tips))
            }
        }
    }

    private fun unBindHandle(mac: String) {
        // The order matters: the stored record is removed first, then the device is disconnected
        // and cleared, and onDeleteDevice then picks the next last-used address from what remains.
        try {
            ToastUtils.showToast(StringUtils().getString(R.string.device_home_unbind_success))
            DeviceDao.removeDevice(mac)
            LefunSdk.disconnectDevice(mac)
            DeviceUtils.clearBle(mac)
            LefunSdk.disConnectJieli(mac)
            onDeleteDevice()
            AppCommonTool.getInstance().setNeglectFunc(false)
            // The screen closes 1000 ms later on the UI thread; if any step throws, it closes at
            // once.
            ThreadUtils.runOnUiThreadDelayed({ this@DeviceInfoActivity.finish() }, 1000)
        } catch (e: Exception) {
            finish()
        }
    }

    private fun switchDeviceConnectDialog(oldDevName: String?, newDevName: String?, newMac: String) {
        // Fills dialog_tip7 with the old and new device names. The dialog cannot be dismissed by
        // tapping outside, and confirming runs connectDevice for the new address.
        val string = String.format(
            Locale.getDefault(),
            mContext.getString(R.string.dialog_tip7),
            oldDevName,
            newDevName
        )
        val dialog = CommonBottomTipDialog(
            mContext,
            getString(R.string.confirm_dilaog_title),
            string, arrayOf(getString(R.string.cancel), getString(R.string.btn_confirm))
        )
        dialog.setImageVisible(View.GONE)
        dialog.setTvTipVisible(View.GONE)
        dialog.setCallBack {
            connectDevice(newMac)
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    // 更新步数
    private fun getDbStep() {
        // The result comes back through stepAllNumber in addObserve.
        mViewModel.getStepList(mMac)
    }


    /**
     * 表盘信息
     */
    private fun showDialContent() {
        // A null model does nothing. When DialUtils reports that no dials apply to this address,
        // the list and its title are hidden. A successful but empty load hides them too, and a
        // failed load shows three placeholders through setDialList(null).
        deviceModel?.let { it ->
            if (!DialUtils.isShowDial(it.macAddr)) {
                mBinding.rvDial.visibility = View.GONE
                mBinding.clDialTitle.visibility = View.GONE
                return@let
            }
            val oldNet = OldNet()
            oldNet.getDialList(it, "",
                object : OldNet.OnDialListCallback {
                    override fun onSuccess(dialList: MutableList<DialViewVo>?) {
                        if (dialList.isNullOrEmpty()) {
                            //无数据
                            mBinding.rvDial.visibility = View.GONE
                            mBinding.clDialTitle.visibility = View.GONE
                        } else {
                            setDialList(dialList)
                        }
                    }

                    override fun onError() {
                        setDialList(null)
                    }
                })
        }
    }

    private fun showDeviceNameDialog() {
        val mName = deviceModel?.devName
        ComEditDialog(mContext, getString(R.string.device_name), mName, true) {
            // The checks run in order: this address must be connected, and the name must be
            // non-empty, not just blanks, and at most 28 bytes in UTF-8. For example, 28 ASCII
            // letters pass, and nine three-byte CJK characters (27 bytes) pass, but ten (30 bytes)
            // are rejected.
            if (!LefunSdk.isConnected(mMac)) {
                ToastUtils.showToast(getString(R.string.device_ota_force_tip_3))
                return@ComEditDialog
            }
            if (it.isNullOrEmpty()) {
                ToastUtils.showToast(getString(R.string.set_faild_tips))
                return@ComEditDialog
            }
            if (it.isNotBlank()){
                val bytes = it.toByteArray(StandardCharsets.UTF_8)
                //限制字节数 utf-8
                if (bytes.size > 28) {
                    ToastUtils.showToast(getString(R.string.set_device_ble_name_tip_2))
                    return@ComEditDialog
                }
            } else { //空格也不行
                ToastUtils.showToast(getString(R.string.set_device_ble_name_tip_1))
                return@ComEditDialog
            }
            // Stored before the request, because the updateDeviceNameResult observer reads it.
            mDeviceUpdateName = it
            val macAddr = deviceModel!!.macAddr
            mViewModel.updateDeviceName(it, macAddr)
        }.show()
    }

    override fun onRestoreInstanceState(outState: Bundle) {
        super.onRestoreInstanceState(outState)
        // Takes the model saved by onSaveInstanceState and redraws the title and the name row from
        // it.
        deviceModel = outState.getSerializable("deviceModel") as DeviceModel?
        mBinding.titleBar.tvTitle.text = deviceModel?.devName
        mBinding.devInfo.tvDeviceName.text = deviceModel?.devName
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtils.i(TAG, "onSaveInstanceState")
        // Saves the current model, including a name changed by a rename, so it can be restored
        // after recreation.
        outState.putSerializable("deviceModel", deviceModel)
    }

    override fun showLoading() {
        super.showLoading()
        // Pairs the base loading hooks with the shared LoadingDialog.
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }

    override fun tokenExpire() {
        super.tokenExpire()
        // Hands the session-expired case to LogoutUtil.
        LogoutUtil.tokenExpire(mContext)
    }

    /**
     * 日志上报开启状态
     */
    private fun switchLogcat() {
        // The row is hidden, but the switch still gets its initial state and listener. A null
        // settings model starts it unchecked.
        mBinding.clLogcatSwitch.visibility = View.GONE
        mBinding.switchMode.isChecked = deviceSettingModel?.isSwitchLogcat ?: false
        // Each toggle first asks for the media image permissions. If granted, 1 or 0 is sent to
        // the device. If denied, the switch is turned back off.
        mBinding.switchMode.setOnCheckedChangeListener { buttonView, isChecked ->
            val callback = object : PermissionsManager.Callback {
                override fun onGranted() {
                    LefunSdk.setLogcatSwitch(if (isChecked) 1 else 0)
                }

                override fun onDenied() {
                    mBinding.switchMode.isChecked = false
                    ToastUtils.showToast("拒绝权限 将无法保存日志内容")
                }
            }
            PermissionsManager.queryPermission(callback, *PermissionGroup.MEDIA_IMAGES_PERMISSIONS)
        }
    }

    private fun changeStepNumber(stepTotal: WristbandStepTotal) {
        LogUtils.i(TAG, "实时步数监听")
        // Distance is computed from steps and calories from distance, then shown in the same
        // format as the stepAllNumber observer: for example, 1234 becomes 1.23.
        mBinding.tvStep.text = stepTotal.stepTotal.toString()
        val distance = UserDataCalculate.getDistance(stepTotal.stepTotal)
        mBinding.tvDistance.text = String.format(Locale.getDefault(), "%.2f", distance.toFloat() / 1000)
        val calorie = UserDataCalculate.getCalorie(distance)
        mBinding.tvKcal.text = calorie.toString()
    }

}
