/*
 * Turns decoded wristband payloads, picked out by a measure code, into HealthData or SportData
 * records and hands them to HiDataManager. diffTypeHealthData and diffTypeSportData are the entry
 * points. Each casts the untyped payload according to the code and passes it to one private saver
 * per kind: sleep, real-time steps, segmented steps, single measurement, measurement history,
 * real-time sport and history sport. The measurement and sleep savers build timestamps from the
 * date fields the device sends, keep only readings that pass their filters, and save a whole list
 * in one call. Real-time steps run on an IO coroutine guarded by stepMutex and store one record
 * per hour. Sport packets arrive as raw bytes, which extractNumber and extractBits decode into
 * big-endian bit fields.
 */
package com.evdeno.component.db

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.UserDataCalculate
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.device.SyncDeviceData
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.enums.WristbandMeasureEnum
import com.evdeno.lefun.sdk.other.model.DeviceInfoModel
import com.evdeno.lefun.sdk.other.model.WristbandMeasureHistory
import com.evdeno.lefun.sdk.other.model.WristbandMeasureHistoryPart
import com.evdeno.lefun.sdk.other.model.WristbandMeasureResult
import com.evdeno.lefun.sdk.other.model.WristbandSleepDetail
import com.evdeno.lefun.sdk.other.model.WristbandSleepPartData
import com.evdeno.lefun.sdk.other.model.WristbandSportData
import com.evdeno.lefun.sdk.other.model.WristbandStepDetail
import com.evdeno.lefun.sdk.other.model.WristbandStepPartData
import com.evdeno.lefun.sdk.other.model.WristbandStepTotal

import java.nio.ByteBuffer
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds no state apart from stepMutex. Every saver runs on the caller's thread except the
 * real-time step path, which launches its own coroutine.
 */
object HealthDataDB {

    private val TAG = HealthDataDB::class.java.simpleName

    /**
     * Serialises real-time step updates. Each update reads the day's stored step records and then
     * writes a new hourly value, so two overlapping updates without the lock could both read the
     * same sum and count the same steps twice.
     */
    private val stepMutex = Mutex()

    /**
     * 保存实时数据 历史数据
     */
    fun diffTypeHealthData(code: Int, data: Any?) {
        // Chooses the saver by measure code. Each branch's cast throws if data is null or of
        // another model type, and any code not matched here, including unknown ones, is treated as
        // measurement history.
        if (code == WristbandMeasureEnum.SLEEP.value) { //睡眠数据
            val sleepDetail = data as WristbandSleepDetail
            saveSleepDataDB(sleepDetail)
        } else if (code == WristbandMeasureEnum.REAL_TIME_STEPS.value) {// 实时步数数据
            // The real-time step saver returns at once and does its work later on an IO coroutine,
            // so nothing has been stored when this method returns.
            val realTimeStepData = data as WristbandStepTotal
            saveReaTimeStepData(realTimeStepData)
        } else if (code == WristbandMeasureEnum.SEGMENTED_STEPS.value) {// 分段步数数据
            //分段计步提示同步睡眠
            SyncDeviceData().syncDeviceSleepData()
            // The sleep sync is requested before the segmented steps are cast and saved.
            val stepDetails = data as WristbandStepDetail
            saveStepDetailsDB(stepDetails)
        } else if (code == WristbandMeasureEnum.HEALTH_SINGLE_DATA.value) {// 实时健康数据
            val measureResult = data as WristbandMeasureResult
            saveMeasureDataNewDB(measureResult)
        } else {// 历史健康数据
            val measureHistory = data as WristbandMeasureHistory
            saveMeasureHistoryDataDB(measureHistory)
        }
    }

    /**
     * 实时数据  历史数据
     */
    fun diffTypeSportData(code: Int, data: Any?) {
        // Only the real-time and history sport codes are handled; any other code is ignored. Both
        // casts throw if the payload is null or of another type.
        if (code == WristbandMeasureEnum.REAL_TIME_SPORT_DATA.value) {// 实时运动数据
            val sportData = data as WristbandSportData
            saveSportRealTimeDataDB(sportData)
        } else if (code == WristbandMeasureEnum.HISTORY_SPORT_DATA.value) {// 历史运动数据
            val sportData = data as WristbandSportData
            saveSportHistoryDataDB(sportData)
        }
    }

