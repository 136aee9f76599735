/*
 * Test screen for two recording buttons whose results both overwrite one text view. initViews sets
 * the audio button to report a file path and duration, then builds a SpeechRecognizer with
 * mInitListener and hands it to the speak button, which reports text when a recording finishes.
 */
package com.evdeno.feature.ai

import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechRecognizer
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.feature.ai.common.voice.SpeakButton
import com.evdeno.feature.ai.databinding.ActivityTestRecordBinding

class AiTestActivity : BaseActivity<NoViewModel, ActivityTestRecordBinding>() {

    private val mInitListener: InitListener = InitListener { code ->
        LogUtils.d(TAG, "SpeechRecognizer init() code = $code")
        // Zero means success; any other code shows a toast carrying it.
        if (code != 0) {
            ToastUtils.showToast("初始化失败，错误码：${code},请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.btnAudio.setUseMP3(false)
        mBinding.btnAudio.setOnFinishedRecordListener { path, duration ->
            mBinding.tvSpeechResult.text = "地址 $path 时长 $duration"
        }
        // Built before setRecordParams so the speak button receives it.
        val mIat = SpeechRecognizer.createRecognizer(mContext, mInitListener)
        mBinding.btnSpeck.setRecordParams(mContext, mIat)
        mBinding.btnSpeck.setFinishedRecordListener(object: SpeakButton.OnFinishedRecordListener {
            override fun onFinishedRecord(text: String) {
                mBinding.tvSpeechResult.text = "语音内容 $text"
            }
        })
    }


}
