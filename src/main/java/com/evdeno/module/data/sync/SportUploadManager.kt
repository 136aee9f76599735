/*
 * Uploads locally stored sport records in two stages. Each record is written as a JSON file in the
 * app cache and pushed to OSS, and then its summary is posted to the backend through Retrofit.
 * execUpload loads a user's pending rows and passes them one at a time to uploadSingleSportData.
 * That method sets sync-state bits as each stage succeeds and saves the entity back to the
 * database whether or not it succeeds. Two shared flags merge overlapping calls: a request that
 * arrives during a run is remembered and starts one extra pass after the run ends.
 */
package com.evdeno.module.data.sync

import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.sport.SportUploadSingleRecord
import com.evdeno.common.network.api.entity.sport.SportsRequest
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.FileUtils
import com.evdeno.component.module.sport.SportOtherEntity
import com.evdeno.module.data.DatabaseManager
import com.evdeno.module.data.dao.SportDataDao
import com.evdeno.module.data.entity.SportEntity
import com.evdeno.module.data.entity.SportOssUploadBean

object SportUploadManager {

    private const val TAG = "SportUploadManager"
    /**
     * Resolved lazily, so the database manager is first touched only when an upload actually runs.
     */
    private val sportDao: SportDataDao by lazy { DatabaseManager.getInstance().sportDao }
    private var isUploading = false //是否正在上传
    /**
     * Set by any call arriving while isUploading is true; it triggers exactly one follow-up pass,
     * however many calls arrived meanwhile.
     */
    private var hashNext = false //上传期间是否又收到上传请求


    suspend fun execUpload(uid: Int) {
        try {
            LogUtils.i(TAG, "exec upload device SportData start")
            if (isUploading) {
                hashNext = true
                LogUtils.i(TAG, "exec upload device SportData isUploading")
                return
            }
            isUploading = true
            val listEntity: List<SportEntity> = sportDao.queryDeviceNoUpload(uid,0x03)
            // Rows whose syncState equals 0x40 are dropped; the rest are uploaded in order, each
            // awaited before the next starts.
            var uploadList: List<SportEntity> = listEntity.filter { it.syncState != 0x40 }
            if (CollectionUtils.isEmpty(uploadList)) {
                LogUtils.i(TAG, "exec device SportData list is empty")
                // Nothing is left to send, so any pending re-run request is discarded.
                hashNext = false
            } else {
                LogUtils.i(TAG, "exec device SportData list size: ${uploadList.size}")
                for (sportData in uploadList) {
                    uploadSingleSportData(sportData)
                }
            }
            // Cleared before the re-run check so the recursive call below is not mistaken for an
            // overlapping call and returned early.
            isUploading = false
            if (hashNext) {
                hashNext = false
                execUpload(uid)
            }
        } catch (e: Exception) {
            // Releases the flag so later calls can run; a pending hashNext stays set until the
            // next successful pass.
            LogUtils.i(TAG, "异常:" + e.message)
            isUploading = false
        }
    }

