/*
 * Offers an app update described by a check-upgrade response and sends the user to a store page
 * for it. initViews shows the version, description title and text from data and wires the buttons;
 * confirming dismisses the dialog and calls startMarket. startMarket picks a channel key, looks up
 * store package names for it in marketMap and opens the first installed one with a market details
 * link for this app. When none is installed it falls back to one of two web pages. onStart centres
 * the window at full screen width on a transparent background.
 */
package com.evdeno.componentui.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.Gravity
import com.blankj.utilcode.util.AppUtils
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.R
import com.evdeno.componentui.databinding.DialogUpgradeBinding

/**
 *
 *@Description:升级弹窗
 */
class UpgradeDialog(context: Context, private val data: BasicResponse.CheckUpgradeData?) :
    BaseDialog<DialogUpgradeBinding>(context, R.style.BaseDialog) {
    /**
     * Maps a channel key to store package names in order of preference; keys not listed, including
     * "self", give null and lead to a web page instead.
     */
    private val marketMap = mapOf(
        "other" to listOf("com.tencent.android.qqdownloader"),
        "huawei" to listOf("com.huawei.appmarket"),
        "honor" to listOf("com.huawei.appmarket"),
        "oppo" to listOf("com.oppo.market", "com.heytap.market"),
        "vivo" to listOf("com.bbk.appstore"),
        "mi" to listOf("com.xiaomi.market"),
        "google" to listOf("com.android.vending"),
    )

    /**
     * 初始化
     */
    override fun initViews() {
        super.initViews()
        mBinding.tvBtn.setOnClickListener {
            dismiss()
            //跳转应用商店
            startMarket()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // data is nullable, so every field is read with a safe call.
        mBinding.tvVersionName.text = "v${data?.appVersion}"
        mBinding.tvDescriptionTitle.text = data?.descriptionTitle
        mBinding.tvDescription.text = data?.description
    }

    override fun onStart() {
        super.onStart()
        window!!.let {
            it.setGravity(Gravity.CENTER) //位于中间
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            // 宽度铺满屏幕
            it.setLayout(dm.widthPixels, it.attributes.height)
            //背景透明度调整
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * 匹配应用商店
     */
    private fun startMarket() {
        try {
            // One channel value is mapped to "other", "self" is kept as is, and anything else
            // falls back to the phone brand from CommonUtil so that marketMap can be matched by
            // brand.
            val channelCode = if (data?.channelCode == "yingYongBao") {
                //用包名匹配的
                "other"
            } else if (data?.channelCode == "self") {
                "self"
            } else {
                CommonUtil.getPhoneBrand()
            }
            val packageNames = marketMap[channelCode]
            val packages =
                context.packageManager.getInstalledPackages(0).map { it.packageName }
            // The first candidate in list order wins, so for "oppo" the first listed package is
            // chosen when both are installed.
            val targetPackage = packageNames?.firstOrNull {
                packages.contains(it)
            }
            if (targetPackage == null) {
                // No installed store: the "self" channel opens its own download page, and every
                // other key opens the page in startYyb.
                if (channelCode == "self") {
                    startSelf()
                } else {
                    startYyb()
                }
            } else {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // A market details link for this app's own package, limited to the chosen
                    // store by setPackage.
                    data = Uri.parse("market://details?id=${AppUtils.getAppPackageName()}")
                    setPackage(targetPackage)
                    // NEW_TASK is required because the activity is started from the application
                    // context, which is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.applicationContext.startActivity(intent)
            }
        } catch (e: Exception) {
            // Any failure, such as no activity resolving the intent, ends in a toast instead of a
            // crash.
            e.printStackTrace()
            ToastUtils.showToast("未找到应用商店。")
        }
    }

    /**
     * 自己版本跳转
     */
    private fun startSelf() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://download.example/download/index4.html")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.applicationContext.startActivity(intent)
    }

    /**
     * 应用宝版本跳转
     */
    private fun startYyb() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://sj.qq.com/appdetail/com.evdeno.lelife")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.applicationContext.startActivity(intent)
    }

    /**
     * google play跳转
     */
    private fun startGooglePlay() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=${AppUtils.getAppPackageName()}")
            setPackage("com.android.vending")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.applicationContext.startActivity(intent)
    }
}
