/*
 * Drives the friend space screen by fetching a friend's info, health data and rank card, and by
 * filling the event, health, sport and rank sections of one screen binding. Fetches go through
 * launchOnlyResult with a loader, a success lambda and an error lambda, and their results are
 * posted into three LiveData fields. The screen then passes those results to the init* methods.
 * Each init* method first shows or hides whole sections and single cards by searching the share
 * string allEmpower for the text of a TJDFriendShareDataEnum value. It then writes the values,
 * using "--" for zero, negative or empty readings. The set* methods fill the same views from local
 * queries through HiDataManager and other managers, with callbacks that take the binding and
 * sometimes this ViewModel.
 */
package com.evdeno.feature.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.FriendChatSendMessageType
import com.evdeno.common.storage.enums.FriendMessageType
import com.evdeno.common.storage.enums.TJDFriendShareDataEnum
import com.evdeno.common.storage.enums.TJDWatchMesTypeEnum
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.module.data.FriendChartData
import com.evdeno.component.module.data.FriendChartDataManager
import com.evdeno.component.module.data.FriendRankTopData
import com.evdeno.component.module.data.FriendRankTopDataManager
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.data.SportConfig
import com.evdeno.component.module.health.SleepHelper
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.dialog.CommonTipShowDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.adapter.FriendsSportsAdapter
import com.evdeno.feature.friend.databinding.ActivityFamilyFriendSpaceLayoutBinding
import com.evdeno.feature.friend.databinding.LayoutFriendHealthOverviewSleepBinding
import com.evdeno.feature.health.home.menstrual.oss.OssMenstrualDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds on FriendChartViewModel, which supplies launchOnlyResult, the fetch* loaders,
 * loadSleepData and getTAG used here.
 */
class FamilyFriendSpaceViewModel : FriendChartViewModel() {
    /**
     * Starts as an empty list, so an observer that attaches before the first fetch gets an empty
     * list and never null; a failed fetch also resets it to empty.
     */
    val friendsInfoDataResult = MutableLiveData<List<FriendResponse.FriendInfoData>>(emptyList())
    /**
     * The Int is a status: 200 is set by hand on success, and the error's code is used on failure,
     * where the data half is null.
     */
    val friendsSpaceHealthDataResult =
        MutableLiveData<Pair<FriendResponse.FriendSpaceHealthData?, Int>>()
    /**
     * Follows the same convention as friendsSpaceHealthDataResult: a RankTop with 200 on success,
     * or null with the error code.
     */
    var rankTopDataResult = MutableLiveData<Pair<FriendResponse.RankTop?, Int>>()


    /**
     * This is the only one of the three fetches here that passes isShowDialog = true.
     */
    fun getFriendsInfoData() {
        launchOnlyResult(
            { fetchFriendsInfo() },
            {
                // postValue can be called from any thread and delivers on the main thread, so the
                // success lambda does not need to know which thread it runs on.
                friendsInfoDataResult.postValue(it)
            },
            error = {
                friendsInfoDataResult.postValue(emptyList())
            },
            isShowDialog = true
        )

    }

