/*
 * Lists the connected watch's alarms from the locally saved device settings and lets the user open
 * one for editing or flip its on/off switch. Toggling is optimistic: the flag is flipped, saved
 * through DeviceSettingsMgr and shown at once, and then the alarm is sent with LefunSdk.setAlarm.
 * funcAlarmClockResult later either confirms the change or flips it back and saves again. The
 * settings model is loaded in initViews and reloaded after a successful edit, and refresh copies
 * its alarm list into dataList, the list the adapter was created with. The device listener is
 * registered in initData and removed in onDestroy.
 */
package com.evdeno.feature.device.func.alarm

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.ToastUtils
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityAlarmClockBinding
import com.evdeno.feature.device.viewmodel.FunctionSetViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.model.AlarmClockModel
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel
import java.io.Serializable

class AlarmClockActivity : BaseActivity<FunctionSetViewModel, ActivityAlarmClockBinding>() {

    /**
     * 用于存储闹钟数据
     */
    private var dataList: ArrayList<AlarmClockModel>? = null


    /**
     * 用于说明闹钟的适配器
     */
    private var adapter: AlarmClockAdapter? = null

    /**
     * Null when the device was not connected at start; refresh and saveCLockData then return
     * without doing anything.
     */
    private var mDeviceSettingModel: DeviceSettingsModel? = null

    /**
     * 已发送开关命令、等待设备结果的闹钟
     */
    private var mPendingSwitch: AlarmClockModel? = null

    override fun initData() {
        super.initData()
        mViewModel.mService.registerDeviceListener(
            mViewModel.mSetCallback,
            EventType.TYPE_DEVICE_FUNC_SETTING)
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mSetCallback)
    }

    override fun initViews() {
        super.initViews()
        if (mViewModel.mService.isConnected()) {
            mDeviceSettingModel =
                DeviceSettingsMgr.getDeviceSettingsModel(mViewModel.mService.getCurrentDeviceMac())
        } else {
            // 当前设置界面已经连接断开连接了，界面关闭
            val msg: String = getString(R.string.device_toast_device_no_connect)
            ToastUtils.showToast(msg)
            finish()
        }
        dataList = ArrayList<AlarmClockModel>()
        adapter = AlarmClockAdapter(dataList!!)
        mBinding.lvDatas.layoutManager = LinearLayoutManager(this)
        mBinding.lvDatas.adapter = adapter
        addListener()
        refresh()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.funcAlarmClockResult.observe(this) {
            if (it) {
                mPendingSwitch = null
                ToastUtils.showToast(R.string.set_success_tips)
            } else {
                mPendingSwitch?.let { p ->
                    p.switchFlag = !p.switchFlag
                    saveCLockData(p)
                    adapter?.setList(dataList)
                }
                mPendingSwitch = null
                ToastUtils.showToast(R.string.set_faild_tips)
            }
        }
    }


    private fun addListener() {
        mBinding.myTitleBar.setCallBack { finish() }
        // viewIndex 1 opens the editor and 2 toggles the switch; any other value is ignored.
        adapter!!.setOnClickListener { position: Int, viewIndex: Int ->
            // 判断设备是否已连接,未连接Toast提示
            if (!LefunSdk.isConnected(null)){
                ToastUtils.showToast(R.string.strId_not_conn)
                return@setOnClickListener
            }
            val item = dataList!![position]
            when (viewIndex) {
                1 -> {
                    val intent = Intent()
                    intent.setClass(mContext, AlarmClockEditActivity::class.java)
                    intent.putExtra("ALARM", item as Serializable)
                    startClockEditResult.launch(intent)
                }
                2 -> {
                    // The flag is flipped and saved before the device answers. mPendingSwitch
                    // keeps the one alarm to restore if the result is a failure, and a second
                    // toggle before an answer replaces it.
                    item.switchFlag = !item.switchFlag
                    saveCLockData(item)
                    adapter!!.setList(dataList)
                    mPendingSwitch = item
                    switchAlarm(item)
                }
            }
        }
    }

    private val startClockEditResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            mDeviceSettingModel =
                DeviceSettingsMgr.getDeviceSettingsModel(mViewModel.mService.getCurrentDeviceMac())
            refresh()
        }
    }

    /**
     * 刷新数据
     */
    private fun refresh() {
        if (mDeviceSettingModel == null) {
            return
        }
        dataList?.clear()
        val clockList = mDeviceSettingModel!!.clockAlarm
        val count = clockList.size
        // Items are copied in order, so each row position matches the alarm's index in clockAlarm.
        for (i in 0 until count) {
            val item = clockList[i]
            dataList?.add(item)
        }
        adapter!!.setList(dataList)
    }

    /**
     * 开关闹钟
     */
    private fun switchAlarm(item: AlarmClockModel) {
        LefunSdk.setAlarm(item)
    }

    private fun saveCLockData(alarmClock: AlarmClockModel) {
        if (mDeviceSettingModel == null) {
            return
        }
        val clockList = mDeviceSettingModel!!.clockAlarm
        // alarmId is used as the list index, so it must lie within 0 until clockAlarm.size or the
        // assignment throws.
        clockList[alarmClock.alarmId] = alarmClock
        mDeviceSettingModel!!.clockAlarm = clockList
        DeviceSettingsMgr.save(mDeviceSettingModel!!)
    }
}
