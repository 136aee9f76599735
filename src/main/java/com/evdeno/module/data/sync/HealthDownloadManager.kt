/*
 * Fetches the current user's health records from two sources and shapes them for callers.
 * Day-based records come from per-day JSON files on OSS. startOssDownload fetches or reads a day's
 * file and keeps a copy under the app cache, and dealOssDownloadMessage turns its entries into
 * HealthEntity rows that the callers save through HealthDataDaoManager. requestHealthData then
 * reads those rows back from the database one day at a time, groups them in
 * dealOrganizeHealthData, and merges, de-duplicates and trims the result. Statistics skip the
 * database: requestHealthStatisticsData picks a granularity from the span and startServerDownload
 * calls the matching server API.
 */
package com.evdeno.module.data.sync

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.health.HealthRequest
import com.evdeno.common.network.api.entity.health.HealthResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.FileUtils
import com.evdeno.common.utils.HealthUtils
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.module.data.entity.HealthEntity
import com.evdeno.module.data.entity.HealthOssUploadBean
import com.evdeno.module.data.entity.OssHealthDataResponse
import com.evdeno.module.data.entity.OssIosHealthDataResponse
import com.evdeno.module.data.handler.AbnormalDataHandler
import com.evdeno.module.data.handler.SleepHandler
import com.evdeno.module.data.handler.StepHandler
import com.evdeno.module.data.sync.download.ConvertHealthDataHandle
import java.io.File
import org.json.JSONObject

/**
 * 健康数据  下载    manager
 */
object HealthDownloadManager {

    private val TAG = HealthDownloadManager::class.java.simpleName

    /**
     * 数组中的类型,不请求oss文件, 直接查询数据库
     */
    private val isNotQueryOssArray = arrayListOf<Int>(
        20002,
        20003,
        20004,
        20005,
        20006,
        20007,
        20008,
        20009,
        20010,
        20011,
        20012,
    )

    /**
     * 请求单个类型的OSS数据
     *
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param healthType 数据类型 HealthConfig
     */
    suspend fun downloadOssData(startTime: Long, endTime: Long, healthType: Int) {
        // 天数
        val intervalDay = ((DateUtil.getDayEndTime(endTime) - DateUtil.getDayStartTime(startTime))  / 86399).toInt()

        // The day count divides the span from the start of startTime's day to the end of endTime's
        // day by 86399. This takes a day's end as its start plus 86399, as the window in
        // requestHealthData does. One day gives 86399 / 86399 = 1, and two days give 172799 /
        // 86399 = 2. Times here are seconds, while DateUtil.addDay is fed milliseconds, hence the
        // ×1000 before it and ÷1000 after. Days are walked oldest first with no cap on their
        // number.
        for (i in 0 until intervalDay) {
            // 把毫秒转为秒
            val requestDate = DateUtil.addDay(startTime * 1000, i) / 1000
            //  oss 对应时间下载
            val requestStartTime = DateUtil.getDayStartTime(requestDate)
            // 本地缓存的oss文件路径
            val path = AppPath.getAppCache() + OssManager.typeToOssFolder(healthType) + UserDao.uid + "-" + requestStartTime + ".json"
            // 文件不存在  oss下载
            val ossFile = File(path)
            // A day whose cache file exists is skipped entirely. startOssDownload writes that file
            // on the first fetch, even when the download is empty, and the rows were saved then.
            // The file's presence is therefore the only record that the day was fetched, and
            // removing it makes the day download again.
            if (!ossFile.exists()) {
                LogUtils.i(TAG,"downloadOssData oss file Path = $path")
                val ossData = startOssDownload(healthType, requestStartTime)
                // startOssDownload returns an empty list on a failure, an empty file or content
                // with no usable entries, and then nothing is written to the database.
                if (ossData.isNotEmpty()) {
                    // 插入数据库
                    HealthDataDaoManager.saveHealthData(ossData.toTypedArray())
                }
            }
        }
    }


