/*
 * Binds a sport history list that mixes a summary header row with per-period rows, and the view
 * type picks which binding is used, as registered in init. The header row shows totals from its
 * SportListBean. For categories that SportTypeHelp reports as distance or swim ones, it also posts
 * to sportListTypeLiveData whether there are any records. Each period row shows count, duration,
 * calories and optional distance. When selectCategoryType is 0 it adds a run/walk/ride breakdown,
 * and when isExpanded is set it adds a nested SportListDetailAdapter holding the SportData whose
 * start date formats to the row's dayNo. The payload overload refreshes the breakdown or the
 * nested list without a full rebind.
 */
package com.evdeno.feature.sport.adpter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.componentui.viewHolder.BaseMultiAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.activity.SportDetailsActivity
import com.evdeno.feature.sport.bean.SportListBean
import com.evdeno.feature.sport.bean.SportMultiItemEntity
import com.evdeno.feature.sport.databinding.AdapterSportListTitleBinding
import com.evdeno.feature.sport.databinding.LayoutSportListTitleBinding
import com.evdeno.feature.sport.utils.SportUtils

class SportListTitleAdapter :
    BaseMultiAdapter<SportMultiItemEntity>() {

    /**
     * A value of 0 makes updateTypeTotal draw the run/walk/ride breakdown and lets the fold button
     * ignore isExpanded; other values are checked through SportTypeHelp.
     */
    private var selectCategoryType : Int = 0  // 选择的运动类型

    init {
        addViewBinding(SportMultiItemEntity.NORMAL_LAYOUT, AdapterSportListTitleBinding::inflate)
        addViewBinding(SportMultiItemEntity.TITLE_LAYOUT, LayoutSportListTitleBinding::inflate)

        // Registers the month header and fold toggle for child-click callbacks; nothing in this
        // class reacts to them, so expansion is driven by whoever flips isExpanded and notifies
        // with a payload.
        addChildClickViewIds(R.id.month_layout)
        addChildClickViewIds(R.id.fold_layout)
    }

    /**
     * Only rows bound after this call see the new category; rows already on screen keep their old
     * content until they are rebound.
     */
    fun setSelectSportType(sportType : Int) {
        selectCategoryType = sportType
    }

    /**
     * Partial refresh for period rows, reading only the first payload: "expand_type" redraws the
     * breakdown, while "expand_data" also rebuilds the nested list and arrow icon. An empty
     * payload list or any other value leaves the row untouched in this method.
     */
    override fun convert(
        holder: BaseViewHolder<ViewBinding>,
        item: SportMultiItemEntity,
        payloads: List<Any>
    ) {
        val viewBinding = holder.binding
        if (viewBinding is AdapterSportListTitleBinding) {
            if (payloads.isNotEmpty()) {
                when (payloads[0]) {
                    "expand_type" -> {
                        updateTypeTotal(viewBinding, item.data)
                    }
                    "expand_data" -> {
                        updateTypeTotal(viewBinding, item.data)
                        updateDetailList(viewBinding, item.data)
                    }
                }
            }
        }
    }

    /**
     * Full bind. Period rows hide the fold button when statisticsList has 6 or fewer entries (null
     * counts as 0), or when the row is collapsed and the category is not 0. For example, 8
     * entries, collapsed, category 3 gives GONE. The three update calls then run in order, and for
     * category 0 updateTypeTotal sets foldLayout visibility again from the distances, replacing
     * the rule above.
     */
    override fun convert(
        holder: BaseViewHolder<ViewBinding>,
        item: SportMultiItemEntity
    ) {
        val viewBinding = holder.binding
        if (viewBinding is LayoutSportListTitleBinding) {
            updateTitle(viewBinding, item.data)
        } else if (viewBinding is AdapterSportListTitleBinding) {
            // dayNo is also the key that getSportData matches detail records against.
            viewBinding.timeMonth.text = item.data.dayNo

            //展开收起按钮显示
            viewBinding.foldLayout.visibility =
                if (item.data.statisticsList?.size ?: 0 <= 6 || (!item.data.isExpanded && selectCategoryType != 0)) View.GONE else View.VISIBLE
            // 更新类型总览数据
            updateSportType(viewBinding, item.data)
            // 更新类型详细数据
            updateTypeTotal(viewBinding, item.data)
            // 更新展开详细数据列表
            updateDetailList(viewBinding, item.data)
        }
    }

    /**
     * Only acts for distance or swim categories per SportTypeHelp; for other categories the header
     * views keep whatever an earlier bind left. With totalNumber above 0 it shows totals and posts
     * true, otherwise it hides llTitleDate and posts false. Because postValue delivers later on
     * the main thread, observers see the value after this bind returns.
     */
    private fun updateTitle(
        viewBinding : LayoutSportListTitleBinding,
        item: SportListBean
    ) {
        if (SportTypeHelp.hasSportKmFromCategoryId(selectCategoryType) ||
            SportTypeHelp.isSportSwimFromCategoryId(selectCategoryType)
        ) {
            if (item.totalNumber > 0) {
                GlobalLiveDataManager.getInstance().sportListTypeLiveData.postValue(true)
                viewBinding.llTitleDate.visibility = View.VISIBLE

                viewBinding.tvSportCount.text = item.totalNumber.toString()
                // Truncating division, e.g. totalTime 150 shows 2.
                viewBinding.tvMin.text = (item.totalTime / 60f).toInt().toString()

                // The distance is divided by 1000 before Km2Mile and formatted to 2 decimals, and
                // the unit label uses the same getUnit() check.
                viewBinding.tvSportDis.text =
                    NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(item.totalDistance / 1000f), 2)
                viewBinding.tvSportDisUnit.text = if (UnitConvertUtils.getUnit() == 0) {
                    context.getString(R.string.sport_distance_km)
                } else {
                    context.getString(R.string.sport_distance_mile)
                }

                viewBinding.tvSportKcal.text = item.totalKcal.toInt().toString()
            } else {
                viewBinding.llTitleDate.visibility = View.GONE
                GlobalLiveDataManager.getInstance().sportListTypeLiveData.postValue(false)
            }

        }
    }

    /**
     * Runs only for category 0. The fold button shows if any of the run, walk or ride distances is
     * positive and hides otherwise. A type with zero distance becomes INVISIBLE rather than GONE,
     * so the remaining rows keep their slots. Each unit label joins the type string with the
     * kilometre or mile string chosen by getUnit().
     */
    private fun updateTypeTotal(
        viewBinding: AdapterSportListTitleBinding,
        item: SportListBean
    ) {
        if (selectCategoryType == 0) {
            if (item.runDistance > 0 || item.stepDistance > 0 || item.cyclingDistance > 0) {
                viewBinding.foldLayout.visibility = View.VISIBLE

                if (item.runDistance > 0) {
                    viewBinding.llRunData.visibility = View.VISIBLE
                    viewBinding.tvRunData.text =
                        NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(item.runDistance / 1000), 2)
                    if (UnitConvertUtils.getUnit() == 0) {
                        viewBinding.tvRunDataUnit.text =
                            context.getString(R.string.sport_paobu) + context.getString(R.string.sport_kilometer)
                    } else {
                        viewBinding.tvRunDataUnit.text =
                            context.getString(R.string.sport_paobu) + context.getString(R.string.sport_mile)
                    }
                } else
                    viewBinding.llRunData.visibility = View.INVISIBLE

                if (item.stepDistance > 0) {
                    viewBinding.llWalkData.visibility = View.VISIBLE
                    viewBinding.tvWalkDate.text =
                        NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(item.stepDistance / 1000), 2)
                    if (UnitConvertUtils.getUnit() == 0) {
                        viewBinding.tvWalkDateUnit.text =
                            context.getString(R.string.sport_buxing) + context.getString(R.string.sport_kilometer)
                    } else {
                        viewBinding.tvWalkDateUnit.text =
                            context.getString(R.string.sport_buxing) + context.getString(R.string.sport_mile)
                    }
                } else
                    viewBinding.llWalkData.visibility = View.INVISIBLE

                if (item.cyclingDistance > 0) {
                    viewBinding.llRideData.visibility = View.VISIBLE
                    viewBinding.tvRideData.text =
                        NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(item.cyclingDistance / 1000), 2)
                    if (UnitConvertUtils.getUnit() == 0) {
                        viewBinding.tvRideDataUnit.text =
                            context.getString(R.string.sport_qixing) + context.getString(R.string.sport_kilometer)
                    } else {
                        viewBinding.tvRideDataUnit.text =
                            context.getString(R.string.sport_qixing) + context.getString(R.string.sport_mile)
                    }
                } else
                    viewBinding.llRideData.visibility = View.INVISIBLE
            } else {
                viewBinding.foldLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Reuses the SportListDetailAdapter already attached to the nested list, so a recycled row
     * keeps its adapter, but sets a new LinearLayoutManager on every expanded bind. When expanded,
     * dayNo must be non-null or the !! throws.
     */
    private fun updateDetailList(
        viewBinding: AdapterSportListTitleBinding,
        item: SportListBean
    ) {
        if (item.isExpanded) {
            viewBinding.right.setImageResource(R.mipmap.ico_alldata_put)
            viewBinding.detailRecyclerView.visibility = View.VISIBLE
            // 更新展开详细数据列表
            val adapter = if (viewBinding.detailRecyclerView.adapter != null) {
                viewBinding.detailRecyclerView.adapter as SportListDetailAdapter
            } else {
                SportListDetailAdapter()
            }
            viewBinding.detailRecyclerView.layoutManager = LinearLayoutManager(context)
            viewBinding.detailRecyclerView.adapter = adapter
            val list = getSportData(item.dataList, item.dayNo!!)
            adapter.setList(list)
            // The listener captures the same filtered list given to setList, so position indexes
            // exactly the records the nested adapter shows.
            adapter.setOnItemClickListener { adapter, view, position ->
                val sportData = list[position]
                SportDetailsActivity.startSportDetailActivity(context, false, sportData)
            }
        } else {
            viewBinding.right.setImageResource(R.mipmap.ico_alldata_out)
            viewBinding.detailRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Keeps input order and keeps a record only when DateUtil.formatDateToYM of its startTime
     * equals dayNo exactly; empty input or no match gives an empty list.
     */
    private fun getSportData(sportDates :List<SportData>, dayNo: String) : List<SportData> {
        val list : MutableList<SportData> = ArrayList()
        for (sportData in sportDates) {
            val date = DateUtil.formatDateToYM(sportData.startTime)
            if (date == dayNo) {
                list.add(sportData)
            }
        }
        return list
    }

    /**
     * The distance cell appears only for distance or swim categories with totalDistance above 0.
     * Swims pass the value straight to Meter2Foot, while other categories divide by 1000 and use
     * Km2Mile. Both use 2 decimals and a unit label picked by getUnit().
     */
    private fun updateSportType(
        viewBinding: AdapterSportListTitleBinding,
        item: SportListBean
    ) {
        if ((SportTypeHelp.hasSportKmFromCategoryId(selectCategoryType) ||
            SportTypeHelp.isSportSwimFromCategoryId(selectCategoryType)) && item.totalDistance > 0
        ) {
            viewBinding.allTypeDataDistanceLayout.visibility = View.VISIBLE
            if (SportTypeHelp.isSportSwimFromCategoryId(selectCategoryType)) {
                viewBinding.allTypeDataDistance.text =
                    NumberUtils.formatNumberToStr(UnitConvertUtils.Meter2Foot(item.totalDistance), 2)
                viewBinding.allTypeDataDistanceUnit.text =
                    context.getString(if (UnitConvertUtils.getUnit() == 0) R.string.sport_mi else R.string.ft)
            } else {
                viewBinding.allTypeDataDistance.text =
                    NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(item.totalDistance / 1000f), 2)
                viewBinding.allTypeDataDistanceUnit.text =
                    context.getString(if (UnitConvertUtils.getUnit() == 0) R.string.unit_distance_km else R.string.mile)
            }
        } else {
            viewBinding.allTypeDataDistanceLayout.visibility = View.GONE
        }

        val sportTime =
            SportUtils.getDuration(context, item.totalTime)
        // The getDuration text must contain a dot: the part before it fills the hour cell and the
        // next part the minute cell, so "1.25" shows 1 and 25.
        val hour: String = sportTime.split(".")[0]
        val min: String = sportTime.split(".")[1]

        viewBinding.allTypeDataHour.text = hour
        viewBinding.allTypeDataMin.text = min
        viewBinding.allTypeDataHourUnit.text = context.getString(R.string.sport_hour)
        viewBinding.allTypeDataMinUnit.text = context.getString(R.string.sport_min)

        viewBinding.allTypeDataCount.text = item.totalNumber.toString()
        viewBinding.allTypeDataCountUnit.text = context.getString(R.string.ke_21_8_18_2)

        viewBinding.allTypeDataCalorie.text = item.totalKcal.toInt().toString()
        viewBinding.allTypeDataCalorieUnit.text = context.getString(R.string.home_qianka)
    }
}
