/*
 * Lists the sexual-behavior conditions for a given select type and writes the user's choices into
 * a record shared through the activity-scoped view model. initData must run before initViews,
 * because it reads the type argument, starts observing the shared record, and loads the conditions
 * the adapter is built from. Each adapter change rebuilds the selected types from every condition,
 * stores them in the record and pushes the record back to the view model. Submit saves the record
 * and finishes the host activity.
 */
package com.evdeno.feature.health.home.menstrual

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.feature.health.databinding.FragmentSexualbehaviorRecordsBinding
import com.evdeno.feature.health.home.menstrual.adpter.ConditionListAdapter
import com.evdeno.feature.health.home.menstrual.bean.RecordDateModel
import com.evdeno.feature.health.home.menstrual.bean.RecordObject
import com.evdeno.feature.health.home.menstrual.viewmodel.MenstrualRecordViewModel

/**
 * 性爱行为
 * A simple [Fragment] subclass.
 * Use the [SexualBehaviorRecordsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SexualBehaviorRecordsFragment : BaseFragment<BaseViewModel, FragmentSexualbehaviorRecordsBinding>() {

    /**
     * Comes from the SELECT_TYPE argument and is 0 when arguments are missing.
     */
    private var selectType: Int = 0

    private val sharedViewModel: MenstrualRecordViewModel by activityViewModels()

    private var recordDateModel: RecordDateModel? = null

    private var recordConditions: List<RecordObject.BodyCondition> = ArrayList()
    /**
     * Cleared and refilled on every adapter change, holding the type of each selected item.
     */
    private val selectListL: MutableList<Int> = ArrayList()

    fun getSelectListL(): MutableList<Int> {
        return selectListL
    }

    override fun initData() {
        selectType = arguments?.getInt(ARG_PARAM1, 0) ?: 0
        sharedViewModel.getSharedData().observe(viewLifecycleOwner) {
            // 保存共享的记录数据
            recordDateModel = it
        }
        recordConditions = ConditionTypeHelp.getSexualBehavior(selectType)
    }

    override fun initViews() {
        // The adapter gets a copied list, but it holds the same BodyCondition objects, so the walk
        // below reads isSelect from those objects.
        val adapter = ConditionListAdapter(recordConditions.toMutableList())
        //设置布局管理器
        val layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mBinding.rvCondition.layoutManager = layoutManager
        mBinding.rvCondition.adapter = adapter

        adapter.changedlistener = object : ConditionListAdapter.ChildListener {
            override fun onChanged(
                dataListPosition: Int,
                dataList: List<RecordObject.BodyConditionVo>,
            ) {
                // 根据所有条件重新收集当前选中的类型
                selectListL.clear()
                // Scans all conditions, not just the changed position; for example, selected types
                // 2 and 5 yield [2, 5] in list order.
                recordConditions.forEach { bodyCondition ->
                    bodyCondition.bodyConditionVoList!!.forEach { vo ->
                        if (vo.isSelect) {
                            selectListL.add(vo.type!!)
                        }
                    }
                }

                // 回调点击数据
                LogUtils.i(TAG, "当前选中类型是$selectListL")
                // Requires that the observer has already delivered the shared record; otherwise !!
                // throws here.
                recordDateModel!!.sexuality = selectListL
                sharedViewModel.setSharedData(recordDateModel!!)
            }

        }

        mBinding.tvSubmit.setOnClickListener {
            // Persists the shared record, including the latest selections, then closes the host
            // activity.
            ConditionTypeHelp.saveOrUpdateRecord(recordDateModel!!)
            activity?.finish()
        }

    }

    companion object {
        private const val ARG_PARAM1 = "SELECT_TYPE"

        fun newInstance(selectType: Int) =
            SexualBehaviorRecordsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, selectType)
                }
            }
    }
}
