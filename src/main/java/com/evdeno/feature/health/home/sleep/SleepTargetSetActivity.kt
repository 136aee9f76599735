/*
 * Lets the user set a weekly sleep-days target, a daily sleep duration in minutes and a push flag,
 * starting from the copy stored in UserDao. A loaded sleep duration task then replaces the day
 * target. The two dialogs update the fields and their labels. Saving sends all three values to the
 * view model and, if a task was loaded, updates that task with the day minutes. Only a 200 result
 * writes the local copy and closes the screen with RESULT_OK; any other code shows an error and
 * the screen stays open.
 */
package com.evdeno.feature.health.home.sleep

import android.app.Activity
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.user.SleepTargetModel
import com.evdeno.common.network.api.entity.user.UserRequest
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.health.SleepHelper
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivitySleepTargetSetBinding
import com.evdeno.feature.health.dialog.SleepDayTargetDialog
import com.evdeno.feature.health.dialog.SleepWeekTargetDialog
import com.evdeno.feature.health.home.viewmodel.HealthSleepViewModel
import java.util.Locale

class SleepTargetSetActivity : BaseActivity<HealthSleepViewModel, ActivitySleepTargetSetBinding>() {

    var mWeekTarget = 7 //周一周目标 默认 7
    /**
     * Day target in minutes; 480 is 8 hours. initData replaces it with the stored day target, and
     * a loaded sleep duration task overrides that.
     */
    var mDayTimes = 480 //天目标时间  分钟
    private var isOpenNotify = 0//0不推送  1 推送

    private var sleepDurationTask: HealthTaskData? = null

    override fun initData() {
        super.initData()
        // The stored values replace the field defaults of 7 days and 480 minutes.
        val sleepTargetInfo = UserDao.getSleepTargetInfo()
        mWeekTarget = sleepTargetInfo.targetDayWeek
        mDayTimes = sleepTargetInfo.targetSleep
        isOpenNotify = sleepTargetInfo.messageNotification
    }

    override fun loadData() {
        // 查询
        mViewModel.querySleepDurationTaskData()
    }

    override fun initViews() {
        super.initViews()
        initListener()
        // initListener has already registered the switch listener, so this assignment can trigger
        // it; the listener then writes the same 0 or 1 back to isOpenNotify.
        mBinding.switchMode.isChecked = isOpenNotify == 1
        setWeekTargetDay(mWeekTarget)
    }

    override fun addObserve() {
        super.addObserve()
        // The pair holds the response code first and the server message second.
        mViewModel.saveTargetResult.observe(this) {
            val code = it.first
            val msg = it.second
            if (code == 200) {
                // The local copy is built from the fields as they are when the response arrives,
                // not from the request that was sent.
                UserDao.saveSleepTargetInfo(
                    SleepTargetModel()
                        .apply {
                            targetDayWeek = mWeekTarget
                            targetSleep = mDayTimes
                            messageNotification = isOpenNotify
                        }
                )
                val tip = getString(R.string.dial_info_save_tip)
                ToastUtils.showToast(tip)
                // The one-second delay keeps the screen open while the toast shows, and RESULT_OK
                // tells the caller that the targets were saved.
                ThreadUtils.runOnUiThreadDelayed({
                    setResult(Activity.RESULT_OK)
                    finish()
                }, 1000)
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(code, msg))
            }
        }
        mViewModel.sleepDurationTaskData.observe(this) {
            if (it != null) {
                sleepDurationTask = it
                // The task's target takes priority over the stored day target, so it is what the
                // screen shows and what the next save sends.
                mDayTimes = it.target
            }
            // This runs even for a null task, so the current mDayTimes, the stored day target, is
            // still shown.
            setDayTargetTime(mDayTimes)
        }
    }

    private fun initListener() {
        mBinding.mTopBar.setCallBack { finish() }
        //设置天目标
        mBinding.llSetDayTarget.setOnClickListener {
            // The dialog opens on the current minutes, and a confirm updates both the field and
            // the two labels.
            SleepDayTargetDialog(mContext, mDayTimes, object : SleepDayTargetDialog.OnSleepTargetCallback {
                override fun onConfirm(time: Int) {
                    mDayTimes = time
                    setDayTargetTime(time)
                }
            }).show()
        }
        //设置周目标
        mBinding.llSetWeekTarget.setOnClickListener {
            // The dialog opens on the current day count, and a confirm updates the field, the
            // progress bar and the labels.
            SleepWeekTargetDialog(mContext, mWeekTarget, object : SleepWeekTargetDialog.OnSleepTargetCallback {
                override fun onConfirm(day: Int) {
                    mWeekTarget = day
                    setWeekTargetDay(mWeekTarget)
                }
            }).show()
        }
        //是否推送消息
        mBinding.switchMode.setOnCheckedChangeListener { buttonView, isChecked ->
            isOpenNotify = if (isChecked) 1 else 0
        }

        // saveTimeStamp is Unix seconds, e.g. 1700000000123 ms becomes 1700000000.
        mBinding.tvSave.setOnClickListener {
            //保存睡眠目标
            val data = UserRequest.SaveTargetData(
                    messageNotification = isOpenNotify,
                    saveTimeStamp = System.currentTimeMillis() / 1000,
                    targetDayWeek = mWeekTarget,
                    targetSleep = mDayTimes
            )
            // The task update is sent in the same tap, without waiting for the server result, and
            // is skipped when no task has loaded.
            mViewModel.saveSleepTargetData(data)

            //本地保存到健康服务
           sleepDurationTask?.let { mViewModel.upDateSleepDurationDate(it, mDayTimes) }
        }
    }

    /**
     * SleepHelper formats the minutes, and the same text goes into both the summary label and the
     * row label.
     */
    fun setDayTargetTime(time: Int) {
        var sleepTimes:String = SleepHelper.resultSleepHHMM(mContext, time)
        mBinding.tvTargetTimes.text = sleepTimes
        mBinding.tvDayTarget.text = sleepTimes
    }

    /**
     * One day count drives the progress bar and both format strings; for example, 7 fills both
     * week and days texts with 7.
     */
    fun setWeekTargetDay(day: Int) {
        mBinding.sleepTargetPB.setProgress(day)
        mBinding.tvWeekTarget.text = String.format(Locale.getDefault(), getString(R.string.health_sleep_set_target_week), day)
        mBinding.tvTargetDays.text = String.format(Locale.getDefault(), getString(R.string.health_sleep_set_target_days), day)
    }


    override fun showLoading() {
        super.showLoading()
        // The bottom loading dialog is shown on top of whatever the base class does.
        LoadingBottomDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingBottomDialog.dismissLoading()
    }
}
