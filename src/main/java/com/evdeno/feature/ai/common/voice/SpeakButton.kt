/*
 * Turns this button into a hold-to-talk control for speech recognition. Pressing starts a
 * recognizer session and shows a full-screen dialog. Releasing stops the session, but sliding up
 * more than 20 pixels before release cancels it. Recognizer callbacks feed volume levels to the
 * dialog's voice animation and join the partial results into one text, which goes to the
 * finished-record listener when the last result arrives. setRecordParams must supply a context and
 * recognizer before any touch.
 */
package com.evdeno.feature.ai.common.voice

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvent
import com.iflytek.cloud.SpeechRecognizer
import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.ToastUtils
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.common.InitIflytek
import com.evdeno.feature.ai.common.dialog.AIGenericDialog

import java.util.LinkedHashMap

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

@SuppressLint("AppCompatCustomView")
class SpeakButton : androidx.appcompat.widget.AppCompatButton {

    /**
     * Set only by setRecordParams. It is dereferenced with !! in the state text, the permission
     * dialog and the toasts, so touching the button before that call fails.
     */
    var mContext : Context? = null
    private val TAG = "SpeakButton"
    /**
     * downY is the Y of the last ACTION_DOWN. moveY is the current Y minus downY, so negative
     * values mean the finger moved up.
     */
    private var downY = 0F
    private var moveY = 0
    private var mStateTV : TextView? = null
    private var wxVoiceButton : WXVoiceButton? = null
    private var recordDialog : Dialog? = null
    /**
     * Set true on release so that volume callbacks arriving after the gesture ends no longer drive
     * the animation.
     */
    private var isEndRecording = false
    /**
     * When this is null, a press still changes the button text, but no dialog is shown and nothing
     * is recorded.
     */
    private var mIat : SpeechRecognizer? = null
    private var mCallback : OnFinishedRecordListener? = null
    fun interface OnFinishedRecordListener{
        fun onFinishedRecord(text : String)
    }
    fun setRecordParams(context: Context, iat: SpeechRecognizer?){
        mContext = context
        mIat = iat
    }
    fun setFinishedRecordListener(callback: OnFinishedRecordListener){
        this.mCallback = callback
    }

    private var mStyle = 0
    private var mLanguage = ""
    private var mLanguageCode: String? = null

    /** 1 为翻译样式：录音弹窗显示正在识别的语言 */
    fun setStyle(style: Int) {
        mStyle = style
    }

    /** 识别语言的名称 */
    fun setLanguage(language: String) {
        mLanguage = language
    }

