/*
 * Uploads locally stored health records that are not yet marked as synced, in two ways per data
 * type: a per-day JSON file sent through OssManager, and per-day summary objects sent in batches
 * to the health API through RetrofitManager. startUpload queries unsynced rows for each type, and
 * sortListHealthData splits them into days and reloads each day's full record set. For each day,
 * dealServerUpload and doAsyncServer build summaries, while dealOssUpload and doAsyncOss build
 * bean lists; uploadToServer and uploadToOss then send them. Each HealthEntity's syncState is a
 * bit set: bit 1 is set after a successful OSS upload and bit 2 after a successful server upload.
 * The isUploading and hashNext fields collapse overlapping startUpload calls into at most one
 * extra run.
 */
package com.evdeno.module.data.sync

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.storage.RainbowTargetManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.FileUtils
import com.evdeno.common.utils.HealthUtils
import com.evdeno.component.module.health.BloodPressureHelp
import com.evdeno.component.module.health.SleepHelper
import com.evdeno.module.data.entity.HealthDataCounter
import com.evdeno.module.data.entity.HealthEntity
import com.evdeno.module.data.entity.HealthOssUploadBean
import com.evdeno.module.data.handler.StepHandler
import com.evdeno.module.data.sync.upload.WakeUploadHandler
import java.io.File

/**
 * Keeps no data between runs except the two flags below; every pass rebuilds its lists from
 * HealthDataDaoManager.
 */
class HealthUpLoadManager {
    private val TAG = "HealthUpLoadManager"
    /**
     * True while the vararg startUpload is inside its loop; a call that finds it set only records
     * hashNext and returns.
     */
    private var isUploading = false
    /**
     * Set when a call arrives during a run; the running call then makes one more full pass with
     * its own dataArray and mac, not the arguments of the call that set this flag.
     */
    private var hashNext = false

    /**
     * 上传自己app中的所有健康数据
     */
    suspend fun startUpload(mac: String?) {
        // Uploads every type listed in HealthDataConstant.dataTypeMap; the uid is only logged
        // here, and the file paths below read it again from UserDao.
        val uid = UserDao.getUid()
        LogUtils.e(TAG, "上传数据用户的UID$uid")
        val dataTypeMap = HealthDataConstant.dataTypeMap
        val datas = dataTypeMap.toIntArray()
        // Spreads the array into the vararg overload, which does the busy check.
        startUpload(mac, *datas)
    }

    suspend fun startUpload(mac: String?, vararg dataArray: Int) {
        try {
            LogUtils.i(TAG, "upload HealthData start")

            // A call made during a run does no querying; several such calls still cause only one
            // re-run, since hashNext is a single boolean.
            if (isUploading) {
                hashNext = true
                LogUtils.i(TAG, "upload HealthData isUploading")
                return
            }

            isUploading = true
            for (dataType in dataArray) {
                // Only type 10005 is queried with the connected mac, so for that type only that
                // device's rows start a pass.
                val list = HealthDataDaoManager.queryNoUploadHealthData(
                    dataType,
                    3,
                    if (dataType == 10005) {
                        mac
                    } else {
                        null
                    }
                )

                LogUtils.i(TAG, "$dataType 所需要上传的数据条目 = ${list.size}")

                if (list.isNotEmpty()) {
                    // The order [2, 1] runs the server pass over all days before the OSS pass;
                    // each pass checks its own bit, so a day can be skipped for one target and
                    // still uploaded for the other.
                    sortListHealthData(mac, list, dataType, arrayListOf(2, 1))
                }
            }

            // Cleared before the re-run check so that the recursive call below is not turned away
            // as busy.
            isUploading = false

            if (hashNext) {
                hashNext = false
                // The re-run repeats this call's dataArray and mac.
                startUpload(mac, *dataArray)
            }
        } catch (e: Exception) {
            // Resetting the flag here keeps one failed run from blocking every later call;
            // hashNext keeps whatever value it had.
            isUploading = false
            LogUtils.i(TAG, "upload HealthData error :${e.message}")
        }
    }

