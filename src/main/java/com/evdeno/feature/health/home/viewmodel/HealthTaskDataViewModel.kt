/*
 * Backs a health screen with a local task-list query, two server requests and a touch hit-test
 * helper. Each request goes through launchOnlyResult with a success and an error callback. Each
 * callback writes a pair of status code and message into its own LiveData. A success carries 200
 * and "Success", and a failure carries the error's code and message. The profile update also
 * stores the user locally and then starts a step-data upload, but only when the server accepts the
 * change.
 */
package com.evdeno.feature.health.home.viewmodel

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.storage.UserDao
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.data.HiDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthTaskDataViewModel : BaseViewModel() {

    /**
     * 所有数据
     */
    val allTaskListData = MutableLiveData<List<HealthTaskData>>()

    /**
     * 查单天的数据
     */
    //region
    fun queryDataDay() {
        // The query runs on the IO dispatcher, so the list must be posted rather than assigned.
        viewModelScope.launch(Dispatchers.IO) {
            val list = HealthTaskDataManager.queryData()
            allTaskListData.postValue(list)
        }
    }
    //endregion

    /**
     * 完善计划后保存计划
     */
    val saveHealthPlanResult = MutableLiveData<Pair<Int, String>>()
    fun saveHealthPlan(healthPlanViewVO: HealthCheckInResponse.UserHealthPlanViewVO) {

        launchOnlyResult({
            RetrofitManager.instance.apiHealth().saveHealthPlan(healthPlanViewVO)
        }, {
            // These callbacks set value directly, which LiveData allows only on the main thread.
            saveHealthPlanResult.value = Pair(200, "Success")
        }, {
            LogUtils.w(TAG, "saveHealthPlan 保存健康计划 code = ${it.code}, msg = ${it.errMsg}")
            // The server's own code and message are passed through, so observers can show the
            // reason.
            saveHealthPlanResult.value = Pair(it.code, it.errMsg)
        }, isShowDialog = true)
    }

    /**
     * 用户信息更新
     */
    val userAllInfoUpdateResult = MutableLiveData<Pair<Int, String>>()
    fun userAllInfoUpdate(userInfo: UserInfo) {

        launchOnlyResult({
            RetrofitManager.instance.apiUser().updateUserInfo(userInfo)
        }, {
            // The local copy is written only after the server accepts the update.
            UserDao.saveUserByInfo(userInfo)
            userAllInfoUpdateResult.value = Pair(200, "Success")

            // A step-data upload from the "Phone" source is started only after a successful
            // profile update.
            HiDataManager.startUpload("Phone", HealthData.DATA_TYPE_STEP)
        }, {
            userAllInfoUpdateResult.value = Pair(it.code, it.errMsg)
        })
    }

    /**
     * 判断点击事件的位置
     * @param event
     * @return 不在范围 返回true
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // A null view or any view other than an EditText returns false, so no hide is requested.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            // These are window coordinates, so event.x and event.y must be in the same window
            // frame for the comparison to hold.
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The bounds are strict: with left 100 and width 200, right is 300, so x = 150 gives
            // false, while x = 100 or 300 gives true.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }
}
