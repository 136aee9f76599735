/*
 * Shows the signed-in user's profile (avatar, nickname, sex, birthday, height, weight) and lets
 * each field be edited. A row click goes through onClick to a picker dialog. The picker's callback
 * updates the text on screen and the temp fields, then calls updateByUserInfo, which writes the
 * value into the cached UserInfo and asks the view model to upload the whole object. The observer
 * in addObserve handles the result: on code 200 it pushes the temp values to the wristband through
 * LefunSdk and reports task progress, and on every result it reloads from UserDao. Nickname edits
 * take an extra round trip through a legality check before the update.
 */
package com.evdeno.feature.user.func.person

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.NumUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.temp.PointsLevelNet
import com.evdeno.component.module.user.LogoutUtil
import com.evdeno.component.tools.LevelManage
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.DatePickerDialog
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityPersonalDataBinding
import com.evdeno.feature.user.dialog.BodyInfoPickDialog
import com.evdeno.feature.user.dialog.EditNickNameDialog
import com.evdeno.feature.user.dialog.SexPickDialog
import com.evdeno.feature.user.utils.UserCommonUtils
import com.evdeno.feature.user.viewmodel.PersonalDataViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.model.WristbandUserInfo

class PersonalDataActivity : BaseActivity<PersonalDataViewModel, ActivityPersonalDataBinding>(), View.OnClickListener {

    /**
     * Reassigned from UserDao on every refreshData call. updateByUserInfo mutates and sends this
     * object, so it must be loaded in initViews before any picker callback runs.
     */
    private lateinit var mUserInfo: UserInfo
    /**
     * Holds "yyyy-MM-dd" text, or the fallback text from refreshData. sendUserInfo2Device reads it
     * to compute the age sent to the device.
     */
    private var tempBirthday: String? = null
    /**
     * In refreshData, 0 shows as male and any other value shows as female.
     */
    private var tempSex = 0
    /**
     * Set by displayHeightText and displayWeightText. The value is truncated to Int both when sent
     * to the device and when stored in mUserInfo.
     */
    private var tempHeightCm = 0.0
    private var tempWeightKg = 0.0
    /**
     * Set in initData and read by displayHeightText/displayWeightText from refreshData, so
     * initData must run before initViews or the lateinit access throws.
     */
    private lateinit var mHeightUnit: String
    private lateinit var mWeightUnit: String

    override fun initData() {
        super.initData()
        mHeightUnit = UserCommonUtils.getHeightUnit(mContext)
        mWeightUnit = UserCommonUtils.getWeightUnit(mContext)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume rather than once in initViews, so a change made on another
        // screen shows on return. setImageResource(0) clears the image when the URL is empty.
        val avatarPendantUrl = LevelManage.getUserAvatarPendant()
        if (!TextUtils.isEmpty(avatarPendantUrl)) {
            Glide.with(mContext).load(avatarPendantUrl).into(mBinding.ivAvatarPendant)
        } else {
            mBinding.ivAvatarPendant.setImageResource(0)
        }
    }

    override fun initViews() {
        super.initViews()
        initListener()
        refreshData()
    }

