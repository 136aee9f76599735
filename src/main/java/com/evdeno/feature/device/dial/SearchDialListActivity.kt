/*
 * Search entry screen for dials: it shows the user's recent searches and server-suggested keywords
 * as tags, and starts a search from a tag or from typed text. loadData asks the view model for
 * keywords and draws the history tags. addObserve watches the keyword result and the global
 * search-history LiveData, and each redraws its own tag group. Every search path ends in
 * setEdSearchContent, which saves the term to history and opens SearchDialResultActivity with it
 * under "queryParam".
 */
package com.evdeno.feature.device.dial

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.view.TagView
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivitySearchDialLayoutBinding
import com.evdeno.feature.device.viewmodel.DialMarketViewModel

/**
 * 表盘搜索发现界面
 */
class SearchDialListActivity : BaseActivity<DialMarketViewModel, ActivitySearchDialLayoutBinding>() {

    override fun loadData() {
        mViewModel.getDialSearchKeywords()
        refreshLocalTags()
    }

    private fun refreshLocalTags() {
        val historicalSearchList = mViewModel.getHistoricalSearchList()
        // The list is reversed in place before display, so the last stored entry is shown first.
        historicalSearchList.reverse()
        if (historicalSearchList.size > 0) {
            mBinding.clHistorical.visibility = View.VISIBLE
        } else {
            mBinding.clHistorical.visibility = View.GONE
        }
        // At most 10 history tags are shown. For example, with 14 entries only the first 10 after
        // reversal are set, which are the 10 last stored.
        if (historicalSearchList.size <= 10) {
            mBinding.tagHistoricalSearch.setTags(historicalSearchList)
        } else {
            val list = historicalSearchList.subList(0, 10)
            mBinding.tagHistoricalSearch.setTags(list)
        }
    }

    override fun initViews() {
        mBinding.llBack.setOnClickListener { finish() }
        mBinding.tagHistoricalSearch.setClickListener(object : TagView.OnClickListener {
            override fun onClick(dialName: String) {
                UmengEventUtils.eventUmeng("Search-Historical");
                // Tapping a history tag runs that search again, which also saves it to history
                // again.
                setEdSearchContent(dialName)
            }
        })
        mBinding.tagSearchDiscovery.setClickListener(object : TagView.OnClickListener {
            override fun onClick(dialName: String) {
                setEdSearchContent(dialName)
            }
        })
        mBinding.tvSearch.setOnClickListener {
            UmengEventUtils.eventUmeng("Search-cliek");
            // Searches with the current field text, which the watcher below has already stripped
            // of spaces.
            setEdSearchContent(mBinding.edDial.text.toString())
        }

        mBinding.ivDelDial.setOnClickListener {
            showDelHisTagDialog()
        }

        mBinding.edDial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Strips every space as it is typed or pasted, so "my dial" becomes "mydial".
                // Rewriting the text calls this listener again, but the new text has no spaces, so
                // it stops there. The cursor is put back at the start offset of the edit.
                if (s.toString().contains(" ")) {
                    val list = s.toString().split(" ")
                    val buffer = StringBuffer()
                    for (str in list) {
                        buffer.append(str)
                    }
                    mBinding.edDial.setText(buffer.toString())
                    mBinding.edDial.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun showDelHisTagDialog() {
        val menu = arrayOf(getString(R.string.login_cancel), getString(R.string.login_sure))
        val dialog: CommonBottomTipDialog =
            CommonBottomTipDialog(this, getString(R.string.confirm_dilaog_title), getString(R.string.dial_del_his_tag), menu)
        dialog.setCallBack {
            // Confirming clears the stored history. This callback does not redraw the tags itself;
            // the screen re-reads history when searchHistoryLiveData emits.
            mViewModel.cleanUpSearchList()
        }
        dialog.show()
    }

    override fun addObserve() {
        mViewModel.dialSearchKeywordsResult.observe(this) {
            // An empty keyword list leaves the previous discovery tags in place.
            if (it.isNotEmpty()) {
                val tagList = getTagList(it)
                mBinding.tagSearchDiscovery.setTags(tagList)
            }
        }
        GlobalLiveDataManager.getInstance().searchHistoryLiveData.observe(this) {
            refreshLocalTags()
        }
    }

    private fun getTagList(dialKeywords: List<DialResponse.DialKeywordsVO>): List<String>{
        val list = arrayListOf<String>()
        for (dialKeyword in dialKeywords) {
            // Each keyword shows its Chinese name when the app language is Chinese and its English
            // name otherwise.
            if (LanguageUtils.isChineseLanguage()) {
                list.add(dialKeyword.nameZh)
            } else {
                list.add(dialKeyword.nameEn)
            }
        }
        return list
    }

    fun setEdSearchContent(content: String) {
        // Empty input shows a hint toast instead of searching. A non-empty term is saved to
        // history before navigating.
        if (!TextUtils.isEmpty(content)) {
            val bundle = Bundle()
            bundle.putString("queryParam", content)
            mViewModel.saveHistoricalSearch(content, true);
            Navigator.start(mContext, SearchDialResultActivity::class.java, bundle)
        } else {
            val string = getString(R.string.dial_input_hint_search)
            ToastUtils.showToast(string)
        }
    }
}
