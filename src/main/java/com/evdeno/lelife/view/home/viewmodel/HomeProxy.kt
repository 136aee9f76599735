/*
 * Loads home-screen data through `HiDataManager` and `HealthTaskDataManager` in suspend calls that
 * keep no state between them. `loadHealthData` does most of the work in four steps. It finds the
 * latest day this year that has data and builds a time window from it based on the card type. It
 * then picks a query type for the card and runs the query. For card 1 it keeps only the records
 * whose mac matches the current device. Card 0 is handled differently: it reads the newest sport
 * record instead and wraps it as a `HealthData`.
 */
package com.evdeno.lelife.view.home.viewmodel

import com.google.gson.Gson
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.data.SportConfig
import com.evdeno.component.module.data.SportData
import org.json.JSONObject

class HomeProxy {

    /**
     * Queries type 10000 from today's start to today's end, newest first, and turns a null result
     * into an empty list.
     */
    suspend fun loadStepData(): List<HealthData> = HiDataManager.queryData(HealthConfig.Builder(10000)
        .setStartTime(DateUtil.getDayStartTime())
        .setEndTime(DateUtil.getDayEndTime())
        .setIsDesc(true).build()) ?: emptyList()

    suspend fun downloadOssData(healthType: Int) {
        if(healthType>0){
            // `addDay` works on milliseconds, so the start is scaled by 1000 and back. Example: a
            // start of today at T seconds gives T minus six days, so seven calendar days up to
            // today's end are downloaded.
            HiDataManager.downloadOssData(DateUtil.addDay(DateUtil.getDayStartTime()*1000,-6)/1000,DateUtil.getDayEndTime(),healthType)
        }
    }