    override fun addObserve() {
        super.addObserve()
        // first is the response code and 200 means success. refreshData runs for both outcomes, so
        // text set by a picker before a failed upload is replaced with the stored values.
        mViewModel.userAllInfoUpdateResult.observe(this) { result ->
            if (result.first == 200) {
                LogUtils.i(TAG, "更新用户信息成功")
                // Sends the temp fields, not the server response, so the device gets whatever the
                // last picker or refresh left in them.
                sendUserInfo2Device()
                ToastUtils.showToast(R.string.user_info_update_success)
                PointsLevelNet().completeFirstTaskInfo("610001")
                PointsLevelNet().completeLevelGrowthValue("500001", LevelManage.getTaskCodeGrowthValue("500001"))
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(result.first, result.second))
            }
            refreshData()
        }
        mViewModel.checkNiceNameLegalLiveData.observe(this) {
            // second is used when non-empty, otherwise the stored nickname is resubmitted.
            if (it.first) {
                val nickName = if (!TextUtils.isEmpty(it.second)) {
                    it.second
                } else {
                    UserDao.getNickName()
                }
                updateByUserInfo(2, nickName)
            } else {
                ToastUtils.showToast(getString(R.string.nickname_cannot_be_used))
            }
        }
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                goMyQrCode()
            }
        })
        mBinding.clAvatarView.setOnClickListener(this)
        mBinding.clNickNameView.setOnClickListener(this)
        mBinding.clSexView.setOnClickListener(this)
        mBinding.clBirthdayView.setOnClickListener(this)
        mBinding.clHeightView.setOnClickListener(this)
        mBinding.clWeightView.setOnClickListener(this)
    }

    private fun refreshData() {
        // Requires a stored user: a null from UserDao throws here.
        mUserInfo = UserDao.getUser()!!
        val avatar = mUserInfo.avatar
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadAvatar(avatar, mBinding.ivAvatar)
        } else {
            tempSex = UserDao.getGender().toInt()
            if (tempSex == 0) mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_male)
            else mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_female)
        }
        // The fallback name is only displayed, never saved.
        val nickName = if (TextUtils.isEmpty(UserDao.getNickName())){
            "Lefun "+ mUserInfo.userId
        } else {
            UserDao.getNickName()
        }
        mBinding.tvNickName.text = nickName
        tempSex = UserDao.getGender().toInt()
        mBinding.tvGender.text = getString(if (tempSex == 0) R.string.male else R.string.female)
        val birthday = try {
            // The stored birthday is epoch seconds, so it is scaled to milliseconds. A non-numeric
            // value throws and is caught, and the fallback text then also lands in tempBirthday.
            TimeUtils.millis2String(UserDao.getBirthday().toLong() * 1000, "yyyy-MM-dd")
        } catch (e: Exception) {
            LogUtils.e(TAG, "生日时间解析失败", e)
            "未知"
        }
        tempBirthday = birthday
        mBinding.tvBirthday.text = birthday
        displayHeightText(UserCommonUtils.height)
        displayWeightText(UserCommonUtils.weight)
    }


    private fun goMyQrCode() {
        val bundle = Bundle()
        bundle.putString("from", "PersonalData")
        Navigator.start(mContext, "/friend/FriendMyQrCodeActivity", bundle)
    }

    private fun goAvatarPer(){
        Navigator.start(mContext, AvatarPerViewActivity::class.java)
    }

    private fun showNickDialog() {
        val userNickName = UserDao.getNickName()
        val nickName = if (TextUtils.isEmpty(userNickName)) {
            "Lefun" + UserDao.getUid()
        } else {
            userNickName
        }
        EditNickNameDialog(mContext, nickName) { newNickName ->
            val nickNameLength = newNickName.length
            if (!TextUtils.isEmpty(newNickName)) {
                if (nickNameLength in 2..20) {
                    // An unchanged name skips the legality check and goes straight to the update.
                    if (newNickName != UserDao.getNickName()) {
                        mViewModel.checkNiceNameLegal(newNickName)
                    } else {
                        updateByUserInfo(2, UserDao.getNickName())
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.login_nickname_Length_range_show))
                }
            }
        }.show()
    }


    private fun showBirthdayPicker() {
        // Passed as stored (epoch seconds). Unlike refreshData, there is no try here, so a
        // non-numeric stored birthday throws.
        val birthday = UserDao.getBirthday().toLong()
        DatePickerDialog(mContext, birthday) {
            tempBirthday = DateUtil.formatDateToString(it, "yyyy-MM-dd")
            mBinding.tvBirthday.text = tempBirthday
            // updateByUserInfo converts this text back to epoch seconds in case 5.
            updateByUserInfo(5, tempBirthday)
        }.show()
    }

    private fun showSexPicker() {
        tempSex = UserDao.getSex()
        SexPickDialog(mContext, tempSex) { showText: String, sex: Int ->
            mBinding.tvGender.text = showText
            tempSex = sex
            updateByUserInfo(4, tempSex.toString())
        }.show()
    }

    private fun showHeightPicker() {
        tempHeightCm = UserCommonUtils.height
        BodyInfoPickDialog(mContext, tempHeightCm, mHeightUnit, "HEIGHT") {
            // displayHeightText has already copied the picked value into tempHeightCm, so the new
            // value is sent. For example, 175.5 becomes "175.5" here and is stored as 175.
            displayHeightText(it)
            updateByUserInfo(6, tempHeightCm.toString())
            }.show()
    }

    private fun showWeightPicker() {
        tempWeightKg = UserCommonUtils.weight
        BodyInfoPickDialog(mContext, tempWeightKg, mWeightUnit, "WEIGHT") {
            displayWeightText(it)
            updateByUserInfo(7, tempWeightKg.toString())
        }.show()
    }

    private fun displayHeightText(cm: Double) {
        tempHeightCm = cm
        mBinding.tvHeight.text = "$cm $mHeightUnit"
    }

    private fun displayWeightText(kg: Double) {
        tempWeightKg = kg
        mBinding.tvWeight.text = "$kg $mWeightUnit"
    }

    // switch: 2 nickname, 3 avatar, 4 sex, 5 birthday, 6 height, 7 weight, 8 target steps
    private fun updateByUserInfo(switch: Int, value: String?) {
        // An empty or null value ends the call with no upload.
        if (TextUtils.isEmpty(value)) return
        when (switch) {
            2 -> mUserInfo.userNickname = value
            3 -> mUserInfo.avatar = value
            4 -> mUserInfo.sex = value
            // For example, "2000-01-01" is parsed to a Date, and its milliseconds divided by 1000
            // give seconds. This matches the *1000 in refreshData.
            5 -> mUserInfo.birthday = (DateUtil.String2Data(value, "yyyy-MM-dd").time/1000).toString()
            6 -> mUserInfo.height = value!!.toDouble().toInt()
            7 -> mUserInfo.weight = value!!.toDouble().toInt()
            8 -> mUserInfo.targetSteps = value
        }
        // The whole UserInfo is uploaded, including fields changed by earlier calls, not just the
        // one switched here.
        mViewModel.userAllInfoUpdate(mUserInfo)
    }

    private fun sendUserInfo2Device() {
        // The age depends on tempBirthday; if it holds the fallback text, the result comes from
        // NumUtils' handling of unparsable input.
        val age: Int = NumUtils.calculateAgeByBirthday(tempBirthday, 20)
        // Falls back to 0 when no user is stored.
        val userId: Int = UserDao.getUser()?.userId ?: 0
        val userInfo = WristbandUserInfo(tempSex, tempHeightCm.toInt(), tempWeightKg.toInt(), age, userId)
        LefunSdk.setDeviceUserInfo(userInfo)
        // The nickname is sent only when non-null.
        mUserInfo.userNickname?.let { LefunSdk.setUserNickName(it) }
    }


    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val viewId = v?.id
        if (viewId == R.id.clAvatarView) {
            goAvatarPer()
        } else if (viewId == R.id.clNickNameView) {
            showNickDialog()
        } else if (viewId == R.id.clSexView) {
            showSexPicker()
        } else if (viewId == R.id.clBirthdayView) {
            showBirthdayPicker()
        } else if (viewId == R.id.clHeightView) {
            showHeightPicker()
        } else if (viewId == R.id.clWeightView) {
            showWeightPicker()
        }
    }

    override fun showLoading() {
        super.showLoading()
        // Runs alongside the base class behaviour, so a modal dialog covers the screen while
        // requests are pending.
        LoadingDialog.showLoading(mContext, true)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()

    }

    override fun tokenExpire() {
        super.tokenExpire()
        // Delegates to LogoutUtil after the base class has handled the expiry.
        LogoutUtil.tokenExpire(mContext)
    }

}
