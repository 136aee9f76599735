/*
 * Shows a list of app messages in a RecyclerView. Each tapped item opens the app page whose code
 * it carries. initData asks the view model for the messages, and the observer from addObserve
 * fills the adapter and switches between the list and the empty layout.
 */
package com.evdeno.lelife.view.mine

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.lelife.databinding.ActivityMessageCenterBinding
import com.evdeno.lelife.utils.AppPageStart
import com.evdeno.lelife.view.mine.adapter.MessageCenterAdapter

class MessageCenterActivity : BaseActivity<MineHomeViewModel, ActivityMessageCenterBinding>() {

    private lateinit var mAdapter: MessageCenterAdapter

    override fun initData() {
        super.initData()

        mViewModel.getAppMessageCenter()
    }

    override fun initViews() {
        super.initViews()

        initListener()

        // The callback hands each item's page code to AppPageStart, which does the navigation. The
        // adapter itself only reports the tap.
        mAdapter = MessageCenterAdapter(mContext, object : MessageCenterAdapter.OnMessageCenterCallback{
            override fun onClickItem(appPageCode: String?) {
                AppPageStart().commonStartAppPage(mContext, appPageCode)
            }

        })

        mBinding.rvView.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvView.adapter = mAdapter
    }

    override fun addObserve() {
        super.addObserve()

        // The observer uses mAdapter, so initViews must already have assigned it before any result
        // arrives.
        this.mViewModel.messageCenterResult.observe(this, Observer { response ->
            val result = response.first
            val list = response.second
            if (result && list != null) {
                mAdapter.setList(list)
            }
            // Visibility depends only on the list, not on the success flag. For example, a (false,
            // non-empty) pair leaves the old adapter contents but still shows the list.
            mBinding.rvView.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding.noDataLayout.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
    }

    private fun initListener() {
        mBinding.myTitleBar.setCallBack { finish() }
    }
}