    /**
     *  保存历史记录
     */
    private fun saveMeasureHistoryDataDB(
        btMeasureHistory: WristbandMeasureHistory
    ) {
        // Dispatches on measureType. For the matching kind, each history part whose main value is
        // positive becomes one record; parts that fail the check are dropped, and nothing is saved
        // when none remain.
        LogUtils.i(TAG, "saveMeasureHistoryDataDB 测量历史:${GsonUtils.getGson().toJson(btMeasureHistory)}")
        val mac = btMeasureHistory.mac
        // The heart rate, blood oxygen, blood pressure and temperature branches take the device
        // name from this lookup and pass null when it is missing. The uric acid and lipid branches
        // read devName from DeviceDao instead and fall back to an empty string.
        val deviceInfoEntity: DeviceInfoModel? = DeviceInfoDao.getDeviceInfoModel(mac)
        // Only assigned in the uric acid branch, from each part's physicalState.
        var phyState: Int

        when (btMeasureHistory.measureType) {
            WristbandMeasureEnum.HeartRate -> {
                val healthDataList = ArrayList<HealthData>()
                for (data: WristbandMeasureHistoryPart in btMeasureHistory.measureHistoryParts) {
                    if (data.heartRate > 0) {
                        // getTimeStamp returns milliseconds, and integer division stores seconds.
                        // For example, 12345678 ms is stored as 12345 s, with the remainder
                        // dropped.
                        val timeStamp = getTimeStamp(data)
                        val healthData = HealthData.create(
                            HealthData.DATA_TYPE_HEART, // 心率
                            timeStamp / 1000,
                            mac,
                            data.heartRate,
                            deviceInfoEntity?.bleName,
                        )
                        healthDataList.add(healthData)
                    }
                }
                // A batch is saved through a single HiDataManager call, and only when at least one
                // part passed the filter.
                if (healthDataList.size > 0) {
                    LogUtils.d(TAG, "心率数据保存数据库 " + GsonUtils.toJson(healthDataList))
                    HiDataManager.saveData(healthDataList)
                }
            }

            WristbandMeasureEnum.BloodOxygen -> {
                val healthDataList = ArrayList<HealthData>()
                for (data: WristbandMeasureHistoryPart in btMeasureHistory.measureHistoryParts) {
                    // A blood oxygen value of zero or less is skipped, the same as for heart rate.
                    if (data.bloodOxygen > 0) {
                        val timeStamp = getTimeStamp(data)
                        val healthData = HealthData.create(
                            HealthData.DATA_TYPE_BO, // 血氧
                            timeStamp / 1000,
                            mac,
                            data.bloodOxygen,
                            deviceInfoEntity?.bleName,
                        )
                        healthDataList.add(healthData)
                    }
                }
                if (healthDataList.size > 0) {
                    LogUtils.d(TAG, "血氧数据保存数据库 " + GsonUtils.toJson(healthDataList))
                    HiDataManager.saveData(healthDataList)
                }
            }

            WristbandMeasureEnum.BloodPressure -> {
                val healthDataList = ArrayList<HealthData>()
                for (data: WristbandMeasureHistoryPart in btMeasureHistory.measureHistoryParts) {
                    // History blood pressure is kept only if both values are positive, as in
                    // the real-time path below. The third value is high minus low, so
                    // 120/80 stores 40.
                    if (data.bloodPressureL > 0 && data.bloodPressureH > 0) {
                        val timeStamp = getTimeStamp(data)
                        val healthData = HealthData.createBP(
                            HealthData.DATA_TYPE_BP, // 血压
                            timeStamp / 1000,
                            mac,
                            data.bloodPressureL,
                            data.bloodPressureH,
                            data.bloodPressureH - data.bloodPressureL,
                            deviceInfoEntity?.bleName,
                        )
                        healthDataList.add(healthData)
                    }
                }
                if (healthDataList.size > 0) {
                    LogUtils.d(TAG, "血压数据保存数据库 " + GsonUtils.toJson(healthDataList))
                    HiDataManager.saveData(healthDataList)
                }
            }

            WristbandMeasureEnum.BloodSugar -> {
                val healthDataList = ArrayList<HealthData>()
                for (data: WristbandMeasureHistoryPart in btMeasureHistory.measureHistoryParts) {
                    if (data.bloodSugar > 0) {
                        val timeStamp = getTimeStamp(data)
                        // History blood sugar is stored as sent and carries no device name. The
                        // real-time path instead formats the value to one decimal before saving.
                        val healthData = HealthData.createBS(
                            timeStamp / 1000,
                            data.bloodSugar,
                            data.status,
                            mac,
                        )
                        healthDataList.add(healthData)
                    }
                }
                if (healthDataList.size > 0) {
                    LogUtils.d(TAG, "血糖数据保存数据库 " + GsonUtils.toJson(healthDataList))
                    HiDataManager.saveData(healthDataList)
                }
            }

            WristbandMeasureEnum.Temperature -> {
                val healthDataList = ArrayList<HealthData>()
                for (data: WristbandMeasureHistoryPart in btMeasureHistory.measureHistoryParts) {
                    // Only positive temperatures are stored; the value goes into create unchanged.
                    if (data.temperature > 0) {
                        val timeStamp = getTimeStamp(data)

                        val healthData = HealthData.create(
                            HealthData.DATA_TYPE_TEMPERATURE, // 体温
                            timeStamp / 1000,
                            mac,
                            data.temperature,
                            deviceInfoEntity?.bleName,
                        )
                        healthDataList.add(healthData)
                    }
                }
                if (healthDataList.size > 0) {
                    LogUtils.d(TAG, "体温数据保存数据库 " + GsonUtils.toJson(healthDataList))
                    HiDataManager.saveData(healthDataList)
                }
            }

            WristbandMeasureEnum.URIC_ACID -> {
                val healthDataList = ArrayList<HealthData>()
                for (data: WristbandMeasureHistoryPart in btMeasureHistory.measureHistoryParts) {
                    if (data.uricAcid > 0) {
                        val timeStamp = getTimeStamp(data)
                        // Seconds, as in the other history branches.
                        val timeStampSeconds = timeStamp / 1000
                        val uricAcid = data.uricAcid
                        val status = data.status
                        phyState = data.physicalState
                        // DeviceDao is queried for every part, even though the mac is the same for
                        // the whole batch.
                        val bleName =
                            DeviceDao.getDevice(mac)?.devName ?: ""

                        // The two fixed arguments are an empty string and "0" on every history
                        // record, the same pair the real-time uric acid path passes.
                        val healthData = HealthData.createUA(
                            timeStampSeconds,
                            uricAcid,
                            status,
                            mac,
                            phyState,
                            "", "0", bleName
                        )
                        healthDataList.add(healthData)
                    }
                }
                if (healthDataList.size > 0) {
                    LogUtils.d(TAG, "尿酸数据保存数据库 " + GsonUtils.toJson(healthDataList))
                    HiDataManager.saveData(healthDataList)
                }
            }

            WristbandMeasureEnum.BloodLipids -> {
                // 血脂
                val healthDataList = ArrayList<HealthData>()
                for (data: WristbandMeasureHistoryPart in btMeasureHistory.measureHistoryParts) {
                    // Only total cholesterol is checked. Triglyceride and the two lipoprotein
                    // values are stored as sent, even when they are zero.
                    if (data.cholesterol > 0) {
                        val timeStamp = getTimeStamp(data)
                        val timeStampSeconds = timeStamp / 1000
                        val cholesterol = data.cholesterol

                        val triglyceride = data.triglyceride
                        val highLipoproteinCholesterol = data.highCholesterol
                        val lowLipoproteinCholesterol = data.lowCholesterol
                        val status = data.status
                        val bleName =
                            DeviceDao.getDevice(mac)?.devName ?: ""
                        val healthData = HealthData.createBF(
                            timeStampSeconds,
                            cholesterol,
                            triglyceride,
                            highLipoproteinCholesterol,
                            lowLipoproteinCholesterol,
                            status,
                            mac,
                            "0",
                            bleName
                        )
                        healthDataList.add(healthData)
                    }
                }
                if (healthDataList.size > 0) {
                    LogUtils.d(TAG, "血脂数据保存数据库 " + GsonUtils.toJson(healthDataList))
                    HiDataManager.saveData(healthDataList)
                }
            }

            else -> LogUtils.w(TAG, "saveMeasureHistoryDataDB 没东西")
        }
    }

