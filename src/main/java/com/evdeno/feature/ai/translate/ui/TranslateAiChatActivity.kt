/*
 * Runs a two-language translation chat screen, where typed or spoken text is shown as a sent
 * bubble followed by an empty reply bubble that the view model's translation result later fills
 * in. Source and target languages come back from ChooseLanguageActivity through an activity-result
 * launcher, and the swap button exchanges them. Free-use counts gate every send for non-VIP users.
 * Reply bubbles can be copied, collected or read aloud through the shared TTS engine. mPosition
 * and mCharMessage carry the item being collected from operationReceived or the app-wide delete
 * feed into refreshItem. The send button's clickable flag marks a pending request.
 */
package com.evdeno.feature.ai.translate.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechRecognizer
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.EventPointUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.chat.AIVoiceHelp
import com.evdeno.feature.ai.common.IflytekTts
import com.evdeno.feature.ai.common.dialog.PromptOpenVipDialog
import com.evdeno.feature.ai.common.voice.SpeakButton
import com.evdeno.feature.ai.databinding.ActivityTranslateAiChatBinding
import com.evdeno.feature.ai.translate.adapter.TranslateDialogueAdapter
import com.evdeno.feature.ai.translate.model.TranslateDialogueModel
import com.evdeno.feature.ai.translate.viewmodel.TranslateViewModel
import com.evdeno.lefun.sdk.LefunSdk

/**
 * Ai翻译页面
 */
class TranslateAiChatActivity : BaseActivity<TranslateViewModel, ActivityTranslateAiChatBinding>() {
    /**
     * Created in initViews. It shows mChatMessageList, and changes are made to that list and then
     * announced with notifyItemChanged or setList.
     */
    private lateinit var mAdapter: TranslateDialogueAdapter
    /**
     * Display name of the source language. It is lateinit, so initData must set it before
     * initViews writes it into the language bar.
     */
    private lateinit var mFixedLang: String
    /**
     * Source language code sent with each request and given to the speech recognizer. The default
     * "zh" matches the default display string loaded in initData.
     */
    private var mFromCode: String = "zh"
    private lateinit var mTargetLang: String
    private var mToCode: String = "en"
    /**
     * Remaining free translations for non-VIP users. It stays 0 until a count arrives from
     * aiVipNumber or remainNumberResult, so a non-VIP user is blocked until then.
     */
    private var vipNoNumber = 0
    /**
     * Item whose collection state refreshItem will flip. It is set by operationReceived or by the
     * delete-collection observer just before refreshItem runs.
     */
    private var mCharMessage: TranslateDialogueModel? = null
    /**
     * Index of mCharMessage in mChatMessageList. It is -1 until the first collect, copy or delete
     * match.
     */
    private var mPosition: Int = -1

    //是否自动播放
    private var isAutomaticVoice: Boolean = true
    /**
     * Alternates sent and received items: each send appends one sent item and one reply
     * placeholder. Reply positions therefore always have their source text at position - 1.
     */
    val mChatMessageList: MutableList<TranslateDialogueModel> = mutableListOf()
    private lateinit var mIflytekTts: IflytekTts
    /**
     * Gates every use of mIflytekTts. It is cleared when the recognizer or TTS engine fails to
     * initialise, which stops the lateinit engine from being touched.
     */
    var isInitIflytek = true

    override fun initData() {
        super.initData()
        mFixedLang = mContext.getString(R.string.translate_local_zh)
        mTargetLang = mContext.getString(R.string.translate_local_en)
        // Restores the saved auto-play preference, which initViews then reflects in the title
        // icon.
        isAutomaticVoice = UserDao.getAnnouncingSwitch()
    }

    override fun loadData() {
        super.loadData()
        // Only non-VIP users load this, because VIP users skip every count check.
        if (!UserDao.isVip()) mViewModel.getAppMessageCenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        GlobalLiveDataManager.getInstance().deleteCollectionLiveData
            .removeObservers(this)
        // Releases the TTS engine held by AIVoiceHelp along with the screen.
        AIVoiceHelp.destroyTts()
    }

