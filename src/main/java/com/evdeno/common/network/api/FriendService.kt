/*
 * Declares Retrofit suspend endpoints for several friend-related areas: location and battery
 * sharing, friend requests and edits, push registration, avatar and nickname checks, rankings,
 * friend health detail, and user level data. Retrofit generates the implementation from these
 * annotations, and each call must run inside a coroutine. Identifiers and batch numbers travel as
 * query parameters on GET calls. POST calls send a single request object as the body. Every reply
 * is wrapped in BaseResult, which carries the payload type named in the generic argument.
 */
package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.network.api.entity.friend.FriendRequest
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.network.api.entity.user.UserRequest
import com.evdeno.common.network.api.entity.user.points.PointsLevelRequest
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * None of the paths start with a slash, so Retrofit resolves them relative to the base URL's path
 * rather than its host root. The base URL therefore needs a trailing slash. Some methods share a
 * path: getUserDetailInfoById and getUserDetailInfoByAccount both post to relative/api/user/detail
 * and differ only in their body type. toReportEmpower and getEmpower share a path but use POST and
 * GET, and getEmpower returns the same UpEmpower type that is uploaded. addLike, cancelLikes and
 * deleteFriend all send FriendRequest.FriendUserId. getRankingFriends, getRankingTop and
 * getFriendDetail all take a batch_no string.
 */
interface FriendService {
    
    /**
     * 隐私设置
     */
    @POST("relative/api/location/empower")
    suspend fun toReportEmpower(@Body upEmpower: FriendRequest.UpEmpower): BaseResult<String>

    /**
     * 查询隐私设置
     */
    @GET("relative/api/location/empower")
    suspend fun getEmpower(): BaseResult<FriendRequest.UpEmpower>
    /**
     * 上报经纬度
     */
    @POST("relative/api/location/add")
    suspend fun toReportLocation(@Body reportLocation: FriendRequest.ReportLocation): BaseResult<String>

    /**
     * 查询朋友最新经纬度信息
     */
    @GET("relative/api/location/friend_location")
    suspend fun getFriendsLocation(@Query("friend_user_id") friendUserId: Int): BaseResult<FriendRequest.ReportLocation>

    /**
     * 查询朋友列表和对应的最新经纬度
     * 朋友最新经纬度
     */
    @GET("relative/api/location/list")
    suspend fun getFriendsLocationList(): BaseResult<List<FriendResponse.FriendsLocation>>

    /**
     * 上报手机电量
     */
    @POST("relative/api/location/battery")
    suspend fun toReportBattery(@Body llBatteryInfo: FriendRequest.BatteryInfo): BaseResult<String>

    /**
     * 朋友电量查询
     */
    @GET("relative/api/location/friend_battery")
    suspend fun getFriendBattery(@Query("friend_user_id") friendUserId: Int): BaseResult<FriendRequest.BatteryInfo>

    /**
     * 获取联系时紧急联系人信息
     */
    @GET("relative/api/location/contact_info")
    suspend fun getContactInfo(@Query("friend_user_id") friendUserId: Int): BaseResult<FriendResponse.FriendContact>

    /**
     * 根据其他app用户id查询朋友详细信息
     */
    @POST("relative/api/user/detail")
    suspend fun getUserDetailInfoById(@Body userInfoIdDate: FriendRequest.UserInfoIdDate): BaseResult<FriendResponse.AccountInfoData>

    /**
     * 根据其他app用户账户查询朋友详细信息
     */
    @POST("relative/api/user/detail")
    suspend fun getUserDetailInfoByAccount(@Body userInfoAccountDate: FriendRequest.UserInfoAccountDate): BaseResult<FriendResponse.AccountInfoData>

    /**
     * 获取当前用户Relative数据
     */
    @GET("relative/api/friends/list")
    suspend fun getFriendsRelativeList(): BaseResult<List<FriendResponse.FriendInfoData>>

    /**
     * 获取当前用户Relative详细状态信息
     */
    @GET("relative/api/friends/home")
    suspend fun getHomeFriendsStatistics(): BaseResult<FriendResponse.FriendHomeStatisticsData>

    /**
     * 申请成为朋友
     */
    @POST("relative/api/friends_request/add")
    suspend fun toAddRelativesFriends(@Body requestData: FriendRequest.FriendsApplyData): BaseResult<String>

    /**
     * 获取申请朋友请求
     */
    @GET("relative/api/friends_request/list")
    suspend fun getFriendsList(): BaseResult<FriendResponse.FriendListData>

    /**
     * 审核朋友申请
     */
    @POST("relative/api/friends_request/audits")
    suspend fun approveFriends(@Body requestData: FriendRequest.ApproveFriendData): BaseResult<String>

    /**
     * 修改当前朋友数据（昵称，删除，亲密度，状态，重要性，备注，排序...）
     */
    @POST("relative/api/friends/update")
    suspend fun updateFriends(@Body requestData: FriendRequest.UpDateFriendInfoData): BaseResult<String>