    /**
    单次请求健康数据  根据时间,规则 选取本地为主的一天数据
     */
    suspend fun requestHealthData(config: HealthConfig): List<HealthEntity> {
        // 按天整理后的数据
        val healthDataList: MutableList<List<HealthEntity>> = mutableListOf()
        // 合并后的数据
        val resultList: MutableList<HealthEntity> = mutableListOf()

        val startTime = config.startTime
        val endTime = config.endTime
        //请求的某一天的开始时间
        var requestStartTime = 0L
        //天数
        val dayNum: Int = ((DateUtil.getDayEndTime(endTime) - DateUtil.getDayStartTime(startTime))  / 86399).toInt()


        LogUtils.i(TAG, "HealthConfig = startTime = $startTime ; endTime = $endTime; dateType = ${config.type}")
        // The per-day OSS path needs three things: the config asks for OSS, the type is not in
        // isNotQueryOssArray, and the span is at most 31 days by the same 86399 count. Otherwise a
        // single database query covers the whole range. For example, a startTime and endTime in
        // the same day give dayNum 1, so one day is fetched and queried.
        if (config.isQueryOss && !isNotQueryOssArray.contains(config.type) && dayNum <=31) {
            // 日期判断
            for (i in 0 until dayNum) {
                // With isDesc the walk starts at endTime's day and steps back one day at a time,
                // so the newest day's groups come first. Otherwise it starts at startTime's day
                // and steps forward. This order decides which duplicate survives distinctBy below
                // and which rows fall inside limit.
                val requestDate = if (config.isDesc) {
                    DateUtil.addDay(config.endTime * 1000, -1 * i) / 1000
                } else {
                    DateUtil.addDay(config.startTime * 1000, i) / 1000
                }

                //  oss 对应时间下载
                requestStartTime = DateUtil.getDayStartTime(requestDate)
                // 本地缓存的oss文件路径
                val path = AppPath.getAppCache() + OssManager.typeToOssFolder(config.type) + UserDao.uid + "-" + requestStartTime + ".json"
                // 文件不存在  oss下载
                val ossFile = File(path)
                // Same once-per-day rule as in downloadOssData: if the cache file exists, the
                // day's OSS rows are taken to be in the database already, and only the query below
                // runs. requestStartTime, the day's start in seconds, keys both the local file
                // name and the OSS file name.
                if (!ossFile.exists()) {
                    LogUtils.i(TAG, "startDownload oss file Path = $path")
                    val ossData = startOssDownload(config.type, requestStartTime)
                    if (ossData.isNotEmpty()) {
                        // 插入数据库
                        HealthDataDaoManager.saveHealthData(ossData.toTypedArray())
                    }
                }

                //  可能存在数据跨天, 计算当天的查询时间范围
                val todayStartTime = if (config.type == 10005) {
                    // For type 10005 the window is centred on the day start. With a day start S,
                    // rows are read from S - 43200 to S + 43200, so records from the evening
                    // before count toward that day. All other types read S to S + 86399, the day
                    // itself.
                    requestStartTime - 12 * 60 * 60 // 睡眠特殊处理 (前一天12点至当天12点)
                } else {
                    requestStartTime
                }


                // 某一天的结束时间
                val todayEndTime = if (config.type == 10005) {
                    requestStartTime + 12 * 60 * 60
                } else {
                    requestStartTime + 23 * 60 * 60 + 59 * 60 + 59
                }

                LogUtils.i(TAG, "start = $todayStartTime ; end = $todayEndTime ; requestStartTime = $requestStartTime ; requestDate = ${DateUtil.toString(requestStartTime * 1000, "yyyy-MM-dd")} ; type = ${config.type}(${OssManager.typeToOssFolder(config.type)})")
                // 查询当天的健康数据列表
                val daoList = requestDaoHealthData(config.type, todayStartTime, todayEndTime, config.mac, config.isDesc, limit = 0)

                // oss数据合并, 整理
                dealOrganizeHealthData(healthDataList, config, daoList)

                //  达到限制天数后停止
                if (config.limitDay in 1..healthDataList.size) {
                    // limitDay counts groups in healthDataList, not days walked: the loop stops
                    // once limitDay is at least 1 and that many groups exist. Sleep adds one group
                    // per device per day, and a day with no rows adds none. So limitDay 2 can stop
                    // after a single day that has two devices, or keep walking past empty days
                    // until two groups appear.
                    break
                }
            }
        } else {
            // 直接查询时间范围内的健康数据列表
            val daoList = requestDaoHealthData(config.type, config.startTime, config.endTime, config.mac, config.isDesc, config.limit)
            // Types in isNotQueryOssArray return here with AbnormalDataHandler's result. They skip
            // the grouping, the distinctBy and the limit trim below, so for them limit only acts
            // through the database query.
            if (isNotQueryOssArray.contains(config.type)) {
                // 处理异常数据
                return AbnormalDataHandler.dealAbnormalDataList(config.type, daoList)
            }
            // 整合数据
            dealOrganizeHealthData(healthDataList, config, daoList)
        }

        // Groups are flattened in the order they were added, so the day walk order and each
        // handler's sort order carry through to the result.
        for (dataList in healthDataList) {
            resultList.addAll(dataList)
        }
        //  去重
        val requestDistinctList = resultList.distinctBy { listOf(it.mac, it.time, it.uid) }.toMutableList()
        //  limit
        if (config.limit > 0) {
            // distinctBy has already kept only the first row for each (mac, time, uid), so a row
            // read for two days appears once. limit trims after that: with limit 3 and five
            // distinct rows, the first three in walk order are returned, and limit 0 or below
            // returns everything.
            return requestDistinctList.take(config.limit)
        }
        return requestDistinctList
    }

