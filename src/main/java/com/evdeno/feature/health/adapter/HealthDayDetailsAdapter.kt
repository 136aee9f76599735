/*
 * Binds one health metric's records for a single day into rows of a recycler list, picking the row
 * layout and the text for each record. The adapter is built with one fixed metric type, and
 * `convert` sends each row to `convertNormal` or `convertIcons` depending on which layout was
 * inflated for it. Both paths turn the record's time from seconds into milliseconds before
 * formatting it. They then fill title, time and status views from the record's named values and
 * helper classifiers. Icon rows forward taps on their right-hand area to `onSingleDetailsCallBack`
 * with the bound `HealthData`.
 */
package com.evdeno.feature.health.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBinding
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.UserDataCalculate
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.health.BloodFatHelp
import com.evdeno.component.module.health.BloodGlucoseHelp
import com.evdeno.component.module.health.BloodPressureHelp
import com.evdeno.component.module.health.SleepHelper
import com.evdeno.component.module.health.UricAcidHelp
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.componentui.viewHolder.BaseMultiAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.HealthDayDetailsItem
import com.evdeno.feature.health.databinding.AdapterHealthDayDetailItemBinding
import com.evdeno.feature.health.databinding.AdapterHealthDayDetailItemIconsBinding
import com.evdeno.feature.health.home.bloodFat.BFTimeTypeHelp
import com.evdeno.feature.health.home.bloodSugar.BSTimeTypeHelp
import com.evdeno.feature.health.home.temperature.TemperatureHelp
import com.evdeno.feature.health.home.uricAcid.UaConditionHelp
import com.evdeno.feature.health.home.uricAcid.UaTimeTypeHelp
import com.xuexiang.xui.utils.ResUtils

/**
 * `healthType` holds one of the `HealthData.DATA_TYPE_*` constants and chooses the `when` branch
 * in both bind paths for every row. `onSingleDetailsCallBack` is only invoked from icon rows.
 */
