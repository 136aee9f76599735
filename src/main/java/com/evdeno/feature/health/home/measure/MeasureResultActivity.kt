/*
 * Shows the result of a finished measurement from two intent extras, next to the user's avatar,
 * nickname, current time and a download QR code. measureType picks the layout. Heart rate and
 * blood oxygen each reveal their own result block and marker, and other types show only the shared
 * parts. Sharing renders llShareView to a bitmap and saves it as a JPEG. If the save succeeds, it
 * opens MeasureResultShareActivity with the file path. Both the title back button and system back
 * go through startHealthActivity. That method returns to the history screen for this type and then
 * closes this one.
 */
package com.evdeno.feature.health.home.measure

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityMeasureResultBinding
import com.evdeno.feature.health.home.bloodOxygen.BloodOxygenActivity
import com.evdeno.feature.health.home.bloodPressure.BloodPressureActivity
import com.evdeno.feature.health.home.heartRate.HeartRateActivity
import com.evdeno.feature.health.home.share.MeasureResultShareActivity
import com.yzq.zxinglibrary.encode.CodeCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeasureResultActivity : BaseActivity<NoViewModel, ActivityMeasureResultBinding>() {

    /** 测量类型 **/
    private var measureType: String = ""

    /** 测量的结果 */
    private var measureResultNumber: String = ""

    override fun initData() {
        super.initData()
        // Missing extras become empty strings, so no type branch matches. An empty result also
        // never reaches toInt, because that is only called inside the hr and bo branches.
        measureType = intent?.getStringExtra("bundle_measure_key") ?: ""
        measureResultNumber = intent?.getStringExtra("bundle_measure_result_number") ?: ""
    }

    override fun initViews() {
        super.initViews()
        initListener()
        //加载用户头像
        val avatar = UserDao.getAvatar()
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadImageWithCircleCrop(mBinding.ivUserAvatar, avatar)
        } else {
            mBinding.ivUserAvatar.setImageResource(R.mipmap.icon_login_default_nomal)
        }
        mBinding.tvUserNickName.text = UserDao.getNickName()
        // The millisecond clock is divided by 1000, so the formatter receives seconds.
        mBinding.tvCreateTime.text = DateUtil.formatDateToString(System.currentTimeMillis() / 1000, "yyyy/MM/dd HH:mm")
        createQrCode()
        if (measureType == "measure_type_hr") {
            showHrUI()
        } else if (measureType == "measure_type_bo") {
            showBoUI()
        }

    }

    /**
     * 展示心率的界面
     */
    private fun showHrUI() {
        mBinding.llMail.setBackgroundResource(R.mipmap.bg_hr_measure_report)
        mBinding.tvThisMeasureResult.setTextColor(ContextCompat.getColor(mContext, R.color.color_fa406f))
        mBinding.layoutMeasureHrResult.llMail.visibility = View.VISIBLE

        // The result must be an integer string, since toInt throws otherwise. Values 46–140 show
        // the middle marker, ≤45 the left and ≥141 the right. For example, 72 shows middle, 45
        // shows left and 141 shows right.
        val parseInt = measureResultNumber.toInt()
        when (parseInt) {
            in 46..<141 -> {
                mBinding.layoutMeasureHrResult.ivHrMiddle.visibility = View.VISIBLE
            }

            in Int.MIN_VALUE..45 -> {
                mBinding.layoutMeasureHrResult.ivHrLeft.visibility = View.VISIBLE
            }

            else -> {
                mBinding.layoutMeasureHrResult.ivHrRight.visibility = View.VISIBLE
            }
        }

        mBinding.layoutMeasureHrResult.tvHrValue.text = measureResultNumber
    }

    /**
     * 展示血氧的界面
     */
    private fun showBoUI() {
        mBinding.llMail.setBackgroundResource(R.mipmap.bg_spo2_measure_report)
        mBinding.tvThisMeasureResult.setTextColor(ContextCompat.getColor(mContext, R.color.color_fb4330))
        mBinding.layoutMeasureBoResult.llMail.visibility = View.VISIBLE

        // The 95..<101 range covers 95–100 and shows ivHrRight; anything else, for example 94 or
        // 101, shows ivHrLeft.
        val parseInt = measureResultNumber.toInt()
        when (parseInt) {
            in 95..<101 -> {
                mBinding.layoutMeasureBoResult.ivHrRight.visibility = View.VISIBLE
            }

            else -> {
                mBinding.layoutMeasureBoResult.ivHrLeft.visibility = View.VISIBLE
            }
        }

        mBinding.layoutMeasureBoResult.tvBoValue.text = measureResultNumber
    }

    /**
     * 监听事件
     */
    private fun initListener() = with(mBinding) {
        myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                onBackPressed()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                shareMeasureResult()
            }
        })
    }

    /**
     * 分享测量结果
     */
    private fun shareMeasureResult() {
        CoroutineScope(Dispatchers.IO).launch {
            // The file name is fixed, so each share overwrites the previous image in the image
            // cache.
            val shareFilePath = AppPath.getAppImageCache() + "measureResult" + ".jpg"
            val bitmap = ImageUtils.view2Bitmap(mBinding.llShareView)
            // The JPEG is written on ThreadUtils' single-thread executor. The share screen opens
            // only when save returns true, so a failed save does nothing visible.
            ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Boolean>() {
                override fun doInBackground(): Boolean {
                    return ImageUtils.save(bitmap, shareFilePath, Bitmap.CompressFormat.JPEG)
                }

                override fun onSuccess(result: Boolean) {
                    if (result) {
                        val bundle = Bundle().apply {
                            putString("viewFilePath", shareFilePath)
                        }
                        Navigator.start(mContext, MeasureResultShareActivity::class.java, bundle)
                    }
                }
            })
        }
    }

    /**
     * 创建二维码
     */
    private fun createQrCode() {
        mBinding.layoutShareBottomView.tvShareBottomContent.text = getString(R.string.sport_share_tip)

        val cn = "https://h5.app.example/download/cn"
        val en = "https://h5.app.example/download/en"
        // The QR code's link depends on whether the app language is Chinese.
        val urlStr = if (LanguageUtils.isChineseLanguage()) {
            cn
        } else {
            en
        }

        //设置分享的二维码
        ConvertUtils.dp2px(60f)
        val qrLogo = BitmapFactory.decodeResource(resources, R.mipmap.icon_dial_share_app)
        // Builds a 400×400 QR code for the chosen link with the app icon as its centre logo and
        // shows it in the share footer.
        val createQRCode = CodeCreator.createQRCode(urlStr, 400, 400, qrLogo)
        mBinding.layoutShareBottomView.ivQrcode.setImageBitmap(createQRCode)
    }

    /**
     * super is not called, so system back never simply pops this screen; it always runs
     * startHealthActivity.
     */
    override fun onBackPressed() {
        startHealthActivity()
    }

    /**
     * 跳转到Health首页Activity
     */
    private fun startHealthActivity() {
        LogUtils.i(TAG, "测量结束啦啦啦")
        val cls = when (measureType) {
            // 跳转到心率Activity
            "measure_type_hr" -> {
                HeartRateActivity::class.java
            }

            // 跳转到血压Activity
            "measure_type_bp" -> {
                BloodPressureActivity::class.java
            }

            // 跳转到血氧Activity
            "measure_type_bo" -> {
                BloodOxygenActivity::class.java
            }

            else -> {
                null
            }
        }
        // Types with no history screen, such as an empty type, just close this screen.
        if (cls == null) {
            finish()
            return
        }
        val intent = Intent(mContext, cls).apply {
            // With CLEAR_TOP and SINGLE_TOP, an instance of the target already in the task is
            // reused and the activities above it are cleared.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
        finish()
    }

}
