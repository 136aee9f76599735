/*
 * Builds a feedback report, uploads its attachments and posts it to the feedback API, then
 * publishes the server reply in postResult. Inside one launchOnlyResult block, the optional log
 * archive is uploaded first, then each image in order, and only after that is the request map
 * built and sent. On success the reply is logged and posted to postResult. On error only the code
 * and message are logged, so postResult keeps its previous value.
 */
package com.evdeno.feature.user.help

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.RomUtils
import com.luck.picture.lib.entity.LocalMedia
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import java.util.Locale

class FeedBackViewModel : BaseViewModel() {

    /**
     * Holds the raw string returned by the feedback call, and is set only on success.
     */
    val postResult = MutableLiveData<String>()

    fun postLog(
        problemTypeNum: Int,
        content: String,
        imageList: List<LocalMedia>,
        isUploadLog: Boolean
    ) {
        // The block calls suspend uploads one after another. problemTypeNum is sent twice: as a
        // string under "problemTypeNum" and as an Int under "type". logFileName is cut from
        // logUrl, so a URL ending in ".../feedback/logs/42.zip?sig=1" gives "42.zip".
        launchOnlyResult(
            block = {
                val logUrl = if (isUploadLog) {
                    // When the log is not requested or its upload fails, logUrl is "", and
                    // logFileName is "" as well.
                    IssueUpload.startUploadLog()
                } else {
                    ""
                }
                val imgList = mutableListOf<String>()
                imageList.forEach {
                    // Takes the compressed copy when the picker produced one, otherwise the
                    // original path.
                    imgList.add(if (it.isCompressed) it.compressPath else it.path)
                }
                val imgUrlList = IssueUpload.startUploadImg(imgList)

                var problemContent = "手机型号*${RomUtils.getRomInfo().name}*" +
                        "手机系统版本*${RomUtils.getRomInfo().version}"

                var deviceId = ""
                var devSeriesCode = ""
                var vendorCode = ""
                var tempDevTypeValue = ""
                DeviceDao.getCurrentDevice()?.let {
                    // The fields are joined with '*' and the user's text follows "------", giving
                    // "手机型号*M*手机系统版本*V*固件版本*F*硬件版本*H------text". Without a current device, the
                    // firmware and hardware segments are left out.
                    problemContent += "*固件版本*${it.firmwareVersion}" +
                            "*硬件版本*${it.hardwareVersion}"
                    // These device fields stay empty strings when there is no current device.
                    deviceId = it.devId.toString()
                    devSeriesCode = it.getSeriesCode()
                    vendorCode = it.getVendorNumberString()
                    tempDevTypeValue = it.getVendorNumberAscii()
                }
                val devTypeValue = tempDevTypeValue

                problemContent += "------${content}"

                var countryCode = LanguageUtils.getAppContextLanguage().country
                var lanCode = LanguageUtils.getAppContextLanguage().language.lowercase(Locale.getDefault())
                val newAppKey = if (!CommonUtil.isOver()) "YOUR_APP_KEY_1" else "YOUR_APP_KEY_2"
                val post = mapOf(
                    "appos" to "Android",
                    "countryCode" to countryCode,
                    "LanCode" to lanCode,
                    "appKey" to newAppKey,
                    "problemTheme" to "problemTheme",
                    "problemContent" to problemContent,
                    "problemTypeNum" to problemTypeNum.toString(),
                    "type" to problemTypeNum,
                    "dateTime" to System.currentTimeMillis().toString(),
                    "imgUrl" to imgUrlList,
                    "logFileUrl" to (logUrl),
                    "logFileName" to (logUrl.substringBefore('?').substringAfterLast('/')),
                    "userId" to UserDao.getUid(),
                    "deviceId" to deviceId,
                    "devSeriesCode" to devSeriesCode,
                    "vendorCode" to vendorCode,
                    "devTypeValue" to devTypeValue,
                )
                RetrofitManager.getInstance().apiOld().feedback(post)
            },
            success = {
                LogUtils.i(TAG, "返回信息 "+it)
                postResult.postValue(it)
            },
            error = {
                LogUtils.e(TAG, "出错啦 code:${it.code}  msg:${it.errMsg}")
            },
            isShowDialog = true
        )
    }
}
