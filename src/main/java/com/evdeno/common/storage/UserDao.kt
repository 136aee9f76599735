/*
 * Holds the signed-in user's profile, token, login type, last login account, unit and points as
 * separate cache entries, each read and written through CacheManager. The profile is one UserInfo
 * object stored under a single key. Every getter reloads it and applies its own fallback, so
 * results differ between having no user and having a user whose field is zero or empty. Writers
 * replace the whole stored object, and partial updates such as saveUserByInfo and
 * saveSleepTargetInfo read the cached user first and do nothing when none exists.
 */
package com.evdeno.common.storage

import android.text.TextUtils
import com.evdeno.common.network.api.entity.user.SleepTargetModel
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.network.api.entity.user.UserMemberInfoVo
import com.evdeno.common.network.api.entity.user.UserMenstrualCycleVO
import com.evdeno.common.network.api.entity.user.UserPointsLevelInfo
import com.evdeno.common.utils.DateUtil

object UserDao {
    private const val CACHE_KEY = "cache_user"

    fun getUser(): UserInfo? {
        return CacheManager.getData(CACHE_KEY, UserInfo::class.java)
    }

    /**
     * saveUser removes the entry before writing while editUser writes straight over it; both leave
     * the key holding only the given object.
     */
    fun saveUser(userInfo: UserInfo) {
        removeUser()
        CacheManager.saveData(CACHE_KEY, userInfo)
    }

    fun editUser(userInfo: UserInfo) {
        CacheManager.saveData(CACHE_KEY, userInfo)
    }

    fun removeUser() {
        CacheManager.remove(CACHE_KEY)
    }

    fun getUserPhone(): String {
        val userInfo = getUser() ?: return ""
        return userInfo.phoneNumber
    }

    fun getUserEmail(): String {
        val userInfo = getUser() ?: return ""
        return userInfo.email
    }

    fun getUserNickName(): String? {
        val userInfo = getUser() ?: return null
        return userInfo.userNickname
    }

    /**
     * Reads an int from the cache under its own key, 0 when absent; it is not part of the stored
     * user object.
     */
    fun getUnit(): Int {
        return CacheManager.getInt("TJD_SYS_ZS", 0)
    }

    val uid: String
        @JvmName("uid") get() {
            val userInfo = getUser() ?: return ""
            return userInfo.userId.toString()
        }

    fun getMemberInfo(): UserMemberInfoVo? {
        val userInfo = getUser() ?: return null
        return userInfo.getUserMemberInfoVo()
    }


    /**
     * Without a cached user the target is 0; with one, an empty targetSteps gives 6000 and any
     * other text is parsed with toInt, which throws if it is not a number.
     */
    val targetSteps: Int
        @JvmName("targetSteps") get() {
            val userInfo = getUser() ?: return 0
            return if (TextUtils.isEmpty(userInfo.targetSteps)) 6000 else userInfo.targetSteps.toInt()
        }

    /**
     * Zero means unset: a stored 0 gives 30, while no cached user at all gives 0; the stand-up and
     * kcal targets below follow this pattern with 12 and 200.
     */
    val targetStrength: Int
        @JvmName("targetStrength") get() {
            val userInfo = getUser() ?: return 0
            return if (userInfo.targetStrength == 0) 30 else userInfo.targetStrength
        }

    val targetStandUp: Int
        @JvmName("targetStandUp") get() {
            val userInfo = getUser() ?: return 0
            return if (userInfo.targetStandUp == 0) 12 else userInfo.targetStandUp
        }

    val targetKcal: Int
        @JvmName("targetKcal") get() {
            val userInfo = getUser() ?: return 0
            return if (userInfo.targetKcal == 0) 200 else userInfo.targetKcal
        }

