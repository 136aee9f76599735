/*
 * Declares the health endpoints as a Retrofit interface. They cover metric queries and batch
 * uploads, check-in (health clock) records, the user's health plan and menstrual-cycle settings.
 * Retrofit builds the implementation at run time. Each suspend method sends one request to its
 * path, resolved against the client's base URL, and returns the decoded body. For suspend methods,
 * Retrofit throws HttpException on a non-2xx status and IOException on a transport failure, so
 * callers handle these as exceptions rather than as return values.
 */
package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.health.HealthRequest
import com.evdeno.common.network.api.entity.health.HealthResponse
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInRequest
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Needed because the save methods take List<Any>. Without it, Kotlin compiles that parameter as
 * List<? extends Object>, and Retrofit refuses parameter types that contain a wildcard when it
 * parses the method.
 */
@JvmSuppressWildcards
interface HealthService {

    /**
     * Posts the same QueryHealthClockDTO body type as getHealthClockInfo, so one filter object can
     * drive both requests. This call decodes a single ActiveRecordInfo.
     */
    @POST("api/app/sportshealth/activeRecord/findList")
    suspend fun getActiveRecord(@Body body: HealthCheckInRequest.QueryHealthClockDTO): BaseResult<HealthCheckInResponse.ActiveRecordInfo>

    @GET("api/app/sportshealth/healthClock/getCloverCountInfo")
    suspend fun getCloverCountInfo(): BaseResult<HealthCheckInResponse.CloverCount>

    /**
     * Same body type as getActiveRecord, but the data decodes as a List of HealthCheckData rather
     * than one object.
     */
    @POST("api/app/sportshealth/healthClock/getHealthClockInfo")
    suspend fun getHealthClockInfo(@Body body: HealthCheckInRequest.QueryHealthClockDTO): BaseResult<List<HealthCheckInResponse.HealthCheckData>>

    /**
     * 打卡任务计划列表
     */
    @GET("api/app/sportshealth/healthClock/healthClockTaskPlanList")
    suspend fun healthClockTaskPlanList(@Query("isHistory") isHistory: Boolean): BaseResult<HealthCheckInResponse.HealthClockTaskPlan>

    /**
     * Lives under the userCenter path, not sportshealth. saveHealthPlan posts this same
     * UserHealthPlanViewVO type back.
     */
    @GET("api/app/cuser/authcenter/userCenter/getHealthPlan")
    suspend fun getHealthPlan(): BaseResult<HealthCheckInResponse.UserHealthPlanViewVO>

    @POST("api/app/sportshealth/menstrualCycleLog/getMenstrualCycle")
    suspend fun getMenstrualCycle(): BaseResult<HealthResponse.MenstrualInformation>

    /**
     * The findList queries from here through queryUAData all post the same QueryHealthData body
     * and differ only in path and response type. Blood sugar, heart rate, temperature and uric
     * acid all decode CommonResultData, so their results share one shape.
     */
    @POST("api/app/sportshealth/bloodFat/findList")
    suspend fun queryBFData(@Body body: HealthRequest.QueryHealthData): BaseResult<HealthResponse.BloodFatCommonResult>

    @POST("api/app/sportshealth/oxygen/findList")
    suspend fun queryBOData(@Body body: HealthRequest.QueryHealthData): BaseResult<HealthResponse.BloodOxygenResultData>

    @POST("api/app/sportshealth/bloodPressure/findList")
    suspend fun queryBPData(@Body body: HealthRequest.QueryHealthData): BaseResult<HealthResponse.BloodPressureResultData>

    @POST("api/app/sportshealth/bloodSugar/findList")
    suspend fun queryBSData(@Body body: HealthRequest.QueryHealthData): BaseResult<HealthResponse.CommonResultData>

    @POST("api/app/sportshealth/heartRate/findList")
    suspend fun queryHeartRateData(@Body body: HealthRequest.QueryHealthData): BaseResult<HealthResponse.CommonResultData>

    @POST("api/app/sportshealth/activityCalories/findList")
    suspend fun queryKcalData(@Body body: HealthRequest.QueryHealthData): BaseResult<HealthResponse.CaloriesResultData>

    @POST("api/app/sportshealth/sleep/findList")
    suspend fun querySleepData(@Body body: HealthRequest.QueryHealthData): BaseResult<HealthResponse.SleepResultData>

