/*
 * Builds and shares a long image summarising one finished sport record. initData flattens the
 * record's location segments and sets the riding and unit flags. initViews then fills the header,
 * summary grid, charts, per-unit pace list and QR code inside shareLayout. When locations exist, a
 * map fragment is embedded in flContainer and later asked for a snapshot, which replaces the live
 * map in ivMap. share() waits for that snapshot, then renders shareLayout to a JPEG and passes it
 * to ShareUtils; sportData and mapHeight must be set before initData and initViews run.
 */
package com.evdeno.feature.sport.framgent

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ShareUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.LocationEntity
import com.evdeno.component.module.sport.LocationStatisticsEntity
import com.evdeno.component.module.sport.SportOtherEntity
import com.evdeno.component.module.sport.SportPaceEntity
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.ShareView
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ImageUtils
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.componentui.viewHolder.GridSpacingItemDecoration
import com.evdeno.componentui.viewHolder.LinearItemDecoration
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.adpter.SportInfoAdapter
import com.evdeno.feature.sport.adpter.SportPaceAdapter
import com.evdeno.feature.sport.bean.SportInfoBean
import com.evdeno.feature.sport.databinding.FragmentSportShareLongBinding
import com.evdeno.feature.sport.manager.SportTrailManager
import com.evdeno.feature.sport.map.SportAMapFragment
import com.evdeno.feature.sport.map.SportGoogleMapFragment
import com.evdeno.feature.sport.map.SportMapFragment
import com.evdeno.feature.sport.utils.SportUtils
import com.evdeno.feature.sport.view.AltitudeChartView
import com.evdeno.feature.sport.view.HeartChartView
import com.evdeno.feature.sport.view.PaceChartView
import com.evdeno.feature.sport.view.SpeedChartView
import com.evdeno.feature.sport.view.StepFrequencyChartView
import com.yzq.zxinglibrary.encode.CodeCreator

/**
 * 长图分享
 * */