    /**
     * Runs one pass per entry in uploadTypeArray (2 = server, 1 = OSS, matching the syncState
     * bits). Within a pass, every day that still has a row lacking that bit is processed. Server
     * summaries are collected across days and sent as one request per summary kind at the end. OSS
     * files go out one per day as they are built.
     */
    private suspend fun sortListHealthData(
        connectMac: String?,
        list: List<HealthEntity>,
        dataType: Int,
        uploadTypeArray: List<Int>
    ) {
        // 上传类型 2: 服务器, 1: OSS
        for (uploadType in uploadTypeArray) {
            // Per-pass accumulators: one list of day summaries per server endpoint, plus the rows
            // whose state is marked when the main batch succeeds.
            val serverResultObjs = arrayListOf<Any>()
            val specialResultObjs = arrayListOf<Any>()
            val strengthResultObjs = arrayListOf<Any>()
            val standResultObjs = arrayListOf<Any>()
            val kcalResultObjs = arrayListOf<Any>()
            val serverPreUpLoadData = arrayListOf<HealthEntity>()

            // 这里的groupBy是功能是按天分组，历史数据可能有多天的数据需要上传
            val map = list.groupBy {
                // For 10005, a row before noon belongs to its own day and a row at or after noon
                // to the next day: a row at 22:30 on the 3rd and one at 06:00 on the 4th both get
                // the key for midnight on the 4th, so one night forms one group. Keys are in
                // seconds, hence the * 1000 and / 1000 around addDay.
                if (dataType == 10005) {
                    if (DateUtil.getHour(it.time) < 12) {
                        DateUtil.getDayStartTime(it.time)
                    } else {
                        // 中午12点之后的睡眠数据归入下一天
                        DateUtil.addDay(DateUtil.getDayStartTime(it.time) * 1000, 1) / 1000
                    }
                } else {
                    DateUtil.getDayStartTime(it.time)
                }
            }
            for ((currentTimeStamp, healthEntitys) in map) {
                // A day is skipped only if every row in it already has this pass's bit. For
                // example, in the server pass (2), a row with syncState 1 still needs upload, but
                // one with 3 does not.
                val needToUpload = healthEntitys.any { healthEntity: HealthEntity ->
                    (healthEntity.syncState and uploadType) != uploadType
                }
                if (!needToUpload) {
                    continue
                }
                // For 10005 the window runs from noon of the previous day to noon of the key day,
                // matching the grouping above: a key of midnight on the 4th gives noon on the 3rd
                // to noon on the 4th. Other types use the key day from its start to its end.
                val startTime =
                    if (dataType == 10005) DateUtil.getDayStartTime(
                        currentTimeStamp
                    ) - 12 * 60 * 60 else DateUtil.getDayStartTime(
                        currentTimeStamp
                    )
                val endTime =
                    if (dataType == 10005) DateUtil.getDayStartTime(
                        currentTimeStamp
                    ) + 12 * 60 * 60 else DateUtil.getDayEndTime(currentTimeStamp)
                // 10008 and 10010 read the stored rows of 10001 and 10000, and the cache path and
                // day query below use that stored type.
                val currentDbDataTypeArray = when (dataType) {
                    10008 -> {
                        10001
                    }

                    10010 -> {
                        10000
                    }

                    else -> {
                        dataType
                    }
                }
                // This is the same file name that uploadToOss writes for a day (folder, uid, "-",
                // day key, ".json"), so a day already written locally skips the download.
                val path = "${AppPath.getAppCache()}${OssManager.typeToOssFolder(currentDbDataTypeArray)}${UserDao.getUid()}-${currentTimeStamp}.json"
                // For a day with no local file, whatever startOssDownload returns for that type
                // and day is saved to the DAO first, so the day query below includes it.
                if (!File(path).exists()) {
                    LogUtils.i(TAG, "startDownload oss file Path = $path")
                    val healthEntityList =
                        HealthDownloadManager.startOssDownload(
                            currentDbDataTypeArray,
                            currentTimeStamp
                        )
                    if (healthEntityList.isNotEmpty()) {
                        HealthDataDaoManager.saveHealthData(healthEntityList.toTypedArray())
                    }
                }
                //查询当天所有的数据
                val allDataList = HealthDataDaoManager.queryHealthData(
                    currentDbDataTypeArray,
                    startTime,
                    endTime,
                    null,
                    true, 0
                )

                // 开始消费对于没有处理过的数据
                if (uploadType == 2) {

                    // 这里是处理上传服务器的数据
                    serverPreUpLoadData.addAll(allDataList.filter {
                        (it.syncState and 2) != 2 && (dataType != 10005 || it.mac == connectMac)
                    })
                    // Only rows lacking bit 2 (and, for 10005, recorded by the connected mac) were
                    // collected above for marking, but the summary itself is computed from the
                    // whole day list.
                    val cloudObj: Any? = dealServerUpload(dataType, currentTimeStamp, allDataList, connectMac)
                    if (cloudObj != null) {
                        serverResultObjs.add(cloudObj)
                    }
                    // One day query of 10000 rows feeds five summaries: the main one plus 10010,
                    // 20014, 20013 and 20015, each built by dealServerUpload from the same list.
                    if (dataType == 10000) {
                        val specialObj: Any? = dealServerUpload(10010, currentTimeStamp, allDataList, connectMac)
                        if (specialObj != null) {
                            specialResultObjs.add(specialObj)
                        }
                        val strengthObj: Any? = dealServerUpload(20014, currentTimeStamp, allDataList, connectMac)
                        if (strengthObj != null) {
                            strengthResultObjs.add(strengthObj)
                        }
                        val standObj: Any? = dealServerUpload(20013, currentTimeStamp, allDataList, connectMac)
                        if (standObj != null) {
                            standResultObjs.add(standObj)
                        }
                        val kcalObj: Any? = dealServerUpload(20015, currentTimeStamp, allDataList, connectMac)
                        if (kcalObj != null) {
                            kcalResultObjs.add(kcalObj)
                        }
                    }
                    // Rows of 10001 are also offered under 10008.
                    if (dataType == 10001) {
                        val specialObj: Any? = dealServerUpload(10008, currentTimeStamp, allDataList, connectMac)
                        if (specialObj != null) {
                            specialResultObjs.add(specialObj)
                        }
                    }
                } else {

                    // 这里是处理离线类型的数据
                    dealOssUpload(
                        currentTimeStamp = currentTimeStamp,
                        allDataList = allDataList.toMutableList(),
                        dataType = dataType,
                        ossDaoList = allDataList.filter {
                            (it.syncState and 1) != 1
                        }.toMutableList()
                    )
                }
            }

            // 这里最后一起做一次服务器的上传
            if (serverResultObjs.isNotEmpty()) {
                // Only the main batch passes rows to mark. serverPreUpLoadData spans every day in
                // this request, so one success marks all of them and one failure marks none.
                uploadToServer(dataType, serverResultObjs, serverPreUpLoadData)
            }
            if (specialResultObjs.isNotEmpty()) {
                // The extra summary kinds pass empty lists, so their success changes no syncState.
                uploadToServer(if (dataType == 10000) 10010 else 10008, specialResultObjs, arrayListOf())
            }
            if (strengthResultObjs.isNotEmpty()) {
                uploadToServer(20014, strengthResultObjs, arrayListOf())
            }
            if (standResultObjs.isNotEmpty()) {
                uploadToServer(20013, standResultObjs, arrayListOf())
            }
            if (kcalResultObjs.isNotEmpty()) {
                uploadToServer(20015, kcalResultObjs, arrayListOf())
            }
        }
    }

