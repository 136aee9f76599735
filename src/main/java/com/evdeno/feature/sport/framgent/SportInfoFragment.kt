/*
 * Fills the session summary screen: a header giving the data source and the start and end times,
 * and a two-column grid of statistic tiles. initViews configures the grid, attaches the adapter
 * and then calls sportDataForm for the header text. loadData builds every possible SportInfoBean
 * first, formatting missing or non-positive values as "--" and picking metric or imperial labels.
 * A when on sportData.type then chooses which tiles appear and in what order, and the resulting
 * list replaces the adapter's contents. sportData is lateinit and must be assigned before either
 * lifecycle method runs.
 */
package com.evdeno.feature.sport.framgent

import androidx.recyclerview.widget.GridLayoutManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.componentui.viewHolder.GridSpacingItemDecoration
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.adpter.SportInfoAdapter
import com.evdeno.feature.sport.bean.SportInfoBean
import com.evdeno.feature.sport.databinding.FragmentSportInfoBinding
import com.evdeno.feature.sport.utils.SportUtils

class SportInfoFragment : BaseFragment<BaseViewModel, FragmentSportInfoBinding>() {
    lateinit var sportData: SportData

    /**
     * Created with the fragment and attached in initViews; its contents are set only at the end of
     * loadData.
     */
    private val adapter = SportInfoAdapter()

    override fun initViews() {
        super.initViews()
        // Two spans here match the span count of 2 given to GridSpacingItemDecoration, which adds
        // 30dp of spacing.
        mBinding.rvInfo.layoutManager = GridLayoutManager(context, 2)
        mBinding.rvInfo.addItemDecoration(
            GridSpacingItemDecoration(
                2, UIHelper.dp2px(30f), UIHelper.dp2px(30f)
            )
        )
        mBinding.rvInfo.adapter = adapter

        sportDataForm()

    }

    private fun sportDataForm() {

        // Looks up the device by the session's mac. If no device is found, devName falls back to
        // an empty string.
        val device = DeviceDao.getDevice(sportData.mac)
        val devName = device?.devName ?: ""

        // A mac equal to "Phone" shows the word Phone wrapped in curly quotes instead of a device
        // name.
        mBinding.tvDataFrom.text = if (sportData.mac == "Phone")
            getString(
                R.string.sport_info_from,
                "\u2018Phone\u2019"
            ) else getString(R.string.sport_info_from, devName)
        // startTime is in seconds and is converted to milliseconds. For example, startTime 1000
        // with duration 600 gives an end of 1600 s, which is 1,600,000 ms.
        mBinding.tvStartTime.text = getString(
            R.string.sport_info_start,
            DateUtil.getTimeSecondsInclude(sportData.startTime * 1000L)
        )
        mBinding.tvEndTime.text = getString(
            R.string.sport_info_end,
            DateUtil.getTimeSecondsInclude((sportData.startTime + sportData.duration) * 1000L)
        )

    }