    /**
     * 保存匹配睡眠数据
     *
     * @param sleepDetail 睡眠数据
     */
    private fun saveSleepDataDB(
        sleepDetail: WristbandSleepDetail
    ) {
        // Invalid details are dropped without a log. A valid day whose awake, deep and light sums
        // add up to zero or less is only logged. Otherwise every part becomes one sleep record,
        // with no check on the value of each part.
        LogUtils.i(TAG, "分段睡眠数据 " + GsonUtils.toJson(sleepDetail))
        val mac = sleepDetail.mac
        if ((sleepDetail.isValidData)) {

            val healthDataList = ArrayList<HealthData>()
            val deviceInfoEntity: DeviceInfoModel? = DeviceInfoDao.getDeviceInfoModel(mac)

            // 过滤一天全部为0的数据
            if (sleepDetail.sumAwake + sleepDetail.sumDeep + sleepDetail.sumLight <= 0) {
                LogUtils.w(TAG, "没有真实数据 不入库")
                return
            }

            // Each part's time has minute precision, and its year is formatted as sent, without
            // the +2000 offset that the measurement-history and real-time step paths add.
            for (data: WristbandSleepPartData in sleepDetail.btSleepPartDataList) {
                val format = String.format(
                    Locale.getDefault(),
                    "%04d-%02d-%02d %02d:%02d",
                    data.year,
                    data.month,
                    data.day,
                    data.hour,
                    data.minute,
                )
                // The text has no seconds field, so the stored time always falls on a whole
                // minute, in seconds since the epoch.
                val timeStamp = DateUtil.String2Data(format, "yyyy-MM-dd HH:mm").time / 1000
                val duration = data.duration
                val state = data.state
                // Device state 1 is stored as 3, state 2 as 1 and state 3 as 2. Any other state
                // falls back to 1, the same value as light sleep.
                val sleepState = when (state) {
                    1 -> {
                        3   // 清醒
                    }

                    2 -> {
                        1  // 浅睡
                    }

                    3 -> {
                        2   // 深睡
                    }

                    else -> {
                        1
                    }
                }

                // A missing device name is stored as an empty string here, while the measurement
                // branches pass null.
                val healthData = HealthData.createSleep(
                    HealthData.DATA_TYPE_SLEEP, // 睡眠
                    timeStamp,
                    mac,
                    deviceInfoEntity?.bleName ?: "",
                    sleepState,
                    duration,
                )
                healthDataList.add(healthData)
            }
            if (healthDataList.size > 0) {
                LogUtils.i(TAG, "保存到数据库里的睡眠数据 ${GsonUtils.toJson(healthDataList)}")
                HiDataManager.saveData(healthDataList)
            }
        }
    }

