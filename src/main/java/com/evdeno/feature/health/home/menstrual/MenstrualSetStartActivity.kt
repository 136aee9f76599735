/*
 * Sets up a user's menstrual period length and cycle length, plus the start date of the last
 * period on first setup, and submits them to the server. initData reads any saved cycle from
 * UserDao and builds the option lists, whose selected indices drive the picker dialogs and the
 * submitted values. On submit, the view model sends the update. Its result observer then requests
 * a user refresh, and a successful refresh either records a first period entry and opens
 * MenstrualActivity, or simply closes the screen when a cycle already existed.
 */
package com.evdeno.feature.health.home.menstrual

import android.text.TextUtils
import android.view.View
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.user.UserMenstrualCycleVO
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.componentui.dialog.ActivityGoalDialog
import com.evdeno.componentui.dialog.DatePickerDialog
import com.evdeno.componentui.utils.MenstrualUtils
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityMenstrualSetStartBinding
import com.evdeno.feature.health.home.menstrual.viewmodel.MenstrualSetViewModel
import java.util.Calendar

class MenstrualSetStartActivity: BaseActivity<MenstrualSetViewModel, ActivityMenstrualSetStartBinding>() {

    /**
     * Current time in seconds, used only as the date picker's initial value.
     */
    private var mTime: Long = 0
    var userMenstrualInfo: UserMenstrualCycleVO? = null

    /**
     * Indices into the option lists; submit and toSaveMenstrual read the chosen values through
     * these rather than from the displayed text.
     */
    var menstrualPeriodDaysPosition = 0
    private val menstrualPeriodDaysData = mutableListOf<Int>()

    var menstrualPeriodLengthPosition = 0
    private val menstrualPeriodLengthData = mutableListOf<Int>()

    var periodDays = 7
    var intervalDays = 28

    /**上次月经开始时间*/
    var mDayTime: Long = 0
    /**
     * setMenstrualCycle must run before the loops so that periodDays and intervalDays hold saved
     * values when default positions are computed. For example, a saved periodDays of 5 gives
     * position 4, because the list starts at 1, and intervalDays 28 gives index 8 in 20..60. A
     * value outside these ranges leaves the position at 0.
     */
    override fun initData() {
        //是否设置过
        setMenstrualCycle()

        mTime = Calendar.getInstance().timeInMillis / 1000
        var index = 0
        for (i in 1..10) {
            menstrualPeriodDaysData.add(i)
            if (i == periodDays) {
                menstrualPeriodDaysPosition = index
            }
            index++
        }

        index = 0
        for (i in 20..60) {
            menstrualPeriodLengthData.add(i)
            if (i == intervalDays) {
                menstrualPeriodLengthPosition = index
            }
            index++
        }
    }

    /**
     * When a cycle is saved, it shows the stored values, hides the last-period row and labels the
     * button as save. Otherwise it shows the row and labels the button as start prediction.
     */
    private fun setMenstrualCycle() {
        userMenstrualInfo = UserDao.getUserMenstrualCycle()
        if (userMenstrualInfo != null) {
            //之前设置过
            periodDays = UserDao.getUserMenstrualCycle()?.periodDays!!
            mBinding.tvDate.setText(getString(R.string.menstruation_number_day,periodDays))
            intervalDays = UserDao.getUserMenstrualCycle()?.intervalDays!!
            mBinding.tvLength.setText(getString(R.string.menstruation_number_day,intervalDays))

            mBinding.tvTitleRecently.visibility = View.GONE
            mBinding.llRecently.visibility = View.GONE
            mBinding.tvDec.visibility = View.INVISIBLE
            mBinding.tvSubmit.text = getString(R.string.strId_save_data)

        } else {
            mBinding.tvTitleRecently.visibility = View.VISIBLE
            mBinding.llRecently.visibility = View.VISIBLE
            mBinding.tvDec.visibility = View.VISIBLE
            mBinding.tvSubmit.text = getString(R.string.home_start_prediction)

        }
    }

