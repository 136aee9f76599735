/*
 * Fills the home-screen health cards. Each public show method takes a view binding and a
 * HealthMultiItemEntity and writes titles, dates, values, units and chart data into that binding.
 * Records come from item.entity as HealthData whose time is in seconds, so it is multiplied by
 * 1000 before DateUtil.toString formats it as "MM/dd". The step, heat and strength cards share
 * analysisActivityData, which spreads readings over 24 hourly slots and sums them. The clover card
 * fetches task data through a callback and paints its hearts with perfectCoverViewClover or
 * setBaseCoverViewClover, and the menstrual card builds day models that showMenstrualList puts
 * into a grid.
 */
package com.evdeno.lelife.view.home.data

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.UserDataCalculate
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.health.BloodGlucoseHelp
import com.evdeno.component.module.health.StepHelp
import com.evdeno.component.module.health.UricAcidHelp
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.chart.BaseBarChart
import com.evdeno.componentui.chart.data.RangeColor
import com.evdeno.componentui.utils.MenstrualUtils
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.health.databinding.ItemHolderActiveRainbowBinding
import com.evdeno.feature.health.databinding.ItemHolderBsBinding
import com.evdeno.feature.health.databinding.ItemHolderHomeColumnarBinding
import com.evdeno.feature.health.databinding.ItemHolderMenstrualBinding
import com.evdeno.feature.health.databinding.ItemHolderNormalBinding
import com.evdeno.feature.health.databinding.ItemHolderSleepBinding
import com.evdeno.feature.health.databinding.ItemHolderSportBinding
import com.evdeno.feature.health.databinding.ItemHolderStandBinding
import com.evdeno.feature.health.databinding.ItemHolderStepBinding
import com.evdeno.feature.health.databinding.ItemHolderTemperatureBinding
import com.evdeno.feature.health.databinding.ItemHolderUaBinding
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp
import com.evdeno.feature.health.home.menstrual.ConditionTypeHelp
import com.evdeno.feature.health.home.menstrual.TJDPhysiologicalDataModel
import com.evdeno.feature.health.home.menstrual.TJDPhysiologicalDataType
import com.evdeno.lelife.R
import com.evdeno.lelife.view.home.adapter.MenstrualListAdapter
import java.util.Locale

/**
 * Holds no per-card state besides the tag and context fields, so each method touches only the
 * binding passed to it and one instance can serve many view holders.
 */
class ShowCardHelper {

    /**
     * Log tag used by showHeart and by the clover callback.
     */
    private val TAG = "ShowCardHelper"
    /**
     * Application context taken from BaseApplication when the helper is built; it resolves
     * strings, colors and drawables, and the menstrual list click uses it to start navigation.
     */
    private val context = BaseApplication.getContext()


    /**
     * 显示压力
     */
    fun showPressure(
        binding: ItemHolderHomeColumnarBinding,
        item: HealthMultiItemEntity
    ) {
        // The chart has 16 cylinder bars. Its range runs from 0 to 130 because each reading is
        // raised by a 30 baseline before it is drawn.
        binding.indicatorBarChart.setBarType(BaseBarChart.BAR_TYPE_CYLINDER)
        binding.indicatorBarChart.setCount(16)
        // Despite its name this is a numeric offset of 30 added to every bar height, not a color
        // value.
        val startColor = 30f
        binding.indicatorBarChart.setValueRange(0f, startColor + 100f)
        // Four bands cover the raised scale at 30–59, 59–89, 89–109 and 109–130, which match raw
        // readings of 0–29, 29–59, 59–79 and 79–100. Neighbouring bands share their edge values.
        binding.indicatorBarChart.addRangeColor(
            RangeColor(
                startColor,
                startColor + 29f,
                ContextCompat.getColor(context, R.color.color_3DC976), 0
            )
        )
        binding.indicatorBarChart.addRangeColor(
            RangeColor(
                startColor + 29f,
                startColor + 59f,
                ContextCompat.getColor(context, R.color.color_53BBED), 0
            )
        )
        binding.indicatorBarChart.addRangeColor(
            RangeColor(
                startColor + 59f,
                startColor + 79f,
                ContextCompat.getColor(context, R.color.color_F9A01E), 0
            )
        )
        binding.indicatorBarChart.addRangeColor(
            RangeColor(
                startColor + 79f,
                startColor + 100f,
                ContextCompat.getColor(context, R.color.color_f93336), 0
            )
        )
        binding.tvTitle.text = context.getString(R.string.home_pressure)
        // BarData holds two sets: a gray background set added first and the real readings added
        // second, drawn at a bar width of 0.6.
        val barData = BarData()
        barData.barWidth = 0.6f

        // A gray bar of height 30 sits at each of the 16 x positions, so slots without a reading
        // still show the baseline stub.
        val datas = ArrayList<BarEntry>()
        for (i in 0 until 16) {
            datas.add(BarEntry(i.toFloat(), startColor.toFloat()))
        }
        val baseData = BarDataSet(datas, "")
        baseData.setColor(ContextCompat.getColor(context, R.color.color_eeeeee))
        barData.addDataSet(baseData)

        val dataSet = ArrayList<BarEntry>()

        // Keeps only the newest 16 records. With 20 records startIndex is 4, and dropping the
        // first four of the time-sorted list leaves indexes 0..15. With fewer than 16 records
        // startIndex stays 0, the bars fill from the left and the remaining slots show only gray.
        var startIndex = 0
        if (item.entity.size >= 16)
            startIndex = item.entity.size - 16
        val stepList = item.entity.sortedBy { it.time }.drop(startIndex)
        stepList.forEachIndexed { index, stepItem ->
            val value = stepItem.getValue()

            // Raises the reading by the baseline, so a raw value of 45 is drawn at 75 on the
            // 0..130 scale.
            dataSet.add(BarEntry(index.toFloat(), (value + startColor).toFloat()))
            // After sorting, the last element is the newest record. Its date and its raw value,
            // without the offset, fill the header.
            if (index == stepList.size - 1) {
                binding.tvTip.text =
                    DateUtil.toString(stepItem.time * 1000L, "MM/dd")
                binding.tvValue1.text = stepItem.getValue().toString()
            }
        }

        val secondData = BarDataSet(dataSet, "")
        barData.addDataSet(secondData)
        // Turns off value labels on the bars. Without this the labels would print the raised
        // heights rather than the readings.
        barData.setDrawValues(false)
        // The data is assigned only after both sets are added, so the chart gets the background
        // and the readings together.
        binding.indicatorBarChart.data = barData
    }