    /** 识别语言的代码（如 "zh"、"en"） */
    fun setIflytekParamLanguage(languageCode: String) {
        mLanguageCode = languageCode
    }

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context,attributeSet)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without the record permission, the gesture is refused: false is returned and only the
        // explanation dialog is shown.
        if(!PermissionsManager.checkPermission(*PermissionGroup.RECORD_AUDIO_PERMISSION)){
            checkRecordAudio()
            return false
        }
        isEndRecording = false
        val action = event.action
        // Computed before the action switch, so it is measured against the previous press's downY.
        // On ACTION_DOWN, downY is only updated after this line.
        moveY = (event.y - downY).toInt()
        if(mStateTV != null && wxVoiceButton != null){
            // Only once the dialog views exist: more than 20 pixels up shows the cancel hint, and
            // anything else shows the normal hint.
            if(moveY < 0 && moveY < -20){
                mStateTV!!.text = mContext!!.getString(R.string.speak_button_dialog_tip1)
            }else {
                mStateTV!!.text = mContext!!.getString(R.string.speak_button_dialog_tip2)
            }

        }
        when(action){
            MotionEvent.ACTION_DOWN -> {
                // Stops scrolling parents from taking the gesture while the user slides up to
                // cancel.
                parent.requestDisallowInterceptTouchEvent(true)
                downY = event.y
                text = mContext?.getString(R.string.speak_button_dialog_tip3)
                initDialogAndStartRecord()
            }
            MotionEvent.ACTION_MOVE ->{}
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                text = mContext?.getString(R.string.speak_button_dialog_tip4)
                // Example: down at y=300 and up at y=250 gives moveY=-50, so the session is
                // cancelled. Up at y=290 gives -10, so it is stopped and the results are
                // delivered.
                if(moveY < 0 && moveY < -20){
                    LogUtils.d(TAG,"取消录音")
                    mIat?.cancel()
                }else{
                    LogUtils.d(TAG,"结束录音")
                    mIat?.stopListening()
                }
                // Dismisses the dialog at once. After stopListening, the final onResult calls
                // release again, and that second call runs against the views already dismissed
                // here.
                release()
                isEndRecording = true
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {}
        }
        return true
    }

    private fun initDialogAndStartRecord() {
        // A new dialog and new views are built on every press, and mStateTV and wxVoiceButton are
        // replaced with them.
        recordDialog = Dialog(context, R.style.like_toast_dialog_style)
        @SuppressLint("InflateParams")
        val view = View.inflate(context, R.layout.dialog_record, null)
        wxVoiceButton = view.findViewById(R.id.btn_wx_voice)
        mStateTV = view.findViewById<View>(R.id.rc_audio_state_text) as TextView?
        mStateTV?.visibility = View.VISIBLE
        mStateTV?.text = mContext?.getString(R.string.speak_button_dialog_tip2)
        // With style 1, the language name is appended in brackets. The slide hint set later in
        // onTouchEvent overwrites this text.
        if (mStyle == 1) mStateTV?.text = "${mStateTV?.text} ($mLanguage)"
        // The dialog window is made full screen with a transparent background and no decor
        // padding.
        recordDialog!!.setContentView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val dialogWindow = recordDialog!!.window
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow?.attributes = lp
        if(mIat != null){
            // Clears the previous session's segments so that printResult only joins text from this
            // session.
            mIatResults.clear()
            recordingcontent = ""
            InitIflytek.setIflytekParam(mContext!!,mIat!!)
            // The language override is applied after the shared parameters, so it wins over any
            // language they set.
            mLanguageCode?.let { InitIflytek.setRecognizeLanguage(mIat!!, it) }
            val ret = mIat!!.startListening(mRecognizerListener)
            // The dialog and the 200 ms vibration happen only when the recognizer accepted the
            // start. On failure, the code only logs.
            if (ret != ErrorCode.SUCCESS) {
                LogUtils.d(TAG, "讯飞语音引擎初始化失败 $ret")
            } else {
                LogUtils.i(TAG, "讯飞语音引擎初始化成功 开始录音")
                (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(200L)
                recordDialog!!.show()
            }
        }
    }

    private var recordingcontent = ""
    /**
     * Keyed by each result's sn field. The linked map keeps segments in arrival order, which
     * printResult relies on to rebuild the sentence.
     */
    private val mIatResults : LinkedHashMap<String,String> = linkedMapOf()
    private val mRecognizerListener = object : RecognizerListener {
        override fun onVolumeChanged(volume: Int, data: ByteArray) {
            // Drops volume updates that arrive after the finger is lifted.
            if(isEndRecording){
                return
            }
            sendVolumeSize(volume)
        }

        override fun onBeginOfSpeech() {
            //开始说话
            LogUtils.d("开始说话")
        }

        override fun onEndOfSpeech() {
            //结束说话
            LogUtils.d(TAG,"onEndOfSpeech 结束说话")

            // Shown each time the recognizer detects the end of speech, including when the user is
            // still holding the button.
            ToastUtils.showToast(mContext!!.getString(R.string.speak_button_dialog_tip5))
        }

        override fun onError(error: SpeechError) {
            LogUtils.d(TAG,"onError " + error.getPlainDescription(true))
        }


        /**
         * @param results
         * @param isLast  是否说完了
         */
        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            LogUtils.i(TAG,"isLast = $isLast , " + "onResult ${results.resultString} ")
            // Each result, the last one too, joins its segment to the text before it is passed on.
            recordingcontent = printResult(results)
            if (isLast){
                LogUtils.d(TAG,"onResult 结束")
                // Because isEmpty implies a length below 3, the toast appears only when the joined
                // text is empty. Any non-empty text goes to the callback.
                if (TextUtils.isEmpty(recordingcontent) && recordingcontent.length < 3) {
                    ToastUtils.showToast(mContext!!.getString(R.string.speak_button_dialog_tip6))
                } else {
                    LogUtils.w(TAG, "打印出来 解析数据 $recordingcontent")
                    mCallback?.onFinishedRecord(recordingcontent)
                }
                // Ends the session UI once the final segment has been handled, whether or not a
                // callback was made.
                release()
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            if (SpeechEvent.EVENT_SESSION_ID == eventType){
                val sid = obj?.getString(SpeechEvent.KEY_EVENT_SESSION_ID)
                LogUtils.d(TAG,"session id =" + sid)
            }
        }
    }

    /**
     * Parses the segment, stores it under its sn, then concatenates every stored segment in
     * insertion order. The result is the full text so far, not just this segment.
     */
    private fun printResult(results: RecognizerResult) : String{
        val text = parseIatResult(results.resultString)
        var sn: String? = null
        // 读取json结果中的sn字段
        try {
            val resultJson = JSONObject(results.resultString)
            sn = resultJson.optString("sn")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A repeated sn replaces the earlier text in its original position instead of appending.
        // If the JSON fails to parse, sn stays null and the !! throws.
        mIatResults[sn!!] = text
        val resultBuffer = StringBuffer()
        for (key in mIatResults.keys) {
            resultBuffer.append(mIatResults[key])
        }

        return resultBuffer.toString()
    }

    private fun parseIatResult(json: String?): String {
        val ret = StringBuffer()
        try {
            val tokener = JSONTokener(json)
            val joResult = JSONObject(tokener)
            // Expects {"ws":[{"cw":[{"w":...}]}]}. Each ws entry contributes its first cw
            // candidate's w.
            val words = joResult.getJSONArray("ws")
            for (i in 0 until words.length()) {
                // 转写结果词，默认使用第一个结果【每一个JSONObject中，都有一个ws字段】
                val items = words.getJSONObject(i)
                val weight = items.getJSONArray("cw")
                val obj = weight.getJSONObject(0)
                ret.append(obj.getString("w"))
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

        return ret.toString()
    }

    private var mVolumeIntervalTime = 0L
    private fun sendVolumeSize(volume : Int){
        // Scales the level by 100 and caps it at 200. Example: volume 1 gives 100, and volume 3
        // gives 300, which is capped to 200.
        var now = (volume * 100).coerceAtMost(200)
        val timeMillis = System.currentTimeMillis()
        val time = timeMillis - mVolumeIntervalTime
        // Throttles updates to the animation to at most one every 500 ms.
        if(time < 500){
            return
        }
        mVolumeIntervalTime = timeMillis
        LogUtils.w(TAG,"发送分贝 $now")
        wxVoiceButton?.addVoiceSize(now)
    }

    private fun release(){
        // Resetting the timestamp to 0 lets the first volume sample of the next session through
        // immediately.
        mVolumeIntervalTime = 0L
        recordDialog?.apply {
            dismiss()
        }
        wxVoiceButton?.apply {
            quit()
        }
    }

    private fun checkRecordAudio(){
        AIGenericDialog(mContext!!,
            mContext!!.getString(R.string.dialog_dial_record_permissions_tip_title),
            mContext!!.getString(R.string.dialog_dial_record_permissions_tip_1),
            arrayOf(mContext!!.getString(R.string.cancel),mContext!!.getString(R.string.confirm))
        ).apply {
            setBasicCallBack(object : AIGenericDialog.OnAIGenericDialogCallBack {
                override fun onRight() {
                    // Confirming asks for the record permission. Granting does nothing further, so
                    // the user must press again to record, and denial shows a toast.
                    PermissionsManager.queryPermission(object : PermissionsManager.Callback {
                            override fun onGranted() {}
                            override fun onDenied() {
                                ToastUtils.showToast(mContext!!.getString(R.string.dialog_dial_record_permissions_tip))
                            }
                        },*PermissionGroup.RECORD_AUDIO_PERMISSION)
                }
            })
            show()
        }
    }
}
