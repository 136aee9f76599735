/*
 * Shows incoming friend requests as a pending list and a processed list, both fetched through the
 * view model's getFriendsList. loadData starts the first fetch. addObserve then switches between
 * the list container and the empty layout, and builds a fresh adapter for each non-empty list.
 * Ignoring a pending request goes straight to toApproveFriends. Accepting one first shows a dialog
 * and then opens SharedDataUserInfoActivity through a result launcher. The list is fetched again
 * on an OK result from that screen, on approval code 10001, or on a global request or accept
 * notice.
 */
package com.evdeno.feature.friend

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.enums.TJDFriendShareQuestEnum
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.adapter.FriendNoticeListAdapter
import com.evdeno.feature.friend.databinding.ActivityFriendNoticeBinding
import com.evdeno.feature.viewmodel.FriendNoticeViewModel

class FriendNoticeActivity : BaseActivity<FriendNoticeViewModel, ActivityFriendNoticeBinding>() {

    override fun initViews() {
        initListener()
    }

    override fun addObserve() {
        mViewModel.friendListResult.observe(this) {
            // With no payload in the pair's first slot, the empty layout is shown and nothing
            // below runs, so adapters from an earlier result stay attached but hidden.
            if (it.first == null) {
                mBinding.llFriend.visibility = View.GONE
                mBinding.noDataLayout.visibility = View.VISIBLE
                return@observe
            }

            // The null check above guarantees first is non-null here, so both lists may still be
            // null individually and are checked one by one below.
            val pendingList = it.first!!.pending_list
            val processedList = it.first!!.processed_list

            // Views are switched only when at least one list has entries. If both are null or
            // empty, the empty layout replaces the lists.
            if ((pendingList != null && pendingList.size > 0) || (processedList != null && processedList.size > 0)) {
                mBinding.llFriend.visibility = View.VISIBLE
                mBinding.noDataLayout.visibility = View.GONE

                // Each section is shown on its own terms, so two pending entries and zero
                // processed ones show only the pending card, and the processed RecyclerView keeps
                // whatever adapter it had before.
                if (pendingList != null && pendingList.size > 0) {
                    // 待处理
                    mBinding.layoutFriendPendingNotices.root.visibility = View.VISIBLE
                    setFriendPendingList(pendingList)
                } else {
                    mBinding.layoutFriendPendingNotices.root.visibility = View.GONE
                }

                if (processedList != null && processedList.size > 0) {
                    // 已处理
                    mBinding.layoutFriendProcessedNotices.root.visibility = View.VISIBLE
                    setFriendProcessedList(processedList)
                } else {
                    mBinding.layoutFriendProcessedNotices.root.visibility = View.GONE
                }

            } else {
                mBinding.llFriend.visibility = View.GONE
                mBinding.noDataLayout.visibility = View.VISIBLE
            }

        }

        mViewModel.applyStateResult.observe(this) {
            // Only result code 10001 reloads the lists, but the home friend statistics request is
            // sent for every result, whatever its code.
            if (it.first == 10001) {
                mViewModel.getFriendsList()
            }
            // 重发好友统计
            FriendDataHelp.getHomeFriendsStatistics("friends_refresh_count")
        }

        // Notices from the process-wide LiveData arrive as strings, and only these two values
        // trigger a refetch; any other notice is ignored by this screen.
        GlobalLiveDataManager.getInstance().friendMessageNoticeLiveData.observe(this) {
            if (it == "friends_request" || it == "friends_request_pass") {
                mViewModel.getFriendsList()
            }
        }


    }

    /**
     * A new adapter is built on every call and replaces the previous one. Its listener does
     * nothing, and the trailing argument is 1 here against 0 for the pending list.
     */
    private fun setFriendProcessedList(processedList: List<FriendResponse.ApplyPendingDate>) {
        val friendNoticeListAdapter = FriendNoticeListAdapter(
            processedList,
            object : FriendNoticeListAdapter.OnAllItemsCheckedListener {
                override fun onItemCheckedChanged(userId: Int, action: Int, requestRemark: String) {
                    // DO NOTHING

                }
            }, 1
        )
        with(mBinding.layoutFriendProcessedNotices) {
            rvProcessed.layoutManager = LinearLayoutManager(this@FriendNoticeActivity)
            rvProcessed.adapter = friendNoticeListAdapter
        }
    }

    private fun setFriendPendingList(pendingList: List<FriendResponse.ApplyPendingDate>) {
        val friendNoticeListAdapter = FriendNoticeListAdapter(
            pendingList,
            object : FriendNoticeListAdapter.OnAllItemsCheckedListener {
                override fun onItemCheckedChanged(userId: Int, action: Int, requestRemark: String) {
                    // Action 0 calls toApproveFriends at once with an empty remark and 2, action 1
                    // defers to the confirmation dialog, and any other action value is only
                    // logged.
                    LogUtils.i(TAG, "用户Id${userId} type${action}")
                    when (action) {
                        // 忽略
                        0 -> {
                            mViewModel.toApproveFriends(userId, "", 2)
                        }
                        // 同意
                        1 -> {
                            toShowAgreeDialog(userId, requestRemark)
                        }
                    }
                }
            }, 0
        )
        with(mBinding.layoutFriendPendingNotices) {
            rvPending.layoutManager = LinearLayoutManager(this@FriendNoticeActivity)
            rvPending.adapter = friendNoticeListAdapter
        }
    }

    override fun loadData() {
        mViewModel.getFriendsList()
    }

    private fun initListener() {
        mBinding.myTitleBar.setCallBack {
            finish()
        }
    }

    /**
     * 提示开启共享
     */
    fun toShowAgreeDialog(userId: Int, requestRemark: String) {
        // The callback builds a share bundle from the user id, the approve-friends quest value and
        // the requester's remark. It starts SharedDataUserInfoActivity through
        // editShareDataLaunch, so the lists refresh only when that screen reports success.
        val dia = CommonBottomTipDialog(
            mContext, getString(R.string.friend_remind), getString(R.string.friend_agree_remind_tip),
            arrayOf(getString(R.string.friend_consider_this), getString(R.string.permission_agree))
        )
        dia.setCallBack {
            val intent = Intent(mContext, SharedDataUserInfoActivity::class.java)
            intent.putExtras(
                FriendDataHelp.createShareBundle(
                    userId,
                    TJDFriendShareQuestEnum.FRIEND_SHARE_APPROVE_FRIENDS.value, requestRemark
                )
            )
            editShareDataLaunch.launch(intent)
        }
        dia.show()
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as registerForActivityResult requires. A result other than
     * RESULT_OK, such as a cancel, changes nothing.
     */
    private val editShareDataLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mViewModel.getFriendsList()
                // 重发好友统计
                FriendDataHelp.getHomeFriendsStatistics("friends_refresh_count")
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the shared friend notice LiveData once it is destroyed.
        GlobalLiveDataManager.getInstance().friendMessageNoticeLiveData.removeObservers(this)
    }

}