    /**
     *  1. 上传OSS，2，上传后台
     */
    suspend fun uploadSingleSportData(sportEntity: SportEntity): SportsResponse.UpSportsDateResult? {
        // Stays null unless both the OSS stage and the backend stage succeed.
        var upSportsDateResult: SportsResponse.UpSportsDateResult? = null
        try {
            //准备上传的数据
            val entity = Gson().fromJson(sportEntity.expand.toString(), SportOtherEntity::class.java)
            val sportOssUploadBean = SportOssUploadBean(sportEntity, entity)

            //App:1   其他:2
            val sourceType = if (sportEntity.mac == "Phone") 1 else 2
            val deviceMac = if (sourceType == 1) "Phone" else sportEntity.mac
            // For example, time 1700000000 from a device with mac AB12 gives
            // user/health/sport/<uid>/1700000000-AB12.json; a phone record ends in -Phone.json.
            val ossFileName = "user/health/sport/${UserDao.uid}/${sportEntity.time}-${deviceMac}.json"
            val ossFilePath = OssManager.OSS_URL + ossFileName

            //存储的json文件 做oss上传
            val curMonth = DateUtil.getFirstDayOfMonth(sportOssUploadBean.startingTime ?: 0L)
            val localFilePath = AppPath.getAppCache() + "sport-${UserDao.uid}-${curMonth}-${sportOssUploadBean.startingTime}-${deviceMac}.json"

            //查询是否有数据
            val duplicateList =  sportDao.hasData(sportEntity.uid ,sportEntity.time)

            //上传参数
            val record = SportUploadSingleRecord().apply {
                dayNo = sportEntity.time.toInt()
                sportType = sportEntity.type
                this.sourceType = sportOssUploadBean.sourceType
                startingTime = sportEntity.time
                filePath  = ossFilePath
                kcal = sportEntity.kcal
                totalTime = sportEntity.duration.toInt()
                distance =  sportEntity.distance
                slowPace = sportOssUploadBean.slowPace
                fastSpeed = sportOssUploadBean.fastSpeed
                unusually = sportOssUploadBean.unusually ?: 0
            }

            //设备数据与其他来源的数据重复时 标记为修改并记录重复数据的文件
            duplicateList.forEach {
                val duplicateSourceType = if (it.mac == "Phone") 1 else 2
                // Only a device record (sourceType 2) that clashes with a phone row is flagged;
                // phone records are never flagged. If several rows clash, the last one's path and
                // day number win.
                if (duplicateSourceType != sourceType && sourceType != 1) {
                    record.repeated = 1
                    record.modified = 1
                    record.modifiedFilePath = OssManager.OSS_URL + "user/health/sport/${UserDao.uid}/${it.time}-${it.mac}.json"
                    record.modifiedDayNo = it.time.toInt()
                }
            }


            //先本地文件
            val jsonString: String = Gson().toJson(sportOssUploadBean)
            // Written first because the OSS upload reads from this local path.
            FileUtils.saveFile(jsonString, localFilePath, false)

            val isUpload: Boolean = OssManager.uploadOssFile(ossFileName, localFilePath)
            LogUtils.e(TAG, "OSS isUpload：sport 上传${isUpload} ${ossFileName}")
            if (isUpload) {
                //已上传OSS
                sportEntity.syncState = sportEntity.syncState or 0x01
                val upDec = SportsRequest.UpdateSportsDec(
                    record.dayNo.toString(),
                    deviceMac,
                    record.distance,
                    record.fastSpeed.toInt(),
                    record.filePath,
                    record.kcal.toInt(),
                    sportEntity.mac,
                    record.modifiedDayNo.toString(),
                    record.modifiedFilePath,
                    record.slowPace,
                    sourceType.toString(),
                    "0",
                    record.sportType.toString(),
                    record.startingTime.toInt(),
                    record.totalTime,
                    record.unusually
                )
                //在上传数据到后台
                val response = RetrofitManager.getInstance().apiSpots().toSaveSportsData(upDec);
                // On backend success, bit 0x02 is added, and the JSON is rewritten with upload set
                // to 1 and sent again under the same OSS key.
                if (response.isSuccess()) {
                    //已上传后台
                    sportEntity.syncState = sportEntity.syncState or 0x02
                    //存储的json文件 做oss上传 修改
                    sportOssUploadBean.upload = 1
                    val newString: String = Gson().toJson(sportOssUploadBean)
                    FileUtils.saveFile(newString, localFilePath, false)
                    OssManager.uploadOssFile(ossFileName,localFilePath)
                    upSportsDateResult = response.data
                }
            }
        } catch (e: Exception) {
            // Exceptions are swallowed, so the caller gets null; the finally block stores whatever
            // syncState bits were set before the failure.
            e.printStackTrace()
        } finally {
            //保存本地数据
            sportDao.save(sportEntity)
        }
        return upSportsDateResult
    }
}