    /**
     * 处理离线需要上传的数据
     */
    private fun dealOssUpload(currentTimeStamp: Long, allDataList: MutableList<HealthEntity>, dataType: Int, ossDaoList:  MutableList<HealthEntity>) {
        // Step rows are reduced by StepHandler before serializing. The list is cleared and
        // refilled in place, which only touches the copy made by the caller. ossDaoList was
        // filtered from the unreduced list, so rows the step handler drops are still marked after
        // a successful upload.
        if (dataType == 10000 || dataType == 10010) {
            val filterList = StepHandler.handlerCalculateStepData(allDataList)
            allDataList.clear()
            allDataList.addAll(filterList)
        }
        doAsyncOss(currentTimeStamp, allDataList, dataType, ossDaoList)
    }

    /**
     * 处理上传服务器的数据
     */
    private suspend fun dealServerUpload(dataType: Int, currentTimeStamp: Long, allDataList: MutableList<HealthEntity>, connectMac: String?
    ): Any? {
        // Builds a fresh list, so the caller's day list stays unreduced for the next summary kind
        // computed from it.
        var tempAllDataList: MutableList<HealthEntity> = mutableListOf()
        when (dataType) {
            10000, 10010, 20013, 20014, 20015 -> {
                // All step-derived kinds see the StepHandler output rather than the raw rows.
                val filterList = StepHandler.handlerCalculateStepData(allDataList)
                tempAllDataList.addAll(filterList)
            }
            10005 -> {
                // Sorted by time because doAsyncServer takes the first row as sleep start and the
                // last as wake-up time; rows from any other mac are dropped.
                val sleepArray = allDataList.filter {
                    it.mac == connectMac
                }.sortedBy { it.time }
                tempAllDataList.addAll(sleepArray)
            }
            else -> {
                tempAllDataList.addAll(allDataList)
            }
        }
        return doAsyncServer(currentTimeStamp, tempAllDataList, dataType)
    }

