/*
 * Shows the summary of one recorded sport session and hosts a map fragment that draws its trail.
 * sportData must be assigned before the lifecycle calls run. initData turns each location segment
 * of sportData into one entry of list, and initViews later hands list to the map, so initData must
 * have run first. initViews fills the text views through showData, picks a Google or AMap
 * implementation from CommonUtil.isOver(), configures it and attaches it synchronously into
 * fl_container. The trail button opens SportDynamicTrailActivity with the same sportData.
 */
package com.evdeno.feature.sport.framgent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.LocationEntity
import com.evdeno.component.module.sport.LocationStatisticsEntity
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.activity.SportDynamicTrailActivity
import com.evdeno.feature.sport.databinding.FragmentSportTrailBinding
import com.evdeno.feature.sport.map.SportAMapFragment
import com.evdeno.feature.sport.map.SportGoogleMapFragment
import com.evdeno.feature.sport.map.SportMapFragment
import com.evdeno.feature.sport.utils.SportUtils

class SportTrailFragment : BaseFragment<BaseViewModel, FragmentSportTrailBinding>() {
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException, and
     * every method below reads it.
     */
    lateinit var sportData: SportData

    /**
     * Holds one point list per recorded segment, in segment order; it is only appended to, never
     * cleared.
     */
    var list: ArrayList<List<LocationEntity>> = arrayListOf()

    override fun initData() {
        super.initData()
        // dataList is the segment's own statisticsList, not a copy, so the points added below also
        // change sportData's segments in place.
        sportData.mLocationList.forEachIndexed { i, locationList ->
            val dataList = locationList.statisticsList

            // A segment with a single point is joined to its neighbouring segment
            if (locationList.statisticsList.size == 1) {
                // A single-point segment after the first gets the previous segment's last point
                // appended. For example, segments [A,B,C] and [D] become [A,B,C] and [D,C]. The
                // cast throws if the previous entry is not a LocationStatisticsEntity, and last()
                // throws if that list is empty.
                if (i > 0) {
                    val lastNews =
                        (sportData.mLocationList[i - 1] as LocationStatisticsEntity).statisticsList.last()
                    dataList.add(lastNews)
                }
                // A single-point first segment gets the second segment's first point appended.
                // When there is only one segment, that lone point stays a single point.
                if (i == 0 && sportData.mLocationList.size > 1) {
                    val first =
                        (sportData.mLocationList[1] as LocationStatisticsEntity).statisticsList.first()
                    dataList.add(first)
                }
            }


            // Segments of any other size, including empty ones, are passed on unchanged.
            list.add(dataList)
        }

    }

    override fun initViews() {
        super.initViews()
        // The whole sportData is passed as a Parcelable under the key "sportData" to the dynamic
        // trail screen.
        mBinding.tvTrail.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("sportData", sportData)
            Navigator.start(mContext, SportDynamicTrailActivity::class.java, bundle)
        }
        showData()
        // isOver() true selects the Google map implementation; otherwise the AMap one is used.
        val mapFragment: SportMapFragment<*, *> = if (CommonUtil.isOver()) {
            SportGoogleMapFragment()
        } else {
            SportAMapFragment()
        }
        // Type, mode, segments and kilometre marks are all set before the fragment is added below.
        mapFragment.setSportType(sportData.type)
        mapFragment.initType(2)
        mapFragment.initLocations(list)

        // The marker list is derived from the distance, which showData divides by 1000 to get
        // kilometres, so it is in metres.
        val longList: List<Int> = SportUtils.getKmList(sportData.distance)
        mapFragment.setKmNumberList(longList)