    override fun loadData() {
        super.loadData()
        // A unit of 0 counts as metric, and any other value is treated as imperial for both values
        // and labels.
        val isMetric = UnitConvertUtils.getUnit() == 0
        val datas = mutableListOf<SportInfoBean>()

        val otherData = sportData.otherEntity

        val timeBean = SportInfoBean(
            SportInfoBean.TYPE_TIME,
            SportUtils.formatDate(sportData.duration)
        )
        // kcal is truncated to an Int before the check, so 0.9 is shown as "--".
        val calorieBean = SportInfoBean(
            SportInfoBean.TYPE_CALORIE,
            if (sportData.kcal.toInt() > 0) sportData.kcal.toInt().toString() else "--",
            getString(R.string.course_tip_97)
        )
        // The pace is converted with the riding flag from the same category-1004 test that
        // SportChartFragment uses, and it is shown only when averagePace is positive.
        val paceBean = SportInfoBean(
            SportInfoBean.TYPE_AVG_PACE,
            if (otherData.averagePace > 0) SportUtils.formatPace(
                SportUtils.paceConversion(
                    otherData.averagePace, isMetric,
                    1004 == SportTypeHelp.getSportCategoryID(sportData.type)
                )
            )
            else "--",
            if (isMetric) getString(R.string.sport_gongli)
            else getString(R.string.sport_yingli)
        )
        // The average speed is formatted to two decimals after conversion, and "--" is shown when
        // it is 0 or negative.
        val speedBean = SportInfoBean(
            SportInfoBean.TYPE_AVG_SPEED, if (otherData.averageSpeed > 0f) NumberUtils.formatNumberToStr(
                SportUtils.speedConversion(
                    otherData.averageSpeed,
                    isMetric,
                    1004 == SportTypeHelp.getSportCategoryID(sportData.type)
                ), 2
            ) else "--",
            if (isMetric) getString(R.string.sport_gonglixiaoshi)
            else getString(R.string.sport_yinglixiaoshi)
        )

        val cadenceBean = SportInfoBean(
            SportInfoBean.TYPE_AVG_STEP_FREQUENCY,
            if (otherData.averageCadence > 0) otherData.averageCadence.toString() else "--",
            getString(R.string.sport_bufenzhong)
        )
        // This is distance times 100 divided by steps; for example, 1500 over 2000 steps gives 75
        // before CM2Inch and truncation. The step check avoids dividing by zero.
        val stride =
            if (sportData.step > 0) UnitConvertUtils.CM2Inch(sportData.distance * 100 / sportData.step).toInt() else 0
        // Only strides from 1 to 199 are shown; a zero stride or an unusually large one is shown
        // as "--".
        val strideBean = SportInfoBean(
            SportInfoBean.TYPE_AVG_STRIDE,
            if (stride < 200 && stride > 0) stride.toString() else "--",
            if (isMetric) getString(R.string.set_limi) else getString(R.string.inch)
        )

        // Holds the step count, shown as "--" when there are no steps.
        val stoneBean = SportInfoBean(
            SportInfoBean.TYPE_STEP,
            if (sportData.step > 0) sportData.step.toString() else "--",
            getString(R.string.qinyou_bu)
        )

        // Climb is kept in meters or converted to feet and shown to one decimal. There is no "--"
        // fallback, so zero is shown as a formatted number.
        val climbBean = SportInfoBean(
            SportInfoBean.TYPE_CLIMB,
            NumberUtils.formatNumberToStr(
                if (isMetric) otherData.climb
                else UnitConvertUtils.Meter2Foot(otherData.climb.toFloat()).toDouble(),
                1
            ),
            if (isMetric) getString(R.string.sport_mi) else getString(R.string.ft)
        )

        // Decline follows the same unit and one-decimal rules as climb.
        val declineBean = SportInfoBean(
            SportInfoBean.TYPE_DECLINE,
            NumberUtils.formatNumberToStr(
                if (isMetric) otherData.decline
                else UnitConvertUtils.Meter2Foot(otherData.decline.toFloat()).toDouble(),
                1
            ),
            if (isMetric) getString(R.string.sport_mi) else getString(R.string.ft)
        )

        val heartBean = SportInfoBean(
            SportInfoBean.TYPE_AVG_HEART,
            if (otherData.averageHeartRate > 0) otherData.averageHeartRate.toString() else "--",
            getString(R.string.qinyou_cifenzhong)
        )

        // Dividing by 1000 turns 5000 into 5 before Km2Mile; the result is shown to two decimals
        // with a unit label chosen by isMetric.
        val distance: Float = UnitConvertUtils.Km2Mile(sportData.distance / 1000F)
        val distanceBean = SportInfoBean(
            SportInfoBean.TYPE_DISTANCE,
            NumberUtils.formatNumberToStr(distance,2),
            if (isMetric) getString(R.string.sport_gongli) else getString(R.string.sport_yingli)
        )

        // Each type picks its tiles and their order. Any type not matched here, such as 0, 60 to
        // 1000, or values above 1004, produces an empty grid.
        when (sportData.type) {
            1, 2, 4, 5 -> {
                datas.add(timeBean)
                datas.add(stoneBean)
                datas.add(distanceBean)
                datas.add(heartBean)
                datas.add(calorieBean)
            }

            3, 8 -> {
                datas.add(timeBean)
                datas.add(heartBean)
                datas.add(calorieBean)
            }

            6, 7 -> {
                datas.add(timeBean)
                datas.add(stoneBean)
                datas.add(distanceBean)
                datas.add(heartBean)
                datas.add(calorieBean)
            }

            9, 10, 11 -> {
                datas.add(timeBean)
                datas.add(heartBean)
                datas.add(calorieBean)
            }

            12, 13 -> {
                datas.add(timeBean)
                datas.add(stoneBean)
                datas.add(distanceBean)
                datas.add(heartBean)
                datas.add(calorieBean)
            }

            in 14..50 -> {
                datas.add(timeBean)
                datas.add(heartBean)
                datas.add(calorieBean)
            }

            in 51..57 -> {
                datas.add(timeBean)
                datas.add(distanceBean)
                datas.add(heartBean)
                datas.add(calorieBean)
            }

            58 -> {
                datas.add(timeBean)
                datas.add(stoneBean)
                datas.add(distanceBean)
                datas.add(heartBean)
                datas.add(calorieBean)
            }

            59 -> {
                datas.add(timeBean)
                datas.add(distanceBean)
                datas.add(heartBean)
                datas.add(calorieBean)
            }

            // Only 1001 gets every tile, including climb and decline. 1002 and 1003 drop those
            // two, and 1004 shows speed, climb and decline but no pace, cadence, stride or step
            // tiles.
            1001 -> {
                datas.add(timeBean)
                datas.add(calorieBean)
                datas.add(paceBean)
                datas.add(speedBean)
                datas.add(cadenceBean)//步频
                datas.add(strideBean)//步幅
                datas.add(stoneBean)
                datas.add(heartBean)
                datas.add(climbBean)
                datas.add(declineBean)
                datas.add(distanceBean)
            }

            1002 -> {
                datas.add(timeBean)
                datas.add(calorieBean)
                datas.add(paceBean)
                datas.add(speedBean)
                datas.add(cadenceBean)//步频
                datas.add(strideBean)//步幅
                datas.add(stoneBean)
                datas.add(heartBean)
                datas.add(distanceBean)
            }

            1003 -> {
                datas.add(timeBean)
                datas.add(calorieBean)
                datas.add(paceBean)
                datas.add(speedBean)
                datas.add(cadenceBean)//步频
                datas.add(strideBean)//步幅
                datas.add(stoneBean)
                datas.add(heartBean)
                datas.add(distanceBean)
            }

            1004 -> {
                datas.add(timeBean)
                datas.add(calorieBean)
                datas.add(speedBean)
                datas.add(climbBean)
                datas.add(declineBean)
                datas.add(distanceBean)
            }

            else -> {}
        }
        // Replaces the adapter's whole list, so running loadData again replaces the tiles rather
        // than adding to them.
        adapter.setNewInstance(datas)

    }

}