    /**
     * 离线计算
     */
    private fun doAsyncOss(
        currentTimeStamp: Long,
        dataList: List<HealthEntity>,
        dataType: Int,
        ossDaoList:  MutableList<HealthEntity>
    ) {
        // An empty day produces no file and marks nothing.
        if (dataList.isEmpty()) {
            LogUtils.e(TAG, "OSS:$dataType 没有需要上传的数据")
            return
        }

        LogUtils.d(TAG, "OSS:$dataType data = $dataList")

        val dataArray = arrayListOf<Any>()
        try {
            // Each row becomes one bean chosen by type, and 10012 and 10013 share HeartWarning. A
            // type with no branch here, such as 10008, 10010 or 20013, adds nothing, which leaves
            // dataArray empty so no upload happens.
            for (healthEntity in dataList) {
                when (dataType) {
                    10000 -> dataArray.add(HealthOssUploadBean.Step(healthEntity))
                    10001 -> dataArray.add(
                        HealthOssUploadBean.Heart(
                            healthEntity
                        )
                    )

                    10002 -> dataArray.add(
                        HealthOssUploadBean.BloodPressure(
                            healthEntity
                        )
                    )

                    10003 -> dataArray.add(
                        HealthOssUploadBean.BloodOxygen(
                            healthEntity
                        )
                    )

                    10004 -> dataArray.add(
                        HealthOssUploadBean.BloodGlucose(
                            healthEntity
                        )
                    )

                    10005 -> dataArray.add(HealthOssUploadBean.Sleep(healthEntity))
                    10006 -> dataArray.add(
                        HealthOssUploadBean.Fatigue(
                            healthEntity
                        )
                    )

                    10007 -> dataArray.add(
                        HealthOssUploadBean.Temperature(
                            healthEntity
                        )
                    )
                    10009 -> dataArray.add(HealthOssUploadBean.Immunity(healthEntity))
                    10011 -> dataArray.add(
                        HealthOssUploadBean.Weight(
                            healthEntity
                        )
                    )
                    //支持心电
                    10012,
                    10013 -> dataArray.add(
                        HealthOssUploadBean.HeartWarning(
                            healthEntity
                        )
                    )

                    10014 -> dataArray.add(
                        HealthOssUploadBean.UricAcid(
                            healthEntity
                        )
                    )

                    10015 -> dataArray.add(
                        HealthOssUploadBean.BloodFat(
                            healthEntity
                        )
                    )
                }
            }

        } catch (e: Exception) {
            // If a bean constructor throws, the loop stops, but the beans built before it are
            // still uploaded below.
            e.printStackTrace()
        }

        if (dataArray.size > 0) {
            uploadToOss(dataType, dataArray, currentTimeStamp, ossDaoList)
        }
    }

