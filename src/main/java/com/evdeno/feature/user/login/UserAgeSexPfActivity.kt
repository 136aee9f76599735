/*
 * Onboarding screen that collects a birthday and sex, optionally uploads a local avatar file,
 * saves the profile and then opens the main page. A click on tvNext checks the picked date and
 * then takes one of three routes. It either calls updateUserInfo directly, or it calls getOssInfo,
 * whose result leads through uploadAvatar to updateUserInfo. A successful update triggers
 * getUserInfo, and its result navigates away. The fields birthday, nickName, avatar and sex hold
 * the state that each of these steps reads.
 */
package com.evdeno.feature.user.login

import android.text.TextUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.network.oss.OssConfig
import com.evdeno.common.network.oss.OssService
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityUserAgeSexPfLayoutBinding
import com.evdeno.feature.user.viewmodel.UserSetViewModel
import java.io.File

class UserAgeSexPfActivity:BaseActivity<UserSetViewModel, ActivityUserAgeSexPfLayoutBinding>() {
    private var birthday:String?=null
    private var nickName :String?=null
    private lateinit var  userInfo:UserInfo
    private var avatar :String?=null
    /**
     * The default "1" matches ivGirl being preselected in initDatePickerView.
     */
    private var sex = "1"// 1女 0——男
    override fun initViews() {
        initListener()
    }

    override fun initData() {
        super.initData()
        // Throws if no user is stored. userId is later used for the default nickname and for the
        // avatar object name.
        userInfo = UserDao.getUser()!!
        nickName = intent.getStringExtra("user_info_nickname")
        avatar = intent.getStringExtra("user_info_avatar")
        //初始化日历管理器
        initDatePickerView()

    }

    /**
     * Only a 200 status refreshes the user. Any getUserInfoResult emission then leaves the screen,
     * whatever it contains. A failed update only shows a toast, so the user stays here and can
     * retry.
     */
    override fun addObserve() {
        mViewModel.updateUserInfoResult.observe(this) { data ->
            if (data.first == 200) {
                ToastUtils.showToast(getString(R.string.user_set_info_success))
                LogUtils.i(TAG, getString(R.string.user_set_info_success))
                mViewModel.getUserInfo()
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(data.first, data.second))
            }
        }
        mViewModel.updateOssInfoResult.observe(this) {
            // If no OSS info comes back, the profile is still saved with an empty avatar. avatar!!
            // holds because getOssInfo is only called when avatar names an existing file.
            if (it == null || it != 200) {
                mViewModel.updateUserInfo("", nickName, birthday, sex)
                ToastUtils.showToast(getString(R.string.user_renew_head_fail))
            } else {
                //更新用户头像
                uploadAvatar("user/avatar/${userInfo.userId}.jpg", avatar!!)
            }
        }