    /**
     * 血氧
     */
    fun showBloodOxygen(
        binding: ItemHolderNormalBinding,
        item: HealthMultiItemEntity
    ) {
        // Sets up and shows the line chart and hides the static icon that the same layout uses on
        // other cards.
        LineChartUtils.initLineChart(context, binding.mLineChart, true)
        binding.mLineChart.visibility = View.VISIBLE
        binding.ivHolderIcon.visibility = View.GONE
        binding.tvTitle.isSelected = true
        // Passes the list unsorted, together with a flag that is true when there is at most one
        // record, and the record count.
        LineChartUtils.showNormalData(
            item.entity, binding.mLineChart, false,
            ContextCompat.getColor(context, R.color.color_41BA41),
            ContextCompat.getDrawable(context, R.drawable.shape_bo_chart_day_fill),
            item.entity.size <= 1, false, item.entity.size
        )
        binding.tvTitle.text = context.getString(R.string.home_bloodoxygen)
        binding.tvTip1.text = "%"
        // The loop acts only on the last index of the time-sorted copy, so the header shows the
        // newest reading. An empty list leaves the header text unchanged.
        val BoList = item.entity.sortedBy { it.time }
        BoList.forEachIndexed { index, data ->
            if (index == BoList.size - 1) {
                binding.tvTip.text = DateUtil.toString(data.time * 1000L, "MM/dd")
                binding.tvValue1.text =
                    data.getValue().toString()
            }
        }
    }

    /**
     * 血糖
     */
    fun showBloodSugar(
        binding: ItemHolderBsBinding,
        item: HealthMultiItemEntity
    ) {
        // Reads only the first record in list order, so item.entity must hold at least one
        // element.
        val healthData = item.entity[0]
        binding.tvTip.text = DateUtil.toString(item.entity[0].time * 1000, "MM/dd")
        val bloodSugarUnit = healthData.getValueF().toFloat()
        // The value and the time type stored under value_bs_time_type go to BloodGlucoseHelp
        // together. The level it returns (0, 1 or 2) shows exactly one of three images; any other
        // level hides all three. INVISIBLE keeps their layout space.
        val time = healthData.getValue("value_bs_time_type")
        val level = BloodGlucoseHelp.getBloodGlucoseType(bloodSugarUnit, time)
        binding.imgHigh.visibility = if (level == 2) View.VISIBLE else View.INVISIBLE
        binding.imgLow.visibility = if (level == 1) View.VISIBLE else View.INVISIBLE
        binding.imgNormal.visibility = if (level == 0) View.VISIBLE else View.INVISIBLE
        // The displayed value is formatted to one decimal place.
        binding.tvValue.text = NumberUtils.formatNumber(healthData.getValueF(),1).toString()
    }

    /**
     * 尿酸
     */
    fun showUricAcid(
        binding: ItemHolderUaBinding,
        item: HealthMultiItemEntity
    ) {
        val healthDataList = item.entity
        val healthData = healthDataList[0]
        binding.tvTip.text = DateUtil.toString(item.entity[0].time * 1000, "MM/dd")
        // The value is cut to an Int before it is classified and shown, so 420.7 becomes 420. Sex
        // comes from the stored user and falls back to 0 when there is no user or no sex.
        val uricAcid = healthData.getValueF().toInt()
        val type = UricAcidHelp.getUricAcidType(uricAcid, UserDao.getUser()?.sex?.toInt() ?: 0)
        // Types 0 to 3 each turn on one of the four images. A type outside that range hides all of
        // them.
        binding.imgLow.visibility = if (type == 0) View.VISIBLE else View.INVISIBLE
        binding.imgNormal.visibility = if (type == 1) View.VISIBLE else View.INVISIBLE
        binding.imgWarn.visibility = if (type == 2) View.VISIBLE else View.INVISIBLE
        binding.imgError.visibility = if (type == 3) View.VISIBLE else View.INVISIBLE
        binding.tvValue.text = "$uricAcid"
    }

