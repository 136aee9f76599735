/*
 * Edits one alarm clock passed in through the "ALARM" intent extra and sends it to the connected
 * device. setInitView fills the hour and minute pickers, seven day checkboxes, a one-time checkbox
 * and an interval label from that model. The pickers, the interval dialog and the title-bar menu
 * then write changes into the same alarmClock object in place. The menu sends the object with
 * LefunSdk.setAlarm, and the view model's funcAlarmClockResult reports the outcome. On success the
 * alarm is stored in the device settings under its alarmId and RESULT_OK is returned; the device
 * listener registered in initData is removed in onDestroy.
 */
package com.evdeno.feature.device.func.alarm

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.CheckBox
import androidx.lifecycle.Observer
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.ClickUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.ComSelDialog
import com.evdeno.componentui.utils.EasyPickerView
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityAlarmClockEditBinding
import com.evdeno.feature.device.viewmodel.FunctionSetViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.model.AlarmClockModel
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel

class AlarmClockEditActivity :
    BaseActivity<FunctionSetViewModel, ActivityAlarmClockEditBinding>() {

    /**
     * mClock is the raw extra and may be null; alarmClock becomes the same object in setInitView
     * and is what every listener edits and what gets sent and saved.
     */
    private var mClock: AlarmClockModel? = null
    private lateinit var alarmClock: AlarmClockModel
    /**
     * Assigned only when the device is connected in initViews; saveCLockData reads and rewrites
     * its clockAlarm map.
     */
    private lateinit var mDeviceSettingModel: DeviceSettingsModel

    //小时列表
    private var hourList = ArrayList<String>()

    //分钟列表
    private var minuteList = ArrayList<String>()

    //当前的小时
    private var currentHour = ""

    //当前的分钟
    private var currentMinute = ""

    /**
     * Position i in this list pairs with alarmClock.values[i], so ckb0 maps to values[0] through
     * ckb6 to values[6].
     */
    private val dayCheckBoxes: List<CheckBox> by lazy {
        listOf(
            mBinding.ckb0,
            mBinding.ckb1,
            mBinding.ckb2,
            mBinding.ckb3,
            mBinding.ckb4,
            mBinding.ckb5,
            mBinding.ckb6
        )
    }

    private val onlyOneCheckBox: CheckBox by lazy { mBinding.cbOnlyOne }

    override fun initData() {
        super.initData()
        // Registered here and removed in onDestroy, so device function-setting events reach
        // mSetCallback for the whole life of the screen.
        mViewModel.mService.registerDeviceListener(
            mViewModel.mSetCallback,
            EventType.TYPE_DEVICE_FUNC_SETTING
        )
        // Null when the extra is absent, in which case setInitView returns before touching the
        // views.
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
            ToastUtils.showToast(getString(R.string.device_toast_device_no_connect))
            finish()
        }
        addListener()
        setInitView()
    }

    /**
     * 添加监听
     */
    @SuppressLint("SetTextI18n")
    private fun addListener() {
        mBinding.myTitleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {

            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                if (ClickUtils.isFastClick()) {
                    return
                }
                if (LefunSdk.isConnected(null)) {
                    // Copies the day boxes into values in index order. switchFlag is set true, so
                    // saving always enables the alarm. Nothing is sent while LefunSdk reports no
                    // connection.
                    alarmClock.values[0] = mBinding.ckb0.isChecked
                    alarmClock.values[1] = mBinding.ckb1.isChecked
                    alarmClock.values[2] = mBinding.ckb2.isChecked
                    alarmClock.values[3] = mBinding.ckb3.isChecked
                    alarmClock.values[4] = mBinding.ckb4.isChecked
                    alarmClock.values[5] = mBinding.ckb5.isChecked
                    alarmClock.values[6] = mBinding.ckb6.isChecked
                    alarmClock.switchFlag = true
                    alarmClock.isOnlyOne = mBinding.cbOnlyOne.isChecked
                    switchAlarm(alarmClock)
                }
            }
        })
        mBinding.epvHour.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener {
            override fun onScrollFinished(currentItem: Int) {
                // currentItem indexes the list built in setInitView; for example, index 7 gives
                // "07", which is stored as hour 7.
                currentHour = hourList[currentItem]
                alarmClock.hour = currentHour.toInt()
            }

            override fun onScrollChanged(currentItem: Int) {
            }
        })
        mBinding.epvMinute.setOnScrollChangedListener(object : EasyPickerView.OnScrollChangedListener {
            override fun onScrollFinished(currentItem: Int) {
                currentMinute = minuteList[currentItem]
                alarmClock.minute = currentMinute.toInt()
            }

            override fun onScrollChanged(currentItem: Int) {
            }
        })
        mBinding.rlInterval.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            showIntervalDialog()
        }
        // Checking one-time clears every day box, and checking any day box clears one-time.
        // Unchecking either side changes nothing else, so all boxes can end up unchecked.
        onlyOneCheckBox.setOnClickListener {
            if (onlyOneCheckBox.isChecked) {
                dayCheckBoxes.forEach { it.isChecked = false }
            }
        }
        dayCheckBoxes.forEach { checkBox ->
            checkBox.setOnClickListener {
                if (checkBox.isChecked) {
                    onlyOneCheckBox.isChecked = false
                }
            }
        }
    }

    /**
     * 显示间隔
     */
    private fun showIntervalDialog() {
        val interval = alarmClock.interval
        val itemList = getIntervalList()
        // The interval is matched as text, so 20 becomes "20" at index 1. A value not in the list,
        // such as 0 or 15, preselects index 0, which is "10".
        var index = itemList.indexOf("" + interval)
        if (index == -1) {
            index = 0
        }
        ComSelDialog(
            mContext, getString(R.string.interval_tip), index, "", itemList
        ) { position ->
            alarmClock.interval = itemList[position].toInt()
            // The picked text is written back to both the model and the label.
            mBinding.tvInterval.text = itemList[position]
        }.show()
    }

    /**
     * 初始化
     */
    @SuppressLint("SetTextI18n")
    private fun setInitView() {
        if (mClock == null) {
            return
        }
        alarmClock = mClock as AlarmClockModel
        //初始化小时和分钟数据
        currentHour = if (alarmClock.hour < 10) "0" + alarmClock.hour else "" + alarmClock.hour
        currentMinute =
            if (alarmClock.minute < 10) "0" + alarmClock.minute else "" + alarmClock.minute
        hourList = getHourList()
        minuteList = getMinuteList()
        mBinding.epvHour.setDataList(hourList)
        mBinding.epvMinute.setDataList(minuteList)
        // indexOf depends on getHourList and getMinuteList formatting numbers the same way; an
        // unmatched string yields -1.
        mBinding.epvHour.setCurIndex(hourList.indexOf(currentHour))
        mBinding.epvMinute.setCurIndex(minuteList.indexOf(currentMinute))
        // In one-time mode the stored values array is ignored for display and every day box is
        // cleared.
        if (alarmClock.isOnlyOne) {
            mBinding.ckb0.isChecked = false
            mBinding.ckb1.isChecked = false
            mBinding.ckb2.isChecked = false
            mBinding.ckb3.isChecked = false
            mBinding.ckb4.isChecked = false
            mBinding.ckb5.isChecked = false
            mBinding.ckb6.isChecked = false
            mBinding.cbOnlyOne.isChecked = true
        } else {
            mBinding.ckb0.isChecked = alarmClock.values[0]
            mBinding.ckb1.isChecked = alarmClock.values[1]
            mBinding.ckb2.isChecked = alarmClock.values[2]
            mBinding.ckb3.isChecked = alarmClock.values[3]
            mBinding.ckb4.isChecked = alarmClock.values[4]
            mBinding.ckb5.isChecked = alarmClock.values[5]
            mBinding.ckb6.isChecked = alarmClock.values[6]
            mBinding.cbOnlyOne.isChecked = false
        }
        // An interval of 0 or less is shown as an empty label.
        if (alarmClock.interval > 0) {
            mBinding.tvInterval.text = alarmClock.interval.toString()
        } else {
            mBinding.tvInterval.text = null
        }

    }

    /**
     * 返回时间间隔的数据
     */
    private fun getIntervalList(): List<String> {
        // Fixed choices offered by showIntervalDialog; any other stored value falls back to the
        // first entry.
        val itemList = ArrayList<String>()
        itemList.add("10")
        itemList.add("20")
        itemList.add("30")
        return itemList
    }

    override fun addObserve() {
        super.addObserve()
        //监听设置结果
        mViewModel.funcAlarmClockResult.observe(this, Observer { isSuccess ->
            if (isSuccess) {
                // The alarm is saved locally only after the device confirms it, then the caller
                // receives RESULT_OK. On failure the screen stays open so the user can retry.
                ToastUtils.showToast(R.string.set_success_tips)
                //保存闹钟
                saveCLockData(alarmClock)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtils.showToast(R.string.set_faild_tips)
            }
        })
    }

    /**
     * 设置闹钟
     */
    private fun switchAlarm(item: AlarmClockModel) {
        // Only sends the model. The result arrives separately through funcAlarmClockResult, which
        // addObserve watches.
        LefunSdk.setAlarm(item)
    }

    /**
     * 保存闹钟设置数据
     */
    private fun saveCLockData(alarmClock: AlarmClockModel) {
        // The entry keyed by alarmId is added or replaced, the map is assigned back, and the whole
        // settings model is saved.
        val alarmMap = mDeviceSettingModel.clockAlarm
        alarmMap.set(alarmClock.alarmId, alarmClock)
        mDeviceSettingModel.clockAlarm = alarmMap
        DeviceSettingsMgr.save(mDeviceSettingModel)
    }

    /**
     * 小时列表数据
     */
    private fun getHourList(): ArrayList<String> {
        val hourList = ArrayList<String>()
        // Produces "00" through "23", with single digits padded to two characters.
        for (index in 0..23) {
            var label = "" + index
            if (index < 10) {
                label = "0$index"
            }
            hourList.add(label)
        }
        return hourList
    }

    /**
     * 分钟列表数据
     */
    private fun getMinuteList(): ArrayList<String> {
        val minuteList = ArrayList<String>()
        // Produces "00" through "59", so the list position equals the minute value.
        for (index in 0..59) {
            var label = "" + index
            if (index < 10) {
                label = "0$index"
            }
            minuteList.add(label)
        }
        return minuteList
    }

}
