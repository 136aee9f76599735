package com.evdeno.module.data

import android.content.Context

import androidx.sqlite.db.SimpleSQLiteQuery

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.component.module.data.SportConfig
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.data.service.SportDataService
import com.evdeno.component.module.sport.SportOtherEntity
import com.evdeno.component.module.sport.SportPaceEntity
import com.evdeno.module.data.dao.SportDataDao
import com.evdeno.module.data.dao.SqlHelper
import com.evdeno.module.data.entity.SportEntity
import com.evdeno.module.data.entity.SportOssUploadBean
import com.evdeno.module.data.sync.OssManager
import com.evdeno.module.data.sync.SportUploadManager

/**
 * Stores sport records in tab_sport, one row per uid, mac, type and start time; the series are kept
 * as JSON (km and mile splits together in paces, the speed samples in seconds).
 */
class SportDataServiceImpl : SportDataService {
    val TAG = "SportDataServiceImpl"
    private var mUid = 0
    private val gson = Gson()

    private val dataDao: SportDataDao by lazy {
        DatabaseManager.getInstance().sportDao
    }

    override fun init(context: Context?) {
    }

    override fun setUid(uid: Int) {
        mUid = uid
    }

    /**
     * Puts the record in place of the stored one with the same uid, mac, type and start time,
     * keeping its id.
     */
    override suspend fun replace(data: SportData) {
        val entity = convert(data)
        val list = dataDao.hasData(entity.uid, entity.mac, entity.type, entity.time)
        list.firstOrNull()?.let { entity.id = it.id }
        dataDao.delete(list.toTypedArray())
        dataDao.save(entity)
    }

    /**
     * Stores the record unless one with the same uid, mac, type and start time is already there.
     */
    override suspend fun save(data: SportData) {
        val entity = convert(data)
        if (dataDao.hasData(entity.uid, entity.mac, entity.type, entity.time).isEmpty()) {
            dataDao.save(entity)
        }
    }

    override suspend fun delete(dataList: Array<SportData>) {
        dataList.forEach {
            dataDao.delete(dataDao.hasData(it.uid, it.mac, it.type, it.startTime).toTypedArray())
        }
    }

    override suspend fun uploadDevice() {
        SportUploadManager.execUpload(mUid)
    }

    override suspend fun queryByType(type: Int): List<SportData> {
        return dataDao.queryByType(type).map { convert(it) }
    }

    override suspend fun queryById(id: Int): SportData? {
        return dataDao.query(SimpleSQLiteQuery("SELECT * FROM tab_sport WHERE id = ?", arrayOf(id)))
            .firstOrNull()?.let { convert(it) }
    }

    override suspend fun queryAllCount(sportConfig: SportConfig): Long {
        return dataDao.queryAllCount(mUid, sportConfig.startTime, sportConfig.endTime)
    }

    /**
     * With isQueryOss, the records at the given OSS paths that are not stored yet are fetched into
     * the table first.
     */
    override suspend fun queryByData(sportConfig: SportConfig): List<SportData> {
        if (sportConfig.isQueryOss) {
            downloadOss(sportConfig.ossPathList)
        }
        return dataDao.query(SqlHelper.createQuerySql(mUid, sportConfig)).map { convert(it) }
    }

    override suspend fun queryUnCompleteData(synState: Int): List<SportData>? {
        return dataDao.queryUnCompleteData(mUid, synState).map { convert(it) }
    }

    /**
     * The stored row is taken out while the upload runs: the upload saves the record back with its
     * new syncState. A failed upload answers statisticsCount 0.
     */
    override suspend fun uploadSport(sportData: SportData): SportsResponse.UpSportsDateResult {
        val entity = convert(sportData)
        val list = dataDao.hasData(entity.uid, entity.mac, entity.type, entity.time)
        list.firstOrNull()?.let { entity.id = it.id }
        dataDao.delete(list.toTypedArray())
        return SportUploadManager.uploadSingleSportData(entity) ?: SportsResponse.UpSportsDateResult(0)
    }

    /**
     * Fetches this user's sport files kept in OSS into the table.
     */
    override suspend fun queryDataMonth() {
        downloadOss(OssManager.getSportOssMonthFileList(mUid))
    }