class SportShareLongFragment :
    BaseFragment<BaseViewModel, FragmentSportShareLongBinding>(), ShareView {
    /**
     * Must be assigned before initData runs, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sportData: SportData

    /**
     * Single adapter instance for the summary grid; initInfoView attaches it and replaces its
     * items.
     */
    private val adapter: SportInfoAdapter = SportInfoAdapter(true)

    /**
     * Height in pixels given to both flContainer and ivMap when a map is shown; with the default
     * of 0 the map area gets zero height.
     */
    var mapHeight = 0

    /**
     * Holds one entry per LocationStatisticsEntity, in the same order; entries may be null, and
     * the whole list goes to the map fragment in initMapView.
     */
    var list = ArrayList<List<LocationEntity?>?>()
    /**
     * Stays null when the record has no locations, and share() uses that to skip waiting for a map
     * snapshot.
     */
    private var mapFragment: SportMapFragment<*, *>? = null

    /**
     * Set in initData, so it must only be read after initData; it switches summary lines and
     * charts between speed and pace.
     */
    var isRiding = false
    /**
     * Set in initData from the unit setting, where unit 0 is treated as metric.
     */
    var isKm = true

    /**
     * Main-looper handler for the delayed snapshot and share tasks; onDestroyView clears it so no
     * task touches the binding afterwards.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun initData() {
        super.initData()
        // Appends each segment's statisticsList in order without clearing the list first.
        for (statisticsEntity: LocationStatisticsEntity in sportData.mLocationList) {
            list.add(statisticsEntity.statisticsList)
        }
        // A category ID of 1004 marks the record as riding.
        isRiding = SportTypeHelp.getSportCategoryID(sportData.type) == 1004
        isKm = UnitConvertUtils.getUnit() == 0
    }


    override fun initViews() {
        super.initViews()

        // With no locations, no map fragment is created and the container shrinks to a fixed 100dp
        // strip.
        if (CollectionUtils.isNotEmpty(sportData.mLocationList)) {
            initMapView()
        } else {
            UIHelper.setViewSize(mBinding.flContainer,
                ViewGroup.LayoutParams.MATCH_PARENT,
                UIHelper.dp2px(100f))
        }


        // Each init step writes to separate views, and the map snapshot is requested only after
        // all of them have run.
        initUser()

        initDataView()

        initInfoView()

        initChartViews()

        initPaceView()

        showQrCode("http://share.example/download/en4.html")

        // mapFragment is non-null only when initMapView ran, so a record without locations never
        // requests a snapshot.
        if (mapFragment != null) {
            getMapBitmap()
        }
    }

    private fun showQrCode(content: String) {
        // Encodes the content as a 400x400 QR bitmap, with the app icon resource passed to
        // CodeCreator as its logo.
        val bitmap = CodeCreator.createQRCode(content,
            400,
            400,
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.icon_dial_share_app
            ))

        mBinding.ivQr.setImageBitmap(bitmap)
    }

    /**
     * Each attempt runs 300 ms later on the main handler. The first call may retry once after a
     * failure; the retry passes false, so one chain makes at most two attempts.
     */
    fun getMapBitmap(isRestart: Boolean = true) {
        handler.postDelayed({
            mapFragment!!.getMapBitmap(object : BaseCallback<Bitmap>() {
                override fun callback(code: Int, bitmap: Bitmap) {

                    // 截图失败时重试一次
                    if (code != 1 && isRestart) {
                        getMapBitmap(false)
                        return
                    }
                    // Reached when the code is 1, or on the retry attempt whatever the code; Glide
                    // loads the returned bitmap into ivMap.
                    Glide.with(this@SportShareLongFragment)
                        .load(bitmap)
                        .into(mBinding.ivMap)
                    // ivMap becoming visible is the signal that share() checks. flContainer is
                    // made INVISIBLE rather than GONE, so it keeps its place in the layout.
                    mBinding.ivMap.visibility = View.VISIBLE
                    mBinding.flContainer.visibility = View.INVISIBLE
                }
            })
        }, 300)
    }

    override fun onDestroyView() {
        // Removes any pending snapshot or share task before the parent tears down the view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun initMapView() {
        // Both views get the same height, so the snapshot in ivMap fills exactly the space the
        // live map used.
        UIHelper.setViewSize(mBinding.flContainer, ViewGroup.LayoutParams.MATCH_PARENT, mapHeight)
        UIHelper.setViewSize(mBinding.ivMap, ViewGroup.LayoutParams.MATCH_PARENT, mapHeight)
        //初始化地图
        mapFragment =
            if (CommonUtil.isOver()) SportGoogleMapFragment() else SportAMapFragment()
        // The fragment is fully configured here, before the transaction adds it.
        mapFragment!!.setSportType(sportData.type)
        mapFragment!!.initType(4)

        mapFragment!!.initLocations(list)

        // The list is derived from the total distance and handed to the map fragment.
        val kmNumberList = SportUtils.getKmList(sportData.distance)
        mapFragment!!.setKmNumberList(kmNumberList)

        mapFragment!!.setShareLong(true)
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.fl_container, mapFragment!!)
        // commitNow attaches the fragment synchronously, so it already exists when initViews later
        // posts getMapBitmap.
        transaction.commitNow()
    }

    private fun initUser() {

        // If no user is stored, the avatar and name keep their layout defaults.
        val user = UserDao.getUser()

        if (user != null) {
            // An empty avatar URL leaves the avatar view untouched.
            if (!TextUtils.isEmpty(user.avatar)) {
                ImageUtil.loadImageWithCircleCrop(mBinding.ivUserAvatar, user.avatar)
            }

            mBinding.tvUserName.text = user.userName

            // The name is drawn white unless the map type is MAP_TYPE_NORMAL, in which case it
            // uses the dark grey colour.
            if (SportTrailManager.getShowMapType() != SportTrailManager.MAP_TYPE_NORMAL && SportTrailManager.getShowMapType() != SportTrailManager.MAP_TYPE_NORMAL) {
                mBinding.tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                mBinding.tvUserName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }

        }
    }

    private fun initDataView() {
        mBinding.tvType.setText(getString(SportTypeHelp.getSportIdName(sportData.type)))
        // Distance is divided by 1000, passed through Km2Mile and shown with two decimals; for
        // example, 5230 becomes the input 5.23.
        mBinding.tvKm.setText(
            NumberUtils.formatNumberToStr(
                UnitConvertUtils.Km2Mile(sportData.distance / 1000f), 2
            )
        )
        mBinding.tvUnit.setText(getString(if (isKm) R.string.unit_distance_km else R.string.mile))
        // startTime is multiplied by 1000 before formatting, so it is treated as seconds and
        // converted to milliseconds.
        mBinding.tvTime.setText(DateUtil.getTime(sportData.startTime * 1000L))

        //大于或等于两公里（两英里）时候
        val aBoolean = if (isKm) {
            sportData.distance >= 2000
        } else {
            sportData.distance >= 3218
        }
        // For riding, each stored pace is turned into a speed with paceToSpeed, then converted
        // with kmSpeedConversion, and shown with two decimals plus a per-hour unit.
        if (isRiding) {
            mBinding.tvPaceSlowest.text = (getString(R.string.sport_zuimanx)
                    + NumberUtils.formatNumberToStr(
                SportUtils.kmSpeedConversion(
                    SportUtils.paceToSpeed(
                        if (isKm) sportData.otherEntity.rapidKmPace else sportData.otherEntity.rapidMilePace,
                    ),
                    true
                ), 2
            )
                    + getString(if (isKm) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi))

            mBinding.tvPaceFastest.text = (getString(R.string.sport_zuikuaix)
                    + NumberUtils.formatNumberToStr(
                SportUtils.kmSpeedConversion(
                    SportUtils.paceToSpeed(
                        if (isKm) sportData.otherEntity.slowKmPace else sportData.otherEntity.slowMilePace,
                    ),
                    true
                ), 2
            ) + getString(if (isKm) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi))


        } else {
            // For other sports, the stored pace is converted with paceConversion and shown in pace
            // format.
            mBinding.tvPaceSlowest.text = (getString(R.string.sport_zuimanx)
                    + SportUtils.formatPace(SportUtils.paceConversion(
                if (isKm) sportData.otherEntity.rapidKmPace else sportData.otherEntity.rapidMilePace,
                false
            )))

            mBinding.tvPaceFastest.text = (getString(R.string.sport_zuikuaix)
                    + SportUtils.formatPace(SportUtils.paceConversion(
                if (isKm) sportData.otherEntity.slowKmPace else sportData.otherEntity.slowMilePace,
                false
            )))
        }

        // Both lines are computed for every record but stay hidden below the distance threshold.
        mBinding.tvPaceFastest.visibility = if (aBoolean) View.VISIBLE else View.GONE
        mBinding.tvPaceSlowest.visibility = if (aBoolean) View.VISIBLE else View.GONE

    }

    private fun initInfoView() {
        // Two-column grid with 30dp and 12dp spacing passed to GridSpacingItemDecoration.
        mBinding.rvInfo.layoutManager = GridLayoutManager(context, 2)
        mBinding.rvInfo.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                UIHelper.dp2px(30f),
                UIHelper.dp2px(12f)
            )
        )
        mBinding.rvInfo.setAdapter(adapter)

        // This local list shadows the field list inside this method only.
        val list = java.util.ArrayList<SportInfoBean>()
        // Duration and calories are always the first two rows; every later row depends on the
        // record.
        list.add(
            SportInfoBean(SportInfoBean.TYPE_TIME,
                SportUtils.formatDate(sportData.duration))
        )
        // Calories of zero or less are shown as "--".
        val calories: Int = NumberUtils.formatNumberToInt(sportData.kcal)
        list.add(
            SportInfoBean(SportInfoBean.TYPE_CALORIE,
                if (calories > 0) calories.toString() else "--",
                getString(R.string.course_tip_97))
        )

        val otherEntity: SportOtherEntity = sportData.otherEntity


        // Each optional row needs a positive value and a sport type that SportTypeHelp reports as
        // supporting it.
        if (otherEntity.averagePace > 0 && SportTypeHelp.hasAvgPace(sportData.type)) {
            list.add(
                SportInfoBean(SportInfoBean.TYPE_AVG_PACE,
                    if (otherEntity.averagePace > 0) SportUtils.formatPace(
                        SportUtils.paceConversion(
                            otherEntity.averagePace,
                            isKm,
                            isRiding
                        )
                    ) else "--",
                    getString(if (isKm) R.string.sport_gongli else R.string.sport_yingli))
            )
        }

        if (otherEntity.averageSpeed > 0 && SportTypeHelp.hasAvgSpeed(sportData.type)) {
            list.add(
                SportInfoBean(SportInfoBean.TYPE_AVG_SPEED,
                    if (otherEntity.averageSpeed > 0) NumberUtils.formatNumberToStr(
                        SportUtils.speedConversion(
                            otherEntity.averageSpeed,
                            isKm,
                            isRiding
                        ), 2
                    ) else "--",
                    getString(if (isKm) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi))
            )
        }
        if (otherEntity.averageCadence > 0 && SportTypeHelp.hasAvgCadenceAndStride(sportData.type)) {
            list.add(
                SportInfoBean(SportInfoBean.TYPE_AVG_STEP_FREQUENCY,
                    if (otherEntity.averageCadence > 0) otherEntity.averageCadence.toString() else "--",
                    getString(R.string.sport_bufenzhong))
            )
            // Stride is distance times 100 divided by steps, passed through CM2Inch and truncated
            // to Int. For example, distance 5000 and 7000 steps give about 71 before conversion.
            // With no steps, stride is 0 and the row is skipped.
            val stride: Int = if (sportData.step > 0) UnitConvertUtils.CM2Inch(
                sportData.distance * 100 / sportData.step
            ).toInt() else 0
            if (stride > 0) {
                list.add(
                    SportInfoBean(SportInfoBean.TYPE_AVG_STRIDE,
                        if (stride < 200 && stride > 0) stride.toString() else "--",
                        getString(if (isKm) R.string.set_limi else R.string.inch))
                )
            }

            // The steps row only appears inside the cadence block, so a sport without cadence
            // support never shows steps.
            if (sportData.step > 0) {
                list.add(
                    SportInfoBean(SportInfoBean.TYPE_STEP,
                        if (sportData.step > 0) sportData.step.toString() else "--",
                        getString(R.string.qinyou_bu))
                )
            }
        }

        // Climb is shown in metres in metric, otherwise converted to feet, with one decimal in
        // both cases.
        if (otherEntity.climb > 0 && SportTypeHelp.hasClimb(sportData.type)) {
            list.add(
                SportInfoBean(SportInfoBean.TYPE_CLIMB,
                    NumberUtils.formatNumberToStr(
                        if (isKm) otherEntity.climb else UnitConvertUtils.Meter2Foot(
                            otherEntity.climb.toFloat()
                        ).toDouble(), 1), getString(
                        if (isKm) R.string.sport_mi else R.string.ft
                    )
                )
            )
        }
        // Decline follows the same unit and decimal rules as climb.
        if (otherEntity.decline > 0 && SportTypeHelp.hasDecline(sportData.type)) {
            list.add(
                SportInfoBean(SportInfoBean.TYPE_DECLINE,
                    NumberUtils.formatNumberToStr(
                        if (isKm) otherEntity.decline else UnitConvertUtils.Meter2Foot(
                            otherEntity.decline.toFloat()
                        ).toDouble(), 1), getString(
                        if (isKm) R.string.sport_mi else R.string.ft
                    )
                )
            )
        }

        // setNewInstance replaces all adapter items with this list.
        adapter.setNewInstance(list)
    }

    private fun initChartViews() {

        // One set of x labels derived from the duration is shared by every chart, so all charts
        // use the same time axis.
        val xLabels = SportUtils.getXLabel(sportData.duration)

        // The same 12dp horizontal padding is applied to every chart.
        val padding = UIHelper.dp2px(12f)

        //心率图表
        if (sportData.heartRateList.isNotEmpty()) {
            val heartRateChart = HeartChartView(mContext)
            heartRateChart.setLabels(xLabels)

            heartRateChart.setData(sportData.otherEntity, sportData.heartRateList)

            heartRateChart.setPadding(padding, 0, padding, 0)

            addChartView(heartRateChart)
        }
        // speedList feeds a speed chart when riding and a pace chart otherwise, so at most one of
        // the two appears.
        if (sportData.speedList.isNotEmpty()) {
            if (isRiding) {
                val mSpeedChart = SpeedChartView(mContext)
                mSpeedChart.setLabels(xLabels)
                mSpeedChart.setData(sportData.otherEntity, sportData.speedList)
                mSpeedChart.setPadding(padding, 0, padding, 0)
                addChartView(mSpeedChart)
            } else {
                val mPaceChart = PaceChartView(mContext)
                mPaceChart.setLabels(xLabels)
                mPaceChart.setData(sportData.otherEntity, sportData.speedList)
                mPaceChart.setPadding(padding, 0, padding, 0)
                addChartView(mPaceChart)
            }

        }

        // 没有步频数据或骑行时不显示
        if (sportData.stepFrequencyList.isNotEmpty() && !isRiding) {
            val stepFrequencyChart = StepFrequencyChartView(mContext)
            stepFrequencyChart.setLabels(xLabels)
            stepFrequencyChart.setData(sportData.otherEntity, sportData.stepFrequencyList)
            stepFrequencyChart.setPadding(padding, 0, padding, 0)
            addChartView(stepFrequencyChart)
        }

        // Charts are appended in a fixed order: heart rate, speed or pace, step frequency, then
        // altitude.
        if (sportData.altitudeList.isNotEmpty()) {
            val mAltitudeChart = AltitudeChartView(mContext)
            mAltitudeChart.setLabels(xLabels)
            mAltitudeChart.setData(sportData.otherEntity, sportData.altitudeList)
            mAltitudeChart.setPadding(padding, 0, padding, 0)
            addChartView(mAltitudeChart)
        }

    }

    /**
     * Wraps each chart in a CardView with 12dp corners. Elevation and translationZ are zero, so
     * the card draws no shadow.
     */
    private fun addChartView(view: View) {
        //默认卡片样式
        val chartWrapper = CardView(mContext)
        chartWrapper.radius = UIHelper.dp2px(12f).toFloat()
        chartWrapper.elevation = 0f
        chartWrapper.translationZ = 0f

        chartWrapper.addView(view, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))

        mBinding.llChartContainer.addView(
            chartWrapper,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    //每公里/英里配速或速度列表
    private fun initPaceView() {
        // Reads the unit setting again instead of isKm; both use the same test of unit 0.
        val isMetric: Boolean = UnitConvertUtils.getUnit() == 0

        // Needs at least one full unit, 1000 in metric or 1609 otherwise; below that the whole
        // pace section is hidden and the list is never built.
        val coversOneUnit =
            if (UnitConvertUtils.getUnit() == 0) sportData.distance >= 1000 else sportData.distance >= 1609

        if (!coversOneUnit) {
            mBinding.paceLayout.visibility = View.GONE
            return
        }

        val paceList = java.util.ArrayList<SportPaceEntity>()
        val singleDistance: Float
        // In imperial units the mile list is used only if it is non-empty; otherwise the kilometre
        // list is used with a 1000 segment length.
        if (!isMetric && sportData.milePaceList.isNotEmpty()) {
            paceList.addAll(sportData.milePaceList)
            singleDistance = 1609f
        } else {
            paceList.addAll(sportData.paceList)
            singleDistance = 1000f
        }

        mBinding.rvPace.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvPace.addItemDecoration(LinearItemDecoration(UIHelper.dp2px(8f)))
        // The longest bar width is the window width minus 104dp, and it is passed to the adapter
        // together with the segment length.
        val maxBar = UIHelper.getWindowWidth(context) - UIHelper.dp2px(104f)
        val mPaceAdapter = SportPaceAdapter()
        mBinding.rvPace.adapter = mPaceAdapter
        mPaceAdapter.setData(paceList, maxBar, singleDistance, sportData.type)

        // Compares the raw sport type with 1004, while isRiding compares the category ID.
        if (sportData.type == 1004) {
            mBinding.tvPaceType.setText(getString(R.string.sport_speed))
            mBinding.tvPaceTypeUnit.setText(getString(if (isMetric) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi))
            mBinding.tvPaceAvgTitle.setText(getString(R.string.sport_pingjunsudu))
            // averageSpeed is scaled by 3.6 in metric or 2.236936 otherwise and shown with two
            // decimals; for example, 5 becomes 18.00, or about 11.18.
            mBinding.tvPaceAvg.setText(
                NumberUtils.formatNumberToStr(
                    (sportData.otherEntity.averageSpeed * if (isMetric) 3.6f else 2.236936f),
                    2
                )
            )
            mBinding.tvPaceAvgUnit.setText(getString(if (isMetric) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi))

            // The speed branch has no maximum row, so that layout is hidden.
            mBinding.tvPaceMaxLayout.visibility = View.GONE
            mBinding.tvPaceFlag.setText(getString(if (UnitConvertUtils.getUnit() == 0) R.string.sport_km_speed_km else R.string.sport_mile_speed_mile))

        } else {
            mBinding.tvPaceType.setText(getString(R.string.sport_pace))
            mBinding.tvPaceTypeUnit.setText(getString(if (isMetric) R.string.sport_gongli else R.string.sport_yingli))

            // The average uses the three-argument paceConversion with the unit flag, while the max
            // row uses the two-argument form with the matching km or mile field.
            mBinding.tvPaceAvg.setText(SportUtils.formatPace(SportUtils.paceConversion(sportData.otherEntity.averagePace, isMetric, false)))
            mBinding.tvPaceMax.setText(SportUtils.formatPace(SportUtils.paceConversion(if (isMetric) sportData.otherEntity.slowKmPace else sportData.otherEntity.slowMilePace, false)))

            mBinding.tvPaceFlag.setText(getString(if (isMetric) R.string.sport_km_pace_km else R.string.sport_mile_pace_mile))
            mBinding.tvPaceMaxTitle.setText(getString(if (isMetric) R.string.sport_fastest_pace_km else R.string.sport_fastest_pace_mile))

            mBinding.tvPaceAvgUnit.setText(getString(if (isMetric) R.string.sport_gongli else R.string.sport_yingli))
            mBinding.tvPaceMaxUnit.setText(getString(if (isMetric) R.string.sport_gongli else R.string.sport_yingli))
        }

    }

    /**
     * Without a map the image is rendered at once. With a map, rendering waits until the snapshot
     * has replaced the live map.
     */
    override fun share() {
        if (mapFragment == null) {
            startShare()
        } else {
            // ivMap becomes visible only in the snapshot callback. Until then the user sees a
            // toast, a single attempt is started without retry, and share must be tapped again.
            if (mBinding.ivMap.visibility != View.VISIBLE) {
                ToastUtils.showToast("地图未初始化完成")
                getMapBitmap(false)
                return
            }


            // Rendering starts 100 ms later through the handler, so onDestroyView cancels it if
            // the view is torn down first.
            handler.postDelayed({
                startShare()
            }, 100)
        }
    }

    private fun startShare() {
        // Captures the whole shareLayout, including the map snapshot, QR code and charts, and
        // saves it under a file name built from the current time in milliseconds.
        val bitmap = ImageUtils.getBitmapFromView(mBinding.shareLayout)
        val shareImage = ImageUtils.saveBitMap(bitmap, "${System.currentTimeMillis()}.jpg")
        ShareUtils.shareImage(context, shareImage)
    }
}