    /**
     * 请求统计数据 ,   一定是从服务器请求
     */
    suspend fun requestHealthStatisticsData(config: HealthConfig) : List<HealthData>{

        //计算天数
        val dayNum:Int = ((DateUtil.getDayEndTime(config.endTime) - DateUtil.getDayStartTime(config.startTime)) / 86400).toInt()

        // 服务器类型 (1: 周, 2: 月, 3: 年)
        val requestDayType = when {
            // dayNum here divides by 86400, so it is one less than the number of calendar days
            // spanned. One day gives 86399 / 86400 = 0 and seven days give 6. Spans of up to eight
            // days therefore use type 1, 9 to 32 days use 2, and 33 or more use 3.
            dayNum <= 7 -> {
                1
            }
            dayNum > 31 -> {
                3
            }
            else -> {
                2
            }
        }

        // The result is empty or holds the single converted server record; no local data or OSS
        // files are involved.
        return startServerDownload(config,requestDayType)
    }



    /**
     * 开始 oss下载
     */
    fun startOssDownload(dataType: Int, startTime: Long): List<HealthEntity> {
        // The list stays empty on any exception, an empty or missing file, or content that parses
        // to no usable beans, and callers treat empty as nothing to save.
        val healthDataList: MutableList<HealthEntity> = mutableListOf()
        // uid falls back to 0 when UserDao.uid is empty or not a number. This number goes into the
        // remote path and into every built entity, while the local cache path uses the stored uid
        // string as it is.
        val uid = try {
            if (!TextUtils.isEmpty(UserDao.uid)) UserDao.uid.toInt() else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        try {
            // The type's cache folder must exist before saveFile or createNewFile writes into it.
            // The remote path is the same folder and file name without the cache prefix.
            FileUtils.ensureDirectoryExists(AppPath.getAppCache() + OssManager.typeToOssFolder(dataType))
            //本地缓存路径
            val ossFilePath = AppPath.getAppCache() + OssManager.typeToOssFolder(dataType) + UserDao.uid + "-" + startTime + ".json"
            //oss 远程路径
            val ossPath = OssManager.typeToOssFolder(dataType) + uid + "-" + startTime + ".json"
            var ossJson: String? = null
            //检查文件是否下载过
            if (!File(ossFilePath).exists()) {
                //请求读取OSS
                ossJson = OssManager.downloadOssFile(ossPath)

                // An empty download still leaves an empty file behind, so the day counts as
                // fetched and the exists checks in downloadOssData and requestHealthData skip it
                // from then on.
                if (!TextUtils.isEmpty(ossJson)) {
                    // 把oss文件内容  写到对应时间本地文件内  标记保存过
                    FileUtils.saveFile(ossJson, ossFilePath, false)
                } else {
                    //标记读取过
                    File(ossFilePath).createNewFile()
                }
            } else {
                // Both callers in this object only call when the file is absent, so within this
                // object this branch is not reached; it re-parses an already cached day.
                ossJson = FileUtils.fileToString(ossFilePath)
            }
            //解析
            if (!TextUtils.isEmpty(ossJson)) {
                // ossJson is non-empty at this point, so the !! holds. Entries repeated within one
                // file by (mac, time, uid) are dropped, keeping the first.
                val uploadHealthData = dealOssDownloadMessage(uid, ossJson!!, dataType)
                //去重
                val filterHealthData = uploadHealthData.distinctBy { listOf(it.mac, it.time, it.uid) }.toMutableList()
                healthDataList.addAll(filterHealthData)
            }
            LogUtils.i(TAG, "oss healthData = $healthDataList")
        } catch (e: Exception) {
            // Any exception from folder creation, download, file writes or parsing ends here. The
            // list built so far is returned, which is empty unless the failure came after addAll.
            e.printStackTrace()
        }

        //返回解析后的数据
        return healthDataList
    }


    /**
     * 数据整合, 特殊处理
     *
     * 1: 睡眠数据按日期分组, 再按mac分组处理
     * 2: 步数数据按时间排序
     *
     */
    private fun dealOrganizeHealthData(
        healthDataList: MutableList<List<HealthEntity>>,
        config: HealthConfig,
        daoList: MutableList<HealthEntity>,
    ) {
        // Each call appends zero or more groups to healthDataList, and requestHealthData counts
        // those groups against limitDay. How a type is split into groups therefore decides when
        // its day walk stops.
        when (config.type) {
            10005 -> {
                //获取睡眠的日期分组数据
                val dayGroup = SleepHandler.dayGroup(daoList)
                // Sleep rows arrive in ascending order from requestDaoHealthData and are split by
                // day, then by mac, so each device's rows for a day become one group.
                // SleepHandler.handlerSleepGroupData applies isDesc, and any group it returns
                // empty is dropped.
                for (group in dayGroup) {
                    // 按mac分组
                    val macList = group.value.groupBy { it.mac }
                    // 处理每条mac数据
                    for (mac in macList) {
                        val handlerSleepGroupData = SleepHandler.handlerSleepGroupData(mac.value, config.isDesc)
                        if (handlerSleepGroupData.isNotEmpty()) {
                            healthDataList.add(handlerSleepGroupData)
                        }
                    }
                }
            }
            10000, 10010 -> {
                // Types 10000 and 10010 are both grouped by day through StepHandler. Each day's
                // combined rows are sorted by time, newest first when isDesc, before they are kept
                // or converted.
                val dayGroup = StepHandler.dayGroup(daoList)
                for (group in dayGroup) {
                    val requestDataList = mutableListOf<HealthEntity>()
                    //步数按时间综合
                    val stepDataList = StepHandler.handlerCalculateStepData(group.value)
                    requestDataList.addAll(if (config.isDesc) stepDataList.sortedByDescending { it.time } else stepDataList.sortedBy { it.time })
                    //转为代谢数据
                    if (config.type == 10010) {
                        // For 10010 only StepHandler.handleStepToMetData's output is kept; the
                        // sorted step rows themselves are not added.
                        val handleStepToMetData = StepHandler.handleStepToMetData(requestDataList, config.isDesc)
                        if (handleStepToMetData.isNotEmpty()) {
                            healthDataList.add(handleStepToMetData)
                        }
                    } else {
                        if (requestDataList.size > 0) {
                            healthDataList.add(requestDataList)
                        }
                    }
                }
            }
            else -> {
                // Any other type adds the whole query result as one group. In the OSS path that is
                // one group per day that had rows.
                if (daoList.isNotEmpty()) {
                    healthDataList.add(daoList)
                }
            }
        }
    }


    /**
     * 请求本地数据库的数据
     */
    private suspend fun requestDaoHealthData(type: Int, start: Long, end: Long, mac: String, desc: Boolean, limit: Int): MutableList<HealthEntity> {
        // The query type is mapped to the type the rows are stored under. For example, 10010 reads
        // step rows (10000), matching how dealOssDownloadMessage stores them, and 10008 reads the
        // heart rows (10001) its values are worked out from. Sleep is always queried ascending,
        // whatever isDesc is, and isDesc is applied later by SleepHandler.handlerSleepGroupData.
        return HealthDataDaoManager.queryHealthData(
            // 类型映射为数据库中存储的类型
            when (type) {
                // The 2xxxx types in isNotQueryOssArray read rows of a matching 1xxxx type, and
                // several share one: 20004 and 20005 both read 10004, and 20009 and 20010 read
                // 10001. Any type not listed is queried as itself.
                10008, 20009, 20010 -> {
                    10001
                }
                10010 -> {
                    10000
                }
                20002 -> {
                    10002
                }
                20003 -> {
                    10003
                }
                20004, 20005 -> {
                    10004
                }
                20006 -> {
                    10006
                }
                20007, 20008 -> {
                    10007
                }
                20011, 20012 -> {
                    10011
                }
                else -> {
                    type
                }
            },
            start,
            end,
            mac,
            if (type == 10005) false else desc, // 睡眠按升序查询
            limit,
        )
    }


    /**
     * 开始 服务器下载
     */
    private suspend fun startServerDownload(config: HealthConfig, requestDayType: Int): MutableList<HealthData> {

        // resultList holds at most one HealthData, the converted response for the matched type. It
        // stays empty when the response is not successful or config.type matches no branch.
        // Exceptions from the network call are not caught here and reach the caller.
        val resultList: MutableList<HealthData> = mutableListOf()

        // The time type sent to the server is the string from convertTimeType; for example,
        // requestDayType 2 becomes "3".
        val queryHealthData = HealthRequest.QueryHealthData(config.startTime, config.startTime, config.endTime, convertTimeType(requestDayType))

        // Each branch calls the API for its type and casts data to the response class that its
        // converter expects. DATA_TYPE_HEART, DATA_TYPE_BS, DATA_TYPE_URIC_ACID and
        // DATA_TYPE_TEMPERATURE all go through getConvertCommonData.
        when (config.type) {
            HealthData.DATA_TYPE_STEP -> {
                val baseResponse = RetrofitManager.getInstance().apiHealth().queryStepData(queryHealthData)
                if (baseResponse.isSuccess()) resultList.add(ConvertHealthDataHandle.getConvertStepData(config, baseResponse.data as HealthResponse.StepResultData))
            }
            HealthData.DATA_TYPE_HEART -> {
                val baseResponse = RetrofitManager.getInstance().apiHealth().queryHeartRateData(queryHealthData)
                if (baseResponse.isSuccess()) resultList.add(ConvertHealthDataHandle.getConvertCommonData(config, baseResponse.data as HealthResponse.CommonResultData))
            }
            HealthData.DATA_TYPE_BP -> {
                val baseResponse = RetrofitManager.getInstance().apiHealth().queryBPData(queryHealthData)
                if (baseResponse.isSuccess()) resultList.add(ConvertHealthDataHandle.getConvertBPData(config, baseResponse.data as HealthResponse.BloodPressureResultData))
            }
            HealthData.DATA_TYPE_BO -> {
                val baseResponse = RetrofitManager.getInstance().apiHealth().queryBOData(queryHealthData)
                if (baseResponse.isSuccess()) resultList.add(ConvertHealthDataHandle.getConvertBoData(config, baseResponse.data as HealthResponse.BloodOxygenResultData))
            }
            HealthData.DATA_TYPE_BS -> {
                val baseResponse = RetrofitManager.getInstance().apiHealth().queryBSData(queryHealthData)
                if (baseResponse.isSuccess()) resultList.add(ConvertHealthDataHandle.getConvertCommonData(config, baseResponse.data as HealthResponse.CommonResultData))
            }
            HealthData.DATA_TYPE_SLEEP -> {
                val baseResponse = RetrofitManager.getInstance().apiHealth().querySleepData(queryHealthData)
                if (baseResponse.isSuccess()) resultList.add(ConvertHealthDataHandle.getConvertSleepData(config, baseResponse.data as HealthResponse.SleepResultData))
            }
            HealthData.DATA_TYPE_URIC_ACID -> {
                val baseResponse = RetrofitManager.getInstance().apiHealth().queryUAData(queryHealthData)
                if (baseResponse.isSuccess()) resultList.add(ConvertHealthDataHandle.getConvertCommonData(config, baseResponse.data as HealthResponse.CommonResultData))
            }
            HealthData.DATA_TYPE_TEMPERATURE -> {
                val baseResponse = RetrofitManager.getInstance().apiHealth().queryTemperatureData(queryHealthData)
                if (baseResponse.isSuccess()) resultList.add(ConvertHealthDataHandle.getConvertCommonData(config, baseResponse.data as HealthResponse.CommonResultData))
            }

            HealthData.DATA_TYPE_BF -> {
                val baseResponse = RetrofitManager.getInstance().apiHealth().queryBFData(queryHealthData)
                if (baseResponse.isSuccess()) resultList.add(ConvertHealthDataHandle.getConvertBFCommonData(config, baseResponse.data as HealthResponse.BloodFatCommonResult))
            }
            HealthData.DATA_TYPE_ACTIVE_STRENGTH -> {
                val baseResponse = RetrofitManager.getInstance().apiHealth().queryStrengthData(queryHealthData)
                if (baseResponse.isSuccess()) resultList.add(ConvertHealthDataHandle.getConvertStrengthData(config, baseResponse.data as HealthResponse.StrengthResultData))
            }
            HealthData.DATA_TYPE_ACTIVE_KCAL -> {
                val baseResponse = RetrofitManager.getInstance().apiHealth().queryKcalData(queryHealthData)
                if (baseResponse.isSuccess()) resultList.add(ConvertHealthDataHandle.getConvertCaloriesData(config, baseResponse.data as HealthResponse.CaloriesResultData))
            }
            HealthData.DATA_TYPE_ACTIVE_TIME -> {
                val baseResponse = RetrofitManager.getInstance().apiHealth().queryStandData(queryHealthData)
                if (baseResponse.isSuccess()) resultList.add(ConvertHealthDataHandle.getConvertStandData(config, baseResponse.data as HealthResponse.StandResultData))
            }

        }



        return resultList
    }


    /**
     * 处理oss 数据,添加到 列表
     * @param uid uid
     * @param content 文件内容
     * @param dataType 数据类型 按正常根据类型解析
     */
    private fun dealOssDownloadMessage(uid: Int, content: String, dataType: Int): List<HealthEntity> {
        //上传的数据解析
        val healthDataList: MutableList<HealthEntity> = mutableListOf()

        // Each type parses the file as a JSON array of its bean class with Gson and turns each
        // usable bean into one HealthEntity, skipping beans that lack the key value. A parse error
        // or any other exception ends the whole method with the entities built so far, and a type
        // with no branch returns an empty list.
        try {
            when (dataType) {
                10000,
                10010,
                -> {
                    // Files for 10000 and 10010 both hold step beans and are always stored as
                    // 10000; requestDaoHealthData maps a 10010 query back onto these rows. A bean
                    // without stepAll is dropped, and any other missing count is stored as 0.
                    val uploadBeanList = mutableListOf<HealthOssUploadBean.Step>()
                    if (!TextUtils.isEmpty(content)) {
                        uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.Step>>() {}.type))
                    }

                    for (bean in uploadBeanList) {
                        if (bean.stepAll == null) continue
                        val json = JSONObject()
                        json.put("value_step_total", bean.stepAll)
                        json.put("value_step_shallow", bean.step ?:0)
                        json.put("value_step_kcal", bean.kacl?.toInt() ?: 0)
                        json.put("value_run_strength",bean.runStrength  ?: 0)
                        json.put("value_walk_strength",bean.walkStrength  ?: 0)
                        json.put("value_cycle_strength",bean.cycleStrength  ?: 0)
                        json.put("value_train_strength",bean.trainStrength  ?: 0)
                        json.put("value_total_strength",bean.totalStrength  ?: 0)
                        json.put("value_is_activity_finish",bean.isActivityFinish  ?: 0)
                        val otherJson = JSONObject()
                        bean.name?.let { otherJson.put("device_name", it) }

                        // This is the only call to the overload that takes bean.type.
                        // bean.timestamp is also passed as the fallback, so a bean with no
                        // positive timestamp keeps that same value as its time.
                        combinationHealthEntity(bean, bean.type, uid, 10000, json, otherJson, healthDataList, bean.timestamp)
                    }
                }

                10001,
                10008,
                -> {
                    val uploadBeanList: MutableList<HealthOssUploadBean.Heart> = mutableListOf()
                    if (!TextUtils.isEmpty(content)) {
                        uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.Heart>>() {}.type))
                    }

                    for (bean in uploadBeanList) {
                        val json = JSONObject()
                        val otherJson = JSONObject()

                        var heartValue = 0
                        if (bean.heart != null) {
                            heartValue = bean.heart!!
                            // For 10008 the heart value is converted with HealthUtils.getBreathe,
                            // and the record is stored as 10008, apart from the heart rows. The
                            // zero filter below applies to the converted value.
                            if (dataType == 10008) {
                                heartValue = HealthUtils.getBreathe(heartValue)
                            }
                        }
                        //过滤0 值
                        if (heartValue <= 0) continue
                        if (bean.sendWarning != null) {
                            otherJson.put("other_value_send_warning", bean.sendWarning)
                        }

                        json.put("value", heartValue)
                        // Most types pass 0L as the fallback time, so a bean without a positive
                        // timestamp becomes an entity with time 0.
                        combinationHealthEntity(bean, uid, dataType, json, otherJson, healthDataList, 0L)
                    }
                }

