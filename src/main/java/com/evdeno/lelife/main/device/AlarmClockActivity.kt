/*
 * Shows the connected device's alarms in a list and lets the user edit one in another screen or
 * switch it on or off. The list comes from the settings model stored for the current device MAC. A
 * switch change is written back into that stored model and then sent to the device through
 * LefunSdk. After a successful edit, the model is read from storage again and the list is rebuilt.
 * A device listener is registered in initData and removed in onDestroy, and the view model's alarm
 * result is shown as a success or failure toast.
 */
package com.evdeno.lelife.main.device

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.ToastUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.model.AlarmClockModel
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ActivityAlarmClockBinding
import com.evdeno.lelife.main.device.adapter.AlarmClockAdapter
import com.evdeno.lelife.main.device.viewModel.FunctionSetViewModel

/**
 * 闹钟
 */
class AlarmClockActivity : BaseActivity<FunctionSetViewModel, ActivityAlarmClockBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AlarmClockActivity::class.java))
        }
    }

    /**
     * Only RESULT_OK reloads the stored model, because the editor may have saved changes. Any
     * other result code leaves the list as it is.
     */
    private val startClockEditResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            mDeviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(mViewModel.mService.getCurrentDeviceMac())
            refresh()
        }
    }
    private var mDeviceSettingModel: DeviceSettingsModel? = null
    private var adapter: AlarmClockAdapter? = null
    private var dataList: ArrayList<AlarmClockModel>? = null

    override fun initData() {
        super.initData()
        mViewModel.mService.registerDeviceListener(
            mViewModel.mSetCallback,
            EventType.TYPE_DEVICE_FUNC_SETTING
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mSetCallback)
    }

    override fun initViews() {
        super.initViews()
        // When there is no connection the model stays null, so refresh returns early. finish()
        // does not stop the rest of this method, so the adapter is still attached with an empty
        // list.
        if (mViewModel.mService.isConnected()) {
            mDeviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(mViewModel.mService.getCurrentDeviceMac())
        } else {
            val toastNoConnect = getString(R.string.device_toast_device_no_connect)
            ToastUtils.showToast(toastNoConnect)
            finish()
        }
        dataList = ArrayList()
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
                ToastUtils.showToast(R.string.set_success_tips)
            } else {
                ToastUtils.showToast(R.string.set_faild_tips)
            }
        }
    }

    private fun addListener() {
        mBinding.myTitleBar.setCallBack { finish() }
        // The index is a position in dataList, which follows the order of clockAlarm. Flag 1 opens
        // the editor, flag 2 switches the alarm, and any other flag does nothing.
        adapter!!.setOnClickListener { index: Int, flag: Int ->
            if (!LefunSdk.isConnected(null)) {
                ToastUtils.showToast(R.string.strId_not_conn)
                return@setOnClickListener
            }
            val model: AlarmClockModel = dataList!![index]
            if (flag == 1) {//编辑，跳转时同时将当前的AlarmClockModel传递过去
                val intent = Intent()
                intent.setClass(mContext, AlarmClockEditActivity::class.java)
                intent.putExtra("ALARM", model)
                startClockEditResult.launch(intent)
            } else if (flag == 2) {//开关
                // The model is flipped in place, so the stored copy, the redrawn list and the
                // command sent to the device all see the new state.
                model.switchFlag = !model.switchFlag
                saveCLockData(model)
                adapter!!.setList(dataList)
                switchAlarm(model)
            }
        }
    }

    /**
     * 刷新闹钟页面
     */
    private fun refresh() {
        if (mDeviceSettingModel == null) return
        // The list is cleared and refilled rather than replaced, so the adapter keeps the same
        // list instance it was built with.
        dataList?.clear()
        val clockAlarm: List<AlarmClockModel> = mDeviceSettingModel!!.clockAlarm
        for (i in 0 until clockAlarm.size) {
            val model: AlarmClockModel = clockAlarm[i]
            dataList?.add(model)
        }
        adapter!!.setList(dataList)

    }

    /**
     * 闹钟打开或关闭的通知
     */
    private fun switchAlarm(item: AlarmClockModel?) {
        LefunSdk.setAlarm(item!!)
    }

    /**
     * 保存闹钟修改
     */
    private fun saveCLockData(alarmClock: AlarmClockModel) {
        if (mDeviceSettingModel == null) return
        // alarmId is used as a position in clockAlarm, so alarmId 2 replaces the third entry. An
        // id outside the list throws IndexOutOfBoundsException before anything is saved.
        val clockAlarm: MutableList<AlarmClockModel> = mDeviceSettingModel!!.clockAlarm.toMutableList()
        clockAlarm.let {
            it[alarmClock.alarmId] = alarmClock//敏感点,保存闹钟,这里有索引id
            mDeviceSettingModel!!.clockAlarm = it
            DeviceSettingsMgr.save(mDeviceSettingModel!!)
        }
    }
}
