/*
 * Lets the user tick body-condition symptoms for a record and pushes each change into a view model
 * shared with the host activity. initData reads the preselected symptom codes from the arguments,
 * starts observing the shared record, and builds two condition lists through ConditionTypeHelp.
 * initViews hands the first list to a ConditionListAdapter and registers its callbacks. Each
 * handled change callback rebuilds one group's list of selected codes, stores it on the shared
 * record and republishes the record. The submit button saves that record and closes the activity.
 */
package com.evdeno.feature.health.home.menstrual

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.BaseViewModel
import com.evdeno.feature.health.databinding.FragmentBodyConditionBinding
import com.evdeno.feature.health.home.menstrual.adpter.ConditionListAdapter
import com.evdeno.feature.health.home.menstrual.bean.RecordDateModel
import com.evdeno.feature.health.home.menstrual.bean.RecordObject.BodyCondition
import com.evdeno.feature.health.home.menstrual.bean.RecordObject.BodyConditionVo
import com.evdeno.feature.health.home.menstrual.viewmodel.MenstrualRecordViewModel

class BodyConditionFragment : BaseFragment<BaseViewModel, FragmentBodyConditionBinding>() {

    /**
     * Scoped to the host activity by activityViewModels, so every fragment of that activity that
     * asks for this type gets the same instance.
     */
    private val sharedViewModel: MenstrualRecordViewModel by activityViewModels()
    /**
     * Set only by the shared view model's observer in initData; every handler below dereferences
     * it with !!, so it must have arrived before the user taps anything.
     */
    private var recordDateModel: RecordDateModel? = null
    /**
     * Reassigned in initBodyConditions; the adapter is built from a new list made by toMutableList
     * at initViews time, so later reassignment reaches the adapter only through setList in
     * onFolding.
     */
    var bodyConditions: List<BodyCondition> = mutableListOf()
    var bodyHideConditions: List<BodyCondition> = mutableListOf()

    // 全身症状
    var wholeBodySelectList = mutableListOf<Int>()

    //头部
    var headSelectList = mutableListOf<Int>()

    //腹部
    var abdomenSelectList = mutableListOf<Int>()

    //腿部
    var legsSelectList = mutableListOf<Int>()

    //其他
    var otherSelectList = mutableListOf<Int>()

    //分泌物
    var secretionsSelectList = mutableListOf<Int>()

    // 皮肤
    var skinSelectList = mutableListOf<Int>()

    /**
     * Preselected symptom codes from the SELECT_TYPE argument, passed to ConditionTypeHelp when
     * building both condition lists.
     */
    private var physicalSymptom = mutableListOf<Int>()

