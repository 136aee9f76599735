/*
 * Shows an intro screen whose message is typed out on screen, unless a stored boolean flag shows
 * the user already pressed start; in that case it opens the chat screen and closes at once.
 * initData checks the flag, initViews styles the start button, wires the listeners and launches
 * the animation job, and onDestroy cancels that job. Pressing start stores the flag, so later
 * launches skip this screen.
 */
package com.evdeno.feature.ai.chat.ui

import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.component.Navigator
import com.evdeno.componentui.view.GradientDrawableView
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.chat.AIChatActivity
import com.evdeno.feature.ai.databinding.ActivityAiChatStartBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AIChatStartActivity : BaseActivity<NoViewModel, ActivityAiChatStartBinding>() {

    /**
     * Handle of the animation coroutine. It is kept so onDestroy can cancel it, because its scope
     * is not bound to the activity lifecycle and would otherwise keep running after destruction.
     */
    private var textJob: Job? = null

    override fun onDestroy() {
        textJob?.cancel()
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        // Only the start button below writes this flag as true; the false default means a first
        // launch stays on this screen.
        val param=SPUtils.getInstance().getBoolean("ai_chat_start_key", false)
        if (param){
            Navigator.start(mContext, AIChatActivity::class.java)
            finish()
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.tvChatStart.background = GradientDrawableView().createAIChatBg(mContext)
        initListener()
        showText()
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack {
            finish()
        }
        mBinding.tvChatStart.setOnClickListener {
            // The flag is stored before navigating, so the next launch of this activity goes
            // straight to chat from initData.
            SPUtils.getInstance().put("ai_chat_start_key",true)
            Navigator.start(mContext, AIChatActivity::class.java)
            finish()
        }
    }

    // Typewriter effect: reveal the text one character every 150 ms
    private fun showText() {
        val fullText = getString(R.string.ai_chat_start_content_2)
        // Each step shows a longer prefix: for "abc" it shows "a", "ab", then "abc", so the whole
        // text takes length × 150 ms. An empty string runs no iterations.
        textJob = CoroutineScope(Dispatchers.Main).launch {
            for (i in fullText.indices) {
                mBinding.tvShowDisplay.text = fullText.substring(0, i + 1)
                delay(150)
            }
        }
    }
}
