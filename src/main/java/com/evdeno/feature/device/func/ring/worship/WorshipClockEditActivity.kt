/*
 * Edits one worship alarm passed in the intent: it fills the hour and minute pickers, day
 * checkboxes and interval from that alarm's AlarmClockModel, and the listeners write each change
 * straight back into that same model. Pressing the title bar menu checks the alarm, then sends it
 * to the device through LefunSdk. The view model's funcWorshipClockResult reports the outcome. On
 * success the alarm is stored in the device settings at its alarmId slot and the screen closes
 * with RESULT_OK. setInitView relies on mClock having been read in initData.
 */
package com.evdeno.feature.device.func.ring.worship

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.ClickUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.ComSelDialog
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.EasyPickerView
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityWorshipClockEditBinding
import com.evdeno.feature.device.viewmodel.FunctionSetViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.model.AlarmClockModel
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel

class WorshipClockEditActivity :
    BaseActivity<FunctionSetViewModel, ActivityWorshipClockEditBinding>() {
    private var hourList: ArrayList<String> = ArrayList()
    private var minuteList: ArrayList<String> = ArrayList()
    private var currentHour: String = ""
    private var currentMinute: String = ""
    /**
     * Checkbox N mirrors AlarmClockModel.values[N], so this list order must match the values
     * indices 0 to 6.
     */
    private val dayCheckBoxes: List<CheckBox> by lazy { listOf(mBinding.ckb0, mBinding.ckb1, mBinding.ckb2, mBinding.ckb3, mBinding.ckb4, mBinding.ckb5, mBinding.ckb6) }
    private val onlyOneCheckBox: CheckBox by lazy { mBinding.cbOnlyOne }
    /**
     * This is the very object held by mClock.clockModel, not a copy, and it is assigned only in
     * setInitView when an alarm was passed in.
     */
    private lateinit var alarmClock: AlarmClockModel
    private var mClock: WorshipModel? = null


    override fun initData() {
        super.initData()
        // This registration is paired with the unregister in onDestroy, so the same callback is
        // not left attached after the screen is gone.
        mViewModel.mService.registerDeviceListener(
            mViewModel.mSetCallback,
            EventType.TYPE_DEVICE_FUNC_SETTING
        )
        // This is null when the "Worship" extra is missing, and setInitView then leaves the
        // pickers and checkboxes unfilled.
        mClock = intent.getSerializableExtra("Worship") as WorshipModel?
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mSetCallback)
    }

    /**
     * These are the connected device's settings, taken once at startup and written back by
     * saveCLockData.
     */
    private lateinit var mDeviceSettingModel: DeviceSettingsModel
    override fun initViews() {
        super.initViews()
        // When the device is not connected, finish() is called, but the rest of initViews still
        // runs.
        if (mViewModel.mService.isConnected()) {
            mDeviceSettingModel =
                DeviceSettingsMgr.getDeviceSettingsModel(mViewModel.mService.getCurrentDeviceMac())
        } else {
            ToastUtils.showToast(getString(R.string.device_toast_device_no_connect))
            finish()
        }
        mBinding.myTitleBar.tvTitle.text = mClock?.worshipTitle

        // With this row hidden, the interval dialog is not reachable from this screen.
        mBinding.rlInterval.visibility = View.GONE
        initListener()
        this.setInitView()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.funcWorshipClockResult.observe(this) {
            LoadingBottomDialog.dismissLoading()
            // The local settings change only after a successful result. On failure the edited
            // model stays in memory, so pressing the menu again retries with it.
            if (it) {
                ToastUtils.showToast(R.string.device_ring_worship_sync_success)
                saveCLockData(alarmClock)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtils.showToast(R.string.device_ring_worship_sync_failed)
            }

        }
    }

    private fun initListener() {
        mBinding.myTitleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                // The checks run in this order: ignore double taps, reject a time another worship
                // alarm already uses, then reject a state with no day and no only-once chosen.
                if (ClickUtils.isFastClick()) return
                if (isAlarmUnique()) {
                    ToastUtils.showToast(getString(R.string.device_ring_worship_repeat_tips))
                    return
                }
                if (isCheckMode()) {
                    ToastUtils.showToast(getString(R.string.please_select) + getString(R.string.repeat_mode))
                    return
                }

                // When the SDK reports no connection, nothing is sent and no message is shown.
                if (LefunSdk.isConnected(null)) {
                    LoadingBottomDialog.showLoading(mContext, true)
                    alarmClock.values[0] = mBinding.ckb0.isChecked
                    alarmClock.values[1] = mBinding.ckb1.isChecked
                    alarmClock.values[2] = mBinding.ckb2.isChecked
                    alarmClock.values[3] = mBinding.ckb3.isChecked
                    alarmClock.values[4] = mBinding.ckb4.isChecked
                    alarmClock.values[5] = mBinding.ckb5.isChecked
                    alarmClock.values[6] = mBinding.ckb6.isChecked
                    // Saving from this screen always turns the alarm on.
                    alarmClock.switchFlag = true
                    alarmClock.isOnlyOne = mBinding.cbOnlyOne.isChecked
                    switchAlarm(alarmClock)
                }
            }
        })

        mBinding.epvHour.setOnScrollChangedListener(object :
            EasyPickerView.OnScrollChangedListener {
            override fun onScrollChanged(curIndex: Int) {
            }

            // Only the settled index updates the model. Entries are zero-padded, so index 7 gives
            // "07", which becomes hour 7.
            override fun onScrollFinished(curIndex: Int) {
                currentHour = hourList[curIndex]
                alarmClock.hour = currentHour.toInt()
            }
        })

        mBinding.epvMinute.setOnScrollChangedListener(object :
            EasyPickerView.OnScrollChangedListener {
            override fun onScrollChanged(curIndex: Int) {
            }

            override fun onScrollFinished(curIndex: Int) {
                currentMinute = minuteList[curIndex]
                alarmClock.minute = currentMinute.toInt()
            }
        })

        mBinding.rlInterval.setOnClickListener {
            if (ClickUtils.isFastClick()) return@setOnClickListener
            showIntervalDialog()
        }

        // Only-once and the day boxes exclude each other, but only when a box is being checked.
        // Unchecking a box changes nothing else, so all of them can end up unchecked, which
        // isCheckMode then rejects.
        onlyOneCheckBox.setOnClickListener {
            if (onlyOneCheckBox.isChecked) {
                dayCheckBoxes.forEach { it.isChecked = false }
            }
        }

        // 复选框点击事件，选中时取消勾选仅一次
        dayCheckBoxes.forEach { checkBox ->
            checkBox.setOnClickListener {
                if (checkBox.isChecked) {
                    onlyOneCheckBox.isChecked = false
                }
            }
        }
    }

    private fun setInitView() {
        if (mClock == null) return
        // This assumes the passed WorshipModel carries a non-null clockModel.
        alarmClock = mClock!!.clockModel!!
        // The value is padded to match the picker entries. For example, hour 5 becomes "05", which
        // is found at index 5, while an unpadded "5" would give indexOf -1.
        currentHour = if (alarmClock.hour < 10) "0" + alarmClock.hour else "" + alarmClock.hour
        currentMinute =
            if (alarmClock.minute < 10) "0" + alarmClock.minute else "" + alarmClock.minute
        hourList = getHourList()
        minuteList = getMinuteList()
        mBinding.epvHour.setDataList(hourList)
        mBinding.epvMinute.setDataList(minuteList)
        mBinding.epvHour.setCurIndex(hourList.indexOf(currentHour))
        mBinding.epvMinute.setCurIndex(minuteList.indexOf(currentMinute))
        // Only-once takes priority: all day boxes are shown unchecked whatever values holds.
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

        // An interval of 0 or below leaves the text empty.
        if (alarmClock.interval > 0) {
            mBinding.tvInterval.text = alarmClock.interval.toString()
        } else {
            mBinding.tvInterval.text = null
        }
    }

    /***
     * 设置闹钟
     */
    private fun switchAlarm(item: AlarmClockModel) {
        LefunSdk.setWorshipClock(item)
    }


    private fun saveCLockData(alarmClock: AlarmClockModel) {
        val list = mDeviceSettingModel.worshipAlarmClock
        // alarmId is used as the list index, so it must lie within the stored list's size. The
        // entry in that slot is replaced, not appended.
        list.set(alarmClock.alarmId, alarmClock)
        // The list is assigned back before save so the settings model holds the updated list.
        mDeviceSettingModel.worshipAlarmClock = list
        DeviceSettingsMgr.save(mDeviceSettingModel)
    }

    /**
     * 小时选择数据
     */
    private fun getHourList(): ArrayList<String> {
        val list = ArrayList<String>()
        // This gives 24 entries, "00" to "23", so each index equals its hour.
        for (i in 0..23) {
            var value = "" + i
            if (i < 10) value = "0$i"
            list.add(value)
        }
        return list
    }

    /**
     * 分钟选择数据
     */
    private fun getMinuteList(): ArrayList<String> {
        val list = ArrayList<String>()

        // This gives 60 entries, "00" to "59", so each index equals its minute.
        for (i in 0..59) {
            var value = "" + i
            if (i < 10) value = "0$i"
            list.add(value)
        }

        return list
    }

    private fun showIntervalDialog() {
        val current = alarmClock.interval
        val list = getIntervalList()
        // A stored interval not in the list, such as 0 or 15, preselects the first entry, "10".
        var index = list.indexOf("" + current)
        if (index == -1) {
            index = 0
        }
        ComSelDialog(
            mContext, getString(R.string.interval_tip), index, "", list
        ) { position: Int ->
            alarmClock.interval = list[position].toInt()
            mBinding.tvInterval.text = list[position]
        }.show()
    }


    private fun getIntervalList(): List<String> {
        val list: MutableList<String> = ArrayList()
        list.add("10")
        list.add("20")
        list.add("30")
        return list
    }

    /**
     * 判断是复数闹钟是否重复
     * @return 返回true说明已经存在,返回false说明不存在
     */
    private fun isAlarmUnique(): Boolean {
        // The settings are read fresh for the connecting MAC rather than taken from
        // mDeviceSettingModel. Only hour and minute are compared, so another alarm at 06:30
        // clashes even if its days differ.
        val model = DeviceSettingsMgr.getDeviceSettingsModel(LefunSdk.getConnectingMac())
        val worshipList = model.worshipAlarmClock
        for (dbAlarm in worshipList) {
            if (dbAlarm.alarmId != alarmClock.alarmId) { //将自己排除掉
                if (dbAlarm.hour == alarmClock.hour && dbAlarm.minute == alarmClock.minute) { //存在
                    return true
                }
            }
        }
        return false
    }

    private fun isCheckMode(): Boolean {

        // This returns true when nothing is selected. For example, seven unchecked days with
        // only-once unchecked gives true, and the menu action then shows the select-a-repeat-mode
        // toast.
        return !(dayCheckBoxes.any { it.isChecked } || onlyOneCheckBox.isChecked)
    }
}
