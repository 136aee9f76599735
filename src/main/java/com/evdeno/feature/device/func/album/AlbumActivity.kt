/*
 * Lets the user pick photos or one video from the device gallery and passes them on to the upload
 * screens. Picked photos go straight to LoadPhotoActivity. A picked video first goes through the
 * trimmer activity, and its result arrives in onActivityResult. That starts a chain in
 * AlbumViewModel: compress, then executeVideo, then formatAviToMp4, where each step is started by
 * the observer of the previous step's result in addObserve. The loading dialog shown after
 * trimming stays up until a step fails or the final conversion succeeds.
 */
package com.evdeno.feature.device.func.album

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.dialog.TopTipDialog
import com.evdeno.componentui.utils.pictureselector.PictureSelectorUtil
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityAlbumBinding
import com.evdeno.feature.device.func.album.viewmodel.AlbumViewModel
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.videotrimmer.library.utils.TrimType
import com.videotrimmer.library.utils.TrimVideo

class AlbumActivity : BaseActivity<AlbumViewModel, ActivityAlbumBinding>() {
    /**
     * 已选择资源
     */
    private val selectionData: MutableList<LocalMedia> = ArrayList()

    /**
     * Caps how many photos one pick may return. It stays 9 on Hisi devices; otherwise initViews
     * replaces it with the stored imageMax, or with 4 when no album attribute is stored.
     */
    private var maxImage = 9

    override fun initViews() {
        super.initViews()

        // Hisi devices always offer video import; other devices offer it only when the stored
        // album attribute has video set to true.
        if (DevicePlatformUtils.isHisi()) {
            mBinding.llImportVideo.visibility = View.VISIBLE
        } else {
            val albumAttribute = DeviceInfoDao.getAlbumAttribute()
            if (albumAttribute?.video == true) {
                mBinding.llImportVideo.visibility = View.VISIBLE
            } else {
                mBinding.llImportVideo.visibility = View.GONE
            }
            maxImage = if (albumAttribute != null) {
                albumAttribute.imageMax
            } else {
                4
            }

        }

        // Listeners are attached after the video button's visibility has been decided.
        initListener()
    }

    /**
     * Each result is a pair of success flag and output path. A success feeds its path into the
     * next video step. A failure only closes the loading dialog, which ends the chain.
     */
    override fun addObserve() {
        super.addObserve()

        //视频压缩结果
        mViewModel.compressVideoResult.observe(this) {result ->
            val isSuccess = result.first
            val path = result.second
            if (isSuccess) {
                LogUtils.d(TAG, "视频压缩成功")

                //裁剪视频
                mViewModel.executeVideo(mContext, path)
            } else {
                LogUtils.e(TAG, "视频压缩失败")

                // Goes through ThreadUtils.runOnUiThread so the dismissal runs on the main thread.
                ThreadUtils.runOnUiThread {
                    LoadingBottomDialog.dismissLoading()
                }
            }
        }

        //视频裁剪结果
        mViewModel.executeVideoResult.observe(this) { result ->
            val isSuccess = result.first
            val path = result.second
            // The trimmed and cropped path is handed to the AVI-to-MP4 conversion, the last step
            // of the chain.
            if (isSuccess) {
                LogUtils.d(TAG, "视频裁剪成功")

                //avi格式转mp4格式
                mViewModel.formatAviToMp4(path)
            } else {
                LogUtils.e(TAG, "视频裁剪失败")

                ThreadUtils.runOnUiThread {
                    LoadingBottomDialog.dismissLoading()
                }
            }
        }

        //视频转码结果
        mViewModel.formatVideoResult.observe(this) { result ->
            val isSuccess = result.first
            val path = result.second
            if (isSuccess) {
                LogUtils.d(TAG, "视频转码成功")

                // Only this branch both closes the dialog and opens LoadVideoActivity, passing the
                // converted file under the "videoPath" key.
                ThreadUtils.runOnUiThread {
                    LoadingBottomDialog.dismissLoading()

                    //进入上传页面
                    Navigator.start(mContext, LoadVideoActivity::class.java, Bundle().apply {
                        putString("videoPath", path)
                    })
                }
            } else {
                LogUtils.e(TAG, "视频转码失败")

                ThreadUtils.runOnUiThread {
                    LoadingBottomDialog.dismissLoading()
                }
            }
        }
    }

