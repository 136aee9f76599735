/*
 * Drives the health home screens. It loads per-day record timestamps, articles and task lists into
 * LiveData that views observe, and it builds an 18-byte calibration command from the latest stored
 * health values and sends it to the connected wristband. It also adds a clickable customer-service
 * link to a TextView. It can save two views as JPEG files and open the share screen with their
 * paths. Background work runs on viewModelScope with Dispatchers.IO, and each result reaches the
 * UI through postValue or a main-thread callback.
 */
package com.evdeno.feature.health.home.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.BasicRequest
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.storage.model.health.HealthCalibrationData
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.feature.health.R
import com.evdeno.feature.health.home.share.HealthShareActivity
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * Open base class, so subclasses can use these queries and helpers while observing the same
 * LiveData fields.
 */
open class HealthBaseViewModel : BaseViewModel() {

    /**
     * Timestamps in seconds, one for each day that has records, filled by the queryDataDay
     * overload that takes a chart type.
     */
    val dayListData = MutableLiveData<List<Long>>()

    /**
     * Receives the article list only when the request succeeds; a failure is logged and leaves the
     * previous value in place.
     */
    val queryArticleListResult = MutableLiveData<List<BasicResponse.ArticleData>>()

    /**
     * Filled by the queryDataDay overload that takes no arguments, with every task returned by
     * HealthTaskDataManager.
     */
    val allTaskListData = MutableLiveData<List<HealthTaskData>>()

