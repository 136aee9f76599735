/*
 * Shows the details of one menstrual record passed in through the intent, which the companion
 * starter builds under the "RECORD_DETAILS" key. initData reads the record once. If the record is
 * present, it fills in the period-state text, the recorded categories and the update time. If the
 * record is absent or of another type, none of these views is changed. Each category shows its own
 * list when it has items and a "none" label when it does not.
 */
package com.evdeno.feature.health.home.menstrual

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.utils.DateUtil
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityMenstrualRecordDetailBinding
import com.evdeno.feature.health.home.menstrual.adpter.MenstrualRecordListAdapter
import com.evdeno.feature.health.home.menstrual.bean.RecordDateModel

class MenstrualRecordDetailsActivity :
    BaseActivity<NoViewModel, ActivityMenstrualRecordDetailBinding>() {
    override fun initData() {
        // The key must match the one used by startMenstrualRecordDetailActivity; as? turns a
        // missing or mismatched extra into null.
        val recordDetail = intent.getSerializableExtra("RECORD_DETAILS") as? RecordDateModel
        recordDetail?.apply {
            setMenstrualSate(this)
            setMenstrualRecord(this)
            setUpdateTime(this)
        }
    }

    private fun setUpdateTime(records: RecordDateModel) {
        // Multiplying by 1000L makes the product a Long, so a seconds value such as 1,700,000,000
        // becomes 1,700,000,000,000 ms without Int overflow.
        val time = DateUtil.getTime(records.updateTime * 1000L)
        mBinding.tvRecordTime.text = time
    }

    /**
     * Two categories are derived from the codes in allRecord. The other five are taken directly
     * from their own lists on the model.
     */
    private fun setMenstrualRecord(records: RecordDateModel) {
        val allRecordArr = records.allRecord
        val dysmenorrheaList = mutableListOf<Int>()
        val flowList = mutableListOf<Int>()
        val moodList = records.mood as MutableList<Int>
        val sexuality = records.sexuality as MutableList<Int>
        val physicalSymptom = records.physicalSymptom as MutableList<Int>
        val excreta = records.excreta as MutableList<Int>
        val skin = records.skin as MutableList<Int>
        // A null or empty allRecord leaves both derived lists empty, so both sections show their
        // none labels.
        if (!allRecordArr.isNullOrEmpty()) {
            // 888 marks a dysmenorrhea entry, 999 a flow entry
            allRecordArr.forEach { record ->
                if (record == 888) {
                    dysmenorrheaList.add(record)
                }
                if (record == 999) {
                    flowList.add(record)
                }

            }
        }
        // The list holds one copy of the code for each matching entry. For example, allRecord
        // [888, 999, 888] gives two dysmenorrhea items and one flow item.
        if (dysmenorrheaList.isNotEmpty()) {
            mBinding.rvDysmenorrhea.isVisible = true
            mBinding.tvDysGradeNone.isVisible = false
            // toMutableList hands the adapter a new list rather than the local one.
            val adapter = MenstrualRecordListAdapter(dysmenorrheaList.toMutableList())
            mBinding.rvDysmenorrhea.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mBinding.rvDysmenorrhea.adapter = adapter
        } else {
            mBinding.rvDysmenorrhea.isVisible = false
            mBinding.tvDysGradeNone.isVisible = true
        }
        if (flowList.isNotEmpty()) {
            mBinding.rvFlow.isVisible = true
            mBinding.tvFlowNone.isVisible = false
            val adapter = MenstrualRecordListAdapter(flowList.toMutableList())
            mBinding.rvFlow.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mBinding.rvFlow.adapter = adapter
        } else {
            mBinding.rvFlow.isVisible = false
            mBinding.tvFlowNone.isVisible = true
        }
        if (sexuality.isNotEmpty()) {
            mBinding.rvSex.isVisible = true
            mBinding.tvSexNone.isVisible = false
            val adapter = MenstrualRecordListAdapter(sexuality.toMutableList())
            mBinding.rvSex.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mBinding.rvSex.adapter = adapter
        } else {
            mBinding.rvSex.isVisible = false
            mBinding.tvSexNone.isVisible = true
        }
        if (moodList.isNotEmpty()) {
            mBinding.rvMood.isVisible = true
            mBinding.tvMoodNone.isVisible = false
            val adapter = MenstrualRecordListAdapter(moodList.toMutableList())
            mBinding.rvMood.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mBinding.rvMood.adapter = adapter
        } else {
            mBinding.rvMood.isVisible = false
            mBinding.tvMoodNone.isVisible = true
        }
        if (physicalSymptom.isNotEmpty()) {
            // distinct keeps the first occurrence of each value in order, so [3, 5, 3] becomes [3,
            // 5]. This is the only category that is deduplicated.
            val symptom = physicalSymptom.distinct()
            mBinding.rvBody.isVisible = true
            mBinding.tvBodyNone.isVisible = false
            val adapter = MenstrualRecordListAdapter(symptom.toMutableList())
            // Unlike the other sections, body symptoms use the spanning grid from
            // initLayoutManager instead of a horizontal list.
            mBinding.rvBody.layoutManager = initLayoutManager(adapter)
            mBinding.rvBody.adapter = adapter
        } else {
            mBinding.rvBody.isVisible = false
            mBinding.tvBodyNone.isVisible = true
        }
        if (excreta.isNotEmpty()) {
            mBinding.rvSecretions.isVisible = true
            mBinding.tvSecretionsNone.isVisible = false
            val adapter = MenstrualRecordListAdapter(excreta.toMutableList())
            mBinding.rvSecretions.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mBinding.rvSecretions.adapter = adapter
        } else {
            mBinding.rvSecretions.isVisible = false
            mBinding.tvSecretionsNone.isVisible = true
        }
        if (skin.isNotEmpty()) {
            mBinding.rvSkin.isVisible = true
            mBinding.tvSkinNone.isVisible = false
            val adapter = MenstrualRecordListAdapter(skin.toMutableList())
            mBinding.rvSkin.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mBinding.rvSkin.adapter = adapter
        } else {
            mBinding.rvSkin.isVisible = false
            mBinding.tvSkinNone.isVisible = true
        }
    }

    /**
     * Builds a 17-column grid where ordinary items take one column, so up to 17 fit in a row. An
     * item of the one matched view type takes all 17 columns and therefore sits on its own row.
     */
    private fun initLayoutManager(funcAdapter: MenstrualRecordListAdapter): GridLayoutManager {
        val layoutManager = GridLayoutManager(mContext, 17)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // This view type spans the whole row
                return when (funcAdapter.getItemViewType(position)) {
                    268436821 -> 17
                    else -> 1
                }
            }
        }
        return layoutManager
    }

    /**
     * isPeriod chooses the text: the day count formatted into menstrual_days, or the
     * uric_acid_no_remark string otherwise.
     */
    private fun setMenstrualSate(records: RecordDateModel) {
        if (records.isPeriod) {
            val menstrualText = mBinding.tvMenstrualSate
            val days = records.periodDays
            menstrualText?.text = getString(R.string.menstrual_days, days)
        } else {
            val menstrualText = mBinding.tvMenstrualSate
            menstrualText?.text = getString(R.string.uric_acid_no_remark)
        }
    }

    override fun initViews() {
        mBinding.myTitle.setCallBack {
            finish()
        }
    }

    companion object {
        /**
         * The record travels as an extra and is read back with getSerializableExtra, so it has to
         * arrive as a Serializable under this key.
         */
        fun startMenstrualRecordDetailActivity(context: Context, recordDetail: RecordDateModel) {
            val intent =
                Intent(context, MenstrualRecordDetailsActivity::class.java)
            intent.putExtra(
                "RECORD_DETAILS",
                recordDetail
            )
            context.startActivity(intent)
        }
    }
}
