/*
 * Screen where the user types a redemption code and exchanges it for an entitlement. Once the text
 * reaches 18 characters, the exchange button is enabled. A click sends the code to
 * getExchangeResult, which adds the device id and firmware for codes starting with "D" and asks
 * the view model to redeem it. The observed result shows a success dialog and may set
 * isExchangeDialVip. backResult hands that flag back to the caller when the user leaves through
 * the title bar's back or the system back.
 */
package com.evdeno.feature.device.exchange

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.KeyboardUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityEquityExchangeBinding
import com.evdeno.feature.device.dialog.ExchangeSuccessDialog
import com.evdeno.feature.device.viewmodel.EquityExchangeViewModel
import com.evdeno.lefun.sdk.LefunSdk

class EquityExchangeActivity : BaseActivity<EquityExchangeViewModel, ActivityEquityExchangeBinding>() {

    /**
     * Set once a redeemed result has equityType "2" and never reset. It is reported to the calling
     * screen as the is_exchange_dial_vip extra.
     */
    private var isExchangeDialVip = false

    override fun initViews() {
        super.initViews()
        // Both tip texts are built by getChangeText, so the inserted name is bold and coloured
        // within its sentence.
        mBinding.tvSetAppName.text = getChangeText(R.string.equiry_tip_6, R.string.app_name)
        // 问题反馈
        mBinding.tvSetFeedback.text = getChangeText(R.string.equiry_tip_4, R.string.equiry_my_feedback)

        initListener()
    }


    private fun initListener() {
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                backResult()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                val url = UrlConstants.getEquityExchangeUrl()
                // 兑换码
                ServiceManager.getH5Service().open(this@EquityExchangeActivity.mContext,
                    H5Config.Builder()
                        .setTitle(getString(R.string.exchange_code_h5_title))
                        .setUrl(url)
                        .build())
            }
        })

        // System back is routed through backResult as well, so both exits deliver the result
        // intent instead of a plain finish.
        onBackPressedDispatcher.addCallback { backResult() }

        // 从右到左的语言环境：设置右对齐
        if (CommonUtil.isRightToLeftLanguage()) {
            mBinding.etCode.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
        }
        // 监听删除按钮
        mBinding.etCode.setOnIconClickListener { index, _ ->
            when {
                // Which icon index clears the field depends on text direction: index 0 in
                // right-to-left locales and index 1 otherwise. The other index does nothing here.
                CommonUtil.isRightToLeftLanguage() -> {
                    if (index == 0) {
                        mBinding.etCode.setText(null)
                    }
                }

                else -> {
                    if (index == 1) {
                        mBinding.etCode.setText(null)
                    }
                }
            }
        }

        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
                LogUtils.d(TAG, "onTextChanged() called with: text = $text, start = $start, lengthBefore = $lengthBefore, lengthAfter = $lengthAfter")
                // 输入完成 关掉键盘，按钮变可点击
                text?.let {
                    // At 18 characters or more the keyboard is hidden and the button enabled;
                    // deleting one character from 18 disables it again. A null text leaves the
                    // button as it was.
                    if (it.length >= 18) {
                        KeyboardUtils.hideSoftInput(this@EquityExchangeActivity)
                        mBinding.tvExchange.isEnabled = true
                    } else {
                        mBinding.tvExchange.isEnabled = false
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // 兑换按钮
                mBinding.tvExchange.setOnClickListener {
                    getExchangeResult(s.toString())
                }
            }

        })
    }

    private fun backResult() {
        val intent = Intent()
        // RESULT_OK is set even when nothing was exchanged, so callers must read this extra to
        // learn whether a dial entitlement was redeemed.
        intent.putExtra("is_exchange_dial_vip", isExchangeDialVip)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.redemptionCodeResult.observe(this) {
            // Every result shows the success dialog, and the boolean tells it whether equityType
            // is "2". Only that type sets the flag and reloads user info.
            ExchangeSuccessDialog(mContext, "2" == it.equityType).show()

            if ("2" == it.equityType) {
                // 兑换表盘权益
                isExchangeDialVip = true
                mViewModel.getUserInfo()
            }
        }
    }

    private fun getExchangeResult(code: String) {
        var devId: String? = null
        var firmwareVersion: String? = null

        // The prefix check is case-sensitive, so a code starting with a lowercase "d" skips the
        // connection check. For all other codes, devId and firmwareVersion stay null.
        if (code.startsWith("D")) {
            // 以 D 开头的兑换码需要先判断设备是否连接
            if (!LefunSdk.isConnected()) {
                ToastUtils.showToast(getString(R.string.plz_connect_device))
                return
            }
            val currentDevice = DeviceDao.getCurrentDevice()
            devId = currentDevice.devId.toString()
            firmwareVersion = currentDevice.firmwareVersion
        }

        // 兑换码
        mViewModel.redemptionCode(code, devId, firmwareVersion)
    }

    override fun showLoading() {
        super.showLoading()
        // The base handling runs first, then the shared LoadingDialog is shown on mContext.
        // dismissLoading closes it in the same order.
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }

    /**
     * 加粗和修改颜色
     *
     * @param originText 原始文案,(原始文案中要填充的部分暂时随意填)
     * @param fillText 需要作为填充的文案
     */
    private fun getChangeText(originText : Int, fillText : Int): SpannableString {
        val appName = getString(fillText)
        val message: SpannableString = SpannableString(getString(originText, appName))
        // originText must hold a format placeholder for the fill text, and only its first
        // occurrence gets the spans. Example: for "Open Foo now" with fill text "Foo", index is 5
        // and both spans cover 5 to 8.
        val index = message.indexOf(appName)
        // 加粗
        message.setSpan(StyleSpan(Typeface.BOLD), index, index + appName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 修改颜色
        message.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_333333)),
            index, index + appName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return message
    }
}
