/*
 * Sets up an AI dial screen where the user picks a painting style from two swipeable pages and
 * then describes a picture by voice or by typed text. Each style page reports its choice through a
 * shared callback that stores the style title. Voice input finishes through the speech button's
 * listener, and typed input is sent through the text button. Both paths open the composition
 * screen with the same three extras. The title bar menu leads either to the user's saved works or
 * to an in-app help page.
 */
package com.evdeno.feature.ai.dial

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechRecognizer
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.view.GradientDrawableView
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.ActivityAiDialBinding
import com.evdeno.feature.ai.dial.entity.AiDialModel
import com.evdeno.feature.ai.dial.fragment.StyleOnePageFragment
import com.evdeno.feature.ai.dial.fragment.StyleTwoPageFragment
import com.evdeno.feature.ai.dial.ui.CompositionActivity
import com.evdeno.feature.ai.dial.ui.CreateCompositionActivity
import com.evdeno.feature.ai.dial.utils.PaintStyleDataUtils
import com.evdeno.feature.ai.dial.utils.SelectStyleCallback
import com.evdeno.feature.ai.dial.viewmodel.AIDialViewModel

/**
 * Implements SelectStyleCallback itself so that style pages can report a choice to the activity
 * even when they were not built with the callback object below.
 */
class AIDialActivity : BaseActivity<AIDialViewModel, ActivityAiDialBinding>(), SelectStyleCallback {
    /**
     * False means voice mode, with the speak button shown. True means text mode, with the input
     * box and text button shown. The image button flips between the two.
     */
    private var mPickMode = false
    /**
     * Stays null until a style page reports a choice, so a request sent before any pick carries a
     * null style. A later pick overwrites an earlier one.
     */
    private var mStyle: String? = null
    private val selectStyleCallback = object : SelectStyleCallback {
        override fun onSelect(item: AiDialModel.PaintStyleData) {
            LogUtils.i(TAG, "选中了 ${item.title}")
            mStyle = item.title
        }
    }

    /** Style pages the system makes again, after rotation or process death, report here. */
    override fun onSelect(item: AiDialModel.PaintStyleData) = selectStyleCallback.onSelect(item)

    override fun initData() {
        super.initData()
    }

    /**
     * Sets the button backgrounds, then the recognizer, the click listeners and finally the style
     * pager.
     */
    override fun initViews() {
        super.initViews()
        mBinding.tvBtnSpeak.background = GradientDrawableView().createAIBtnDrawable(mContext)
        mBinding.tvBtnText.background = GradientDrawableView().createAIBtnDrawable(mContext)
        initRecognizer()
        initListener()
        initViewPage()
    }

    private fun initRecognizer() {
        // Builds the recognizer inside a main-thread block and hands it to the speak button, which
        // uses it to record and convert speech.
        ThreadUtils.runOnUiThread {
            val recognizer = SpeechRecognizer.createRecognizer(mContext, mInitListener)
            mBinding.tvBtnSpeak.setRecordParams(mContext, recognizer)
        }
        // The recognized text is used as both the prompt and the description extra, together with
        // whatever style is currently stored.
        mBinding.tvBtnSpeak.setFinishedRecordListener { speechContent ->
            LogUtils.w(TAG, "转换出来的语音内容 $speechContent")
            Navigator.start(
                mContext, CreateCompositionActivity::class.java,
                Bundle().also {
                    it.putString("ai_prompt", speechContent)
                    it.putString("ai_style", mStyle)
                    it.putString("ai_describe", speechContent)
                }
            )
        }
    }

