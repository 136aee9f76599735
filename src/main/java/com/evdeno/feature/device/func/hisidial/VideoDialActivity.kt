/*
 * Lets the user pick a video for a custom watch face, trims it, and runs it through the view
 * model's chain: compress, executeVideo, formatAviToMp4, then getVideoOneFrame. The result is a
 * local video plus one preview frame. Tapping install only sends dial parameters in video mode.
 * The transfer starts once the device answers with a HISI_CUSTOM_PARAMS dial result. That answer
 * makes convertBitmapToBin turn the frame into two bin images and queue them with the video for
 * install, which sends the files one by one. isInstallIng is shared by the click handler, the
 * device listener and the transfer callbacks, and it keeps a second install from starting while
 * one runs.
 */
package com.evdeno.feature.device.func.hisidial

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ThreadUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.FileUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.dialog.InstallProgressDialog
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.pictureselector.PictureSelectorUtil
import com.evdeno.componentui.view.GradientDrawableView
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityVideoDialBinding
import com.evdeno.feature.device.func.hisidial.model.TransCustomData
import com.evdeno.feature.device.func.hisidial.viewmodel.AlbumDialViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiDialInfoData.HisiCustomDialAttributeModel
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums.FileDescribeEnum
import com.evdeno.lefun.sdk.device.work.utils.ImageCompressUtil
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import com.videotrimmer.library.utils.TrimType
import com.videotrimmer.library.utils.TrimVideo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class VideoDialActivity : BaseActivity<AlbumDialViewModel, ActivityVideoDialBinding>() {
    private var mMac: String? = null

    //预制图本地地址
    private var mPrePath: String? = null

    //本地视频地址
    private var mLocalPath: String? = null

    /**
     * Created fresh for each file in install and dismissed on that file's success or failure, so
     * it only ever refers to the latest file's dialog.
     */
    var mInstallProgressDialog: InstallProgressDialog? = null

    /** 是否正在安装中 */
    var isInstallIng: Boolean = false

    private var mAttributeModel: HisiCustomDialAttributeModel? = null
    private lateinit var mLefunSdk: LefunSdk
    /**
     * Reacts only to a HISI_DIAL_RESULT event carrying the HISI_CUSTOM_PARAMS code. Setting
     * isInstallIng before converting means repeated replies during a conversion or transfer are
     * ignored.
     */
    private val mDeviceCallback: OnEventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_HISI_DIAL_RESULT -> {
                    if (code == HisiFuncEnums.CustomDialEnum.HISI_CUSTOM_PARAMS.value && !isInstallIng) {
                        isInstallIng = true
                        convertBitmapToBin()
                    }
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        super.initData()

        mLefunSdk = LefunSdk
        // TYPE_DEVICE_STATE events are received too, but they fall into the empty else branch. The
        // registration is undone in onDestroy.
        mLefunSdk.registerDeviceListener(
            mDeviceCallback,
            EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_DEVICE_HISI_DIAL_RESULT
        )
        mMac = mLefunSdk.getConnectingMac()

        mAttributeModel = DeviceInfoDao.getHisiCustomDialInfo()

        ImageCompressUtil.initPicZip()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops device events from reaching this callback, which touches this
        // activity's views and dialogs, after it is destroyed.
        mLefunSdk.unRegisterDeviceListener(mDeviceCallback)
    }

    override fun initViews() {
        super.initViews()
        mBinding.tvInstall.background = GradientDrawableView().createAIBtnDrawable(mContext)
        initListener()
    }


    /**
     * Each observer feeds the next step on success. Every failure before the frame step only
     * closes the loading dialog opened in onActivityResult, while a failed frame shows a toast and
     * closes the screen.
     */
    override fun addObserve() {
        super.addObserve()
        //压缩合成视频返回
        mViewModel.compressVideoResult.observe(this) {
            if (it.first) {
                LogUtils.d(TAG, "视频压缩成功")
                mViewModel.executeVideo(mContext, it.second)
            } else {
                LogUtils.e(TAG, "视频压缩失败")
                ThreadUtils.runOnUiThread { LoadingBottomDialog.dismissLoading() }
            }
        }
        //裁剪视频返回
        mViewModel.executeVideoResult.observe(this) {
            if (it.first) {
                LogUtils.d(TAG, "视频裁剪成功")
                mViewModel.formatAviToMp4(it.second, true)


            } else {
                LogUtils.e(TAG, "视频裁剪失败")
                ThreadUtils.runOnUiThread { LoadingBottomDialog.dismissLoading() }
            }
        }

        //转码视频返回
        mViewModel.formatVideoResult.observe(this) {
            if (it.first) {
                LogUtils.d(TAG, "视频转码成功")
                val path = it.second
                ThreadUtils.runOnUiThread {
                    LoadingBottomDialog.dismissLoading()
                    mLocalPath = path
                    mViewModel.getVideoOneFrame(path)
                }
            } else {
                LogUtils.e(TAG, "视频转码失败")
                ThreadUtils.runOnUiThread { LoadingBottomDialog.dismissLoading() }
            }

        }
        //获取视频帧返回
        mViewModel.videoOneFrameResult.observe(this) {
            if (it.first) {
                val path = it.second
                ThreadUtils.runOnUiThread {
                    showPreImage(path)
                }

            } else {
                LogUtils.d(TAG, "没有地址 出错啦")
                val info = getString(R.string.network_request_1000)
                ToastUtils.showToast(info)
                ThreadUtils.runOnUiThreadDelayed({ finish() }, 1000)
            }
        }
    }

    private fun initListener() {
        mBinding.titleBar.setCallBack {
            finish()
        }

        // The transfer does not start here. The device must first answer the parameters sent
        // below, and mDeviceCallback then begins conversion.
        mBinding.tvInstall.setOnClickListener {
            if (mLocalPath == null) {
                ToastUtils.showToast("请先选择视频文件")
                return@setOnClickListener
            }
            if (isInstallIng) {
                return@setOnClickListener
            }
            ToastUtils.showToast("安装")

            // 选择的是视频
            val model = HisiCustomDialAttributeModel()
            model.dialMode.video = true
            LefunSdk.sendHisiCustomDialInstallParams(model)
        }
        mBinding.customView.setOnClickListener {
            toVideoSelector()
        }
        mBinding.layoutVideoDial.ivItemPreImage.setOnClickListener { toVideoSelector() }

    }

    private fun toVideoSelector() {
        // Only the first selected item is used. Cancelling leaves any earlier selection and
        // preview as they were.
        PictureSelectorUtil.selectVideoMultiple(
            this,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val media = result[0]
                    //剪辑
                    selectVideoTimes(media.path)
                }

                override fun onCancel() {}
            })
    }

    private fun selectVideoTimes(path: String) {
        // MIN_MAX_DURATION mode with bounds 1 and 15 stops the user from saving a clip outside
        // that range. Its result returns through onActivityResult.
        TrimVideo.activity(Uri.parse(path).toString()) //Uri of the video
            .setHideSeekBar(true) //(optional) if you want to hide seekBar
            .setTrimType(TrimType.MIN_MAX_DURATION)
            .setMinToMax(1, 15)
            .start(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only trimmer results with data are handled. Other request codes and results without data
        // are ignored.
        if (requestCode == TrimVideo.VIDEO_TRIMMER_REQ_CODE && data != null) {
            val uri = Uri.parse(TrimVideo.getTrimmedVideoPath(data))
            LogUtils.d(TAG, "Trimmed path:: $uri")
            val path = uri.toString()


            mViewModel.compressVideo(mContext, path)

            // Not cancelable. It stays up until an observer in addObserve dismisses it on failure
            // or after the transcode.
            LoadingBottomDialog.showLoading(mContext, getString(R.string.convert_video_tips), false)
        }
    }


    /**
     * mPrePath saved here is the source of both bin images that convertBitmapToBin makes later.
     */
    private fun showPreImage(path: String) {
        mPrePath = path

        ImageUtil.load(mContext, mBinding.customView, path)
        ImageUtil.load(mContext, mBinding.layoutVideoDial.ivItemPreImage, path)


        // The size comes from the bytes of mLocalPath, written out through CommonUtil.createFile
        // and measured by length. For example, 153600 bytes shows as 150.00KB. Locale.US keeps the
        // decimal point a dot.
        val binData = CommonUtil.createFile(FileUtils.fileToByte(mLocalPath))
        val fileSize = String.format(Locale.US, "%.2fKB", binData.length() / 1024.0f)
        mBinding.tvFileSize.text = fileSize
    }


    /**
     * Builds the transfer list in a fixed order: half-size preview, full-size frame preview, then
     * the video. It runs on the main dispatcher, and each resize suspends until the view model's
     * callback answers. A failed rename clears isInstallIng and leaves the coroutine, so nothing
     * is transferred.
     */
    private fun convertBitmapToBin() {
        val mTransList: MutableList<TransCustomData> = ArrayList<TransCustomData>()
        CoroutineScope(Dispatchers.Main).launch {
            LoadingBottomDialog.showLoading(mContext, "转换图片中，请稍后", false)

            // 调用挂起函数
            var previewFileBinPath =
                mPrePath?.let {
                    // The blankj rename returns false when the target name already exists, so a
                    // leftover from an earlier install is deleted first.
                    com.blankj.utilcode.util.FileUtils.delete(AppPath.getDevicePhotoPath() + "wfc_preview.hbm")
                    val renameReult = com.blankj.utilcode.util.FileUtils.rename(
                        resizeImageToBinSuspend(
                            it,
                            DeviceDao.getDeviceWidth() / 2,
                            DeviceDao.getDeviceHeight() / 2
                        ), "wfc_preview.hbm"
                    )
                    LogUtils.d(TAG, "预览图改名 $renameReult")
                    if (!renameReult) {
                        dismissLoading()
                        isInstallIng = false
                        ToastUtils.showToast("表盘安装失败")
                        return@launch
                    }
                    AppPath.getDevicePhotoPath() + "wfc_preview.hbm"
                }
            mTransList.add(
                TransCustomData(
                    previewFileBinPath,
                    FileDescribeEnum.HISI_TYPE_CUSTOM_DIAL_PREVIEW_FILE.value
                )
            )

            // Same steps as above, but at full device size and under a different file name, so the
            // two outputs do not collide.
            previewFileBinPath = mPrePath?.let {
                com.blankj.utilcode.util.FileUtils.delete(AppPath.getDevicePhotoPath() + "wfc_preview_frame.hbm")
                val renameReult = com.blankj.utilcode.util.FileUtils.rename(
                    resizeImageToBinSuspend(
                        it,
                        DeviceDao.getDeviceWidth(),
                        DeviceDao.getDeviceHeight()
                    ), "wfc_preview_frame.hbm"
                )
                LogUtils.d(TAG, "帧预览图改名 $renameReult")
                if (!renameReult) {
                    dismissLoading()
                    isInstallIng = false
                    ToastUtils.showToast("表盘安装失败")
                    return@launch
                }
                AppPath.getDevicePhotoPath() + "wfc_preview_frame.hbm"
            }
            mTransList.add(
                TransCustomData(
                    previewFileBinPath,
                    FileDescribeEnum.HISI_TYPE_CUSTOM_DIAL_PREVIEW_FILE.value
                )
            )

            mTransList.add(
                TransCustomData(
                    mLocalPath,
                    FileDescribeEnum.HISI_TYPE_CUSTOM_DIAL_VIDEO_FILE.value
                )
            )

            // Closed before install because each transfer step shows its own progress dialog
            // instead.
            dismissLoading()

            install(mTransList)
        }
    }


    /**
     * Sends one file per call. Only onSuccess calls the next index, so a failure ends the chain
     * and the remaining files are never sent. Each step waits 1000 ms on the UI thread and is
     * skipped if the activity is finishing or destroyed. Once index passes the end, the whole
     * device photo folder is deleted, taking the .hbm files with it.
     */
    fun install(mTransList: MutableList<TransCustomData>, index: Int = 0) {
        if (index >= mTransList.size) {
            // 所有文件已经传输完
            LogUtils.w(TAG, "所有文件传输完成")
            ToastUtils.showToast("表盘安装成功")
            mInstallProgressDialog?.dismiss()

            com.blankj.utilcode.util.FileUtils.delete(AppPath.getDevicePhotoPath())
            return
        }

        val data = mTransList.get(index);
        ThreadUtils.runOnUiThreadDelayed({
            if (isFinishing || isDestroyed) return@runOnUiThreadDelayed
            // setDialogSchedule(index + 1, size) shows a count starting at 1, for example 2 of 3
            // for the second file.
            mInstallProgressDialog = InstallProgressDialog(mContext).apply { setUiType(1) }
            mInstallProgressDialog?.setDialogSchedule(index + 1, mTransList.size)
            mInstallProgressDialog?.setCancelable(false)
            mInstallProgressDialog?.show()

            isInstallIng = true

            // 开始传输
            LefunSdk.startCommonFileTrans(
                mContext,
                data.installPath,
                data.fileType,
                object : DevicePushCallBack {
                    override fun onSuccess() {
                        ThreadUtils.runOnUiThread {
                            // With three files, the flag stays true after index 0 and index 1
                            // succeed. After index 2 it becomes 3 < 3, which is false, so it is
                            // cleared before the final call reports completion.
                            isInstallIng = index + 1 < mTransList.size
                            if (!isFinishing) {
                                mInstallProgressDialog?.dismiss()
                            }
                            // 安装下一个文件
                            install(mTransList, index + 1)
                        }
                    }

                    override fun onProgress(progress: Float) {
                        super.onProgress(progress)
                        ThreadUtils.runOnUiThread {
                            // The progress is treated as a fraction and scaled to a whole percent,
                            // so 0.375 shows as 37.
                            mInstallProgressDialog?.setProgress((progress * 100).toInt())
                        }
                    }

                    // Clearing the flag lets the install button and the device reply start a new
                    // attempt from the beginning.
                    override fun onFailure(msg: String) {
                        super.onFailure(msg)
                        ThreadUtils.runOnUiThread {
                            isInstallIng = false
                            if (!isFinishing) {
                                mInstallProgressDialog?.dismiss()
                            }
                            ToastUtils.showToast("表盘安装失败")
                        }
                    }
                }
            )
        }, 1000)
    }

    /**
     * Turns the callback-based resizeImageToBin into a suspend call. Code 200 resumes with the
     * saved bin path, and any other code resumes with null.
     */
    private suspend fun resizeImageToBinSuspend(
        filePath: String,
        targetWidth: Int,
        targetHeight: Int
    ): String? = suspendCancellableCoroutine { continuation ->
        mViewModel.resizeImageToBin(
            filePath = filePath,
            targetWidth = targetWidth,
            targetHeight = targetHeight,
            object : BaseCallback<String>() {
                override fun callback(code: Int, t: String?) {
                    if (code == 200) {
                        LogUtils.d(TAG, "保存的Bin文件 $t")
                        continuation.resume(t)
                    } else {
                        continuation.resume(null)
                    }
                }
            })
    }

    /**
     * Closes the base class loading state and the LoadingBottomDialog this screen shows, so the
     * conversion error path clears both.
     */
    override fun dismissLoading() {
        super.dismissLoading()
        LoadingBottomDialog.dismissLoading()
    }
}