        childFragmentManager.beginTransaction().apply {
            add(R.id.fl_container, mapFragment as Fragment)
            // commitNow adds the map synchronously, so the child fragment is attached by the time
            // initViews returns.
            commitNow()
        }
    }

    /**
     * Returns the container's laid-out height, which is 0 before layout has happened.
     */
    fun getMapHeight(): Int {
        return mBinding.flContainer.height
    }

    private fun showData() {
        mBinding.tvSportType.text = getString(SportTypeHelp.getSportIdName(sportData.type))
        // Metres are divided by 1000 before conversion and then shown with two decimals, e.g. 5230
        // m becomes 5.23 before Km2Mile.
        mBinding.tvKm.text = NumberUtils.formatNumberToStr(
            UnitConvertUtils.Km2Mile(sportData.distance / 1000f), 2
        )
        mBinding.tvUnit.text =
            getString(if (UnitConvertUtils.getUnit() == 0) R.string.unit_distance_km else R.string.mile)

        // startTime is multiplied by 1000 to get milliseconds. The Long literal keeps the product
        // from overflowing if startTime is an Int.
        mBinding.tvTime.text = DateUtil.getTime(sportData.startTime * 1000L)

        mBinding.tvSportTime.text = SportUtils.formatDate(sportData.duration)
        mBinding.tvSportKcal.text = NumberUtils.formatNumberToInt(sportData.kcal).toString()
        val isKmUnit = UnitConvertUtils.getUnit() == 0 // 1、公制 0,2、英制 1
        // The distance in metres is compared with 2000 for unit 0 and with 3218 otherwise. For
        // example, 2500 m shows the slowest and fastest lines under unit 0 but hides them under
        // the other unit (see the last two lines).
        val isShowFastButton =
            if (isKmUnit) sportData.distance >= 2000 else sportData.distance >= (3218)

        // For category 1004, pace fields are shown as speeds with a visible unit label and a
        // replaced title. Every other category shows formatted paces with the unit label hidden.
        if (SportTypeHelp.getSportCategoryID(sportData.type) == 1004) {
            mBinding.tvSportPaceUnit.visibility = View.VISIBLE
            mBinding.tvSportPaceUnit.text =
                getString(if (isKmUnit) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)
            mBinding.tvSportPaceTitle.text = getString(R.string.sport_pingjunsudu)
            mBinding.tvSportPace.text = NumberUtils.formatNumberToStr(
                SportUtils.speedConversion(
                    sportData.otherEntity.averageSpeed, isKmUnit, true
                ), 2
            )
            // Each pace is first turned into a speed by paceToSpeed, then converted and formatted
            // with two decimals, and the unit suffix is appended.
            mBinding.tvPaceSlowest.text =
                getString(R.string.sport_zuimanx) + NumberUtils.formatNumberToStr(
                    SportUtils.kmSpeedConversion(
                        SportUtils.paceToSpeed(
                            if (isKmUnit) sportData.otherEntity.rapidKmPace else sportData.otherEntity.rapidMilePace
                        ), true
                    ), 2
                ) + getString(if (isKmUnit) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)
            mBinding.tvPaceFastest.text =
                getString(R.string.sport_zuikuaix) + NumberUtils.formatNumberToStr(
                    SportUtils.kmSpeedConversion(
                        SportUtils.paceToSpeed(
                            if (isKmUnit) sportData.otherEntity.slowKmPace else sportData.otherEntity.slowMilePace
                        ), true
                    ), 2
                ) + getString(if (isKmUnit) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)
        } else {
            mBinding.tvSportPaceUnit.visibility = View.GONE

            // The average pace is converted by unit, while the two extremes use the per-unit pace
            // field picked by isKmUnit. All three are converted with the flag false.
            mBinding.tvSportPace.text =
                SportUtils.formatPace(
                    SportUtils.paceConversion(
                        sportData.otherEntity.averagePace, isKmUnit, false
                    )
                )
            mBinding.tvPaceSlowest.text =
                getString(R.string.sport_zuimanx) + SportUtils.formatPace(SportUtils.paceConversion(
                    if (isKmUnit) sportData.otherEntity.rapidKmPace else sportData.otherEntity.rapidMilePace,
                    false
                ))
            mBinding.tvPaceFastest.text =
                getString(R.string.sport_zuikuaix) + SportUtils.formatPace(SportUtils.paceConversion(
                    if (isKmUnit) sportData.otherEntity.slowKmPace else sportData.otherEntity.slowMilePace,
                    false
                ))
        }
        mBinding.tvPaceFastest.visibility = if (isShowFastButton) View.VISIBLE else View.GONE
        mBinding.tvPaceSlowest.visibility = if (isShowFastButton) View.VISIBLE else View.GONE
    }
}
