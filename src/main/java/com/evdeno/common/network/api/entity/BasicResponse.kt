/*
 * Holds the data shapes of server responses as data classes nested in one object, so callers name
 * them as BasicResponse.X. The classes only carry fields; there is no logic, shared state or call
 * order. Property names act as the JSON keys, except where @SerializedName maps them, so renaming
 * a property changes which key it reads. Some classes reuse types from the user and device.dial
 * entity packages for nested objects.
 */
package com.evdeno.common.network.api.entity

import com.google.gson.annotations.SerializedName
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.network.api.entity.user.TokenEntity
import com.evdeno.common.network.api.entity.user.UserInfo

/**
 * The object has no fields of its own and serves only as a namespace for the response types.
 */
object BasicResponse {

    /**
     * <登陆和注册>
     */
    data class UserLoginData(
        var appUserInfoVo: UserInfo,
        var tokenVo: TokenEntity,
        var ipAddr: String? = null,
        var loginTime: Int? = null,
        var loginTripartiteType: String
    )

    /**
     * The JSON keys keep their capitalised form through @SerializedName.
     */
    data class OssInfoData(
        @SerializedName("AccessKeyId") var accessKeyId: String,
        @SerializedName("AccessKeySecret") var accessKeySecret: String,
        @SerializedName("Expiration") var expiration: String,
        @SerializedName("SecurityToken") var securityToken: String,
        @SerializedName("StatusCode") var statusCode: Int
    )


    /**
     * data is nullable with a null default, so callers must handle both a missing list and an
     * empty one.
     */
    data class DialListShowData(var code: String, var data: List<DialResponse.DialViewVo>? = null)

    /** The GoMore sleep-algorithm key of a watch and the SHA-256 hex of that key. */
    data class GoMoreKeyData(var hash: String? = null, var key: String? = null)

    /**
     * The switch is a String, not a Boolean, so callers compare its text; each Ads entry also
     * carries its own adSwitch.
     */
    data class AdInfoData(
        var adSwitch: String,
        var ads: List<Ads>
    )

    /**
     * intervalTime and showNum are Strings and must be parsed before any arithmetic;
     * newUserConfiguration is the only nullable field here.
     */
    data class Ads(
        var id: String,
        var adName: String,
        var adSwitch: String,
        var adType: Int,
        var closedApps: String,
        var closedCompanies: String,
        var closedDevices: String,
        var closedPlaces: String,
        var intervalTime: String,
        var newUserConfiguration: String?,
        var regionType: Int,
        var showNum: String
    )


    /**
     * All eleven properties are non-null vals with no defaults, so building one in code needs
     * every value, and equals compares all of them.
     */
    data class CheckUpgradeData(
        val appRegions: String,
        val appType: String,
        val appVersion: String,
        val channelCode: String,
        val description: String,
        val descriptionTitle: String,
        val id: Int,
        val renewRate: Int,
        val renewType: String,
        val renewUrl: String,
        val runOs: String
    )

    //升级提醒展示次数
    data class UpgradeShowCount(val time: Long, var count: Int)

    /**
     * The version bounds are Strings, so comparing them as text misorders versions: "1.10" sorts
     * before "1.9". upFileSize is an Int and cannot exceed 2147483647.
     */
    data class OtaInfoData(

        val devId: Int,
        val devName: String,
        val devSeriesCode: String,
        val devTypeValue: String,
        val discrPath: String,
        val hardwareVersion: String, //设备型号硬件版本
        val otaId: Int,
        val otaSoftwareVersionMax: String,
        val otaSoftwareVersionMin: String,
        val softwareVersion: String,
        val softwareVersionCode: String,  //设备版本码
        val uiFileName: String,
        val uiPath: String,
        val upFileName: String,
        val upFileSize: Int, //更新的文件大小
        val upPath: String,
        val vendorCode: String,
        val whetherWindows: String
    )

    /**
     * The switch is a single String rather than a Boolean.
     */
    data class GuideLessons(val guideUserPraiseSwitch: String)

    /**
     * Names and jump URLs come in En/Zh pairs; only the URLs are nullable, so a chosen language's
     * URL may be null while its name is not.
     */
    data class HomeFunctionDistrictData(
        val appRegion: String,
        val appType: String,
        val code: String,
        val configureLocation: String,
        val createBy: String,
        val createTime: String,
        val functionCode: String,
        val id: Int,
        val image: String,
        val jumpType: String,
        val jumpUrlEn: String?,
        val jumpUrlZh: String?,
        val nameEn: String,
        val nameZh: String,
        val rank: Int,
        val rankType: String,
        val runSys: String,
        val status: String,
        val updateBy: String,
        val updateTime: String,
        val verifyStatus: String
    )

    /**
     * Cover images and HTML URLs default to null, while the title and description pairs are
     * required.
     */
    data class AppMessageCenterData(
        val appPageCode: String?, //appPageCode 可能为空
        val appType: String,
        val coverImageEn: String? = null,
        val coverImageZh: String? = null,
        val descriptiveTextEn: String,
        val descriptiveTextZh: String,
        val effectiveTimeStamp: Int,
        val functionCode: String,
        val htmlUrlEn: String? = null,
        val htmlUrlZh: String? = null,
        val id: Int,
        val jumpType: String,
        val messageType: String,
        val titleEn: String,
        val titleZh: String,
        val verifyStatus: String
    )

    /**
     * Every field is nullable with no default, so each one may be null.
     */
    data class DeviceConfigurationData(
        val aiChatClosedPlaces: String?, //地区关闭
        val aiDialClosedPlaces: String?, //地区关闭
        val dialMemberClose: String?,
        val memberClosedPlaces: String?,
        val functionCodes: String?,
        val messagesCodes: String?,
    )


    /**
     * Every field is nullable, including id and rank, so sorting by rank must decide where null
     * ranks go.
     */
    data class ArticleData(
        val id: String?, //ID编号
        val code: String?,
        val levelTwoCode: String?, //二级分类
        val levelTwoNameZh: String?, //二级分类中文名称
        val levelTwoNameEn: String?, //二级分类英文名称
        val levelThreeNameZh: String?, //三级分类中文名称
        val levelThreeNameEn: String?, //三级分类英文名称

        val subtitleNameZh: String?, //第三级标题名称
        val subtitleNameEn: String?, //第三级标题英文名称

        val pictureUrl: String?, //列表图片地址
        val contentZh: String?, //中文内容
        val contentEn: String?, //英文内容
        val enabledState: String?, //启用状态
        val rank: Int? //排序

    )

    /**
     * Whether the checked avatar is allowed.
     */
    data class CheckAvatarLegalData(var isLegal: Boolean = false)

    /**
     * Whether the checked nickname is allowed; content is the server's (filtered) text.
     */
    data class CheckNiceNameLegalData(var isLegal: Boolean = false, var content: String? = null)
}
