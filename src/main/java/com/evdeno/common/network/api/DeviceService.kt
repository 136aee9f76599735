/*
 * Retrofit declarations for device management and the watch-face market, all suspend functions
 * that must be called from a coroutine. Most calls send a request object from DeviceRequest or
 * DialRequest as the body and get back a BaseResult envelope. For many endpoints the data type is
 * declared nullable, so callers must handle a success that carries no data. Paths are relative and
 * resolve against the base URL of whichever Retrofit instance creates this interface.
 */
package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.network.api.entity.device.DeviceRequest
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.network.api.entity.device.dial.VipResponse
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.common.storage.model.device.DeviceModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Calls split by path prefix: device/manage and device/app/function cover devices and app
 * configuration, and dialsmall covers watch faces, redemption, orders and questions. Two calls
 * POST with no body (getUserDeviceList, getAllDevices) and two use GET (whetherToGuidePraise,
 * getDialMember); the rest send a body. getDialMoreCollection and getKongDialCollection take the
 * same MoreDialCollection request, and addDialCollect and cancelDialCollect share DialCollect, so
 * a field change in either type affects both calls.
 */
interface DeviceService {
    /**
     * 获取用户设备列表
     */
    @POST("api/app/device/manage/getMyDevice")
    suspend fun getUserDeviceList(): BaseResult<List<DeviceModel>>

    //获取所有的绑定设备
    @POST("api/app/device/manage/getAll")
    suspend fun getAllDevices(): BaseResult<List<String>>

    /**
     * Binding returns the bound device as a nullable DeviceModel, the storage-package type that
     * getUserDeviceList also parses into. A successful envelope can still carry null data, so
     * callers must check it before storing or showing the device.
     */
    @POST("api/app/device/manage/bindingDevice")
    suspend fun bindingDevice(@Body body: DeviceRequest.BindingDevice): BaseResult<DeviceModel?>

    /**
     * Unbinding, like renaming, adding a dial and collecting or uncollecting, declares only
     * String? data. Callers get no typed payload back, so the outcome has to be judged from the
     * BaseResult envelope itself.
     */
    @POST("api/app/device/manage/unbindingDevice")
    suspend fun unBindingDevice(@Body body: DeviceRequest.UnBindingDevice): BaseResult<String?>

    /**
     * 获取终端设备配置
     */
    @POST("api/app/device/manage/getDeviceConfiguration")
    suspend fun getDeviceConfiguration(@Body body: DeviceRequest.DeviceConfiguration): BaseResult<BasicResponse.DeviceConfigurationData>

    /**
     * 获取固件升级内容
     */
    @POST("api/app/device/manage/getOtaInfo")
    suspend fun checkDeviceUpdate(@Body body: DeviceRequest.OtaInfo): BaseResult<BasicResponse.OtaInfoData>

    /**
     * 更新设备的自定义名字
     */
    @POST("api/app/device/manage/saveUserDeviceInfo")
    suspend fun updateDeviceName(@Body body: DeviceRequest.UpdateDeviceName): BaseResult<String?>

    /**
     * 获取APP广告信息接口
     */
    @POST("api/app/device/manage/getBannerAd")
    suspend fun getBannerAd(@Body body: DeviceRequest.DeviceQueryAd): BaseResult<MutableList<SportsResponse.AppAdvertViewVO>?>

    /**
     * 兑换码接口
     */
    @POST("api/app/dialsmall/exchange/redemptionCode")
    suspend fun redemptionCode(@Body body: DeviceRequest.RedemptionCode): BaseResult<VipResponse.RedemptionCodeData?>

    /**
     * 获取app消息中心类型
     */
    @POST("api/app/device/app/function/getAppMessageCenter")
    suspend fun getAppMessageCenter(@Body body: DeviceRequest.AppMessageCenter): BaseResult<MutableList<BasicResponse.AppMessageCenterData>?>

    /**
     * 首页功能区"配置"
     */
    @POST("api/app/device/app/function/getAppHomeKongDistrict")
    suspend fun getHomeFunctionDistrict(@Body body: DeviceRequest.HomeFunctionDistrict): BaseResult<MutableList<BasicResponse.HomeFunctionDistrictData>>

    /**
     * 检测是否引导评价
     */
    @GET("api/app/device/manage/whetherToGuidePraise")
    suspend fun whetherToGuidePraise(): BaseResult<BasicResponse.GuideLessons>