class HealthDayDetailsAdapter(

    private val mContext: Context,

    private var healthType: Int,

    private val onSingleDetailsCallBack: OnSingleDetailsCallBack

): BaseMultiAdapter<HealthDayDetailsItem>() {

    /**
     * Registers view type 0 as the plain row layout and view type 1 as the row layout with a
     * source icon and status fields.
     */
    init {
        addViewBinding(0, AdapterHealthDayDetailItemBinding::inflate)
        addViewBinding(1, AdapterHealthDayDetailItemIconsBinding::inflate)
    }

    /**
     * Dispatches on the inflated binding's class, not on `healthType`. The same metric type could
     * therefore reach either bind path, and each path only handles its own subset of types.
     */
    override fun convert(holder: BaseViewHolder<ViewBinding>, item: HealthDayDetailsItem) {
        when(val binding = holder.binding) {
            is AdapterHealthDayDetailItemBinding -> {
                convertNormal(binding,item)
            }
            is AdapterHealthDayDetailItemIconsBinding -> {
                convertIcons(binding,item)
            }
        }
    }

    /**
     * Plain rows for step, sleep, activity-strength, activity-time and kcal records. Any other
     * `healthType` keeps only the start time written on the next lines.
     */
    private fun convertNormal(binding: AdapterHealthDayDetailItemBinding,detailsItem: HealthDayDetailsItem) {
        val data = detailsItem.data
        // Default content is the start time alone; the ranged branches below overwrite it with
        // "start-end".
        binding.content.text = DateUtil.toString(data.time * 1000, "HH:mm")
        when(healthType){
            HealthData.DATA_TYPE_STEP -> {
                // Hourly buckets show a one-hour window: the end is `time + 3600` seconds, so a
                // start of 08:00 shows "08:00-09:00".
                binding.content.text = "${DateUtil.toString(data.time * 1000,"HH:mm")}-${DateUtil.toString((data.time + 60*60) *1000,"HH:mm")}"
                binding.title.text = "${data.getValue("value_step_total")}${context.getString(R.string.home_bu)}"
            }
            HealthData.DATA_TYPE_SLEEP -> {
                // `value_duration` is treated as minutes. The end time is the start plus `duration
                // * 60 * 1000` ms, so 450 minutes starting at 23:00 shows "23:00-06:30".
                val duration = data.getValue("value_duration")
                binding.title.text = SleepHelper.resultSleepHHMM(mContext,duration)
                binding.content.text = "${DateUtil.toString(data.time * 1000,"HH:mm")}-${DateUtil.toString(data.time * 1000 + duration * 60 * 1000,"HH:mm")}"
            }
            HealthData.DATA_TYPE_ACTIVE_STRENGTH -> {
                binding.title.text = context.getString(R.string.clover_number_strength,data.getValue("value_total_strength"))
                binding.content.text = "${DateUtil.toString(data.time * 1000,"HH:mm")}-${DateUtil.toString((data.time + 60*60) *1000,"HH:mm")}"
            }
            HealthData.DATA_TYPE_ACTIVE_TIME -> {
                binding.title.text = context.getString(R.string.heart_times,"${data.getValue("value_is_activity_finish")}")
                binding.content.text = "${DateUtil.toString(data.time * 1000,"HH:mm")}-${DateUtil.toString((data.time + 60*60) *1000,"HH:mm")}"
            }
            HealthData.DATA_TYPE_ACTIVE_KCAL -> {
                // Kcal is not read from the record; it is computed from the hour's step total
                // through `UserDataCalculate.getCalorie`.
                binding.title.text = context.getString(R.string.clover_number_kcal,UserDataCalculate.getCalorie(data.getValue("value_step_total")))
                binding.content.text = "${DateUtil.toString(data.time * 1000,"HH:mm")}-${DateUtil.toString((data.time + 60*60) *1000,"HH:mm")}"
            }
        }
        // Hides the divider on the last row only. `this.data` is the adapter's list, needed
        // because the local `data` shadows it.
        binding.line.visibility = if(getItemPosition(detailsItem) == this.data.size - 1) View.GONE else View.VISIBLE
    }

    private fun convertIcons(binding: AdapterHealthDayDetailItemIconsBinding,detailsItem: HealthDayDetailsItem) {
        val data = detailsItem.data
        // The listener is set again on every bind, so a recycled row reports the record it
        // currently shows rather than an earlier one.
        binding.right.setOnClickListener {
            onSingleDetailsCallBack.onClickItem(data)
        }
        binding.content.text = DateUtil.toString(data.time * 1000, "HH:mm")
        binding.ivDataInputIcon.setImageDrawable(
            if (data.mac != "Phone" && !TextUtils.isEmpty(data.mac)) {
                AppCompatResources.getDrawable(mContext, R.mipmap.ico_data_tep_watch)
            } else {
                AppCompatResources.getDrawable(mContext, R.mipmap.ico_data_temp_input)
            }
        )
        // Types not listed here fall to the empty `else` and leave the row's text and status views
        // unchanged.
        when(healthType){
            HealthData.DATA_TYPE_HEART -> {
                binding.title.text = "${data.value}${context.getString(R.string.hr_unit_txt)}"
                binding.tvDataStatus.visibility = View.GONE
                binding.tvContentGang.visibility = View.GONE
                binding.tvDataType.visibility = View.GONE
            }
            HealthData.DATA_TYPE_BO ->{
                binding.title.text = "${data.value}%"
                binding.tvDataStatus.visibility = View.GONE
                binding.tvContentGang.visibility = View.GONE
                binding.tvDataType.visibility = View.GONE
            }
            HealthData.DATA_TYPE_TEMPERATURE -> {
                binding.tvContentGang.visibility = View.GONE
                binding.tvDataType.visibility = View.GONE
                // The stored value is read as Celsius. It is converted only for display when
                // `UserDao.getUnit()` is non-zero, while the status check below always uses the
                // Celsius value.
                val temperature = data.valueF.toFloat()
                binding.title.text = if(UserDao.getUnit() == 0) {
                    "${temperature}℃"
                } else {
                    "${UnitConvertUtils.cToF(temperature)}℉"
                }
                val result = TemperatureHelp().getTemperatureStatus(context,temperature)
                // Status code 0 and 1 each get a fixed color, and every other code shares a third.
                // The label text comes from the same pair.
                when(result.first){
                    0 ->{
                        binding.tvDataStatus.setTextColor(mContext.getColor(R.color.color_07C05D))
                    }
                    1 ->{
                        binding.tvDataStatus.setTextColor(mContext.getColor(R.color.color_ef9d39))
                    }
                    else ->{
                        binding.tvDataStatus.setTextColor(mContext.getColor(R.color.color_5fabf3))
                    }
                }
                binding.tvDataStatus.text = result.second
            }
            HealthData.DATA_TYPE_BP -> {
                val systolic = data.getValue("value_systolic")
                val diastolic = data.getValue("value_diastolic")
                binding.title.text = "$systolic/${diastolic}mmhg"
                // `getBpLevel` takes diastolic first, the reverse of the "systolic/diastolic"
                // title order. A reading of 120 and 80 is shown as "120/80mmhg".
                val resultBP = BloodPressureHelp.getBpLevel(diastolic, systolic)
                val resultStatus = BloodPressureHelp.getLevelStr(mContext,resultBP)
                val color = BloodPressureHelp.getLevelColor(mContext,resultBP)
                binding.tvDataStatus.text = resultStatus
                binding.tvDataStatus.setTextColor(color)
                binding.tvContentGang.visibility = View.GONE
                binding.tvDataType.visibility = View.GONE
            }
            HealthData.DATA_TYPE_BS -> {
                val valueF = data.valueF.toFloat()
                val bsType = data.getValue("value_bs_time_type")
                // Classification uses both the reading and its `value_bs_time_type`, so the same
                // mmol/L value can be labelled differently before and after a meal-time type.
                val diastolic = BloodGlucoseHelp.getBloodGlucoseType(valueF,bsType)
                val resultBS = BloodGlucoseHelp.getLevelStr(mContext, diastolic)
                binding.title.text = "${valueF}mmol/L"
                binding.tvDataStatus.text = resultBS.second
                when(resultBS.first){
                    0 -> {
                        binding.tvDataStatus.setTextColor(mContext.getColor(R.color.color_07C05D))
                    }
                    1 -> {
                        binding.tvDataStatus.setTextColor(mContext.getColor(R.color.color_ef9d39))
                    }
                    else -> {
                        binding.tvDataStatus.setTextColor(mContext.getColor(R.color.color_5fabf3))
                    }
                }
                binding.tvDataType.text = BSTimeTypeHelp.getTimeTypeStr(context, bsType)
            }
            HealthData.DATA_TYPE_URIC_ACID -> {
                // `toInt()` truncates, so a stored 420.7 is displayed and classified as 420.
                val valueF = data.valueF.toInt()
                val type = data.getValue("value_ua_time_type")
                var uaCondition = data.getOtherValueString("value_ua_condition")
                // A missing or empty condition falls back to "4", so the `toInt()` parse further
                // down always gets a value.
                if (TextUtils.isEmpty(uaCondition)) {
                    uaCondition = "4"
                }
                // Without a stored user, or with no sex on it, sex defaults to 0 for the uric-acid
                // thresholds.
                val sex = UserDao.getUser()?.sex?.toInt() ?: 0
                val result = UricAcidHelp.getUricAcidType(valueF,sex)
                val resultUA = getUaLevelStr(mContext,result)
                binding.title.text = "${valueF}μmol/L"
                binding.tvDataStatus.text = resultUA.second
                // Colors follow `getUaLevelStr`'s first value. Because its fallback returns 1, the
                // `else` color here is reached only if that mapping changes.
                when(resultUA.first){
                    0 -> {
                        binding.tvDataStatus.setTextColor(mContext.getColor(R.color.color_41BA41))
                    }
                    1 -> {
                        binding.tvDataStatus.setTextColor(mContext.getColor(R.color.color_3faef9))
                    }
                    2 -> {
                        binding.tvDataStatus.setTextColor(mContext.getColor(R.color.color_FD9906))
                    }
                    3 -> {
                        binding.tvDataStatus.setTextColor(mContext.getColor(R.color.color_fb6957))
                    }
                    else -> {
                        binding.tvDataStatus.setTextColor(mContext.getColor(R.color.color_5fabf3))
                    }
                }
                binding.tvDataType.text = UaTimeTypeHelp.getTimeTypeStr(context, type)
                // These two views are only ever made visible here and are never hidden in this
                // method.
                binding.tvUaContentGang.visibility = View.VISIBLE
                binding.tvCondition.visibility = View.VISIBLE
                binding.tvCondition.text = UaConditionHelp.getUaTypeStr(context,uaCondition.toInt())
            }
            HealthData.DATA_TYPE_BF ->{
                val sex = UserDao.getUser()?.sex?.toInt() ?: 0
                // Each of the four lipid readings is classified with its own index (0 to 3) passed
                // as the last argument. Each result is compared against 0 on the next line.
                val chStatus = BloodFatHelp.getBloodFatType(data.getValueF("value_bf_cholesterol").toFloat(),sex,0)
                val tgStatus = BloodFatHelp.getBloodFatType(data.getValueF("value_bf_triglyceride").toFloat(),sex,1)
                val hhStatus = BloodFatHelp.getBloodFatType(data.getValueF("value_bf_highCholesterol").toFloat(),sex,2)
                val llStatus = BloodFatHelp.getBloodFatType(data.getValueF("value_bf_lowCholesterol").toFloat(),sex,3)
                // Any single non-zero classification marks the whole record abnormal; only all
                // four at 0 shows the normal label.
                val status: Boolean = chStatus!=0||tgStatus!=0||hhStatus!=0||llStatus!=0
                if (status) {
                    binding.tvDataStatus.setTextColor(ResUtils.getColor(R.color.color_FF5857))
                    binding.tvDataStatus.setText(R.string.uric_acid_abnormal)
                } else {
                    binding.tvDataStatus.setTextColor(ResUtils.getColor(R.color.color_07C05D))
                    binding.tvDataStatus.setText(R.string.home_zhengchang)
                }
                val bfType = data.getValue("value_bf_time_type")
                binding.tvDataType.text = BFTimeTypeHelp.getTimeTypeStr(context, bfType)
                // The title uses the same device-versus-manual test as the icon: device text for a
                // real `mac`, input text otherwise.
                if (data.mac != "Phone" && !TextUtils.isEmpty(data.mac)) {
                    binding.title.text = context.getString(R.string.blood_fat_device_text)
                } else {
                    binding.title.text = context.getString(R.string.health_btn_input)
                }
            }
            else -> {}
        }
    }

    /**
     * Receives the `HealthData` of an icon row whose right-hand area was tapped.
     */
    interface OnSingleDetailsCallBack {
        fun onClickItem(item: HealthData)
    }

    /**
     * Maps a uric-acid level 0 to 3 to itself plus a label. Any other level is reported as level 1
     * with the normal label, so callers always get a code from 0 to 3.
     */
    private fun getUaLevelStr(context: Context, level: Int): Pair<Int, String> {
        return when (level) {
            0 -> {
                0 to context.getString(R.string.tiwen_piandi) // 尿酸过低
            }
            1 -> {
                1 to context.getString(R.string.xueyang_zhengchang) // 尿酸正常
            }
            2 -> {
                2 to context.getString(R.string.mianyili_piangao) // 尿酸轻度偏高
            }
            3 -> {
                3 to context.getString(R.string.uric_acid_abnormal) // 尿酸偏高
            }
            else -> {
                // 默认返回正常
                1 to context.getString(R.string.xueyang_zhengchang)
            }
        }
    }
}