    /**
     * 实时测量数据
     *
     * @param measureResult 测量结果
     */
    private fun saveMeasureDataNewDB(
        measureResult: WristbandMeasureResult
    ) {
        // A single measurement carries no time of its own, so every record is stamped with the
        // current time in seconds. Only positive readings are saved. After saving, heart rate,
        // blood oxygen and blood pressure also send TYPE_DEVICE_MANUAL_MEASURE through
        // DeviceEventMgr; the other kinds only save.
        LogUtils.i(TAG, "测量结果:${GsonUtils.toJson(measureResult)}")
        val mac = measureResult.mac
        val currentTime = DateUtil.getCurrentTimeTimestamp()
        val timeStampSeconds = currentTime / 1000
        val deviceInfoEntity: DeviceInfoModel? = DeviceInfoDao.getDeviceInfoModel(mac)

        when (measureResult.measureType) {
            WristbandMeasureEnum.HeartRate -> {
                // 心率
                if (measureResult.heartRate > 0) {
                    HiDataManager.saveData(HealthData.create(
                        HealthData.DATA_TYPE_HEART,
                        timeStampSeconds,
                        mac,
                        measureResult.heartRate,
                        deviceInfoEntity?.bleName,
                    ))
                    // The event carries the reading as text; a heart rate of 72 is sent as "72".
                    DeviceEventMgr.send(EventType.TYPE_DEVICE_MANUAL_MEASURE,
                        measureResult.measureType!!.value,
                        measureResult.heartRate.toString())
                }
            }

            WristbandMeasureEnum.BloodOxygen -> {
                if (measureResult.bloodOxygen > 0) {
                    HiDataManager.saveData(HealthData.create(
                        HealthData.DATA_TYPE_BO,
                        timeStampSeconds,
                        mac,
                        measureResult.bloodOxygen,
                        deviceInfoEntity?.bleName,
                    ))
                    DeviceEventMgr.send(EventType.TYPE_DEVICE_MANUAL_MEASURE,
                        measureResult.measureType!!.value,
                        measureResult.bloodOxygen.toString())
                }
            }
            WristbandMeasureEnum.BloodPressure -> {
                if (measureResult.bloodPressureL > 0
                    && measureResult.bloodPressureH > 0
                ) {
                    // The stored record keeps low, high and their difference, so 120 over 80 saves
                    // 80, 120 and 40.
                    HiDataManager.saveData(HealthData.createBP(
                        HealthData.DATA_TYPE_BP,
                        timeStampSeconds,
                        mac,
                        measureResult.bloodPressureL,
                        measureResult.bloodPressureH,
                        measureResult.bloodPressureH - measureResult.bloodPressureL,
                        deviceInfoEntity?.bleName,
                    ))
                    // The event text puts the high value first, so the same reading is sent as
                    // "120-80".
                    DeviceEventMgr.send(EventType.TYPE_DEVICE_MANUAL_MEASURE,
                        measureResult.measureType!!.value,
                        "${measureResult.bloodPressureH}-${measureResult.bloodPressureL}")
                }
            }

            WristbandMeasureEnum.BloodSugar -> {
                if (measureResult.bloodSugar > 0) {
                    // NumberUtils formats the sugar value with one decimal place, and toFloat
                    // parses that text back, so the stored value carries the formatted precision
                    // rather than the raw reading.
                    val bloodSugar = NumberUtils.formatNumber(measureResult.bloodSugar, 1)
                    val status = measureResult.status
                    val healthData = HealthData.createBS(
                        timeStampSeconds,
                        bloodSugar.toFloat(),
                        status,
                        mac,
                    )
                    HiDataManager.saveData(healthData)
                }
            }

            WristbandMeasureEnum.Temperature -> {
                if (measureResult.temperature > 0) {
                    val healthData = HealthData.create(
                        HealthData.DATA_TYPE_TEMPERATURE,
                        timeStampSeconds,
                        mac,
                        measureResult.temperature,
                        deviceInfoEntity?.bleName,
                    )
                    HiDataManager.saveData(healthData)
                }
            }

            WristbandMeasureEnum.URIC_ACID -> {
                // 体征尿酸

                if (measureResult.uricAcid > 0) {
                    val uricAcid = measureResult.uricAcid
                    val status = measureResult.status
                    // The device name here comes from DeviceInfoDao and may be null, whereas the
                    // history path uses DeviceDao with an empty-string fallback.
                    val uaHealthData = HealthData.createUA(
                        timeStampSeconds,
                        uricAcid,
                        status,
                        mac,
                        measureResult.physicalState,
                        "", "0", deviceInfoEntity?.bleName
                    )
                    HiDataManager.saveData(uaHealthData)
                }
            }

            WristbandMeasureEnum.BloodLipids -> {
                // 体征血脂
                if (measureResult.cholesterol > 0) {
                    // As in the history path, only total cholesterol decides whether the record is
                    // saved.
                    val tChol = measureResult.cholesterol
                    val tg = measureResult.triglyceride
                    val hdl = measureResult.highCholesterol
                    val ldl = measureResult.lowCholesterol
                    val status = measureResult.status
                    val bfHealthData = HealthData.createBF(
                        timeStampSeconds,
                        tChol,
                        tg,
                        hdl,
                        ldl,
                        status,
                        mac,
                        "0", deviceInfoEntity?.bleName
                    )
                    HiDataManager.saveData(bfHealthData)
                }
            }

            else -> {}
        }
    }


