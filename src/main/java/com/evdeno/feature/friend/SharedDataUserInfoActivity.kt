/*
 * Lets the user choose which of their data a friend may see. The "friend_member_form_type" extra
 * picks one of three flows: asking to add a relative or friend, approving such a request, or
 * updating an existing friend's grants. initData loads the cached friend record. In the add and
 * approve flows it replaces the grant with the all-granted string and the contact with the user's
 * own phone. It then builds the health, activity, sports and friend switch lists and the map
 * switches from that single grant string. The share button reads the grants back from the bindings
 * and calls the view model method for the current flow. Observers then show a sent dialog, return
 * RESULT_OK, or update the cache and close. The contact row opens a picker, and the text it
 * returns becomes the contact that every flow sends.
 */
package com.evdeno.feature.friend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.TJDFriendShareDataEnum
import com.evdeno.common.storage.enums.TJDFriendShareQuestEnum
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.CommonTipShowDialog
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.bean.FriendShareDataObject
import com.evdeno.feature.friend.databinding.ActivitySharedUserInfoBinding
import com.evdeno.feature.friend.databinding.LayoutFriendMapNewAddBinding
import com.evdeno.feature.friendMap.FriendMapContactActivity
import com.evdeno.feature.viewmodel.ShareDataViewModel

/**
 * 将我的数据向朋友、亲人分享
 * */
class SharedDataUserInfoActivity : BaseActivity<ShareDataViewModel, ActivitySharedUserInfoBinding>() {

    /**
     * Defaults to 0 when the intent has no id. The lookup and every request then use 0.
     */
    private var userId = 0
    private var empower: String? = ""//授权值
    private var concerns = 0
    private var contact: String? = ""

    /**
     * If this equals none of the three handled flow values, the share button sends no request.
     */
    private var jumpFormType = 0//来源

    private var friendMemberInfo: FriendResponse.FriendInfoData? = null//朋友信息
    private var remarkContent: String? = ""
    /**
     * Comes from the "friend_member_remark" extra, is sent only in the add flow, and becomes ""
     * when absent.
     */
    private var addRelativesContent: String? = ""