    /**
     * 睡眠
     */
    fun showSleep(
        binding: ItemHolderSleepBinding,
        item: HealthMultiItemEntity
    ) {
        binding.tvTitle.text = context.getString(R.string.sleep)
        // The date label uses the first record. When its hour is in 0..12, one day is subtracted,
        // so a record at 08:30 on 03/05 is labelled 03/04; later hours keep their own day.
        binding.tvTip.text = DateUtil.toString(
            DateUtil.addDay(
                item.entity[0].time * 1000,
                if (DateUtil.getHour(item.entity[0].time) in 0..12) -1 else 0
            ),
            "MM/dd"
        )
        // The chart gets the whole record list, while the totals below come from summing
        // value_duration.
        binding.mSleepBarChart.setList(item.entity)
        // Sums value_duration over all records and splits the total with /60 and %60, so 455 gives
        // 7 and 35. Both fields show "--" only when the total is zero or negative; a total of 30
        // shows 0 and 30.
        var duration = 0
        for (items in item.entity) {
            duration += items.getValue("value_duration")
        }

        val cdp = duration / 60
        val cdpm = duration % 60
        binding.tvValue1.text = if (cdp <= 0 && cdpm <= 0) "--" else "$cdp"
        binding.tvValue2.text = if (cdp <= 0 && cdpm <= 0) "--" else "$cdpm"

        //检查是否可以根据睡眠数据，更新计划
        HealCheckInPlanHelp.findSleepDateToUpDate()
    }


    fun showTemperature(
        binding: ItemHolderTemperatureBinding,
        item: HealthMultiItemEntity
    ) {
        binding.tvTitle.text = context.getString(R.string.home_temperature)
        // A unit of 0 keeps the Celsius scale labels 35 to 39. Any other unit converts each tick
        // with cToF and shows ℉.
        val unit = UserDao.getUnit()
        val unitText = if (unit == 0) "℃" else "℉"

        binding.tvScaleValue1.text =
            if (unit == 0) "35" else UnitConvertUtils.cToF(35f).toString()
        binding.tvScaleValue2.text =
            if (unit == 0) "36" else UnitConvertUtils.cToF(36f).toString()
        binding.tvScaleValue3.text =
            if (unit == 0) "37" else UnitConvertUtils.cToF(37f).toString()
        binding.tvScaleValue4.text =
            if (unit == 0) "38" else UnitConvertUtils.cToF(38f).toString()
        binding.tvScaleValue5.text =
            if (unit == 0) "39" else UnitConvertUtils.cToF(39f).toString()
        val healthData = item.entity[0]
        // The stored value is treated as Celsius, because only the text is passed through cToF.
        val temperature = healthData.getValueF().toFloat()

        // The indicator always gets the Celsius value, which matches the scale ticks that are set
        // in Celsius and only relabelled.
        binding.temperatureView.setTemperature(temperature.toFloat())
        // Only a unit of exactly 1 converts the displayed number.
        val temp = if (unit == 1) UnitConvertUtils.cToF(temperature) else temperature
        binding.tvValue1.text = "$temp"

        binding.tvTip1.text = unitText

        binding.tvTip.text = DateUtil.toString(item.entity[0].time * 1000, "MM/dd")
    }

    /**
     * 血压
     */
    fun showBloodPressure(
        binding: ItemHolderNormalBinding,
        item: HealthMultiItemEntity
    ) {
        // The header date and value come from entity[0] in list order, while the chart below gets
        // a time-sorted copy.
        binding.tvTip.text = DateUtil.toString(item.entity[0].time * 1000, "MM/dd")
        LineChartUtils.initLineChart(context, binding.mLineChart, true)
        binding.mLineChart.visibility = View.VISIBLE
        binding.ivHolderIcon.visibility = View.GONE
        binding.tvTitle.isSelected = true
        // The two colors are passed to the chart helper together with a flag that is true for at
        // most one record.
        LineChartUtils.showBloodData(
            item.entity.sortedBy { it.time }, binding.mLineChart, ContextCompat.getColor(
                context,
                R.color.color_FFBD31
            ), ContextCompat.getColor(
                context,
                R.color.color_70E8EE
            ), item.entity.size <= 1, true
        )
        binding.tvTitle.text = context.getString(R.string.home_bloodpressure)
        // Builds the header in systolic/diastolic order with the default locale, for example
        // "120/80".
        val ss = String.format(
            Locale.getDefault(), "%d/%d",
            item.entity[0].getValue("value_systolic"),
            item.entity[0].getValue("value_diastolic")
        )
        binding.tvValue1.text = ss
        binding.tvTip1.text = context.getString(R.string.unit_bp)
    }