    /**
     * 在线计算数据
     */
    private suspend fun doAsyncServer(
        currentTimeStamp: Long,
        originalDataList: List<HealthEntity>,
        dataType: Int
    ): Any? {
        // Returning null makes sortListHealthData add nothing for that day; a non-empty input lets
        // the branches below read originalDataList[0] without checks.
        if (originalDataList.isEmpty()) {
            LogUtils.e(TAG, "Server:$dataType 没有需要上传的数据")
            return null
        }

        LogUtils.e(TAG, "Server:$dataType 有数据需要上传")
        var jsonObject: Any? = null

        // Each branch builds one summary for the day, and types without a branch return null.
        // batchNo is the day key formatted as yyyyMMdd (the key is in seconds, hence * 1000), and
        // timeLong is the first row's time.
        when (dataType) {
            10001,
            10004,
            10007,
            10014 -> {
                // Example: values 60, 72 and 84 give max 84, min 60 and average 72.
                val tempArray = originalDataList.map {
                    HealthDataDaoManager.getValueF(it).toDouble()
                }
                val max = tempArray.maxOrNull()?.toFloat() ?: 0f
                val min = tempArray.minOrNull()?.toFloat() ?: 0f
                val avg = tempArray.average()
                jsonObject = HealthDataCounter.CommonCloud(
                    batchNo = DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd"),
                    average = avg.toFloat(),
                    max = max,
                    min = min,
                    platformSource = "2",
                    timeLong = originalDataList[0].time
                )
            }
            10003 -> {
                //血氧情况是整数 97,95 需要计算正常 和不正常的次数
                val originalArray = originalDataList.map {
                    HealthDataDaoManager.getValue(it)
                }

                // Three contiguous bands over integer readings: at most 70, 71 to 89, and at least
                // 90, so each reading is counted exactly once. Readings 97, 85 and 65 give normal
                // 1, mild 1 and severe 1.
                val diyCount = originalArray.count { it <= 70 }
                val gyCount =
                    originalArray.count { it in 71..89 }
                val zcCount = originalArray.count { it >= 90 }
                val max = originalArray.maxOrNull()?.toFloat() ?: 0F
                val min = originalArray.minOrNull()?.toFloat() ?: 0F
                val avg = originalArray.average()
                jsonObject = HealthDataCounter.BloodOxygenCloud(
                    batchNo = DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd"),
                    average = avg.toFloat(),
                    max = max,
                    min = min,
                    platformSource = "2",
                    timeLong = originalDataList[0].time,
                    intervalDegreeNormal = zcCount,
                    intervalDegreeSevere = diyCount,
                    intervalDegreeMild = gyCount
                )
            }
            10000 -> {
                // Steps are summed per hour using the largest value_step_total in that hour, so
                // repeated cumulative readings within an hour are not added twice. Hour 8 with 120
                // and 300, plus hour 9 with 50, gives 350.
                val groupMap = originalDataList.groupBy {
                    DateUtil.getHour(it.time)
                }
                //由于前面对步数进行了 所以这里需要过滤掉重复累加
                var steps = 0
                var target = 0
                for ((key, healthEntitys) in groupMap) {
                    val maxTotal = healthEntitys.maxOf {
                        HealthDataDaoManager.getValue(it, "value_step_total")
                    }
                    steps += maxTotal
                    // The target is read inside the loop, but it is the same UserDao value each
                    // time.
                    target = UserDao.getTargetSteps()
                }
                // A day with zero steps yields null and is not sent; 20015 below has no such
                // check.
                if (steps > 0) {
                    jsonObject = HealthDataCounter.StepCloud(
                        batchNo = DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd"),
                        calorie = HealthUtils.getCalorie(steps),
                        distance = HealthUtils.getDistanceRice(steps),
                        platformSource = "2",
                        step = steps,
                        timeLong = originalDataList[0].time,
                        target = target
                    )
                }
            }
            10002 -> {
                val sbpArray = originalDataList.map {
                    HealthDataDaoManager.getValue(it, "value_systolic")
                }
                val dbpArray =
                    originalDataList.map {
                        HealthDataDaoManager.getValue(
                            it,
                            "value_diastolic"
                        )
                    }


                // 血压分级统计
                var bpCntLow = 0
                var bpCntNormal = 0
                var bpCntSlightly = 0
                var bpCntMild = 0
                var bpCntNormalSep = 0
                var bpCntSevere = 0

                for (o in originalDataList) {
                    val highBp = HealthDataDaoManager.getValue(o, "value_systolic")
                    val lowBp = HealthDataDaoManager.getValue(o, "value_diastolic")
                    // getBpLevel takes the diastolic value first, then the systolic.
                    val bpLevel: Int = BloodPressureHelp.getBpLevel(lowBp, highBp)
                    // Levels map into the cloud fields as follows: 1 low, 2 normal, 3 mild, 4
                    // moderate, 5 normalHigh. Any other value, including 0, is counted as severe.
                    when (bpLevel) {
                        1 -> bpCntLow++
                        2 -> bpCntNormal++
                        3 -> bpCntSlightly++
                        4 -> bpCntMild++
                        5 -> bpCntNormalSep++
                        else -> bpCntSevere++
                    }
                }

                // Averages are truncated to Int: diastolic readings of 80 and 85 average 82.5 and
                // are sent as 82.
                jsonObject = HealthDataCounter.BloodPressureCloud(
                    batchNo = DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd"),
                    minDiastole = dbpArray.minOrNull() ?: 0,
                    maxDiastole = dbpArray.maxOrNull() ?: 0,
                    averageDiastole = dbpArray.average().toInt(),
                    minSystolic = sbpArray.minOrNull() ?: 0,
                    maxSystolic = sbpArray.maxOrNull() ?: 0,
                    averageSystolic = sbpArray.average().toInt(),
                    platformSource = "2",
                    timeLong = originalDataList[0].time,
                    intervalDegreeLow = bpCntLow,
                    intervalDegreeNormal = bpCntNormal,
                    intervalDegreeNormalHigh = bpCntNormalSep,
                    intervalDegreeMild = bpCntSlightly,
                    intervalDegreeModerate = bpCntMild,
                    intervalDegreeSevere = bpCntSevere
                )
            }
            10005 -> {
                var nightActualTime = 0
                var napActualTime = 0
                var sleepStartTime = 0
                var sleepName = 0
                // Durations are summed by value_sleep_type: 1 into nightActualTime, 2 into
                // napActualTime and 3 into sleepStartTime, with sleepName counting the type 3
                // rows. Any other type is ignored.
                for (o in originalDataList) {
                    val sleep_type = HealthDataDaoManager.getValue(o, "value_sleep_type")
                    val duration_im = HealthDataDaoManager.getValue(o, "value_duration")
                    if (sleep_type == 1) {
                        nightActualTime += duration_im
                    }
                    if (sleep_type == 2) {
                        napActualTime += duration_im
                    }
                    if (sleep_type == 3) {
                        sleepStartTime += duration_im
                        sleepName++
                    }
                }

                // This is the last row of the list, which dealServerUpload sorted by time.
                val wakeUpTime = originalDataList[originalDataList.size - 1].time
                val sleepHours = DateUtil.getHour(wakeUpTime)
                // A wake-up hour from 0 to 12 dates the sleep to the previous day: waking at 07:30
                // on the 4th gives 07:30 on the 3rd, so batchNo is the 3rd. A wake-up at 14:00
                // keeps its own day.
                val sleepDayTime = if (sleepHours in 0..12) {
                    DateUtil.addDay(wakeUpTime * 1000, -1) / 1000
                } else {
                    wakeUpTime
                }
                val totalActual = napActualTime + nightActualTime
                // The comparison is strict, so a total of exactly 420 gives 0; isTarget instead
                // uses >= against the user's targetSleep.
                val isOverSeven = if (totalActual > 420) 1 else 0
                val onTime = if (SleepHelper.isTimestampBefore23(originalDataList[0].time)) 1 else 0
                val targetTime = UserDao.getSleepTargetInfo().targetSleep
                val isTarget = if (totalActual >= targetTime) 1 else 0
                // napActualTime goes into deepDuration, nightActualTime into shallowDuration, and
                // the type 3 count into soberNumbers.
                val sleepScore = SleepHelper.getSleepScore(
                    deepDuration = napActualTime,
                    shallowDuration = nightActualTime,
                    soberNumbers = sleepName,
                    sleepTime = originalDataList[0].time,
                    wakeUpTime = wakeUpTime
                )
                //睡眠
                jsonObject = HealthDataCounter.SleepCloud(
                    DateUtil.toString(sleepDayTime * 1000, "yyyyMMdd"),
                    napActualTime,
                    nightActualTime,
                    sleepStartTime,
                    totalActual,
                    "2",
                    sleepDayTime,
                    isOverSeven,
                    onTime,
                    isTarget,
                    sleepScore,
                    originalDataList[0].time,
                    wakeUpTime,
                    sleepName
                )
            }
            20013 -> {
                // In each hour the largest value_is_activity_finish counts once, and the hours are
                // summed: per-hour maxima of 1, 0 and 1 give a totalCount of 2. Unlike steps, a
                // zero total is still sent.
                val groupMap = originalDataList.groupBy {
                    DateUtil.getHour(it.time)
                }
                var target = 0
                var steps = 0
                for ((key, healthEntitys) in groupMap) {
                    val maxTotal = healthEntitys.maxOf {
                        HealthDataDaoManager.getValue(it, "value_is_activity_finish")
                    }
                    steps += maxTotal
                    target = UserDao.getTargetStandUp()
                }
                RainbowTargetManager.getTarget().active
                jsonObject = HealthDataCounter.StandCloud(
                    batchNo = DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd"),
                    totalCount = steps,
                    platformSource = "2",
                    timeLong = originalDataList[0].time,
                    target = target
                )
            }
            20014 -> {
                val groupMap = originalDataList.groupBy {
                    DateUtil.getHour(it.time)
                }
                var target = 0
                var total = 0
                var walkTotal = 0
                // Only the per-hour maxima of value_total_strength and value_walk_strength are
                // summed into the object.
                for ((key, healthEntitys) in groupMap) {
                    //计算运动强度
                    val totalStrength = healthEntitys.maxOf {
                        HealthDataDaoManager.getValue(it, "value_total_strength")
                    }
                    total += totalStrength
                    val walkStrength = healthEntitys.maxOf {
                        HealthDataDaoManager.getValue(it, "value_walk_strength")
                    }
                    walkTotal += walkStrength
                    val runStrength = healthEntitys.maxOf {
                        HealthDataDaoManager.getValue(it, "value_run_strength")
                    }
                    val cycleStrength = healthEntitys.maxOf {
                        HealthDataDaoManager.getValue(it, "value_cycle_strength")
                    }
                    val trickStrength = healthEntitys.maxOf {
                        HealthDataDaoManager.getValue(it, "value_train_strength")
                    }
                    target = UserDao.getTargetStrength()
                }

                RainbowTargetManager.getTarget().strength
                // Arguments are positional: walkTotal is in the fifth slot and total in the
                // eighth, followed by target, platform source and the first row's time. The other
                // numeric slots are 0.
                jsonObject = HealthDataCounter.StrengthCloud(
                    DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd"),
                    0,
                    0,
                    0,
                    walkTotal,
                    0,
                    0,
                    total,
                    target,
                    "2",
                    originalDataList[0].time
                )
            }
            20015 -> {
                //卡路里二十四小时独立目标
                var target = 0
                //由于前面对步数进行了 所以这里需要过滤掉重复累加
                val groupMap = originalDataList.groupBy {
                    DateUtil.getHour(it.time)
                }
                var steps = 0
                for ((key, healthEntitys) in groupMap) {
                    val maxTotal = healthEntitys.maxOf {
                        HealthDataDaoManager.getValue(it, "value_step_total")
                    }
                    steps += maxTotal
                    target = UserDao.getTargetKcal()
                }
                // 可以根据步数来计算卡路里&里程
                jsonObject = HealthDataCounter.KcalCloud(
                    batchNo = DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd"),
                    calorie = HealthUtils.getCalorie(steps),
                    platformSource = "2",
                    timeLong = originalDataList[0].time,
                    target = target
                )
            }

            10015 -> {
                // Four independent series are read from the same rows, and each is reported as
                // average, max and min.
                val listCholesterol = originalDataList.map {
                    HealthDataDaoManager.getValueF(it, "value_bf_cholesterol").toDouble()
                }

                val listTriglyceride = originalDataList.map {
                    HealthDataDaoManager.getValueF(it, "value_bf_triglyceride").toDouble()
                }

                val listHighCholesterol = originalDataList.map {
                    HealthDataDaoManager.getValueF(it, "value_bf_highCholesterol").toDouble()
                }

                val listLowCholesterol = originalDataList.map {
                    HealthDataDaoManager.getValueF(it, "value_bf_lowCholesterol").toDouble()
                }

                jsonObject = HealthDataCounter.CommonFatCloud(
                    batchNo = DateUtil.toString(currentTimeStamp * 1000, "yyyyMMdd"),
                    highCholesterolAverage = listHighCholesterol.average(),
                    highCholesterolMax = listHighCholesterol.maxOrNull() ?: 0.0,
                    highCholesterolMin = listHighCholesterol.minOrNull() ?: 0.0,
                    platformSource = "2",
                    cholesterolAverage = listCholesterol.average(),
                    cholesterolMax = listCholesterol.maxOrNull() ?: 0.0,
                    cholesterolMin = listCholesterol.minOrNull() ?: 0.0,
                    timeLong = originalDataList[0].time,
                    lowCholesterolAverage = listLowCholesterol.average(),
                    lowCholesterolMax = listLowCholesterol.maxOrNull() ?: 0.0,
                    lowCholesterolMin = listLowCholesterol.minOrNull() ?: 0.0,
                    triglycerideAverage = listTriglyceride.average(),
                    triglycerideMax = listTriglyceride.maxOrNull() ?: 0.0,
                    triglycerideMin = listTriglyceride.minOrNull() ?: 0.0
                )
            }
        }

        return jsonObject
    }

