/*
 * Builds a shareable card from two image files passed in the intent, plus the signed-in user's
 * avatar and nickname, the current time and a download QR code. initData must run before
 * initViews, because initViews reads the paths it stores. Sharing goes from the title bar menu to
 * a media-image permission check, then a capture of the card on the main thread, a JPEG save on a
 * worker thread, and the share sheet if the save succeeds. The two input files are deleted when
 * the screen is destroyed.
 */
package com.evdeno.feature.health.home.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.ShareUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityHealthShareBinding
import com.yzq.zxinglibrary.encode.CodeCreator

class HealthShareActivity : BaseActivity<NoViewModel, ActivityHealthShareBinding>() {

    /**
     * Image file paths from the caller: index 0 fills the first content view and index 1 the
     * second.
     */
    private var viewFilePaths: Array<String> = arrayOf()

    /**
     * Kept so onDestroy deletes the same files that were displayed; both stay null when no paths
     * arrived.
     */
    private var mChatView: String? = null
    private var mDataView: String? = null

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty array, so initViews skips image loading.
        viewFilePaths = intent.getStringArrayExtra("viewFilePath") ?: arrayOf()
    }

    override fun initViews() {
        super.initViews()
        initListener()
        val avatar = UserDao.getAvatar()
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadImageWithCircleCrop(mBinding.ivUserAvatar, avatar)
        } else {
            mBinding.ivUserAvatar.setImageResource(R.mipmap.icon_login_default_nomal)
        }
        mBinding.tvUserNickName.text = UserDao.getNickName()
        // Milliseconds are divided by 1000 because the helper is given epoch seconds here, e.g.
        // 1700000000123 ms becomes 1700000000.
        mBinding.tvCreateTime.text = DateUtil.formatDateToString(
            System.currentTimeMillis() / 1000,
            "yyyy/MM/dd HH:mm"
        )
        createQrCode()
        if (viewFilePaths.isNotEmpty()) {
            mChatView = viewFilePaths[0]
            mDataView = viewFilePaths[1]
            ImageUtil.loadNewBitmap(mContext, mChatView, mBinding.ivContent1)
            ImageUtil.loadNewBitmap(mContext, mDataView, mBinding.ivContent2)
        }
    }

    /**
     * The displayed images are temporary files owned by this screen, so they are removed once it
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        FileUtils.delete(mChatView)
        FileUtils.delete(mDataView)
    }


    private fun initListener() {
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                checkPermissions()
            }

        })
    }

    /**
     * 生成二维码
     */
    private fun createQrCode() {
        // The encoded download URL depends on whether the app language is Chinese.
        val url =
            if (LanguageUtils.isChineseLanguage()) "https://h5.vendor.example/download/cn" else "https://h5.vendor.example/download/en"
        val logoSize = ConvertUtils.dp2px(60f)
        val logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_dial_share_app)
        // Renders a 400 x 400 px QR code with the app icon drawn in its centre.
        val qrCodeBitmap = CodeCreator.createQRCode(url, 400, 400, logoBitmap)
        mBinding.ivQrcode.setImageBitmap(qrCodeBitmap)

    }

    /**
     * Sharing continues only after media image permissions are granted; on denial a toast is shown
     * and nothing is saved.
     */
    private fun checkPermissions() {
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                share()
            }

            override fun onDenied() {
                ToastUtils.showToast("拒绝权限")
            }

        }, *PermissionGroup.MEDIA_IMAGES_PERMISSIONS)

    }

    private fun share() {
        // The file name is fixed, so each share overwrites the previous export in the image cache.
        val savePath = AppPath.getAppImageCache() + "CharShareFileName.jpg"

        // The card is captured on the main thread before the task starts, because drawing a view
        // belongs on the UI thread.
        val bitmap = ImageUtils.view2Bitmap(mBinding.clShareView)
        // executeBySingle runs doInBackground on a single worker thread and delivers onSuccess on
        // the main thread, where the share can be started.
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                return ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.JPEG)
            }

            override fun onSuccess(result: Boolean) {
                // A false result means compression or writing failed, and then nothing is shared.
                if (result) ShareUtils.shareImage(mContext, savePath)
            }

        })
    }
}