    /**
     * 保存实时步数数据
     *
     * @param btStepTotal 实时计步数据
     */
    private fun saveReaTimeStepData(
        btStepTotal: WristbandStepTotal
    ) {
        // This runs on an IO coroutine, so the caller returns before anything is read or saved.
        // Quick calls run one after another over the same day's records.
        CoroutineScope(Dispatchers.IO).launch { stepMutex.withLock {
            // The device reports a running daily total, so only the increase since the previous
            // save is stored. The day's step records for this mac are summed, and any positive
            // difference is added to the record for the current hour.
            val mac = btStepTotal.mac
            // The query covers today, from DateUtil's day start to its day end, for this mac only,
            // newest first.
            val config = HealthConfig.Builder(HealthData.DATA_TYPE_STEP)
                .setStartTime(DateUtil.getDayStartTime())
                .setEndTime(DateUtil.getDayEndTime()).setMac(mac).setIsDesc(true)
                .build()

            // A null result counts as no records, so the sum is 0 and the whole device total is
            // treated as new steps.
            val healthDataList = HiDataManager.queryData(config) ?: emptyList()

            // 实时步数数据日累计=>计算小时时间
            val realTimeHourTime = String.format(
                Locale.ENGLISH,
                "%04d-%02d-%02d %02d:00",
                btStepTotal.year + 2000,
                btStepTotal.month,
                btStepTotal.day,
                DateUtil.getHour(System.currentTimeMillis() / 1000),
            )
            // 计算小时时间
            val realTimeStamp = DateUtil.String2Data(realTimeHourTime, "yyyy-MM-dd HH:mm").time / 1000

            // 实时总计步数
            var stepTotalValue = btStepTotal.stepTotal
            // 数据库里的实时计步总和
            var realTimeHealthDataSum = 0
            // The hour key above combines the device's day fields, with 2000 added to the year,
            // with the phone's current hour and minute 00. Steps are therefore filed under the
            // hour they arrived, not the hour they were walked.
            for (healthData: HealthData in healthDataList) {
                realTimeHealthDataSum += healthData.getValue("value_step_total")
            }
            // 计步总和大于数据库的总计步数   比较
            val currentStep = stepTotalValue - realTimeHealthDataSum
            if (currentStep > 0) {
                // 获取当前时间步数累计
                var realTimeStepTotal = 0
                // Finds the current hour's existing count. If several records share that time, the
                // last match in iteration order wins; if none matches, the count stays 0 and the
                // new record holds just the difference.
                for (healthData: HealthData in healthDataList) {
                    if (healthData.time == realTimeStamp) {
                        realTimeStepTotal = healthData.getValue("value_step_total")
                    }
                }
                // 时间段累计数累加上实时计步数据差值
                realTimeStepTotal += currentStep

                // 计算保存实时距离与卡路里
                val currentRealDistance = UserDataCalculate.getDistance(realTimeStepTotal)
                // Distance comes from the hour's full count and calories from that distance, both
                // through UserDataCalculate. Only the calories are passed to createStep, not the
                // distance.
                val currentRealCalories = UserDataCalculate.getCalorie(currentRealDistance)
                // The device name is empty when no device is stored for the mac.
                val entity: DeviceModel? = DeviceDao.getDevice(mac)
                val bleName = entity?.devName ?: ""
                val realTimeHealthData = HealthData.createStep(
                    HealthData.DATA_TYPE_STEP, // 步数
                    realTimeStamp,
                    mac,
                    bleName,
                    realTimeStepTotal,
                    currentRealCalories
                )
                LogUtils.d(TAG, "保存实时步数数据 ${GsonUtils.toJson(realTimeHealthData)}")
                HiDataManager.saveData(realTimeHealthData)
            }
        } }
    }