    /********************************************   表盘模块  ********************************************/

    /**
     * 添加我的表盘
     */
    @POST("api/app/dialsmall/myDial/add")
    suspend fun addMyDial(@Body body: DialRequest.MyDialAdd): BaseResult<String?>

    /**
     * 获取我的表盘
     */
    @POST("api/app/dialsmall/dialSmall/myDial")
    suspend fun getMyDial(@Body body: DialRequest.MyDialData): BaseResult<MutableList<DialResponse.DialViewVo>?>

    /**
     * 分页获取推荐分类表盘
     */
    @POST("api/app/dialsmall/dialSmall/getRecommendCollection")
    suspend fun getDialRecommendCollection(@Body body: DialRequest.DialCollection): BaseResult<MutableList<DialResponse.DialCollection>?>

    /**
     * 获取更多推荐表盘
     */
    @POST("api/app/dialsmall/dialSmall/getCollectionDialCollection")
    suspend fun getDialMoreCollection(@Body body: DialRequest.MoreDialCollection): BaseResult<MutableList<DialResponse.DialViewVo>?>

    /**
     * 获取陪伴表盘集合例表
     */
    @POST("api/app/dialsmall/dialSmall/getKongDialCollection")
    suspend fun getKongDialCollection(@Body body: DialRequest.MoreDialCollection): BaseResult<MutableList<DialResponse.DialViewVo>?>

    /**
     * 获取表盘市场的头部信息
     */
    @POST("api/app/dialsmall/dialSmall/getTrunk")
    suspend fun getDialMarketTrunk(@Body body: DialRequest.TrunkDialSmall): BaseResult<DialResponse.DialMarketHead?>

    /**
     * 收藏表盘
     */
    @POST("api/app/dialsmall/dialSmall/collectDial")
    suspend fun addDialCollect(@Body body: DialRequest.DialCollect): BaseResult<String?>

    /**
     *取消收藏表盘
     */
    @POST("api/app/dialsmall/dialSmall/cancelDialCollect")
    suspend fun cancelDialCollect(@Body body: DialRequest.DialCollect): BaseResult<String?>

    /**
     *获取表盘搜索关键词
     */
    @POST("api/app/dialsmall/dialSmall/dialSearchKeywords")
    suspend fun getDialSearchKeywords(@Body body: DialRequest.DialBasicPageVo): BaseResult<MutableList<DialResponse.DialKeywordsVO>?>

    /**
     * 获取表盘搜索结果
     */
    @POST("api/app/dialsmall/dialSmall/dialSearch")
    suspend fun getDialSearch(@Body body: DialRequest.SearchDial): BaseResult<MutableList<DialResponse.DialViewVo>?>

    /**
     * 获取相关表盘  根据标签获取表盘
     */
    @POST("api/app/dialsmall/dialSmall/getTagDialCollection")
    suspend fun getTagDialCollection(@Body body: DialRequest.TagCollectionDial): BaseResult<MutableList<DialResponse.DialViewVo>?>

    /**
     * 获取相关表盘  根据设计师获取表盘
     */
    @POST("api/app/dialsmall/dialSmall/designerRelatedDial")
    suspend fun getDesignerRelatedDial(@Body body: DialRequest.DesignerRelatedDial): BaseResult<MutableList<DialResponse.DialViewVo>?>

    /**
     * 表盘权限
     */
    @GET("api/app/dialsmall/dialOrder/getDialMember")
    suspend fun getDialMember(): BaseResult<MutableList<VipResponse.DialMemberData>?>

    /**
     * 获取表盘详情
     */
    @POST("api/app/dialsmall/dialSmall/getDialDetails")
    suspend fun getDialDetails(@Body body: DialRequest.DialDetails): BaseResult<DialResponse.DialDetails?>

    /**
     * 获取用户的订单列表
     */
    @POST("api/app/dialsmall/dialOrder/orderList")
    suspend fun getOrderList(@Body body: DialRequest.OrderDial): BaseResult<MutableList<DialResponse.DialOrder>?>

    /**
     * 获取常见问题数据
     */
    @POST("api/app/dialsmall/question/getAllQuestionList")
    suspend fun getAllQuestionList(@Body body: DialRequest.QuestionCopy): BaseResult<MutableList<DialResponse.Question>?>

}
