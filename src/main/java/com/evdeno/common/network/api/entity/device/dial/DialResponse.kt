package com.evdeno.common.network.api.entity.device.dial

/**
 * 表盘后台请求Api实体
 */
object DialResponse {

    /**
     * 商城热词、问答、广告响应响应体
     *
     * @param dialMarketTagVOList 商城热词
     * @param kongDistrictVOList 问答
     * @param appAdvertViewVOList 广告轮询
     */
    data class DialMarketHead(
        var dialMarketTagVOList: List<DialMarketTagVo>? = null,
        var kongDistrictVOList: List<DialKongDistrictVo>? = null,
        var appAdvertViewVOList: List<DialAdvertViewVo>? = null
    )

    /**
     * 商城热词标签响应体
     *
     * @param id 商城热词ID
     * @param nameEn 英文热词名称
     * @param nameZh 中文热词名称
     * @param status 是否启用
     */
    data class DialMarketTagVo(
        var code: String,
        var id: Int,
        var nameEn: String,
        var nameZh: String,
        var status: Int
    )

    /**
     * 问答列表响应体
     *
     * @param id 问答ID
     * @param image 图片
     * @param nameEn 英文问答标题
     * @param nameZh 中文问答标题
     * @param rank 排序
     * @param status 是否启用
     */
    data class DialKongDistrictVo(
        var code: String,
        var id: Int,
        var image: String,
        var nameEn: String,
        var nameZh: String,
        var rank: Int,
        var status: Int
    )

    /**
     * 广告轮询响应体
     *
     * @param appAdvertResId 广告轮播ID
     * @param appAdvertHtmlUrl h5 url
     * @param appAdvertImgUrl imgUrl
     * @param appAdvertResType 广告资源类型
     * @param appAdvertTitle 广告标题
     * @param advertResourceCode 广告国际化标码
     */
    data class DialAdvertViewVo(
        var appAdvertHtmlUrl: String,
        var appAdvertImgUrl: String,
        var appAdvertResId: Int,
        var appAdvertResType: String,
        var appAdvertTitle: String,
        var advertResourceCode: String? = null
    )

    /**
     * 表盘商城主视图响应体
     *
     * @param collectionCode 系列code
     * @param collectionNameEn 英文标题
     * @param collectionNameZh 中文标题
     * @param collectionRank 系列序号
     * @param dialViewVoList 样式表
     */
    data class DialCollection(
        var collectionCode: String,
        var collectionNameEn: String,
        var collectionNameZh: String,
        var collectionRank: Int,
        var dialViewVoList: List<DialViewVo>? = null
    )

    /**
     * 表盘响应体
     *
     * @param dialId : 表盘ID
     * @param dialNameEn : 英文名称
     * @param dialNameZh : 中文名称
     * @param isCharge : 是否收费
     * @param newPreviewUrl : 预览图
     * @param prepicUrl : 缩略图
     * @param priceDomestic : 国内人民币价格
     * @param priceOverseas : 海外美元价格
     *
     */
    data class DialViewVo(
        var dialId: String,
        var dialNameEn: String,
        var dialNameZh: String,
        var dialRank: Int,
        var existingDial: Int,
        var isCharge: Int,
        var newPreviewUrl: String,
        var prepicUrl: String,
        var priceDomestic: Double,
        var priceOverseas: Double,
        var tagCode: String?,
    )

    /**
     * English and Chinese keyword names for a dial. Unlike KeyWords, this type has no code field,
     * so two entries can only be told apart by their names.
     */
    data class DialKeywordsVO(
        var nameEn: String,
        var nameZh: String,
    )

    /**
     * History tags as a plain list of strings. The list is declared non-null, so an empty history
     * is an empty list, not null.
     */
    data class HistoryTags(
        var tags: List<String>
    )

    /**
     * Question entry with separate English and Chinese copy URLs and module names. rank and status
     * are Strings here, while DialKongDistrictVo uses Int for the same names. Sorting by rank
     * therefore compares text, so "10" sorts before "9" unless it is parsed first.
     */
    data class Question(
        var code: String,
        var copywritingEnUrl: String,
        var copywritingUrl: String,
        var id: Int,
        var moduleNameEn: String,
        var moduleNameZh: String,
        var rank: String,
        var status: String
    )

    /**
     * Paid order record for a dial. Unlike the other types here, every field is a val, so the
     * object is never changed after it is built. dialId is an Int here but a String in DialViewVo,
     * so matching an order to a market dial needs a conversion. Both newResUrl and resUrl are
     * kept, the same pair that DialDetails carries.
     */
    data class DialOrder(
        val appInfoId: String,
        val countryCode: String,
        val createBy: String,
        val createTime: String,
        val delFlag: String,
        val devId: String,
        val dialCode: String,
        val dialId: Int,
        val dialOrderCode: String,
        val dialOrderId: Int,
        val dialOrderName: String,
        val memberCode: String,
        val memberDays: Int,
        val memberLevelId: Int,
        val memberPictureUrl: String,
        val newPreviewUrl: String,
        val newResUrl: String,
        val orderType: String,
        val payAmount: Double,
        val payStatus: String,
        val payType: String,
        val prepicUrl: String,
        val remark: String,
        val resUrl: String,
        val status: String,
        val updateBy: String,
        val updateTime: String
    )

    /**
     * 表盘详情
     *
     * @param dialId : 表盘ID
     * @param dialNameEn : 英文名称
     * @param dialNameZh : 中文名称
     * @param isCollect : 是否收藏
     * @param designerEn : 英文设计者
     * @param designerZh : 中文设计者
     * @param dialDiscrEn : 英文简介
     * @param dialDiscrZh : 中文简介
     * @param fileName : 表盘bin文件名
     * @param priceDomestic : 国内人民币价格
     * @param priceOverseas : 海外美元价格
     * @param isCharge : 是否收费
     * @param newPreviewUrl : 预览图
     * @param prepicUrl : 缩略图
     * @param newResUrl : bin文件路径
     * @param dwCount : 收藏数量
     * @param resSize : 文件大小
     * @param displayDialName : 表盘显示名称
     * @param existingDial : 是否新表盘
     * @param keywordsVo : 表盘关键字信息
     * @param virtuallyDwCount : 虚拟收藏数量
     * @param tagCode : 表盘分类code
     */
    data class DialDetails(
        var designerEn: String,
        var designerZh: String,
        var dialDiscrEn: String,
        var dialDiscrZh: String,
        var dialId: Int,
        var dialNameEn: String,
        var dialNameZh: String,
        var displayDialName: String,
        var dwCount: String,
        var existingDial: String,
        var fileName: String,
        var isCharge: String,
        var isCollect: String,
        var keywordsCode: String,
        var keywordsVo: List<KeyWords>? = null,
        var newPreviewUrl: String,
        var prepicUrl: String,
        var priceDomestic: Double,
        var priceOverseas: Double,
        var resSize: String,
        var newResUrl: String,
        var resUrl: String,
        var virtuallyDwCount: String?,
        var tagCode: String?,
    )

    /**
     * 关键字响应体
     *
     * @param nameEn 英文标题
     * @param nameZh 中文标题
     */
    data class KeyWords(
        var code: String,
        var nameEn: String,
        var nameZh: String,
    )


}
