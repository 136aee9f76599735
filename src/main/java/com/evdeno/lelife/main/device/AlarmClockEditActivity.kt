/*
 * Edits one alarm passed in the intent under "ALARM". Its hour and minute are shown in two wheel
 * pickers, its weekdays in seven checkboxes and its interval in a list dialog. Every edit is
 * written straight into alarmClock. Tapping the title-bar menu sends the alarm to the device
 * through LefunSdk. When funcAlarmClockResult reports success, the alarm replaces the entry at its
 * alarmId in the stored device settings and the screen closes with RESULT_OK. The device listener
 * registered in initData is removed in onDestroy.
 */
package com.evdeno.lelife.main.device

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.ClickUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.utils.EasyPickerView
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.model.AlarmClockModel
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel
import com.evdeno.lelife.databinding.ActivityAlarmClockEditBinding
import com.evdeno.lelife.main.device.viewModel.FunctionSetViewModel
import com.evdeno.componentui.dialog.ComSelDialog

/**
 * 编辑单个闹钟
 * 添加时新传入的clock为null、不给其赋值
 */
class AlarmClockEditActivity :
    BaseActivity<FunctionSetViewModel, ActivityAlarmClockEditBinding>() {
    /**
     * Loaded only when the device is connected; otherwise a toast is shown and the activity
     * finishes.
     */
    private lateinit var mDeviceSettingModel: DeviceSettingsModel

    /**
     * Set from mClock in setInitView; the pickers, checkboxes, interval dialog and save path all
     * change or read this one object.
     */
    private lateinit var alarmClock: AlarmClockModel

    //旧的闹钟对象
    private var mClock: AlarmClockModel? = null
    /**
     * Holds "00" to "23" once setInitView runs, so a picker index maps straight to an hour string.
     */
    private var hourList: ArrayList<String> = ArrayList()
    /**
     * Holds "00" to "59", indexed the same way as hourList.
     */
    private var minuteList: ArrayList<String> = ArrayList()

    //当前选中的小时和分钟
    private var currentHour = ""
    /**
     * Two-digit strings in the same format as the lists, so indexOf can find them.
     */
    private var currentMinute = ""

    /* 1.拿到传递过来的数据、初始化数据 */
    override fun initData() {
        super.initData()
        // Paired with the unregister call in onDestroy so mSetCallback is not left attached after
        // the screen closes.
        mViewModel.mService.registerDeviceListener(
            mViewModel.mSetCallback,
            EventType.TYPE_DEVICE_FUNC_SETTING
        )
        // Null when the extra is missing, and setInitView then returns early.
        mClock = intent.getSerializableExtra("ALARM") as AlarmClockModel?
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
            val err = getString(com.evdeno.lelife.R.string.device_toast_device_no_connect)
            ToastUtils.showToast(err)
            finish()
        }
        // The listeners only touch alarmClock when they fire, so attaching them before setInitView
        // assigns it works.
        addListener()
        setInitView()
    }

    /* 2.添加观察者 */
    override fun addObserve() {
        super.addObserve()
        // On success the alarm is saved locally; on failure only a toast is shown and the screen
        // stays open for another try.
        mViewModel.funcAlarmClockResult.observe(this) { result: Boolean ->
            if (result) {
                ToastUtils.showToast(com.evdeno.lelife.R.string.set_success_tips)
                // Written to local settings only after the device call reports success.
                saveCLockData(alarmClock)
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.showToast(com.evdeno.lelife.R.string.set_faild_tips)
            }
        }
    }

    /* 3.初始化View */
    private fun setInitView() {
        if (mClock == null) return // 进来后一定需要有个默认的时钟！！
        alarmClock = mClock!!
        // Pads to match the list format: hour 7 becomes "07", hour 15 stays "15".
        currentHour = if (alarmClock.hour < 10) {
            "0" + alarmClock.hour
        } else {
            "" + alarmClock.hour
        }
        currentMinute = if (alarmClock.minute < 10) {
            "0" + alarmClock.minute
        } else {
            "" + alarmClock.minute
        }
        // 数据：小时、分钟
        hourList = getHourList()
        minuteList = getMinuteList()
        // 小时、分钟滚轮选择器
        mBinding.epvHour.setDataList(hourList)
        mBinding.epvMinute.setDataList(minuteList)
        // The padded strings equal list entries, so hour 7 gives index 7.
        mBinding.epvHour.setCurIndex(hourList.indexOf(currentHour))
        mBinding.epvMinute.setCurIndex(minuteList.indexOf(currentMinute))
        // 设置：选中框
        if (alarmClock.isOnlyOne) { // 闹铃是仅一次 的
            mBinding.ckb0.isChecked = false
            mBinding.ckb1.isChecked = false
            mBinding.ckb2.isChecked = false
            mBinding.ckb3.isChecked = false
            mBinding.ckb4.isChecked = false
            mBinding.ckb5.isChecked = false
            mBinding.ckb6.isChecked = false
        } else {
            // values[0] to values[6] map one to one onto ckb0 to ckb6, so the array needs at least
            // seven entries.
            mBinding.ckb0.isChecked = alarmClock.values[0]
            mBinding.ckb1.isChecked = alarmClock.values[1]
            mBinding.ckb2.isChecked = alarmClock.values[2]
            mBinding.ckb3.isChecked = alarmClock.values[3]
            mBinding.ckb4.isChecked = alarmClock.values[4]
            mBinding.ckb5.isChecked = alarmClock.values[5]
            mBinding.ckb6.isChecked = alarmClock.values[6]
        }
        // 显示：间隔
        if (alarmClock.interval > 0) mBinding.tvInterval.text = alarmClock.interval.toString()
        else mBinding.tvInterval.text = null
    }

    /* 4.监听 */
    private fun addListener() {
        mBinding.myTitleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                if (ClickUtils.isFastClick()) return
                if (LefunSdk.isConnected(null)) {
                    // Copies the seven checkbox states back into values in the same order they
                    // were read.
                    alarmClock.values[0] = mBinding.ckb0.isChecked
                    alarmClock.values[1] = mBinding.ckb1.isChecked
                    alarmClock.values[2] = mBinding.ckb2.isChecked
                    alarmClock.values[3] = mBinding.ckb3.isChecked
                    alarmClock.values[4] = mBinding.ckb4.isChecked
                    alarmClock.values[5] = mBinding.ckb5.isChecked
                    alarmClock.values[6] = mBinding.ckb6.isChecked
                    // The alarm sent is always switched on.
                    alarmClock.switchFlag = true
                    switchAlarm(alarmClock)
                }
            }
        })
        mBinding.epvHour.setOnScrollChangedListener(object :
            EasyPickerView.OnScrollChangedListener {
            override fun onScrollFinished(curIndex: Int) {
                // Turns the picked string back into a number: "07" becomes 7.
                currentHour = hourList[curIndex]
                alarmClock.hour = currentHour.toInt()
            }

            override fun onScrollChanged(curIndex: Int) {}
        })
        mBinding.epvMinute.setOnScrollChangedListener(object :
            EasyPickerView.OnScrollChangedListener {
            override fun onScrollFinished(curIndex: Int) {
                currentMinute = minuteList[curIndex]
                alarmClock.minute = currentMinute.toInt()
            }

            override fun onScrollChanged(curIndex: Int) {}
        })
        mBinding.rlInterval.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            // 弹窗选择
            showIntervalDialog()
        }
    }

    private fun showIntervalDialog() {
        val interv = alarmClock.interval
        val intervalList: MutableList<String> = getIntervalList()
        // Preselects the current interval: 20 gives index 1, while 0 or any unlisted value gives
        // -1, which falls back to 0 ("10").
        var index = intervalList.indexOf("" + interv)
        index = if (index == -1) 0 else index
        val dialog = ComSelDialog(
            mContext,
            getString(com.evdeno.lelife.R.string.interval_tip),
            index,
            "",
            intervalList
        ) { curIndex: Int ->
            alarmClock.interval = intervalList[curIndex].toInt()
            mBinding.tvInterval.text = intervalList[curIndex]
        }
        dialog.show()
    }

    private fun getIntervalList(): MutableList<String> {
        val list = ArrayList<String>()
        list.add("10")
        list.add("20")
        list.add("30")
        return list
    }

    /* 功能性逻辑 */
    private fun switchAlarm(item: AlarmClockModel) {
        // Returns right after sending; the saving and closing happen in the funcAlarmClockResult
        // observer.
        LefunSdk.setAlarm(item)
    }

    private fun saveCLockData(alarmClock: AlarmClockModel) {
        // alarmId is used as the position in the stored list; that entry is replaced on a mutable
        // copy, then the list is written back and saved.
        val alarms = mDeviceSettingModel.clockAlarm.toMutableList()
        alarms[alarmClock.alarmId] = alarmClock
        mDeviceSettingModel.clockAlarm = alarms
        DeviceSettingsMgr.save(mDeviceSettingModel)
    }

    /**
     * Builds 24 zero-padded hour strings, 0 giving "00" and 9 giving "09".
     */
    private fun getHourList(): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in 0..23) {
            var item = "$i"
            if (i < 10) {
                item = "0$i"
            }
            list.add(item)
        }
        return list
    }

    /**
     * Builds 60 zero-padded minute strings in the same format.
     */
    private fun getMinuteList(): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in 0..59) {
            var item = "$i"
            if (i < 10) {
                item = "0$i"
            }
            list.add(item)
        }
        return list
    }
}