    fun saveUserByInfo(userInfo: UserInfo) {
        // Copies the listed profile fields from userInfo onto the cached user, so fields not named
        // here keep their cached values; with no cached user nothing is saved.
        val user = getUser() ?: return
        user.appCustom = userInfo.appCustom
        user.avatar = userInfo.avatar
        user.birthday = userInfo.birthday
        user.city = userInfo.city
        user.country = userInfo.country
        user.delFlag = userInfo.delFlag
        user.email = userInfo.email
        user.height = userInfo.height
        user.weight = userInfo.weight
        user.openId = userInfo.openId
        user.passwordSetFlag = userInfo.passwordSetFlag
        user.phoneNumber = userInfo.phoneNumber
        user.registerType = userInfo.registerType
        user.registrationStatus = userInfo.registrationStatus
        user.remark = userInfo.remark
        user.sex = userInfo.sex
        user.status = userInfo.status
        user.userAccount = userInfo.userAccount
        user.userId = userInfo.userId
        user.userLoginDate = userInfo.userLoginDate
        user.userLoginIp = userInfo.userLoginIp
        user.userName = userInfo.userName
        user.userNickname = userInfo.userNickname
        user.userThirdVos = userInfo.userThirdVos
        user.targetSteps = userInfo.targetSteps
        user.targetKcal = userInfo.targetKcal
        user.targetStrength = userInfo.targetStrength
        user.targetStandUp = userInfo.targetStandUp
        user.userMemberInfoVo = userInfo.userMemberInfoVo
        user.userMenstrualCycleVO = userInfo.userMenstrualCycleVO
        // The sleep target is re-read from the cache instead of taken from userInfo, keeping the
        // locally saved one, or a new default SleepTargetModel when the user has none.
        user.sleepTargetModel = getSleepTargetInfo()
        CacheManager.saveData(CACHE_KEY, user)
    }


    private const val CACHE_TOKEN_KEY = "cache_token"

    fun getToken(): String? {
        return CacheManager.getString(CACHE_TOKEN_KEY)
    }

    /**
     * Same pattern as the user entry: saveToken removes first, editToken overwrites.
     */
    fun saveToken(token: String) {
        removeToken()
        CacheManager.saveString(CACHE_TOKEN_KEY, token)
    }

    fun editToken(token: String) {
        CacheManager.saveString(CACHE_TOKEN_KEY, token)
    }

    fun removeToken() {
        CacheManager.remove(CACHE_TOKEN_KEY)
    }


    private const val CACHE_LOGIN_TRIPARTITE_TYPE_KEY = "cache_login_tripartite_type"

    /**
     * 获取登录第三方类型
     */
    fun getLoginTripartiteType(): String? {
        return CacheManager.getString(CACHE_LOGIN_TRIPARTITE_TYPE_KEY)
    }

    /**
     * 保存登录第三方类型
     */
    fun saveLoginTripartiteType(loginTripartiteType: String) {
        removeLoginTripartiteType()
        CacheManager.saveString(CACHE_LOGIN_TRIPARTITE_TYPE_KEY, loginTripartiteType)
    }

    /**
     * 刷新登录第三方类型
     */
    fun editLoginTripartiteType(loginTripartiteType: String) {
        CacheManager.saveString(CACHE_LOGIN_TRIPARTITE_TYPE_KEY, loginTripartiteType)
    }

    /**
     * 移除登录第三方类型
     */
    fun removeLoginTripartiteType() {
        CacheManager.remove(CACHE_LOGIN_TRIPARTITE_TYPE_KEY)
    }

    /*****************************************************用户信息的util*******************************************/

    /**
     * 获取身高
     */
    val height: Int
        /**
         * Defaults to 160 both without a user and when the stored height is 0; weight below uses
         * 50 the same way.
         */
        @JvmName("height") get() {
            val userInfo = getUser() ?: return 160
            return if (userInfo.height == 0) 160 else userInfo.height
        }

    /**
     * 获取性别
     */
    fun getGender(): String {
        // No cached user gives "0", but a user whose sex is null gives "1"; getSex below instead
        // returns 1 in both cases and parses the stored text with toInt.
        val userInfo = getUser() ?: return "0"
        return userInfo.sex ?: "1"
    }

    /**
     * 获取体重
     */
    val weight: Int
        @JvmName("weight") get() {
            val userInfo = getUser() ?: return 50
            return if (userInfo.weight == 0) 50 else userInfo.weight
        }

    fun getNickName(): String {
        val userInfo = getUser()
        return userInfo?.userNickname ?: ""
    }


    fun getSex(): Int {
        val userInfo = getUser()
        return if (userInfo != null && userInfo.sex != null) userInfo.sex!!.toInt() else 1
    }

    fun getSportsTarget(): String {
        val userInfo = getUser()
        // Returns the raw stored text, which may be empty, unlike targetSteps, which turns empty
        // into 6000.
        return userInfo?.targetSteps ?: "6000"
    }

    @get:JvmName("birthday")
    val birthday: String
        get() {
            val userInfo = getUser()
            // Falls back to defBirthday when there is no user or the stored birthday is null.
            return if (userInfo?.birthday != null) userInfo.birthday else defBirthday
        }

    fun getAvatar(): String {
        val userInfo = getUser()
        return userInfo?.avatar ?: ""
    }