    /**
     * 体重
     */
    fun showWeight(
        binding: ItemHolderNormalBinding,
        item: HealthMultiItemEntity
    ) {
        binding.tvTip.text = DateUtil.toString(item.entity[0].time * 1000, "MM/dd")
        LineChartUtils.initLineChart(context, binding.mLineChart, true)
        binding.mLineChart.visibility = View.VISIBLE
        binding.ivHolderIcon.visibility = View.GONE
        binding.tvTitle.isSelected = true
        // The point chart gets the raw list; its trailing arguments are passed as fixed literals.
        LineChartUtils.showPointChart(
            item.entity, binding.mLineChart,
            true,
            ContextCompat.getColor(context, R.color.color_099CFF),
            ContextCompat.getDrawable(context, R.drawable.shape_94f5ff_5be7ff),
            true, false, 3
        )
        binding.tvTitle.text = context.getString(R.string.home_weight_management)
        // A unit of 0 shows the stored kilogram value as is. Otherwise the value goes through
        // kgToLb and is rounded to one decimal, and the unit label switches to match.
        val unit = UserDao.getUnit()
        val weight =
            if (unit == 0) item.entity[0].getValueF().toFloat() else NumberUtils.formatNumber(
                UnitConvertUtils.kgToLb(item.entity[0].getValueF().toFloat()), 1
            )
        binding.tvValue1.text = "$weight"
        binding.tvTip1.text =
            context.getString(if (unit == 0) R.string.set_gongjin else R.string.lb)
    }

    /**
     * 心率
     */
    fun showHeart(
        binding: ItemHolderNormalBinding,
        item: HealthMultiItemEntity
    ) {
        // Logs the whole record list as JSON at debug level each time this card binds.
        LogUtils.d(TAG, "心率数据 ${GsonUtils.toJson(item.entity)}")
        binding.tvTip.text = DateUtil.toString(item.entity[0].time * 1000, "MM/dd")
        LineChartUtils.initLineChart(context, binding.mLineChart, true)
        binding.mLineChart.visibility = View.VISIBLE
        binding.ivHolderIcon.visibility = View.GONE
        binding.tvTitle.isSelected = true
        LineChartUtils.showHeartData(
            item.entity,
            binding.mLineChart,
            ContextCompat.getColor(context, R.color.color_fa406f),
            ContextCompat.getDrawable(context, R.drawable.shape_jb_ff3333_ffffff),
            50
        )
        binding.tvTitle.text = context.getString(R.string.home_heart_healthy)
        // The header shows entity[0] as an integer with the heart-rate unit.
        binding.tvValue1.text = item.entity[0].getValue().toString()
        binding.tvTip1.text = context.getString(R.string.hr_unit_txt)
    }

    /**
     * 运动
     */
    fun showSport(
        binding: ItemHolderSportBinding,
        item: HealthMultiItemEntity
    ) {
        binding.tvTip.text = DateUtil.toString(item.entity[0].time * 1000, "MM/dd")
        binding.tvTitle.isSelected = true
        val healthData = item.entity[0]
        // Distance, start time, type and calories all come from the first record's keyed values.
        var distance = healthData.getValueF("distance")//总距离
        val time = healthData.getValue("time")//时间
        val type = healthData.getValue("type")

        val calorie = healthData.getValueF("kcal")//总卡路里
        binding.tvTitle.text = context.getString(R.string.home_sport)
        // Overwrites the date set above. The label uses the record's "time" key (seconds) followed
        // by the name of the sport type.
        binding.tvTip.text = DateUtil.toString(time * 1000L, "MM/dd") + " " +
                context.getString(SportTypeHelp.getSportIdName(type))
        // Sports that track distance show it divided by 1000, so 5230 becomes "5.23" in the metric
        // unit. For any non-zero unit it is also converted with kmToMile, to two decimals. Other
        // sports show calories instead.
        if (SportTypeHelp.hasSportKm(type)) {
            binding.tvValue1.text =
                if (UserDao.getUnit() == 0) NumberUtils.formatNumberToStr(distance / 1000f, 2) else NumberUtils.formatNumberToStr(
                    UnitConvertUtils.kmToMile(distance.toFloat() / 1000f),
                    2
                )
            binding.tvTip1.text = if (UserDao.getUnit() == 0) context.getString(R.string.unit_gongli) else context.getString(R.string.mile)
        } else {
            binding.tvValue1.text = NumberUtils.formatNumber(calorie, 2).toString()
            binding.tvTip1.text = context.getString(R.string.home_qianka)
        }
        // The background icon is chosen by sport type as well.
        binding.ivHolderIcon.setImageResource(SportTypeHelp.getSportTypeToBgIcon(type))
    }

