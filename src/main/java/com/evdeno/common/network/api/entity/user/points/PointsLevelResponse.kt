/*
 * Defines plain value classes grouped under one object, holding fields for points, tasks, prizes,
 * rewards, levels, privileges and products. Every class is a Kotlin data class, so equals,
 * hashCode, copy and toString are built from its primary-constructor fields, and no class holds
 * shared state or calls another. Only ProductData can cross a Parcel: it writes its sixteen fields
 * in a fixed order and its CREATOR reads them back in that same order. Classes declared with var
 * fields can be changed after they are built, while the val classes stay fixed.
 */
package com.evdeno.common.network.api.entity.user.points

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * The object holds no state of its own and only serves as a namespace, so callers name the nested
 * classes as PointsLevelResponse.TaskBean and so on.
 */
object PointsLevelResponse {
    // 用户积分信息数据类
    data class UserPointsInfo(
        val points: Int,          // 积分
        val prizeCount: Int       // 抽奖次数
    )

    // 积分任务数据类
    data class PointsTaskData(
        val bonusPointsValue: Int,  // 奖励积分数值
        val status: String,       // 任务状态
        val taskCode: String,     // 任务标识码
        val taskCycle: String,    // 任务周期
        val taskDescriptionEn: String,  // 任务英文描述
        val taskDescriptionZh: String,  // 任务中文描述
        val taskNameEn: String,   // 任务英文名称
        val taskNameZh: String    // 任务中文名称
    )

    // 积分任务列表数据类
    data class PointsTaskList(
        val daily: List<PointsTaskData>? = null,  // 每日任务列表
        val first: List<PointsTaskData>? = null   // 首次任务列表
    )

    // 签到积分信息数据类
    data class PointsSignIn(
        val addedBonusPoints: Int,  // 新增奖励积分
        val bonusPoints: Int,   // 奖励积分
        val consecutiveDays: Int,    // 连续签到天数
        val signInStatusToday: Int,  // 今日签到状态
        val points: Int,          // 积分
        val prizeCount: Int       // 抽奖次数
    )

    // 奖池数据类
    data class PrizePoolData(
        val endTimestamp: Long?,   // 结束时间戳，可为null
        val points: Int,           // 积分
        val prizeCode: String,     // 奖品标识码
        val prizeCount: Int,
        val prizeImage: String,    // 奖品图片
        val prizeNameEn: String,   // 奖品英文名称
        val prizeNameZh: String,   // 奖品中文名称
        val stock: Int             // 奖品库存数量
    )

    // 我的积分明细数据类
    data class MyPointsDetailsData(
        val createTimestamp: Long,    // 创建时间戳
        val logId: Long,              // 日志ID
        val nameEn: String,           // 英文名称
        val nameZh: String,           // 中文名称
        val operationType: String,    // 操作类型
        val points: Int,              // 积分数量
        val type: String,             // 类型
        val typeCode: String,         // 类型代码
        val userId: Long              // 用户ID
    )

    // 我的奖品记录数据类
    data class MyRewardsDetailsData(
        val effectiveTime: Int,
        val expireTime: Long,         // 过期时间戳
        val redeemCode: String,       // 兑换码
        val rewardNameEn: String,     // 奖品英文名称
        val rewardNameZh: String,     // 奖品中文名称
        val rewardType: String,       // 奖品类型
        val rewardValue: String,      // 奖品价值
        val status: String,           // 状态
        val validityStatus: String    // 有效期状态
    )

    // 升级积分数据类
    data class LevelUpPointsBean(
        var points: Int,      // 积分数量
        var prizeCount: Int   // 抽奖次数
    )

    // 播客兑换奖品数据类
    data class RedeemPodcastBean(
        var nickname: String,    // 昵称
        var rewardCode: String,  // 奖品代码
        var rewardNameEn: String, // 英文名称
        var rewardNameZh: String, // 中文名称
        var userId: Int          // 用户ID
    )

    // 用户等级信息数据类
    data class UserLevelInfo(
        var level_id: Int = 1,          // 等级ID
        var level_name: String = "LF1", // 等级名称
        var level_icon: String = "",    // 等级图标
        var exclusive_avatar: String = "", // 专属头像
        var exp_min: Int = 0,          // 当前等级最小经验值
        var exp_max: Int = 0,          // 当前等级最大经验值
        var has_unlocked: Int = 0,      // 是否解锁
        var privilege_infos: List<PrivilegeInfos> = ArrayList() // 特权信息列表
    )

    // 特权信息数据类
    data class PrivilegeInfos(
        var level_id: Int = 0,              // 等级ID
        var privilege_code: String,         // 特权代码
        var exchange_count: Int,            // 兑换次数
        var has_unlocked: Int = 0           // 是否解锁
    )

