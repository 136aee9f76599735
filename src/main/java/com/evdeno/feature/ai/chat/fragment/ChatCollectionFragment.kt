/*
 * Shows the list of chat entries of type 0 and lets the user open or delete one. initViews builds
 * the adapter, whose callbacks either launch ChatDetailsActivity or ask the view model for a
 * delete dialog. addObserve reacts to the view model's list result and operation result. The value
 * 0 is passed to the query, the adapter, the details extras and the delete dialog alike, so all
 * four refer to the same kind of entry. The tapped entry's time is kept in a field between the
 * delete request and the success result.
 */
package com.evdeno.feature.ai.chat.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.utils.ToastUtils
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.chat.adapter.ChatDataListAdapter
import com.evdeno.feature.ai.chat.ui.ChatDetailsActivity
import com.evdeno.feature.ai.chat.viewmodel.ChatFunctionViewModel
import com.evdeno.feature.ai.databinding.FragmentChatCollectionBinding

/**
 * 文件描述 收藏
 */
class ChatCollectionFragment : BaseFragment<ChatFunctionViewModel, FragmentChatCollectionBinding>() {

    /**
     * Grows by one time after each successful delete and is never cleared, so each call to
     * operateCollectionDelete receives every time deleted since this fragment was created.
     */
    private val deleteTimes = mutableListOf<Long>()
    private lateinit var mAdapter: ChatDataListAdapter
    private var time = 0L
    /**
     * A RESULT_OK from the details screen reloads the list; any other result leaves the list as it
     * is.
     */
    private val chatDetailsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.queryChatList(0)
    }

    override fun initViews() {
        super.initViews()
        mAdapter = ChatDataListAdapter(0, object : ChatDataListAdapter.OnChatDataListCallback {
            override fun onDetails(mTime: Long?) {
                if (mTime != null) {
                    val intent = Intent(mContext, ChatDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putLong("chat_db_sheet_time", mTime)
                    bundle.putInt("chat_data_type", 0)
                    intent.putExtras(bundle)
                    chatDetailsResultLauncher.launch(intent)
                } else {
                    ToastUtils.showToast(R.string.network_request_1000)
                }
            }

            override fun onDelete(mTime: Long?) {
                if (mTime != null) {
                    // Kept so that the success observer can record which entry was deleted.
                    time = mTime
                    mViewModel.showDeleteDialog(mContext, mTime, 0)
                } else {
                    ToastUtils.showToast(R.string.network_request_1000)
                }
            }
        })
        mBinding.rvView.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvView.adapter = mAdapter
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.queryChatListResult.observe(this) {
            // A null or empty list shows the empty layout and hides the list instead of clearing
            // the adapter.
            if (it.isNullOrEmpty()) {
                mBinding.layoutNoComposition.clMail.visibility = View.VISIBLE
                mBinding.rvView.visibility = View.GONE
            } else {
                mBinding.layoutNoComposition.clMail.visibility = View.GONE
                mBinding.rvView.visibility = View.VISIBLE
                mAdapter.setList(it)
            }
        }
        mViewModel.operateResult.observe(this) {
            if (it.second) {
                ToastUtils.showToast(R.string.dialog_delete_success)
                loadData()
                deleteTimes.add(time)
                mViewModel.operateCollectionDelete(deleteTimes)
            }
        }
    }
}