    private fun initViewPage() {
        // Both pages are created up front with the shared callback, and the adapter returns these
        // same instances by position.
        val fragments = arrayOf(
            StyleOnePageFragment.newInstance(selectStyleCallback),
            StyleTwoPageFragment.newInstance(selectStyleCallback)
        )
        mBinding.viewPage2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        // The mediator sets the first tab's icon to the selected drawable and every other tab's
        // icon to the unselected one.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPage2) { tab, position ->
            tab.setIcon(if (position == 0) R.drawable.tab_select_bg else R.drawable.tab_unselect_bg)
        }.attach()
        // Sets the first tab's icon to the selected drawable again after attaching, so the
        // starting page shows as selected.
        mBinding.tabLayout.getTabAt(0)?.icon = ContextCompat.getDrawable(mContext, R.drawable.tab_select_bg)
        // Keeps the icons in step with the selection by giving the new tab the selected drawable
        // and the old tab the unselected one. Reselecting a tab changes nothing.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.icon = ContextCompat.getDrawable(mContext, R.drawable.tab_select_bg)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.icon = ContextCompat.getDrawable(mContext, R.drawable.tab_unselect_bg)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                menuInfo()
            }
        })
        // An empty input stops here with a toast, so the composition screen never opens for blank
        // text.
        mBinding.tvBtnText.setOnClickListener {
            val etInputStr = mBinding.etInputContent.text.toString()
            if (TextUtils.isEmpty(etInputStr)) {
                ToastUtils.showToast(getString(R.string.ai_dial_tips_5))
                return@setOnClickListener
            }
            Navigator.start(
                mContext, CreateCompositionActivity::class.java,
                Bundle().also {
                    it.putString("ai_prompt", etInputStr)
                    it.putString("ai_style", mStyle)
                    it.putString("ai_describe", etInputStr)
                }
            )
        }
        // Each tap swaps which input controls are visible. Entering text mode also shows a fresh
        // random example.
        mBinding.ivPickMode.setOnClickListener {
            if (mPickMode) {
                mPickMode = false
                mBinding.ivPickMode.setImageResource(R.mipmap.btn_ai_text)
                mBinding.tvBtnSpeak.text = getString(R.string.ai_dial_btn_speak)
                mBinding.clInputView.visibility = View.GONE
                mBinding.tvBtnSpeak.visibility = View.VISIBLE
                mBinding.tvBtnText.visibility = View.GONE
            } else {
                mPickMode = true
                mBinding.ivPickMode.setImageResource(R.mipmap.btn_ai_voice)
                mBinding.tvBtnSpeak.text = getString(R.string.ai_dial_btn_text)
                mBinding.clInputView.visibility = View.VISIBLE
                mBinding.tvBtnSpeak.visibility = View.GONE
                mBinding.tvBtnText.visibility = View.VISIBLE
                randomExampleText()
            }
        }
        mBinding.etInputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Shows the live character count against 100. For example, typing "cat" shows "3/100".
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val length = text.toString().length
                mBinding.tvInputLength.text = "$length/100"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Clearing the input also resets the counter to "0/100".
        mBinding.ivInputDelete.setOnClickListener {
            mBinding.etInputContent.setText(null)
            mBinding.tvInputLength.text = "0/100"
        }
        mBinding.ivRefreshIco.setOnClickListener {
            randomExampleText()
        }
        // Copies the shown example into the input box, and the text watcher then updates the
        // counter.
        mBinding.tvExampleText.setOnClickListener {
            val exampleStr = mBinding.tvExampleText.text.toString()
            mBinding.etInputContent.setText(exampleStr)
        }
    }

    /**
     * Builds the example list on every call and picks one item at random. Kotlin's random() throws
     * on an empty list, so the list must have at least one entry.
     */
    private fun randomExampleText() {
        val list = PaintStyleDataUtils().initExampleDescription(mContext)
        val str = list.random()
        mBinding.tvExampleText.text = str
    }

    /**
     * Assigned when the activity object is constructed. Code 0 is treated as success, and any
     * other code is only logged.
     */
    private val mInitListener = InitListener { code ->
        LogUtils.d(TAG, "SpeechRecognizer init() code = $code")
        if (code != 0) {
            LogUtils.w(TAG, "初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
        }
    }

    /**
     * The order of items in the list sets the positions handled below: 0 opens the saved works
     * screen and 1 opens the help page.
     */
    private fun menuInfo() {
        val list = mutableListOf<HomeTopDialog.MenuBean>().also {
            it.add(HomeTopDialog.MenuBean(getString(R.string.ai_my_composition), 0))
            it.add(HomeTopDialog.MenuBean(getString(R.string.ai_instructions_for_use), 0))
        }
        val menuDialog = HomeTopDialog(mContext, list) { position ->
            when (position) {
                0 -> {
                    // 我的作品
                    Navigator.start(mContext, CompositionActivity::class.java)
                }
                1 -> {
                    // 使用说明
                    ServiceManager.getH5Service().open(
                        mContext, H5Config.Builder().isLoadInterface(true)
                            .setQuestionType("ai_dial_instructions")
                            .setTitle(getString(R.string.ai_instructions_for_use))
                            .build()
                    )
                }
            }
        }
        menuDialog.showMenuDialog()
    }
}