    /**
     * show 彩蛋四叶草
     */
    fun showCloverData(
        mBinding: ItemHolderActiveRainbowBinding,
    ) {
        // This card reads no entity; its date is today's date from the system clock.
        mBinding.tvTitle.isSelected = true
        mBinding.tvTime.text = DateUtil.toString(System.currentTimeMillis(), "MM/dd")
        // The binding is filled inside the callback, after the task data arrives, rather than
        // during this call. The callback's code argument is not read.
        HealthTaskDataManager.requestHealthTaskData(object :
            BaseCallback<List<HealthTaskData>>() {
            override fun callback(code: Int, t: List<HealthTaskData>) {
                LogUtils.i(TAG, "getHealthTaskDate size = ${t.size}")
                // tvValue is made visible first so that only the perfect branch hides it again.
                mBinding.tvValue.visibility = View.VISIBLE
                if (t.isNotEmpty()) {
                    //过滤掉未选中的计划项
                    val listSelected = HealCheckInPlanHelp.filterUnselectedTasks(t)

                    //目前状态：1 完美，2 进行中
                    val planType = HealCheckInPlanHelp.getCloverStatus(listSelected)
                    //转换数据
                    when (planType) {
                        2 -> {
                            //找到具体项的target
                            val standUpTask = HealCheckInPlanHelp.findTasksByCode(
                                HealthCheckInTaskType.STANDING_ACTIVITIES.value,
                                listSelected
                            )
                            val kcalTask = HealCheckInPlanHelp.findTasksByCode(
                                HealthCheckInTaskType.ACTIVITY_CALORIES.value,
                                listSelected
                            )
                            val strengthTask = HealCheckInPlanHelp.findTasksByCode(
                                HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value,
                                listSelected
                            )
                            val walkTask = HealCheckInPlanHelp.findTasksByCode(
                                HealthCheckInTaskType.WALK.value,
                                listSelected
                            )
                            //计算比例
                            val standUp = ((standUpTask?.target ?: UserDao.targetStandUp) * 1f).toInt()
                            val standUpData = ((standUpTask?.value ?: 0) * 1f).toInt()

                            val duration =
                                ((strengthTask?.target ?: UserDao.targetStrength) * 1f).toInt()
                            val durationData = ((strengthTask?.value ?: 0) * 1f).toInt()

                            val kcal = ((kcalTask?.target ?: UserDao.targetKcal) * 1f).toInt()
                            val kcalData = ((kcalTask?.value ?: 0) * 1f).toInt()

                            val steps = walkTask?.target ?: UserDao.targetSteps
                            val stepsData = walkTask?.value ?: 0

                            // Each percentage is value / target × 100. For example, 45 of 60 gives
                            // 75.0, and it is cut to 75 for the heart fill. Results above 100 are
                            // passed on uncapped.
                            val standUpPFloat = standUpData * 1f / standUp * 100
                            val kcalPFloat = kcalData * 1f / kcal * 100
                            val durationPFloat = durationData * 1f / duration * 100
                            val stepsPFloat = stepsData * 1f / steps * 100
                            setBaseCoverViewClover(
                                mBinding,
                                standUpPFloat.toInt(),
                                kcalPFloat.toInt(),
                                durationPFloat.toInt(),
                                stepsPFloat.toInt()
                            )

                            // Compares the untruncated float percentages, so 99.9 on any item
                            // still shows the in-progress text.
                            if (standUpPFloat >= 100 && kcalPFloat >= 100 && durationPFloat >= 100 && stepsPFloat >= 100) {
                                mBinding.tvUnit.text =
                                    StringUtils().getString(R.string.health_check_in_vitality_goal_achieved)
                            } else {
                                mBinding.tvUnit.text =
                                    StringUtils().getString(R.string.health_check_in_goal_in_progress)
                            }
                        }

                        1 -> {
                            perfectCoverViewClover(mBinding)
                            //剩余0个
                            mBinding.tvValue.visibility = View.GONE

                            mBinding.tvUnit.text =
                                StringUtils().getString(R.string.health_check_in_perfect_goal_achieved)
                        }
                    }

                    //转换状态
                    val result = HealCheckInPlanHelp.convertToHealthClockVO(
                        listSelected,
                        "",
                        "",
                        planType, "", "", "", "", ""
                    )

                    val tasks = HealCheckInPlanHelp.countCompletedTasks(result.healthClockVOList)
                    mBinding.tvValue.text = "$tasks/${listSelected.size}"
                } else {
                    // With no task data, every heart shows zero and the counter shows a fixed
                    // "0/4" total.
                    setBaseCoverViewClover(mBinding, 0, 0, 0, 0)
                    mBinding.tvValue.text = "0/4"
                    mBinding.tvUnit.text = StringUtils().getString(R.string.rainbow_target_unit)
                }
            }
        })
    }

    /**
     * 完美
     */
    private fun perfectCoverViewClover(
        mBinding: ItemHolderActiveRainbowBinding,
    ) {
        // Gives all four hearts the same green for both color arguments and fills each to 100,
        // unlike the two-tone colors used for partial progress.
        mBinding.llHeartClover.heatHeartView.setColor(
            context.getColor(R.color.color_38cc7d),
            context.getColor(R.color.color_38cc7d)
        )
        mBinding.llHeartClover.standHeartView.setColor(
            context.getColor(R.color.color_38cc7d),
            context.getColor(R.color.color_38cc7d)
        )
        mBinding.llHeartClover.stepHeartView.setColor(
            context.getColor(R.color.color_38cc7d),
            context.getColor(R.color.color_38cc7d)
        )
        mBinding.llHeartClover.strengthHeartView.setColor(
            context.getColor(R.color.color_38cc7d),
            context.getColor(R.color.color_38cc7d)
        )

        mBinding.llHeartClover.heatHeartView.setFillValue(100, true)
        mBinding.llHeartClover.standHeartView.setFillValue(100, true)
        mBinding.llHeartClover.strengthHeartView.setFillValue(100, true)
        mBinding.llHeartClover.stepHeartView.setFillValue(100, true)
    }

