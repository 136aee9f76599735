/*
 * Loads health records from HiDataManager into LiveData for the health home screens, and saves the
 * user's daily targets. Queries run inside launchIO and post their results: step lists go to
 * stepLiveData, a Triple of requested type, main records and comparison records goes to
 * healthLiveData, and sleep day starts go to dayListData. Activity types are remapped to the step
 * type before querying. Each target setter edits the user from UserDao and passes it to
 * modifyTargetUserInfo, which uploads it. Only on success does it store the user locally, refresh
 * the shared target holders and post true on modifyResult; a failure or a missing user posts
 * false.
 */
package com.evdeno.feature.health.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.HealthChangeManager
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.storage.RainbowTargetManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.data.HiDataManager
import kotlinx.coroutines.launch

open class HealthDataViewModel : HealthBaseViewModel() {
    /**
     * The first value is the original healthType, not the remapped query type, so observers can
     * tell ACTIVE_KCAL results from STEP results. The third value is empty when no comparison
     * range was requested.
     */
    val healthLiveData = MutableLiveData<Triple<Int, MutableList<HealthData>, MutableList<HealthData>>>()
    var stepLiveData = MutableLiveData<MutableList<HealthData>>()
    val modifyResult = MutableLiveData<Boolean>()

    fun getStepList(startTime: Long, endTime: Long) {
        launchIO {
            // Records come back newest first because of setIsDesc(true). No mac is set, so results
            // are not narrowed to one device.
            val config = HealthConfig.Builder(HealthData.DATA_TYPE_STEP).setStartTime(startTime)
                .setEndTime(endTime).setIsDesc(true).build()
            HiDataManager.queryData(config).let {
                stepLiveData.postValue(it)
            }

        }
    }

    /**根据类型请求对应数据，并同时请求对比时间段的数据*/
    fun requestHealthData(
        healthType: Int,
        startTime: Long,
        endTime: Long,
        goOverStartTime: Long,
        goOverEndTime: Long,
        mac: String,
        isDesc: Boolean,
        isStatistics: Boolean,
    ) {
        launchIO {
            // Active time, strength and kcal are read from step records, e.g. a request for
            // DATA_TYPE_ACTIVE_KCAL queries DATA_TYPE_STEP.
            val type = when (healthType) {
                HealthData.DATA_TYPE_ACTIVE_TIME,
                HealthData.DATA_TYPE_ACTIVE_STRENGTH,
                HealthData.DATA_TYPE_ACTIVE_KCAL,
                -> {
                    HealthData.DATA_TYPE_STEP
                }
                else -> {
                    healthType
                }
            }
            // Statistics queries keep the original type, so only raw queries are remapped. The
            // comparison query below is remapped in both cases.
            val queryType = if (isStatistics) healthType else type
            val builder = HealthConfig.Builder(queryType)
            // An empty mac leaves the builder without a device filter.
            if (!TextUtils.isEmpty(mac)) {
                builder.setMac(mac)
            }
            val config = builder.setStartTime(startTime).setEndTime(endTime)
                .setStatistics(isStatistics).setIsDesc(isDesc).build()
            val list = HiDataManager.queryData(config).toMutableList()
            // keep only the records of the requested device
            if (!isStatistics && healthType == HealthData.DATA_TYPE_SLEEP) {
                // Example: records with macs A, B, A and a requested mac of A leave the two A
                // records in their original order; all other groups are dropped.
                val group = list.groupBy {
                    it.mac
                }
                list.clear()
                group.forEach { map ->
                    if (mac == map.key) {
                        list.addAll(map.value)
                    }
                }
            }
            val goOverList: MutableList<HealthData>
            // The comparison query uses the remapped type and the same mac as the main query.
            // setStatistics(false) makes it a raw query even when the main one is statistics.
            val goOverBuilder = HealthConfig.Builder(type)
            if (!TextUtils.isEmpty(mac)) {
                goOverBuilder.setMac(mac)
            }
            val goOverConfig = goOverBuilder.setStartTime(goOverStartTime).setEndTime(goOverEndTime)
                .setIsDesc(isDesc).setStatistics(false).build()
            goOverList = HiDataManager.queryData(goOverConfig).toMutableList()
            // Posted once, after both queries finish, so observers get the main and comparison
            // lists together.
            healthLiveData.postValue(Triple(healthType, list, goOverList))
        }
    }

    /**按照类型加载指定时间范围内的数据，不带对比数据
     * @healthType 表示数据类型
     * @mac 设备地址
     * */
    fun requestHealthData(
        healthType: Int,
        startTime: Long,
        endTime: Long,
        mac: String?,
        limitDay: Int,
        isDesc: Boolean,
        isStatistics: Boolean,
    ) {
        launchIO {
            val type = when (healthType) {
                HealthData.DATA_TYPE_ACTIVE_TIME,
                HealthData.DATA_TYPE_ACTIVE_STRENGTH,
                HealthData.DATA_TYPE_ACTIVE_KCAL,
                -> {
                    HealthData.DATA_TYPE_STEP
                }
                else -> {
                    healthType
                }
            }
            // Unlike the comparison overload, this one uses the remapped type even for statistics
            // queries and passes limitDay to the config.
            val builder = HealthConfig.Builder(type)
            if (!TextUtils.isEmpty(mac)) {
                builder.setMac(mac)
            }
            val config = builder.setStartTime(startTime).setEndTime(endTime)
                .setLimitDay(limitDay).setStatistics(isStatistics).setIsDesc(isDesc).build()
            val list = HiDataManager.queryData(config).toMutableList()
            // keep only the records of the requested device
            if (!isStatistics && healthType == HealthData.DATA_TYPE_SLEEP) {
                // With a null mac, no device filter is set on the query, and only records whose
                // mac is also null survive this grouping.
                val group = list.groupBy {
                    it.mac
                }
                list.clear()
                group.forEach { map ->
                    if (mac == map.key) {
                        list.addAll(map.value)
                    }
                }
            }
            // The empty list keeps the Triple shape shared with the comparison overload.
            val goOverList = ArrayList<HealthData>()
            healthLiveData.postValue(Triple(healthType, list, goOverList))
        }
    }