    override fun initViews() {
        // Listeners are bound first. The speech button receives its recognizer and language inside
        // initListener.
        initListener()
        mBinding.llLanguage.tvSelectLanguage.text = mFixedLang
        mBinding.llLanguage.tvTargetLanguage.text = mTargetLang

        mAdapter = TranslateDialogueAdapter(mContext, mTranslateMessageCallback)
        val linearLayoutManager = LinearLayoutManager(mContext)
        mBinding.rvMessage.layoutManager = linearLayoutManager
        mBinding.rvMessage.adapter = mAdapter
        // Hands the adapter the same list instance that later code mutates in place.
        mAdapter.setList(mChatMessageList)

        //初始化控件状态
        if (isAutomaticVoice) {
            mBinding.ivTitleVoice.setImageResource(R.mipmap.ico_tabbar_voice_on)
        } else {
            mBinding.ivTitleVoice.setImageResource(R.mipmap.ico_tabbar_voice_off)
        }
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.aiVipNumber.observe(this){
            if (it == null) {
                LogUtils.e(TAG, "获取AI VIP使用次数失败")
            } else {
                LogUtils.i(TAG, "AI 翻译 使用剩余次数：${it.lefunGpt}")
                // Stores the translation-specific count from the result. A null result leaves the
                // previous count unchanged.
                vipNoNumber = it.lefunAITranslated
            }
        }
        mViewModel.remainNumberResult.observe(this) {
            vipNoNumber = it
        }
        // Delivers null on failure or the translated text on success, and both cases go to
        // receiveMessage.
        mViewModel.getTranslateResult().observe(this) {
            //接收消息
            receiveMessage(it)
        }

        mViewModel.getOperateResult().observe(this) {
            //第二个是操作结果，成功为true ,否为false
            if (it.second) {
                //更新按钮状态
                refreshItem()
            } else {
                ToastUtils.showToast(getString(R.string.ai_chat_toast_4))
            }
        }


        // Receives timestamps of collections deleted elsewhere. Each one is matched to a reply
        // item by time, and that item's star is flipped without a toast.
        GlobalLiveDataManager.getInstance().deleteCollectionLiveData
            .observe(this){
                LogUtils.w(TAG, "接收到收藏删除 ${GsonUtils.toJson(it)}")
                for (item in it) {
                    val timestamp = item
                    if (mChatMessageList.isEmpty()) {
                        continue
                    }
                    // Only received items are matched, because collectionTranslate is keyed by the
                    // reply's time.
                    val index = mChatMessageList.indexOfFirst { message ->
                        message.time == timestamp && message.itemType == TranslateDialogueModel.TYPE_RECEIVED
                    }
                    if (index != -1) {
                        mPosition = index
                        val foundItem = mChatMessageList[index]
                        LogUtils.d(TAG, "该条操作数据: ${GsonUtils.toJson(foundItem)}")
                        mCharMessage = foundItem
                        // noteDelete suppresses the collect or uncollect toast, since the user did
                        // not tap here.
                        refreshItem(noteDelete = true)
                    } else {
                        LogUtils.i(TAG, "没有找到数据")
                    }
                }
            }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the result API requires. Both language pickers share this launcher and tell their
     * results apart by the fromTranslate extra.
     */
    private val translateActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Assumes the picker returns data whenever it reports RESULT_OK.
            result.data!!.apply {
                // The picker is launched with 1 for the source side and 2 for the target side. Any
                // value other than 1 updates the target, and a missing extra counts as the source.
                when (getIntExtra("fromTranslate", 1)) {
                    1 -> {
                        mFixedLang = getStringExtra("language") ?: ""
                        mFromCode = getStringExtra("langCode")!!
                        mBinding.llLanguage.tvSelectLanguage.text = mFixedLang
                        // The source language also drives speech recognition, so the speak button
                        // is updated along with the label.
                        mBinding.tvBtnSpeak.setLanguage(mFixedLang)
                        mBinding.tvBtnSpeak.setIflytekParamLanguage(mFromCode)
                    }

                    else -> {
                        mTargetLang = getStringExtra("language") ?: ""
                        mToCode = getStringExtra("langCode")!!
                        // The target only affects translation requests and TTS, so the speak
                        // button is left as is.
                        mBinding.llLanguage.tvTargetLanguage.text = mTargetLang
                    }
                }
            }
        }
    }

    private fun initListener() {
        mBinding.ivTitleBack.setOnClickListener {
            finish()
        }

        mBinding.ivTitleShare.setOnClickListener {
            showMenuDialog()
        }

        mBinding.ivTitleVoice.setOnClickListener {
            // The toggle applies locally at once. The server copy is updated only when a stored
            // user exists, stored as 1 for on and 0 for off.
            isAutomaticVoice = !isAutomaticVoice
            //更新后台数据
            val user = UserDao.getUser()
            if (user != null) {
                user.announcingSwitch = if (isAutomaticVoice) 1 else 0
                mViewModel.userAllInfoUpdate(user)
            } else {
                LogUtils.i(TAG, "客户信息有误 不更新")
            }
            //刷新控件
            if (isAutomaticVoice) {
                mBinding.ivTitleVoice.setImageResource(R.mipmap.ico_tabbar_voice_on)
            } else {
                mBinding.ivTitleVoice.setImageResource(R.mipmap.ico_tabbar_voice_off)
            }
        }

        mBinding.tvUseCountExplain.setOnClickListener {
            //使用说明
            toLoadUseExplain()
        }

        mBinding.tvVoiceDescribe.setOnClickListener {
            toLoadVoiceDescribe()
        }

        mBinding.llLanguage.tvSelectLanguage.setOnClickListener {
            val intent: Intent = Intent().apply {
                // Both current codes are passed so the picker knows the full pair, and
                // fromTranslate tells it which side is being chosen.
                putExtra("mFromCode", mFromCode)
                putExtra("mToCode", mToCode)
                putExtra("fromTranslate", 1)
                setClass(mContext, ChooseLanguageActivity::class.java)
            }
            translateActivityResult.launch(intent)
        }
        mBinding.llLanguage.tvTargetLanguage.setOnClickListener {
            val intent: Intent = Intent().apply {
                putExtra("mFromCode", mFromCode)
                putExtra("mToCode", mToCode)
                putExtra("fromTranslate", 2)
                setClass(mContext, ChooseLanguageActivity::class.java)
            }
            translateActivityResult.launch(intent)
        }
        mBinding.llLanguage.ivConvert.setOnClickListener {
            // All four values are copied first so that each side reads the other's old value. For
            // example, zh/en becomes en/zh.
            val fixedLangTemp = mFixedLang
            val fromCodeTemp = mFromCode
            val targetLangTemp = mTargetLang
            val toCodeTemp = mToCode
            mFixedLang = targetLangTemp
            mFromCode = toCodeTemp
            mTargetLang = fixedLangTemp
            mToCode = fromCodeTemp

            // After a swap the new source language must reach the recognizer, otherwise speech
            // would still be parsed in the old language.
            mBinding.tvBtnSpeak.setLanguage(mFixedLang)
            mBinding.tvBtnSpeak.setIflytekParamLanguage(mFromCode)
            mBinding.llLanguage.tvSelectLanguage.text = mFixedLang
            mBinding.llLanguage.tvTargetLanguage.text = mTargetLang
        }

        mBinding.ivBtnSend.setOnClickListener {
            val content = mBinding.etProblemContent.text.toString()
            // Empty input is ignored silently. No request is sent and the field is kept.
            if (TextUtils.isEmpty(content)) {
                return@setOnClickListener
            }
            //判断vip是否可用
            if ((vipNoNumber <= 0) && (!UserDao.isVip())) {
                PromptOpenVipDialog(mContext).show()
                return@setOnClickListener
            }
            //埋点 开始翻译
            EventPointUtils.eventRecordCountsPoint("FY-C-Dce-start", "Text-input")
            sentMessage(content)
            // The field is cleared only after the message has been queued.
            mBinding.etProblemContent.setText(null)
        }

        mBinding.ivBtnVoice.setOnClickListener {
            //显示语音输入框
            mBinding.clVoiceInput.visibility = View.VISIBLE
            mBinding.clTextInput.visibility = View.GONE
            mBinding.tvUseCountExplain.visibility = View.GONE
            mBinding.tvVoiceDescribe.visibility = View.VISIBLE
            //隐藏软件盘
            val imm = mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the edit text's window token so the keyboard opened for typing is closed when
            // the voice panel appears.
            imm.hideSoftInputFromWindow(mBinding.etProblemContent.windowToken, 0)
        }
        mBinding.ivBtnText.setOnClickListener {
            //显示文字输入框
            mBinding.clTextInput.visibility = View.VISIBLE
            mBinding.clVoiceInput.visibility = View.GONE
            mBinding.tvUseCountExplain.visibility = View.VISIBLE
            mBinding.tvVoiceDescribe.visibility = View.GONE
        }


        // Creates the speech recognizer and TTS engine on the main thread. The listener
        // mInitListener and the TTS callback can both clear isInitIflytek.
        ThreadUtils.runOnUiThread {
            val recognizer = SpeechRecognizer.createRecognizer(mContext, mInitListener)
            mBinding.tvBtnSpeak.setRecordParams(mContext, recognizer)
            mBinding.tvBtnSpeak.setStyle(1)
            mBinding.tvBtnSpeak.setLanguage(mFixedLang)
            mBinding.tvBtnSpeak.setIflytekParamLanguage(mFromCode)
            val iflytekTts =
                AIVoiceHelp.initIflytekTts(
                    mContext,
                    IflytekTts.TRANSLATE,
                    object : AIVoiceHelp.OnInitIflytekTtsCallback {
                        override fun onInitIflytek(isInit: Boolean) {
                            isInitIflytek = isInit
                        }

                        override fun onVoiceEnd() {
                            LogUtils.i(TAG, "翻译播放完毕 设置状态")
                            // Auto-play always targets the newest reply, so playback ending clears
                            // the playing flag on the last item.
                            refreshSpeakerStatus(mChatMessageList.size - 1, false)
                        }

                    })
            // On failure mIflytekTts stays unset. isInitIflytek is set false so the guarded
            // playback paths never read it.
            if (iflytekTts == null) {
                LogUtils.e(TAG, "语音引擎初始化失败")
                isInitIflytek = false
            } else {
                mIflytekTts = iflytekTts
            }
        }


        mBinding.tvBtnSpeak.setFinishedRecordListener(object :
            SpeakButton.OnFinishedRecordListener {
            override fun onFinishedRecord(text: String) {
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showToast(getString(R.string.ai_translate_error_2))
                    return
                }
                //上一条翻译尚未返回
                if (!mBinding.ivBtnSend.isClickable) {
                    return
                }
                //判断vip是否可用
                if ((vipNoNumber <= 0) && (!UserDao.isVip())) {
                    PromptOpenVipDialog(mContext).show()
                    return
                }
                //埋点 开始翻译
                EventPointUtils.eventRecordCountsPoint("FY-C-Dce-start", "Voice-input")
                sentMessage(text)
                LogUtils.w(TAG, "转换出来的语音内容 $text")
            }
        })
    }

    /**
     * Menu positions follow insertion order: 0 opens notes and 1 opens the usage instructions.
     */
    private fun showMenuDialog() {
        val menuList = arrayListOf<HomeTopDialog.MenuBean>()
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.ai_translate_my_notes), 0))
        menuList.add(HomeTopDialog.MenuBean(getString(R.string.ai_instructions_for_use), 0))

        val homeTopDialog = HomeTopDialog(mContext, menuList) { position ->
            when (position) {
                //笔记
                0 -> {
                    Navigator.start(mContext, TranslateNotesActivity::class.java)
                }
                //使用说明
                1 -> {
                    toLoadUseExplain()
                }
            }
        }
        homeTopDialog.showMenuDialog()
    }

    /**
     * 使用次数使用说明H5
     */
    private fun toLoadUseExplain() {
        // Opens an H5 page selected by its question type, with a localized title.
        ServiceManager.h5Service.open(
            mContext, H5Config.Builder()
                .isLoadInterface(true)
                .setQuestionType("ai_present_count_translated")
                .setTitle(getString(R.string.ai_translate_use_counts_tip)).build()
        )
    }

    private fun toLoadVoiceDescribe() {
        ServiceManager.h5Service.open(
            mContext, H5Config.Builder()
                .isLoadInterface(true)
                .setQuestionType("ai_audio_broadcast_instructions_android")
                .setTitle(getString(R.string.ai_translate_voice_broadcast_instructions)).build()
        )
    }

    /**
     * 刷新播放状态
     */
    fun refreshSpeakerStatus(position: Int, isOpen: Boolean) {
        // Clears the flag on every item still playing, then sets it on the chosen one only when
        // isOpen is true. Example: item 3 playing and item 5 opened leaves only 5 marked.
        // Notifications are posted so they run on a later main-loop pass.
        for (i in 0 until mChatMessageList.size) {
            //关闭其他消息的播放按钮状态
            if (mChatMessageList[i].isPlaying) {
                mChatMessageList[i].isPlaying = false
                mBinding.rvMessage.post {
                    mAdapter.notifyItemChanged(i)
                }
            }
            if (isOpen && i == position) {
                mChatMessageList[i].isPlaying = true
                mBinding.rvMessage.post {
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
    }


    /**
     * 发送消息
     */
    private fun sentMessage(content: String) {
        // Repeats the count check from the callers, so every path into the request is gated.
        if (vipNoNumber <= 0 && !UserDao.isVip()) {
            ToastUtils.showToast("弹窗提示 没有会员次数啦")
            return
        }

        // The sent item records the source code. The reply placeholder gets the target code only
        // when its text arrives.
        val messageSend = TranslateDialogueModel().apply {
            this.content = content
            this.language = mFromCode
            itemType = TranslateDialogueModel.TYPE_SENT
        }

        mChatMessageList.add(messageSend)

        //发送消息时，添加一条空的占位消息
        val messageReceive = TranslateDialogueModel().apply {
            this.content = ""
            itemType = TranslateDialogueModel.TYPE_RECEIVED
        }

        // The placeholder makes the reply the last element. receiveMessage relies on this and
        // fills mChatMessageList.last(). Example: an empty list becomes size 2, with the sent item
        // at 0 and the placeholder at 1.
        mChatMessageList.add(messageReceive)
        mAdapter.setList(mChatMessageList)
        mBinding.rvMessage.post {
            mBinding.rvMessage.scrollToPosition(mChatMessageList.size - 1)
        }
        // Disabling clicks blocks taps on the send button and also works as the pending-request
        // flag read by the voice path. receiveMessage undoes it.
        mBinding.ivBtnSend.isClickable = false
        mBinding.ivBtnSend.setImageResource(R.mipmap.btn_send_disable)
        //埋点 设备型号与DPI
        if (LefunSdk.isConnected()) {
            val model = DeviceDao.getCurrentDevice().devIcMseries +
                    "-" + DeviceDao.getCurrentDevice().scrDpi
            EventPointUtils.eventRecordCountsPoint("FY-C-DPI", model)
        }
        mViewModel.requestTranslate(mFromCode, mToCode, content)
    }

    /**
     * 接收消息
     */
    private fun receiveMessage(content: String?) {
        // The button is re-enabled before the null check, so a failed request also frees the
        // input. In that case the placeholder stays empty.
        mBinding.ivBtnSend.setImageResource(R.mipmap.btn_translate_send)
        mBinding.ivBtnSend.isClickable = true
        if (content == null) {
            EventPointUtils.eventRecordCountsPoint("FY-C-Dce-start", "FY-N")
            //请求翻译出错
            ToastUtils.showToast(getString(R.string.ai_translate_error_3))
            return
        }
        EventPointUtils.eventRecordCountsPoint("FY-C-Dce-start", "FY-Y")
        // Consumption is reported only for successful translations.
        mViewModel.reportFuncConsume(1800302)
        try {
            // Fills the placeholder added by sentMessage. The catch absorbs an exception such as
            // an empty list from last().
            val translateDialogueModel = mChatMessageList.last()
            translateDialogueModel.content = content
            translateDialogueModel.language = mToCode
            translateDialogueModel.isShowFunction = true
            mAdapter.notifyItemChanged(mChatMessageList.size - 1)
            mBinding.rvMessage.post {
                mBinding.rvMessage.smoothScrollToPosition(mChatMessageList.size - 1)
            }
            // Auto-play needs both a working engine and the user's switch. Playback uses the
            // target code so the voice matches the translated language.
            if (isInitIflytek && isAutomaticVoice) {
                AIVoiceHelp.startTtsPlay(mIflytekTts, content, mToCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Bridges adapter clicks to this screen. Collect and copy go through operationReceived, which
     * relies on the position being a reply item.
     */
    private val mTranslateMessageCallback = object : TranslateDialogueAdapter.OnChatMessageCallback {
            override fun onCollection(position: Int) {
                operationReceived(0, position)
            }

            override fun onCopy(position: Int) {
                operationReceived(1, position)
            }

            override fun onVipSpannableClick() {
                ToastUtils.showToast("这他妈跳哪??")
            }

            override fun onVoiceSwitch(position: Int, isPlay: Boolean, language: String?) {
                if (isInitIflytek) {
                    // Any current speech is stopped first, so only one item plays at a time.
                    // isPlay is the item's state before the tap.
                    AIVoiceHelp.stopVoiceTts(mIflytekTts)
                    if (isPlay) {
                        //刷新Item，关闭状态
                        refreshSpeakerStatus(position, false)
                    } else {
                        //刷新Item,开启状态
                        AIVoiceHelp.startTtsPlay(mIflytekTts, mChatMessageList[position].content, language)
                        refreshSpeakerStatus(position, true)
                    }
                }
            }
        }

    /**
     * 操作收藏/拷贝 反馈
     * @param type 操作类型。 0收藏 1复制
     * @param position Item Position
     */
    private fun operationReceived(type: Int, position: Int) {
        mPosition = position
        // The source text sits directly before the reply, so position must be a received item at
        // index 1 or higher.
        val translateDialogueModel = mChatMessageList[position-1]
        val replyDialogueModel = mChatMessageList[mPosition]
        // Saved so that refreshItem, run later from getOperateResult, flips the star on this same
        // item.
        mCharMessage = replyDialogueModel
        when (type) {
            0 -> {
                //收藏 ,用户点击了收藏按钮
                mViewModel.collectionTranslate(
                    replyDialogueModel.time,
                    translateDialogueModel.content,
                    replyDialogueModel.content,
                    translateDialogueModel.language,
                    replyDialogueModel.language
                )
            }

            1 -> {
                //复制
                ClipboardUtils.copyText(replyDialogueModel.content)
                ToastUtils.showToast(R.string.ai_chat_copy_success)
            }
        }
    }

    /**
     * 刷新收藏按钮状态
     */
    private fun refreshItem(noteDelete: Boolean=false) {
        //如果收藏按钮已选中，取消收藏
        var isCollection: Boolean
        var collection: Boolean
        if (mCharMessage != null) {
            // collection keeps the state from before the flip. Example: an item that was not
            // collected becomes collected, and collection is false.
            isCollection = mCharMessage!!.isCollection
            mCharMessage!!.isCollection = !mCharMessage!!.isCollection
            collection = isCollection

        } else {
            isCollection = false
            collection = false
            // With no saved item, a new empty model is written at mPosition.
            mCharMessage = TranslateDialogueModel()

        }
        // Writes the item back and redraws it at mPosition. This step depends on mPosition having
        // been set with mCharMessage.
        mChatMessageList[mPosition] = mCharMessage!!
        mAdapter.notifyItemChanged(mPosition)
        var toastText = getString(R.string.ai_chat_toast_2)
        val string = getString(R.string.ai_chat_toast_1)
        // ai_chat_toast_1 is shown when the item was not collected before the flip, and
        // ai_chat_toast_2 when it was.
        if (!collection) toastText = string
        if (!noteDelete) {
            ToastUtils.showToast(toastText)
        }
    }


    /**
     * 语音初始化
     */
    private val mInitListener = InitListener { code ->
        LogUtils.d(
            TAG,
            "SpeechRecognizer init() code = $code"
        )
        // A non-success code disables every TTS-dependent path through isInitIflytek, even though
        // this listener belongs to the recognizer.
        if (code != ErrorCode.SUCCESS) {
            isInitIflytek = false
            LogUtils.w(
                TAG,
                "初始化失败，错误码：$code,请点击网址https://www.xfyun.cn/document/error-code查询解决方案"
            )
        }
    }
}
