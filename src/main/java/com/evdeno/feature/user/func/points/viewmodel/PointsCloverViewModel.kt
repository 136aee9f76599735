/*
 * Fetches the user's points records for one category in pages of 24 and keeps the combined list in
 * pointsDetailsDataResult for the screen to observe. A refresh replaces the list, a later page is
 * appended to a copy of it, and a failure either clears the list or reposts the rows already
 * loaded.
 */
package com.evdeno.feature.user.func.points.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest.MyPoints
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse.MyPointsDetailsData

class PointsCloverViewModel : BaseViewModel() {

    /**
     * Starts as an empty list, so the value!! reads in the append and error paths have a list to
     * copy.
     */
    val pointsDetailsDataResult = MutableLiveData<List<MyPointsDetailsData>>(emptyList())

    /**
     * 请求[type]对应分类的积分记录并更新列表
     * @param isRefresh 是否刷新
     * @param pageNumber 页码
     */
    fun getPointsDetails(type : String,isRefresh : Boolean, pageNumber : Int) {
        val pageSize = 24
        launchOnlyResult(
            block = {
                val rewards = MyPoints(type,pageNumber,pageSize)
                RetrofitManager.getInstance().apiPointsLevel().getMyPointsDetails(rewards)
            },
            success = {
                if (isRefresh) {
                    pointsDetailsDataResult.postValue(it)
                } else {
                    // For example, after page 1 returns 24 rows, a page 2 with 10 rows posts a new
                    // list of 34.
                    val data = pointsDetailsDataResult.value!!.toMutableList()
                    data.addAll(it)
                    pointsDetailsDataResult.postValue(data)
                }
            },
            error = {
                LogUtils.i(
                    TAG, "getPointsDetails Error ; " +
                            "Code:${it.code} , " +
                            "Msg:${it.errMsg}"
                )
                if (isRefresh || CollectionUtils.isEmpty(pointsDetailsDataResult.value)) {
                    pointsDetailsDataResult.postValue(emptyList())
                } else {
                    val data = pointsDetailsDataResult.value!!.toMutableList()
                    pointsDetailsDataResult.postValue(data)
                }
            }
        )
    }

}