    override fun initViews() {
        mBinding.mTopBar.setCallBack { finish() }
        // A picked value later than DateUtil.getCurrentTime() is rejected with a toast. Otherwise
        // it is stored in mDayTime and shown as text.
        mBinding.tvStartedRecently.setOnClickListener {
            //选择上次月经的开始日期
            DatePickerDialog(mContext, mTime) {
                //判断时间是否超过当前时间
                if (it > DateUtil.getCurrentTime()) {
                    ToastUtils.showToast(getString(R.string.uric_acid_select_data_tip))
                } else {
                    mDayTime = it
                    //设置已经开始
                    refreshStartedRecently()
                }
            }.show()

        }

        // The dialog lists formatted labels, and its callback returns an index into
        // menstrualPeriodDaysData.
        mBinding.tvDate.setOnClickListener {
            showDaySelectionDialog(
                getString(R.string.set_menstrual_period_days_title),
                menstrualPeriodDaysData.map {
                    getString(R.string.menstruation_number_day,it)

                },
                menstrualPeriodDaysPosition
            ) {

                menstrualPeriodDaysPosition = it

                menstrualPeriodDaysData[it]
                mBinding.tvDate.setText(getString(R.string.menstruation_number_day, menstrualPeriodDaysData[it]))

            }


        }

        mBinding.tvLength.setOnClickListener {
            showDaySelectionDialog(
                getString(R.string.set_cycle_length_title),
                menstrualPeriodLengthData.map {
                    getString(R.string.menstruation_number_day,it)
                },
                menstrualPeriodLengthPosition
            ) {

                menstrualPeriodLengthPosition = it

                mBinding.tvLength.setText(getString(R.string.menstruation_number_day, menstrualPeriodLengthData[it]))
            }

        }


        // Loading is shown first, so every early return dismisses it again. Empty-field checks
        // apply only on first setup; the last-period text stays empty until a date is picked, so a
        // date is required then.
        mBinding.tvSubmit.setOnClickListener {

            showLoading()

            val days = mBinding.tvDate.text.toString()
            val length = mBinding.tvLength.text.toString()
            val recently = mBinding.tvStartedRecently.text.toString()
            if (userMenstrualInfo == null) {
                //还没有设置过
                if (TextUtils.isEmpty(days)) {
                    dismissLoading()
                    ToastUtils.showToast(
                        getString(R.string.menstrual_input_menstrual_day_tip)
                    )
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(length)) {
                    dismissLoading()
                    ToastUtils.showToast(
                        getString(R.string.menstrual_input_menstrual_length_tip)
                    )
                    return@setOnClickListener
                }

                if (TextUtils.isEmpty(recently)) {
                    dismissLoading()
                    ToastUtils.showToast(
                        getString(R.string.menstrual_input_cycle_starts_tip)
                    )
                    return@setOnClickListener
                }
            }


            val intervalDays = menstrualPeriodLengthData[menstrualPeriodLengthPosition]
            val periodDays = menstrualPeriodDaysData[menstrualPeriodDaysPosition]
            // mDayTime is formatted as a yyyy/MM/dd date and turned into that day's midnight
            // timestamp by DateUtil.
            val recentlyTime =
                DateUtil.getMidnightTimestampInTimeZone(
                    DateUtil.toString(mDayTime * 1000, "yyyy/MM/dd").toString()
                )
            mViewModel.getUpdateMenstrualCycle(
                intervalDays,
                recentlyTime,
                periodDays
            )
        }
    }

    /**
     * Both observers dismiss loading. A code of 200 in result.first means success; any other code
     * is mapped to a message together with result.second.
     */
    override fun addObserve() {
        mViewModel.updateMenstrualCycleResult.observe(this) { result ->
            dismissLoading()
            if (result.first.toInt() == 200) {
                LogUtils.i(TAG, "上传生理周期数据成功")
                // The update only continues to the next step once the user refresh answers in
                // upUserResult.
                mViewModel.getUserInfo()

            } else {
                //失败
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(result.first.toInt(), result.second))
            }
        }

        mViewModel.upUserResult.observe(this) { result ->
            dismissLoading()
            if (result.first.toInt() == 200) {
                LogUtils.i(TAG, "用户刷新成功")
                // userMenstrualInfo was set in setMenstrualCycle, so null here means this was the
                // first setup.
                if (userMenstrualInfo == null) {
                    toSaveMenstrual()
                } else {
                    finish()
                }
            } else {
                //获取用户信息失败，请稍后重试
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(result.first.toInt(), result.second))
            }


        }
    }

    /**
     * The last period day is the start plus periodDays minus one. For example, a start on the 10th
     * with 5 days ends on the 14th. Both dates become midnight timestamps, truncated to Int for
     * createMenstrual, with the current time in seconds as the first argument.
     */
    private fun toSaveMenstrual() {
        val endRecently = DateUtil.getCurrentTimeStamp() / 1000

        val menstrualPeriodDays = menstrualPeriodDaysData[menstrualPeriodDaysPosition]
        val periodLastDay =
            (DateUtil.addDay(
                MenstrualUtils.getTime(mDayTime) * 1000L,
                menstrualPeriodDays - 1
            ) / 1000L)

        val startTimeZone = DateUtil.toString(mDayTime * 1000, "yyyy/MM/dd").toString()
        val endTimeZone = DateUtil.toString(periodLastDay * 1000, "yyyy/MM/dd").toString()

        val startTime = DateUtil.getMidnightTimestampInTimeZone(startTimeZone)
        val endTime = DateUtil.getMidnightTimestampInTimeZone(endTimeZone)
        val menstrualCycle = HealthData.createMenstrual(
            endRecently,
            startTime.toInt(),
            endTime.toInt(),
            "Phone",
            "Phone"
        )
        HiDataManager.saveData(menstrualCycle)

        //进入月经主界面
        Navigator.start(mContext, MenstrualActivity::class.java)
        finish()
    }

    /**
     * The submit check reads this text to tell whether a date was chosen.
     */
    fun refreshStartedRecently() {
        mBinding.tvStartedRecently.setText(DateUtil.toString(mDayTime * 1000, "yyyy/MM/dd"))
    }


    /**
     * onSelected receives the index of the chosen entry in dataList.
     */
    private fun showDaySelectionDialog(
        title: String,
        dataList: List<String>,
        selectedPosition: Int,
        onSelected: (position: Int) -> Unit
    ) {
        val dialog = ActivityGoalDialog(this, title, dataList, selectedPosition, onSelected)
        dialog.show()
    }
}