    /**
     * 数据上传离线数据上传
     *
     * @param dataType
     * @param dataArray
     * @param putTime
     */
    private fun uploadToOss(
        dataType: Int,
        dataArray: List<Any>,
        putTime: Long,
        uploadSqlStateData: List<HealthEntity>
    ) {
        // The cache file gets the name that sortListHealthData checks, so once it is written,
        // later passes stop downloading that day.
        if (dataArray.isNotEmpty()) {
            FileUtils.ensureDirectoryExists(AppPath.getAppCache() + OssManager.typeToOssFolder(dataType))
            val path =
                AppPath.getAppCache() + OssManager.typeToOssFolder(dataType) + UserDao.getUid() + "-" + putTime + ".json"
            val uploadData = Gson().toJson(dataArray)
            // The day's beans are serialized as one JSON array and written to the cache first,
            // because the upload reads from that path.
            FileUtils.saveFile(uploadData, path, false)
            // shortPath drops the cache prefix and is passed together with the full local path.
            val shortPath =
                OssManager.typeToOssFolder(dataType) + UserDao.getUid() + "-" + putTime + ".json"
            val isUpload = OssManager.uploadOssFile(shortPath, path)
            LogUtils.e(TAG, "OSS isUpload：$dataType 上传$isUpload $shortPath")
            // Rows are marked with bit 1 and saved only on success; on failure their state stays
            // unchanged.
            if (isUpload) {
                for (healthEntity in uploadSqlStateData) {
                    // OSS提交成功
                    healthEntity.syncState = healthEntity.syncState or 1
                }
                HealthDataDaoManager.saveHealthDataSync(*uploadSqlStateData.toTypedArray())
            }
        }
    }