    /**
     * 保存分段步数数据
     *
     * @param stepDetail 分段步数
     */
    private fun saveStepDetailsDB(
        stepDetail: WristbandStepDetail
    ) {
        // Stores each hourly segment as sent, not as a difference. The detail must be valid, with
        // a positive stepSum and at least one segment. Every segment then becomes a record keyed
        // by its hour, including segments with 0 steps.
        LogUtils.i(TAG, "saveStepDetailsDB - " + GsonUtils.toJson(stepDetail))
        val isValidData = stepDetail.isValidData
        val stepSum = stepDetail.stepSum
        if ((isValidData) && 0 < stepSum) {
            val details = stepDetail.minuteDetails
            if (0 >= details.size) {
                LogUtils.i(TAG, "没有分段数据")
                return
            }
            val mac = stepDetail.mac
            val healthDataList = java.util.ArrayList<HealthData>()
            for (detail: WristbandStepPartData in details) {
                //修改时间,下标从0开始,错误数据不做处理
                val hour = if (detail.hour <= 0) 0 else detail.hour
                val format = String.format(
                    Locale.ENGLISH,
                    "%04d-%02d-%02d %02d:00",
                    detail.year,
                    detail.month,
                    detail.day,
                    hour,
                )
                val timeStamp = DateUtil.String2Data(format, "yyyy-MM-dd HH:mm").time / 1000
                val step = detail.step
                // Distance and calories are derived per segment from its own step count. As in the
                // real-time path, only the calories reach the record.
                val distance = UserDataCalculate.getDistance(step)
                val calories = UserDataCalculate.getCalorie(distance)
                // DeviceDao is queried for every segment, even though the mac is the same for the
                // whole detail.
                val entity: DeviceModel? = DeviceDao.getDevice(mac)
                val bleName = entity?.devName ?: ""
                val healthData = HealthData.createStep(
                    HealthData.DATA_TYPE_STEP, // 步数
                    timeStamp,
                    mac,
                    bleName,
                    step,
                    calories,
                )
                healthDataList.add(healthData)
            }
            if (healthDataList.size > 0) {
                LogUtils.d(TAG, "保存分段式数据 " + GsonUtils.toJson(healthDataList))
                HiDataManager.saveData(healthDataList)
            }
        }
    }

