/*
 * Shows the recorded session as a vertical stack of charts, one for each data series that has
 * samples, all sharing x-axis labels built from the session duration. sportData is lateinit and
 * must be assigned before initData and initViews run. initData sets isRiding, which initViews
 * reads, so initData has to come first. initViews then appends charts in a fixed order (heart
 * rate, speed or pace, step frequency, altitude) through addChartView, so that order is the
 * top-to-bottom order on screen.
 */
package com.evdeno.feature.sport.framgent

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.BaseViewModel
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.sport.databinding.FragmentSportChartBinding
import com.evdeno.feature.sport.utils.SportUtils
import com.evdeno.feature.sport.view.AltitudeChartView
import com.evdeno.feature.sport.view.HeartChartView
import com.evdeno.feature.sport.view.PaceChartView
import com.evdeno.feature.sport.view.SpeedChartView
import com.evdeno.feature.sport.view.StepFrequencyChartView

class SportChartFragment : BaseFragment<BaseViewModel, FragmentSportChartBinding>() {
    lateinit var sportData: SportData
    var isRiding: Boolean = false

    override fun initData() {
        super.initData()
        // A category ID of 1004 sets isRiding. The same check in SportInfoFragment selects the
        // riding speed and pace conversion.
        isRiding = SportTypeHelp.getSportCategoryID(sportData.type) == 1004

    }

    override fun initViews() {
        super.initViews()

        // The labels are computed once from the duration and handed to every chart, so all charts
        // get the same x-axis labels.
        val listLabels = SportUtils.getXLabel(sportData.duration)

        // Despite its name, this value is applied as the left and right padding of every chart;
        // the top and bottom padding stay 0.
        val paddingV = UIHelper.dp2px(24f)
        if (sportData.heartRateList.isNotEmpty()){
            val heartChart = HeartChartView(mContext)
            heartChart.setLabels(listLabels)
            heartChart.setData(sportData.otherEntity,sportData.heartRateList)
            heartChart.setBackgroundColor(Color.WHITE)
            heartChart.setPadding(paddingV, 0, paddingV,0)
            addChartView(heartChart)
        }

        if(sportData.speedList.isNotEmpty()){
            // The same speedList feeds either a SpeedChartView when riding or a PaceChartView
            // otherwise, so at most one of the two is added.
            if (isRiding){
                val speedChart = SpeedChartView(mContext)
                speedChart.setLabels(listLabels)
                speedChart.setData(sportData.otherEntity,sportData.speedList)
                speedChart.setBackgroundColor(Color.WHITE)
                speedChart.setPadding(paddingV, 0, paddingV,0)
                addChartView(speedChart)
            }else{
                val paceChart = PaceChartView(mContext)
                paceChart.setLabels(listLabels)
                paceChart.setData(sportData.otherEntity, sportData.speedList)
                paceChart.setBackgroundColor(Color.WHITE)
                paceChart.setPadding(paddingV, 0, paddingV,0)
                addChartView(paceChart)
            }
        }
        // Step frequency is left out for riding sessions even when samples exist.
        if (sportData.stepFrequencyList.isNotEmpty() && !isRiding){
            val stepFrequencyChart = StepFrequencyChartView(mContext)
            stepFrequencyChart.setLabels(listLabels)
            stepFrequencyChart.setData(sportData.otherEntity,sportData.stepFrequencyList)
            stepFrequencyChart.setBackgroundColor(Color.WHITE)
            stepFrequencyChart.setPadding(paddingV, 0, paddingV,0)
            addChartView(stepFrequencyChart)
        }

        if(sportData.altitudeList.isNotEmpty()){
            val altitudeChart = AltitudeChartView(mContext)
            altitudeChart.setLabels(listLabels)
            altitudeChart.setData(sportData.otherEntity,sportData.altitudeList)
            altitudeChart.setBackgroundColor(Color.WHITE)
            altitudeChart.setPadding(paddingV, 0, paddingV,0)
            addChartView(altitudeChart)
        }
    }

    /**
     * Appends the view to llContainer at full width and wrapped height, so each call adds it below
     * the earlier charts.
     */
    private fun addChartView(view: View) {
        val chartLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        mBinding.llContainer.addView(view, chartLayoutParams)
    }

}