    override fun initViews() {
        val listAdapter = ConditionListAdapter(bodyConditions.toMutableList())
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rvBodyCondition.layoutManager = layoutManager
        mBinding.rvBodyCondition.adapter = listAdapter
        listAdapter.changedlistener = (object : ConditionListAdapter.ChildListener {
            // conditionType picks which group's selection is rebuilt; codes other than 395 and 397
            // to 402 fall through the when and change nothing.
            override fun onChanged(conditionType: Int, condition: List<BodyConditionVo>) {
                when(conditionType){
                    395->{
                        // Cleared first so the list mirrors only the current selection instead of
                        // piling up old taps; for example, entries with types 3, 5 and 8 where the
                        // first and last are selected leave [3, 8].
                        wholeBodySelectList.clear()
                        for (recordObject in condition) {
                            if (recordObject.isSelect) {
                                // type is asserted non-null with !!, so a selected entry without a
                                // type throws.
                                wholeBodySelectList.add(recordObject.type!!)
                            }
                        }
                        recordDateModel!!.wholeBodyRecord = wholeBodySelectList
                        // Republishing the whole record after each change keeps observers of the
                        // shared view model in step with every tap, not only at submit.
                        sharedViewModel.setSharedData(recordDateModel!!)
                    }
                    397 ->{
                        headSelectList.clear()
                        for (recordObject in condition) {
                            if (recordObject.isSelect) {
                                headSelectList.add(recordObject.type!!)
                            }
                        }
                        recordDateModel!!.headRecord = headSelectList
                        sharedViewModel.setSharedData(recordDateModel!!)
                    }

                    398 ->{
                        abdomenSelectList.clear()
                        for (recordObject in condition) {
                            if (recordObject.isSelect) {
                                abdomenSelectList.add(recordObject.type!!)
                            }
                        }
                        recordDateModel!!.abdominalRecord = abdomenSelectList
                        sharedViewModel.setSharedData(recordDateModel!!)
                    }
                    399 ->{
                        legsSelectList.clear()
                        for (recordObject in condition) {
                            if (recordObject.isSelect) {
                                legsSelectList.add(recordObject.type!!)
                            }
                        }
                        recordDateModel!!.legsRecord = legsSelectList
                        sharedViewModel.setSharedData(recordDateModel!!)
                    }
                    400->{
                        otherSelectList.clear()
                        for (recordObject in condition) {
                            if (recordObject.isSelect) {
                                otherSelectList.add(recordObject.type!!)
                            }
                        }
                        recordDateModel!!.otherRecord = otherSelectList
                        sharedViewModel.setSharedData(recordDateModel!!)
                    }

                    401->{
                        secretionsSelectList.clear()
                        for (recordObject in condition) {
                            if (recordObject.isSelect) {
                                secretionsSelectList.add(recordObject.type!!)
                            }
                            recordDateModel!!.excreta = secretionsSelectList
                            sharedViewModel.setSharedData(recordDateModel!!)
                        }
                    }

                    402->{
                        skinSelectList.clear()
                        for (recordObject in condition) {
                            if (recordObject.isSelect) {
                                skinSelectList.add(recordObject.type!!)
                            }
                        }
                        recordDateModel!!.skin = skinSelectList
                        sharedViewModel.setSharedData(recordDateModel!!)
                    }
                }
            }
        })

        listAdapter.listener = (object : ConditionListAdapter.MyClickListener {
            // isShow chooses between the two prebuilt lists; notifyDataSetChanged then redraws
            // every row, since no finer change is reported.
            override fun onFolding(isShow: Boolean) {
                if (isShow) {
                    listAdapter.setList(bodyHideConditions)
                } else {
                    listAdapter.setList(bodyConditions)
                }
                listAdapter.notifyDataSetChanged()
            }
        })

        mBinding.tvSubmit.setOnClickListener {
            // Persists the record the shared view model last delivered, with every group list
            // assigned above, then closes the host activity if the fragment is still attached.
            ConditionTypeHelp.saveOrUpdateRecord(recordDateModel!!)
            if (activity != null)
                activity!!.finish()
        }
    }

    override fun initData() {
        // The SELECT_TYPE key must match the one newInstance writes; a fragment created without
        // that argument throws here instead of continuing with no preselection.
        physicalSymptom = arguments?.getIntArray("SELECT_TYPE")?.toMutableList()
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.MutableList<kotlin.Int>")
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission replaces the local record that the handlers edit.
        sharedViewModel.getSharedData().observe(viewLifecycleOwner) { recordModel ->
            recordDateModel = recordModel
        }
        initBodyConditions()
    }

    private fun initBodyConditions() {
        // The first list holds all seven groups; the second, shown while the fold toggle hides the
        // extra conditions, only the whole-body, secretion and skin groups.
        bodyConditions = ConditionTypeHelp.getBodyConditions(0, physicalSymptom)
        bodyHideConditions = ConditionTypeHelp.getBodyConditions(1, physicalSymptom)
    }

    companion object {
        /**
         * A Bundle stores an IntArray, so the list is converted here and turned back into a
         * mutable list in initData.
         */
        fun newInstance(selectType: List<Int>): BodyConditionFragment {
            val fragment = BodyConditionFragment()
            val args = Bundle()
            val newType = selectType.toIntArray()
            args.putIntArray("SELECT_TYPE", newType)
            fragment.arguments = args
            return fragment
        }
    }
}
