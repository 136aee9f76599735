/*
 * Profile-completion screen shown after login. It pre-fills the nickname and avatar from
 * third-party account data passed in the intent, or else uses a nickname generated from the stored
 * user id. initData must run before initViews, because initViews branches on thirdUserData.
 * Default profile values are sent through the view model as soon as the views are set up. The Next
 * button passes the nickname and avatar in a bundle to UserAgeSexPfActivity, and avatar picking
 * goes through a permission tip dialog first.
 */
package com.evdeno.feature.user.login

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.TopTipDialog
import com.evdeno.componentui.utils.EmojiInputFilter
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.pictureselector.PictureSelectorUtil
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityUserInfoPerfectLayoutBinding
import com.evdeno.feature.user.model.ThirdUserData
import com.evdeno.feature.user.viewmodel.UserSetViewModel
import java.util.ArrayList

class UserInfoPerfectActivity :
    BaseActivity<UserSetViewModel, ActivityUserInfoPerfectLayoutBinding>() {

    private var thirdUserData: ThirdUserData? = null
    /**
     * Starts empty, then holds either the third-party head image URL or the local path of a picked
     * image; this value is what Next sends on.
     */
    private var avatar: String? = ""

    override fun initData() {
        // The nullable cast gives null when the extra is absent, but an extra of another type
        // would throw ClassCastException.
        thirdUserData = intent.getSerializableExtra("BUNDLE_THIRD_USER_DATA") as ThirdUserData?
    }

    override fun initViews() {
        if (thirdUserData != null) {
            ImageUtil.loadImageWithCircleCrop(mBinding.ivVipBg, thirdUserData?.headImaUrl)
            mBinding.etNickName.setText(thirdUserData?.nickName)
            // For third-party logins the back arrow is hidden, so the user can leave only through
            // the menu or Next.
            mBinding.myTitle.ivBack.visibility = View.GONE
            avatar = thirdUserData?.headImaUrl
            mBinding.ivUserIcon.visibility = View.GONE
        } else {
            val defNickName = getDefNickName()
            mBinding.etNickName.setText(defNickName)
        }
        // Assigning filters replaces any filters set in the layout. The preset nickname was set
        // before this line, so it is not filtered, and no listener is attached yet, so setBtnView
        // does not run for it.
        mBinding.etNickName.filters = arrayOf<InputFilter>(EmojiInputFilter(20))
        // Runs in both branches, and it always sends the generated nickname and an empty avatar,
        // not the third-party values.
        updateDefUserInfo()
        initListener()
    }

    // Saves a default nickname and birthday for the user before the profile is completed
    private fun updateDefUserInfo() {
        val mAvatar = ""
        val defNickName = getDefNickName()
        val defBirthday = UserDao.getDefBirthday()
        mViewModel.updateUserInfo(mAvatar, defNickName, defBirthday, "1")
    }

    private fun getDefNickName(): String {
        // Throws if no user is stored. Example: userId 1234 gives "lefun1234".
        val user = UserDao.getUser()!!
        return "lefun" + user.userId
    }

    private fun initListener() {
        mBinding.myTitle.ivBack.setOnClickListener {
            finish()
        }
        mBinding.myTitle.tvMenu.setOnClickListener {
            // Skips the rest of profile completion and goes straight to the main screen route.
            Navigator.start(mContext, "/appPage/mainActivity")
            finish() }
        mBinding.btNext.setOnClickListener {
            val nickName = mBinding.etNickName.text.toString()
            val bundle = Bundle()
            val length = nickName.length

            // Length is counted in UTF-16 chars. Next is only enabled for non-blank text, so a
            // one-char name such as "a" reaches the toast.
            if (length in 2..20) {
                bundle.putString(
                    "user_info_nickname",
                    nickName
                )
                bundle.putString(
                    "user_info_avatar",
                    avatar
                )
                Navigator.start(
                    this,
                    UserAgeSexPfActivity::class.java,
                    bundle
                )
            } else {
                ToastUtils.showToast(getString(R.string.login_nickname_Length_range_show))
            }
        }
        mBinding.clUserIcon.setOnClickListener {
            if (!PermissionsManager.checkPermission(*PermissionGroup.MEDIA_IMAGES_PERMISSIONS)) {
                showPermissionTip()
            } else {
                toSelectPic()
            }
        }

        mBinding.etNickName.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                setBtnView()
            }

            // Strips any spaces typed into the nickname
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Example: "abc" with a space typed at index 2 gives text "ab c", start 2 and
                // count 1. "ab " contains one space, so the cursor is 2, and "abc" is set with the
                // cursor after "b". The setText call re-enters this method, but with no spaces
                // left it stops there.
                if (text.toString().contains(" ")) {
                    val list = text.toString().split(" ")
                    val buffer = StringBuffer()
                    for (s in list) {
                        buffer.append(s)
                    }
                    val cursor = start + count - text.subSequence(0, start + count).count { it == ' ' }
                    mBinding.etNickName.setText(buffer.toString())
                    // Clamps the cursor so it never passes the end of the shorter, space-free
                    // text.
                    mBinding.etNickName.setSelection(cursor.coerceAtMost(mBinding.etNickName.length()))
                }
            }
        })
    }

    private fun toSelectPic() {
        PictureSelectorUtil.selectPicSingleWithCrop(
            this,
            true,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Takes the first item of the single-image result and assumes the list is
                    // non-empty.
                    val media = result[0]
                    // A cropped image's path is preferred over the original file path.
                    avatar = if (media.isCut) {
                        media.cutPath
                    } else {
                        media.realPath
                    }
                    ImageUtil.loadHead(mBinding.ivVipBg, avatar)
                    mBinding.ivUserIcon.visibility = View.GONE
                }

                override fun onCancel() {
                }
            })
    }

    private fun setBtnView() {
        // Only checks for non-blank text; the 2..20 length rule is enforced when Next is tapped.
        mBinding.btNext.isEnabled = !TextUtils.isEmpty(mBinding.etNickName.text.toString().trim())
    }

    private fun showPermissionTip() {
        val tipDialog = TopTipDialog(mContext, getString(R.string.permission_avatar_update_tip))
        // Confirming the tip asks for the image permissions. If they are granted, the picker opens
        // at once; if denied, the settings dialog below is shown.
        tipDialog.setCallBack {
            PermissionsManager.queryPermission(
                object : PermissionsManager.Callback {
                    override fun onGranted() {
                        toSelectPic()
                    }

                    override fun onDenied() {
                        showPermissionTip(
                            getString(R.string.permission_access_request),
                            getString(R.string.permission_avatar_update_tip)
                        )
                    }
                },
                *PermissionGroup.MEDIA_IMAGES_PERMISSIONS
            )
        }
        tipDialog.showMenuDialog()
    }

    private fun showPermissionTip(title: String, content: String) {
        val buttons = arrayOf(
            getString(R.string.cancel),
            getString(R.string.sport_permission_go_to)
        )
        CommonBottomPermissionsTipDialog(
            mContext,
            title,
            content,
            buttons
        ).also {
            // Opens this app's system settings page. Nothing is re-checked on return, so the user
            // must tap the avatar again.
            it.setCallBack { AppUtils.launchAppDetailsSettings() }
        }.show()
    }
}