        mViewModel.getUserInfoResult.observe(this) {
            toMainActivity()
        }
    }

    private fun toMainActivity() {
        Navigator.start(mContext, "/appPage/mainActivity")
        // Finishing removes this screen, so Back from the main page does not return here.
        finish()
    }


    private fun initDatePickerView() {
        mBinding.mDatePickerYear.selectedItemTextColor = resources.getColor(R.color.color_040415)
        mBinding.mDatePickerMoth.selectedItemTextColor = resources.getColor(R.color.color_040415)
        mBinding.mDatePickerDay.selectedItemTextColor = resources.getColor(R.color.color_040415)
        mBinding.mDatePickerYear.itemTextColor = resources.getColor(R.color.color_B0B0B8)
        mBinding.mDatePickerMoth.itemTextColor = resources.getColor(R.color.color_B0B0B8)
        mBinding.mDatePickerDay.itemTextColor = resources.getColor(R.color.color_B0B0B8)

        mBinding.mDatePickerYear.setItemTextSize(UIHelper.dp2px(24.0f))
        mBinding.mDatePickerMoth.setItemTextSize(UIHelper.dp2px(24.0f))
        mBinding.mDatePickerDay.setItemTextSize(UIHelper.dp2px(24.0f))

        mBinding.mDatePickerYear.setCurved(true)
        mBinding.mDatePickerMoth.setCurved(true)
        mBinding.mDatePickerDay.setCurved(true)


        mBinding.mDatePickerYear.setAtmospheric(true)
        mBinding.mDatePickerMoth.setAtmospheric(true)
        mBinding.mDatePickerDay.setAtmospheric(true)
        // Styling is applied first, then the default date is selected.
        initDatePicker()
        // Preselects the girl option to agree with sex = "1".
        mBinding.ivGirl.isSelected = true
        mBinding.tvGirl.setTextColor(ContextCompat.getColor(this, R.color.color_040415))
    }

    private fun initDatePicker() {
        val curTimeStamp = System.currentTimeMillis() / 1000
        // The pickers default to today's month and day, 18 years back.
        val year = DateUtil.getYear(curTimeStamp) - 18
        // Adds one to DateUtil.getMonth before giving it to the month picker, so the two count
        // months differently.
        val month = DateUtil.getMonth(curTimeStamp) + 1
        val day = DateUtil.getDay(curTimeStamp)
        mBinding.mDatePickerMoth.selectedMonth = month
        mBinding.mDatePickerDay.selectedDay = day
        mBinding.mDatePickerYear.selectedYear = year
    }

    private fun initListener() {
        mBinding.myTitle.ivBack.setOnClickListener {
            finish()
        }

        mBinding.myTitle.tvMenu.setOnClickListener {
            toMainActivity()
        }
        mBinding.tvNext.setOnClickListener {
            // A missing nickname is replaced by a fixed prefix plus the user id.
            if (TextUtils.isEmpty(nickName)) {
                nickName = "lufun ${userInfo.userId}"
            }
            //判断选择的时间是否合法
            //获取选择的年，月，日
            val selectedYear = mBinding.mDatePickerYear.currentYear
            val selectedMonth = mBinding.mDatePickerMoth.currentMonth
            val selectedDay = mBinding.mDatePickerDay.currentDay
            val curYear = DateUtil.getYear(System.currentTimeMillis() / 1000)
            // Computed before validation, so a rejected date still overwrites birthday, but
            // nothing is sent.
            birthday = DateUtil.getTime(selectedYear, selectedMonth, selectedDay).toString()

            // The check rejects three cases: years before 1940, years after the current one, and
            // dates whose getTime value is later than the current time in seconds. For example,
            // tomorrow in the current year gives a positive difference and is refused. The pickers
            // then reset to the 18-years-back default.
            if (selectedYear < 1940 || selectedYear > curYear ||
                DateUtil.getTime(
                    selectedYear,
                    selectedMonth,
                    selectedDay
                ) - System.currentTimeMillis() / 1000 > 0
            ) {
                ToastUtils.showToast(getString(R.string.user_birthday_range_tip, curYear))
                initDatePicker()
                return@setOnClickListener
            }
            //跟新用户信息
            if (TextUtils.isEmpty(avatar)) {
                LogUtils.i(TAG, "没有选择头像，更新用户信息")
                mViewModel.updateUserInfo("", nickName, birthday, sex)
            } else if (!File(avatar!!).exists()) {
                mViewModel.updateUserInfo(avatar!!, nickName, birthday, sex)
            } else {
                mViewModel.getOssInfo()
            }

        }

        // Only sex and the visual highlight change here; nothing is sent until tvNext is clicked.
        mBinding.ivBoy.setOnClickListener {
            sex = "0"
            mBinding.tvBoy.setTextColor(ContextCompat.getColor(this,R.color.color_040415))
            mBinding.tvBoy.paint.setFakeBoldText(true)
            mBinding.tvGirl.paint.setFakeBoldText(false)
            mBinding.tvGirl.setTextColor(ContextCompat.getColor(this,R.color.color_B0B0B8))
            mBinding.ivBoy.background = AppCompatResources.getDrawable(this, R.mipmap.icon_login_boy_select)
            mBinding.ivGirl.background = AppCompatResources.getDrawable(this, R.mipmap.icon_login_girl_unselect)
        }
        mBinding.ivGirl.setOnClickListener {
            sex = "1"
            mBinding.tvGirl.setTextColor(ContextCompat.getColor(this,R.color.color_040415))
            mBinding.tvBoy.setTextColor(ContextCompat.getColor(this,R.color.color_B0B0B8))
            mBinding.tvGirl.paint.setFakeBoldText(true)
            mBinding.tvBoy.paint.setFakeBoldText(false)
            mBinding.ivBoy.background = AppCompatResources.getDrawable(this, R.mipmap.icon_login_boy_unselect)
            mBinding.ivGirl.background = AppCompatResources.getDrawable(this, R.mipmap.icon_login_girl_select)
        }
    }


    /**
     * Uploads the local file at avatar under objName in OssConfig.BUCKET_NAME. On success, the
     * avatar URL is URL_OSS joined to the returned s.
     */
    private fun uploadAvatar(objName: String, avatar: String) {

        // With either argument empty, the method only logs. No update is sent, so the screen does
        // not navigate.
        if (!TextUtils.isEmpty(avatar) && !TextUtils.isEmpty(objName)) {
            OssService.asyncPut(
                objName,
                avatar,
                OssConfig.BUCKET_NAME
            ) { isOk, s ->
                LogUtils.i(TAG, "invoke isOk = $isOk s = $s")
                if (isOk) {
                    // Posts the update to the main thread.
                    runOnUiThread {
                        val avatarUrl = UrlConstants.URL_OSS + s
                        //重新设置用户信息
                        mViewModel.updateUserInfo(avatarUrl, nickName, birthday, sex)
                    }
                } else {
                    // A failed upload still saves the other fields with an empty avatar.
                    mViewModel.updateUserInfo("", nickName, birthday, sex)
                    ToastUtils.showToast(getString(R.string.user_renew_head_fail))
                }
            }
        } else {
            LogUtils.i(TAG, "avatar is null")
        }
    }
}
