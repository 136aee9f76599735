/*
 * Builds a shareable summary card for one workout held in sportData. initViews fills in the
 * duration, calories, distance, pace or speed, type and date, user details and a QR code. It also
 * sets up an image strip whose first item opens the photo picker. loadData requests background
 * images, and addObserve appends them after that first item. Tapping an image moves the single
 * selected flag to it and shows it as the background. share shows the QR block, hides llBg, then
 * captures shareLayout to a file for sharing, and onResume undoes those visibility changes.
 */
package com.evdeno.feature.sport.framgent

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.network.api.entity.health.StepShareBean
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.ShareUtils
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.ShareView
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ImageUtils
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.componentui.utils.pictureselector.PictureSelectorUtil
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.adpter.StepShareAdapter
import com.evdeno.feature.sport.databinding.FragmentSportShareCardBinding
import com.evdeno.feature.sport.utils.SportUtils
import com.evdeno.feature.sport.viewmodel.SportShareViewModel
import com.yzq.zxinglibrary.encode.CodeCreator
import java.text.SimpleDateFormat
import java.util.ArrayList

class SportShareCardFragment : BaseFragment<SportShareViewModel, FragmentSportShareCardBinding>(),
    ShareView {
    /**
     * Declared lateinit, so it must be assigned before initViews reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sportData: SportData
    private val mAdapter = StepShareAdapter()
    /**
     * Restores the normal layout after share() has shown the QR block and hidden llBg.
     */
    override fun onResume() {
        super.onResume()
        mBinding.clShareRq.visibility = View.GONE
        mBinding.llBg.visibility = View.VISIBLE
    }

    override fun initViews() {
        super.initViews()
        // Only unit setting 0 counts as metric; any other value uses miles and imperial labels.
        val isMetric = UnitConvertUtils.getUnit() == 0
        mBinding.tvTimeValue.text = SportUtils.formatDate(sportData.duration)
        mBinding.tvCalorieValue.text =
            NumberUtils.formatNumberToInt(sportData.kcal).toString()
        //单位是KM
        mBinding.tvDistanceValue.text = NumberUtils.formatNumberToStr(
            if (isMetric) sportData.distance / 1000f else UnitConvertUtils.Km2Mile(sportData.distance / 1000f),
            2
        )
        // Category 1004 shows speed instead of pace
        if (SportTypeHelp.getSportCategoryID(sportData.type) == 1004) {
            // For category 1004 the title changes to speed and the value comes from averageSpeed.
            // Every other category keeps the default title and formats averagePace.
            mBinding.tvPaceTitle.text = getString(R.string.sport_speed)
            mBinding.tvPaceValue.text = NumberUtils.formatNumberToStr(
                SportUtils.speedConversion(
                    sportData.otherEntity.averageSpeed,
                    isMetric, true
                ), 2
            )
            mBinding.tvPaceUnit.text =
                getString(if (isMetric) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)
        } else {
            mBinding.tvPaceValue.text = SportUtils.formatPace(
                SportUtils.paceConversion(
                    sportData.otherEntity.averagePace,
                    isMetric, false
                )
            )
            mBinding.tvPaceUnit.text =
                getString(if (isMetric) R.string.sport_gongli else R.string.sport_yingli)
        }


        val typeStr = mContext.getString(SportTypeHelp.getSportIdName(sportData.type))

        val format = "MM/dd"
        val simpleDateFormat = SimpleDateFormat(format)
        // startTime is multiplied by 1000, so it is read as epoch seconds. The date uses the
        // device's default time zone and locale.
        val datetime = simpleDateFormat.format(sportData.startTime * 1000L)
        mBinding.tvTypeTime.text = "$typeStr $datetime"

        // This label matches the value set above: distance is divided by 1000 and converted to
        // miles when not metric. For example, 5230 shows as 5.23 km.
        mBinding.tvDistanceUnit.text =
            getString(if (isMetric) R.string.unit_distance_km else R.string.mile)
        initUser()
        mBinding.recyclerview.layoutManager = GridLayoutManager(
            mContext, 2,
            GridLayoutManager.HORIZONTAL, false
        )
        mBinding.recyclerview.adapter = mAdapter
        // The placeholder sits at adapter position 0, so the view model image at index i appears
        // at position i + 1.
        mAdapter.addData(R.mipmap.img_share_card_none)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                selectImg()
            } else {
                // Position is shifted back by one to skip the placeholder item.
                val imgBean = mViewModel.imagesData.value!![position - 1]
                ImageUtil.load(mContext, mBinding.ivBg, imgBean.img)
                (mAdapter.data.find { it is StepShareBean.StepShareDetailBean && it.select } as? StepShareBean.StepShareDetailBean)?.apply {
                    select = false
                    val index = mAdapter.data.indexOf(this)
                    mAdapter.notifyItemChanged(index, index)
                }
                // Every item after position 0 is assumed to be a StepShareDetailBean; any other
                // type would make this cast throw.
                mAdapter.data[position].let {
                    (it as StepShareBean.StepShareDetailBean).apply {
                        select = true
                        mAdapter.notifyItemChanged(position, position)
                    }
                }
            }
        }
        showQrCode("http://app-download.example/download/en4.html")
    }

    private fun showQrCode(url: String) {
        // Encodes the download link as a 400 by 400 QR bitmap with the app icon passed in as the
        // centre logo.
        val bitmap = CodeCreator.createQRCode(
            url,
            400,
            400,
            BitmapFactory.decodeResource(resources, R.mipmap.icon_dial_share_app)
        )
        mBinding.ivQr.setImageBitmap(bitmap)
    }

    private fun selectImg() {
        PictureSelectorUtil.selectPicSingle(getActivity(), null,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first picked item is used. The result is shown as the background
                    // but does not change the selected flag in the grid.
                    val path = result?.get(0)?.realPath
                    ImageUtil.load(mContext, mBinding.ivBg, path)
                }

                override fun onCancel() {
                }
            })
    }

    private fun initUser() {
        // With no stored user, the avatar and name keep their layout defaults.
        val user = UserDao.getUser() ?: return
        if (!TextUtils.isEmpty(user.avatar)) {
            ImageUtil.loadImageWithCircleCrop(mBinding.ivUserAvatar, user.avatar)
        } else {
            mBinding.ivUserAvatar.setBackgroundResource(R.mipmap.img_share_avatar)
        }
        mBinding.tvUserName.text = user.userName
    }

    override fun loadData() {
        super.loadData()
        // The response arrives through imagesData, which addObserve handles.
        mViewModel.getImages("sports_sharing_background_picture")
    }

    override fun addObserve() {
        super.addObserve()
        // Each emission appends its list after the existing items. The first image already flagged
        // as selected becomes the background.
        mViewModel.imagesData.observe(this) { list ->
            mAdapter.addData(list)
            val selectedData = list.filter { it.select }
            if (selectedData.isNotEmpty()) {
                val imgBean = selectedData[0]
                ImageUtil.load(mContext, mBinding.ivBg, imgBean.img)
            }
        }
    }

    override fun share() {
        // The QR block is made visible before capture so it appears in the bitmap. INVISIBLE keeps
        // llBg's space, so the layout size does not change.
        mBinding.clShareRq.visibility = View.VISIBLE
        mBinding.llBg.visibility = View.INVISIBLE
        // 将布局转换为Bitmap
        val bitmap = ImageUtils.getBitmapFromView(mBinding.shareLayout)
        // 将Bitmap保存到文件
        val localPath = ImageUtils.saveBitMap(bitmap, "${System.currentTimeMillis()}.jpg")
        // The image file name is the current millisecond timestamp, so each share writes a new
        // file.
        ShareUtils.shareImage(getContext(), localPath)
    }
}
