package com.evdeno.feature.ai.chat.ui

import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.componentui.adapter.ViewPager2Adapter
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.chat.fragment.ChatCollectionFragment
import com.evdeno.feature.ai.chat.fragment.ChatTodoFragment
import com.evdeno.feature.ai.databinding.ActivityChatFunctionBinding

// AI 对话功能页面, 待办、收藏
class ChatFunctionActivity : BaseActivity<NoViewModel, ActivityChatFunctionBinding>() {

    override fun initViews() {
        super.initViews()
        initTabView()
        initListener()
    }

    private fun initTabView() {
        val mFragmentAdapter = ViewPager2Adapter(this)
        mFragmentAdapter.addFragment(ChatTodoFragment())
        mFragmentAdapter.addFragment(ChatCollectionFragment())

        val titles = mutableListOf(getString(R.string.ai_chat_function_todo), getString(R.string.ai_chat_function_collection))
        mBinding.viewPager2.adapter = mFragmentAdapter
        // The mediator calls this once per page while attaching, and position indexes into titles.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            try {
                tab.text = titles[position]
                // Tab 0 is the starting selection, so it gets the styled view here, before
                // initListener registers the selection listener.
                if (position == 0) {
                    onSelectTabOne(tab)
                }
            } catch (e: Exception) {
                tab.text = ""
                LogUtils.i(TAG, "TabLayout 异常")
                e.printStackTrace()
            }
        }.attach()
    }

    private fun initListener() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onSelectTabOne(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Removing the custom view restores the tab's standard text rendering.
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds a new TextView on every call and copies the tab's current text, so it must run after
     * tab.text is set.
     */
    private fun onSelectTabOne(tab: TabLayout.Tab) {
        val textView = TextView(mContext)
        textView.textSize = 22f
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        textView.text = tab.text
        textView.paint.isFakeBoldText = true
        textView.gravity = Gravity.CENTER
        tab.customView = textView
    }
}
