/*
 * Shows the signed-in user's own QR card: a QR code that encodes a fixed link with the user's uid
 * added as a query parameter, together with the avatar, pendant, nickname and ID. From this screen
 * the user can share a snapshot of the card, save it as an image, or open a scanner. Camera and
 * image permissions are requested after a tip dialog, and a denial opens a second dialog that
 * leads to the app's system settings. Scan results go to QRHandler, and account lookups published
 * by the view model either open ConfirmMembersInfoActivity or show a toast.
 */
package com.evdeno.feature.friend

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.BitmapUtils
import com.evdeno.common.utils.ShareUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.temp.QRHandler
import com.evdeno.component.tools.LevelManage
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.TopTipDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ImageUtils
import com.evdeno.componentui.utils.MyCaptureActivity
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.friend.databinding.ActivityFriendMyQrCodeBinding
import com.evdeno.feature.viewmodel.FriendMyQrCodeViewModel
import com.yzq.zxinglibrary.encode.CodeCreator

/**
 * 我的二维码
 */
class FriendMyQrCodeActivity : BaseActivity<FriendMyQrCodeViewModel, ActivityFriendMyQrCodeBinding>() {
    /**
     * The launcher is registered in a field initializer, so registration happens before the
     * activity starts, as the activity result API requires. Each scan launched from
     * toCaptureActivity returns its result straight to QRHandler.analysis.
     */
    private val mQrLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            QRHandler.analysis(mContext, result)
        }

    override fun initData() {
        super.initData()
        // Only the "PersonalData" value changes anything here, and it hides the scan button. Any
        // other value or a missing extra leaves the button visible.
        when (intent.getStringExtra("from")) {
            "PersonalData" -> mBinding.ibScan.visibility = View.GONE
        }
    }

    override fun initViews() {
        // Listeners are wired before the QR bitmap and user info are drawn. None of these steps
        // reads the result of another.
        initListener()
        showQrCode()
        setUserInfo()
        //设置Avatar挂件
        val avatarPendant = LevelManage.getUserAvatarPendant()
        // A null or empty pendant URL falls back to the bundled pendant background drawable.
        if (!TextUtils.isEmpty(avatarPendant)) {
            Glide.with(mContext).load(avatarPendant).into(mBinding.layoutFriendMyQr.ivAvatarPendant)
        } else {
            Glide.with(mContext).load(R.drawable.avatar_pendant_bg).into(mBinding.layoutFriendMyQr.ivAvatarPendant)
        }
    }

    private fun setUserInfo() {
        val userInfo: UserInfo? = UserDao.getUser()
        val avatar = userInfo?.avatar
        // A user with no avatar, or no stored user at all, gets the logged-out placeholder image.
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadAvatar(avatar, mBinding.layoutFriendMyQr.ivAvatar)
        } else {
            mBinding.layoutFriendMyQr.ivAvatar.setImageResource(R.mipmap.img_mine_login_not)
        }

        val nickName = UserDao.getNickName()
        mBinding.layoutFriendMyQr.tvAccountNickName.text = nickName

        // With no stored user, the ID label shows 0.
        val userId = userInfo?.userId ?: 0
        mBinding.layoutFriendMyQr.tvAccountId.text = "Lefun ID:$userId"
    }

    private fun showQrCode() {
        val uid = UserDao.getUid()
        val appDownloadApkUrl: String = "http://download.example/download/en4.html"
        val parameter = "?userid=${uid}"
        val text = appDownloadApkUrl + parameter
        // The encoded text is the link plus "?userid=" and the uid, so uid 123 gives
        // ".../en4.html?userid=123". It is drawn as a 400 by 400 pixel code with the app share
        // icon passed in as the logo bitmap.
        val bitmapQrCode = CodeCreator.createQRCode(text, 400, 400, BitmapFactory.decodeResource(resources, R.mipmap.icon_dial_share_app))
        mBinding.layoutFriendMyQr.ivMyQr.setImageBitmap(bitmapQrCode)
    }

    override fun onResume() {
        super.onResume()
        // toShare hides these two views so they stay out of its snapshot. They are shown again
        // here when the screen resumes, for example after returning from the share sheet.
        mBinding.clTitleBar.visibility = View.VISIBLE
        mBinding.llDownloadScan.visibility = View.VISIBLE
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }

        mBinding.ivShare.setOnClickListener { v: View ->
            toShare()
        }
        mBinding.ibScan.setOnClickListener { v: View ->
            if (!PermissionsManager.checkPermission(*PermissionGroup.CAMERA_ONlY_PERMISSIONS)) { //检测无授权
                showPermissionTip()
            } else {
                toCaptureActivity()
            }
        }
        mBinding.ibDownload.setOnClickListener { v: View ->
            showFilePermissionTip()
        }
    }

    private fun showFilePermissionTip() {
        // The tip dialog comes first, and only its callback starts the media images permission
        // request. A grant leads into saveToAlbum, which queries the same permission again before
        // saving.
        var tipDialog = TopTipDialog(mContext, getString(R.string.permission_code_tip))
        tipDialog.setCallBack {
            val callback: PermissionsManager.Callback = object : PermissionsManager.Callback {
                override fun onGranted() {
                    saveToAlbum()
                }

                override fun onDenied() {
                    showDeniedPermissionTip(
                        getString(R.string.permission_access_request),
                        mContext.getString(R.string.permission_code_tip)
                    )
                }
            }
            PermissionsManager.queryPermission(
                callback, *PermissionGroup.MultipleBuild()
                    .append(PermissionGroup.MEDIA_IMAGES_PERMISSIONS)
                    .build()
            )
        }
        tipDialog.showMenuDialog()
    }

    private fun showPermissionTip() {
        var tipDialog = TopTipDialog(mContext, getString(R.string.permission_camera_friend_tip))
        tipDialog.setCallBack {
            val callback: PermissionsManager.Callback = object : PermissionsManager.Callback {
                override fun onGranted() {
                    toCaptureActivity()
                }

                override fun onDenied() {
                    showDeniedPermissionTip(
                        getString(R.string.permission_access_request),
                        mContext.getString(R.string.permission_camera_friend_tip)
                    )
                }
            }
            PermissionsManager.queryPermission(
                callback, *PermissionGroup.MultipleBuild()
                    .append(PermissionGroup.CAMERA_ONlY_PERMISSIONS)
                    .build()
            )
        }
        tipDialog.showMenuDialog()
    }

    private fun toCaptureActivity() {
        val captureIntent = Intent(mContext, MyCaptureActivity::class.java)
        mQrLauncher.launch(captureIntent)
    }

    private fun saveToAlbum() {
        val callback: PermissionsManager.Callback = object : PermissionsManager.Callback {
            override fun onGranted() {
                // The file name carries the current time in milliseconds, so repeated saves get
                // distinct names. It has no directory part.
                val localFilePath = "own_share" + System.currentTimeMillis() + ".jpg"
                // This captures the rlShare container, while toShare captures llShare.
                val bitmapFromView = ImageUtils.getBitmapFromView(mBinding.layoutFriendMyQr.rlShare)
                BitmapUtils.saveBitmap(mContext, bitmapFromView, localFilePath)
                ToastUtils.showToast(getString(R.string.dial_info_save_tip))
            }

            override fun onDenied() {
                showDeniedPermissionTip(
                    getString(R.string.permission_access_request),
                    mContext.getString(R.string.permission_dial_file_tip)
                )
            }
        }
        PermissionsManager.queryPermission(callback, *PermissionGroup.MEDIA_IMAGES_PERMISSIONS)
    }

    private fun toShare() {
        // The path sits in the app image cache and starts with the millisecond timestamp, so each
        // share writes a new file.
        val localFilePath = AppPath.getAppImageCache() + System.currentTimeMillis() + "_own_share.jpg"
        // Hiding the title bar and the download/scan row before the view is drawn into a bitmap
        // keeps them out of the shared image. onResume makes them visible again.
        mBinding.clTitleBar.visibility = View.GONE
        mBinding.llDownloadScan.visibility = View.GONE
        com.blankj.utilcode.util.ImageUtils.save(ImageUtils.getBitmapFromView(mBinding.llShare), localFilePath, Bitmap.CompressFormat.JPEG)
        ShareUtils.shareImage(this, localFilePath)
    }

    private fun showDeniedPermissionTip(title: String, content: String) {
        val mDialog = CommonBottomPermissionsTipDialog(
            mContext, title, content, arrayOf(getString(R.string.cancel), getString(R.string.sport_permission_go_to))
        )
        // The callback opens this app's system settings page so the user can grant the permission
        // there. The dialog itself decides which of its two buttons triggers this.
        mDialog.setCallBack { AppUtils.launchAppDetailsSettings() }
        mDialog.show()
    }

    override fun addObserve() {
        mViewModel.accountInfoDataResult.observe(this) {
            // The pair carries the account data first and a status code second. Any code other
            // than 200 shows a mapped error message and stops before the data is read.
            if (it.second != 200) {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.second, ""))
                return@observe
            }
            val accountInfoData: FriendResponse.AccountInfoData? = it.first
            // Non-null data means the user is registered. The data is passed on as a serializable
            // extra, and this screen finishes so that going back skips it. Null data shows an
            // "unregistered user" toast instead.
            if (accountInfoData != null)//用户已注册
            {
                val bundle = Bundle()
                bundle.putSerializable("TJD_FRIEND_ACCOUNT_INFO", accountInfoData)
                Navigator.start(mContext, ConfirmMembersInfoActivity::class.java, bundle)
                finish()
            } else {
                ToastUtils.showToast("用户未注册！")
            }
        }
    }
}
