/*
 * Lists the user's friends in a RecyclerView, where tapping a row opens a chat and a follow
 * control toggles following. loadData fetches the list, and showFriendsListView switches between
 * the list and an empty state before giving the data to the adapter. A follow tap stores the row
 * position in clickPos and sends an update through the view model. When upDateListResult reports
 * code 10002, that row's is_concerns is flipped locally and only that row is rebound.
 */
package com.evdeno.feature.friend

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.component.Navigator
import com.evdeno.componentui.MyTitleBar
import com.evdeno.feature.adapter.MyFriendsAdapter
import com.evdeno.feature.friend.databinding.ActivityMyFriendsListBinding
import com.evdeno.feature.viewmodel.MyFriendListViewModel

open class MyFriendsListActivity :
    BaseActivity<MyFriendListViewModel, ActivityMyFriendsListBinding>() {

    /**
     * 记录点击位置
     */
    private var clickPos  = -1


    /**
     * Created during construction, so it exists before initRv attaches it. The first listener
     * opens FriendChatActivity with the row's friend id, and the second records the position and
     * starts a follow toggle.
     */
    private val myFriendsAdapter =
        MyFriendsAdapter(object : MyFriendsAdapter.OnAllItemsCheckedListener {
            override fun onItemCheckedChanged(point: Int, item: FriendResponse.FriendInfoData) {
                val bundle = Bundle()
                bundle.putInt("friend_member_user_id", item.friend_user_id)
                Navigator.start(mContext, FriendChatActivity::class.java, bundle)
            }
        }, object : MyFriendsAdapter.OnFollowCheckedListener {
            override fun onItemFollowCheckedChanged(point: Int, item: FriendResponse.FriendInfoData) {
                clickPos = point
                setConcerns(item)
            }
        })

    /**
     * 关注或取消关注
     */
    private fun setConcerns(item: FriendResponse.FriendInfoData) {
        // Calls with this key within 500 ms of the last accepted one are dropped, so a double tap
        // sends a single request.
        if (!DebouncingUtils.isValid("setConcerns",500)){
            return
        }

        // Requests the opposite of the current is_concerns: 1 becomes 2, and any other value
        // becomes 1. Because the remark goes through toString, a null remark is sent as the text
        // null.
        mViewModel.updateFriends(
            item.friend_user_id,item.friend_user_remark.toString(),
            item.empower,if (item.is_concerns == 1) 2 else 1,item.friend_user_contact_details
        )
    }

    override fun initViews() {
        initRv()
        initListener()
    }

    private fun initRv() {
        mBinding.rvFriends.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvFriends.adapter = myFriendsAdapter
    }

    override fun addObserve() {
        mViewModel.friendsListResult.observe(this) {
            showFriendsListView(it)
        }

        mViewModel.upDateListResult.observe(this){
            // On code 10002 the item is flipped with the same rule as the request instead of
            // reloading the whole list; other codes leave the row as it was.
            if (it.first == 10002){
                val data = myFriendsAdapter.getItem(clickPos)
                data.is_concerns = if (data.is_concerns == 1) 2 else 1
                myFriendsAdapter.notifyItemChanged(clickPos)
            }
        }

    }

    private fun showFriendsListView(friends: List<FriendResponse.FriendInfoData>) {
        // CollectionUtils.isEmpty treats a null list and an empty list alike, and the adapter
        // receives the list in both branches.
        if (CollectionUtils.isEmpty(friends)) {
            mBinding.clNoContacts.visibility = View.VISIBLE
            mBinding.rvFriends.visibility = View.GONE
        } else {
            mBinding.rvFriends.visibility = View.VISIBLE
            mBinding.clNoContacts.visibility = View.GONE
        }

        myFriendsAdapter.setList(friends)
    }

    override fun loadData() {
        mViewModel.getFriendsList()
    }

    private fun initListener() {
        with(mBinding) {
            myTitleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
                override fun onClickBack() {
                    finish()
                }

                override fun onClickMenu() {
                    Navigator.start(mContext, FriendAddMembersActivity::class.java)
                }
            })

            btAdd.setOnClickListener {
                Navigator.start(mContext, FriendAddMembersActivity::class.java)
            }
        }

    }
}
