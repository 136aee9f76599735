/*
 * Lists the worship alarm clocks stored in the device settings model and lets the user edit each
 * one or switch it on or off. refreshData wraps each stored clock in a WorshipModel with one of
 * five titles and hands the list to the adapter. A row tap opens the edit screen, whose OK result
 * reloads the model. A switch tap flips the clock, saves it, redraws the list and sends it to the
 * device. If the device rejects it, the funcWorshipClockResult observer uses mPendingClock to undo
 * the flip.
 */
package com.evdeno.feature.device.func.ring.worship

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityWorshipClockBinding
import com.evdeno.feature.device.viewmodel.FunctionSetViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.model.AlarmClockModel
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel

class WorshipClockActivity : BaseActivity<FunctionSetViewModel, ActivityWorshipClockBinding>() {
    private var mDeviceSettingModel: DeviceSettingsModel? = null
    private val mAdapter = WorshipClockAdapter()
    private var mDataList: MutableList<WorshipModel> = ArrayList()
    /**
     * The clock sent most recently whose device answer has not arrived yet; the result observer
     * clears it.
     */
    private var mPendingClock: AlarmClockModel? = null

    override fun initData() {
        super.initData()
        mViewModel.mService.registerDeviceListener(mViewModel.mSetCallback, EventType.TYPE_DEVICE_FUNC_SETTING)
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mSetCallback)
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.funcWorshipClockResult.observe(this) { result ->
            LoadingBottomDialog.dismissLoading()
            // The pending clock is taken and cleared first, so a later result cannot undo the same
            // change twice.
            val pending = mPendingClock
            mPendingClock = null
            if (result) {

                ToastUtils.showToast(R.string.device_ring_worship_sync_success)
            } else {
                pending?.let {
                    // On failure the flag is flipped back and saved, and refreshData rebuilds the
                    // rows from the model.
                    it.switchFlag = !it.switchFlag
                    saveCLockData(it)
                    refreshData()
                }
                ToastUtils.showToast(R.string.device_ring_worship_sync_failed)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        if (mViewModel.mService.isConnected()) {
            mDeviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(mViewModel.mService.getCurrentDeviceMac())
        } else {
            ToastUtils.showToast(getString(R.string.device_toast_device_no_connect))
            // There is no return here, so the rest of initViews still runs; refreshData then stops
            // early because the model stays null.
            finish()
        }
        mBinding.rvClock.layoutManager = LinearLayoutManager(this)
        mBinding.rvClock.adapter = mAdapter
        initListener()
        refreshData()
    }

    private fun initListener() {
        mBinding.titleBar.setCallBack {
            finish()
        }
        //同步
        mBinding.tvSync.setOnClickListener {
            ToastUtils.showToast("同步 没用")
        }
        mAdapter.setOnWorshipCallback(object : WorshipClockAdapter.OnWorshipCallback {
            override fun onCLick(index: Int, params: Int) {
                if (!LefunSdk.isConnected(null)) {
                    ToastUtils.showToast(R.string.strId_not_conn)
                    return
                }
                val item = mDataList[index]
                // The adapter passes 1 for a row tap, which opens the editor, and 2 for the switch
                // icon, which goes to the toggle branch.
                if (params == 1) {
                    val intent = Intent()
                    intent.setClass(mContext, WorshipClockEditActivity::class.java)
                    intent.putExtra("Worship", item)
                    startClockEditResult.launch(intent)
                } else {
                    // The flip is saved locally before the device confirms it; if the device
                    // rejects it, the observer reverts it.
                    item.clockModel.switchFlag = !item.clockModel.switchFlag
                    saveCLockData(item.clockModel)
                    mDataList[index] = item
                    mAdapter.setList(mDataList)
                    switchAlarm(item.clockModel)
                }
            }
        })
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. On RESULT_OK the model is read again so that changes
     * stored elsewhere appear.
     */
    private val startClockEditResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mDeviceSettingModel =
                    DeviceSettingsMgr.getDeviceSettingsModel(mViewModel.mService.getCurrentDeviceMac())
                refreshData()
            }
        }

    private fun refreshData() {
        if (mDeviceSettingModel == null) return
        mDataList.clear()
        val worshipAlarmClockDataList = mDeviceSettingModel!!.worshipAlarmClock
        // Only five titles exist, so a stored list with six or more clocks would throw at
        // title[index] when index reaches 5.
        val title = arrayListOf(
            getString(R.string.device_ring_worship_label_1),
            getString(R.string.device_ring_worship_label_2),
            getString(R.string.device_ring_worship_label_3),
            getString(R.string.device_ring_worship_label_4),
            getString(R.string.device_ring_worship_label_5)
        )
        worshipAlarmClockDataList.forEachIndexed { index, alarmClockModel ->
            LogUtils.d(TAG, "闹钟数据 index = $index $alarmClockModel")
            val worshipModel = WorshipModel(title[index], alarmClockModel)
            mDataList.add(worshipModel)
        }
        mAdapter.setList(mDataList)
    }

    private fun saveCLockData(alarmClockModel: AlarmClockModel) {
        if (mDeviceSettingModel == null) return
        // alarmId is used as the list index, so a clock with alarmId 2 replaces the third entry;
        // alarmId must lie within the list's range.
        val worshipAlarmClockDataList = mDeviceSettingModel!!.worshipAlarmClock
        //修改闹钟数据
        worshipAlarmClockDataList[alarmClockModel.alarmId] = alarmClockModel
        mDeviceSettingModel!!.worshipAlarmClock = worshipAlarmClockDataList
        DeviceSettingsMgr.save(mDeviceSettingModel!!)
    }

    /**
     * mPendingClock is set before the send, so the result observer can find the clock even when
     * the answer comes back at once.
     */
    private fun switchAlarm(alarmClockModel: AlarmClockModel) {
        LoadingBottomDialog.showLoading(mContext, true)
        mPendingClock = alarmClockModel
        LefunSdk.setWorshipClock(alarmClockModel)
    }
}