    private fun initListener() {
        mBinding.titleBar.setCallBack {
            finish()
        }

        //相册照片
        mBinding.llImportPhoto.setOnClickListener {
            // Type 1 means photos and 2 means video. The type is passed on so that the same picker
            // opens once permission is granted.
            if (!PermissionsManager.checkPermission(*PermissionGroup.FILE_PERMISSIONS)) {
                showPermissionTip(1)
            } else {
                toPictureSelector()
            }
        }

        //视频
        mBinding.llImportVideo.setOnClickListener {
            if (!PermissionsManager.checkPermission(*PermissionGroup.FILE_PERMISSIONS)) {
                showPermissionTip(2)
            } else {
                toVideoSelector()
            }
        }
    }

    /**
     * Shows a tip first and requests the file permissions only from its callback. If they are
     * granted, the matching picker opens. If they are denied, a bottom dialog offers to open the
     * app's settings.
     */
    private fun showPermissionTip(type: Int) {
        TopTipDialog(mContext, getString(R.string.permission_feedback_tip)).apply {
            setCallBack {
                PermissionsManager.queryPermission(object : PermissionsManager.Callback {
                    override fun onGranted() {
                        // Any type other than 1 opens the video picker.
                        if (type == 1) {
                            toPictureSelector()
                        } else {
                            toVideoSelector()
                        }
                    }

                    override fun onDenied() {
                        showDeniedPermissionTip(
                            getString(R.string.permission_access_request),
                            getString(R.string.permission_feedback_tip)
                        )
                    }
                }, *PermissionGroup.FILE_PERMISSIONS)
            }
        }.showMenuDialog()
    }

    fun toPictureSelector() {

        // Returns at most maxImage photos; the whole result list goes to startLoad, and a cancel
        // does nothing.
        PictureSelectorUtil.selectPicMultiple(
            this@AlbumActivity, maxImage, selectionData,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 加载照片
                    startLoad(result)


                }

                override fun onCancel() {}
            }
        )
    }

    fun toVideoSelector() {
        PictureSelectorUtil
            .selectVideoMultiple(
                this@AlbumActivity,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only the first selected video is used. Indexing assumes the picker
                        // returns at least one item.
                        val media = result[0]
                        //裁剪视频时长
                        selectVideoTimes(media.path)
                    }

                    override fun onCancel() {
                        // 取消
                    }
                }
            )
    }

    fun showDeniedPermissionTip(title: String, content: String) {
        CommonBottomPermissionsTipDialog(mContext, title, content, arrayOf(
            getString(R.string.cancel),
            getString(R.string.sport_permission_go_to)
        )).apply {
            setCallBack {
                // Confirming opens the system settings page for this app, where the user can grant
                // the permissions by hand.
                AppUtils.launchAppDetailsSettings()
            }
        }.show()
    }

    private fun startLoad(list: List<LocalMedia>) {
        Navigator.start(mContext, LoadPhotoActivity::class.java, Bundle().apply {
            // The list is copied into an ArrayList because putParcelableArrayList accepts only
            // ArrayList. LoadPhotoActivity reads it under "ResList".
            putParcelableArrayList("ResList", ArrayList(list))
        })
    }

    private fun selectVideoTimes(path: String) {
        val videoURI = Uri.parse(path)
        // Opens the trimmer with its seek bar hidden and the clip length limited to a range of 1
        // to 15. Its result comes back through onActivityResult under VIDEO_TRIMMER_REQ_CODE.
        TrimVideo.activity(videoURI.toString())
            .setHideSeekBar(true)
            .setTrimType(TrimType.MIN_MAX_DURATION)
            .setMinToMax(1, 15)
            .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only trimmer results that carry data start the video chain; other results are ignored
        // here.
        if (requestCode == TrimVideo.VIDEO_TRIMMER_REQ_CODE && data != null) {
            val uri = Uri.parse(TrimVideo.getTrimmedVideoPath(data))
            LogUtils.d(TAG, "Trimmed path:: $uri")

            //视频压缩
            mViewModel.compressVideo(mContext, uri.toString())

            // The dialog is shown right after compression starts. It is closed only by the
            // observers in addObserve.
            LoadingBottomDialog.showLoading(mContext,
                getString(R.string.convert_video_tips), false)
        }
    }
}
