/*
 * Shows a dial image from a URL passed in the intent next to a QR code, and lets the user share or
 * save a snapshot of the clShare view. initData stores the dialUrl extra and initViews uses it, so
 * the image load depends on initData having run first. Both the share and download buttons log an
 * analytics event and then render clShare to a bitmap. Sharing writes a JPEG to the app image
 * cache and hands that path to ShareUtils. Saving first asks for media-image permission and, if it
 * is refused, shows a dialog that opens the app's settings page.
 */
package com.evdeno.feature.device.dial

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.AppUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.BitmapUtils
import com.evdeno.common.utils.ShareUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ImageUtils
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityDialShareLayoutBinding
import com.yzq.zxinglibrary.encode.CodeCreator

class DialShareActivity : BaseActivity<NoViewModel, ActivityDialShareLayoutBinding>() {

    private var dialUrl: String? = null

    override fun initData() {
        dialUrl = intent.getStringExtra("dialUrl")
    }

    override fun initViews() {
        addListener()
        showDialPic(dialUrl)
        showQrCode("http://download.example/download/en4.html")
    }

    private fun addListener() {
        mBinding.myTitle.ivBack.setOnClickListener { finish() }
        mBinding.ibDownload.setOnClickListener {
            UmengEventUtils.eventUmeng("Dial-down")
            saveToAlbum()
        }
        mBinding.ibShare.setOnClickListener {
            UmengEventUtils.eventUmeng("Dial-share")
            share()
        }
    }

    private fun share() {
        // The millisecond timestamp gives each export a new name, so earlier files are not
        // overwritten. The cache path is joined to the file name directly, so it must already end
        // with a separator.
        val path: String = AppPath.getAppImageCache() + System.currentTimeMillis() + "_dial_share.jpg"
        com.blankj.utilcode.util.ImageUtils.save(ImageUtils.getBitmapFromView(mBinding.clShare), path, Bitmap.CompressFormat.JPEG)
        ShareUtils.shareImage(this, path)
    }

    private fun showDialPic(url: String?) {
        ImageUtil.load(this, url, mBinding.ivImage)
    }

    private fun showQrCode(qrCodeText: String) {
        // Encodes the text into a 400 by 400 bitmap and passes the decoded app icon as the logo
        // argument.
        val qrCode: Bitmap = CodeCreator.createQRCode(qrCodeText, 400, 400,
                BitmapFactory.decodeResource(resources, R.mipmap.icon_dial_share_app))
        mBinding.ivQr.setImageBitmap(qrCode)
    }

    private fun saveToAlbum() {
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                // This runs only after the permission check passes. The snapshot is taken at that
                // moment, so it shows whatever clShare displays then.
                val fileName = "dial_share" + System.currentTimeMillis() + ".jpg"
                val bitmap = ImageUtils.getBitmapFromView(mBinding.clShare)
                BitmapUtils.saveBitmap(mContext, bitmap, fileName)
                ToastUtils.showToast(getString(R.string.dial_info_save_tip))
            }

            override fun onDenied() {
                showDeniedPermissionTip(getString(R.string.permission_access_request),
                        mContext.getString(R.string.permission_dial_file_tip))
            }
        }, *PermissionGroup.MEDIA_IMAGES_PERMISSIONS)
    }

    private fun showDeniedPermissionTip(title: String, content: String) {
        val commonTipDialog = CommonBottomPermissionsTipDialog(mContext, title, content,
                arrayOf(getString(R.string.cancel), getString(R.string.sport_permission_go_to)))
        // The callback opens this app's system settings page, where the denied permission can be
        // granted by hand.
        commonTipDialog.setCallBack { AppUtils.launchAppDetailsSettings() }
        commonTipDialog.show()
    }
}