    /*查询对应设备在所选日期所在月份的睡眠日期*/
    fun querySleepDay(currentTime: Long, mac: String?) {
        launchIO {
            // The range covers the whole month of currentTime, and setQueryOss(false) is passed on
            // every call.
            val builder = HealthConfig.Builder(HealthData.DATA_TYPE_SLEEP).setStartTime(DateUtil.getFirstDayOfMonth(currentTime))
                .setEndTime(DateUtil.getEndDayOfMonth(currentTime)).setQueryOss(false).setMac(mac)
            val list = HiDataManager.queryData(builder.build()).toMutableList()
            // records before 13:00 belong to the previous day's sleep
            list.groupBy {
                val hour = DateUtil.getHour(it.time)
                if (hour in 0..12) {
                    // it.time is scaled by 1000 for addDay and back, and one day is subtracted,
                    // e.g. a record at 02:00 on the 10th counts as the 9th.
                    DateUtil.getDayStartTime(DateUtil.addDay(it.time * 1000L, -1) / 1000)
                } else {
                    DateUtil.getDayStartTime(it.time)
                }
            }.apply {
                // Only the distinct day keys are posted, in order of first appearance; the grouped
                // records are discarded.
                dayListData.postValue(this.map {
                    it.key
                }.toMutableList())
            }
        }
    }

    /**
     * If no user is cached, the assignment is skipped and modifyTargetUserInfo posts false.
     */
    fun modifyKcal(data: Int) {
        val user = UserDao.getUser()
        user?.targetKcal = data
        modifyTargetUserInfo(user, 1)
    }

    fun modifyStep(data: Int) {
        val user = UserDao.getUser()
        // targetSteps holds text, so the value is stored as a string and parsed back with toInt in
        // the success branch.
        user?.targetSteps = data.toString()
        modifyTargetUserInfo(user, 2)
    }

    fun modifyStrength(data: Int) {
        val user = UserDao.getUser()
        user?.targetStrength = data
        modifyTargetUserInfo(user, 3)
    }

    fun modifyActive(data: Int) {
        val user = UserDao.getUser()
        user?.targetStandUp = data
        modifyTargetUserInfo(user, 4)
    }

    /**
     * type selects which target holders are refreshed: 1 kcal, 2 steps, 3 strength, 4 stand-up.
     */
    private fun modifyTargetUserInfo(user: UserInfo?, type: Int) {
        if (user == null) {
            modifyResult.postValue(false)
            return
        }
        launchOnlyResult({
            // UserDao.editUser and the target updates run only after this request succeeds.
            RetrofitManager.getInstance().apiUser().updateUserInfo(user)
        }, {
            //save to local
            UserDao.editUser(user)
            when (type) {
                1 -> {
                    RainbowTargetManager.modifyKcal(user.targetKcal)
                    GlobalLiveDataManager.getInstance().targetKcalLivedata.postValue(user.targetKcal)
                }
                2 -> {
                    RainbowTargetManager.modifyStep(user.targetSteps.toInt())
                    GlobalLiveDataManager.getInstance().targetStepLivedata.postValue(user.targetSteps.toInt())
                    // Only the step target also sends change code 30001 through
                    // HealthChangeManager.
                    HealthChangeManager.getInstance().sendDataChange(30001)
                }
                3 -> {
                    RainbowTargetManager.modifyStrength(user.targetStrength)
                    GlobalLiveDataManager.getInstance().targetStrengthLivedata.postValue(user.targetStrength)
                }
                4 -> {
                    RainbowTargetManager.modifyActive(user.targetStandUp)
                    GlobalLiveDataManager.getInstance().targetStandLivedata.postValue(user.targetStandUp)
                }
            }
            // Posted after the local save and target updates. A step upload for the source "Phone"
            // is started next.
            modifyResult.postValue(true)
            HiDataManager.startUpload("Phone", HealthData.DATA_TYPE_STEP)
        }, {
            // On failure the code logs the error code and message and reports false, and nothing
            // is written locally.
            LogUtils.i(TAG, "目标设置失败 code = ${it.code} msg = ${it.errMsg}")
            modifyResult.postValue(false)
        })
    }

    /**
     * 更新各个任务目标值
     * */
    fun updateTaskTargetByType(type: Int, target: Int) {
        // Launched in viewModelScope, so the update stops if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            HealthTaskDataManager.toUpdateTargetByType(type, target)
        }
    }
}
