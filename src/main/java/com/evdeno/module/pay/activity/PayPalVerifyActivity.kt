/*
 * Opens the PayPal URL from the intent in an external viewer; when the user comes back and this
 * activity restarts, it reports the PayPal-verify result to the pay service's current callback and
 * closes.
 */
package com.evdeno.module.pay.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.BaseResult
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.pay.PayResultEnum
import com.evdeno.module.pay.databinding.ActivityPaypalVerifyBinding

class PayPalVerifyActivity : BaseActivity<NoViewModel, ActivityPaypalVerifyBinding>() {
    /**
     * Read once on first use from the "url" extra; null when the extra is missing.
     */
    private val url: String? by lazy {
        intent.getStringExtra("url")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // A parse or launch failure is only logged, so the activity stays open with nothing
        // reported until it restarts.
        try {
            val uri =  Uri.parse(url)
            val intent =  Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            LogUtils.e(TAG, "调起支付失败:" + e.message)
        }
    }

    override fun onRestart() {
        super.onRestart()
        LogUtils.i(TAG, "onRestart")
        // The same P_PAYPAL_VERIFY result is sent whatever happened on the external page.
        val callBack = ServiceManager.getPayService().currentCallBack
        callBack?.invoke(
            BaseResult(
                PayResultEnum.P_PAYPAL_VERIFY.errMsg,
                PayResultEnum.P_PAYPAL_VERIFY.code,
                ""
            )
        )
        finish()
    }
}