    /**
     * 未全部完成时的状态
     */
    private fun setBaseCoverViewClover(
        mBinding: ItemHolderActiveRainbowBinding,
        standValue: Int,
        kcalValue: Int,
        strengthValue: Int,
        stepValue: Int
    ) {
        // Each heart gets its own pair of colors, which makes the four measures distinguishable
        // while they are incomplete.
        mBinding.llHeartClover.heatHeartView.setColor(
            context.getColor(R.color.color_feeabf),
            context.getColor(R.color.color_fb9929)
        )
        mBinding.llHeartClover.standHeartView.setColor(
            context.getColor(R.color.color_b4f0d5),
            context.getColor(R.color.color_38cc7d)
        )
        mBinding.llHeartClover.stepHeartView.setColor(
            context.getColor(R.color.color_c9deff),
            context.getColor(R.color.color_3888ff)
        )
        mBinding.llHeartClover.strengthHeartView.setColor(
            context.getColor(R.color.color_fdd3ce),
            context.getColor(R.color.color_fe7b6b)
        )

        // Fill order follows the parameters: stand goes to standHeartView, kcal to heatHeartView,
        // strength to strengthHeartView and steps to stepHeartView.
        mBinding.llHeartClover.standHeartView.setFillValue(standValue, true)//站立时间
        mBinding.llHeartClover.heatHeartView.setFillValue(kcalValue, true)//运动卡路里
        mBinding.llHeartClover.strengthHeartView.setFillValue(strengthValue, true)//运动时间
        mBinding.llHeartClover.stepHeartView.setFillValue(stepValue, true)//走路步数
    }


    /**
     * 步数
     */
    fun showStep(
        mBinding: ItemHolderStepBinding,
        item: HealthMultiItemEntity
    ) {
        mBinding.tvTitle.isSelected = true
        mBinding.tvTitle.text = context.getString(R.string.home_step)
        mBinding.tvTip.text = DateUtil.toString(item.entity[0].time * 1000, "MM/dd")
        // Gets 24 hourly step values plus their total. Mode 0 is passed to the bar view for this
        // card.
        val healthDataList = analysisActivityData(item.entity, "value_step_total")
        mBinding.mStepBarView.setData(healthDataList.first, 0)
        mBinding.tvValue1.text = "${healthDataList.second}"
        mBinding.tvTip1.text = context.getString(R.string.home_bu)
    }

    /**
     * 站立
     */
    fun showStand(
        mBinding: ItemHolderStandBinding,
        item: HealthMultiItemEntity
    ) {
        mBinding.tvTitle.isSelected = true
        mBinding.tvTitle.text = context.getString(R.string.home_stand)
        mBinding.tvTip.text = DateUtil.toString(item.entity[0].time * 1000, "MM/dd")
        // Day of month of the first record. Each hour from 0 to 23 is turned into that hour's
        // start time in seconds and compared with record times for an exact match.
        val day = DateUtil.toString(item.entity[0].time * 1000, "dd")
        val list = ArrayList<Float>()
        var standCount = 0
        // Always yields 24 entries. A matching record gives 100 when value_is_activity_finish is 1
        // and 0 otherwise, and an hour without a record gives 0. Records at 09:00 with flag 1 and
        // 10:00 with flag 0 put 100 at index 9 and give a count of 1.
        for (hour in 0 until 24) {

            var state = false
            for (healthData in item.entity) {
                val hourTimeStamps = DateUtil.getHourTimeStamps(day.toInt(), hour) / 1000
                if (healthData.time == hourTimeStamps) {
                    if (healthData.getValue("value_is_activity_finish") == 1) {
                        standCount++
                        list.add(100f)
                    } else {
                        list.add(0f)
                    }
                    state = true
                    // Stops at the first record for this hour, so a second record with the same
                    // time is ignored.
                    break
                }
            }
            if (!state) {
                list.add(0f)
            }
        }
        mBinding.mStepBarView.setData(list)
        mBinding.tvValue1.text = "$standCount"
        mBinding.tvTip1.text = context.getString(R.string.home_ci)
    }

    /**
     * 卡路里
     */
    fun showHeat(
        mBinding: ItemHolderStepBinding,
        item: HealthMultiItemEntity
    ) {
        mBinding.tvTitle.isSelected = true
        mBinding.tvTitle.text = context.getString(R.string.home_activity_qh)
        mBinding.tvTip.text = DateUtil.toString(item.entity[0].time * 1000, "MM/dd")
        // Uses the same step key as the step card. The hourly bars use mode 1, and the total step
        // count is turned into a calorie figure by UserDataCalculate.
        val healthDataList = analysisActivityData(item.entity, "value_step_total")
        mBinding.mStepBarView.setData(healthDataList.first, 1)
        mBinding.tvValue1.text = UserDataCalculate.getCalorie(healthDataList.second).toString()
        mBinding.tvTip1.text = context.getString(R.string.home_qianka)
    }

    /**
     * 强度
     */
    fun showStrength(
        mBinding: ItemHolderStepBinding,
        item: HealthMultiItemEntity
    ) {
        mBinding.tvTitle.isSelected = true
        mBinding.tvTitle.text = context.getString(R.string.home_strength)
        mBinding.tvTip.text = DateUtil.toString(item.entity[0].time * 1000, "MM/dd")
        val day = DateUtil.toString(item.entity[0].time * 1000, "dd")
        // Reads value_total_strength per hour, shows the sum with the minutes label and uses bar
        // mode 2.
        val healthDataList = analysisActivityData(item.entity, "value_total_strength")
        mBinding.mStepBarView.setData(healthDataList.first, 2)
        mBinding.tvValue1.text = "${healthDataList.second}"
        mBinding.tvTip1.text = context.getString(R.string.home_fenzhong)
    }

