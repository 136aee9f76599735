/*
 * Displays chat messages passed in the intent along with a QR code, then shares a screenshot of
 * that layout as an image. initData reads the parcelable list; initViews wires the title bar,
 * draws the QR code and fills the RecyclerView. The menu button requests media image permission.
 * When it is granted, share captures the share view as a bitmap on the calling thread, writes it
 * as a JPEG on a background thread, and on success hands the file path to the share helper.
 */
package com.evdeno.feature.ai.chat.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.ShareUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.MyTitleBar
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.chat.adapter.ChatShareAdapter
import com.evdeno.feature.ai.chat.entity.AIChatMessage
import com.evdeno.feature.ai.databinding.ActivityChatShareBinding
import com.yzq.zxinglibrary.encode.CodeCreator
import java.util.ArrayList

// 长文本分享
class ChatShareActivity: BaseActivity<NoViewModel, ActivityChatShareBinding>(){

    /**
     * Null if the intent has no such extra; it is passed to the adapter unchanged.
     */
    private var mMessageList: ArrayList<AIChatMessage>? = null

    override fun initData() {
        super.initData()
        mMessageList = intent.getParcelableArrayListExtra("chat_data_message_list")
    }

    override fun initViews() {
        super.initViews()
        initListener()
        createQrCode()

        val mAdapter = ChatShareAdapter(mContext)
        mBinding.rvView.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvView.adapter = mAdapter
        mAdapter.setList(mMessageList)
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

    private fun createQrCode() {
        // The QR content is chosen by the device language: one target for Chinese and another for
        // every other language.
        val sb = if (LanguageUtils.isChineseLanguage()) {
            "https://h5.app-download.example/download/cn"
        } else {
            "https://h5.app-download.example/download/en"
        }

        val iconSize = 60f
        ConvertUtils.dp2px(iconSize)
        val icLauncher: Bitmap =
            BitmapFactory.decodeResource(this.resources, R.mipmap.icon_dial_share_app)
        // Encodes the chosen text into a 400 × 400 bitmap and passes the app icon bitmap as the
        // logo.
        val qrImage = CodeCreator.createQRCode(
            sb, 400, 400, icLauncher
        )
        mBinding.ivQrcode.setImageBitmap(qrImage)
    }

    private fun checkPermissions() {
        val permissionCallback: PermissionsManager.Callback = object : PermissionsManager.Callback {
            override fun onGranted() {
                share()
            }

            override fun onDenied() {
                // On denial only a toast appears, and the share is not retried.
                ToastUtils.showToast("拒绝权限")
            }
        }
        // The spread operator passes the permission group array as varargs.
        PermissionsManager.queryPermission(
            permissionCallback, *PermissionGroup.MEDIA_IMAGES_PERMISSIONS
        )
    }

    private fun share() {
        // The file name is fixed, so each share overwrites the previous image.
        val shareFilePath = AppPath.getAppImageCache() + "CharShareFileName.jpg"
        // The view is captured before the background task because it reads the live view; only the
        // file write leaves the main thread.
        val bitmap = ImageUtils.view2Bitmap(mBinding.clShareView)
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                return ImageUtils.save(bitmap, shareFilePath, Bitmap.CompressFormat.JPEG)
            }

            override fun onSuccess(result: Boolean) {
                // If the save returns false, nothing is shared and no message is shown.
                if (result) {
                    ShareUtils.shareImage(mContext,shareFilePath)
                }
            }
        })
    }
}