    /**
     * Each path is a file written by SportUploadManager (".../<time>-<mac>.json", with or without
     * the OSS host); files already stored are skipped.
     */
    private suspend fun downloadOss(pathList: List<String>) {
        for (path in pathList) {
            try {
                val key = path.removePrefix(OssManager.OSS_URL)
                val name = key.substringAfterLast('/').removeSuffix(".json")
                val time = name.substringBefore('-').toLongOrNull() ?: 0L
                if (dataDao.hasData(mUid, time).any { it.mac == name.substringAfter('-') }) continue
                val json = OssManager.downloadOssFile(key)
                if (json.isEmpty()) continue
                val bean = gson.fromJson(json, SportOssUploadBean::class.java)
                val other = SportOtherEntity(
                    averageSpeed = bean.averageSpeed, averagePace = bean.averagePace,
                    rapidKmPace = bean.slowPace, slowKmPace = bean.fastSpeed,
                    rapidMilePace = bean.rapidMilePace, slowMilePace = bean.slowMilePace,
                    averageCadence = bean.averageCadence, climb = bean.climb.toDouble(), decline = bean.decline.toDouble(),
                    unusually = bean.unusually ?: 0, name = bean.mac, sourceType = bean.sourceType
                )
                val entity = SportEntity(
                    uid = mUid, mac = bean.mac, time = bean.startingTime ?: time, type = bean.sportType,
                    distance = bean.distance, step = bean.step, duration = bean.totalTime, kcal = bean.kcal,
                    altitudes = bean.altitudes, paces = bean.paces, heartRates = bean.heartRates,
                    locations = bean.locations, stepFrequencs = bean.stepFrequencs, seconds = bean.seconds,
                    courseRecord = bean.courseRecord, expand = gson.toJson(other),
                    // Already in OSS and on the server.
                    syncState = 0x03, updateTime = System.currentTimeMillis() / 1000, status = 3
                )
                if (dataDao.hasData(entity.uid, entity.mac, entity.type, entity.time).isEmpty()) {
                    dataDao.save(entity)
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "downloadOss $path: " + e.message)
            }
        }
    }

    private fun convert(data: SportData): SportEntity {
        return SportEntity(
            uid = data.uid,
            mac = data.mac,
            time = data.startTime,
            type = data.type,
            distance = data.distance,
            step = data.step,
            duration = data.duration.toLong(),
            kcal = data.kcal,
            altitudes = gson.toJson(data.altitudeList),
            paces = gson.toJson(data.paceList + data.milePaceList),
            heartRates = gson.toJson(data.heartRateList),
            locations = gson.toJson(data.mLocationList),
            stepFrequencs = gson.toJson(data.stepFrequencyList),
            seconds = gson.toJson(data.speedList),
            expand = gson.toJson(data.otherEntity),
            syncState = data.syncState,
            updateTime = System.currentTimeMillis() / 1000,
            // Bit 0x40 of syncState marks a session still running.
            status = if ((data.syncState and 0x40) == 0) 3 else 0
        )
    }

    private fun convert(entity: SportEntity): SportData {
        val paces: List<SportPaceEntity> = fromJson(entity.paces) ?: emptyList()
        return SportData().apply {
            uid = entity.uid
            mac = entity.mac
            type = entity.type
            startTime = entity.time
            duration = entity.duration.toInt()
            distance = entity.distance
            step = entity.step
            kcal = entity.kcal
            syncState = entity.syncState
            otherEntity = fromJson(entity.expand) ?: SportOtherEntity()
            altitudeList = fromJson(entity.altitudes) ?: ArrayList()
            paceList = paces.filter { !it.isMile }.toMutableList()
            milePaceList = paces.filter { it.isMile }.toMutableList()
            heartRateList = fromJson(entity.heartRates) ?: ArrayList()
            stepFrequencyList = fromJson(entity.stepFrequencs) ?: ArrayList()
            speedList = fromJson(entity.seconds) ?: ArrayList()
            mLocationList = fromJson(entity.locations) ?: ArrayList()
        }
    }

    private inline fun <reified T> fromJson(json: String): T? {
        return if (json.isEmpty()) null else gson.fromJson(json, object : TypeToken<T>() {}.type)
    }
}
