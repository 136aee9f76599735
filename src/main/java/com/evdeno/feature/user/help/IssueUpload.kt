/*
 * Uploads feedback attachments to an OSS bucket and returns the URLs they can be reached at.
 * startUploadImg sends each image under feedback/photos/. startUploadLog first zips the app's log
 * folder into one archive named after the user id, then sends it under feedback/logs/. Both go
 * through uploadOss, which builds a new client from the stored STS credentials for each upload and
 * suspends until the async callback fires. A failed upload resolves to an empty string instead of
 * throwing, so callers receive "" in place of a URL.
 */
package com.evdeno.feature.user.help

import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.network.oss.OssConfig
import com.evdeno.common.storage.OssInfoDao
import com.evdeno.common.storage.UserDao
import org.json.JSONArray
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * @Description 反馈图片和日志上传工具类
 */
object IssueUpload {

    private const val TAG = "IssueUpload"

    /**
     * On Android this is "/", the separator used to build the local log and zip folder paths.
     */
    private val FILE_SEP = System.getProperty("file.separator")

    //oss上反馈图片的文件夹的路径名
    private const val FEEDBACK_IMG_PATH = "feedback/photos/"

    //oss上反馈日志的文件夹的路径名
    private const val FEEDBACK_LOG_PATH = "feedback/logs/"
    /**
     * A getter, so UrlConstants is read on every access. It is joined directly to the object key,
     * e.g. host + "feedback/photos/a.jpg".
     */
    internal val OSS_HOST get() = UrlConstants.URL_OSS

    //日志路径
    private val dirPath = PathUtils.getExternalAppFilesPath() + FILE_SEP + "log"

    //压缩文件路径
    private val zipPath = PathUtils.getExternalAppFilesPath() + FILE_SEP + "tempZip" + FILE_SEP

    //上传图片
    suspend fun startUploadImg(imgList: List<String>): List<String> {
        val uploadImgList = JSONArray()
        val imgUrlList = mutableListOf<String>()
        //上传图片
        imgList.map { item ->
            val objectKeyName = FEEDBACK_IMG_PATH + File(item).name
            // Each upload suspends until it finishes, so images go one at a time in list order.
            // The key uses only the file name, so two images sharing a name map to the same key.
            val url = uploadOss(objectKeyName, item)
            uploadImgList.put(url)
            // A failed upload adds "", so the result keeps the input's length and order.
            imgUrlList.add(url)
        }
        return imgUrlList
    }

    //上传日志
    suspend fun startUploadLog(): String {
        // zipLogFile returns "" when the log folder is missing or zipping throws, and no upload is
        // attempted.
        val logPath = zipLogFile()
        if (TextUtils.isEmpty(logPath)) {
            return ""
        }
        //上传压缩包
        val objectKeyName = FEEDBACK_LOG_PATH + File(logPath).name
        // The key becomes feedback/logs/<uid>.zip.
        return uploadOss(objectKeyName, logPath)
    }

    private suspend fun uploadOss(ossPath: String, filePath: String): String {
        val ossClient = getOssClient()
        // Bridges the callback API to a coroutine: exactly one of onSuccess or onFailure resumes
        // it.
        return suspendCoroutine { cont ->
            // 构造上传请求
            val putObjectRequest = PutObjectRequest(OssConfig.BUCKET_NAME, ossPath, filePath)
            // Asks the SDK to verify the upload with a CRC64 checksum.
            putObjectRequest.crC64 = OSSRequest.CRC64Config.YES
            ossClient.asyncPutObject(
                putObjectRequest,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                        LogUtils.i(TAG, "upload success")
                        // The URL comes from the request's object key, not from the result.
                        val ossUrl = OSS_HOST + request.objectKey
                        cont.resume(ossUrl)
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientExcepion: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        LogUtils.i(TAG, "upload fail")
                        // The exception details are not logged, and the caller just sees "".
                        cont.resume("")
                    }
                })
        }
    }

    /**
     * 将log压缩文件并返回zip路径
     *
     * @return zipPath
     */
    private fun zipLogFile(): String {
        val file = File(dirPath)
        if (file.exists() && file.isDirectory) {
            //筛选
            val filterList = mutableListOf<File>()
            FileUtils.listFilesInDir(dirPath).forEach {
                // Files whose name contains "log_" are kept only if modified within seven days.
                // Every other file in the folder is kept regardless of age.
                if (it.name.lowercase().contains("log_")) {
                    //筛选七天内的
                    if (is7Day(it.lastModified())) {
                        filterList.add(it)
                    }
                } else if (it.name.lowercase().contains("siche")) {
                    filterList.add(it)
                } else {
                    filterList.add(it)
                }
            }
            //开始压缩
            var zipFileName = zipPath + UserDao.getUid() + ".zip"
            // The archive path is fixed per user, so each run writes over the previous archive.
            val zipFile = File(zipFileName)
            // Makes sure the zip file and its parent folder exist before zipping into it.
            FileUtils.createOrExistsFile(zipFile)
            try {
                ZipUtils.zipFiles(filterList, zipFile)
                zipFileName = zipFile.absolutePath
                return zipFileName
            } catch (ex: Exception) {
                // The error is logged and execution falls through to return "".
                LogUtils.e(TAG, "zipFiles error:${ex.message}")
            }
        }
        return ""
    }

    //七天内
    private fun is7Day(time: Long): Boolean {
        val current = System.currentTimeMillis()
        // Seven days is 604,800,000 ms. A file modified eight days ago differs by 691,200,000 and
        // is excluded. A future timestamp gives a negative difference and counts as recent.
        return current - time < 1000L * 60 * 60 * 24 * 7
    }

    /**
     * Credentials are read from storage on every call, so each upload uses whatever token is
     * currently saved.
     */
    private fun getOssClient(): OSS {
        val ossInfo = OssInfoDao.getOssInfo()
        // With no stored OSS info, the client is still built, but with empty STS fields.
        if (ossInfo == null) {
            return OSSClient(
                BaseApplication.getContext(),
                OssConfig.getEndpoint(),
                OSSStsTokenCredentialProvider("", "", "")
            )
        } else {
            return OSSClient(
                BaseApplication.getContext(),
                OssConfig.getEndpoint(),
                OSSStsTokenCredentialProvider(
                    ossInfo.accessKeyId,
                    ossInfo.accessKeySecret,
                    ossInfo.securityToken
                )
            )
        }
    }
}