    /**
     * 保存实时运动数据
     *
     * @param sportData 运动数据
     */
    private fun saveSportRealTimeDataDB(
        sportData: WristbandSportData
    ) {
        // Decodes one real-time sport packet into a SportData record. The packed time marks when
        // the packet was built, and the start time is that moment minus the duration. For example,
        // a time parsing to 10000 with duration 600 gives a start of 9400.
        val packet = sportData.byte
        val mac = sportData.mac
        // Layout of the real-time packet: byte 3 is the sport type, bytes 4..7 the packed time,
        // bytes 8..15 the packed totals, and byte 16 the average heart rate. packet[16] throws on
        // arrays shorter than 17 bytes.
        val type: Int = BtUtil.byte2IntLR(packet[3])
        // Bytes 4 to 7 are read big-endian into one Long. Its fields are counted from the lowest
        // bit: seconds in bits 0 to 5, minute 6 to 11, hour 12 to 16, day 17 to 21, month 22 to
        // 25, and a two-digit year in 26 to 30 that gets 2000 added. A null result would leave
        // every field null.
        val timeResult = extractNumber(packet, 4, 4)
        val second = timeResult?.let { extractBits(it, 0, 5).toInt() }
        val minute = timeResult?.let { extractBits(it, 6, 11).toInt() }
        val hour = timeResult?.let { extractBits(it, 12, 16).toInt() }
        val day = timeResult?.let { extractBits(it, 17, 21).toInt() }
        val month = timeResult?.let { extractBits(it, 22, 25).toInt() }
        val year = timeResult?.let { extractBits(it, 26, 30).toInt() + 2000 }
        // 记录时间
        val format = String.format(
            Locale.ENGLISH,
            "%04d-%02d-%02d %02d:%02d:%02d",
            year,
            month,
            day,
            hour,
            minute,
            second,
        )
        val startTimeStamp =
            DateUtil.String2Data(format, "yyyy-MM-dd HH:mm:ss").time / 1000
        // Bytes 8 to 15 form one 64-bit value: steps in bits 0 to 15, calories 16 to 32, distance
        // 33 to 49 and duration 50 to 63. For example, the value 0x00010002 gives 2 steps and 1
        // calorie.
        val bytes = extractNumber(packet, 8, 8)
        val step = bytes?.let { extractBits(it, 0, 15).toInt() }
        val kcal = bytes?.let { extractBits(it, 16, 32).toInt() }
        val distance = bytes?.let { extractBits(it, 33, 49).toInt() }
        val duration = bytes?.let { extractBits(it, 50, 63).toInt() }
        val avgHeart = packet[16]
        // duration!! throws NullPointerException if extractNumber returned null for the totals.
        val now = startTimeStamp - duration!!
        LogUtils.i(
            TAG,
            "实时运动数据    type = " + type
            + "  startTime = " + now
            + "   timestamp = " + startTimeStamp
            + "    duration = " + duration
            + "    step = " + step
            + "    kcal = " + kcal
            + "    distance = " + distance
            + "  heart = " + avgHeart
        )
        val entity: DeviceModel? = DeviceDao.getDevice(mac)
        val bleName = entity?.devName ?: ""
        // The record is built before the validity check below. UserDao.getUser()!! and the other
        // !! operators throw when their value is null, even for packets that would then be
        // discarded.
        val sportRecord: SportData = SportData().create(
            UserDao.getUser()!!.userId, mac, type,
            now, duration, step!!, kcal!!, distance!!, bleName, avgHeart,
        )

        // 过滤无效数据
        if (0 < duration && 0 < startTimeStamp) {
            // Only packets with a positive duration and a positive packed time are saved.
            HiDataManager.saveSportData(sportRecord)
        }
    }

