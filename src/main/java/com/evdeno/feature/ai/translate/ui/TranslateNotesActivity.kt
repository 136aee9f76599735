/*
 * Shows saved translation records in a RecyclerView, lets the user copy or delete an entry, and
 * reads an entry's problem or answer text aloud through an IflytekTts engine. loadData asks the
 * view model for the list, and the observer in addObserve fills mTranslateNotesList and the
 * adapter or shows the empty layout. Adapter callbacks drive playback: they record which item
 * (mPlayPosition) and which side (mOptionType) is active, then call refreshSpeakerStatus to update
 * the playing flags on the records. initViews must run before any callback, because mAdapter and
 * mIflytekTts are lateinit.
 */
package com.evdeno.feature.ai.translate.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.iflytek.cloud.InitListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.AIData
import com.evdeno.component.module.h5.H5Config
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.chat.AIVoiceHelp
import com.evdeno.feature.ai.common.IflytekTts
import com.evdeno.feature.ai.databinding.ActivityMyNotesLayoutBinding
import com.evdeno.feature.ai.translate.adapter.TranslateNotesAdapter
import com.evdeno.feature.ai.translate.model.TranslateDialogueModel
import com.evdeno.feature.ai.translate.viewmodel.TranslateViewModel
import java.util.ArrayList

/**
 * <p>Description  翻译记录。</p>
 */
class TranslateNotesActivity : BaseActivity<TranslateViewModel, ActivityMyNotesLayoutBinding>() {
    private lateinit var mAdapter: TranslateNotesAdapter
    private lateinit var mIflytekTts: IflytekTts

    /**
     * Decides which flag refreshSpeakerStatus touches, isProblemPlaying for 0 and isAnswerPlaying
     * otherwise; the other side's flags are left unchanged.
     */
    private var mOptionType = 0//操作类型,0：题目，1：答案
    /**
     * Time of the most recent delete request, added to deleteTimes only once the view model
     * reports success.
     */
    private var time: Long = 0

    /**
     * 翻译记录列表
     */
    private var mTranslateNotesList: List<AIData.TranslateData> = ArrayList()

    private var mTransMessageList: List<TranslateDialogueModel> = ArrayList()
    /**
     * Grows for the life of the activity, and the whole list is sent on every successful delete.
     */
    private val deleteTimes: MutableList<Long> = ArrayList()
    /**
     * Stays -1 until the first play tap; refreshSpeakerStatus(-1, false) then only clears flags,
     * since no index equals -1.
     */
    private var mPlayPosition = -1

    /**
     * 是否已初始化讯飞语音
     */
    private var isInitIflytek = true

    /**
     * 讯飞：语音播放初始化回调
     */
    private val mInitListener = InitListener { code ->
        LogUtils.d(TAG, "SpeechRecognizer init() code = $code")
        if (code != 0) {
            isInitIflytek = false
            LogUtils.w(
                TAG,
                "初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案"
            )
        }
    }

    override fun loadData() {
        super.loadData()
        // The result comes back through getTranslateNoteListResult, observed in addObserve.
        mViewModel.getTranslateNoteList()
    }

    override fun initViews() {
        initListener()

        // 翻译记录
        mAdapter = TranslateNotesAdapter(mTranslateNotesCallback)
        mBinding.rvNotes.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvNotes.adapter = mAdapter

        // onVoiceEnd clears the flag of the item at mPlayPosition, on the side currently chosen by
        // mOptionType.
        val iflytekTts = AIVoiceHelp.initIflytekTts(mContext, IflytekTts.TRANSLATE, object : AIVoiceHelp.OnInitIflytekTtsCallback {
            override fun onInitIflytek(success: Boolean) {
                isInitIflytek = success
            }

            override fun onVoiceEnd() {
                super.onVoiceEnd()
                LogUtils.i(TAG, "翻译播放完毕 设置状态")
                refreshSpeakerStatus(mPlayPosition, false)
            }
        })
        // On failure mIflytekTts is left unassigned; the play callbacks read it only while
        // isInitIflytek is true, which avoids an uninitialized lateinit access.
        if (iflytekTts == null) {
            LogUtils.e(TAG, "语音引擎初始化失败")
            isInitIflytek = false
            return
        }
        mIflytekTts = iflytekTts
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.getTranslateNoteListResult().observe(this) { mTranslateNotesList ->
            if (mTranslateNotesList == null || mTranslateNotesList.isEmpty()) {
                mBinding.rvNotes.visibility = View.GONE
                mBinding.noDataLayout.visibility = View.VISIBLE
            } else {
                mBinding.rvNotes.visibility = View.VISIBLE
                mBinding.noDataLayout.visibility = View.GONE
                // The same filtered list is handed to the adapter, so the positions the adapter
                // reports index mTranslateNotesList directly.
                this@TranslateNotesActivity.mTranslateNotesList = mTranslateNotesList.filterNotNull()
                mAdapter.setList(this@TranslateNotesActivity.mTranslateNotesList)
            }
        }

        mViewModel.getOperateResult().observe(this) {
            // The second value is the success flag; on failure nothing is shown or reloaded.
            if (it.second) {
                ToastUtils.showToast(R.string.dialog_delete_success)
                loadData()
                // Deleting times 100 and then 200 sends [100] first and then [100, 200].
                deleteTimes.add(time)
                mViewModel.operateCollectionDelete(deleteTimes)
            }
        }
    }