    // 用户等级数据类
    data class UserLevelData(
        var user_level: Int = 1,           // 用户当前等级ID
        var daily_max_value: Int = 0,      // 每日最大值
        var weekly_max_value: Int = 0,     // 每周最大值
        var weekly_growth_value: Int = 0,  // 每周成长值
        var total_growth_value: Int = 0,   // 总成长值
        var level_infos: List<UserLevelInfo> = ArrayList() // 用户等级信息列表
    )

    // 成长详情数据类
    data class GrowthDetailsBean(
        var level_task_code: String,  // 任务代码
        var score: Int,               // 分值
        var upload_date: Int          // 上报日期
    )

    /**
     * All four fields are non-null and have no defaults, so every field must be given when an
     * instance is built.
     */
    data class TaskBean(
        var task_code: String,
        var bonus_exp_value: Int,
        var upper_value: Int,
        var task_cycle: String
    )

    /**
     * Unlike PointsTaskList, whose lists default to null, these three lists are non-null with no
     * defaults, so callers must always supply a list, even an empty one.
     */
    data class UnfinishedTaskBean(
        var task_once: List<TaskBean>,
        var task_daily: List<TaskBean>,
        var task_loop: List<TaskBean>
    )

    /**
     * The status here is an Int, while the status fields of PointsTaskData and
     * MyRewardsDetailsData are Strings, so the two kinds cannot be compared directly.
     */
    data class UnclaimedBenefitsBean(
        var level_id: Int,
        var privilege_code: String,
        var exchange_count: Int,
        var status: Int,
    )

    /**
     * isChecked is a mutable constructor field, so it takes part in equals and hashCode. Flipping
     * it on an instance already stored in a HashSet or used as a HashMap key leaves that instance
     * filed under its old hash.
     */
    data class UpdateStateBean(
        var level_id: Int,
        var privilege_code: String,
        var exchange_count: Int,
        var avatarPendant: String,
        var isChecked: Boolean = false,
    )

    /**
     * Parcelable is implemented by hand here. The field order in writeToParcel and in
     * createFromParcel must stay in step with each other, though not with the constructor order
     * itself.
     */
    data class ProductData(
        val coverImage: String,
        val endTime: Int,
        val isLimited: String,
        val limitCount: Int,
        val points: Int,
        val productDescriptionEn: String,
        val productDescriptionZh: String,
        val productId: Int,
        val productNameEn: String,
        val productNameZh: String,
        val startTime: Int,
        val stock: Int,
        val typeCode: String,
        val validityStatus: String,
        val productHtmlEn: String,
        val productHtmlZh: String
    ) : Parcelable {

        // A Parcel stores bare values with no field names, so each read in createFromParcel must
        // match this write sequence in both position and type. If one writeInt were moved ahead of
        // a writeString, every later read would take bytes meant for a different field. Adding a
        // field therefore means adding it at the same spot in both methods.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The String properties are non-null, so a parcel written by this method never holds a
            // null string, and that is what the readString()!! calls on the read side rely on.
            parcel.writeString(coverImage)
            parcel.writeInt(endTime)
            parcel.writeString(isLimited)
            parcel.writeInt(limitCount)
            parcel.writeInt(points)
            parcel.writeString(productDescriptionEn)
            parcel.writeString(productDescriptionZh)
            parcel.writeInt(productId)
            parcel.writeString(productNameEn)
            parcel.writeString(productNameZh)
            parcel.writeInt(startTime)
            parcel.writeInt(stock)
            parcel.writeString(typeCode)
            parcel.writeString(validityStatus)
            parcel.writeString(productHtmlEn)
            parcel.writeString(productHtmlZh)
        }

        // Returning 0 declares that the parcel carries no file descriptors.
        override fun describeContents(): Int = 0

        // Naming the companion CREATOR gives ProductData a static field called CREATOR, which is
        // the field the Android Parcelable machinery looks up to rebuild instances.
        companion object CREATOR : Parcelable.Creator<ProductData> {
            override fun createFromParcel(parcel: Parcel): ProductData {
                // Arguments are read strictly by position, in the order writeToParcel used. Each
                // !! throws NullPointerException if the parcel holds a null where a string is
                // expected, for example a parcel not produced by writeToParcel.
                return ProductData(
                    parcel.readString()!!, // coverImage
                    parcel.readInt(),      // endTime
                    parcel.readString()!!, // isLimited
                    parcel.readInt(),      // limitCount
                    parcel.readInt(),      // points
                    parcel.readString()!!, // productDescriptionEn
                    parcel.readString()!!, // productDescriptionZh
                    parcel.readInt(),      // productId
                    parcel.readString()!!, // productNameEn
                    parcel.readString()!!, // productNameZh
                    parcel.readInt(),      // startTime
                    parcel.readInt(),      // stock
                    parcel.readString()!!, // typeCode
                    parcel.readString()!!, // validityStatus
                    parcel.readString()!!, // productHtmlEn
                    parcel.readString()!!  // productHtmlZh
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, for the framework to fill
             * when it unpacks arrays of ProductData; a size of 0 gives an empty array.
             */
            override fun newArray(size: Int): Array<ProductData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
