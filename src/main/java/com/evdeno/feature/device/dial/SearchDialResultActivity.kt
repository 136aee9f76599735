/*
 * Shows dial search results in a three-column grid with pull-to-refresh and load-more paging,
 * starting from the query passed in the "queryParam" intent extra. Every listener that triggers a
 * fetch first adjusts the shared pageNum and mQueryParam, then calls loadData, which hands both to
 * the view model's getDialSearch. Results come back through the dialSearchResult LiveData observed
 * in addObserve. They are rendered by showData, which ends the refresh or load-more spinner and
 * switches between the list and the empty-state view.
 */
package com.evdeno.feature.device.dial

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.feature.device.R
import com.evdeno.feature.device.adapter.DialMoreListAdapter
import com.evdeno.feature.device.databinding.ActivitySearchDialResultLayoutBinding
import com.evdeno.feature.device.viewmodel.DialMarketViewModel

class SearchDialResultActivity : BaseActivity<DialMarketViewModel, ActivitySearchDialResultLayoutBinding>() {
    /**
     * Page requested by the next loadData call. It is reset to 1 on refresh, on a new search and
     * when a result comes back empty, and incremented on load-more.
     */
    private var pageNum = 1
    private var adapter = DialMoreListAdapter()
    private var mQueryParam = ""

    override fun initData() {
        // The incoming query is also put into the search field so the user can edit and resubmit
        // it.
        mQueryParam  = intent.getStringExtra("queryParam").toString()
        mBinding.edDial.setText(mQueryParam)
        mBinding.mRecyclerView.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        mBinding.mRecyclerView.adapter = adapter
    }

    override fun initViews() {
        addListener()
        loadData(true)
    }

    private fun addListener(){
        mBinding.llBack.setOnClickListener { finish() }

        mBinding.mPullToRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the fetch, so the first load-more after the initial
                // load asks for page 2.
                pageNum++
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadData(true)
            }
        })

        adapter.listener = object : DialMoreListAdapter.ClickListener {
            override fun onClickDialDetails(dialId: String, price: Double, type: Int) {
                UmengEventUtils.eventUmeng("Search-product")
                mViewModel.toJumpDialInfoDetails(mContext, dialId, price, type)
            }
        }


        mBinding.tvSearch.setOnClickListener {
            UmengEventUtils.eventUmeng("Search-cliek")
            val query = mBinding.edDial.text.toString()
            // Blank input only shows a hint toast, and the previous query and page stay as they
            // were.
            if (TextUtils.isEmpty(query)){
                ToastUtils.showToast(getString(R.string.dial_input_hint_search))
                return@setOnClickListener
            }
            mQueryParam = query
            pageNum = 1
            loadData(true)

        }

        mBinding.clNoDate.root.getViewById(R.id.tv_asked_question).setOnClickListener {
            ServiceManager.getH5Service().open(
                mContext,
                H5Config.Builder()
                    .isLoadInterface(true)
                    .setQuestionType("issues_market")
                    .setMenuType(1)
                    .build())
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
                // Remove any spaces typed into the search field
                if (s.toString().contains(" ")){
                    // Splitting on spaces and joining the pieces strips every space, so "ab c"
                    // becomes "abc". The setText call fires onTextChanged again, but the new text
                    // has no spaces, so it stops there.
                    val spaceStr = s.toString().split(" ")
                    val strBuffer = StringBuffer()
                    for (str in spaceStr){
                        strBuffer.append(str)
                    }
                    mBinding.edDial.setText(strBuffer.toString())
                    // The cursor goes back to where the edit began, clamped to the new length.
                    // Typing a space at the end of "ab" gives start 2 and length 2, so the cursor
                    // lands after "b".
                    mBinding.edDial.setSelection(start.coerceAtMost(mBinding.edDial.length()))
                }
            }

            override fun afterTextChanged(p0: Editable) {
            }

        })
    }

    fun loadData(isRefresh: Boolean) {
        mViewModel.getDialSearch(isRefresh, mQueryParam, pageNum)
    }

    override fun addObserve() {
        mViewModel.dialSearchResult.observe(this) {
            showData(it)
        }
    }


    private fun showData(dialModelList: List<DialResponse.DialViewVo>?) {
        mBinding.mPullToRefreshLayout.finishRefresh()
        mBinding.mPullToRefreshLayout.finishLoadMore()
        // A null or empty page hides the refresh layout, shows the no-data view and resets paging,
        // so the next request starts from page 1.
        if (CollectionUtils.isEmpty(dialModelList)) {
            mBinding.mPullToRefreshLayout.visibility = View.GONE
            mBinding.clNoDate.root.visibility = View.VISIBLE
            pageNum = 1
            return
        }
        mBinding.mPullToRefreshLayout.visibility = View.VISIBLE
        mBinding.clNoDate.root.visibility = View.GONE
        // The page that arrived is handed to the adapter through setNewInstance as a new mutable
        // list built from the response.
        adapter.setNewInstance(dialModelList?.toMutableList())
    }
}
