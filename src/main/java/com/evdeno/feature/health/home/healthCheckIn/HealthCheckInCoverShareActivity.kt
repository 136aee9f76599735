/*
 * Builds a shareable health check-in card: the screen shows a QR code, the user's name, avatar and
 * today's date, then requests the health task list. When tasks arrive they are filtered, shown in
 * a five-column grid and stored, and only then is the clover count requested. The count result is
 * turned into styled text on the card. The share menu renders the card layout to a JPEG in the
 * image cache and passes that file to the share utility.
 */
package com.evdeno.feature.health.home.healthCheckIn

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ShareUtils
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ImageUtils
import com.evdeno.feature.health.R
import com.evdeno.feature.health.adapter.CoverTaskShareAdapter
import com.evdeno.feature.health.databinding.ActivityHealthCheckInCoverShareBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp
import com.evdeno.feature.health.home.viewmodel.HealthTaskCoverShareViewModel
import com.yzq.zxinglibrary.encode.CodeCreator

class HealthCheckInCoverShareActivity :
    BaseActivity<HealthTaskCoverShareViewModel, ActivityHealthCheckInCoverShareBinding>() {

    /**
     * Filtered task list kept between the two observers; the clover-count observer reads it to
     * decide whether one extra clover is added.
     */
    var localTask: List<HealthTaskData> = mutableListOf()
    override fun initViews() {
        mBinding.mTopBar.setCallBack {
            finish()
        }
        mBinding.mTopBar.ivMenu.setOnClickListener {
            share()
        }
    }

    override fun loadData() {
        mViewModel.requestHealthTask()
    }

    override fun initData() {
        mBinding.llShareBg.setBackgroundResource(R.mipmap.img_checkin_share_fourleaf)
        mBinding.ivShareType.setBackgroundResource(R.mipmap.img_share_fourleaf)
        mBinding.tvShareCumulativeDec.text = getString(R.string.health_check_in_keep_it_up)
        showQrCode("http://downloads.example/download/en4.html")
        setUserInfo()
    }

    override fun addObserve() {
        mViewModel.allTaskListData.observe(this) {
            // The list is stored before getCloverCount is called, so the count observer sees the
            // current tasks rather than the empty initial list.
            this.localTask = HealCheckInPlanHelp.filterUnselectedTasks(it)
            setTaskList(localTask)
            mViewModel.getCloverCount()
        }
        mViewModel.cloverCountResult.observe(this) { pair ->
            val cloverCount = pair.first
            // A non-null count gives cloverTotal plus one when getCloverStatus returns 1, so a
            // total of 7 with status 1 shows "8". A null count shows "--".
            val mNum =
                cloverCount?.let {
                    val cloverStatus = HealCheckInPlanHelp.getCloverStatus(localTask)
                    (it.cloverTotal+ if (cloverStatus==1)1 else 0).toString()
                } ?: "--"
            val strMsg = getString(R.string.health_check_in_completion_cover)
            val message = getString(R.string.health_check_in_completion_cover_day)
                .format(strMsg, mNum)
            val formattedText =  message
            // 再创建一个 SpannableString 来进行具体的样式设置
            val spannableString = SpannableString(formattedText)
            // The span range depends on strMsg appearing in the formatted message. indexOf returns
            // the first match, and the label's end is that index plus its length.
            val startIndex = formattedText.indexOf(strMsg)
            val endIndex = startIndex + strMsg.length

            // 设置加粗样式
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The second argument true makes 24 a dip size rather than pixels.
            spannableString.setSpan(
                AbsoluteSizeSpan(24, true),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // mNum的起始位置和结束位置（通过查找找到）
            val startMsgIndex =  formattedText.indexOf(mNum)
            val endMsgIndex = startMsgIndex + mNum.length
            spannableString.setSpan(
                AbsoluteSizeSpan(24, true),
                startMsgIndex,
                endMsgIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                 ForegroundColorSpan(Color.parseColor("#92CC87")),
                startMsgIndex,
                endMsgIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.tvTaskNum.text = spannableString

        }

    }

    private fun setTaskList(taskList: List<HealthTaskData>) {

        // An empty or null-equivalent task list hides the grid entirely instead of leaving an
        // empty area.
        mBinding.rvTask.visibility = if (CollectionUtils.isEmpty(taskList)) View.GONE else View.VISIBLE
        // 设置 RecyclerView 的布局管理器和适配器
        val gridLayoutManager = GridLayoutManager(mContext, 5)
        // The adapter gets its own mutable copy, so changes it makes do not reach localTask.
        val adapter = CoverTaskShareAdapter(taskList.toMutableList())
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        mBinding.rvTask.layoutManager = gridLayoutManager
        mBinding.rvTask.adapter = adapter
    }

    private fun setUserInfo() {
        var nickName = UserDao.getNickName()
        if (TextUtils.isEmpty(nickName)) {
            // With no nickname, the card falls back to a fixed prefix plus the user id; the !!
            // throws if no user is stored.
            nickName = "Lefun" + UserDao.getUser()!!.userId
        }
        mBinding.tvShareName.text = nickName
        val avatar = UserDao.getAvatar()
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadAvatar(avatar, mBinding.ivShareHead)
        }
        // The card is stamped with the current date at creation, formatted like 2024/01/31.
        mBinding.tvShareDate.text = DateUtil.toString(System.currentTimeMillis(), "yyyy/MM/dd")
    }

    private fun showQrCode(url: String){
        // Encodes the URL as a 400x400 pixel QR bitmap, with the decoded app icon passed as the
        // logo image.
        val bitmap = CodeCreator.createQRCode(
            url, 400, 400,
            BitmapFactory.decodeResource(resources, R.mipmap.icon_dial_share_app)
        )
        mBinding.ivQr.setImageBitmap(bitmap)
    }

    private fun share(){
        // 构建保存路径
        val filePath = AppPath.getAppImageCache() + System.currentTimeMillis() + "_health_task.jpg"
        // Captures llShareBg as currently drawn, so the grid and clover text are included only
        // once they have loaded. The save runs before shareImage reads the path.
        com.blankj.utilcode.util.ImageUtils.save(
            ImageUtils.getBitmapFromView(
                mBinding.llShareBg
            ), filePath, Bitmap.CompressFormat.JPEG
        )
        ShareUtils.shareImage(this,filePath)
    }
}
