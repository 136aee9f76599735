/*
 * Shows the devices stored in DeviceDao and lets the user connect to one, open its details, or
 * unbind it, keeping the list current as connection state changes. The list is reloaded from
 * DeviceDao when the views are set up, on every resume, on each device-state event from the SDK,
 * and after an unbind. Each reload moves the device being connected, or else the last-used device,
 * to the top. Unbinding takes two steps: deleteDevice asks for confirmation and starts the view
 * model's request, then the observer in addObserve turns the result code into local cleanup or a
 * toast.
 */
package com.evdeno.feature.device

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.tools.RequestPermissionHelper
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.device.adapter.DeviceListAdapter
import com.evdeno.feature.device.connect.DeviceConnectActivity
import com.evdeno.feature.device.databinding.ActivityDeviceListBinding
import com.evdeno.feature.device.viewmodel.DeviceListViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.utils.BleUtils
import com.evdeno.lefun.sdk.device.work.utils.DeviceUtils
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import java.util.Collections

class DeviceListActivity : BaseActivity<DeviceListViewModel, ActivityDeviceListBinding>() {
    private lateinit var mSdk: LefunSdk

    private val mListAdapter: DeviceListAdapter by lazy {
        DeviceListAdapter(object : DeviceListAdapter.OnMineDeviceAdapterCallBack {
            override fun onClickConnect(item: DeviceModel) {
                connectDevice(item.macAddr)
            }

            override fun removeDevice(item: DeviceModel) {
                // The model is re-read from DeviceDao by MAC, and if no stored device matches, no
                // dialog is shown.
                val deviceModel = DeviceDao.getDevice(item.macAddr)
                deviceModel?.let { deleteDevice(it) }
            }

            override fun onClickItem(item: DeviceModel) {
                val bundle = Bundle()
                bundle.putString("device_mac", item.macAddr)
                Navigator.start(mContext, DeviceInfoActivity::class.java, bundle)
            }
        })
    }

