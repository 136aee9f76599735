/*
 * Builds a shareable card for one completed health check-in task and sends it as an image.
 * initData reads the task from intent extras and styles the card by task code through
 * HealCheckInPlanHelp. It then fills in the QR code, the user details and a highlighted completion
 * line. For blood-pressure tasks it also asks the view model for today's readings. addObserve
 * passes those readings to setBpMeasurement, which lays out a grid of reminder times against
 * measured times. The top-bar menu calls share, which renders the card layout to a JPEG and hands
 * it to ShareUtils.
 */
package com.evdeno.feature.health.home.healthCheckIn

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse.HealthClockTask
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ShareUtils
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ImageUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.BpDayAdapter
import com.evdeno.feature.health.databinding.ActivityHealthCheckInShareBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp
import com.evdeno.feature.health.home.viewmodel.HealthTaskShareViewModel
import com.yzq.zxinglibrary.encode.CodeCreator

class HealthCheckInShareActivity : BaseActivity<HealthTaskShareViewModel, ActivityHealthCheckInShareBinding>() {


    private var healthTask: HealthClockTask? = null

    /**
     * Parcelable blood-pressure task from the intent. It supplies the reminder times and must be
     * present whenever blood-pressure data reaches setBpMeasurement.
     */
    var bpHealthTask: HealthTaskData? = null

    /**
     * Reminder times in order: begin, any custom times, then end. This field is appended to and
     * passed to BpDayAdapter.
     */
    var resultList: MutableList<Int> = mutableListOf()


    override fun initViews() {

        mBinding.mTopBar.setCallBack {
            finish()
        }

        mBinding.mTopBar.getIvMenu()
            .setOnClickListener {
                share()
            }
    }


