/*
 * Builds a share card from up to four image files passed in by path, plus the user's avatar,
 * nickname, the current time and a QR code for a download link that depends on the app language.
 * initData reads the intent extras into fields that initViews then uses to fill the layout.
 * Tapping the title bar menu asks for the media-image permissions. If they are granted, the card
 * view is drawn to a bitmap, written to a fixed cache file on a background thread, and handed to
 * ShareUtils. The passed-in image files are deleted when the activity is destroyed.
 */
package com.evdeno.feature.user.func

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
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
import com.evdeno.componentui.utils.ImageUtils
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityCommonShareBinding
import com.yzq.zxinglibrary.encode.CodeCreator

class CommonShareActivity :
    BaseActivity<NoViewModel, ActivityCommonShareBinding>() {

    private var mTitle = ""
    /**
     * Paths of the content images from the "viewFilePaths" extra. bindImages shows them and
     * onDestroy deletes them.
     */
    private var viewFilePaths: Array<String> = arrayOf()


    //存放页面 ImageView 的集合
    private val mImageContents: List<AppCompatImageView> by lazy {
        // The slot order is fixed, and bindImages fills it by index, so slot i shows path i.
        listOf(mBinding.ivContent1, mBinding.ivContent2, mBinding.ivContent3, mBinding.ivContent4)
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty array, so the isNotEmpty check and the forEach in
        // onDestroy need no null handling.
        viewFilePaths = intent.getStringArrayExtra("viewFilePaths") ?: arrayOf()
        mTitle = intent.getStringExtra("title") ?: getString(R.string.ai_chat_share)

    }

    override fun initViews() {
        super.initViews()
        initListener()

        mBinding.myTitle.tvTitle.text = mTitle

        //设置头像
        val avatar = UserDao.getAvatar()
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the bundled
        // default image.
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadImageWithCircleCrop(mBinding.ivAvatar, avatar)
        } else {
            mBinding.ivAvatar.setImageResource(R.mipmap.icon_login_default_nomal)
        }

        //设置昵称
        mBinding.tvUserNickName.text = UserDao.getNickName()

        //设置时间
        val formatDateToString = DateUtil.formatDateToString(System.currentTimeMillis() / 1000, "yyyy/MM/dd HH:mm")
        // The current time is passed in seconds (milliseconds divided by 1000) and shown as
        // yyyy/MM/dd HH:mm.
        mBinding.tvCreateTime.text = formatDateToString

        //设置二维码
        createQrCode()

        //设置图片
        if (viewFilePaths.isNotEmpty()) {
            //设置图片
            bindImages()
        }

    }

    /**
     * Every passed path is deleted here, so the images live only as long as this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        //页面销毁后，就可以删除内容图了
        viewFilePaths.forEach {
            FileUtils.delete(it)
        }
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                // The share does not start here. It runs only from the permission callback's
                // onGranted.
                checkPermissions()
            }

        })
    }


    // 图片展示控件(最多四个)
    private fun bindImages() {
        // 只显示前 4 张
        val selectedPaths = if (viewFilePaths.size > 4) {
            // copyOfRange has an exclusive end, so six paths keep indices 0 to 3.
            viewFilePaths.copyOfRange(0, 4)
        } else {
            viewFilePaths
        }
        //更新图片 image
        mImageContents.forEachIndexed { index, imageView ->
            if (index < selectedPaths.size) {
                // When viewFilePaths is empty, bindImages is not called and the slots keep their
                // layout visibility.
                ImageUtil.loadNewBitmap(mContext, selectedPaths[index], imageView)
                imageView.visibility = View.VISIBLE
            } else {
                // Slots past the selected count are hidden. For example, two paths hide the third
                // and fourth slots.
                imageView.visibility = View.GONE
            }
        }
    }

    /**
     * 根据语言获取生成二维码 (下载链接)
     */
    private fun createQrCode() {
        val isChinese = LanguageUtils.isChineseLanguage()
        // Chinese language settings get one download address and all others get the other.
        val downloadUrl = if (isChinese) {
            "https://h5.download-host.example/download/cn"
        } else {
            "https://h5.download-host.example/download/en"
        }
        val size = ConvertUtils.dp2px(60f)
        val logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_dial_share_app)
        // The QR bitmap is 400 by 400 pixels, with the app logo overlaid by CodeCreator.
        val qrcode = CodeCreator.createQRCode(downloadUrl, 400, 400, logoBitmap)
        mBinding.ivQrcode.setImageBitmap(qrcode)
    }

    /**
     * 检查权限是否已经授予
     */
    private fun checkPermissions() {
        val callback: PermissionsManager.Callback = object : PermissionsManager.Callback {
            override fun onGranted() {
                share()
            }

            override fun onDenied() {
                ToastUtils.showToast("拒绝权限")
            }
        }
        // The spread operator passes the group's permissions as varargs. A denial only shows a
        // toast.
        PermissionsManager.queryPermission(callback, *PermissionGroup.MEDIA_IMAGES_PERMISSIONS)
    }

    //截屏分享
    private fun share() {
        //设置背景色
        mBinding.outerCardView.setBackgroundColor(getColor(R.color.color_f8f8f8))

        // The file name is fixed, so each share overwrites the previous image in the app image
        // cache.
        val fileName = "CharShareFileName.jpg"
        val imageFilePath: String = AppPath.getAppImageCache() + fileName
        // The view is drawn to a bitmap on the main thread, after the background colour is set.
        // Only the file write moves to the single-thread executor.
        val bitmap: Bitmap = ImageUtils.newView2Bitmap(mBinding.outerCardView)
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                return ImageUtils.saveBitmapToFile(bitmap, imageFilePath)
            }

            // ThreadUtils delivers onSuccess on the main thread. A false save result skips the
            // share without any message.
            override fun onSuccess(result: Boolean) {
                if (result) {
                    ShareUtils.shareImage(mContext, imageFilePath)
                }
            }
        })
    }

}
