/*
 * Loads sport statistics from the network and turns them into list rows, then loads one month's
 * locally stored sport records on demand. requestNetWorkStatistics fetches totals for a selected
 * type, caches the response in sportVoList, and posts a title row followed by one row per month.
 * requestHistoryList must run only after such a success, because it reads that cached response to
 * gather file paths. requestLocalHistoryList passes those paths to HiDataManager in a background
 * query and posts the result along with the caller's position.
 */
package com.evdeno.feature.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.sport.SportDownloadRecordBean
import com.evdeno.common.network.api.entity.sport.SportMonthStatistics
import com.evdeno.common.network.api.entity.sport.SportTotalStatistics
import com.evdeno.common.network.api.entity.sport.SportsRequest
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.data.SportConfig
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.feature.sport.bean.SportListBean
import com.evdeno.feature.sport.bean.SportMultiItemEntity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SportListViewModel : BaseViewModel() {

    /**
     * First is true on success and false on error. The list holds one TITLE_LAYOUT entry with the
     * overall totals, followed by one NORMAL_LAYOUT entry per month in response order.
     */
    val sportStatisticsLiveData: MutableLiveData<Pair<Boolean, List<SportMultiItemEntity>>> =
        MutableLiveData<Pair<Boolean, List<SportMultiItemEntity>>>()

    /**
     * First echoes the position given to requestHistoryList, so the observer can tell which row
     * the records belong to. Second is the queried records, or an empty list after any failure.
     */
    val sportHistoryListLiveData: MutableLiveData<Pair<Int, List<SportData>>> = MutableLiveData()

    /**
     * Assigned only in the success branch of requestNetWorkStatistics. Reading it earlier throws
     * UninitializedPropertyAccessException, which requestHistoryList would do if called first.
     */
    private lateinit var sportVoList: SportsResponse.SportsAllData

    fun requestNetWorkStatistics(selectType: String) {
        // Both callbacks share this list, so the error branch posts it too, and only the success
        // branch fills it.
        val model = ArrayList<SportMultiItemEntity>()
        // launchOnlyResult comes from BaseViewModel: block runs the request and success receives
        // its result. Each success replaces the previously cached response.
        launchOnlyResult(
            block = {
                RetrofitManager.getInstance().apiSpots().getSportsFindList(

                    SportsRequest.SportsQuerySportsDates(
                        selectType
                    )
                )
            },
            success = {
                this.sportVoList = it
                val sportTotalStatistics = SportTotalStatistics()
                sportTotalStatistics.totalDistance = this.sportVoList.statisticsDistance
                sportTotalStatistics.totalTime = this.sportVoList.statisticsTotalTime
                sportTotalStatistics.totalNumber = this.sportVoList.statisticsCount
                sportTotalStatistics.totalKcal = this.sportVoList.statisticsCalorie

                //有返回数据的时候遍历这些数据
                val monthStatistics: SportMonthStatistics =
                    getMothData(this.sportVoList)

                val item = SportListBean()
                item.totalDistance = sportTotalStatistics.totalDistance
                item.totalNumber = sportTotalStatistics.totalNumber
                item.totalKcal = sportTotalStatistics.totalKcal
                item.totalTime = sportTotalStatistics.totalTime
                model.add(SportMultiItemEntity(SportMultiItemEntity.TITLE_LAYOUT, item))

                model.addAll(monthStatistics.data.map {
                    // Copies each month's fields into a row bean. statisticsList here is the empty
                    // list created in getMothData.
                    val monthItem = SportListBean()
                    monthItem.dayNo = it.dayNo
                    monthItem.totalDistance = it.totalDistance
                    monthItem.totalKcal = it.totalKcal
                    monthItem.totalNumber = it.totalNumber
                    monthItem.totalTime = it.totalTime
                    monthItem.statisticsList = it.statisticsList
                    monthItem.runDistance = it.runDistance
                    monthItem.stepDistance = it.stepDistance
                    monthItem.cyclingDistance = it.cyclingDistance
                    return@map SportMultiItemEntity(SportMultiItemEntity.NORMAL_LAYOUT, monthItem)
                })

                sportStatisticsLiveData.postValue(Pair(true, model))
            },
            error = {
                sportStatisticsLiveData.postValue(Pair(false, model))
            }
        )
    }

    /**
     * Builds one detail per month in response order. If the month list is null or empty, data is
     * never assigned and keeps the default of SportMonthStatistics. A month whose sportsList is
     * null throws NullPointerException through !!.
     */
    private fun getMothData(sportVoList: SportsResponse.SportsAllData):SportMonthStatistics{
        // 获取数据
        val monthStatistics = SportMonthStatistics()
        val data = ArrayList<SportMonthStatistics.SportMonthStatisticsDetail>()

        if (sportVoList.sportsMonthVOList != null && sportVoList.sportsMonthVOList!!.size > 0) {
            for (monthVO in sportVoList.sportsMonthVOList!!) {
                val detail = SportMonthStatistics.SportMonthStatisticsDetail()
                var totalKcal = monthVO.statisticsCalorie
                var totalNumber = monthVO.statisticsCount
                var month = monthVO.month
                detail.dayNo = monthVO.yearMonth
                detail.totalDistance = monthVO.statisticsDistance
                detail.totalTime = monthVO.statisticsTotalTime
                detail.totalNumber = totalNumber.toInt()
                detail.totalKcal = totalKcal
                // A month starts expanded only when it has at least one sport entry, so 3 entries
                // gives true and 0 gives false.
                detail.isExpanded = monthVO.sportsList!!.size > 0
                detail.isTypeExpanded = monthVO.sportsList!!.size > 0
                detail.statisticsList = ArrayList()

                detail.runDistance = monthVO.runDistance
                detail.stepDistance = monthVO.stepDistance
                detail.cyclingDistance = monthVO.cyclingDistance

                data.add(detail)
            }

            monthStatistics.data = data
        }

        return monthStatistics
    }

    /**
     * Scans every cached month, not only the month of dayNo, and gathers the file path of each
     * record whose sportType equals categoryType. A categoryType of 0 matches all records. A null
     * sportType on any scanned record, or a null sourceType on an included one, throws through !!.
     */
    fun requestHistoryList(categoryType:Int,dayNo:String, position:Int){
        val ossPathList = ArrayList<String>()
        if (sportVoList.sportsMonthVOList != null && sportVoList.sportsMonthVOList!!.size > 0) {
            for (monthVO in sportVoList.sportsMonthVOList!!) {
                var dayList = monthVO.sportsList
                if (dayList != null && dayList.size > 0) {
                    for (i in 0..dayList.size-1) {
                        if (categoryType==0) {
                            val sportBean = SportDownloadRecordBean()
                            sportBean.filePath = dayList.get(i).filePath.toString()
                            sportBean.icon = SportTypeHelp.getSportTypeIcon(categoryType)
                            sportBean.sportTypeId = dayList.get(i).sportType!!.toInt()
                            sportBean.startingTime = dayList.get(i).startingTime
                            sportBean.sourceType = dayList.get(i).sourceType!!.toInt()
                            // Only the file path from this bean reaches ossPathList.
                            ossPathList.add(sportBean.filePath)
                        } else {
                            if (categoryType==dayList.get(i).sportType!!.toInt()){
                                val sportBean = SportDownloadRecordBean()
                                sportBean.filePath = dayList.get(i).filePath.toString()
                                sportBean.icon = SportTypeHelp.getSportTypeIcon(categoryType)
                                sportBean.sportTypeId = dayList.get(i).sportType!!.toInt()
                                sportBean.startingTime = dayList.get(i).startingTime
                                sportBean.sourceType = dayList.get(i).sourceType!!.toInt()
                                ossPathList.add(sportBean.filePath)
                            }
                        }
                    }
                }
            }
        }
        // With no matching paths nothing is queried and nothing is posted, so observers keep their
        // previous value.
        if (ossPathList.size>0) {
            requestLocalHistoryList(categoryType, dayNo, position, ossPathList)
        }
    }

    private fun requestLocalHistoryList(categoryType:Int,dayNo:String, position:Int, ossPathList: ArrayList<String>){
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // dayNo's month, as yyyyMM, parses to local midnight on its first day. Epoch
                // milliseconds are then divided by 1000, so 1,700,000,000,500 ms becomes
                // 1,700,000,000 s, and that seconds value is what the DateUtil month-bound helpers
                // receive.
                val sourceFormat = SimpleDateFormat("yyyyMM", Locale.getDefault())
                val date = sourceFormat.parse(DateUtil.getYearMoth(dayNo))
                // A null parse result falls back to 0.
                val time = date?.time ?: 0L //获取本月第一天00:00:00 时间戳
                val timeStamp: Long = time / 1000
                // The database query runs on the IO dispatcher, so the Main-launched coroutine
                // only builds the range and posts results.
                val localList = withContext(Dispatchers.IO) {
                    // Asks for records of the category's sport id between the month's first and
                    // last day, newest first, restricted to the collected OSS paths.
                    HiDataManager.querySportData(
                        SportConfig.Builder(
                            SportTypeHelp.getSportIdFromCategoryID(categoryType),
                            DateUtil.getFirstDayOfMonth(timeStamp),//取本月第一天
                            DateUtil.getEndDayOfMonth(timeStamp)//取本月最后一天
                        )
                            .setIsDesc(true)
                            .setQueryOss(true)
                            .setOssPathList(ossPathList)
                            .build()
                    )
                }

                sportHistoryListLiveData.postValue(Pair(position, localList))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including a parse error, still posts the position with an empty
                // list.
                sportHistoryListLiveData.postValue(Pair(position, ArrayList()))
            } finally {
                // Runs on success and failure alike, dismissing the loading dialog through
                // BaseViewModel's defUI.
                defUI.dismissDialog.call()
            }
        }
    }
}
