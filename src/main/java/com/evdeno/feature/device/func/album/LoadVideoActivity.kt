/*
 * Shows a video's first frame as its cover and then sends the cover and the video to the device
 * one after the other. The video path comes from the intent, and the view model extracts the first
 * frame. Its observer fills mLocalList with the cover and then the video before starting the
 * transfer. startTransVideo handles one index at a time and calls itself with the next index from
 * the success callback, so the video starts only after the cover succeeds. After both files it
 * deletes the device video folder and closes the screen.
 */
package com.evdeno.feature.device.func.album

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.dialog.InstallProgressDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityLoadVideoBinding
import com.evdeno.feature.device.func.album.viewmodel.AlbumViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack

/**
 * 把视频及其封面传输到设备
 */
class LoadVideoActivity :BaseActivity<AlbumViewModel, ActivityLoadVideoBinding>(){

    // 视屏地址
    private var mLocalPath = ""

    // 封面和视频地址
    private val mLocalList = mutableListOf<String>()

    /**
     * 安装进度的 dialog
     */
    private var mInstallProgressDialog: InstallProgressDialog? = null

    /**
     * 是否安装中
     */
    private var isInstallIng = false

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty path, which initViews still hands to the view model.
        mLocalPath = intent.getStringExtra("videoPath")?:""
    }

    override fun initViews() {
        super.initViews()

        mBinding.titleBar.setCallBack {
            this.finish()
        }
        // 获取视屏第一帧图片
        mViewModel.getVideoOneFrame(mLocalPath)
    }

    override fun addObserve() {
        super.addObserve()
        // 获取的封面图
        mViewModel.videoOneFrameResult.observe(this){
            // The result pair holds a success flag first and the cover image path second.
            val result = it.first
            val picResult = it.second
            if (result) {
                ThreadUtils.runOnUiThread {
                    ImageUtil.load(mContext, mBinding.ivVideoOneFrame, picResult)
                    // Order matters: index 0 is sent as a bitmap and index 1 as a video, so the
                    // cover must be added before the video.
                    mLocalList.add(picResult)
                    mLocalList.add(mLocalPath)
                    startTransVideo(mLocalList)
                }
            } else {
                LogUtils.d(TAG, "没有地址 出错啦")
                val errMsg = getString(R.string.network_request_1000)
                ToastUtils.showToast(errMsg)
                // The one-second delay leaves the toast visible before the screen closes.
                ThreadUtils.runOnUiThreadDelayed({
                    finish()
                }, 1000)
            }
        }
    }


    /***
     *
     * 开始传输
     */
    private fun startTransVideo(mTransList: List<String>, index: Int = 0) {
        // Index 2 is past both the cover and the video, so reaching it means both were sent.
        if (index >= 2) {
            LogUtils.w(TAG, "所有文件传输完成")
            val errMsg = getString(R.string.complete_file_trans_tips)
            ToastUtils.showToast(errMsg)
            mInstallProgressDialog?.dismiss()
            // The device video folder is deleted only after both transfers succeed.
            FileUtils.delete(AppPath.getDeviceVideoPath())
            ThreadUtils.runOnUiThreadDelayed({
                finish()
            }, 1000)
        }else{
            val localPath = mTransList[index]
            LogUtils.d(
                TAG,
                "开始传输${if (index == 0) "图片" else "视频"}   $localPath"
            )
            val type =
                if (index == 0) HisiFuncEnums.FileDescribeEnum.HISI_TYPE_BITMAP_FILE.value else HisiFuncEnums.FileDescribeEnum.HISI_TYPE_VIDEO_FILE.value
            // A new dialog is created for each file, because onSuccess dismissed the previous one.
            mInstallProgressDialog = InstallProgressDialog(mContext)
            ThreadUtils.runOnUiThreadDelayed({
                // The delayed block may run after the user has left, so it stops before showing a
                // dialog or starting a transfer.
                if (isFinishing || isDestroyed) return@runOnUiThreadDelayed
                mInstallProgressDialog?.setUiType(3)
                // Shows the step out of two: index 0 gives 1 of 2 and index 1 gives 2 of 2.
                mInstallProgressDialog?.setDialogSchedule(index + 1, 2)
                mInstallProgressDialog?.setCancelable(false)
                mInstallProgressDialog?.show()
                isInstallIng = true
                LefunSdk.startCommonFileTrans(
                    mContext,
                    localPath,
                    type,
                    object : DevicePushCallBack {
                        override fun onSuccess() {
                            ThreadUtils.runOnUiThread {
                                isInstallIng = false
                                if (!isFinishing) {
                                    mInstallProgressDialog?.dismiss()
                                    // The chain moves to the next file only on success; a failure
                                    // below ends it without sending the rest.
                                    startTransVideo(mTransList, index + 1)
                                }
                            }
                        }

                        override fun onProgress(progress: Float) {
                            super.onProgress(progress)
                            ThreadUtils.runOnUiThread {
                                // The SDK reports a fraction, so 0.42 becomes 42 for the dialog.
                                mInstallProgressDialog?.setProgress((progress * 100).toInt())
                            }
                        }

                        override fun onFailure(errId: Int) {
                            super.onFailure(errId)
                            ThreadUtils.runOnUiThread {
                                // The error id is turned into a readable message for the toast,
                                // and the screen stays open.
                                ToastUtils.showToast(ResponseErrorMsg.getDataStreamMsg(errId))
                                isInstallIng = false
                                if (!isFinishing) mInstallProgressDialog?.dismiss()
                            }
                        }

                        override fun onFailure(msg: String?) {
                            super.onFailure(msg)
                        }
                    })
            }, 1000)
        }
    }
}
