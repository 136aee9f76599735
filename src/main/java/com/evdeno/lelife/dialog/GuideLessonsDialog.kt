/*
 * Shows a full-screen guide dialog with three choices and records the pick in SPUtils preferences.
 * Each record is a type code plus a click time in epoch seconds. The encourage choice stores type
 * 1 and opens an app-store page. The complain choice sends logged-out users to login and logged-in
 * users to the feedback route. The look-again choice stores type 2. Store opening goes through
 * startMarket, which chooses Google Play, a brand-specific store or a web page.
 */
package com.evdeno.lelife.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Window
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.device.databinding.DialogGuideLessonsBinding
import com.evdeno.lelife.R
import com.evdeno.lelife.utils.UserUtils

class GuideLessonsDialog(context: Context, private val isHome: Boolean) :
    BaseDialog<DialogGuideLessonsBinding>(context, R.style.GuideDialog) {

    override fun initViews() {
        super.initViews()
        // Time and type are stored before the store is opened, so the record is kept even if
        // opening fails.
        mBinding.clToEncourage.setOnClickListener {
            val currentTimeSecond = System.currentTimeMillis() / 1000
            SPUtils.getInstance().put("TJD_APP_GUIDE_LESSONS_CLICK_TIME", currentTimeSecond)
            SPUtils.getInstance().put("TJD_APP_GUIDE_LESSONS_CLICK_TYPE", 1)
            startMarket()
            dismiss()
        }
        mBinding.clToComplain.setOnClickListener {

            // A logged-out user is sent to login with nothing recorded, and the dialog still
            // closes.
            if(!UserUtils.isLogin()){
                UserUtils.jumpLogin(mContext)
            } else {
                val currentTimeSecond = System.currentTimeMillis() / 1000
                SPUtils.getInstance().put("TJD_APP_GUIDE_LESSONS_CLICK_TIME", currentTimeSecond)
                Navigator.start(mContext, "/userPage/FeedBackActivity")
                SPUtils.getInstance().put("TJD_APP_GUIDE_LESSONS_CLICK_TYPE", 1)
            }
            dismiss()
        }
        mBinding.clLookAgain.setOnClickListener {
            SPUtils.getInstance().put("TJD_APP_GUIDE_LESSONS_CLICK_TYPE", 2)
            // Type 2 is always stored, but the time is stored only when isHome is true. Opening
            // from elsewhere therefore keeps any earlier time.
            if (isHome) {
                //从主页进入的，才记录时间
                val currentTimeSecond = System.currentTimeMillis() / 1000
                SPUtils.getInstance().put("TJD_APP_GUIDE_LESSONS_CLICK_TIME", currentTimeSecond)
            }
            dismiss()
        }
    }

    private fun startMarket() {
        try {
            val brand = CommonUtil.getPhoneBrand()
            val marketPackages = marketMap[brand]
            // When CommonUtil.isOver() is true, the Google Play branch is taken regardless of
            // brand.
            if (CommonUtil.isOver()) {
                //使用 Google Play 跳转
                startGooglePlay()
            } else {
                if (marketPackages != null) {
                    val installedPackages =
                        context.packageManager.getInstalledPackages(0).map { it.packageName }
                    // If none of the brand's store packages is installed, marketPackage is null.
                    // setPackage(null) then leaves the intent unrestricted, so any handler of the
                    // market link may open it.
                    val marketPackage = marketPackages.firstOrNull { installedPackages.contains(it) }
                    //跳转到已安装的应用商店
                    val googleResIntent = Intent(Intent.ACTION_VIEW)
                    googleResIntent.data = Uri.parse("market://details?id=" + AppUtils.getAppPackageName())
                    googleResIntent.setPackage(marketPackage)
                    googleResIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.applicationContext.startActivity(googleResIntent)
                } else {
                    startYyb()
                }
            }
        } catch (e: Exception) {
            // Any failure, such as no activity handling the intent, ends in a toast instead of a
            // crash.
            e.printStackTrace()
            ToastUtils.showToast("未找到应用商店。")
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to the display's full pixel size over a translucent black backdrop.
        // Alpha 0x50 is about 31% opacity.
        val dialogWindow: Window = window!!
        dialogWindow.apply {
            setGravity(Gravity.NO_GRAVITY)
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            setLayout(metrics.widthPixels, metrics.heightPixels)
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#50000000")))
        }
    }

    /**
     * This map is declared after initViews but filled during construction, so it is ready before
     * any click reaches startMarket. Brands missing from it go to the web page in startYyb.
     */
    private val marketMap = mapOf(
        Pair("other", listOf("com.tencent.android.qqdownloader")),
        Pair("huawei", listOf("com.huawei.appmarket")),
        Pair("honor", listOf("com.huawei.appmarket")),
        Pair("oppo", listOf("com.oppo.market", "com.heytap.market")),
        Pair("vivo", listOf("com.bbk.appstore")),
        Pair("xiaomi", listOf("com.xiaomi.market")),
    )

    private fun startYyb() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://sj.qq.com/appdetail/com.evdeno.lelife")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.applicationContext.startActivity(intent)
    }

    private fun startGooglePlay() {
        val googleResIntent = Intent(Intent.ACTION_VIEW)
        googleResIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName())
        googleResIntent.setPackage("com.android.vending")
        googleResIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.applicationContext.startActivity(googleResIntent)
    }

}
