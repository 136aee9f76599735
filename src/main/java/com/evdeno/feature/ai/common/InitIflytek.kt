/*
 * Configures the iFlytek speech SDK. initIflytekSdk sets up the SDK, and the other methods fill a
 * SpeechRecognizer or SpeechSynthesizer with parameters before use. Recognition setup starts from
 * a cleared parameter set in setIflytekParam. setDeviceIflytekParam builds on that for externally
 * written audio and may then override the language through setRecognizeLanguage, which has to come
 * last so its values are the ones kept. When no language code is given, both recognition and
 * synthesis follow the system language.
 */
package com.evdeno.feature.ai.common

import android.content.Context
import com.iflytek.cloud.Setting
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.evdeno.common.utils.LanguageUtils

object InitIflytek {
    /**
     * 初始化讯飞的SDK
     */
    fun initIflytekSdk(mContext: Context) {
        SpeechUtility.createUtility(mContext, "appid=" + "YOUR_IFLYTEK_APP_ID")
        Setting.setShowLog(false)
    }

    /**
     * 设置语音识别搜索参数
     */
    fun setIflytekParam(mContext: Context, mIat: SpeechRecognizer) {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null)
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json")
        // Chinese system language maps to zh_cn with the mandarin accent. Anything else maps to
        // en_us with the accent cleared, so no mandarin setting carries over.
        if (LanguageUtils.isChineseLanguage()) {
            //中文
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
            mIat.setParameter(SpeechConstant.ACCENT, "mandarin")
        } else {
            //英文
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us")
            mIat.setParameter(SpeechConstant.ACCENT, null)
        }
        // These values are in milliseconds: a session ends after 30000 ms (30 s), and 10000 ms of
        // silence before speech begins also ends it.
        mIat.setParameter(SpeechConstant.KEY_SPEECH_TIMEOUT, "30000")
        mIat.setParameter(SpeechConstant.VAD_BOS, "10000")
        // 后端点静音时长（毫秒）
        mIat.setParameter(SpeechConstant.VAD_EOS, "10000")
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "1")
        // 设置音频保存格式和路径
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
        // Every session configured here saves its recording as iat.wav in the app's msc folder on
        // external storage, all at the same path.
        mIat.setParameter(
            SpeechConstant.ASR_AUDIO_PATH,
            mContext.getExternalFilesDir("msc")?.absolutePath + "/iat.wav"
        )
    }

    /**
     * 设置识别参数：音频由 writeAudio 写入（录音文件或设备传来的语音），
     * language 为翻译语种代码（如 "zh"、"en"），为空时按系统语言
     */
    fun setDeviceIflytekParam(mContext: Context, mIat: SpeechRecognizer, language: String?) {
        // Runs the full base setup first because it clears every parameter through PARAMS null.
        // AUDIO_SOURCE or a language set before this call would be wiped.
        setIflytekParam(mContext, mIat)
        // 音频不来自麦克风，而是外部写入
        mIat.setParameter(SpeechConstant.AUDIO_SOURCE, "-1")
        // Without a language code, the system-language choice made in setIflytekParam stays in
        // effect.
        if (!language.isNullOrEmpty()) setRecognizeLanguage(mIat, language)
    }

    /**
     * 按语种代码（如 "zh"、"en"）设置识别语言
     */
    fun setRecognizeLanguage(mIat: SpeechRecognizer, language: String) {
        // Any code starting with zh, such as "zh" or "zh_tw", becomes zh_cn with mandarin. "en"
        // becomes en_us, and any other code, such as "ja", is passed to the SDK unchanged with no
        // accent.
        if (language.startsWith("zh")) {
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
            mIat.setParameter(SpeechConstant.ACCENT, "mandarin")
        } else {
            mIat.setParameter(SpeechConstant.LANGUAGE, if (language == "en") "en_us" else language)
            mIat.setParameter(SpeechConstant.ACCENT, null)
        }
    }

    /**
     * 设置语音合成参数，language 为播报语种代码，为空时按系统语言
     */
    fun setIflytekTtsParam(mContext: Context, mTts: SpeechSynthesizer, language: String?) {
        // Clears earlier synthesis parameters so that nothing carries over from a previous setup.
        mTts.setParameter(SpeechConstant.PARAMS, null)
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
        // An explicit code takes priority over the system language. "zh" picks xiaoyan, while "en"
        // or "ja" picks catherine; these are the only two voices chosen here.
        val chinese = if (language.isNullOrEmpty()) LanguageUtils.isChineseLanguage() else language.startsWith("zh")
        mTts.setParameter(SpeechConstant.VOICE_NAME, if (chinese) "xiaoyan" else "catherine")
        mTts.setParameter(SpeechConstant.SPEED, "50")
        mTts.setParameter(SpeechConstant.PITCH, "50")
        mTts.setParameter(SpeechConstant.VOLUME, "50")
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
        // Synthesised audio is saved as tts.wav in the same msc folder that recognition uses.
        mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, mContext.getExternalFilesDir("msc")?.absolutePath + "/tts.wav")
    }
}