    suspend fun loadHealthData(cardType: Int, healthType: Int): List<HealthData> {
        // Only card 1 filters by device; every other card passes an empty mac.
        val mac = if(cardType== 1) DeviceDao.getCurrentDeviceMac() else ""
        val beforeList = mutableListOf<HealthData>()
        var builder: HealthConfig.Builder? = null
        var config: HealthConfig? = null
        var isOss = false
        run {
            val monthResult = HiDataManager.queryDataMonth(healthType,DateUtil.getFirstDayOfYear(System.currentTimeMillis()/1000),mac) ?: emptyList()
            // Keeps the months with data up to the end of the current month and takes the latest;
            // this is null if there are none.
            val monthLatest = monthResult.filter { it.toLong()<=DateUtil.getEndDayOfMonth(System.currentTimeMillis()/1000) }.maxOrNull()
            // With no month found, the days are looked up from the first day of the current month.
            val firstDayResult = HiDataManager.queryDataDay(healthType,monthLatest?:DateUtil.getFirstDayOfMonth(System.currentTimeMillis()/1000),mac) ?: emptyList()
            // `resultLong` is the latest day with data up to today's end, or today's start if
            // there is none; the default window is built around it.
            val resultLong = firstDayResult.filter { it.toLong()<=DateUtil.getDayEndTime() }.maxOrNull()?: DateUtil.getDayStartTime()
            var startTime = 0L
            var endTime = 0L
            when (cardType) {
                1 -> {
                    // Card 1 covers three days around `resultLong`. Example: for day D, it runs
                    // from the start of D-1 to the end of D+1.
                    startTime = DateUtil.getDayStartTime(DateUtil.addDay(resultLong*1000,-1)/1000)
                    endTime = DateUtil.getDayEndTime(DateUtil.addDay(resultLong*1000,1)/1000)
                }
                8 -> {
                    startTime = 0L
                    endTime = DateUtil.getDayEndTime()

                }
                11 -> {
                    startTime = DateUtil.getDayStartTime()
                    endTime = DateUtil.getDayEndTime()
                }
                14 -> {
                    // Card 14 spans from the epoch to the end of the current year.
                    startTime = DateUtil.getUTCTimestamp(1970,1,1)
                    endTime = DateUtil.getEndDayOfYear(DateUtil.getDayStartTime())
                }
                else -> {
                    // Every other card covers only the day `resultLong`.
                    startTime = DateUtil.getDayStartTime(resultLong)
                    endTime = DateUtil.getDayEndTime(resultLong)
                }
            }

            // Maps each card to a query type code; card 0 sets no builder, so no config is built
            // for it.
            when (cardType) {
                // Latest sport record is queried directly and wrapped as a HealthData item
                0 -> {
                    // Card 0 ignores the window and asks for the single newest sport record up to
                    // now, in sync states 0 to 3, without OSS.
                    val sportConfig = SportConfig.Builder(ArrayList(), 0L, System.currentTimeMillis() / 1000)
                        .setQueryOss(false)
                        .setIsDesc(true)
                        .setLimit(1)
                        .setSynStateList(arrayListOf(0, 1, 2, 3))
                        .build()
                    val sportData: SportData? = HiDataManager.querySportData(sportConfig).firstOrNull()
                    if (sportData != null) {
                        val content = JSONObject()
                        content.put("type", sportData.type)
                        content.put("distance", sportData.distance)
                        content.put("time", sportData.startTime)
                        content.put("kcal", sportData.kcal)
                        val extra = JSONObject()
                        // Location data is added only when the record has at least one location:
                        // each location's `statisticsList` is stored as one JSON string.
                        if (sportData.mLocationList.size > 0) {
                            val locations = ArrayList<Any?>()
                            for (entity in sportData.mLocationList) {
                                locations.add(entity.statisticsList)
                            }
                            extra.put("locations", Gson().toJson(locations))
                        }
                        // The remaining fields are zero or empty, so this item carries no mac.
                        beforeList.add(HealthData(0L, 0, "", content, extra, 0, ArrayList()))
                    }
                }
                1 -> {
                    builder = HealthConfig.Builder(10005)
                        .setMac(mac)
                        .setLimitDay(1)
                    isOss = true
                }
                2 -> {
                    builder = HealthConfig.Builder(10001).setLimitDay(1)
                }
                3 -> {
                    builder = HealthConfig.Builder(10003).setLimitDay(1)
                }
                4, 5, 6, 7 -> {
                    builder = HealthConfig.Builder(10000).setLimitDay(1)
                }
                8 -> {
                    builder = HealthConfig.Builder(10002)
                        .setLimit(20)
                }
                9 -> {
                    builder = HealthConfig.Builder(10007).setLimit(1)
                }
                10 -> {
                    builder = HealthConfig.Builder(10004)
                        .setLimit(1)
                }
                11 -> {
                    builder = HealthConfig.Builder(10000)
                }
                12 -> {
                    builder = HealthConfig.Builder(10014).setLimit(1)
                }
                13 -> {
                    builder = HealthConfig.Builder(10015).setLimit(20)
                }
                14 -> {
                    builder = HealthConfig.Builder(10016)
                }
                else -> {
                    // Unlisted cards use the card number itself as the query type.
                    builder = HealthConfig.Builder(cardType)
                }
            }
            if(builder!=null){
                config = builder!!.setStartTime(startTime)
                    .setEndTime(endTime)
                    .setQueryOss(isOss).build()
            }
        }

        if(config!=null) {
            // A null query result adds nothing, so card 0 returns only its wrapped sport item.
            beforeList.addAll(HiDataManager.queryData(config!!) ?: emptyList())
        }
        val dataList = ArrayList<HealthData>()

        if(cardType == 1){
            // Keep only the records of the current device
            val hashMap = LinkedHashMap<String,ArrayList<HealthData>>()
            beforeList.forEach {
                val item = it.mac
                if(hashMap.containsKey(item)){
                    hashMap[item]?.add(it)
                }else{
                    hashMap[item] = arrayListOf(it)
                }
            }
           beforeList.clear()
            hashMap.entries.forEach {
                if(mac == it.key){

                    dataList.addAll(it.value)
                }
            }
        }else{
            // Every card except 1 returns the merged list unfiltered.
            return beforeList
        }
        return dataList
    }

    suspend fun loadHealthTaskData(): List<HealthTaskData> = HealthTaskDataManager.queryData()
}
