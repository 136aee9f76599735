/*
 * Shows the privacy agreement dialog. privateMsg builds one text in which the user-protocol and
 * privacy-protocol phrases are clickable and recolored, and each phrase opens its own page through
 * the H5 service. Disagree only closes the dialog. Agree closes it and then reports through
 * AgreementCallback.onAgree, which is the caller's only sign that consent was given.
 */
package com.evdeno.feature.user.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.evdeno.common.network.UrlConstants
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.component.module.h5.H5Service
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.DialogAgreementBinding

/**
 * 隐私协议弹窗
 */
class AgreementDialog(context: Context, private val callback: AgreementCallback) :
    BaseDialog<DialogAgreementBinding>(context, R.style.BaseDialog) {

    /**
     * Builds the agreement text before wiring the buttons. The disagree button only dismisses and
     * never calls the callback, so the caller hears nothing on that path.
     */
    override fun initViews() {
        super.initViews()
        privateMsg()
        mBinding.tvDisagree.setOnClickListener {
            this.dismiss()
        }
        // Dismisses first and only then calls onAgree, so the callback runs after the dialog is
        // closed.
        mBinding.tvAgree.setOnClickListener {
            this.dismiss()
            callback.onAgree()
        }
    }

    private fun privateMsg() {
        val inputProtocol = SpannableStringBuilder()
        // 这里放你的操作里面涉及的协议文字
        val prefix = mContext.getString(R.string.privacy_prefix) + " "
        val loginUserProtocol = mContext.getString(R.string.login_user_protocol)
        val loginPrivacyProtocol = mContext.getString(R.string.login_private_protocol)
        val and = " " + mContext.getString(R.string.login_privacy_and) + " "
        // Each span range below comes from indexOf on this text, which returns the first match.
        // For example, with prefix "Read " and protocol "Terms", the user span runs from 5 to 10.
        var totalText = "${prefix}${loginUserProtocol}${and}${loginPrivacyProtocol}"
        inputProtocol.append(totalText)

        // Opens the user protocol page with its own title string and the agreement URL.
        inputProtocol.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ServiceManager.getH5Service()
                    .open(
                        mContext,
                        H5Config.Builder()
                            .setTitle(mContext.getString(R.string.login_user_protocol_title))
                            .setUrl(UrlConstants.getAgreementUrl())
                            .build()
                    )
            }

        }, totalText.indexOf(loginUserProtocol), totalText.indexOf(loginUserProtocol) + loginUserProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The privacy span uses the protocol phrase itself as the page title, unlike the user
        // span, which has a separate title string.
        inputProtocol.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ServiceManager.getH5Service()
                    .open(
                        mContext,
                        H5Config.Builder()
                            .setTitle(mContext.getString(R.string.login_private_protocol))
                            .setUrl(UrlConstants.getPrivacyUrl())
                            .build()
                    )
            }
        }, totalText.indexOf(loginPrivacyProtocol), totalText.indexOf(loginPrivacyProtocol) + loginPrivacyProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置协议文字颜色
        inputProtocol.setSpan(ForegroundColorSpan(Color.parseColor("#040415")), totalText.indexOf(loginUserProtocol), totalText.indexOf(loginUserProtocol) + loginUserProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both phrases get the same fixed color over exactly their clickable ranges.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps any text inserted at their edges outside the spans.
        inputProtocol.setSpan(ForegroundColorSpan(Color.parseColor("#040415")), totalText.indexOf(loginPrivacyProtocol), totalText.indexOf(loginPrivacyProtocol) + loginPrivacyProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvAgreementContent.text = inputProtocol
        // LinkMovementMethod routes touches to the ClickableSpans; without it, the phrases would
        // not respond to taps.
        mBinding.tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance())
        // A transparent highlight hides the color the TextView would otherwise draw behind a
        // pressed link.
        mBinding.tvAgreementContent.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent))
    }

    /**
     * The caller implements this, and the dialog calls it only from the agree button.
     */
    interface AgreementCallback {
        fun onAgree()
    }

}
