/*
 * Lets the user find another account to add as a member: by typed account text, by QR scan,
 * through the contacts screen, or from a user id passed in the launching intent. Typed text and
 * intent ids go to mViewModel.getUserDetailInfo, and addObserve handles the reply on
 * accountInfoDataResult. Scan results are passed to QRHandler.analysis. The camera is opened only
 * once permission is held, or after an explanation dialog and a permission request, with a
 * shortcut to app settings if the request is denied.
 */
package com.evdeno.feature.friend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.component.module.temp.QRHandler
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.TopTipDialog
import com.evdeno.componentui.utils.MyCaptureActivity
import com.evdeno.feature.dialog.ContactTipDialog
import com.evdeno.feature.friend.databinding.ActivityFriendAddMembersBinding
import com.evdeno.feature.viewmodel.FriendAddMembersViewModel

class FriendAddMembersActivity : BaseActivity<FriendAddMembersViewModel, ActivityFriendAddMembersBinding>() {

    companion object {
        /**
         * Written by naviToAddShareFriendPage and read in initViews; analysisData reads a separate
         * "userid" extra, so either entry route can start a lookup.
         */
        private const val TJD_SHARE_URL_PARAMS_USER_ID = "TJD_SHARE_URL_PARAMS_USER_ID"

        @JvmStatic
        fun naviToAddShareFriendPage(context: Activity, userId: String) {
            val intent = Intent(context, FriendAddMembersActivity::class.java)
            val bundle = bundleOf(TJD_SHARE_URL_PARAMS_USER_ID to userId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Registered as a property so it exists before the activity starts, as
     * registerForActivityResult requires; the whole scanner result goes to QRHandler.analysis with
     * no result-code check here.
     */
    private val mQrLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            QRHandler.analysis(mContext, result)
        }

    override fun initData() {
        analysisData(intent)
    }

    private fun analysisData(intent: Intent) {

        // Looked up with type 0, the same value the add button uses for short input that is not an
        // email.
        val userId = intent.getStringExtra("userid")
        if (!TextUtils.isEmpty(userId)) {
            mViewModel.getUserDetailInfo(userId!!, 0)
        }
    }

    override fun initViews() {
        initListener()
        setMineAccount()
        intent?.let {
            val extras = it.extras
            extras?.let { bundle ->
                val speethUserId = bundle.getString(TJD_SHARE_URL_PARAMS_USER_ID)
                if (!speethUserId.isNullOrEmpty()) {
                    mViewModel.getUserDetailInfo(speethUserId,0)
                }
            }
        }
        // CommonUtil.isOver() drives both the contacts entry and the hint text, so hiding the
        // entry and switching the hint always happen together.
        mBinding.layoutFriendAddMembersBottom.clMembersContacts.visibility =
            if (CommonUtil.isOver()) View.GONE else View.VISIBLE
        mBinding.layoutFriendAddMembersTop.etMemBerCode.hint = getString(
            if (CommonUtil.isOver()) R.string.friend_add_members_ed_over_hint
            else R.string.friend_add_members_ed_hint
        )
    }

    /**
     * 设置本机的帐号
     */
    private fun setMineAccount() {
        val userUid = UserDao.getUid()
        // A null or empty uid is shown as 0; toInt throws if the stored uid is not numeric or
        // exceeds the Int range.
        val uid = if (!TextUtils.isEmpty(userUid)) userUid!!.toInt() else 0
        mBinding.layoutFriendAddMembersTop.tvMyAccount.text = getString(R.string.friend_my_account) + " " + uid
    }

    override fun addObserve() {
        // A 200 code with a null bean means the lookup answered but found no registered user, so
        // only a toast is shown; any other code opens the failure dialog.
        mViewModel.accountInfoDataResult.observe(this) { (bean, httpCode) ->
            if (httpCode == 200) {
                bean?.let {
                    val bundle = Bundle()
                    bundle.putSerializable("TJD_FRIEND_ACCOUNT_INFO", it)
                    Navigator.start(mContext, ConfirmMembersInfoActivity::class.java, bundle)
                } ?: run {
                    ToastUtils.showToast("用户未注册！")
                }
            } else {
                showFindFailDialog()
            }
        }

    }

    private fun initListener() {
        mBinding.titleBar.setCallBack {
            finish()
        }
        mBinding.layoutFriendAddMembersBottom.clMembersContacts.setOnClickListener {
            Navigator.start(mContext, AddMembersByContactActivity::class.java)
        }
        mBinding.layoutFriendAddMembersTop.btAdd.setOnClickListener {
            val etContent = mBinding.layoutFriendAddMembersTop.etMemBerCode.text.toString()
            if (etContent.isEmpty()) {
                ToastUtils.showToast(getString(R.string.friend_input_content_tip))
            } else if (isToAddOwen(etContent)) {
                ToastUtils.showToast(getString(R.string.friend_unable_to_add_myself))
            } else {
                val email = StringUtils().isEmail(etContent)
                // The second argument is 1 when the text has at least 11 characters or StringUtils
                // judges it an email, else 0; for example "13800000000" gives 1 and "12345" gives
                // 0.
                val isPhone = etContent.length >= 11 || email
                mViewModel.getUserDetailInfo(etContent, if (isPhone) 1 else 0)
            }
        }

        mBinding.layoutFriendAddMembersBottom.clMembersScan.setOnClickListener {
            // If the camera permission is already held, scanning starts at once; otherwise the tip
            // dialog explains it before any request.
            if (!PermissionsManager.checkPermission(*PermissionGroup.CAMERA_ONlY_PERMISSIONS)) {
                showPermissionTip()
            } else {
                toCaptureActivity()
            }
        }

        mBinding.layoutFriendAddMembersTop.tvMyAccount.setOnClickListener {
            Navigator.start(mContext, FriendMyQrCodeActivity::class.java)
        }
        mBinding.layoutFriendAddMembersBottom.tvFriendsRuleDetails.setOnClickListener {
            val config = H5Config.Builder()
                .isLoadInterface(true).setQuestionType("relative_instructions")
                .setTitle(getString(R.string.health_sleep_illustrate))
                .build()
            ServiceManager.getH5Service().open(mContext, config)
        }
    }

    /**
     * Reached from the scan click when permission is held and from onGranted after a request
     * succeeds.
     */
    internal fun toCaptureActivity() {
        val openCameraIntent = Intent(mContext, MyCaptureActivity::class.java)
        mQrLauncher.launch(openCameraIntent)
    }

    private fun isToAddOwen(accountMun: String?): Boolean {
        // Matching is exact string equality against uid, email and phone, with no trimming, so "
        // 123" does not match "123"; null stored values never match because empty input is
        // rejected earlier.
        val arrayList = listOf<String?>(UserDao.getUid(), UserDao.getUserEmail(), UserDao.getUserPhone())
        return arrayList.contains(accountMun)
    }

    private fun showFindFailDialog() {
        val contactTipDialog = ContactTipDialog(
            mContext,
            getString(R.string.friend_find_members_info_tip),
            getString(R.string.friend_find_members_info_title)
        )
        // Empty callback: the dialog only informs and triggers no further action.
        contactTipDialog.setCallBack { }
        contactTipDialog.showMenuDialog()
    }

    private fun showPermissionTip() {
        val tipDialog = TopTipDialog(mContext, getString(R.string.permission_camera_friend_tip))
        // The system permission request is made only from this callback, so the explanation always
        // precedes the prompt.
        tipDialog.setCallBack {
            val callback = object : PermissionsManager.Callback {
                override fun onGranted() {
                    toCaptureActivity()
                }

                override fun onDenied() {
                    val title = getString(R.string.permission_access_request)
                    val content = mContext.getString(R.string.permission_camera_friend_tip)
                    showDeniedPermissionTip(title, content)
                }
            }
            // Builds the camera group into the array that queryPermission takes as varargs.
            val permissons = PermissionGroup.MultipleBuild()
                .append(PermissionGroup.CAMERA_ONlY_PERMISSIONS)
                .build()
            PermissionsManager.queryPermission(callback, *permissons)
        }
        tipDialog.showMenuDialog()
    }

    internal fun showDeniedPermissionTip(title: String?, content: String?) {
        val permissionTipDialog = CommonBottomPermissionsTipDialog(
            mContext, title, content, arrayOf(getString(R.string.cancel), getString(R.string.sport_permission_go_to))
        )
        // The callback sends the user to this app's settings page, where a denied permission can
        // be granted by hand.
        permissionTipDialog.setCallBack {
            AppUtils.launchAppDetailsSettings() // 跳到应用设置页
        }
        permissionTipDialog.show()
    }

}