    /**
     * 保存历史运动
     *
     * @param sportData 运动数据
     */
    private fun saveSportHistoryDataDB(
        sportData: WristbandSportData
    ) {
        // The history packet starts with a 24-bit value at bytes 3 to 5: sport type in bits 0 to
        // 5, the record's index in 6 to 14 and the record count in 15 to 23. Index and count are
        // only logged. The real-time path instead reads the type from the whole of byte 3.
        val packet = sportData.byte
        val mac = sportData.mac
        val indexResult = extractNumber(packet, 3, 3)
        val sportType = indexResult?.let { extractBits(it, 0, 5).toInt() }
        val index = indexResult?.let { extractBits(it, 6, 14).toInt() }
        val total = indexResult?.let { extractBits(it, 15, 23).toInt() }

        // The history packet is the real-time layout shifted by two bytes: time at 6..9, totals at
        // 10..17 and average heart rate at byte 18. Arrays shorter than 19 bytes throw at
        // packet[18].
        val timeResult = extractNumber(packet, 6, 4)
        // The time field uses the same bit layout as in the real-time packet.
        val second = timeResult?.let { extractBits(it, 0, 5).toInt() }
        val minute = timeResult?.let { extractBits(it, 6, 11).toInt() }
        val hour = timeResult?.let { extractBits(it, 12, 16).toInt() }
        val day = timeResult?.let { extractBits(it, 17, 21).toInt() }
        val month = timeResult?.let { extractBits(it, 22, 25).toInt() }
        val year = timeResult?.let { extractBits(it, 26, 30).toInt() + 2000 }
        // 记录时间
        val format = String.format(
            Locale.ENGLISH,
            "%04d-%02d-%02d %02d:%02d:%02d",
            year,
            month,
            day,
            hour,
            minute,
            second,
        )
        val startTimeStamp =
            DateUtil.String2Data(format, "yyyy-MM-dd HH:mm:ss").time / 1000
        // The totals use the same bit layout as in the real-time packet, read here from bytes 10
        // to 17.
        val bytes = extractNumber(packet, 10, 8)
        val step = bytes?.let { extractBits(it, 0, 15).toInt() }
        val kcal = bytes?.let { extractBits(it, 16, 32).toInt() }
        val distance = bytes?.let { extractBits(it, 33, 49).toInt() }
        val duration = bytes?.let { extractBits(it, 50, 63).toInt() }
        val avgHeart = packet[18]
        val type = sportType
        // type!! and duration!! throw if the packet was too short for the index or totals read to
        // return a value.
        val now = startTimeStamp - duration!!
        LogUtils.i(
            TAG,
            "历史运动数据" + "  index = " + index
            + "  total = " + total
            + "     type = " + indexResult
            + "   startTime = " + now
            + "  timestamp = " + startTimeStamp
            + "    duration = " + duration
            + "    step = " + step
            + "    kcal = " + kcal
            + "    distance = " + distance
            + "  heart = " + avgHeart
        )
        val entity: DeviceModel? = DeviceDao.getDevice(mac)
        val bleName = entity?.devName ?: ""
        // As in the real-time path, the record is built and the user looked up before the positive
        // duration and time check decides whether it is saved.
        val sportRecord: SportData = SportData().create(
            UserDao.getUser()!!.userId, mac, type!!,
            now, duration, step!!, kcal!!, distance!!, bleName, avgHeart,
        )
        // 过滤无效数据
        if (0 < duration && 0 < startTimeStamp) {
            HiDataManager.saveSportData(sportRecord)
        }
    }

    //获取时间戳
    private fun getTimeStamp(data: WristbandMeasureHistoryPart): Long {
        // Returns milliseconds, which every caller divides by 1000. The two-digit year gets 2000
        // added, and a negative hour, minute or second is clamped to 0; for example, year 24
        // formats as 2024 and an hour of -1 as 00.
        val format = String.format(
            Locale.ENGLISH,
            "%04d-%02d-%02d %02d:%02d:%02d",
            data.year + 2000,
            data.month,
            data.day,
            if (data.hour <= 0) 0 else data.hour,
            if (data.minute <= 0) 0 else data.minute,
            if (data.second > 0) data.second else 0,
        )
        return DateUtil.String2Data(format, "yyyy-MM-dd HH:mm:ss").time
    }

    /**
     * 从字节数组中按大端序提取数字
     *
     * @param bytes      传入的数据
     * @param startIndex 开始的下标
     * @param qty        要处理的字节长度
     * @return Long数字
     */
    private fun extractNumber(bytes: ByteArray, startIndex: Int, qty: Int): Long? {
        // Returns null for a start index outside the array or a length of zero or less. A length
        // that runs past the end is cut to the bytes available; for example, start 6 with qty 4 on
        // an 8-byte array reads only bytes 6 and 7.
        if (startIndex < 0 || startIndex >= bytes.size || qty <= 0) {
            return null
        }
        val byteBuffer: ByteBuffer = ByteBuffer.wrap(
            bytes, startIndex,
            java.lang.Math.min(qty + startIndex, bytes.size) - startIndex
        )
        // Each byte is shifted in from the right and masked with 0xFF, so a negative Byte adds its
        // unsigned value. For example, bytes 0x01 and 0xFF give 0x01FF, which is 511.
        var result: Long = 0
        while (byteBuffer.hasRemaining()) {
            result = result shl 8
            result = result or (byteBuffer.get().toLong() and 0xFF)
        }
        return result
    }

    /**
     * 提取数字中 startBit 到 endBit 的位
     */
    private fun extractBits(number: Long, startBit: Int, endBit: Int): Long {
        // Both ends are inclusive, so the width is endBit minus startBit plus one. For example,
        // bits 6 to 11 give mask 0x3F, and 0x0FC0 yields 63. The mask is built as an Int, so it
        // holds widths of up to 31 bits; the widest used here is 17.
        val mask = (1 shl (endBit - startBit + 1)) - 1
        return (number ushr startBit) and mask.toLong()
    }

}