    /**
     * 上传服务器
     *
     * @param dataType
     * @param dataArray
     * @param uploadSqlStateData
     */
    private suspend fun uploadToServer(
        dataType: Int,
        dataArray: List<Any>,
        uploadSqlStateData: List<HealthEntity>
    ) {
        // Guards direct calls; sortListHealthData only calls this with a non-empty list.
        if (dataArray.isEmpty()) {
            LogUtils.e(TAG, "Server:$dataType 没有需要上传的数据")
            return
        }

        LogUtils.d(TAG, "Server:$dataType data = $dataArray")
        LogUtils.i(
            TAG,
            "Server $dataType 上传开始: " + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss:SSS"))
        )

        // Each type goes to its own endpoint. An unlisted type or a thrown exception gives null,
        // and a null result is neither logged as a failure nor marks any rows.
        val result = try {
            when (dataType) {
                10000 -> RetrofitManager.getInstance().apiHealth()
                    .saveStepData(dataArray)

                10001 -> RetrofitManager.getInstance().apiHealth()
                    .saveHeartRateData(dataArray)

                10002 -> RetrofitManager.getInstance().apiHealth()
                    .saveBPData(dataArray)

                10003 -> RetrofitManager.getInstance().apiHealth()
                    .saveBOData(dataArray)

                10004 -> RetrofitManager.getInstance().apiHealth()
                    .saveBSData(dataArray)

                10007 -> RetrofitManager.getInstance().apiHealth()
                    .saveTemperatureData(dataArray)

                10014 -> RetrofitManager.getInstance().apiHealth()
                    .saveUAData(dataArray)

                10015 -> RetrofitManager.getInstance().apiHealth()
                    .saveBFData(dataArray)
                
                //保存睡眠数据
                10005 -> RetrofitManager.getInstance().apiHealth()
                    .saveSleepData(dataArray)
                //保存站立数据
                20013 -> RetrofitManager.getInstance().apiHealth()
                    .saveStandData(dataArray)
                //保存强度数据
                20014 -> RetrofitManager.getInstance().apiHealth()
                    .saveStrengthData(dataArray)
                //保存独立卡路里数据
                20015 -> RetrofitManager.getInstance().apiHealth()
                    .saveKcalData(dataArray)
                else                 -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        result?.let { baseResult ->
            if (baseResult.isSuccess()) {
                LogUtils.e(TAG, "$dataType uploadServerSuccess")

                // Stand, strength and kcal summaries never mark rows; sortListHealthData also
                // calls them with empty lists.
                if (dataType != 20014 && dataType != 20013 && dataType != 20015) {
                    for (healthEntity in uploadSqlStateData) {
                        //服务端也提交成功了
                        healthEntity.syncState = healthEntity.syncState or 2
                    }
                    // Saves the updated syncState; on a failure response the rows stay unmarked.
                    HealthDataDaoManager.saveHealthDataSync(*uploadSqlStateData.toTypedArray())
                }
            } else {
                LogUtils.e(TAG, "$dataType uploadSeverFail: ${baseResult.msg}")
            }
        }
    }

    private suspend fun uploadUnusuallyToServer(dataType: Int, dataList: List<HealthEntity>) {
        val unusuallyData = WakeUploadHandler.getHealthUnusuallyData(dataType, dataList)
        if (unusuallyData.isNotEmpty()) {
            LogUtils.d(TAG, "uploadUnusuallyToServer null")
        }
    }

    private suspend fun uploadLastSaveHealthDataToServer(
        dataType: Int,
        dataList: List<HealthEntity>
    ) {
        WakeUploadHandler.getHealthLastData(dataType, dataList)
        LogUtils.d(TAG, "uploadLastSaveHealthDataToServer null")
    }
}
