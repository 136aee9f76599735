/*
 * Shows the signed-in user's profile and lets each field be edited through a dialog, then saves
 * the change on the server and pushes it to the paired wristband. initData calls refreshData,
 * which loads the stored user into userInfo and the temp fields and fills the views. Every dialog
 * ends in updateByUserInfo, which changes one field of userInfo and sends the whole object through
 * the view model. The userAllInfoUpdateResult observer then syncs the wristband on success and
 * always re-runs refreshData. The avatar path runs permission check, picker, filePath, getOssInfo,
 * the getOssResult observer, the OSS upload and finally updateByUserInfo with the new URL.
 */
package com.evdeno.lelife.main.mine

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.network.api.entity.user.UserInfo
import com.evdeno.common.network.oss.OssConfig
import com.evdeno.common.network.oss.OssService
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.ClickUtils
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.NumUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.user.ClearInfoUtil
import com.evdeno.component.module.user.LogoutUtil
import com.evdeno.componentui.dialog.ComEditDialog
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.TopTipDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.componentui.utils.pictureselector.PictureSelectorUtil
import com.evdeno.feature.user.viewmodel.PersonalDataViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.model.WristbandUserInfo
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.ActivityPersonalDataBinding
import com.evdeno.componentui.dialog.ComSelDialog
import com.evdeno.lelife.widget.LDatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 个人信息
 */