    override fun initData() {
        // 获取数据
        healthTask = intent.getSerializableExtra("TJD_HEALTH_CHECK_TYPE") as HealthClockTask?
        bpHealthTask = intent.getParcelableExtra("TJD_HEALTH_CHECK_BP_TYPE")
        // With no task extra, the code falls back to 0. A task that is present must carry a
        // taskCode that parses as an Int.
        val taskCode = healthTask?.let { it.taskCode!!.toInt() } ?: 0
        val days = healthTask?.continuousClockDays ?: 0
        val customName = healthTask?.customTaskName ?: ""

        // 设置目标分享样式
        mBinding.llShareBg.setBackgroundResource(HealCheckInPlanHelp.getShareTaskTypeBgIcon(taskCode))
        mBinding.ivShareType.setBackgroundResource(HealCheckInPlanHelp.getShareTaskType(taskCode))
        val task = HealCheckInPlanHelp.getTaskTypeDec(taskCode)
        // An empty built-in description for the code falls back to the user's custom task name.
        mBinding.tvShareCumulativeDec.text = if (TextUtils.isEmpty(task)) customName else task


        // 创建二维码
        showQrCode("http://download.example/download/en4.html")

        setUserInfo()


        val taskName = HealCheckInPlanHelp.getShareTaskTypeName(taskCode)
        val strDay = days.toString()
        val colorId = HealCheckInPlanHelp.getShareTaskTypeColor(taskCode)

        val msg = String.format(getString(R.string.health_check_in_completion_clock), taskName, strDay)
        val builder = SpannableString(msg)

        // indexOf finds the first occurrence of the task name in the formatted message. Bold text
        // and a 24dp size are applied from there for the name's length.
        val firstStartIndex = msg.indexOf(taskName, 0)
        val firstEndIndex = firstStartIndex + taskName.length
        builder.setSpan(StyleSpan(Typeface.BOLD), firstStartIndex, firstEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置字号大小
        builder.setSpan(
            AbsoluteSizeSpan(24, true),
            firstStartIndex,
            firstEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The day count gets the same 24dp size plus the task type's colour. Its position is taken
        // from the first place the digit string appears in the message.
        val secondStartIndex = msg.indexOf(strDay, 0)
        val secondEndIndex = secondStartIndex + strDay.length
        builder.setSpan(
            AbsoluteSizeSpan(24, true),
            secondStartIndex,
            secondEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, colorId)),
            secondStartIndex,
            secondEndIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvTaskNum.text = builder


        // Only blood-pressure tasks fetch readings. The range runs from the start to the end of
        // the current day, as given by DateUtil.
        if (taskCode == HealthCheckInTaskType.BLOOD_PRESSURE_MEASUREMENT.value) {
            val currentDayStart = DateUtil.getDayStartTime()
            val startTime = DateUtil.getDayStartTime(currentDayStart)
            val endTime = DateUtil.getDayEndTime(currentDayStart)
            mViewModel.requestBloodPressure(startTime, endTime)
        }
    }

    override fun addObserve() {
        mViewModel.getBloodPressureData().observe(this) { bptList -> setBpMeasurement(bptList) }
    }


    private fun setBpMeasurement(bptList: List<HealthData>) {
        // An empty or missing reading list hides both the grid and the average line.
        mBinding.rvBp.visibility = if (CollectionUtils.isEmpty(bptList)) View.GONE else View.VISIBLE
        mBinding.tvAvgBp.visibility = if (CollectionUtils.isEmpty(bptList)) View.GONE else View.VISIBLE
        mBinding.tvAvgBp.text = HealCheckInPlanHelp.showAvgBpDayData(bptList)

        var customTimeResultList: List<Int> = ArrayList()
        val resList: MutableList<Int> = mutableListOf()
        val bpBeginRemindTime = bpHealthTask!!.beginRemind
        val bpEndRemindTime = bpHealthTask!!.endRemind
        val bpExpand = bpHealthTask!!.expand
        if (!TextUtils.isEmpty(bpExpand)) {
            // expand holds JSON. Its bloodPressureCustomTime entry, when present and non-empty, is
            // turned into a list of ints by StringUtils.
            val bpCustomTime = HealCheckInPlanHelp.jsonToMap(bpExpand)["bloodPressureCustomTime"]
            if (!TextUtils.isEmpty(bpCustomTime.toString()) && bpCustomTime != null) {
                customTimeResultList = StringUtils().convertStringToIntArray(bpCustomTime.toString())
            }
        }
        resultList.add(bpBeginRemindTime)
        if (customTimeResultList.isNotEmpty()) {
            resultList.addAll(customTimeResultList)
        }
        resultList.add(bpEndRemindTime)

        for (bloodPressure in bptList) {
            // Each reading becomes minutes since midnight. For example, 08:30 gives 8*60+30 = 510.
            val temp = DateUtil.getHour(bloodPressure.time) * 60 + DateUtil.getMinute(bloodPressure.time)
            resList.add(temp)
        }
        // Four columns, filled row by row. The adapter gets the reminder list and the
        // measured-minutes list together.
        val layoutManager = GridLayoutManager(mContext, 4)
        val adapter = BpDayAdapter(resultList, resList) {}
        layoutManager.orientation = GridLayoutManager.VERTICAL
        mBinding.rvBp.layoutManager = layoutManager
        mBinding.rvBp.adapter = adapter
    }


    private fun setUserInfo() {
        // 1 更新昵称
        var nickName = UserDao.getNickName()
        if (TextUtils.isEmpty(nickName)) {
            // With no nickname, the name is built from "Healthapp" and the user id, which requires
            // a stored user.
            nickName = "Healthapp" + UserDao.getUser()!!.userId
        }
        mBinding.tvShareName.text = nickName

        // 2 更新头像
        val avatar = UserDao.getAvatar()
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadAvatar(avatar, mBinding.ivShareHead) // 头像
        }

        // 3. 分享时间
        mBinding.tvShareDate.text = DateUtil.toString(System.currentTimeMillis(), "yyyy/MM/dd")
    }


    /**
     * 创建二维码
     */
    private fun showQrCode(appUrl: String) {
        val deviceBitmap = BitmapFactory.decodeResource(
            resources, R.mipmap.icon_dial_share_app
        )
        // Encodes the URL into a 400×400 QR bitmap and passes the app icon bitmap as its logo.
        val qrCode = CodeCreator.createQRCode(appUrl, 400, 400, deviceBitmap)
        mBinding.ivQr.setImageBitmap(qrCode)
    }




    /**
     * 分享
     */
    private fun share() {

        val appImageCache = AppPath.getAppImageCache()
        // The millisecond timestamp in the file name gives each share its own file in the app
        // image cache.
        val image = appImageCache + System.currentTimeMillis() + "_health_task.jpg"
        // The card layout is rendered to a bitmap and written as a JPEG before ShareUtils gets the
        // path, so the file already exists when it is shared.
        com.blankj.utilcode.util.ImageUtils.save(ImageUtils.getBitmapFromView(mBinding.llShareBg), image, Bitmap.CompressFormat.JPEG)

        ShareUtils.shareImage(this@HealthCheckInShareActivity, image)
    }
}
