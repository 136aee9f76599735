/*
 * Lets the user pick mood items for the day's record and saves it. initData builds the mood groups
 * from the preselected types in the arguments and subscribes to the activity's shared
 * RecordDateModel. initViews lists the groups, and each change rebuilds the selected types and
 * writes them back into the shared model. The submit button then saves that model and closes the
 * activity.
 */
package com.evdeno.feature.health.home.menstrual

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.feature.health.databinding.FragmentFeelingConditionBinding
import com.evdeno.feature.health.home.menstrual.adpter.ConditionListAdapter
import com.evdeno.feature.health.home.menstrual.bean.RecordDateModel
import com.evdeno.feature.health.home.menstrual.bean.RecordObject
import com.evdeno.feature.health.home.menstrual.viewmodel.MenstrualRecordViewModel

/**
 *  说明： 心情状态记录
 */
class RecordMoodFragment : BaseFragment<BaseViewModel, FragmentFeelingConditionBinding>() {
    /**
     * The adapter gets a shallow copy of this list that holds these same group objects, and
     * onChanged reads their selection flags from here.
     */
    var feelingConditions: List<RecordObject.BodyCondition> = mutableListOf()
    val selectList: MutableList<Int> = mutableListOf()
    private var recordDateModel: RecordDateModel? = null

    // 与 Activity 共享的 ViewModel 实例
    private val sharedViewModel : MenstrualRecordViewModel by activityViewModels()

    companion object {
        // Packs the preselected types as an int array under SELECT_TYPE, which initData reads
        // back.
        fun newInstance(selectType: List<Int>): RecordMoodFragment {
            val fragment = RecordMoodFragment()
            fragment.arguments = Bundle().apply {
                putIntArray("SELECT_TYPE", selectType.toIntArray())
            }
            return fragment
        }
    }

    override fun initData() {
        val selectType = arguments?.getIntArray("SELECT_TYPE")?.toList() as MutableList<Int>
        feelingConditions = ConditionTypeHelp.getRecordMoodList(selectType)
        // Keeps the latest shared model; onChanged and submit dereference it with !!, so they
        // throw if no value has arrived yet.
        sharedViewModel.getSharedData().observe(viewLifecycleOwner) { item ->
            recordDateModel = item
        }
    }

    override fun initViews() {
        val adapter = ConditionListAdapter(feelingConditions.toMutableList())
        mBinding.rvFeeling.layoutManager =
            LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.VERTICAL }
        mBinding.rvFeeling.adapter = adapter
        adapter.changedlistener = (object : ConditionListAdapter.ChildListener {
            override fun onChanged(
                conditionType: Int,
                dataList1: List<RecordObject.BodyConditionVo>
            ) {
                // The list is rebuilt from scratch on every change; only condition type 404
                // collects selections, so any other type leaves mood empty.
                selectList.clear()
                if (conditionType == 404){
                    for (fea in feelingConditions){
                        for (body in fea.bodyConditionVoList!!) {
                            if (body.isSelect){
                                selectList.add(body.type!!)
                            }
                        }
                    }
                }
                LogUtils.i(TAG,"当前选中类型是" + selectList)
                // The rebuilt list replaces the mood field, and the model is pushed back so the
                // activity's view model holds the current choice.
                recordDateModel!!.mood = selectList
                sharedViewModel.setSharedData(recordDateModel!!)
            }
        })

        // 提交数据
        mBinding.tvSubmit.setOnClickListener {
            // Persists the latest shared model, then closes the hosting activity.
            ConditionTypeHelp.saveOrUpdateRecord(recordDateModel!!)
            activity?.finish()
        }
    }
}