    override fun initData() {
        super.initData()
        mSdk = LefunSdk
        // Only device-state events are requested; the unregister in onDestroy is the matching
        // removal. mCallback is a property initialised at construction, so it is already set when
        // initData runs.
        mSdk.registerDeviceListener(mCallback, EventType.TYPE_DEVICE_STATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        mSdk.unRegisterDeviceListener(mCallback)
    }

    /**
     * 观察解绑结果
     */
    override fun addObserve() {
        super.addObserve()
        // first is the result code and second is the MAC. Code 200 unbinds locally. Code 404
        // unbinds locally only when the stored device's bindConnectStatus is the string "0", and
        // otherwise shows a toast. Any other code shows the message from ResponseErrorMsg.
        mViewModel.unBindingDeviceResult.observe(this) {
            if (it.first != 200) {
                if (it.first == 404) {
                    val deviceModel = DeviceDao.getDevice(it.second)
                    if (deviceModel?.bindConnectStatus == 0.toString()) {
                        unBindHandle(it.second)
                    } else {
                        val toast = getString(R.string.device_toast_unbind_msg)
                        ToastUtils.showToast(toast)
                    }
                } else {
                    ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first, it.second))
                }
            } else {
                unBindHandle(it.second)
            }
        }

    }

    /**
     * 初始化视图
     */
    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack {
            finish()
        }
        mBinding.rvDeviceList.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvDeviceList.adapter = mListAdapter
        setDevice(DeviceDao.getDeviceList())
        mBinding.btnAddDevice.setOnClickListener {
            Navigator.start(mContext, DeviceConnectActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up changes made while another screen, such as the connect or info
        // page, was on top.
        setDevice(DeviceDao.getDeviceList())
    }

    //解绑后页面数据处理
    private fun onDeleteDevice() {
        // The first remaining device becomes the last-used MAC, or the MAC is cleared when none
        // remain. For example, removing A from [A, B] leaves [B], so B is saved.
        val devices = DeviceDao.getDeviceList()
        if (CollectionUtils.isEmpty(devices)) {
            DeviceDao.clearLastMac()
        } else {
            DeviceDao.saveLastDeviceMac(devices[0].macAddr)
        }
        setDevice(devices)

    }


    /**
     * 弹出解绑确认框
     */
    fun deleteDevice(deviceModel: DeviceModel?) {
        if (deviceModel == null)
            return
        val dialog = CommonBottomTipDialog(
            mContext,
            getString(R.string.dialog_jiechupeidui),
            getString(R.string.dialog_tip5),
            arrayOf(getString(R.string.cancel), getString(R.string.btn_confirm))
        )
        dialog.setCallBack {
            // The unbind result comes back asynchronously through unBindingDeviceResult, not here.
            mViewModel.startUnBind(deviceModel)
        }
        dialog.show()


    }


    /**
     * 连接设备
     */
    fun connectDevice(mac: String) {
        // The checks run in order: BLE support, then already connected (silent no-op), then the
        // runtime permission, then whether the adapter is on.
        if (!BleUtils.isSupportBle(mContext)) {
            val toast = getString(R.string.message_tip14)
            ToastUtils.showToast(toast)
            return
        }
        if (mSdk.isConnected(mac)) {
            return
        }
        RequestPermissionHelper.requestBluetoothPermission(object : BaseCallback<Boolean?>() {
            override fun callback(code: Int, t: Boolean?) {
                if (t == true) {
                    if (!BleUtils.isBlueEnable()) {
                        //如果开启失败就提示
                        if (!BleUtils.openBle(mContext)) {
                            val toast = mContext.getString(R.string.device_not_open_tip)
                            ToastUtils.showToast(toast)
                        }
                        // This returns even when openBle succeeds, so the user has to tap connect
                        // again once Bluetooth is on.
                        return
                    }
                    mSdk.connectDevice(mac)
                } else {
                    showDeniedPermissionTip(
                        getString(R.string.permission_access_request),
                        mContext.getString(R.string.permission_ble_tip)
                    )
                }
            }
        })
    }

    private fun showDeniedPermissionTip(title: String, content: String) {
        val dialog = CommonBottomPermissionsTipDialog(
            mContext,
            title, content,
            arrayOf(getString(R.string.cancel), getString(R.string.sport_permission_go_to))
        )
        dialog.setCallBack {
            // 打开权限设置页面
            AppUtils.launchAppDetailsSettings()
        }
        dialog.show()
    }

    /**
     * 设置设备数据--首次和连接状态改变后刷新
     */
    private fun setDevice(deviceModelList: List<DeviceModel>) {
        //如果有正在连接的设备放在首位，其次是最后的连接设备
        val connectingMac = mSdk.getConnectingMac()
        // A connecting MAC takes precedence over the stored last-device MAC.
        val priorityMac = if (TextUtils.isEmpty(connectingMac)) DeviceDao.getLastDeviceMac() else connectingMac
        //排序
        sortList(priorityMac, deviceModelList)
        LogUtils.i(TAG, "设备条目数 ${deviceModelList.size}")
        mListAdapter.setList(deviceModelList)
    }

    /**
     * Swaps the first device whose macAddr matches into index 0 in place, so the caller's list is
     * reordered before it reaches the adapter. The displaced head moves to the match's old index.
     * For example, [A, B, C] with C becomes [C, B, A]. An empty MAC or no match leaves the order
     * unchanged.
     */
    private fun sortList(priorityMac: String?, deviceModelList: List<DeviceModel>) {
        if (TextUtils.isEmpty(priorityMac)) return
        var firstItem: DeviceModel? = null
        for (deviceModel in deviceModelList) {
            if (deviceModel.macAddr == priorityMac) {
                firstItem = deviceModel
                break
            }
        }
        firstItem?.let {
            Collections.swap(deviceModelList, deviceModelList.indexOf(it), 0)
        }

    }

    private fun unBindHandle(mac: String) {
        // Cleanup runs in order: remove the record, disconnect, clear BLE state, refresh the list
        // and last MAC, reset the neglect flag, then toast. An exception skips the remaining steps
        // and is only logged, with no toast.
        try {
            DeviceDao.removeDevice(mac)
            mSdk.disconnectDevice(mac)
            DeviceUtils.clearBle(mac)
            onDeleteDevice()
            AppCommonTool.getInstance().setNeglectFunc(false)
            ToastUtils.showToast(StringUtils().getString(R.string.device_home_unbind_success))
        } catch (e: Exception) {
            LogUtils.e(TAG, "解绑异常 ${e.message}")
        }
    }

    private val mCallback = OnEventListener { type: EventType, code: Int, data: Any? ->
        //设备状态变化时刷新页面
        if (type == EventType.TYPE_DEVICE_STATE) {
            setDevice(DeviceDao.getDeviceList())
        }
    }
}