    /**
     * Registered as a field initializer so it exists before the activity starts. A cancelled or
     * non-OK result leaves the current contact label unchanged.
     */
    private val contactResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setContactVal(result)
        }

    }

    private fun setContactVal(result: ActivityResult) {
        // A result without "getPhoneOK" gives null, which clears the label.
        val contact = result.data?.getStringExtra("getPhoneOK")
        mBinding.layoutFriendMapNewAdd.tvContactInformation.text = contact
    }

    /**
     * 获取联系`电话`
     */
    private fun getShareContact(layoutFriendMapNewAdd: LayoutFriendMapNewAddBinding): String {
        // Returns the label text, either a picked contact or the preset phone, so every request
        // sends what the user sees. An empty label gives "".
        var contact = layoutFriendMapNewAdd.tvContactInformation.text.toString()
        if ((contact?.length ?: 0) > 0) {
            contact = contact;
        } else {
            contact = ""
        }
        return contact
    }

    override fun initData() {

        userId = intent.getIntExtra("friend_member_user_id", 0)
        addRelativesContent = intent.getStringExtra("friend_member_remark")
        jumpFormType = intent.getIntExtra("friend_member_form_type", 0)

        friendMemberInfo = FriendDataHelp.getFriendInfoById(userId)
        // Without a cached record, the remark, grant, follow flag and contact keep their initial
        // empty or 0 values.
        friendMemberInfo?.let {
            remarkContent = it.friend_user_remark
            empower = it.empower
            concerns = it.is_concerns
            contact = it.friend_user_contact_details
        }

        // The add and approve flows ignore any cached grant. They start with everything granted
        // and the user's own phone as the contact.
        if (jumpFormType == TJDFriendShareQuestEnum.FRIEND_SHARE_ADD_RELATIVES_FRIEND.value//申请添加（亲人、朋友）界面
            || jumpFormType == TJDFriendShareQuestEnum.FRIEND_SHARE_APPROVE_FRIENDS.value) { //同意请求添加亲人朋友界面
            empower = FriendDataHelp.getAllOverStr()
            contact = UserDao.getUserPhone()
        }

        // All four category lists are derived from the same grant string, so the switches on
        // screen match it.
        val healthDataList = FriendDataHelp.initializeHealthData(empower)
        val activitiesDataList = FriendDataHelp.initializeActivityRecordData(empower)
        val sportsDataList = FriendDataHelp.initializeSportsData(empower)
        val friendDataList = FriendDataHelp.initializeFriendData(empower)

        FriendDataHelp.showShareHealthData(this,healthDataList, mBinding)
        FriendDataHelp.showActivitiesData(this,activitiesDataList, mBinding)
        FriendDataHelp.showSportsData(this,sportsDataList, mBinding)
        FriendDataHelp.showFriendsData(this,friendDataList, mBinding)


        initFriendMapData(empower, contact)
    }

    /**
     * 初始化 好友地图  设置 数据
     * */
    private fun initFriendMapData(empower: String?, contact: String?) {

        // Each check is a substring test for the enum value's decimal text within the grant
        // string. A null grant turns all three map switches off.
        val sharedLocation = empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_FRIEND_LOCATION.value.toString())
            ?: false
        val checkBattery = empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_FRIEND_POWER.value.toString()) ?: false
        val locationAccessReminder = empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_FRIEND_LOCATION_ACCESS_REMINDER.value.toString())
            ?: false

        mBinding.layoutFriendMapNewAdd.tvContactInformation.text = contact
        mBinding.layoutFriendMapNewAdd.swCheckBattery.isChecked = checkBattery
        mBinding.layoutFriendMapNewAdd.swSharedLocation.isChecked = sharedLocation
        mBinding.layoutFriendMapNewAdd.swLocationAccessReminder.isChecked = locationAccessReminder

    }

    override fun addObserve() {
        mViewModel.friendApplyDataResult.observe(this) {
            // Code 10000 opens the sent dialog and 20702 shows a tip. Any other code does nothing.
            when (it.first) {
                10000 -> {
                    //申请好友 发送成功  点击完成
                    showSentDialog(this)
                }

                20702 -> {
                    ToastUtils.showToast(getString(R.string.friend_sent_friend_state))
                }
            }

        }

        mViewModel.applyStateResult.observe(this) {
            // Only 10001 returns RESULT_OK and closes, so the launching screen can react to the
            // approval. Other codes keep this screen open.
            if (it.first == 10001) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        mViewModel.upDateListResult.observe(this) {
            //更新 朋友信息
            when (it.first) {
                10002 -> {
                    //获取授权值
                    val healthEmpowerStr = FriendDataHelp.getEmpowerStr(mBinding)

                    val contact = getShareContact(mBinding.layoutFriendMapNewAdd)

                    //更新此用户授权值
                    FriendDataHelp.updateFriendEmpowerAndCache(userId, healthEmpowerStr, contact)

                    ToastUtils.showToast(getString(R.string.user_info_update_success))
                    finish()
                }
            }
        }
    }

    override fun initViews() {
        initListener()
    }

    private fun initListener() {

        mBinding.titleBar.setCallBack { finish() }

        mBinding.toShare.setOnClickListener {
            //获取授权值
            val healthEmpowerStr = FriendDataHelp.getEmpowerStr(mBinding)

            // The check uses FriendDataHelp.getHealthEmpowerStr(), called after
            // getEmpowerStr(mBinding). When it is empty, a tip is shown and no request is sent.
            if (TextUtils.isEmpty(FriendDataHelp.getHealthEmpowerStr())) {
                ToastUtils.showToast(getString(R.string.friend_share_data_tip))
            } else {
                if (jumpFormType == TJDFriendShareQuestEnum.FRIEND_SHARE_ADD_RELATIVES_FRIEND.value) {
                    //申请添加（亲人、朋友）
                    val remark = addRelativesContent ?: ""

                    val contact = getShareContact(mBinding.layoutFriendMapNewAdd)

                    // The remark sent here comes from the intent extra, not from the cached friend
                    // remark.
                    mViewModel.toAddRelativesFriends(userId, remark, healthEmpowerStr, contact)
                } else if(jumpFormType == TJDFriendShareQuestEnum.FRIEND_SHARE_APPROVE_FRIENDS.value){
                    //同意添加（亲人 or 朋友）
                    val contact = getShareContact(mBinding.layoutFriendMapNewAdd)

                    mViewModel.toApproveFriends(userId, healthEmpowerStr, 1, contact)

                }
                else if(jumpFormType == TJDFriendShareQuestEnum.FRIEND_SHARE_UPDATE_FRIENDS.value){
                    //更新好友信息(资料)
                    val contact = getShareContact(mBinding.layoutFriendMapNewAdd)

                    // Remark and follow flag go back as cached; only the grant and contact come
                    // from the screen.
                    mViewModel.updateFriends(userId,remarkContent, healthEmpowerStr, concerns, contact)
                }
            }
        }

        mBinding.layoutFriendMapNewAdd.llContactInformation.setOnClickListener {
            // The current label text goes out as "CONTACT", and the picker's answer comes back
            // through contactResultLauncher under "getPhoneOK".
            val intent = Intent(mContext, FriendMapContactActivity::class.java)

            val contact = getShareContact(mBinding.layoutFriendMapNewAdd)

            intent.putExtra("CONTACT", contact)
            //FriendMapContact页面
            contactResultLauncher.launch(intent)

        }

        mBinding.layoutFriendMapNewAdd.tvLocationTip.setOnClickListener {
            //位置功能介绍
            ServiceManager.getH5Service().open(
                mContext, H5Config.Builder().isLoadInterface(true).setQuestionType(
                    "lefun_instructions_friends_map_function"
                ).setTitle(
                    getString(
                        R.string.friend_map_location_function_introduction
                    )
                ).build()
            )

        }

    }

    /**
     * 申请 显示完成弹窗
     * */
    private fun showSentDialog(mContext: Context) {
        val dialog = CommonTipShowDialog(
            mContext,
            StringUtils().getString(R.string.tip89), StringUtils().getString(R.string.friend_health_sent_invitation_tip)
        )
        // Confirming opens the notice list, closes the dialog and finishes this screen, in that
        // order.
        dialog.setCallBack {
            Navigator.start(mContext, FriendNoticeActivity::class.java)
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

}