    private fun initListener() {
        mBinding.titleBar.setCallBack { finish() }

        mBinding.tvVoiceBroadcastInstructions.setOnClickListener {
            ServiceManager.getH5Service().open(
                mContext, H5Config.Builder().isLoadInterface(true)
                    .setQuestionType("ai_audio_broadcast_instructions_android")
                    .setTitle(getString(R.string.ai_translate_voice_broadcast_instructions)).build()
            )
        }
    }

    private val mTranslateNotesCallback = object : TranslateNotesAdapter.OnTranslateNotesCallback {
        override fun onDelete(mTime: Long?) {
            // Without a time, no delete request is made and only an error toast is shown.
            if (mTime != null) {
                time = mTime
                mViewModel.deleteItem(time)
            } else {
                ToastUtils.showToast(R.string.network_request_1000)
            }
        }

        override fun onCopy(content: String?) {
            ClipboardUtils.copyText(content)
            ToastUtils.showToast(R.string.ai_chat_copy_success)
        }

        override fun onProblemPlaying(position: Int, isPlaying: Boolean?, language: String?) {
            // A switch from answer to problem first clears the previous item's answer flag,
            // because refreshSpeakerStatus only touches one side. Example: answer playing at 3,
            // problem tapped at 5, so mOptionType is still 1 and item 3's isAnswerPlaying is
            // cleared.
            if (mOptionType != 0) {
                refreshSpeakerStatus(mPlayPosition, false)
            }
            mOptionType = 0

            mPlayPosition = position
            if (isInitIflytek) {
                // Any current speech is stopped whether this tap stops playback or starts new
                // text.
                AIVoiceHelp.stopVoiceTts(mIflytekTts)
                // True means the tap was on an item that is already playing, so it acts as stop;
                // null or false starts playback.
                if (isPlaying == true) {
                    refreshSpeakerStatus(position, false)
                } else {
                    // 题目发音
                    AIVoiceHelp.startTtsPlay(mIflytekTts, mTranslateNotesList[position].problem, language)
                    refreshSpeakerStatus(position, true)
                }
            }
        }

        override fun onAnswerPlaying(position: Int, isPlaying: Boolean?, language: String?) {
            // Mirrors onProblemPlaying: a switch from problem to answer clears the previous item's
            // problem flag first.
            if (mOptionType != 1) {
                refreshSpeakerStatus(mPlayPosition, false)
            }
            mOptionType = 1
            mPlayPosition = position
            if (isInitIflytek) {
                AIVoiceHelp.stopVoiceTts(mIflytekTts)
                if (isPlaying == true) {
                    refreshSpeakerStatus(position, false)
                } else {
                    // 答案发音
                    AIVoiceHelp.startTtsPlay(mIflytekTts, mTranslateNotesList[position].answer, language)
                    refreshSpeakerStatus(position, true)
                }
            }
        }
    }

    /**
     * 刷新语音播放状态
     */
    fun refreshSpeakerStatus(position: Int, isOpen: Boolean) {
        // Clears every set flag on the chosen side and, when isOpen, sets it only at position, so
        // at most one item per side shows as playing. Example: flag set at 2, call (4, true), so
        // item 2 is cleared and item 4 is set, and both are notified.
        if (mOptionType == 0) {
            for (i in mTranslateNotesList.indices) {
                if (mTranslateNotesList[i].isProblemPlaying == true) {
                    mTranslateNotesList[i].isProblemPlaying = false
                    // Adapter updates are queued with post, so they run after this loop has
                    // finished.
                    mBinding.rvNotes.post { mAdapter.notifyItemChanged(i) }
                }
                if (isOpen && i == position) {
                    mTranslateNotesList[i].isProblemPlaying = true
                    mBinding.rvNotes.post { mAdapter.notifyItemChanged(i) }
                }
            }
        } else {
            for (i in mTranslateNotesList.indices) {
                if (mTranslateNotesList[i].isAnswerPlaying == true) {
                    mTranslateNotesList[i].isAnswerPlaying = false
                    mBinding.rvNotes.post { mAdapter.notifyItemChanged(i) }
                }
                if (isOpen && i == position) {
                    mTranslateNotesList[i].isAnswerPlaying = true
                    mBinding.rvNotes.post { mAdapter.notifyItemChanged(i) }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the TTS engine together with the screen.
        AIVoiceHelp.destroyTts()
    }
}
