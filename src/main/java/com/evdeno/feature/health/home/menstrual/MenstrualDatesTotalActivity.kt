/*
 * Shows the user's menstrual records grouped by month over the recent twelve months, newest record
 * first within each month. The two view-model requests run one after the other: initData asks only
 * for cycle data, and the cycle observer stores it and then asks for all records. So every record
 * emission is combined with cycle data already in place. Each record emission rebuilds the month
 * list, drops months with nothing to show, and shows either the list or the empty-state layout.
 */
package com.evdeno.feature.health.home.menstrual

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.feature.health.databinding.ActivityMenstrualRecordDatesBinding
import com.evdeno.feature.health.home.menstrual.adpter.MenstrualRecordTotalAdapter
import com.evdeno.feature.health.home.menstrual.bean.ParentData
import com.evdeno.feature.health.home.menstrual.bean.RecordDateModel
import com.evdeno.feature.health.home.menstrual.viewmodel.MenstrualTotalRecordViewModel

class MenstrualDatesTotalActivity :
    BaseActivity<MenstrualTotalRecordViewModel, ActivityMenstrualRecordDatesBinding>() {
    /**
     * Filled with one entry per month that has records; it is cleared before each emission of
     * records is grouped into it.
     */
    private val listRecordData = mutableListOf<ParentData>()
    /**
     * Cycle data passed to getRecordAddMarksList; it is always set before records are requested,
     * because only the cycle observer makes that request.
     */
    private var menstrualYearCycle = listOf<HealthData>()
    override fun initData() {
        // Only the first request starts here; the record request follows from the cycle observer.
        mViewModel.requestMenstrualCycle()
    }

    override fun addObserve() {
        mViewModel.menstrualCycleData.observe(this) {
            menstrualYearCycle = it
            // A new cycle emission triggers a fresh record request, so the month list is rebuilt
            // with the newer cycle data.
            mViewModel.requestAllMenstrualRecord()
        }
        mViewModel.menstrualAllRecordData.observe(this) { data ->
            val recordDateModelList = ConditionTypeHelp.getRecordDateModelList(data)
            val recordAddMarksList =
                ConditionTypeHelp.getRecordAddMarksList(recordDateModelList, menstrualYearCycle)
                    .sortedByDescending { it.timestamp }
            // Without this clear, a second record emission would append another twelve months
            // after the old ones.
            listRecordData.clear()
            // Each pair bounds one month in seconds, from its first to its last second. Both
            // bounds are included.
            mViewModel.getRecent12MonthsTimestampsInSeconds().forEachIndexed { _, pair ->
                // Keep records inside the month that carry at least one recorded entry
                val filterList = recordAddMarksList.filter { recordData ->
                    recordData.timestamp >= pair.first && recordData.timestamp <= pair.second &&
                            (recordData.flow > 0 || recordData.dysmenorrhea > 0
                                    || !recordData.sexuality.isNullOrEmpty()
                                    || !recordData.mood.isNullOrEmpty()
                                    || !recordData.physicalSymptom.isNullOrEmpty())
                }.toMutableList()
                // The month is added even when filterList is empty; setShowDate removes such
                // months afterwards. The label turns the seconds bound into milliseconds and
                // formats it as a four-digit year, a slash and a two-digit month.
                listRecordData.add(
                    ParentData(
                        DateUtil.toString(pair.first * 1000, "yyyy/MM"),
                        subList = filterList
                    )
                )
            }
            // Runs once per record emission, after all months have been added.
            setShowDate()
        }
    }

    private fun shouldRemove(data: ParentData): Boolean {
        return data.subList.isEmpty()
    }

    /**
     * Prunes listRecordData in place, then sets a new layout manager and adapter on every call
     * instead of updating the existing adapter.
     */
    private fun setShowDate() {
        val iterator = listRecordData.iterator()
        while (iterator.hasNext()) {
            val data = iterator.next()
            if (shouldRemove(data)) {
                iterator.remove() // 正确且安全的移除方式
            }
        }
        // When all twelve months are empty, only the no-data layout stays visible.
        mBinding.exRecycle.isVisible = listRecordData.isNotEmpty()
        mBinding.noDataLayout.isVisible = listRecordData.isEmpty()
        mBinding.exRecycle.layoutManager = LinearLayoutManager(this)
        mBinding.exRecycle.adapter = MenstrualRecordTotalAdapter(this, listRecordData)
    }

    override fun initViews() {
        mBinding.myTitle.setCallBack {
            finish()
        }
    }


}