                10002 -> {
                    val uploadBeanList = mutableListOf<HealthOssUploadBean.BloodPressure>()
                    if (!TextUtils.isEmpty(content)) {
                        uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.BloodPressure>>() {}.type))
                    }

                    for (bean in uploadBeanList) {
                        // Both pressures must be present, so the ?: 0 on them never applies. Only
                        // a missing pulse is stored as 0.
                        if (bean.diastolicPressure == null || bean.systolicPressure == null) continue
                        val json = JSONObject()
                        val otherJson = JSONObject()
                        json.put("value_diastolic", bean.diastolicPressure ?: 0)
                        json.put("value_systolic", bean.systolicPressure ?: 0)
                        json.put("value_pulse", bean.pulse ?: 0)

                        combinationHealthEntity(bean, uid, dataType, json, otherJson, healthDataList, 0L)
                    }
                }

                10003 -> {
                    val uploadBeanList = mutableListOf<HealthOssUploadBean.BloodOxygen>()
                    if (!TextUtils.isEmpty(content)) {
                        uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.BloodOxygen>>() {}.type))
                    }

                    for (bean in uploadBeanList) {
                        if (bean.bloodOxygen == null) continue
                        val json = JSONObject()
                        val otherJson = JSONObject()
                        json.put("value", bean.bloodOxygen)

                        combinationHealthEntity(bean, uid, dataType, json, otherJson, healthDataList, 0L)
                    }

                }
                10004 -> {
                    val uploadBeanList = mutableListOf<HealthOssUploadBean.BloodGlucose>()
                    if (!TextUtils.isEmpty(content)) {
                        uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.BloodGlucose>>() {}.type))
                    }

                    for (bean in uploadBeanList) {
                        if (bean.bloodSugar == null) continue
                        val json = JSONObject()
                        val otherJson = JSONObject()
                        json.put("value", bean.bloodSugar)

                        combinationHealthEntity(bean, uid, dataType, json, otherJson, healthDataList, 0L)
                    }
                }

                10005 -> {
                    val uploadBeanList = mutableListOf<HealthOssUploadBean.Sleep>()
                    if (!TextUtils.isEmpty(content)) {
                        uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.Sleep>>() {}.type))
                    }

                    for (bean in uploadBeanList) {
                        val json = JSONObject()
                        val otherJson = JSONObject()
                        // A sleep bean needs a duration, and a missing dataType is stored as 0.
                        if (bean.duration == null) continue

                        json.put("value_sleep_type", bean.dataType ?: 0)
                        json.put("value_duration", bean.duration!!)

                        bean.name?.let { otherJson.put("device_name", it) }

                        combinationHealthEntity(bean, uid, dataType, json, otherJson, healthDataList, 0L)
                    }

                }

                10006 -> {
                    val uploadBeanList = mutableListOf<HealthOssUploadBean.Fatigue>()
                    if (!TextUtils.isEmpty(content)) {
                        uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.Fatigue>>() {}.type))
                    }

                    for (bean in uploadBeanList) {
                        if (bean.fatigue == null) continue
                        val json = JSONObject()
                        val otherJson = JSONObject()
                        json.put("value", bean.fatigue)

                        combinationHealthEntity(bean, uid, dataType, json, otherJson, healthDataList, 0L)
                    }
                }

                10007 -> {
                    val uploadBeanList = mutableListOf<HealthOssUploadBean.Temperature>()
                    if (!TextUtils.isEmpty(content)) {
                        uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.Temperature>>() {}.type))
                    }

                    for (bean in uploadBeanList) {
                        if (bean.temperature == null) continue
                        val json = JSONObject()
                        val otherJson = JSONObject()
                        json.put("value", bean.temperature)

                        combinationHealthEntity(bean, uid, dataType, json, otherJson, healthDataList, 0L)
                    }
                }

                10009 -> {
                    val uploadBeanList = mutableListOf<HealthOssUploadBean.Immunity>()
                    if (!TextUtils.isEmpty(content)) {
                        uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.Immunity>>() {}.type))
                    }

                    for (bean in uploadBeanList) {
                        if (bean.immunity == null) continue
                        val json = JSONObject()
                        val otherJson = JSONObject()
                        json.put("value", bean.immunity)

                        combinationHealthEntity(bean, uid, dataType, json, otherJson, healthDataList, 0L)
                    }
                }

                10011 -> {
                    val uploadBeanList = mutableListOf<HealthOssUploadBean.Weight>()
                    if (!TextUtils.isEmpty(content)) {
                        uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.Weight>>() {}.type))
                    }

                    for (bean in uploadBeanList) {
                        if (bean.weight == null) continue
                        val json = JSONObject()
                        val otherJson = JSONObject()
                        json.put("value", bean.weight)

                        combinationHealthEntity(bean, uid, dataType, json, otherJson, healthDataList, 0L)
                    }
                }

                10012, 10013 -> {
                    val uploadBeanList = mutableListOf<HealthOssUploadBean.HeartWarning>()
                    if (!TextUtils.isEmpty(content)) {
                        uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.HeartWarning>>() {}.type))
                    }

                    for (bean in uploadBeanList) {
                        val json = JSONObject()
                        val otherJson = JSONObject()

                        // 10012 and 10013 share the heart-warning bean and are stored under the
                        // requested type. They get the same zero filter as 10001 but no
                        // conversion.
                        var heartValue = 0
                        if (bean.heart != null) {
                            heartValue = bean.heart!!
                        }
                        //过滤0 值
                        if (heartValue <= 0) continue

                        json.put("value", heartValue)
                        combinationHealthEntity(bean, uid, dataType, json, otherJson, healthDataList, 0L)
                    }
                }

                10014 -> {
                    val uploadBeanList = mutableListOf<HealthOssUploadBean.UricAcid>()
                    if (!TextUtils.isEmpty(content)) {
                        uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.UricAcid>>() {}.type))
                    }

                    for (bean in uploadBeanList) {
                        if (bean.uricAcid == null) continue
                        val json = JSONObject()
                        val otherJson = JSONObject()
                        json.put("value", bean.uricAcid)
                        // status is stored with the value, while the condition, real flag and
                        // remark go into otherJson. If any of these is null, JSONObject.put leaves
                        // that key out.
                        json.put("value_ua_time_type", bean.status)

                        otherJson.put("value_ua_condition", bean.physicalState)
                        otherJson.put("value_ua_is_real", bean.isReal)
                        otherJson.put("value_ua_remark", bean.remark)

                        combinationHealthEntity(bean, uid, dataType, json, otherJson, healthDataList, 0L)
                    }
                }


                10015 -> {
                    val uploadBeanList = mutableListOf<HealthOssUploadBean.BloodFat>()
                    val iosUploadBeanList = mutableListOf<OssIosHealthDataResponse.BloodLipids>()
                    val androidUploadBeanList = mutableListOf<OssHealthDataResponse.BloodLipids>()
                    if (!TextUtils.isEmpty(content)) {
                        // Content containing the text "tableName" is read as
                        // OssIosHealthDataResponse.BloodLipids and copied field by field into
                        // OssHealthDataResponse.BloodLipids. It is then serialised and parsed
                        // again as HealthOssUploadBean.BloodFat, so both file formats end in the
                        // same bean list. The second step relies on the two classes' JSON field
                        // names matching: a lipid field that does not match comes out null and
                        // drops the bean below.
                        if (content.contains("tableName")) {
                            iosUploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<OssIosHealthDataResponse.BloodLipids>>() {}.type))
                            for (item in iosUploadBeanList) {
                                androidUploadBeanList.add(
                                    OssHealthDataResponse.BloodLipids(
                                        item.cholesterol,
                                        item.triglyceride,
                                        item.highCholesterol,
                                        item.lowCholesterol,
                                        item.mac,
                                        item.timeStamp,
                                        item.timeStamp,
                                        1,
                                        item.status,
                                        item.isReal,
                                        item.source,
                                    ),
                                )
                            }
                            val jsonString = Gson().toJson(androidUploadBeanList)
                            uploadBeanList.addAll(Gson().fromJson(jsonString, object : TypeToken<MutableList<HealthOssUploadBean.BloodFat>>() {}.type))
                        } else {
                            uploadBeanList.addAll(Gson().fromJson(content, object : TypeToken<MutableList<HealthOssUploadBean.BloodFat>>() {}.type))
                        }

                        // Unlike other types, this loop sits inside the non-empty check. All four
                        // lipid values are required, so the ?: 0 defaults never apply.
                        for (bean in uploadBeanList) {
                            if (bean.cholesterol == null || bean.triglyceride == null || bean.highCholesterol == null || bean.lowCholesterol == null) continue
                            val json = JSONObject()
                            val otherJson = JSONObject()
                            json.put("value_bf_cholesterol", bean.cholesterol ?: 0)
                            json.put("value_bf_triglyceride", bean.triglyceride ?: 0)
                            json.put("value_bf_highCholesterol", bean.highCholesterol ?: 0)
                            json.put("value_bf_lowCholesterol", bean.lowCholesterol ?: 0)
                            json.put("value_bf_time_type", bean.status)

                            otherJson.put("value_ua_is_real", bean.isReal)
                            otherJson.put("device_name", bean.name)

                            // 10015 passes bean.timeStamp as the fallback, so a bean whose
                            // timestamp is not positive still takes its time from the timeStamp
                            // field.
                            combinationHealthEntity(bean, uid, dataType, json, otherJson, healthDataList, bean.timeStamp)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return healthDataList
    }

    /**
     * 整合 数据
     * @param bean oss数据基础
     *
     */
    private fun combinationHealthEntity(bean: HealthOssUploadBean.OssHealBaseBean, uid: Int, dataType: Int, json: JSONObject, otherJson: JSONObject, healthDataList: MutableList<HealthEntity>, timeStamp: Long) {
        // Builds one entity and appends it to healthDataList. A missing mac becomes an empty
        // string, and "phone" is rewritten to "Phone". syncState is 3 when the bean's isUpload is
        // 1 and 1 otherwise, and updateTime is the current time in seconds.
        var mac = bean.mac ?: ""
        if (mac == "phone")  mac = "Phone"
        val isUpload = if (bean.isUpload == 1) 3 else 1
        val healthEntity = HealthEntity(
            time = if (bean.timestamp > 0L) bean.timestamp else timeStamp, //oss自己返回
            uid = uid,
            mac = mac,
            type = dataType,
            value = json,
            otherValue = otherJson,
            syncState = isUpload,
            updateTime = System.currentTimeMillis()/1000,
        )
        healthDataList.add(healthEntity)
    }

    /**
     * Used only by the step branch. When bean.type is 1, mac becomes "Phone" and device_name is
     * overwritten with "Phone". Unlike the other overload, a mac already spelled "phone" is kept
     * as it is, so steps can be stored under either spelling.
     */
    private fun combinationHealthEntity(bean: HealthOssUploadBean.OssHealBaseBean, type: Int?, uid: Int, dataType: Int, json: JSONObject, otherJson: JSONObject, healthDataList: MutableList<HealthEntity>, timeStamp: Long) {

        var mac = bean.mac ?: ""

        //type 为1时按手机数据处理
        if (type != null && type == 1) {
            otherJson.put("device_name", "Phone")
            mac = "Phone"
        }
        val isUpload = if (bean.isUpload == 1) 3 else 1
        val healthEntity = HealthEntity(
            time = if (bean.timestamp > 0L) bean.timestamp else timeStamp, //oss自己返回
            uid = uid,
            mac = mac,
            type = dataType,
            value = json,
            otherValue = otherJson,
            syncState = isUpload,
            updateTime = System.currentTimeMillis()/1000,
        )

        healthDataList.add(healthEntity)
    }



    /**
     * 类型转换
     */
    private fun convertTimeType(requestDayType : Int) : String{
        // Maps the 1, 2 and 3 granularities from requestHealthStatisticsData to the server strings
        // "2", "3" and "4". Any other input gives "1", which requestHealthStatisticsData never
        // produces.
        return when ( requestDayType) {
            1 -> "2"
            2 -> "3"
            3 -> "4"
            else -> "1"
        }
    }
}
