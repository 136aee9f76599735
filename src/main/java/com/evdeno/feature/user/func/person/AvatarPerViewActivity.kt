/*
 * Shows the current avatar full size and drives replacing it. Media permission is checked or
 * requested, then one cropped image is picked. The image is uploaded to a temporary object storage
 * path for a legality check, uploaded again to the permanent path, and saved into the user
 * profile. Each step is chained through a view model LiveData result, and the picked file path is
 * kept in a field that both uploads read.
 */
package com.evdeno.feature.user.func.person

import android.text.TextUtils

import com.blankj.utilcode.util.AppUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.network.oss.OssConfig
import com.evdeno.common.network.oss.OssService
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.TopTipDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.utils.pictureselector.PictureSelectorUtil
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityAvatarPreViewBinding
import com.evdeno.feature.user.viewmodel.PersonalDataViewModel

import java.util.ArrayList

/**
 * 我的头像预览界面
 */
class AvatarPerViewActivity :
    BaseActivity<PersonalDataViewModel, ActivityAvatarPreViewBinding>() {

    /**
     * Local path of the picked image; it is set before the first upload and read again by the
     * second, so it must stay unchanged until the final upload finishes.
     */
    private var filePath: String = ""
    override fun initViews() {
        super.initViews()
        initListener()
        if (!TextUtils.isEmpty(UserDao.avatar)) {
            ImageUtil.loadAvatar(UserDao.avatar, mBinding.ivAvatarPreView)
        }
    }

    override fun addObserve() {
        super.addObserve()
        ///更新用户信息
        mViewModel.userAllInfoUpdateResult.observe(this) {
            // First is the status code and second the message; only 200 counts as success, after
            // which the preview reloads from UserDao.avatar.
            if (it.first == 200) {
                ToastUtils.showToast(R.string.user_info_update_success)
                ImageUtil.loadAvatar(UserDao.avatar, mBinding.ivAvatarPreView)
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.first, it.second))
            }

        }

        ///获取OSS信息后上传头像文件
        mViewModel.getOssResult.observe(this) {
            // Second tells the stage: false for the temporary upload that gets checked, true for
            // the final one. For uid 42 the paths are user/avatar/temp/42.jpg and
            // user/avatar/42.jpg.
            var path = ""
            if (it.second) {///正式头像上传地址
                path = "user/avatar/" + UserDao.uid + ".jpg"
            } else { ///临时头像上传地址，用于合法性检测
                path = "user/avatar/temp/" + UserDao.uid + ".jpg"
            }

            // The same local file goes up in both stages; on success s is appended to
            // UrlConstants.URL_OSS to form the URL, and the follow-up step runs on the UI thread.
            OssService.asyncPut(path, filePath, OssConfig.BUCKET_NAME) { isOk, s ->
                LogUtils.i(TAG, "invoke isOk = $isOk s = $s")
                if (isOk) {
                    runOnUiThread {
                        if (it.second) {
                            updateByUserInfo(UrlConstants.URL_OSS + s)
                        } else {
                            mViewModel.checkAvatarLegal(UrlConstants.URL_OSS + s)
                        }
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.user_renew_head_fail))
                }
            }
        }

        ///头像合法性检测结果
        mViewModel.checkAvatarLegalLiveData.observe(this) {
            // A legal result restarts the OSS flow with true, so the getOssResult observer uploads
            // to the permanent path.
            if (it) {
                mViewModel.getOssInfo(true)
            } else {
                ToastUtils.showToast(getString(R.string.avatar_cannot_be_used))
            }
        }
    }

    private fun initListener() {
        mBinding.myTitleBar.setCallBack {
            finish()
        }

        mBinding.tvAvatarPendant.setOnClickListener {
            Navigator.start(mContext, AvatarPendantActivity::class.java)
        }

        mBinding.tvAvatarReplace.setOnClickListener {
            toSelectPic()
        }
    }

    /**去选择图片*/
    private fun toSelectPic() {
        val mediaImage = PermissionGroup.MEDIA_IMAGES_PERMISSIONS
        val hasPermission = PermissionsManager.checkPermission(*mediaImage)
        // With permission already granted the picker opens at once; otherwise a top tip explains
        // the need before the system request.
        if (!hasPermission) { ///无图片读取权限
            showPermissionTip()
        } else {
            toPictureSelector()
        }
    }

    ///提示打开图片读取权限
    private fun showPermissionTip() {
        val topDialog = TopTipDialog(mContext, getString(R.string.permission_avatar_update_tip))
        topDialog.setCallBack {
            val request = object : PermissionsManager.Callback {
                override fun onGranted() { ///允许权限
                    toPictureSelector()
                }

                // Denial leads to a bottom dialog that can open the app's system settings page.
                override fun onDenied() { ///拒绝权限
                    val tipTitle = getString(R.string.permission_access_request)
                    val tipContent = getString(R.string.permission_avatar_update_tip)
                    showPermissionTipDialog(tipTitle, tipContent)
                }
            }
            val mediaImage = PermissionGroup.MEDIA_IMAGES_PERMISSIONS
            PermissionsManager.queryPermission(request, *mediaImage)
        }
        topDialog.showMenuDialog()
    }


    /**去图片选择器*/
    fun toPictureSelector() {
        PictureSelectorUtil.selectPicSingleWithCrop(this, true, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Selection is single, so only the first entry is read; the cropped file is
                // preferred when cropping produced one.
                val bean: LocalMedia = result.get(0)
                filePath = if (bean.isCut) {
                    bean.cutPath
                } else bean.realPath
                LogUtils.i(TAG, "选择的图片信息 $filePath")
                uploadAvatar()
            }

            override fun onCancel() {

            }

        })
    }

    private fun uploadAvatar() {
        // Starts at the temporary stage; the permanent upload only follows a positive legality
        // check.
        mViewModel.getOssInfo(false)
    }

    ///提示跳转应用详情界面打开相应权限
    fun showPermissionTipDialog(title: String, content: String) {
        CommonBottomPermissionsTipDialog(
            mContext, title, content, arrayOf(
                getString(R.string.cancel), getString(R.string.sport_permission_go_to)
            )
        )
            .setCallBack {
                AppUtils.launchAppDetailsSettings()
            }.show()
    }


    /**
     * 将新头像地址写入用户信息并提交更新
     */
    fun updateByUserInfo(filePath: String?) {
        // An empty URL stops here; otherwise the cached user gets the new avatar and is submitted,
        // with the result arriving in userAllInfoUpdateResult.
        if (TextUtils.isEmpty(filePath)) return
        val user = UserDao.getUser()
        user?.avatar = filePath
        mViewModel.userAllInfoUpdate(user!!)
    }

}
