package com.evdeno.common.network.api.entity.sport

/**
 * 运动下载记录
 */
class SportDownloadRecordBean {
    //运动类型图标
    var icon = 0

    //运动类型id
    var sportTypeId = 0

    //开始运动时间
    var startingTime: Long = 0

    //文件地址
    var filePath: String = ""

    //来源类型
    var sourceType: Int = 1
}