    /**
     * 删除朋友
     */
    @POST("relative/api/friends/delete")
    suspend fun deleteFriend(@Body requestData: FriendRequest.FriendUserId): BaseResult<String>

    /**
     * 通过通讯录查询注册用户信息
     */
    @POST("relative/api/user/list_detail")
    suspend fun getRegisteredContacts(@Body requestData: FriendRequest.ContactsDate): BaseResult<List<FriendResponse.MembersInfoData>>

    /**
     * 注册推送通知
     */
    @POST("relative/api/push/register")
    suspend fun registerPushNotifications(@Body requestData: FriendRequest.FriendRegisterPush): BaseResult<FriendResponse.RegisterPushData>

    /**
     * 取消注册推送通知
     */
    @POST("relative/api/push/unregister")
    suspend fun unRegisterPushNotifications(@Body requestData: FriendRequest.FriendUnRegisterPush): BaseResult<String>

    /**
     * 发送朋友通知
     */
    @POST("relative/api/push/send")
    suspend fun sendFriendsMessage(@Body friendMessageData: FriendRequest.FriendMessageData): BaseResult<String>

    /**
     * 获取朋友通知列表
     */
    @GET("relative/api/push/list")
    suspend fun getFriendsPushList(): BaseResult<List<FriendResponse.FriendPushListData>>

    /**
     * 校验用户头像
     */
    @POST("green/api/image/check")
    suspend fun checkUserAvatar(@Body checkAvatarLegalParam: UserRequest.CheckAvatarLegalParam): BaseResult<BasicResponse.CheckAvatarLegalData>

    /**
     * 校验用户昵称
     */
    @POST("green/api/text/check")
    suspend fun checkUserNiceName(@Body checkNiceNameLegalParam: UserRequest.CheckNiceNameLegalParam): BaseResult<BasicResponse.CheckNiceNameLegalData>

    /**
     * 获取当前用户四宫格好友信息
     */
    @GET("relative/api/ranking/friends")
    suspend fun getRankingFriends(@Query("batch_no") batchNo: String): BaseResult<List<FriendResponse.RankFriends>>

    /**
     * 获取当前用户排行榜数据
     */
    @GET("relative/api/ranking/top")
    suspend fun getRankingTop(@Query("batch_no") batchNo: String): BaseResult<FriendResponse.RankTop>

    /**
     * 给好友点赞
     */
    @POST("relative/api/ranking/add_likes")
    suspend fun addLike(@Body friendUserId: FriendRequest.FriendUserId): BaseResult<String>

    /**
     * 取消给好友点赞
     */
    @POST("relative/api/ranking/cancel_likes")
    suspend fun cancelLikes(@Body friendUserId: FriendRequest.FriendUserId): BaseResult<String>

    /**
     * 上报四叶草状态
     */
    @POST("relative/api/sports_health/clover_status")
    suspend fun upCloverStatus(@Body friendUserId: FriendRequest.upCloverStatus): BaseResult<String>

    /**
     * +++朋友圈模块
     * 查看朋友圈详情
     */
    @GET("relative/api/sports_health/detail")
    suspend fun getFriendDetail(
        @Query("friend_user_id") friendUserId: Int,
        @Query("batch_no") batchNo: String
    ): BaseResult<FriendResponse.FriendSpaceHealthData>


    // ========Points Level=======
    /**
     * 会员权益
     */
    @POST("userLevel/api/privilege/info")
    suspend fun getUserLevelInfo(@Body userLevelInfoData: PointsLevelRequest.UserLevelInfoData): BaseResult<PointsLevelResponse.UserLevelData>

    /**
     * 上报成长数值
     */
    @POST("userLevel/api/score/report")
    suspend fun reportGrowthValue(@Body freshly: PointsLevelRequest.ReportGrowthValueParam): BaseResult<String>

    /**
     * 成长数值详情
     */
    @POST("userLevel/api/score/logs")
    suspend fun getGrowthDetails(@Body userLevelInfoData: PointsLevelRequest.UserLevelInfoData): BaseResult<List<PointsLevelResponse.GrowthDetailsBean>>

    /**
     * 获取未完成的任务
     */
    @POST("userLevel/api/task/pending")
    suspend fun getUnfinishedList(@Body unfinishedTaskParam: PointsLevelRequest.UnfinishedTaskParam): BaseResult<PointsLevelResponse.UnfinishedTaskBean>

    /**
     * 获取权益领取情况
     */
    @POST("userLevel/api/privilege/claimed")
    suspend fun getRightsAlreadyClaimed(@Body rightsAlreadyClaimedParam: PointsLevelRequest.RightsAlreadyClaimedParam): BaseResult<List<PointsLevelResponse.UpdateStateBean>>

    /**
     * 获取权益待领取情况
     */
    @POST("userLevel/api/privilege/unclaimed")
    suspend fun getUnclaimedBenefits(@Body param: PointsLevelRequest.UnclaimedBenefitsParam): BaseResult<List<PointsLevelResponse.UnclaimedBenefitsBean>>
}