class PersonalDataActivity :
    BaseActivity<PersonalDataViewModel, ActivityPersonalDataBinding>(), View.OnClickListener {

    /**
     * Working copies of the body data: refreshData and each dialog overwrite them, and
     * sendUserInfo2Device reads them to build the wristband payload.
     */
    var tempSex: Int = 0
    var tempHeightCm: Int =  0
    var tempWeightKg: Int = 0
    var tempBirthday: String? = null
    /**
     * Set only by refreshData, so any path that reaches updateByUserInfo or the observers before
     * initData throws UninitializedPropertyAccessException.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Both parses and formats birthdays in the date picker; Locale.US keeps the digits ASCII
     * whatever the device language.
     */
    private val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Written by the picker callback and read later by the getOssResult observer; it stays empty
     * until an image has been chosen.
     */
    var filePath: String = ""

    override fun initViews() {
        super.initViews()
        mBinding.myTitle.setCallBack {
            finishAfterTransition();
        }
        mBinding.myTitle.setTitle(getString(R.string.my_info))

        addListener()
        // If the "From" extra is missing, the comparison is false and the full profile layout is
        // shown. Only the account entry restricts the screen to avatar and
        // nickname.
        if (getIntent().getStringExtra("From") == "AccountActivity") {
            mBinding.myTitle.setTitle(getString(R.string.personal_info))
            mBinding.rlAvatar.visibility = View.VISIBLE
            mBinding.rlNickName.visibility = View.VISIBLE
            mBinding.lineSex.visibility = View.GONE
            mBinding.lineHeight.visibility = View.GONE
            mBinding.lineWeight.visibility = View.GONE
            mBinding.lineBirthday.visibility = View.GONE
            mBinding.rlBirthday.visibility = View.GONE
            mBinding.rlGender.visibility = View.GONE
            mBinding.rlHeight.visibility = View.GONE
            mBinding.rlWeight.visibility = View.GONE
            mBinding.rlTarget.visibility = View.GONE
        } else {
            mBinding.lineSex.visibility = View.VISIBLE
            mBinding.lineHeight.visibility = View.VISIBLE
            mBinding.lineWeight.visibility = View.VISIBLE
            mBinding.lineBirthday.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        super.initData()
        refreshData()

    }

    private fun refreshData() {
        // Throws NullPointerException when no user is stored, so this screen must only open after
        // login.
        userInfo = UserDao.getUser()!!
        val avatarUrl: String? = userInfo.avatar
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageUtil.loadAvatar(avatarUrl, mBinding.ivAvatar)
        } else {
            // Only reached when there is no avatar URL; gender 0 picks the male placeholder and
            // any other value the female one.
            tempSex = UserDao.getGender().toInt()
            if (0 == tempSex) {
                mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_male)
            } else {
                mBinding.ivAvatar.setImageResource(R.mipmap.image_header_def_female)
            }
        }
        val nickname: String? = UserDao.getNickName()
        if (TextUtils.isEmpty(nickname)) {
            // Fallback label "Lefun " plus the user id, shown while no nickname is stored.
            mBinding.tvNickName.text = "Lefun ${userInfo.userId}"
        } else
            mBinding.tvNickName.text = nickname


        //性别
        tempSex= UserDao.getGender().toInt();
        // Same rule as the avatar: 0 is male, every other value female.
        if (0 == tempSex) {
            mBinding.tvGender.setText(R.string.male)
        } else {
            mBinding.tvGender.setText(R.string.female)
        }
        //身高
        tempHeightCm = UserDao.getHeight();
        mBinding.tvHeight.setText(getHeightStr(tempHeightCm))
        //体重
        tempWeightKg = UserDao.getWeight()
        mBinding.tvWeight.setText(getWeightStr(tempWeightKg))
        //生日
        tempBirthday = TimeUtils.millis2String(
            UserDao.getBirthday().toInt() * 1000L, "yyyy-MM-dd"
        )
        mBinding.tvBirthday.setText(tempBirthday)

        //时制
        if (CacheManager.getInt("TJD_SYS_TIMER", 0).equals(0)) {
            mBinding.tvTimer.setText(R.string.timer_zs_24)
        } else
            mBinding.tvTimer.setText(R.string.timer_zs_12)

        //单位
        if (CacheManager.getInt("TJD_SYS_ZS", 0).equals(0)) {
            mBinding.tvUnit.setText(R.string.unit_zs_metric)
        } else
            mBinding.tvUnit.setText(R.string.unit_zs_es)

        val sportsTarget = UserDao.getSportsTarget()
        mBinding.tvTarget.text =
            sportsTarget.plus(resources.getString(R.string.unit_step))

    }


    /**
     * Metric gives e.g. 170 → "170cm"; otherwise the converted value is truncated to an Int and
     * followed by the setting_unit_ft text.
     */
    private fun getHeightStr(height: Int) = when (isCN()) {
        true -> "%scm".format(height)
        else -> "%s%s".format(
            UnitConvertUtils.CM2Inch(height, false).toInt(),
            this.getString(R.string.setting_unit_ft)
        )
    }

    /**
     * Metric gives e.g. 65 → "65kg"; otherwise the pound value from kgToLb is truncated and
     * followed by the setting_unit_lb text.
     */
    private fun getWeightStr(weight: Int) = when (isCN()) {
        true -> "%skg".format(weight)
        else -> "%s%s".format(
            UnitConvertUtils.kgToLb(weight.toFloat()).toInt(), this.getString(
                R.string.setting_unit_lb
            )
        )
    }

    /**
     * True for the metric setting, despite the name.
     */
    fun isCN(): Boolean {
        return CacheManager.getInt("TJD_SYS_ZS", 0).equals(0)
    }


    private fun addListener() {
        mBinding.rlAvatar.setOnClickListener(this)
        mBinding.rlNickName.setOnClickListener(this)
        mBinding.rlGender.setOnClickListener(this)
        mBinding.rlHeight.setOnClickListener(this)
        mBinding.rlWeight.setOnClickListener(this)
        mBinding.rlBirthday.setOnClickListener(this)
        mBinding.rlTimer.setOnClickListener(this)
        mBinding.rlUnit.setOnClickListener(this)
        mBinding.rlLogout.setOnClickListener(this)
        mBinding.rlTarget.setOnClickListener(this)
    }

    /**
     * Both guards run before every branch, logout included, so a quick repeat tap or a lost
     * connection makes the tap do nothing but a toast.
     */
    override fun onClick(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showToast(R.string.dialog_no_network_tips)
            return
        }
        when (v.id) {
            R.id.rlAvatar -> toSelectPic()

            R.id.rlNickName -> showNickDialog()

            R.id.rlGender -> showGenderDialog()

            R.id.rlHeight -> showHeightDialog()

            R.id.rlWeight -> showWeightDialog()

            R.id.rlBirthday -> showDatePicker()

            R.id.rlTarget -> showStepDialog()

            R.id.rlLogout -> {
                // Clears the stored user and device and opens login, as the token-expiry
                // confirmation does.
                ClearInfoUtil.logout()
                Navigator.start(mContext, "/userPage/login")
                finishAffinity()
            }
        }
    }

    private fun showNickDialog() {
        var nickName = UserDao.getNickName()
        if (TextUtils.isEmpty(nickName)) {
            // Default offered in the editor when no nickname is stored; it has no space, unlike
            // the label refreshData shows.
            nickName = "Lefun" + UserDao.getUser()!!.userId
        }
        ComEditDialog(
            mContext,
            getString(R.string.nickname),
            nickName.trim()
        ) { given ->
            val length = given?.length
            // Empty input is ignored; otherwise the nickname must be 2 to 20 characters long
            if (!TextUtils.isEmpty(given)) {
                // Length is counted on the text as returned by the dialog, so a 1-character or
                // 21-character name only shows the range toast.
                if (length != null && length in 2..20) {
                    updateByUserInfo(2, given)
                } else {
                    ToastUtils.showToast(
                        getString(R.string.login_nickname_Length_range_show)
                    )
                }
            }
        }.show()
    }

    private fun showGenderDialog() {
        tempSex = UserDao.getGender().toInt()
        val index = tempSex
        val list =
            listOf(getString(R.string.male), getString(R.string.female))

        // The stored gender is used directly as the list position, which holds because index 0 is
        // male and 1 is female, as refreshData reads them.
        ComSelDialog(mContext, getString(R.string.gender), index, "", list) { position ->
            mBinding.tvGender.text = list[position]
            // The chosen position becomes the new gender, sent as "0" or "1".
            tempSex = position
            updateByUserInfo(4, tempSex.toString())
        }.show()
    }

    private fun showHeightDialog() {
        tempHeightCm = UserDao.getHeight()
        val index = tempHeightCm
        val heightList = getHeightList()
        val tips = resources.getString(R.string.unit_height)
        // Finds the stored height among "50".."255"; 170 lands at position 120, and a value
        // outside the list falls back to position 0, i.e. 50.
        val position = heightList.indexOf("$index").run { if (this == -1) 0 else this }

        ComSelDialog(
            mContext,
            getString(R.string.height),
            position,
            tips,
            heightList
        ) { idx ->
            tempHeightCm = heightList[idx].toInt()
            // The label is set at once with the unit_height text; refreshData rewrites it in the
            // unit-aware form after the server replies.
            mBinding.tvHeight.setText(tempHeightCm.toString() + resources.getString(R.string.unit_height))
            updateByUserInfo(6, tempHeightCm.toString())

        }.show()
    }


    private fun showWeightDialog() {
        tempWeightKg = UserDao.getWeight()
        val index = tempWeightKg
        val weightList = getWeightList()
        val tips = resources.getString(R.string.unit_weight)
        // Same lookup over "10".."255": 65 lands at position 55, anything missing falls back to
        // 10.
        val position = weightList.indexOf("$index").run { if (this == -1) 0 else this }

        ComSelDialog(
            mContext,
            getString(R.string.weight),
            position,
            tips,
            weightList
        ) { idx ->
            tempWeightKg = weightList[idx].toInt()
            mBinding.tvWeight.setText(tempWeightKg.toString() + resources.getString(R.string.unit_weight))
            updateByUserInfo(7, tempWeightKg.toString())

        }.show()
    }

    private fun showDatePicker() {
        val storedBirthday = UserDao.getBirthday()
        // An empty stored birthday is kept as is; otherwise the seconds value is turned into
        // yyyy-MM-dd for parsing below.
        tempBirthday = if (TextUtils.isEmpty(storedBirthday)) storedBirthday else TimeUtils.millis2String(
            storedBirthday.toInt() * 1000L, "yyyy-MM-dd"
        )
        // The picker opens on today when there is no birthday or the text fails to parse.
        var date = Date()
        if (!TextUtils.isEmpty(tempBirthday)) {
            try {
                date = format.parse(tempBirthday)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        LDatePickerDialog(mContext, date) {
            val newDate = Date()
            // A future date is clamped to today before display and saving.
            if (it.after(newDate)) {
                tempBirthday = format.format(newDate)
                mBinding.tvBirthday.text = tempBirthday
            } else {
                tempBirthday = format.format(it)
                mBinding.tvBirthday.text = tempBirthday
            }
            // Sent as yyyy-MM-dd; updateByUserInfo turns it back into seconds.
            tempBirthday?.let { updateByUserInfo(5, it) }
        }.show()
    }




    private fun getHeightList(): MutableList<String> {
        val list = ArrayList<String>()
        // 206 entries, 50 to 255 inclusive; showHeightDialog relies on the values being plain
        // integer strings.
        for (i in 50 until 256) {
            list.add("" + i)
        }
        return list
    }

    private fun getWeightList(): MutableList<String> {
        val list = ArrayList<String>()
        // 246 entries, 10 to 255 inclusive.
        for (i in 10 until 256) {
            list.add("" + i)
        }
        return list
    }

    /**
     * A fresh list on each access: "1000" to "30000" in steps of 1000, 30 entries, so 8000 sits at
     * position 7.
     */
    private val targetStepList: MutableList<String>
        get() {
            val list = ArrayList<String>()
            var i = 1
            while (i < 31) {
                list.add("" + i * 1000)
                i++
            }
            return list
        }

    private fun showStepDialog() {
        val index = UserDao.getSportsTarget()
        val stepList = targetStepList
        // A stored target that is not a multiple of 1000 in that range opens the picker on 1000.
        val position = stepList.indexOf("" + index).run { if (this == -1) 0 else this }

        ComSelDialog(
            this, getString(R.string.step_num), position, resources.getString(
                R.string.unit_step
            ), stepList
        ) { idx ->
            val tempStep = stepList[idx].toInt()
            mBinding.tvTarget.setText(tempStep.toString() + resources.getString(R.string.unit_step))
            LogUtils.i(TAG, "保存的目标步数:" + tempStep)
            //保存到手环
            LefunSdk.setStepGoal(tempStep)
            updateByUserInfo(8, tempStep.toString())

        }.show()
    }

    /**
     * 同步用户信息给手表
     */
    private fun sendUserInfo2Device() {
        //年龄，默认20岁
        val age = NumUtils.calculateAgeByBirthday(tempBirthday, 20)
        // The observer calls this before refreshData, so the temp fields still hold the values the
        // dialogs just set; age falls back to 20 when the birthday yields none, and the user id to
        // 0 when no user is stored.
        val info = WristbandUserInfo(
            tempSex,
            tempHeightCm,
            tempWeightKg,
            age, if (UserDao.getUser() == null) 0 else UserDao.getUser()!!.userId
        )
        LefunSdk.setDeviceUserInfo(info)
        // Skipped when the nickname is null.
        userInfo.userNickname?.let { LefunSdk.setUserNickName(it) }
    }


    private fun toSelectPic() {
        //1.先查询权限
        val havePermissions =
            PermissionsManager.checkPermission(*PermissionGroup.MEDIA_IMAGES_PERMISSIONS)
        // Without media-image permission the explanation dialog comes first; its button asks for
        // the permission.
        if (!havePermissions) {
            showPermissionTip()
        } else {
            toPictureSelector()
        }
    }

    /**
     * A grant goes straight to the picker; a denial opens the bottom dialog that leads to the
     * app's system settings.
     */
    private fun showPermissionTip() {
        val dialog: TopTipDialog = TopTipDialog(
            mContext,
            getString(R.string.permission_avatar_update_tip)
        )
        dialog.setCallBack {
            PermissionsManager.queryPermission(object : PermissionsManager.Callback {
                override fun onGranted() {
                    toPictureSelector()
                }

                override fun onDenied() {
                    showPermissionTipDialog(
                        getString(R.string.permission_access_request),
                        getString(R.string.permission_avatar_update_tip)
                    )
                }
            }, *PermissionGroup.MEDIA_IMAGES_PERMISSIONS)
        }
        dialog.showMenuDialog()
    }

    private fun toPictureSelector() {
        PictureSelectorUtil.selectPicSingleWithCrop(
            this,
            true,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Single selection, so only the first item is read; the cropped file is
                    // preferred when cropping happened.
                    val media = result[0]
                    filePath = if (media.isCut) media.cutPath else media.realPath
                    LogUtils.i(TAG, "选择的图片信息 $filePath")
                    //上传头像
                    uploadAvatar()
                }

                override fun onCancel() { // 取消
                }
            })
    }

    /**
     * Type codes: 2 nickname, 3 avatar URL, 4 gender, 5 birthday, 6 height, 7 weight, 8 step
     * target. An empty value sends nothing, and an unmatched code still sends userInfo unchanged.
     */
    private fun updateByUserInfo(type: Int, value: String?) {
        if (TextUtils.isEmpty(value)) return
        when (type) {
            2 -> userInfo.userNickname = value
            3 -> userInfo.avatar = value
            4 -> userInfo.sex = value
            // yyyy-MM-dd is parsed to milliseconds and divided by 1000, giving the same seconds
            // format refreshData reads back.
            5 -> userInfo.birthday = (DateUtil.String2Data(value, "yyyy-MM-dd").time / 1000).toString()
            6 -> userInfo.height = value!!.toInt()
            7 -> userInfo.weight = value!!.toInt()
            8 -> userInfo.targetSteps = value
        }
        // userInfo is changed before the server answers; refreshData in the observer then replaces
        // it with whatever UserDao holds.
        mViewModel.userAllInfoUpdate(userInfo)
    }

    override fun addObserve() {
        super.addObserve()

        mViewModel.userAllInfoUpdateResult.observe(
            this
        ) { dataPair ->
            if (dataPair.first == 200) {
                LogUtils.i(TAG, "更新用户信息成功")
                sendUserInfo2Device()
                ToastUtils.showToast(R.string.user_info_update_success)
            } else {
                val eMsg = ResponseErrorMsg.getErrorMsg(
                    dataPair.first,
                    dataPair.second
                )
                ToastUtils.showToast(eMsg)
            }
            // Runs on success and failure alike, so the views go back to the stored data if the
            // update was rejected.
            refreshData()
        }

        // Each credential result uploads filePath under a key built from the user id, so every new
        // avatar replaces the same object.
        mViewModel.getOssResult.observe(this) {
            val fileName =
                "user/avatar/${userInfo.userId}.jpg"
            OssService.asyncPut(
                fileName,
                filePath,
                OssConfig.BUCKET_NAME
            ) { isOk, s ->
                LogUtils.i(TAG, "invoke isOk = $isOk s = $s")
                if (isOk) {
                    // The success branch switches to the UI thread before touching userInfo and
                    // the view model.
                    runOnUiThread {
                        // The saved avatar value is the URL_OSS prefix joined to the string the
                        // upload callback returns.
                        updateByUserInfo(3, UrlConstants.URL_OSS + s)
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.user_renew_head_fail))
                }
            }
        }
    }

    override fun tokenExpire() {
        super.tokenExpire()
        // Hands the expired session to LogoutUtil after the base handling.
        LogoutUtil.tokenExpire(mContext)
    }

      private fun uploadAvatar() {
          // Only requests upload credentials; the actual upload happens in the getOssResult
          // observer.
          mViewModel.getOssInfo(false)
      }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun showPermissionTipDialog(title: String, content: String) {
        val bottomPermissionsTipDialog: CommonBottomPermissionsTipDialog =
            CommonBottomPermissionsTipDialog(
                mContext, title, content, arrayOf(
                    getString(R.string.cancel),
                    getString(R.string.sport_permission_go_to)
                )
            )
        bottomPermissionsTipDialog.setCallBack {
            // The second button sends the user to this app's system settings page, where the
            // permission can be granted by hand.
            AppUtils.launchAppDetailsSettings()
        }
        bottomPermissionsTipDialog.show()
    }


}
