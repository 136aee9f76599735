/*
 * Shows a flat, expandable list of menstrual records in which each parent row can expand into
 * child rows, one per record in its subList. Expanding inserts CHILD-typed ParentData entries
 * right after the parent in the shared list, and collapsing removes that many entries again. Both
 * then refresh the whole adapter. getItemViewType passes each entry's type to onCreateViewHolder,
 * which picks the group or child layout, and onBindViewHolder fills it in. Child rows show the
 * date, the period length or a daily-records label, and a row of up to five record icons, and they
 * open a details screen on click.
 */
package com.evdeno.feature.health.home.menstrual.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdeno.common.utils.DateUtil
import com.evdeno.feature.health.R
import com.evdeno.feature.health.home.menstrual.MenstrualRecordDetailsActivity
import com.evdeno.feature.health.home.menstrual.bean.Constants
import com.evdeno.feature.health.home.menstrual.bean.ParentData
import com.evdeno.feature.health.home.menstrual.bean.RecordDateModel

class MenstrualRecordTotalAdapter(
    var mContext: Context,
    val list: MutableList<ParentData>
) : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row: View
        val viewHolder: RecyclerView.ViewHolder
        // Any type other than PARENT, including CHILD, gets the child layout.
        if (viewType == Constants.PARENT) {
            row = LayoutInflater.from(parent.context).inflate(
                R.layout.parent_row, parent, false
            )
            viewHolder = GroupViewHolder(row)
        } else {
            row = LayoutInflater.from(parent.context).inflate(
                R.layout.child_row, parent, false
            )
            viewHolder = ChildViewHolder(row)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val singleBoarding = list[position]
        // The click listener captures this position. It stays correct because every expand or
        // collapse calls notifyDataSetChanged, which rebinds the visible rows with their new
        // positions.
        if (singleBoarding.type == Constants.PARENT) {
            val groupViewHolder = holder as GroupViewHolder
            groupViewHolder.parentTV?.text = singleBoarding.parentTitle
            groupViewHolder?.downIV.let {
                it?.setOnClickListener {
                    expandOrCollapseParentItem(
                        singleBoarding, position, groupViewHolder.downIV
                    )
                }
            }
        } else {
            val currentRecord = holder as ChildViewHolder
            // Child entries are built in expandParentRow with exactly one record, so first() takes
            // that record; an empty subList here would throw.
            val singleRecord = singleBoarding.subList.first()
            // The timestamp is multiplied by 1000, so it is read as seconds and turned into
            // milliseconds for formatting.
            currentRecord.tvRecordDate?.text =
                DateUtil.toString(singleRecord.timestamp * 1000L, "MM/dd")
            // Both branches set the visibility of all three views because a recycled holder keeps
            // whatever the previous row set.
            if (singleRecord.isPeriod) {
                currentRecord.tvDailyRecords?.visibility = View.GONE
                currentRecord.tvMenstrualDay?.visibility = View.VISIBLE
                currentRecord.tvMenstrualDesc?.visibility = View.VISIBLE
                val periodDays = singleRecord.periodDays
                currentRecord.tvMenstrualDay?.text =
                    mContext.getString(R.string.menstrual_days, periodDays)
            } else {
                currentRecord.tvDailyRecords?.visibility = View.VISIBLE
                currentRecord.tvMenstrualDay?.visibility = View.GONE
                currentRecord.tvMenstrualDesc?.visibility = View.GONE
            }
            showRecordDate(singleRecord, currentRecord.rvRecord, currentRecord.ivMore)

            holder.itemView.setOnClickListener {
                MenstrualRecordDetailsActivity.startMenstrualRecordDetailActivity(
                    mContext, singleRecord
                )
            }
        }
    }

    // Shows at most five records in a horizontal row; the more icon marks that there are further ones.
    private fun showRecordDate(
        singleRecord: RecordDateModel, rvRecord: RecyclerView?, ivMore: ImageView?
    ) {
        val recordList = singleRecord.allRecord
        if (!recordList.isNullOrEmpty()) {
            val adapterRecord: List<Int>
            // For example, 7 records show the first 5 plus the more icon, while exactly 5 records
            // show all of them without it.
            if (recordList.size > 5) {
                ivMore?.visibility = View.VISIBLE
                adapterRecord = recordList.take(5)
            } else {
                ivMore?.visibility = View.GONE
                adapterRecord = recordList
            }
            val adapter = MenstrualRecordListAdapter(adapterRecord.toMutableList())
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rvRecord?.layoutManager = linearLayoutManager
            rvRecord?.adapter = adapter
        } else {
            ivMore?.visibility = View.GONE
            rvRecord?.adapter = null
        }
    }


    /**
     * Chooses the action from the stored isExpanded flag, which expandParentRow and
     * collapseParentRow each flip.
     */
    private fun expandOrCollapseParentItem(
        singleBoarding: ParentData, position: Int, downIV: ImageView?
    ) {
        if (singleBoarding.isExpanded) {
            collapseParentRow(position)
        } else {
            expandParentRow(position)
        }
    }

    private fun expandParentRow(position: Int) {
        val currentBoardingProduct = list[position]
        val subList = currentBoardingProduct.subList
        currentBoardingProduct.isExpanded = true
        if (currentBoardingProduct.type == Constants.PARENT) {
            for (i in subList.indices) {
                val singleRecord = subList[i]
                // Children go right after the parent, in order. A parent at 2 with 3 records gets
                // children at 3, 4 and 5, and every later row shifts down by 3.
                val nextChildItemPosition = position + i + 1
                val mData = ParentData()
                mData.type = Constants.CHILD
                val record = mutableListOf<RecordDateModel>()
                record.add(singleRecord)
                mData.subList = record
                list.add(nextChildItemPosition, mData)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Assumes the subList.size rows right after the parent are the children that expandParentRow
     * inserted. Removing at position + 1 again and again takes them one by one as the list
     * shrinks.
     */
    private fun collapseParentRow(position: Int) {
        val currentBoardingProduct = list[position]
        val subList = currentBoardingProduct.subList
        list[position].isExpanded = false
        if (list[position].type == Constants.PARENT) {
            for (i in 0 until subList.size) {
                val nextChildItemPosition = position + 1
                list.removeAt(nextChildItemPosition)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    /**
     * Ids follow position, so a row's id changes whenever rows before it are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Holds the title and the arrow image whose click expands or collapses the row.
     */
    class GroupViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        val parentTV: TextView? = row.findViewById(R.id.parent_Title)
        val downIV: ImageView? = row.findViewById(R.id.down_iv)
    }


    /**
     * Each view is null if the layout lacks its id, so every use goes through safe calls.
     */
    class ChildViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        val tvRecordDate: TextView? = row.findViewById(R.id.tv_record_date)
        val tvMenstrualDay: TextView? = row.findViewById(R.id.tv_menstrual_day)
        val tvMenstrualDesc: TextView? = row.findViewById(R.id.tv_menstrual_desc)
        val tvDailyRecords: TextView? = row.findViewById(R.id.tv_daily_records)
        val rvRecord: RecyclerView? = row.findViewById(R.id.rv_record)
        val ivMore: ImageView? = row.findViewById(R.id.iv_more)
    }

}