    /**
     * 解析 活动数据：按 24 小时生成每小时数值，并返回总和
     */
    private fun analysisActivityData(
        healthDataList: List<HealthData>,
        healthType: String
    ): Pair<List<Float>, Int> {
        val list = ArrayList<Float>()
        var totalStep = 0
        // StepHelp turns the records into parallel times and values lists, and each time is
        // matched against hour numbers 0 to 23.
        val healthData =
            StepHelp.getConvertHealthData(healthDataList, 0, healthType)
        val times: List<Int>? = healthData.times
        // When either list is null, the result is an empty list and 0 rather than 24 zeros.
        if (times != null) {
            val values: List<Int>? = healthData.values
            if (values != null) {
                // Only indexes present in both lists are read. Extra unpaired entries are ignored,
                // and times outside 0..23 never match any hour.
                val length = Math.min(times.size, values.size)
                // For each hour the first matching index supplies the value. Times [8, 9] with
                // values [1200, 300] give 1200 at slot 8, 300 at slot 9, zeros elsewhere and a
                // total of 1500. Later duplicates of an hour are not summed.
                for (hourTimeStamps in 0 until 24) {
                    var state = false
                    for (index in 0 until length) {
                        if (hourTimeStamps == times[index]) {
                            list.add(values[index].toFloat())
                            totalStep += values[index]
                            state = true
                            break
                        }
                    }
                    if (!state) {
                        list.add(0f)
                    }
                }
            }
        }
        return Pair(list, totalStep)
    }

    /**
     * 血脂
     */
    fun showBloodFat(
        binding: ItemHolderNormalBinding,
        item: HealthMultiItemEntity
    ) {
        binding.tvTip.text = DateUtil.toString(item.entity[0].time * 1000, "MM/dd")
        LineChartUtils.initLineChart(context, binding.mLineChart, true)
        binding.mLineChart.visibility = View.VISIBLE
        binding.ivHolderIcon.visibility = View.GONE
        binding.tvTitle.isSelected = true
        // The bottom value row is hidden, and tvBfVal is handed to showBloodFatData instead of
        // being set in this method.
        binding.llBottom.visibility = View.GONE
        LineChartUtils.showBloodFatData(
            item.entity.sortedBy { it.time }, binding.mLineChart, ContextCompat.getColor(
                context,
                R.color.color_09C5C5
            ), ContextCompat.getColor(
                context,
                R.color.color_39CD7D
            ), ContextCompat.getColor(
                context,
                R.color.color_F9A01E
            ), ContextCompat.getColor(
                context,
                R.color.color_f4be1c
            ), item.entity.size <= 1, true, binding.tvBfVal
        )
        binding.tvTitle.text = context.getString(R.string.home_blood_fat)
    }