    @POST("api/app/sportshealth/stand/findList")
    suspend fun queryStandData(@Body body: HealthRequest.QueryHealthData): BaseResult<HealthResponse.StandResultData>

    @POST("api/app/sportshealth/step/findList")
    suspend fun queryStepData(@Body body: HealthRequest.QueryHealthData): BaseResult<HealthResponse.StepResultData>

    @POST("api/app/sportshealth/strength/findList")
    suspend fun queryStrengthData(@Body body: HealthRequest.QueryHealthData): BaseResult<HealthResponse.StrengthResultData>

    @POST("api/app/sportshealth/temperature/findList")
    suspend fun queryTemperatureData(@Body body: HealthRequest.QueryHealthData): BaseResult<HealthResponse.CommonResultData>

    @POST("api/app/sportshealth/uricAcid/findList")
    suspend fun queryUAData(@Body body: HealthRequest.QueryHealthData): BaseResult<HealthResponse.CommonResultData>

    /**
     * The metric saveBatch uploads take List<Any>, so the compiler checks nothing about element
     * type. A list built for one metric can be passed to another metric's method without error.
     * What the server receives depends on how the configured converter serializes each element's
     * runtime type.
     */
    @POST("api/app/sportshealth/bloodFat/saveBatch")
    suspend fun saveBFData(@Body body: List<Any>): BaseResult<String>

    @POST("api/app/sportshealth/oxygen/saveBatch")
    suspend fun saveBOData(@Body body: List<Any>): BaseResult<String>

    @POST("api/app/sportshealth/bloodPressure/saveBatch")
    suspend fun saveBPData(@Body body: List<Any>): BaseResult<String>

    @POST("api/app/sportshealth/bloodSugar/saveBatch")
    suspend fun saveBSData(@Body body: List<Any>): BaseResult<String>

    /**
     * Unlike the metric saveBatch calls, this upload is typed: the list must hold HealthClockDTO.
     */
    @POST("api/app/sportshealth/healthClock/saveHealthClock")
    suspend fun saveHealthClock(@Body body: List<HealthCheckInRequest.HealthClockDTO>): BaseResult<String>

    /**
     * Takes a response model as its body: the same type getHealthPlan returns.
     */
    @POST("api/app/cuser/authcenter/userCenter/saveHealthPlan")
    suspend fun saveHealthPlan(@Body body: HealthCheckInResponse.UserHealthPlanViewVO): BaseResult<String>

    @POST("api/app/sportshealth/heartRate/saveBatch")
    suspend fun saveHeartRateData(@Body body: List<Any>): BaseResult<String>

    @POST("api/app/sportshealth/activityCalories/saveBatch")
    suspend fun saveKcalData(@Body body: List<Any>): BaseResult<String>

    @POST("api/app/sportshealth/sleep/saveBatch")
    suspend fun saveSleepData(@Body body: List<Any>): BaseResult<String>

    @POST("api/app/sportshealth/stand/saveBatch")
    suspend fun saveStandData(@Body body: List<Any>): BaseResult<String>

    @POST("api/app/sportshealth/step/saveBatch")
    suspend fun saveStepData(@Body body: List<Any>): BaseResult<String>

    @POST("api/app/sportshealth/strength/saveBatch")
    suspend fun saveStrengthData(@Body body: List<Any>): BaseResult<String>

    @POST("api/app/sportshealth/temperature/saveBatch")
    suspend fun saveTemperatureData(@Body body: List<Any>): BaseResult<String>

    @POST("api/app/sportshealth/uricAcid/saveBatch")
    suspend fun saveUAData(@Body body: List<Any>): BaseResult<String>

    /**
     * Both menstrual-cycle updates decode only a String, so the updated settings are not in the
     * reply; getMenstrualCycle reads them.
     */
    @POST("api/app/sportshealth/menstrualCycleLog/updateMenstrualCycle")
    suspend fun updateMenstrualCycle(@Body body: HealthRequest.UserMenstrualCycleDTO): BaseResult<String>

    @POST("api/app/sportshealth/menstrualCycleLog/updateMenstrualCycleRemind")
    suspend fun updateMenstrualCycleRemind(@Body body: HealthRequest.UserMenstrualCycleRemindDTO): BaseResult<String>
}
