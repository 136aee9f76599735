/*
 * Lists members built from the phone's contacts and walks the user through contact permission
 * before loading them. Tapping add first checks the network, then shows an explanation dialog, and
 * only its callback starts the CONTACTS permission request. If permission is granted, a loading
 * sheet opens and the view model reads the contacts; if it is refused, a second tip offers the
 * system settings page. Results come back through the membersInfoDataResult LiveData, whose
 * observer closes the loading and refresh indicators, switches between the empty view and the
 * list, and fills the adapter.
 */
package com.evdeno.feature.friend

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.NetworkUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.feature.adapter.MemberInfoAdapter
import com.evdeno.feature.bean.FriendContactBean
import com.evdeno.feature.dialog.ContactTipDialog
import com.evdeno.feature.friend.databinding.ActivityAddMembersByContactBinding
import com.evdeno.feature.viewmodel.AddMembersByContactViewModel

class AddMembersByContactActivity :
    BaseActivity<AddMembersByContactViewModel, ActivityAddMembersByContactBinding>() {

    /**
     * The listener reads mViewModel only when an item callback fires, not while this field is
     * being initialised.
     */
    val adapter =
        MemberInfoAdapter(object : MemberInfoAdapter.OnAllItemsCheckedListener {
            override fun onItemCheckedChanged(phone: String, type: Int, uid: Int) {
                LogUtils.i(TAG, "用户Id" + phone + " type" + type)
                // type picks the action: 0 sends an invite text to phone, and 1 opens the
                // add-share page for uid. Any other value does nothing.
                if (type == 0) {
                    // 调用邀请短信息
                    mViewModel.naviToSystemShortNoteMessage(phone)
                } else if (type == 1) {
                    // 邀请伙伴
                    FriendAddMembersActivity.naviToAddShareFriendPage(
                        this@AddMembersByContactActivity,
                        uid.toString()
                    )
                }
            }
        })

    override fun initViews() {
        initListener()
        mBinding.rvView.layoutManager = LinearLayoutManager(this)
        // 设置 RecyclerView 的适配器
        mBinding.rvView.adapter = adapter
    }

    private fun setupRecyclerView(memberInfoList: List<FriendContactBean>) {
        adapter.setList(memberInfoList)
    }

    private fun initListener() {
        mBinding.titleBar.setCallBack { finish() }
        mBinding.btAdd.setOnClickListener {
            // When offline, the tap ends here with a toast, before any dialog is shown or
            // permission is requested.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showToast(getString(R.string.dialog_no_network_tips))
                return@setOnClickListener
            }
            showContactPermissionsPermissionTip()
        }

        // 设置刷新加载事件监听器
        mBinding.mPullToRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Pull-to-refresh only closes its indicator and asks for no new data.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.mPullToRefreshLayout.finishRefresh() // 结束刷新
            }

            // The load-more spinner stays visible until membersInfoDataResult emits, where
            // finishLoadMore is called.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 请求数据
                mViewModel.loadNextPage()
            }
        })
    }

    // 联系人权限提示
    private fun showContactPermissionsPermissionTip() {
        val contactTipDialog =
            ContactTipDialog(
                mContext,
                getString(R.string.friend_contacts_permission_dec),
                getString(R.string.permissions_title_address_book)
            )
        contactTipDialog.setCallBack {
            val callback: PermissionsManager.Callback = object : PermissionsManager.Callback {
                override fun onGranted() {
                    // 获取当前通讯录的数据
                    LoadingBottomDialog.showLoading(mContext)
                    // The loading sheet opened here is closed in this file only by the
                    // membersInfoDataResult observer in addObserve.
                    mViewModel.getContactList(mContext)
                }

                // On refusal, a second tip appears whose confirm action opens the app's settings
                // page, where the permission can be switched on by hand.
                override fun onDenied() {
                    val message: String = getString(R.string.permission_access_request)
                    val content: String = getString(R.string.friend_contacts_permission_tip)
                    showPermissionTipDialog(message, content)
                }
            }
            PermissionsManager.queryPermission(
                callback, *PermissionGroup.CONTACTS_PERMISSIONS
            )
        }
        contactTipDialog.showMenuDialog()
    }

    override fun addObserve() {
        // 观察 LiveData
        mViewModel.membersInfoDataResult.observe(this) { memberInfoList ->
            LoadingBottomDialog.dismissLoading()
            mBinding.mPullToRefreshLayout.finishRefresh() // 结束刷新
            mBinding.mPullToRefreshLayout.finishLoadMore()
            // CollectionUtils.isEmpty treats null and empty the same, so either one shows the
            // no-contacts view and hides the list. The list is still handed to the adapter
            // afterwards.
            if (CollectionUtils.isEmpty(memberInfoList)) {
                mBinding.clNoContacts.visibility = View.VISIBLE
                mBinding.rvView.visibility = View.GONE
            } else {
                mBinding.clNoContacts.visibility = View.GONE
                mBinding.rvView.visibility = View.VISIBLE
            }
            // 在数据加载完成后调用 setupRecyclerView
            setupRecyclerView(memberInfoList)
        }
    }

    // 二次提示
    fun showPermissionTipDialog(title: String, content: String) {
        val dialog = CommonBottomPermissionsTipDialog(
            mContext,
            title,
            content,
            arrayOf(
                getString(R.string.cancel),
                getString(R.string.sport_permission_go_to)
            )
        )
        dialog.setCallBack(CommonBottomPermissionsTipDialog.OnCommonBottomTipDialogCallBack {
            AppUtils.launchAppDetailsSettings()
        })
        dialog.show()
    }
}