    /**
     * 是否是会员
     */
    fun isVip(): Boolean {
        val memberInfo = getMemberInfo() ?: return false
        // Only a memberStatus of exactly "1" counts; a missing user or member info gives false.
        return "1" == memberInfo.memberStatus
    }

/*****************************************************最近登录账号*******************************************/
    /**
     * 保存上次登录账号
     */
    fun saveLastLoginAccount(lastLoginAccount: String) {
        removeLastLoginAccount()
        CacheManager.saveString(CACHE_LAST_LOGIN_ACCOUNT, lastLoginAccount)
    }

    /**
     * 移除上次登录账号
     */
    fun removeLastLoginAccount() {
        CacheManager.remove(CACHE_LAST_LOGIN_ACCOUNT)
    }

    /**
     * 获取上次登录账号
     */
    @get:JvmName("lastLoginAccount")
    val lastLoginAccount: String?
        get() = CacheManager.getString(CACHE_LAST_LOGIN_ACCOUNT)

    private const val CACHE_LAST_LOGIN_ACCOUNT = "cache_last_login_account"

    @get:JvmName("defBirthday")
    val defBirthday: String
        get() {
            // Computed anew on every read from the current time in seconds: year minus 18,
            // DateUtil's month plus one and the same day, with the result of DateUtil.getTime
            // turned into a string.
            val currDate = System.currentTimeMillis() / 1000
            val year = DateUtil.getYear(currDate)
            val month = DateUtil.getMonth(currDate)
            val day = DateUtil.getDay(currDate)
            val yearBirthday = year - 18
            return DateUtil.getTime(yearBirthday, month + 1, day).toString()
        }

    @get:JvmName("userMenstrualCycle")
    val userMenstrualCycle: UserMenstrualCycleVO?
        get() {
            val user = getUser() ?: return null
            return user.userMenstrualCycleVO
        }

    fun saveSleepTargetInfo(info: SleepTargetModel) {
        // Does nothing without a cached user; otherwise the whole user, now carrying the new sleep
        // target, is written back through saveUser.
        val userInfo = getUser() ?: return
        userInfo.sleepTargetModel = info
        saveUser(userInfo)
    }

    fun getSleepTargetInfo(): SleepTargetModel {
        val userInfo = getUser() ?: return SleepTargetModel()
        // Never returns null: a new SleepTargetModel is built when there is no user or no stored
        // target.
        return userInfo.sleepTargetModel ?: SleepTargetModel()
    }

    // The same values under both call forms the callers use (property and getter).
    fun getUid(): String = uid
    fun getTargetSteps(): Int = targetSteps
    fun getTargetStrength(): Int = targetStrength
    fun getTargetStandUp(): Int = targetStandUp
    fun getTargetKcal(): Int = targetKcal
    fun getHeight(): Int = height
    fun getWeight(): Int = weight
    val nickName: String
        @JvmName("nickName") get() = getNickName()
    val avatar: String
        @JvmName("avatar") get() = getAvatar()

    // The same values under the other call form (property / getter) that callers use.
    val gender
        @JvmName("gender") get() = getGender()
    fun getBirthday() = birthday
    fun getDefBirthday() = defBirthday
    fun getLastLoginAccount() = lastLoginAccount
    fun getUserMenstrualCycle() = userMenstrualCycle
    val loginTripartiteType
        @JvmName("loginTripartiteType") get() = getLoginTripartiteType()
    val sleepTargetInfo
        @JvmName("sleepTargetInfo") get() = getSleepTargetInfo()
    val unit
        @JvmName("unit") get() = getUnit()
    val userEmail
        @JvmName("userEmail") get() = getUserEmail()
    val userPhone
        @JvmName("userPhone") get() = getUserPhone()
    val user: UserInfo?
        @JvmName("user") get() = getUser()

    /**
     * Whether AI answers are read aloud (the user's announcing switch is 1).
     */
    fun getAnnouncingSwitch(): Boolean = getUser()?.announcingSwitch == 1

    private const val CACHE_POINTS_LEVEL_KEY = "cache_user_points_level"

    /**
     * The cached points, or all zero before any were saved.
     */
    fun getUserPointsLevelInfo(): UserPointsLevelInfo =
        CacheManager.getData(CACHE_POINTS_LEVEL_KEY, UserPointsLevelInfo::class.java) ?: UserPointsLevelInfo(0, 0)

    fun saveUserPointsLevelInfo(info: UserPointsLevelInfo) {
        // Overwrites the previous points entry directly, with no remove step first.
        CacheManager.saveData(CACHE_POINTS_LEVEL_KEY, info)
    }
}
