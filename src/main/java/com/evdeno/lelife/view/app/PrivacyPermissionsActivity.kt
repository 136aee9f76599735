/*
 * Shows a two-stage consent screen and reports the user's choice to the caller as the activity
 * result. The first stage shows tip text in which the user-agreement and privacy-agreement phrases
 * open in-app web pages. Agreeing then swaps in the permission explanation and a confirm button.
 * Only that confirm button returns RESULT_OK and exit returns RESULT_CANCELED, so a caller can
 * treat anything but OK as refusal.
 */
package com.evdeno.lelife.view.app

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.utils.CommonUtil
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ActivityPrivatePermissLayoutBinding
import java.util.Locale

class PrivacyPermissionsActivity : BaseActivity<BaseViewModel, ActivityPrivatePermissLayoutBinding>() {
    /**
     * Builds the linked tip text first, then wires the three buttons; the feedback tip is filled
     * in regardless of which stage is visible.
     */
    override fun initViews() {
        setTipContent()
        // Agreeing sets no result by itself; it only swaps visibility so the permission scroll
        // view and tvKnow replace the description, buttons and warm tips.
        mBinding.agree.setOnClickListener {
            mBinding.tvKnow.visibility = View.VISIBLE
            mBinding.permissionScrollview.visibility = View.VISIBLE
            mBinding.tvDec.visibility = View.GONE
            mBinding.agree.visibility = View.GONE
            mBinding.exit.visibility = View.GONE
            mBinding.llWarmTips.visibility = View.GONE
        }
        mBinding.exit.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        mBinding.tvKnow.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        // CommonUtil.isOver() picks which of two feedback string resources fills the first
        // placeholder of the warm-tips template.
        val contentPhoneInfo1 =  if(CommonUtil.isOver()) {
            getString(R.string.feedback_google)
        }else{
            getString(R.string.feedback_byteDance)
        }
        // Locale.US keeps formatting independent of the device locale; the template takes two
        // arguments, the chosen feedback text and the app name.
        mBinding.tvFeedbackTips1.text = String.format(Locale.US, getString(R.string.feedback_warm_tips_2), contentPhoneInfo1,getString(R.string.app_name))
    }


    /**
     * Both links are located with indexOf on the final string, so the formatted tip must contain
     * each agreement phrase, and only its first occurrence is linked.
     */
    private fun setTipContent() {
        val spannableStringBuilder = SpannableStringBuilder()
        val userAgreement = getString(R.string.privacy_permissions_user_agreement, getString(R.string.device_app_name))
        val privacyAgreement = getString(R.string.privacy_permissions_privacy_agreement, getString(R.string.device_app_name))
        val contentAll = getString(R.string.privacy_permissions_tip_content, userAgreement, privacyAgreement)
        spannableStringBuilder.append(contentAll)
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ServiceManager.getH5Service().open(
                        mContext,
                        H5Config.Builder().setTitle(getString(R.string.login_user_protocol_title)).setUrl(UrlConstants.getAgreementUrl()).build()
                    )
                }

                // Not calling super skips ClickableSpan's default link color and underline, so the
                // ForegroundColorSpan added below decides the link color.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            contentAll.indexOf(userAgreement),
            contentAll.indexOf(userAgreement) + userAgreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ServiceManager.getH5Service().open(
                        mContext,
                        H5Config.Builder().setTitle(getString(R.string.login_private_protocol_title)).setUrl(UrlConstants.getPrivacyUrl())
                            .build()
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            contentAll.indexOf(privacyAgreement),
            contentAll.indexOf(privacyAgreement) + privacyAgreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The color spans reuse the exact ranges of the clickable spans, so each phrase is colored
        // exactly where it responds to taps.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#B3000000")),
            contentAll.indexOf(userAgreement),
            contentAll.indexOf(userAgreement) + userAgreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#B3000000")),
            contentAll.indexOf(privacyAgreement),
            contentAll.indexOf(privacyAgreement) + privacyAgreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvDec.text = spannableStringBuilder
        // LinkMovementMethod routes touches on the TextView to the ClickableSpans; without it the
        // links would render but not respond.
        mBinding.tvDec.movementMethod = LinkMovementMethod.getInstance()
    }
}