    /**
     * The whole card is shown only when allEmpower shares at least one element with
     * FriendDataHelp.getEventOverStr(). Each of the four rows is then toggled on its own by a
     * contains check for its share code. The numbers are written even into rows that are hidden.
     */
    fun initEventOverView(
        allEmpower: String,
        mBinding: ActivityFamilyFriendSpaceLayoutBinding,
        activeDate: FriendResponse.Active,
    ) {
        val layoutFriendEventOverview = mBinding.layoutFriendSpaceMembers.layoutFriendEventOverview
        // The card's own visibility comes from haveCommonElements, not from the four row checks
        // below, so the card and its rows are decided independently.
        if (FriendDataHelp.haveCommonElements(allEmpower, FriendDataHelp.getEventOverStr())) {
            layoutFriendEventOverview.root.visibility = View.VISIBLE
        } else {
            layoutFriendEventOverview.root.visibility = View.GONE
        }

        val llStep = layoutFriendEventOverview.llStep
        val llStrength = layoutFriendEventOverview.llStrength
        val llCalories = layoutFriendEventOverview.llCalories
        val llStand = layoutFriendEventOverview.llStand
        // This check looks for the decimal text of the enum value anywhere in allEmpower, so the
        // string format of allEmpower decides what counts as granted.
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_STEP.value.toString())) {
            llStep.visibility = View.VISIBLE
        } else {
            llStep.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_STRENGTH.value.toString())) {
            llStrength.visibility = View.VISIBLE
        } else {
            llStrength.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_HEAT.value.toString())) {
            llCalories.visibility = View.VISIBLE
        } else {
            llCalories.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_STAND.value.toString())) {
            llStand.visibility = View.VISIBLE
        } else {
            llStand.visibility = View.GONE
        }

        // Zero and negative counts both show "--": a step of 0 shows "--", and 5321 shows "5321".
        // The other three fields follow the same rule.
        layoutFriendEventOverview.tvStepNum.text =
            if (activeDate.step > 0) activeDate.step.toString() else "--"
        layoutFriendEventOverview.tvStrengthNum.text =
            if (activeDate.strength > 0) activeDate.strength.toString() else "--"
        layoutFriendEventOverview.tvCaloriesNum.text =
            if (activeDate.calorie > 0) activeDate.calorie.toString() else "--"
        layoutFriendEventOverview.tvStandNum.text =
            if (activeDate.stand > 0) activeDate.stand.toString() else "--"

    }

    /**
     * Shows or hides the card and each sub-card the same way as initEventOverView. It then fills
     * every sub-card from friendSpaceHealthData, whether or not that sub-card is visible, so each
     * nested field read below must be present.
     */
    fun initHealthOverView(
        allEmpower: String,
        mBinding: ActivityFamilyFriendSpaceLayoutBinding,
        friendSpaceHealthData: FriendResponse.FriendSpaceHealthData,
    ) {
        val layoutFriendHealthOverview =
            mBinding.layoutFriendSpaceMembers.layoutFriendHealthOverview

        // Whether the health card shows depends only on overlap with getHealthOverStr(). A granted
        // code outside that set can show a sub-card while its parent card stays GONE.
        val hasHealthEntry =
            FriendDataHelp.haveCommonElements(allEmpower, FriendDataHelp.getHealthOverStr())
        if (hasHealthEntry) {
            layoutFriendHealthOverview.root.visibility = View.VISIBLE
        } else {
            layoutFriendHealthOverview.root.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_HEART_RATE.value.toString())) {
            layoutFriendHealthOverview.layoutFriendHealthOverviewHr.root.visibility = View.VISIBLE
        } else {
            layoutFriendHealthOverview.layoutFriendHealthOverviewHr.root.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_SLEEP.value.toString())) {
            layoutFriendHealthOverview.layoutFriendHealthOverviewSleep.root.visibility =
                View.VISIBLE
        } else {
            layoutFriendHealthOverview.layoutFriendHealthOverviewSleep.root.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_BLOOD_OXYGEN.value.toString())) {
            layoutFriendHealthOverview.layoutFriendHealthOverviewBo.root.visibility = View.VISIBLE
        } else {
            layoutFriendHealthOverview.layoutFriendHealthOverviewBo.root.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_BLOOD_PRESSURE.value.toString())) {
            layoutFriendHealthOverview.layoutFriendHealthOverviewBp.root.visibility = View.VISIBLE
        } else {
            layoutFriendHealthOverview.layoutFriendHealthOverviewBp.root.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_BLOOD_SUGAR.value.toString())) {
            layoutFriendHealthOverview.layoutFriendHealthOverviewBs.root.visibility = View.VISIBLE
        } else {
            layoutFriendHealthOverview.layoutFriendHealthOverviewBs.root.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_TEMPERATURE.value.toString())) {
            layoutFriendHealthOverview.layoutFriendHealthOverviewBt.root.visibility = View.VISIBLE
        } else {
            layoutFriendHealthOverview.layoutFriendHealthOverviewBt.root.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_URIC_ACID.value.toString())) {
            layoutFriendHealthOverview.layoutFriendHealthOverviewUa.root.visibility = View.VISIBLE
        } else {
            layoutFriendHealthOverview.layoutFriendHealthOverviewUa.root.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_PHYSIOLOGICAL_CYCLE.value.toString())) {
            layoutFriendHealthOverview.layoutFriendHealthOverviewMc.root.visibility = View.VISIBLE
        } else {
            layoutFriendHealthOverview.layoutFriendHealthOverviewMc.root.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_BLOOD_FAT.value.toString())) {
            layoutFriendHealthOverview.layoutFriendHealthOverviewBl.root.visibility = View.VISIBLE
        } else {
            layoutFriendHealthOverview.layoutFriendHealthOverviewBl.root.visibility = View.GONE
        }


        // **心率**
        val heartRate = friendSpaceHealthData.heart_rate
        // With DATA_TYPE_HEART, a String average is cut to a whole number inside
        // updateHealthDataDisplay, so "72.8" becomes "72".
        val heartRateMax = heartRate.max
        val heartRateMin = heartRate.min
        val heartRateAverage = heartRate.average
        updateHealthDataDisplay(
            heartRateMax,
            heartRateMin,
            heartRateAverage,
            layoutFriendHealthOverview.layoutFriendHealthOverviewHr.tvMax,
            layoutFriendHealthOverview.layoutFriendHealthOverviewHr.tvLow,
            layoutFriendHealthOverview.layoutFriendHealthOverviewHr.tvAverage,
            HealthData.DATA_TYPE_HEART
        )

        // **睡眠**
        val sleep = friendSpaceHealthData.sleep
        layoutFriendHealthOverview.layoutFriendHealthOverviewSleep.apply {
            // abed_time and sleep_time are passed to SleepHelper as minutes, and the text it
            // returns is written unchanged.
            tvAbedTime.text = SleepHelper.convertMinToHourAndMinutes(sleep.abed_time)
            tvSleepTime.text = SleepHelper.convertMinToHourAndMinutes(sleep.sleep_time)
        }

        // **血氧**
        val oxygen = friendSpaceHealthData.oxygen
        val bloodOxygenMax = oxygen.max
        val bloodOxygenMin = oxygen.min
        val bloodOxygenAverage = oxygen.average
        updateHealthDataDisplay(
            bloodOxygenMax,
            bloodOxygenMin,
            bloodOxygenAverage,
            layoutFriendHealthOverview.layoutFriendHealthOverviewBo.tvMax,
            layoutFriendHealthOverview.layoutFriendHealthOverviewBo.tvLow,
            layoutFriendHealthOverview.layoutFriendHealthOverviewBo.tvAverage,
            HealthData.DATA_TYPE_BO
        )

        // **血压**
        val bloodPressure = friendSpaceHealthData.blood_pressure
        // The systolic and diastolic values are paired as "systolic/diastolic" in
        // updateBloodPressureDisplay. A missing half shows "--" only on its own side, for example
        // "120/--".
        val maxSystolic: Int = bloodPressure.max_systolic
        val minSystolic: Int = bloodPressure.min_systolic
        val avgSystolic = bloodPressure.average_systolic

        val maxDiastole: Int = bloodPressure.max_diastole
        val minDiastole: Int = bloodPressure.min_diastole
        val avgDiastole = bloodPressure.average_diastole

        // The text views are passed as max, average, low to match updateBloodPressureDisplay,
        // unlike updateHealthDataDisplay, which takes max, low, average.
        updateBloodPressureDisplay(
            maxSystolic,
            minSystolic,
            avgSystolic,
            maxDiastole,
            minDiastole,
            avgDiastole,
            layoutFriendHealthOverview.layoutFriendHealthOverviewBp.tvMax,
            layoutFriendHealthOverview.layoutFriendHealthOverviewBp.tvAverage,
            layoutFriendHealthOverview.layoutFriendHealthOverviewBp.tvLow
        )

        // A unit of 0 means Celsius and any other value means Fahrenheit. This is the same test
        // convertTemperature uses, so the label and the numbers always agree.
        val unit = UserDao.unit
        val tepUnit = if (unit == 0) "(℃)" else "(℉)"
        layoutFriendHealthOverview.layoutFriendHealthOverviewBt.tvTepUnit.text = tepUnit

        val temperature = friendSpaceHealthData.temperature
        val maxTemp = temperature.max
        val avgTemp = temperature.average
        val minTemp = temperature.min
        // The average arrives as text. Empty text becomes 0f, which formatTemperature turns into
        // "--". Any non-empty value must be numeric, because toFloat throws on other text.
        val average = if (avgTemp.isNotEmpty()) avgTemp.toFloat() else 0f
        // Conversion runs before formatting, so the positivity check in formatTemperature is
        // applied to the converted value, not the raw Celsius one.
        val temperatureMax = convertTemperature(maxTemp, unit)
        val temperatureAverage = convertTemperature(average, unit)
        val temperatureMin = convertTemperature(minTemp, unit)
        layoutFriendHealthOverview.layoutFriendHealthOverviewBt.tvMax.text =
            formatTemperature(temperatureMax)
        layoutFriendHealthOverview.layoutFriendHealthOverviewBt.tvAverage.text =
            formatTemperature(temperatureAverage)
        layoutFriendHealthOverview.layoutFriendHealthOverviewBt.tvLow.text =
            formatTemperature(temperatureMin)

        // **尿酸**
        val uricAcid = friendSpaceHealthData.uric_acid
        val uaMax = uricAcid.max
        val uaMin = uricAcid.min
        val uaAverage = uricAcid.average
        // DATA_TYPE_URIC_ACID falls into the else branch of the average formatter, so a String
        // average is shown exactly as received.
        updateHealthDataDisplay(
            uaMax,
            uaMin,
            uaAverage,
            layoutFriendHealthOverview.layoutFriendHealthOverviewUa.tvMax,
            layoutFriendHealthOverview.layoutFriendHealthOverviewUa.tvLow,
            layoutFriendHealthOverview.layoutFriendHealthOverviewUa.tvAverage,
            HealthData.DATA_TYPE_URIC_ACID
        )
        // 血脂
        val bloodFat = friendSpaceHealthData.blood_fat
        // The blood fat averages are strings shown as received, with no unit conversion or
        // rounding; only empty text turns into "--".
        val cholesterolAverage = bloodFat.cholesterolAverage
        val triglycerideAverage = bloodFat.triglycerideAverage
        val lowCholesterolAverage = bloodFat.lowCholesterolAverage
        val highCholesterolAverage = bloodFat.highCholesterolAverage

        layoutFriendHealthOverview.layoutFriendHealthOverviewBl.tvTotalCholesterol.text =
            if (cholesterolAverage.isNotEmpty()) cholesterolAverage else "--"
        layoutFriendHealthOverview.layoutFriendHealthOverviewBl.tvTriglyceride.text =
            if (triglycerideAverage.isNotEmpty()) triglycerideAverage else "--"
        layoutFriendHealthOverview.layoutFriendHealthOverviewBl.tvLowDensity.text =
            if (lowCholesterolAverage.isNotEmpty()) lowCholesterolAverage else "--"
        layoutFriendHealthOverview.layoutFriendHealthOverviewBl.tvHighDensity.text =
            if (highCholesterolAverage.isNotEmpty()) highCholesterolAverage else "--"

        // **血糖**
        val bloodSugar = friendSpaceHealthData.blood_sugar
        val bsMax = bloodSugar.max
        val bsMin = bloodSugar.min
        val bsAverage = bloodSugar.average

        // With DATA_TYPE_BS, a numeric String average is reformatted through
        // NumberUtils.formatNumberToStr(it, 1), while max and min are shown as received.
        updateHealthDataDisplay(
            bsMax,
            bsMin,
            bsAverage,
            layoutFriendHealthOverview.layoutFriendHealthOverviewBs.tvMax,
            layoutFriendHealthOverview.layoutFriendHealthOverviewBs.tvLow,
            layoutFriendHealthOverview.layoutFriendHealthOverviewBs.tvAverage,
            HealthData.DATA_TYPE_BS
        )
    }

    /**
     * Fills the sport card from the friend's SportsProfile. Section visibility follows the same
     * allEmpower rules as the other cards, and mContext is used only to build the record list's
     * layout manager.
     */
    fun initSportOverView(
        allEmpower: String,
        mBinding: ActivityFamilyFriendSpaceLayoutBinding,
        sportsProfile: FriendResponse.SportsProfile,
        mContext: Context
    ) {
        val layoutFriendSportOverview =
            mBinding.layoutFriendSpaceMembers.layoutFriendSportOverview

        val hasSportOverviewEntry =
            FriendDataHelp.haveCommonElements(allEmpower, FriendDataHelp.getSportOverStr())
        if (hasSportOverviewEntry) {
            layoutFriendSportOverview.root.visibility = View.VISIBLE
        } else {
            layoutFriendSportOverview.root.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_SPORTS_OVERVIEW.value.toString())) {
            layoutFriendSportOverview.llSportsOverview.visibility = View.VISIBLE
        } else {
            layoutFriendSportOverview.llSportsOverview.visibility = View.GONE
        }
        if (allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_ACTIVITY_RECORD.value.toString())) {
            layoutFriendSportOverview.rvSportsRecord.visibility = View.VISIBLE
        } else {
            layoutFriendSportOverview.rvSportsRecord.visibility = View.GONE
        }


        // sports_time is split into whole minutes by integer division. For example, 3599 shows
        // "59". A value from 1 to 59 passes the > 0 check and shows "0", while 0 shows "--".
        layoutFriendSportOverview.tvDurationExercise.text =
            if (sportsProfile.sports_time > 0) (sportsProfile.sports_time / 60).toString() else "--"

        layoutFriendSportOverview.tvSportsConsumption.text =
            if (sportsProfile.sports_kcal > 0) sportsProfile.sports_kcal.toString() else "--"

        val sportDetailList: List<FriendResponse.SportsDetail>? =
            sportsProfile.sports_detail

        // A new adapter is created and attached on every call and replaces any earlier one, so the
        // list never holds rows from a previous friend or day.
        var mSportsDetailAdapter = FriendsSportsAdapter()
        layoutFriendSportOverview.rvSportsRecord.layoutManager = LinearLayoutManager(mContext)
        layoutFriendSportOverview.rvSportsRecord.adapter = mSportsDetailAdapter

        // This runs after the FRIEND_SHARE_ACTIVITY_RECORD check, so it sets the final visibility
        // of rvSportsRecord. An empty or null list hides it even when that share is granted, and a
        // non-empty list shows it only when that share is granted.
        if (!sportDetailList.isNullOrEmpty() &&
            allEmpower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_ACTIVITY_RECORD.value.toString())
        ) {
            layoutFriendSportOverview.rvSportsRecord.visibility = View.VISIBLE

            // sportDetailList is smart-cast to non-null here by the isNullOrEmpty check above.
            mSportsDetailAdapter.setList(sportDetailList)
        } else {
            layoutFriendSportOverview.rvSportsRecord.visibility = View.GONE
        }
    }


    /**
     * Same status-pair convention as getFriendsInfoData's LiveData. No isShowDialog argument is
     * passed here.
     */
    fun getFriendsHealthDate(friendUserId: Int, batchNo: String) {
        launchOnlyResult(
            { fetchFriendsHealthData(friendUserId, batchNo) },
            {
                // The status 200 is set by hand here rather than taken from the response.
                friendsSpaceHealthDataResult.postValue(Pair(it, 200))
            },
            error = {
                friendsSpaceHealthDataResult.postValue(Pair(null, it.code))
            }
        )

    }

    /**
     * Queries the local step data for the calendar day that contains mTime. The day bounds come
     * from DateUtil, and SetActiveCallback writes the result into mBinding.
     */
    fun setActive(
        mTime: Long,
        mBinding: ActivityFamilyFriendSpaceLayoutBinding
    ) {
        // Every query in setActive, setHealthOver and setSportOver uses a window from
        // getDayStartTime(mTime) to getDayEndTime(mTime). The exceptions are sleep and menstrual
        // data in setHealthOver.
        val activeDataType = HealthConfig
            .Builder(
                HealthData.DATA_TYPE_STEP,
                DateUtil.getDayStartTime(mTime),
                DateUtil.getDayEndTime(mTime)
            )
            .build()
        HiDataManager.queryData(activeDataType, SetActiveCallback(mBinding))
    }

    /**
     * Unlike initHealthOverView, this forces the health card visible without any allEmpower check.
     * It then starts separate queries for heart rate, oxygen, pressure, sugar, temperature, uric
     * acid, blood fat, sleep and menstrual data. Each query has its own callback bound to its own
     * sub-card, so the order in which they finish does not matter.
     */
    fun setHealthOver(
        mContext: Context,
        mTime: Long,
        mBinding: ActivityFamilyFriendSpaceLayoutBinding
    ) {
        val layoutFriendHealthOverview =
            mBinding.layoutFriendSpaceMembers.layoutFriendHealthOverview
        layoutFriendHealthOverview.root.visibility = View.VISIBLE
        val heartRateConfig = HealthConfig
            .Builder(
                HealthData.DATA_TYPE_HEART,
                DateUtil.getDayStartTime(mTime),
                DateUtil.getDayEndTime(mTime)
            )
            .build()
        HiDataManager.queryData(heartRateConfig, HealthOverHrCallback(layoutFriendHealthOverview))

        val bloodOxygenConfig = HealthConfig
            .Builder(
                HealthData.DATA_TYPE_BO,
                DateUtil.getDayStartTime(mTime),
                DateUtil.getDayEndTime(mTime)
            )
            .build()
        HiDataManager.queryData(bloodOxygenConfig, HealthOverBoCallback(layoutFriendHealthOverview))

        val bloodPressureConfig = HealthConfig
            .Builder(
                HealthData.DATA_TYPE_BP,
                DateUtil.getDayStartTime(mTime),
                DateUtil.getDayEndTime(mTime)
            )
            .build()
        HiDataManager.queryData(bloodPressureConfig, HealthOverBpCallback(layoutFriendHealthOverview))

        val bloodSugarConfig = HealthConfig
            .Builder(
                HealthData.DATA_TYPE_BS,
                DateUtil.getDayStartTime(mTime),
                DateUtil.getDayEndTime(mTime)
            )
            .build()
        HiDataManager.queryData(bloodSugarConfig, HealthOverBsCallback(layoutFriendHealthOverview))

        val temperatureConfig = HealthConfig
            .Builder(
                HealthData.DATA_TYPE_TEMPERATURE,
                DateUtil.getDayStartTime(mTime),
                DateUtil.getDayEndTime(mTime)
            )
            .build()
        // The temperature callback also receives this ViewModel, as the blood fat callback does
        // below, unlike the other single-value callbacks.
        HiDataManager.queryData(
            temperatureConfig,
            HealthOverBtCallback(layoutFriendHealthOverview, this)
        )

        val uricAcidConfig = HealthConfig
            .Builder(
                HealthData.DATA_TYPE_URIC_ACID,
                DateUtil.getDayStartTime(mTime),
                DateUtil.getDayEndTime(mTime)
            )
            .build()
        HiDataManager.queryData(uricAcidConfig, HealthOverUaCallback(layoutFriendHealthOverview))

        val bloodFatConfig = HealthConfig
            .Builder(
                HealthData.DATA_TYPE_BF,
                DateUtil.getDayStartTime(mTime),
                DateUtil.getDayEndTime(mTime)
            )
            .build()
        HiDataManager.queryData(
            bloodFatConfig,
            HealthOverBlCallback(layoutFriendHealthOverview, this)
        )
        // Sleep uses DateUtil's sleep-day window rather than the calendar day, so it can cover a
        // night that crosses midnight.
        val startTime = DateUtil.getSleepDayStartTime(mTime)
        val endTime = DateUtil.getSleepDayEndTime(mTime)
        // currentDeviceMac is passed through as a nullable String; toLoadSleepData and
        // loadSleepData accept null.
        val macAddress = DeviceDao.currentDeviceMac;
        val layoutFriendHealthOverviewSleep =
            layoutFriendHealthOverview.layoutFriendHealthOverviewSleep
        toLoadSleepData(macAddress, startTime, endTime, layoutFriendHealthOverviewSleep)

        // The menstrual query runs from the timestamp built by DateUtil.getUTCTimestamp(1970, 1,
        // 1) to the end of the selected day, so every earlier record falls inside it. mTime is
        // also handed to the callback.
        val menstrualConfig = HealthConfig
            .Builder(
                HealthData.DATA_TYPE_MENSTRUAL,
                DateUtil.getUTCTimestamp(1970, 1, 1),
                DateUtil.getDayEndTime(mTime)
            )
            .build()
        HiDataManager.queryData(
            menstrualConfig,
            HealthOverMcCallback(layoutFriendHealthOverview, mTime, mContext)
        )
    }

    /**
     * Runs the suspend loadSleepData in viewModelScope, so the work is cancelled when this
     * ViewModel is cleared and never outlives the screen's ViewModel.
     */
    private fun toLoadSleepData(
        mac: String?,
        startTime: Long,
        endTime: Long,
        sleepView: LayoutFriendHealthOverviewSleepBinding
    ) {
        viewModelScope.launch {
            loadSleepData(mac, startTime, endTime, sleepView)
        }
    }

    /**
     * Requests every type in SportTypeHelp.allSportType for the day of mTime. SportOverCallback
     * gets both the binding and the Context.
     */
    fun setSportOver(
        mContext: Context,
        mTime: Long,
        mBinding: ActivityFamilyFriendSpaceLayoutBinding
    ) {
        val sportDataType = SportConfig
            .Builder(SportTypeHelp.allSportType, DateUtil.getDayStartTime(mTime), DateUtil.getDayEndTime(mTime))
            .build()
        HiDataManager.querySportData(sportDataType, SportOverCallback(mBinding, mContext))
    }

    /**
     * The rank card is fetched only when DateUtil.isAfter1045PM() is true; otherwise the card is
     * hidden at once and no query runs. SportCardInfoCallback gets this ViewModel and the binding,
     * and setRankTopData is the public method that fills that card.
     */
    fun setSportCardInfo(
        mTime: Long,
        mBinding: ActivityFamilyFriendSpaceLayoutBinding
    ) {
        val layoutFriendSpaceSportCard =
            mBinding.layoutFriendSpaceMembers.layoutFriendSpaceSportCard

        if (DateUtil.isAfter1045PM()) {
            FriendRankTopDataManager.queryRankTopList(
                DateUtil.getDayStartTime(mTime),
                DateUtil.getDayEndTime(mTime),
                SportCardInfoCallback(mTime, this, layoutFriendSpaceSportCard, mBinding)
            )
        } else {
            layoutFriendSpaceSportCard.root.visibility = View.GONE
        }
    }

    /**
     * Makes the rank card visible, formats the rank into the friend_rank_num string, and spreads
     * the step count over five single-digit views.
     */
    fun setRankTopData(
        rankTopInfo: FriendRankTopData,
        mBinding: ActivityFamilyFriendSpaceLayoutBinding
    ) {
        val layoutFriendSpaceSportCard =
            mBinding.layoutFriendSpaceMembers.layoutFriendSpaceSportCard

        layoutFriendSpaceSportCard.root.visibility = View.VISIBLE

        layoutFriendSpaceSportCard.tvRankingNum.text =
            String.format(
                StringUtils().getString(com.evdeno.feature.health.R.string.friend_rank_num),
                rankTopInfo.rank
            )

        val step = rankTopInfo.step
        // Each digit is (step / 10^k) % 10. For example, 12345 gives 5, 4, 3, 2, 1, and 7 gives 7
        // followed by four zeros. Digits above the ten-thousands place are dropped, so 123456
        // shows 2, 3, 4, 5, 6. Kotlin's % keeps the sign, so a negative step would give negative
        // digits.
        val singleDigit = step % 10
        val tensDigit = (step / 10) % 10
        val hundredsDigit = (step / 100) % 10
        val thousandsDigit = (step / 1000) % 10
        val tenThousandDigit = (step / 10000) % 10

        layoutFriendSpaceSportCard.tvSingleDigitNum.text = singleDigit.toString()
        layoutFriendSpaceSportCard.tvTensDigitNum.text = tensDigit.toString()
        layoutFriendSpaceSportCard.tvHundredsDigitNum.text = hundredsDigit.toString()
        layoutFriendSpaceSportCard.tvThousandsDigitNum.text = thousandsDigit.toString()
        layoutFriendSpaceSportCard.tvTenThousandNum.text = tenThousandDigit.toString()
    }

    /**
     * On success, this posts the rank and also stores it through
     * FriendRankTopDataManager.saveFriendRankTap, so the locally stored rank follows the latest
     * network result.
     */
    internal fun getFriendSportCardInfoData(batchNo: String) {
        launchOnlyResult(
            { fetchFriendSportCardInfo(batchNo) },
            {
                rankTopDataResult.postValue(Pair(it, 200))
                // friendId holds the current user's own UserDao.uid text. Empty text becomes 0,
                // and non-empty text must be an integer, because toInt throws otherwise.
                val intValue = UserDao.uid
                val friendId = if (TextUtils.isEmpty(intValue)) 0 else intValue.toInt()
                val friendRankTopData = FriendRankTopData().create(
                    friendId,
                    it.rank,
                    it.step,
                    it.top_user_name
                )
                FriendRankTopDataManager.saveFriendRankTap(friendRankTopData)
            },
            error = {
                rankTopDataResult.postValue(Pair(null, it.code))
            }
        )
    }


    /**
     * bfType selects the field: 0 cholesterol, 1 triglyceride, 2 high cholesterol, 3 low
     * cholesterol. Any other value returns 0f. The reading goes through NumberUtils.formatNumber
     * with 2 and is parsed back to Float.
     */
    internal fun getBloodFatVal(healthData: HealthData, bfType: Int): Float {
        var bloodFat = 0f
        when (bfType) {
            0 -> {
                bloodFat = NumberUtils.formatNumber(healthData.getValueF("value_bf_cholesterol"), 2).toFloat()
            }

            1 -> {
                bloodFat = NumberUtils.formatNumber(healthData.getValueF("value_bf_triglyceride"), 2).toFloat()
            }

            2 -> {
                bloodFat =
                    NumberUtils.formatNumber(healthData.getValueF("value_bf_highCholesterol"), 2).toFloat()
            }

            3 -> {
                bloodFat =
                    NumberUtils.formatNumber(healthData.getValueF("value_bf_lowCholesterol"), 2).toFloat()
            }
        }
        return bloodFat
    }

    private fun showSharedData(mContext: Context) {
        val shareDialog = CommonTipShowDialog(
            mContext, StringUtils().getString(com.evdeno.feature.friend.R.string.friend_health_shared_data),
            StringUtils().getString(com.evdeno.feature.friend.R.string.friend_health_modifications_hint)
        )
        shareDialog.setCallBack {
            shareDialog.dismiss()
        }
        shareDialog.show()
    }



    /**
     * Only unit 0 returns the value unchanged. Every other unit goes through
     * UnitConvertUtils.cToF, so input is assumed to be Celsius.
     */
    internal fun convertTemperature(temp: Float, unit: Int): Float {
        return if (unit == 0) temp else UnitConvertUtils.cToF(temp)
    }

    /**
     * Zero and negative values show "--", so a converted reading at or below 0 is treated as
     * missing. A positive value such as 36.5 is passed to formatNumberToStr(temp, 1).
     */
    internal fun formatTemperature(temp: Float): String {
        return if (temp > 0f) NumberUtils.formatNumberToStr(temp, 1) else "--"
    }


    /**
     * A null friend is logged and ignored. Otherwise a clover message is built only when mTime,
     * read as seconds, falls on the same day as the current time. The friend's chart entries for
     * that day are then looked up and handed with the message to CloverStatusCallback.
     */
    fun addCloverStatus(
        mTime: Long, cloverStatus: Int,
        friendInfoData: FriendResponse.FriendInfoData?,
        ) {
        if (friendInfoData == null) {
            LogUtils.e(getTAG(), "Friend info data is null, cannot proceed.")
            return
        }

        // 判断是否为同一天
        val isSameDay = DateUtil.isSameDay(
            mTime.toInt(),
            (System.currentTimeMillis() / 1000).toInt()
        )
        if (isSameDay) {
            val data = convertFriendChartDate(friendInfoData, cloverStatus)
            val friend_user_id = friendInfoData.friend_user_id
            // The day bounds are multiplied by 1000 because FriendChartDataManager is queried in
            // milliseconds, while mTime and DateUtil work in seconds here.
            val startTime = DateUtil.getDayStartTime(mTime) * 1000
            val endTime = DateUtil.getDayEndTime(mTime) * 1000

            FriendChartDataManager.querySysChartList(
                startTime, endTime,
                friend_user_id, CloverStatusCallback(data, this)
            )
        } else {
            LogUtils.i(getTAG(), "is not have to addCloverStatus")
        }
    }


    /**
     * Builds a system chat message for the clover result. Statuses 0, 1 and 2 map to
     * not-up-to-standard, vitality and perfect content, and any other value falls back to
     * not-up-to-standard. The raw cloverStatus is still stored, so 5 keeps 5 but carries
     * not-up-to-standard text.
     */
    private fun convertFriendChartDate(
        friendInfoData: FriendResponse.FriendInfoData?,cloverStatus: Int ): FriendChartData {
        // With no logged-in user, the sender id is 0. The friend fields fall back to 0 or empty
        // text because friendInfoData is nullable here.
        val userId = UserDao.getUser()?.userId ?: 0
        val friend_user_id = friendInfoData?.friend_user_id ?: 0
        val toAvatar = friendInfoData?.friend_user_avatar ?: ""
        val toName = friendInfoData?.friend_user_remark ?: ""
        // friend_user_id fills both the receiver id and the toTopUserId slot.
        val toTopUserId = friendInfoData?.friend_user_id ?: 0
        var content = ""
        when (cloverStatus) {
            0 -> {
                content = TJDWatchMesTypeEnum.TYPE_NOT_UP_TO_STANDARD_CLOVER.value
            }
            1 -> {
                content = TJDWatchMesTypeEnum.TYPE_VITALITY_CLOVER.value
            }
            2 -> {
                content = TJDWatchMesTypeEnum.TYPE_PERFECT_CLOVER.value
            }
            else -> {
                content = TJDWatchMesTypeEnum.TYPE_NOT_UP_TO_STANDARD_CLOVER.value
            }
        }

        // The message is marked SEND_SUCCESSFUL and SYSTEM_MESSAGE_TYPE and is stamped with the
        // current time in milliseconds.
        val friendChartData = FriendChartData().create(
            userId, friend_user_id, toAvatar, toName,
            toTopUserId, content, "",
            FriendChatSendMessageType.SEND_SUCCESSFUL.value,
            System.currentTimeMillis(),
            0, FriendMessageType.SYSTEM_MESSAGE_TYPE.value, cloverStatus, 0.0, 0.0
        )
        return friendChartData
    }
    /**
     * 更新健康数据展示
     */
    private fun updateHealthDataDisplay(
        max: Any?,
        min: Any?,
        average: Any?,
        maxTextView: AppCompatTextView,
        minTextView: AppCompatTextView,
        averageTextView: AppCompatTextView,
        typeHeathDate:Int
    ) {
        // Max and min accept Int, Double or String. Numbers must be above 0 and strings non-empty;
        // anything else, including null, shows "--". Numbers use toString, so a Double 98.0 shows
        // "98.0".
        maxTextView.text = when {
            max is Int && max > 0 -> max.toString()
            max is Double && max > 0 -> max.toString()
            max is String && max.isNotEmpty() -> max
            else -> "--"
        }
        minTextView.text = when {
            min is Int && min > 0 -> min.toString()
            min is Double && min > 0 -> min.toString()
            min is String && min.isNotEmpty() -> min
            else -> "--"
        }

        // A String average is parsed as a Double before formatting: heart rate truncates ("72.8"
        // becomes "72"), blood sugar goes through formatNumberToStr with 1, and other types keep
        // the original text.
        averageTextView.text = when (average) {
            is String -> {
                if (average.isNotEmpty()) {
                    val averageDouble = average.toDoubleOrNull()
                    val formattedAverage = averageDouble?.let {
                        when (typeHeathDate) {
                            HealthData.DATA_TYPE_HEART -> it.toInt().toString()
                            HealthData.DATA_TYPE_BS -> NumberUtils.formatNumberToStr(it, 1)
                            else -> average
                        }
                    }
                    formattedAverage ?: average
                } else {
                    "--"
                }
            }

            is Double -> if (average > 0) average.toString() else "--"
            is Int -> if (average > 0) average.toString() else "--"
            else -> "--"
        }
    }


    /**
     * 更新血压的展示
     */
    private fun updateBloodPressureDisplay(
        maxSystolic: Int,
        minSystolic: Int,
        avgSystolic: Any?,
        maxDiastole: Int,
        minDiastole: Int,
        avgDiastole: Any?,
        tvMax: AppCompatTextView,
        tvAverage: AppCompatTextView,
        tvLow: AppCompatTextView
    ) {
        // Each of the six numbers becomes "--" on its own when it is 0 or below. Averages may be
        // String or Int, and any other type or null gives "--". The three views then show pairs
        // such as "120/80" or "--/--".
        val max = if (maxSystolic > 0) maxSystolic.toString() else "--"
        val maxDia = if (maxDiastole > 0) maxDiastole.toString() else "--"
        val min = if (minSystolic > 0) minSystolic.toString() else "--"
        val minDia = if (minDiastole > 0) minDiastole.toString() else "--"

        val avg = when (avgSystolic) {
            is String -> if (avgSystolic.isNotEmpty()) avgSystolic else "--"
            is Int -> if (avgSystolic > 0) avgSystolic.toString() else "--"
            else -> "--"
        }
        val avgDia = when (avgDiastole) {
            is String -> if (avgDiastole.isNotEmpty()) avgDiastole else "--"
            is Int -> if (avgDiastole > 0) avgDiastole.toString() else "--"
            else -> "--"
        }

        tvMax.text = "$max/$maxDia"
        tvAverage.text = "$avg/$avgDia"
        tvLow.text = "$min/$minDia"
    }

    /**
     * Switches to Dispatchers.IO for the load. Note that fetchMenstrualOss takes uid first, the
     * reverse of this method's parameter order.
     */
    suspend fun getMenstrualOss(selectedDate: Long, uid: Int): OssMenstrualDataResponse.MenstrualData? {
       return withContext(Dispatchers.IO) {
            fetchMenstrualOss(uid,selectedDate)
        }
    }

    /**
     * Same as getMenstrualOss but for menstrual record data; it also switches to Dispatchers.IO
     * and passes uid before selectedDate.
     */
    suspend fun getMenstrualRecordOss(selectedDate: Long, uid: Int): OssMenstrualDataResponse.MenstrualDataRecordData? {
        return withContext(Dispatchers.IO) {
            fetchMenstrualRecordOss(uid,selectedDate)
        }
    }
}
