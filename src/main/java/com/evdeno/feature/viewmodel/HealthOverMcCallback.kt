/*
 * Fills the menstrual overview panel in two steps. The callback receives a menstrual list, then
 * queries HiDataManager for menstrual-record data within the day that holds `time`. The nested
 * callback merges those records with the received list through ConditionTypeHelp and reads only
 * the first resulting mark. That mark sets the state text and the pain and flow record lists. The
 * panel is shown before the query starts and is hidden again if the merge yields nothing.
 */
package com.evdeno.feature.viewmodel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthConfig
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.LayoutFriendHealthOverviewBinding
import com.evdeno.feature.health.home.menstrual.ConditionTypeHelp
import com.evdeno.feature.health.home.menstrual.adpter.MenstrualRecordListAdapter

/**
 * 文件描述：女性健康概览回调
 */
class HealthOverMcCallback(private val healthOverView: LayoutFriendHealthOverviewBinding,
                                               private val time: Long,
                                               private val context: Context) : BaseCallback<List<HealthData>>() {
     override fun callback(code: Int, menstrualList: List<HealthData>) {
        val rootView = healthOverView.layoutFriendHealthOverviewMc
        rootView.root.visibility = View.VISIBLE
        // The query window runs from the start to the end of the day containing `time`, as
        // computed by DateUtil.
        val config = HealthConfig.Builder(HealthData.DATA_TYPE_MENSTRUAL_RECORD, DateUtil.getDayStartTime(time), DateUtil.getDayEndTime(time)).build()
        HiDataManager.queryData(
                config,
                object : BaseCallback<List<HealthData>>() {
                    // The `list` here holds the queried day's records, while `menstrualList` is
                    // captured from the outer callback; both feed the marks below.
                    override fun callback(code: Int, list: List<HealthData>) {
                        val recordDateModelList = ConditionTypeHelp.getRecordDateModelList(list)
                        val recordCalendarMarksList = ConditionTypeHelp.getRecordAddMarksList(recordDateModelList, menstrualList)
                        // With no marks, the whole panel is hidden and the text and lists are left
                        // untouched.
                        if (recordCalendarMarksList.isEmpty()) {
                            healthOverView.layoutFriendHealthOverviewMc.root.visibility = View.GONE
                            return
                        }
                        // Only the first mark drives the display; any later marks are ignored.
                        val menstrualBean = recordCalendarMarksList[0]
                        if (menstrualBean.isPeriod) {
                            val days = menstrualBean.periodDays
                            // The title and the days string both receive periodDays, and the two
                            // strings are joined.
                            healthOverView.layoutFriendHealthOverviewMc.tvSate.text = StringUtils.getString(R.string.friend_menstrual_title, days) + StringUtils.getString(R.string.menstrual_days, days)
                        } else {
                            healthOverView.layoutFriendHealthOverviewMc.tvSate.text = StringUtils.getString(com.evdeno.feature.health.R.string.uric_acid_no_remark)
                        }
                        // These lists collect raw codes from allRecord: an entry equal to 888 goes
                        // to the pain list and an entry equal to 999 goes to the flow list. Any
                        // other value is dropped.
                        val painList = ArrayList<Int>()
                        val flowList = ArrayList<Int>()
                        val allRecord = menstrualBean.allRecord
                        if (!allRecord.isNullOrEmpty()) {
                            for (data in allRecord) {
                                if (data == 888) painList.add(data)
                                if (data == 999) flowList.add(data)
                            }
                        }
                        //痛经症状
                        if (painList.isNotEmpty()) {
                            // A new adapter and a horizontal layout manager are attached on every
                            // call, replacing whatever a previous call set.
                            rootView.rvDysmenorrhea.visibility = View.VISIBLE
                            var painRecordAdapter = MenstrualRecordListAdapter(painList.toMutableList())
                            rootView.rvDysmenorrhea.layoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                            rootView.rvDysmenorrhea.adapter = painRecordAdapter
                        } else rootView.rvDysmenorrhea.visibility = View.GONE
                        //水流症状
                        if (flowList.isNotEmpty()) {
                            // The flow list follows the same show, build and attach steps as the
                            // pain list, and is hidden when empty.
                            rootView.rvFlow.visibility = View.VISIBLE
                            val flowRecordAdapter = MenstrualRecordListAdapter(flowList.toMutableList())
                            rootView.rvFlow.layoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                            rootView.rvFlow.adapter = flowRecordAdapter
                        } else rootView.rvFlow.visibility = View.GONE
                    }
                })

    }
}