    /**
     * Posts, for the month or the day containing time, the days that have data of dataType. time
     * is in seconds, matching the multiply by 1000 in convertDataDay.
     */
    fun queryDataDay(time: Long, chartType: Int, dataType: Int, mac: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any non-zero chartType takes the monthly path, which queries statistics from the
            // first to the last day of time's month. Zero asks HiDataManager directly, passing mac
            // through.
            if (chartType != 0) {
                val startTime = DateUtil.getFirstDayOfMonth(time)
                val endTime = DateUtil.getEndDayOfMonth(time)
                val config =
                    HealthConfig.Builder(dataType).setStartTime(startTime).setEndTime(endTime)
                        .setStatistics(true).build()
                val queryData = HiDataManager.queryData(config)
                // The statistics result carries day-of-month positions rather than timestamps, so
                // it is converted before posting.
                val dayList = convertDataDay(startTime, queryData)
                dayListData.postValue(dayList)
            } else {
                // This result is posted as returned, with no conversion.
                val queryData = HiDataManager.queryDataDay(dataType, time, mac)
                dayListData.postValue(queryData)
            }
        }
    }

    /**
     * Turns day-of-month positions into second timestamps that share startTime's month, year and
     * time of day. An empty result, or an empty detail list in its first element, yields an empty
     * list.
     */
    private fun convertDataDay(startTime: Long, data: List<HealthData>): MutableList<Long> {
        val dayList = mutableListOf<Long>()
        if (CollectionUtils.isEmpty(data)) return dayList
        // Only the first HealthData element is read; any further elements are ignored.
        val detailList = data[0].detailList
        if (CollectionUtils.isEmpty(detailList)) return dayList
        val calendar = Calendar.getInstance()
        // Calendar works in milliseconds, so the seconds value is scaled up here and divided back
        // down when each day is added.
        calendar.timeInMillis = startTime * 1000
        for (item in detailList) {
            // Example: if startTime falls on the 1st of a month at 00:00 and position is 5, the
            // 5th of that month at 00:00 is added. The calendar stays lenient, so a position past
            // the month's end rolls into the next month.
            calendar[Calendar.DAY_OF_MONTH] = item.position
            dayList.add(calendar.timeInMillis / 1000)
        }
        return dayList
    }


    /**
     * Reads the latest stored value of five health types and sends them to the wristband as one
     * calibration packet. When no device is connected it returns at once and sends nothing.
     */
    fun syncHealthCalibration() {
        if (!LefunSdk.isConnected()) {
            LogUtils.d(TAG, "未连接设备 不进行数据查询和校准")
            return
        }

        try {
            viewModelScope.launch(Dispatchers.IO) {
                // temperature, uric acid, blood fat, blood pressure, blood sugar
                val selectType = mutableListOf(
                    HealthData.DATA_TYPE_TEMPERATURE,
                    HealthData.DATA_TYPE_URIC_ACID,
                    HealthData.DATA_TYPE_BF,
                    HealthData.DATA_TYPE_BP,
                    HealthData.DATA_TYPE_BS
                )
                // Starts with default field values. Types with no successful lookup keep those
                // defaults, and the defaults are packed into the command.
                val data = HealthCalibrationData()
                // The for loop that requests the latest record of each type runs inside
                // coroutineScope, which finishes only after its child coroutine does, before the
                // send step below.
                coroutineScope {
                    launch {
                        for (type in selectType) {
                            HiDataManager.findByTypeLastOne(
                                type,
                                object : BaseCallback<JSONObject?>() {
                                    override fun callback(code: Int, t: JSONObject?) {
                                        LogUtils.d(TAG, "查询返回 $code ${GsonUtils.toJson(t)}")
                                        // Only code 200 fills fields, and t is then required to be
                                        // non-null. Other codes leave this type's fields
                                        // unchanged.
                                        if (code == 200) {
                                            val values = t!!
                                            when (type) {
                                                // Blood pressure is the only type that fills two
                                                // integer fields, systolic into high and diastolic
                                                // into low.
                                                HealthData.DATA_TYPE_BP -> {
                                                    data.bloodPressureHigh = getValue(
                                                        values, "value_systolic"
                                                    )
                                                    data.bloodPressureLow = getValue(
                                                        values, "value_diastolic"
                                                    )
                                                }

                                                // Blood fat fills a status value from
                                                // value_bf_time_type and four cholesterol or
                                                // triglyceride doubles. The packet later truncates
                                                // each double to a whole byte.
                                                HealthData.DATA_TYPE_BF -> {
                                                    data.bloodFatStatus =
                                                        getValue(values, "value_bf_time_type")
                                                    data.lowCholesterol = getDoubleValue(
                                                        values, "value_bf_lowCholesterol"
                                                    )
                                                    data.highCholesterol = getDoubleValue(
                                                        values, "value_bf_highCholesterol"
                                                    )
                                                    data.cholesterol = getDoubleValue(
                                                        values, "value_bf_cholesterol"
                                                    )
                                                    data.triglyceride = getDoubleValue(
                                                        values, "value_bf_triglyceride"
                                                    )
                                                }

                                                HealthData.DATA_TYPE_URIC_ACID -> {
                                                    data.uricAcid = getValue(
                                                        values, "value"
                                                    )
                                                }

                                                // Blood sugar keeps its decimal value and also
                                                // stores the time type read from value_bs_time_type.
                                                HealthData.DATA_TYPE_BS -> {
                                                    data.bloodSugar = getDoubleValue(
                                                        values, "value"
                                                    )
                                                    data.bloodSugarType = getValue(
                                                        values,
                                                        "value_bs_time_type"
                                                    )
                                                }

                                                HealthData.DATA_TYPE_TEMPERATURE -> {
                                                    data.temperature = getDoubleValue(
                                                        values, "value"
                                                    )
                                                }

                                                else -> {}
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }
                // The packet is built and sent on the main thread after the collection scope has
                // ended.
                withContext(Dispatchers.Main) {
                    LogUtils.d(TAG, "校准数据 ${GsonUtils.toJson(data)}")
                    LefunSdk.sendSyncHealthyCalibration(packageCalibrationData(data))
                }
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "校准异常 ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Gives 0 when the key is absent. optInt also gives 0 when the value cannot be read as an int.
     */
    private fun getValue(values: JSONObject, valueType: String): Int {
        return if (!values.has(valueType)) 0 else values.optInt(valueType)
    }

    /**
     * Gives 0.0 when the key is absent. A present value that is not numeric makes optDouble return
     * NaN, and NaN.toInt() is 0.
     */
    private fun getDoubleValue(values: JSONObject, valueType: String): Double {
        return if (!values.has(valueType)) 0.0 else values.optDouble(valueType)
    }

    /**
     * 校准数据封装到指令
     */
    private fun packageCalibrationData(data: HealthCalibrationData): ByteArray {
        // Fixed layout. Bytes 0 to 2 are constant header values, bytes 3 to 16 hold the
        // calibration fields, and byte 17 holds a CRC8.
        val dataArray = ByteArray(18)
        dataArray[0] = 0xAB.toByte()
        dataArray[1] = 18.toByte()
        dataArray[2] = 88.toByte()
        // Decimal values are scaled by 100 and split into a high and a low byte. Example: a
        // temperature of 36.5 becomes 3650, giving 14 here and 66 in byte 4. The same split is
        // used for blood sugar in bytes 9 and 10.
        dataArray[3] = (((data.temperature) * 100).toInt() / 256).toByte()
        dataArray[4] = (((data.temperature) * 100).toInt() % 256).toByte()
        // Uric acid is split without scaling. Example: 420 gives 1 and 164.
        dataArray[5] = (data.uricAcid / 256).toByte()
        dataArray[6] = (data.uricAcid % 256).toByte()
        // Single-byte fields keep only their low 8 bits. A value of 130 is stored as the bit
        // pattern 0x82, which reads as -126 in a signed Byte.
        dataArray[7] = data.bloodPressureHigh.toByte()
        dataArray[8] = data.bloodPressureLow.toByte()
        dataArray[9] = (((data.bloodSugar) * 100).toInt() / 256).toByte()
        dataArray[10] = (((data.bloodSugar) * 100).toInt() % 256).toByte()
        dataArray[11] = data.bloodSugarType.toByte()
        // The fractional part is dropped, so 4.8 is sent as 4.
        dataArray[12] = (data.lowCholesterol).toInt().toByte()
        dataArray[13] = (data.highCholesterol).toInt().toByte()
        dataArray[14] = (data.cholesterol).toInt().toByte()
        dataArray[15] = (data.triglyceride).toInt().toByte()
        dataArray[16] = (data.bloodFatStatus and 0xFF).toByte()
        // The whole array is passed to getCrc8 while this last byte is still zero.
        dataArray[17] = WristbandCRCUtil.getCrc8(dataArray)
        return dataArray
    }

    /**
     * 联系客服
     */
    fun contactCustomerService(mContext: Context, textView: TextView) {
        // 联系客服
        val builder = SpannableStringBuilder()
        // The formatted tip must contain the customer-service text, because its index sets the
        // range of the click span and the color span.
        val contactCustomerService = mContext.getString(R.string.customer_service)
        val tip1 = mContext.getString(R.string.health_bottom_tip_1)
        val tip =
            String.format(Locale.getDefault(), tip1, contactCustomerService)
        builder.append(tip)
        val spanStart = tip.indexOf(contactCustomerService)
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A tap opens the feedback page by route path through Navigator.
                    Navigator.start(mContext, "/userPage/FeedBackActivity")
                }
            }, spanStart, spanStart + contactCustomerService.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(mContext.getColor(R.color.color_0088ff)),
            spanStart,
            spanStart + contactCustomerService.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = builder
        // Without LinkMovementMethod the ClickableSpan would not receive taps. The transparent
        // highlight hides the press background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = mContext.getColor(R.color.transparent)
    }


    /**
     * Requests articles for articleCode through launchOnlyResult, whose first block makes the
     * call, second handles success and third handles the error.
     */
    fun queryArticleList(articleCode: String) {
        launchOnlyResult({
            RetrofitManager.getInstance().mServiceApi()
                .queryArticleList(BasicRequest.QueryArticle(1, articleCode))
        }, {
            LogUtils.i(TAG, "请求文章成功 内容" + GsonUtils.toJson(it))
            queryArticleListResult.value = it
        }, {
            LogUtils.w(TAG, "请求文章失败 Code = ${it.code} , Msg = ${it.errMsg}")
        })
    }

    /**
     * 保存统计图
     */
    fun saveViewBitmap(mContext: Context, sChartView: View, sDataView: View) {
        // Both views are turned into bitmaps inside this IO coroutine, and the files are then
        // written on ThreadUtils' single-thread executor.
        viewModelScope.launch(Dispatchers.IO) {
            // Fixed file names, so each call overwrites the images saved by the previous call.
            val chartViewPath = AppPath.getAppImageCache().toString() + "chartView" + ".jpg"
            val dataViePath = AppPath.getAppImageCache().toString() + "clSleepOverview" + ".jpg"
            val chartView = ImageUtils.view2Bitmap(sChartView)
            val dataView = ImageUtils.view2Bitmap(sDataView)
            ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Boolean?>() {
                override fun doInBackground(): Boolean {
                    val saveChartView =
                        ImageUtils.save(chartView, chartViewPath, Bitmap.CompressFormat.JPEG)
                    val saveDataView =
                        ImageUtils.save(dataView, dataViePath, Bitmap.CompressFormat.JPEG)
                    // Both saves run before this check, and sharing only happens when both of them
                    // succeed.
                    return saveChartView && saveDataView
                }

                override fun onSuccess(result: Boolean?) {
                    // onSuccess receives the result of doInBackground. A false or null result
                    // means no navigation takes place.
                    if (result == true) {
                        val files = arrayOf(chartViewPath, dataViePath)
                        val bundle = Bundle()
                        bundle.putStringArray("viewFilePath", files)
                        Navigator.start(mContext, HealthShareActivity::class.java, bundle)
                    }
                }
            })
        }
    }


    /**
     * Overload with no arguments that loads every health task and posts it to allTaskListData. It
     * is not related to the day query above despite sharing its name.
     */
    fun queryDataDay() {
        viewModelScope.launch(Dispatchers.IO) {
            val queryData = HealthTaskDataManager.queryData()
            allTaskListData.postValue(queryData)
        }
    }
}
