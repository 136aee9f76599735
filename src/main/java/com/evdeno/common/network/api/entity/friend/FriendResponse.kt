/*
 * Plain data holders for the friend feature's network responses, grouped inside one object so each
 * is referenced as FriendResponse.X; they hold values and have no logic of their own.
 * FriendSpaceHealthData is built from the smaller health types below it, FriendListData wraps two
 * lists of ApplyPendingDate, and SportsProfile holds a list of SportsDetail. AccountInfoData,
 * FriendInfoData and RankFriends implement java.io.Serializable, so every field type they use must
 * be serializable too.
 */
package com.evdeno.common.network.api.entity.friend

/**
 * As a Kotlin object this is a single instance holding no state; it only scopes the nested
 * classes.
 */
object FriendResponse {
    /**
     * 成员信息
     */
    data class MembersInfoData(
        var user_id: Int,
        var user_phone: String,
        var nick_name: String,
        var avatar: String
    )

    /**
     * Every field is non-null, so a response that leaves one out cannot be read into this type
     * without a failure or a default from the parser.
     */
    data class AccountInfoData(
        var user_id: Int,
        var user_account: String,
        var user_nickname: String,
        var user_avatar: String,
        var user_sex: Int
    ) : java.io.Serializable

    /**
     * Only the avatar and remark may be null; flame_days is a val, so copy() is the only way to
     * change it.
     */
    data class FriendInfoData(
        var friend_user_avatar: String?,
        var friend_user_id: Int,
        var friend_user_remark: String?,
        var empower: String,
        var friend_empower: String,
        val flame_days: Int,
        var is_concerns: Int,
        var create_timestamp: Long,
        var friend_user_contact_details: String
    ) : java.io.Serializable

    /**
     * 请求好友获得审核ID.
     */
    data class FriendApplyData(
        var request_id: Int
    )

    /**
     * 好友列表数据
     */
    data class FriendListData(
        var pending_list: List<ApplyPendingDate>?,
        var processed_list: List<ApplyPendingDate>?
    )

    /**
     * is_my_audits and request_status are kept as raw Ints; the code here gives no meaning to
     * their values.
     */
    data class ApplyPendingDate(
        var user_id: Int,
        var user_avatar: String,
        var user_nick_name: String,
        var request_remark: String,
        var is_my_audits: Int,//我请求的
        var request_status: Int//审核结果
    )

    /**
     * 好友Push 列表数据
     */
    data class FriendPushListData(
        var sender_user_id: Int,
        var sender_user_remark: String,
        var sender_user_avatar: String,
        var message_type_code: String,
        var message_content: String,
        var interactive_messages_url: String,
        var create_timestamp: Long,
        var message_type: Int?,//消息类型
        var longitude: Double,
        var latitude: Double,
        var location_name: String
    )

    /**
     * 好友数量统计
     * @param friends_request_count 好友添加数量
     * @param friends_message_count 好友消息数量
     */
    data class FriendHomeStatisticsData(
        var friends_request_count: Int,
        var friends_message_count: Int,
    )

    /**
     * 获取好友详情
     */
    data class FriendSpaceHealthData(
        var empower: String,
        var active: Active,
        var heart_rate: BaseSameType,
        var sleep: SleepData,
        var oxygen: BaseSameType,
        var blood_pressure: BloodPressure,
        var temperature: BaseBtType,
        val sports_profile: SportsProfile,
        val uric_acid: BaseSameType,
        val blood_fat: BloodFat,
        val blood_sugar: BloodSugar,
        val clover_status: Int
    )

    /**
     * Wraps one string as the entire payload.
     */
    data class RegisterPushData(
        val data: String
    )

    /**
     * max and min are Float but average is a String; FriendSpaceHealthData uses this type for
     * temperature.
     */
    data class BaseBtType(
        var max: Float,
        var min: Float,
        var average: String
    )

    /**
     * Four Int counters filled in as the active section of FriendSpaceHealthData.
     */
    data class Active(
        var step: Int,
        var stand: Int,
        var calorie: Int,
        var strength: Int
    )

    /**
     * sports_detail defaults to null and is nullable, so a profile with no list is valid and
     * readers must check for it.
     */
    data class SportsProfile(
        var sports_time: Int,
        var sports_kcal: Int,
        var sports_detail: List<SportsDetail>? = null
    )

    /**
     * One entry of SportsProfile.sports_detail.
     */
    data class SportsDetail(
        var total_time: Int,
        var kcal: Int,
        var sport_type: String
    )

    /**
     * Shared by heart_rate, oxygen and uric_acid: Int bounds and a String average.
     */
    data class BaseSameType(
        var max: Int,
        var min: Int,
        var average: String
    )

    /**
     * Four measures, each with Float max and min and a String average; its property names are
     * camelCase, unlike most sibling types.
     */
    data class BloodFat(
        val cholesterolMax: Float,
        val cholesterolMin: Float,
        val cholesterolAverage: String,
        val triglycerideMax: Float,
        val triglycerideMin: Float,
        val triglycerideAverage: String,
        val lowCholesterolMax: Float,
        val lowCholesterolMin: Float,
        val lowCholesterolAverage: String,
        val highCholesterolMax: Float,
        val highCholesterolMin: Float,
        val highCholesterolAverage: String,
    )

    /**
     * Same shape as BaseSameType but with Double bounds.
     */
    data class BloodSugar(
        var max: Double,
        var min: Double,
        var average: String
    )

    data class SleepData(
        var abed_time: Int,
        var sleep_time: Int
    )

    /**
     * Both systolic and diastolic have Int bounds and String averages.
     */
    data class BloodPressure(
        var max_diastole: Int,
        var min_diastole: Int,
        var max_systolic: Int,
        var min_systolic: Int,
        var average_systolic: String,
        var average_diastole: String
    )

    /**
     * 排行榜首位
     */
    data class RankTop(
        var rank: Int,
        var step: Int,
        var top_user_name: String
    )

    /**
     * isPraise defaults to 0 when omitted; because fields are var, changing one also changes
     * equals and hashCode.
     */
    data class RankFriends(
        var userId: Int, //用户的id
        var userName: String, //用户的姓名
        var avatar: String, //用户头像
        var rank: Int, // 用户的Rank
        var step: Int, // 用户的步数
        var likes: Int, // 用户的点赞数
        var time: Long,
        var isPraise: Int = 0
    ) : java.io.Serializable

    /**
     * 好友列表
     */
    data class FriendsLocation(
        val battery: Int,
        val friend_user_avatar: String,//头像
        var friend_user_id: Int,//用户id
        val friend_user_remark: String,//备注
        var latitude: Double,//定位
        var location_empower: Int,//定位授权
        var longitude: Double,//定位
        var timestamp: Long,//定位
        var friend_user_contact_details: String?, //联系方式
        var empower: String,
        var friend_empower: String,
        var isOwen: Boolean, //我自己
    )

    /**
     * Holds only the nullable contact field that FriendInfoData and FriendsLocation also carry.
     */
    data class FriendContact(
        var friend_user_contact_details: String?//联系方式
    )
}
