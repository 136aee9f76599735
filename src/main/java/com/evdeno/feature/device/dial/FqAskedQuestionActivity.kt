/*
 * Lists frequently asked questions for the code and faqCode passed in the intent, and opens each
 * answer as a web page. loadData asks DialMarketViewModel for the list, and the observer on
 * allQuestionResult feeds it to showData. The adapter attached in initListener then displays the
 * list, while an empty result only shows the no-data view.
 */
package com.evdeno.feature.device.dial

import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.feature.device.adapter.FrequentlyAskAdapter
import com.evdeno.feature.device.databinding.ActivityFrequentAskQuestionLayoutBinding
import com.evdeno.feature.device.viewmodel.DialMarketViewModel

class FqAskedQuestionActivity : BaseActivity<DialMarketViewModel,
        ActivityFrequentAskQuestionLayoutBinding>() {
    var code: String = ""
    var faqCode: String = ""
    private var mAdapter: FrequentlyAskAdapter = FrequentlyAskAdapter()

    override fun initData() {
        // Missing extras become empty strings, so the request always gets non-null codes.
        code = intent.getStringExtra("code") ?: ""
        faqCode = intent.getStringExtra("faqCode") ?: ""
    }

    override fun loadData() {
        mViewModel.getFrequentlyAskedList(code, faqCode)
    }

    override fun initViews() {
        initListener()
    }

    override fun addObserve() {
        mViewModel.allQuestionResult.observe(this) { showData(it) }
    }

    private fun showData(questions: List<DialResponse.Question>) {
        if (CollectionUtils.isEmpty(questions)) {
            mBinding.clNoDate.root.visibility = View.VISIBLE
            return
        }
        mBinding.clNoDate.root.visibility = View.GONE
        mAdapter.setNewInstance(questions.toMutableList())
    }

    private fun initListener() {
        mBinding.myTitle.ivBack.setOnClickListener { finish() }
        mBinding.myTitle.ivMenu.setOnClickListener {
            // The menu icon opens the feedback screen by route string rather than by class.
            Navigator.start(mContext, "/userPage/FeedBackActivity")
        }
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // English content unless the language is Chinese and CommonUtil.isOver() is false
            val isEn: Boolean = CommonUtil.isOver() || !LanguageUtils.isChineseLanguage()
            // The item and both of its language variants come from the adapter at the tapped
            // position. The chosen title and URL go to the H5 service together, so both always use
            // the same language.
            val item = mAdapter.getItem(position)
            ServiceManager.getH5Service().open(this@FqAskedQuestionActivity, H5Config.Builder()
                    .setTitle(if (isEn) item.moduleNameEn else item.moduleNameZh)
                    .setUrl(if (isEn) item.copywritingEnUrl else item.copywritingUrl).build())

        }
    }
}