    /**
     * 经期
     */
    fun showMenstrual(
        binding: ItemHolderMenstrualBinding,
        item: HealthMultiItemEntity
    ) {
        val healthDataList = item.entity
        // Today's midnight in seconds; the offset added below is in seconds too, and the value is
        // multiplied by 1000 only for formatting. day is today's day of month.
        val startTimestamp =
            DateUtil.getMidnightTimestampInTimeZone(DateUtil.toString(System.currentTimeMillis(), "yyyy/MM/dd"))
        val day = DateUtil.getDay(startTimestamp)

        // Returns one map per day of the month. Index 0 is day 1, since i = index + 1 is compared
        // with the day numbers. The maps carry the status, lately, model and type entries read
        // below.
        val currentMonthHealthDataList = ConditionTypeHelp.getPhysiologicalMonthStatus(
            DateUtil.getMonthStartTime(startTimestamp),
            healthDataList
        )

        val newDatas = mutableListOf<MenstrualDateModel>()

        // The window starts on this week's Monday and ends 20 days later, giving 21 days, which is
        // three rows of the seven-column grid. With Monday on the 10th it ends on the 30th and
        // stays inside one month.
        val currentWeek = DateUtil.getFirstDayOfWeekFromMonDay(startTimestamp)
        // 本周一之后 20 天（秒）
        val weekNextTimestamp = currentWeek + (24 * 60 * 60 * 20)
        val dayOfMonth = DateUtil.getDay(currentWeek)
        // When the window stays inside one month, only the current month is walked and the
        // next-month block below is skipped.
        val isSample = MenstrualUtils.isSameMonth(currentWeek, weekNextTimestamp)
        val dayAfter = DateUtil.getDay(weekNextTimestamp)

        var tipsStr = ""
        var daysStr = ""

        /**
         * 本月
         */
        currentMonthHealthDataList.forEachIndexed { index, map ->
            val i = index + 1
            // When the window crosses into next month, dayAfter is small. For indexes past it the
            // upper bound becomes dayAfter + 30, so from Monday the 25th through month end all
            // days fall inside it.
            if (i in dayOfMonth..if (dayAfter < index) dayAfter + 30 else dayAfter) {
                var isToday = true
                if (i != day) {
                    isToday = false
                }
                val modelHaveData = map["status"]
                // Cast for every day in the window, so each map must carry a lately entry of
                // TJDPhysiologicalDataModel type.
                val modelSimply = (map["lately"]) as TJDPhysiologicalDataModel
                var status: Int
                // A day without its own status is NONE. For today the tip then comes from the
                // lately model's type, and the day count runs from today to that model's start.
                if (modelHaveData == null) {
                    status = TJDPhysiologicalDataType.NONE.value
                    // 显示conditionType的状态
                    if (isToday) {
                        when (modelSimply.type) {
                            TJDPhysiologicalDataType.PERIOD.value -> tipsStr =
                                context.getString(R.string.menstrual_period)

                            TJDPhysiologicalDataType.OVULATION.value -> tipsStr =
                                context.getString(R.string.menstrual_predicted_ovulation)

                            TJDPhysiologicalDataType.PREDICT.value -> tipsStr =
                                context.getString(R.string.menstrual_predicted_menstrual_period)
                        }
                        val distance = DateUtil.getTimeDifferenceDays(
                            startTimestamp,
                            modelSimply.beginTimestamp.toLong()
                        )
                        daysStr = distance.toString()
                    }
                } else {
                    val model = map["model"] as TJDPhysiologicalDataModel
                    // Types are compared by enum name; any type not listed gives status 0.
                    when ((map["type"] as TJDPhysiologicalDataType).name) {// 正常状态
                        TJDPhysiologicalDataType.PERIOD.name -> {
                            status = TJDPhysiologicalDataType.PERIOD.value
                            if (isToday) {
                                tipsStr = context.getString(R.string.menstrual_title)
                            }
                        }

                        TJDPhysiologicalDataType.OVULATION.name -> {
                            status = TJDPhysiologicalDataType.OVULATION.value
                            if (isToday) {
                                tipsStr = context.getString(R.string.menstrual_ovulation)
                            }
                        }

                        TJDPhysiologicalDataType.PREDICT.name -> {
                            status = TJDPhysiologicalDataType.PREDICT.value
                            if (isToday) {
                                tipsStr = context.getString(R.string.menstrual_forecast_period)
                            }
                        }

                        else -> {
                            status = 0
                        }
                    }
                    // The arguments run from start to today, the reverse of the branch above, and
                    // 1 is added. A phase whose start is one day back by that difference shows
                    // "2", so its first day shows "1".
                    if (isToday) {
                        val distance = DateUtil.getTimeDifferenceDays(
                            model.beginTimestamp.toLong(),
                            startTimestamp
                        ) + 1
                        daysStr = distance.toString()
                    }
                }
                // Adds one model per day in the window, marking only the current day as today.
                newDatas.add(MenstrualDateModel(status, isToday))
            }
        }


        /**
         * 次月如果跨月
         */
        if (!isSample) {
            val dataAfterDayOfMonth = DateUtil.getDay(weekNextTimestamp)
            //查找 下个月
            val currentMonthHealthDataListNext = ConditionTypeHelp.getPhysiologicalMonthStatus(
                DateUtil.getMonthStartTime(weekNextTimestamp),
                healthDataList
            )

            currentMonthHealthDataListNext.forEachIndexed { index, map ->
                if (index < dataAfterDayOfMonth) {
                    val modelHaveData = map["status"]
                    var status: Int

                    if (modelHaveData == null) {
                        status = TJDPhysiologicalDataType.NONE.value
                    } else {
                        when ((map["type"] as TJDPhysiologicalDataType).name) {// 正常状态
                            TJDPhysiologicalDataType.PERIOD.name -> {
                                status = TJDPhysiologicalDataType.PERIOD.value
                            }

                            TJDPhysiologicalDataType.OVULATION.name -> {
                                status = TJDPhysiologicalDataType.OVULATION.value
                            }

                            TJDPhysiologicalDataType.PREDICT.name -> {
                                status = TJDPhysiologicalDataType.PREDICT.value
                            }

                            else -> {
                                status = 0
                            }
                        }
                    }
                    newDatas.add(MenstrualDateModel(status, false))
                }
            }
        }
        // If today never matched a day in the window, both texts stay empty.
        binding.tvPre.text = tipsStr
        binding.tvValue.text = daysStr
        binding.tvTip.text =
            DateUtil.toString(startTimestamp * 1000, "MM/dd")
        showMenstrualList(binding, newDatas)
    }

    /**
     * 显示列表
     */
    private fun showMenstrualList(
        binding: ItemHolderMenstrualBinding,
        newList: MutableList<MenstrualDateModel>
    ) {
        val listGet = newList
        // Cuts the list to at most 21 days. The copy means the adapter does not share newDatas;
        // shorter lists are copied whole.
        val list = if (listGet.size > 21)
            listGet.subList(0, 21).toMutableList()
        else listGet.toMutableList()
        val adapter = MenstrualListAdapter(list)

        // Seven columns place one weekday per column, beginning with the Monday that starts the
        // window.
        val gridLayoutManager = GridLayoutManager(context, 7)

        gridLayoutManager.orientation = RecyclerView.VERTICAL

        // A new layout manager and adapter are built on every bind, replacing any earlier ones on
        // this RecyclerView.
        binding.menstrualView.layoutManager = gridLayoutManager
        binding.menstrualView.adapter = adapter
        // Any cell click opens the menstrual page route through the application context.
        adapter.listener = object : MenstrualListAdapter.MyClickListener {
            override fun onClickItem() {
                Navigator.start(context, "/menstrualPage/MenstrualActivity")
            }
        }
    }

}
