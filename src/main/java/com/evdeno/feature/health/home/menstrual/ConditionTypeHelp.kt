/*
 * Builds the option groups shown for daily records, turns stored period entries into recorded,
 * predicted and ovulation spans, and saves or edits period and daily-record data through
 * HiDataManager. Stored HealthData with start and end seconds flows into calculatePeriod, which
 * sorts it and adds predicted spans every intervalDays until it passes 90 days after a given
 * start. getPhysiologicalMonthStatus turns those spans into one status map per day, and
 * getRecordAddMarksList reads those maps to mark records as period days. Daily records use integer
 * codes shared by getBodyConditions, getConditionTypeIcon, createRecordDate and
 * getRecordDateModelList, with symptoms 300–319 split into five ranges of four. The object holds
 * no state besides TAG; user and cycle settings come from UserDao, and several paths need a loaded
 * user because they call getUser()!!.
 */
package com.evdeno.feature.health.home.menstrual

import android.content.Context
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.R
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.CommonTipShowDialog
import com.evdeno.feature.health.home.menstrual.bean.RecordDateModel
import com.evdeno.feature.health.home.menstrual.bean.RecordObject
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneOffset
import com.blankj.utilcode.util.StringUtils as BlankjStringUtils
import com.evdeno.componentui.R as CR
import com.evdeno.feature.health.R as HR

/**
 * 记录数据
 *
 */
object ConditionTypeHelp {

    /**
     * Log tag passed to LogUtils by the save and edit paths below.
     */
    const val TAG = "ConditionTypeHelp"

    /**
     * Maps a record code to its icon. 999 and 888 are the repeated markers that
     * getRecordDateModelList adds for flow and pain level. Following the icon names, the 100s are
     * mood, the 200s sex, 300–319 physical symptoms, the 400s secretions and the 500s skin. Any
     * code not listed, such as 108 or a negative value, falls back to the calm mood icon instead
     * of failing.
     */
    fun getConditionTypeIcon(type: Int): Int = when (type) {
        999 -> R.mipmap.ico_data_flow_selected
        888 -> R.mipmap.ico_data_dysmenorrhea_selected

        100 -> R.mipmap.ico_record_mood_happy
        101 -> R.mipmap.ico_record_mood_relex
        102 -> R.mipmap.ico_record_mood_sad
        103 -> R.mipmap.ico_record_mood_restless
        104 -> R.mipmap.ico_record_mood_calm
        105 -> R.mipmap.ico_record_mood_vogor
        106 -> R.mipmap.ico_record_mood_sensitive
        107 -> R.mipmap.ico_record_mood_irritability

        200 -> R.mipmap.ico_record_sex_no
        201 -> R.mipmap.ico_record_sex_protect
        202 -> R.mipmap.ico_record_sex_noprotect

        300 -> R.mipmap.ico_record_symptom_dropsy
        301 -> R.mipmap.ico_record_symptom_cramp
        302 -> R.mipmap.ico_record_symptom_normal
        303 -> R.mipmap.ico_record_symptom_tired
        304 -> R.mipmap.ico_record_symptom_dizziness
        305 -> R.mipmap.ico_record_symptom_vomit
        306 -> R.mipmap.ico_record_symptom_insomnia
        307 -> R.mipmap.ico_record_symptom_headache
        308 -> R.mipmap.ico_record_symptom_cramps
        309 -> R.mipmap.ico_record_symptom_diarrhea
        310 -> R.mipmap.ico_record_symptom_stomach
        311 -> R.mipmap.ico_record_symptom_pain
        312 -> R.mipmap.ico_record_symptom_calf
        313 -> R.mipmap.ico_record_symptom_calf_cramp
        314 -> R.mipmap.ico_record_symptom_thigh
        315 -> R.mipmap.ico_record_calf_cramps
        316 -> R.mipmap.ico_record_symptom_back_pain
        317 -> R.mipmap.ico_record_symptom_hot_flashes
        318 -> R.mipmap.ico_record_symptom_cold
        319 -> R.mipmap.ico_record_symptom_breast_tenderness

        400 -> R.mipmap.ico_record_secretions_sticky
        401 -> R.mipmap.ico_record_secretions_watery
        402 -> R.mipmap.ico_record_secretions_emulsion
        403 -> R.mipmap.ico_record_secretions_egg_white
        404 -> R.mipmap.ico_record_secretions_dry

        500 -> R.mipmap.ico_record_skin_dry
        501 -> R.mipmap.ico_record_skin_oil
        502 -> R.mipmap.ico_record_acne
        503 -> R.mipmap.ico_record_skin_acne
        504 -> R.mipmap.ico_record_skin_nomal

        else -> R.mipmap.ico_record_mood_calm
    }

    /**
     * 身体状态
     */
    fun getBodyConditions(type: Int, physicalSymptom: List<Int>?): List<RecordObject.BodyCondition> {
        // Builds the symptom option groups and marks each option selected when its code is in
        // physicalSymptom. A null list throws at the !! below, while an empty list leaves every
        // option unselected. A type of 0 returns seven groups (whole body, head, abdomen, legs,
        // other, secretions, skin); any other type returns only whole body, secretions and skin.
        // The body-part groups use the same four-code ranges that getRecordDateModelList splits
        // stored symptoms into: 300–303, 304–307, 308–311, 312–315 and 316–319.
        val menonsPanBodyConditions = mutableListOf<RecordObject.BodyCondition>()
        physicalSymptom!!

        //全身
        val modylistpan = mutableListOf<RecordObject.BodyConditionVo>()

        // Every option is built fresh on each call. The selected flag is a plain contains check,
        // so duplicate codes in the input do not change the result.
        val body_conditionVo = RecordObject.BodyConditionVo(physicalSymptom.contains(302), 302, StringUtils().getString(HR.string.condition_body_normal))
        val body_conditionVo2 = RecordObject.BodyConditionVo(physicalSymptom.contains(301), 301, StringUtils().getString(HR.string.condition_body_cramp))
        val body_conditionVo3 = RecordObject.BodyConditionVo(physicalSymptom.contains(303), 303, StringUtils().getString(HR.string.condition_body_fatigue))
        val body_conditionVo4 = RecordObject.BodyConditionVo(physicalSymptom.contains(300), 300, StringUtils().getString(HR.string.condition_body_edema))
        // 395 is the group id. This is the only body-part group that fills both text fields; the
        // head, abdomen, legs and other groups pass an empty second field. The empty mutable list
        // at the front adds nothing, so the options come out in the order 302, 301, 303, 300
        // rather than numeric order.
        val body_conditionVo_deck = RecordObject.BodyCondition(
            395,
            StringUtils().getString(HR.string.condition_physical_symptoms),
            StringUtils().getString(HR.string.condition_whole_body),
            modylistpan + body_conditionVo + body_conditionVo2 + body_conditionVo3 + body_conditionVo4
        )
        //头部
        val header_conditionVo_s = mutableListOf<RecordObject.BodyConditionVo>()
        val header_conditionVo = RecordObject.BodyConditionVo(physicalSymptom.contains(307), 307, StringUtils().getString(HR.string.condition_head_headache))
        val header_conditionVo2 = RecordObject.BodyConditionVo(physicalSymptom.contains(304), 304, StringUtils().getString(HR.string.condition_head_dizziness))
        val header_conditionVo3 = RecordObject.BodyConditionVo(physicalSymptom.contains(305), 305, StringUtils().getString(HR.string.condition_head_vomit))
        val header_conditionVo4 = RecordObject.BodyConditionVo(physicalSymptom.contains(306), 306, StringUtils().getString(HR.string.condition_head_insomnia))
        val header_conditionVo_deck = RecordObject.BodyCondition(
            397,
            "",
            StringUtils().getString(HR.string.condition_head),
            header_conditionVo_s + header_conditionVo + header_conditionVo2 + header_conditionVo3 + header_conditionVo4
        )

        //腹部
        val abdomen_conditionVo = mutableListOf<RecordObject.BodyConditionVo>()
        // Abdomen options come out in the order 309, 310, 311, 308, with 308 last even though it
        // is the lowest code.
        val abdomen_conditionVo1 = RecordObject.BodyConditionVo(physicalSymptom.contains(309), 309, StringUtils().getString(HR.string.condition_abdomen_diarrhea))
        val abdomen_conditionVo2 = RecordObject.BodyConditionVo(physicalSymptom.contains(310), 310, StringUtils().getString(HR.string.condition_abdomen_stomach_ache))
        val abdomen_conditionVo3 = RecordObject.BodyConditionVo(physicalSymptom.contains(311), 311, StringUtils().getString(HR.string.condition_abdomen_distended_pain))
        val abdomen_conditionVo4 = RecordObject.BodyConditionVo(physicalSymptom.contains(308), 308, StringUtils().getString(HR.string.condition_abdomen_colic))
        val abdomen_conditionVo_deck = RecordObject.BodyCondition(
            398,
            "",
            StringUtils().getString(HR.string.condition_abdomen),
            abdomen_conditionVo + abdomen_conditionVo1 + abdomen_conditionVo2 + abdomen_conditionVo3 + abdomen_conditionVo4
        )

        //腿部
        val legs_conditionVo = mutableListOf<RecordObject.BodyConditionVo>()
        // Leg options come out in the order 314, 315, 312, 313, thigh codes before calf codes.
        val legs_conditionVo1 = RecordObject.BodyConditionVo(physicalSymptom.contains(314), 314, StringUtils().getString(HR.string.condition_legs_sore_thighs))
        val legs_conditionVo2 = RecordObject.BodyConditionVo(physicalSymptom.contains(315), 315, StringUtils().getString(HR.string.condition_legs_thigh_cramps))
        val legs_conditionVo3 = RecordObject.BodyConditionVo(physicalSymptom.contains(312), 312, StringUtils().getString(HR.string.condition_legs_soreness_in_calf))
        val legs_conditionVo4 = RecordObject.BodyConditionVo(physicalSymptom.contains(313), 313, StringUtils().getString(HR.string.condition_legs_calf_cramps))

        val legs_conditionVo_deck = RecordObject.BodyCondition(
            399,
            "",
            StringUtils().getString(HR.string.condition_legs),
            legs_conditionVo + legs_conditionVo1 + legs_conditionVo2 + legs_conditionVo3 + legs_conditionVo4
        )

        //其他
        val other_conditionVo = mutableListOf<RecordObject.BodyConditionVo>()

        // 319 is added before 316–318, so it comes first in the other group even though its code
        // is the highest.
        val other_conditionVo5 = RecordObject.BodyConditionVo(physicalSymptom.contains(319), 319, StringUtils().getString(HR.string.condition_other_breast_tenderness))

        val other_conditionVo1 = RecordObject.BodyConditionVo(physicalSymptom.contains(316), 316, StringUtils().getString(HR.string.condition_other_back_pain))
        val other_conditionVo2 = RecordObject.BodyConditionVo(physicalSymptom.contains(317), 317, StringUtils().getString(HR.string.condition_other_hot_flashes))
        val other_conditionVo3 = RecordObject.BodyConditionVo(physicalSymptom.contains(318), 318, StringUtils().getString(HR.string.condition_other_deficiency_and_cold))
        val other_conditionVo_deck = RecordObject.BodyCondition(
            400,
            "",
            StringUtils().getString(HR.string.condition_other),
            other_conditionVo + other_conditionVo5 + other_conditionVo1 + other_conditionVo2 + other_conditionVo3
        )


        //分泌物状态
        val menonsPsRecordDateVolist = mutableListOf<RecordObject.BodyConditionVo>()
        //干燥
        val psRecordDateVo = RecordObject.BodyConditionVo(physicalSymptom.contains(404), 404, StringUtils().getString(HR.string.condition_dry))
        //粘稠
        val psRecordDateVo1 = RecordObject.BodyConditionVo(physicalSymptom.contains(400), 400, StringUtils().getString(HR.string.condition_secretions_sticky))
        //蛋清
        val psRecordDateVo2 = RecordObject.BodyConditionVo(physicalSymptom.contains(403), 403, StringUtils().getString(HR.string.condition_secretions_egg_white))
        //清水
        val psRecordDateVo3 = RecordObject.BodyConditionVo(physicalSymptom.contains(401), 401, StringUtils().getString(HR.string.condition_secretions_watery))
        //乳液
        val psRecordDateVo4 = RecordObject.BodyConditionVo(physicalSymptom.contains(402), 402, StringUtils().getString(HR.string.condition_secretions_emulsion))


        // Secretions and skin fill the second text field and leave the third empty, the reverse of
        // the head, abdomen, legs and other groups. Secretion options are ordered 404, 400, 403,
        // 401, 402.
        val psRecordDateVo_deck = RecordObject.BodyCondition(
            401,
            StringUtils().getString(HR.string.condition_secretions),
            "",
            menonsPsRecordDateVolist + psRecordDateVo + psRecordDateVo1 + psRecordDateVo2 + psRecordDateVo3 + psRecordDateVo4,
        )

        //皮肤
        val skinConditionVo = mutableListOf<RecordObject.BodyConditionVo>()
        // Skin options are ordered 504, 501, 500, 502, 503. 504 reuses the bp_normal label, and
        // 500 shares condition_dry with secretion code 404.
        val skinConditionVo1 = RecordObject.BodyConditionVo(physicalSymptom.contains(504), 504, StringUtils().getString(HR.string.bp_normal))
        val skinConditionVo2 = RecordObject.BodyConditionVo(physicalSymptom.contains(501), 501, StringUtils().getString(HR.string.condition_skin_out_of_oil))
        val skinConditionVo3 = RecordObject.BodyConditionVo(physicalSymptom.contains(500), 500, StringUtils().getString(HR.string.condition_dry))
        val skinConditionVo4 = RecordObject.BodyConditionVo(physicalSymptom.contains(502), 502, StringUtils().getString(HR.string.condition_skin_acne))
        val skinConditionVo5 = RecordObject.BodyConditionVo(physicalSymptom.contains(503), 503, StringUtils().getString(HR.string.condition_skin_out_acne))

        val skinCondition_deck = RecordObject.BodyCondition(
            402,
            StringUtils().getString(HR.string.condition_skin),
            "",
            skinConditionVo + skinConditionVo1 + skinConditionVo2 + skinConditionVo3 + skinConditionVo4 + skinConditionVo5
        )

        // Both lists are built on every call; which one is returned depends only on whether type
        // is exactly 0.
        val menonsPanBodyConditionslist =
            menonsPanBodyConditions + body_conditionVo_deck + header_conditionVo_deck + abdomen_conditionVo_deck + legs_conditionVo_deck + other_conditionVo_deck + psRecordDateVo_deck + skinCondition_deck

        val menonsPanBodyConditionslistnew =
            menonsPanBodyConditions + body_conditionVo_deck + psRecordDateVo_deck + skinCondition_deck

        val conditions =
            if (type == 0) menonsPanBodyConditionslist else menonsPanBodyConditionslistnew
        return conditions
    }

    /**
     * 性行为
     */
    fun getSexualBehavior(selectType: Int): List<RecordObject.BodyCondition> {
        // Single-choice group: each option is selected by equality, so at most one of 200, 201 and
        // 202 is marked. A selectType outside that range leaves all three unselected. The result
        // always holds exactly one group, with id 403.
        val sexualBehaviorArrayList = mutableListOf<RecordObject.BodyCondition>()
        //性行为
        val sexualBehaviorAVolist = mutableListOf<RecordObject.BodyConditionVo>()
        //没有
        val sexualBehaviorVo = RecordObject.BodyConditionVo(selectType == 200, 200, StringUtils().getString(HR.string.uric_acid_no_remark))
        //有，已保护
        val sexualBehaviorVo1 = RecordObject.BodyConditionVo(selectType == 201, 201, StringUtils().getString(HR.string.condition_sexual_behavior_protect))
        //未保护
        val sexualBehaviorVo2 = RecordObject.BodyConditionVo(selectType == 202, 202, StringUtils().getString(HR.string.condition_sexual_un_behavior_protect))

        val physiologicalSymptompList =
            sexualBehaviorArrayList + RecordObject.BodyCondition(
                403,
                StringUtils().getString(HR.string.condition_recording_sex_acts),
                "",
                sexualBehaviorAVolist + sexualBehaviorVo + sexualBehaviorVo1 + sexualBehaviorVo2,
            )
        return physiologicalSymptompList
    }

    /**
     * 心情
     */
    fun getRecordMoodList(selectType: List<Int>): List<RecordObject.BodyCondition> {
        // Multi-choice mood group with id 404. Every code found in selectType is marked, codes
        // outside 100–107 are ignored, and an empty list marks none. Options come out in the order
        // 104, 100, 101, 105, 106, 103, 107, 102.
        val conditions = mutableListOf<RecordObject.BodyCondition>()
        val modylist = mutableListOf<RecordObject.BodyConditionVo>()
        val mood_conditionVo4 = RecordObject.BodyConditionVo(selectType.contains(104), 104, StringUtils().getString(HR.string.condition_record_calm))
        val mood_conditionVo = RecordObject.BodyConditionVo(selectType.contains(100), 100, StringUtils().getString(HR.string.condition_record_happy))
        val mood_conditionVo1 = RecordObject.BodyConditionVo(selectType.contains(101), 101, StringUtils().getString(HR.string.condition_record_relax))
        val mood_conditionVo5 = RecordObject.BodyConditionVo(selectType.contains(105), 105, StringUtils().getString(HR.string.condition_record_vitality))
        val mood_conditionVo6 = RecordObject.BodyConditionVo(selectType.contains(106), 106, StringUtils().getString(HR.string.condition_record_sensitive))
        val mood_conditionVo2 = RecordObject.BodyConditionVo(selectType.contains(103), 103, StringUtils().getString(HR.string.condition_record_restless))
        val mood_conditionVo7 = RecordObject.BodyConditionVo(selectType.contains(107), 107, StringUtils().getString(HR.string.condition_record_irritability))
        val mood_conditionVo3 = RecordObject.BodyConditionVo(selectType.contains(102), 102, StringUtils().getString(HR.string.condition_record_sad))

        val physiologicalSymptom = conditions + RecordObject.BodyCondition(
            404,
            StringUtils().getString(HR.string.condition_feeling),
            "",
            modylist + mood_conditionVo4 + mood_conditionVo + mood_conditionVo1 + mood_conditionVo5 + mood_conditionVo6 + mood_conditionVo2 + mood_conditionVo7 + mood_conditionVo3
        )
        return physiologicalSymptom
    }

    //region 模拟周期数据
    /**
     * 计算预测的经期数据
     * @param beginOfToday Int 预测经期的开始时间戳
     * @param lastPrriodModel TJDPhysiologicalDataModel? 上一个经期数据
     * @return List<TJDPhysiologicalDataModel> 预测经期和对应的排卵期
     */
    private fun calculatePeriod(beginOfToday: Int, lastPrriodModel: TJDPhysiologicalDataModel?): List<TJDPhysiologicalDataModel> {
        // Builds one predicted span starting at beginOfToday and lasting periodDays days
        // inclusive, followed by the ovulation window placed before it. With periodDays 5 the end
        // is beginOfToday + 4 × 86400 = beginOfToday + 345600, the same rule addNewMenstrual uses
        // for saved spans. When no cycle settings are stored, a length of 28 is used.
        val userCycle = UserDao.getUserMenstrualCycle()
        val defPeriodDays = userCycle?.periodDays ?: 28
        // 添加经期和排卵期数据
        val prriodModel = TJDPhysiologicalDataModel(
            type = TJDPhysiologicalDataType.PREDICT.value, beginTimestamp = beginOfToday, endTimestamp = beginOfToday + (defPeriodDays - 1) * 24 * 3600
        )
        // The predicted span is first in the list. The public calculatePeriod relies on this: it
        // takes first() as the previous span for the next prediction and as the value for its stop
        // test.
        return listOf(prriodModel, calculateOvulation(prriodModel, lastPrriodModel))
    }

    /**
     * 排卵期计算
     * @param prriodModel 经期数据
     * @param lastPrriodModel 上一个经期数据
     * @return TJDPhysiologicalDataModel
     */
    private fun calculateOvulation(prriodModel: TJDPhysiologicalDataModel, lastPrriodModel: TJDPhysiologicalDataModel?): TJDPhysiologicalDataModel {

        // 计算排卵日
        val ovulationTimestamp = prriodModel.beginTimestamp - (14 * 24 * 3600)

        // Places ovulation 14 days before the span's start, with a window running from 19 days
        // before to 10 days before it. Example: a begin of 2000000 gives an ovulation day of
        // 2000000 − 1209600 = 790400, a window start of 790400 − 432000 = 358400 and an end of
        // 790400 + 345600 = 1136000.
        var ovulationTimestampBegin = ovulationTimestamp - (5 * 24 * 3600)

        var ovulationTimestampEnd = ovulationTimestamp + (4 * 24 * 3600)

        // Clamps the window against the previous span. If the whole window ends on or before the
        // previous span's end, both bounds become 0, and the public calculatePeriod later drops
        // the entry through its beginTimestamp == 0 filter. With no previous span the bound is 0,
        // so a window with positive bounds is kept unchanged.
        if (ovulationTimestampEnd <= (lastPrriodModel?.endTimestamp ?: 0)) {
            ovulationTimestampBegin = 0
            ovulationTimestampEnd = 0

        } else {
            // 添加预测排卵期
            if ((lastPrriodModel?.endTimestamp ?: 0) >= ovulationTimestampBegin) {
                // A window that only partly overlaps the previous span starts the day after that
                // span ends. Continuing the example, a previous end of 400000 is at least 358400,
                // so the window start moves to 400000 + 86400 = 486400 while the end stays at
                // 1136000.
                ovulationTimestampBegin = (lastPrriodModel?.endTimestamp ?: 0) + 1 * 24 * 3600
            }
        }
        return TJDPhysiologicalDataModel(
            type = TJDPhysiologicalDataType.OVULATION.value, beginTimestamp = ovulationTimestampBegin.toInt(), endTimestamp = ovulationTimestampEnd.toInt()
        )
    }

    /**
     * 计算经期数据
     * @param beginTimestamp Int 开始时间戳
     * @param list List<HealthData> 本地数据列表
     * @return List<TJDPhysiologicalDataModel>
     */
    fun calculatePeriod(beginTimestamp: Int, list: List<HealthData>): List<TJDPhysiologicalDataModel> {
        // Returns recorded spans, their ovulation windows and predicted spans in the order they
        // are generated, not grouped by type. An empty list returns empty without reading cycle
        // settings, so nothing is predicted until at least one period is stored.
        val periodList = mutableListOf<TJDPhysiologicalDataModel>()
        // Every stored record becomes a PERIOD entry, and updateTime keeps the record's own time.
        // getUser()!! throws when no user is loaded.
        var tempLiast =
            list.map { healthData ->
                TJDPhysiologicalDataModel(
                    TJDPhysiologicalDataType.PERIOD.value,
                    UserDao.getUser()!!.userId,
                    beginTimestamp = healthData.getValue("value_Menstrual_start_time").toInt(),
                    endTimestamp = healthData.getValue("value_Menstrual_end_time").toInt(),
                    updateTime = healthData.time.toInt()
                )
            }.toList()
        // 按照 时间 放进列表
        val sortedHealthDataAll = tempLiast.sortedBy { it.beginTimestamp }

        // 添加经期和排卵期数据
        if (sortedHealthDataAll.isNotEmpty()) {
            val userCycle = UserDao.getUserMenstrualCycle()

            // intervalDays is the cycle length used to step predictions forward; 28 is used when
            // no cycle settings are stored.
            val intervalDays = userCycle?.intervalDays ?: 28
            // 从 list 中取最后一个数据的时间戳
            val lastDataTimestamp = sortedHealthDataAll.last().beginTimestamp
            // The first prediction begins one interval after the latest recorded start. Example: a
            // latest start of 1000000 with intervalDays 28 gives 1000000 + 2419200 = 3419200, and
            // each later prediction adds another 2419200.
            val maxEndTimeStamp = lastDataTimestamp + (intervalDays * 24 * 3600)
            var maxendTimestamp = 0
            var index = 0
            var lastPrriodModel: TJDPhysiologicalDataModel? = null
            // The do-while runs at least once and stops as soon as the span just added ends after
            // beginTimestamp + 90 days (7776000 seconds). Sorted records are emitted first, then
            // predictions. If an early record already ends past that bound, the loop ends there
            // and the records after it are not added.
            do {
                var periodDataList: List<TJDPhysiologicalDataModel> = emptyList()
                if (index < sortedHealthDataAll.size) {
                    val ModelItem = sortedHealthDataAll[index]
                    // The first record has no predecessor, so its ovulation window is not clamped.
                    // Each later record is clamped against the span emitted just before it.
                    if (index == 0) {
                        lastPrriodModel = null
                    }
                    periodDataList = listOf(ModelItem, calculateOvulation(ModelItem, lastPrriodModel))
                } else {
                    // 在 list 最后的数据点的基础上继续预测延伸数据
                    val predictedStartTimestamp =
                        maxEndTimeStamp + (index - sortedHealthDataAll.size) * (intervalDays * 24 * 3600)
                    // index − size counts the predictions already made, so the first prediction
                    // starts at maxEndTimeStamp itself and each one after it starts a further
                    // interval later.
                    periodDataList = calculatePeriod(predictedStartTimestamp.toInt(), lastPrriodModel)
                }
                // Only the span itself, never its ovulation entry, becomes the predecessor and
                // supplies the end used by the stop test.
                lastPrriodModel = periodDataList.first()
                index++
                maxendTimestamp = periodDataList.first().endTimestamp
                periodList.addAll(periodDataList)
                // 条件是开始时间之后90天内
            } while (maxendTimestamp <= beginTimestamp + (90 * 24 * 3600))
        }
        // 去除beginTimestamp=0
        periodList.removeIf { it.beginTimestamp == 0 }
        return periodList
    }

    /**
     * 设置经期状态
     * @param dayTimeStamp Int 当天时间戳
     * @param menstrualModel TJDPhysiologicalDataModel 选中的数据点
     * @return MutableMap<String, Any>
     */
    fun getPhysiologicalStatus(
        dayTimeStamp: Int, menstrualModel: TJDPhysiologicalDataModel
    ): MutableMap<String, Any> {

        // 设置经期状态
        val map: MutableMap<String, Any> = mutableMapOf()

        // Wraps one span for a single day. "model" is always set, while "type" and "status" are
        // set only for PERIOD, PREDICT and OVULATION values, so any other type yields a map
        // holding the model alone. Statuses compare exact seconds, so dayTimeStamp must share the
        // day-start alignment of the span bounds. A day strictly inside the span gets the CENTER
        // status.
        map["model"] = menstrualModel

        when (menstrualModel.type) {
            TJDPhysiologicalDataType.PERIOD.value -> {
                map["type"] = TJDPhysiologicalDataType.PERIOD
                // Order matters: a one-day span whose begin and end both equal the day must be
                // caught before the begin-only test, or it would be reported as just the begin.
                map["status"] = if (menstrualModel.beginTimestamp == dayTimeStamp && menstrualModel.endTimestamp == dayTimeStamp) {
                    TJDPhysiologicalStatus.PERIOD_BEGIN_AND_END// 经期的开始和结束
                } else if (menstrualModel.beginTimestamp == dayTimeStamp) {
                    TJDPhysiologicalStatus.PERIOD_BEGIN// 经期的开始
                } else if (menstrualModel.endTimestamp == dayTimeStamp) {
                    TJDPhysiologicalStatus.PERIOD_END// 经期的结束
                } else {
                    TJDPhysiologicalStatus.PERIOD_CENTER// 经期
                }
            }

            TJDPhysiologicalDataType.PREDICT.value -> {
                map["type"] = TJDPhysiologicalDataType.PREDICT
                map["status"] = if (menstrualModel.beginTimestamp == dayTimeStamp && menstrualModel.endTimestamp == dayTimeStamp) {
                    TJDPhysiologicalStatus.PREDICT_BEGIN_AND_END// 预测经期的开始和结束
                } else if (menstrualModel.beginTimestamp == dayTimeStamp) {
                    TJDPhysiologicalStatus.PREDICT_BEGIN// 预测经期开始
                } else if (menstrualModel.endTimestamp == dayTimeStamp) {
                    TJDPhysiologicalStatus.PREDICT_END// 预测经期结束
                } else {
                    TJDPhysiologicalStatus.PREDICT_CENTER// 预测期间
                }
            }

            TJDPhysiologicalDataType.OVULATION.value -> {
                map["type"] = TJDPhysiologicalDataType.OVULATION
                map["status"] = if (menstrualModel.beginTimestamp == dayTimeStamp && menstrualModel.endTimestamp == dayTimeStamp) {
                    TJDPhysiologicalStatus.OVULATION_BEGIN_AND_END// 排卵期的开始和结束
                } else if (menstrualModel.beginTimestamp == dayTimeStamp) {
                    TJDPhysiologicalStatus.OVULATION_BEGIN// 排卵期开始
                } else if (menstrualModel.endTimestamp == dayTimeStamp) {
                    TJDPhysiologicalStatus.OVULATION_END// 排卵期结束
                } else {
                    TJDPhysiologicalStatus.OVULATION_CENTER// 排卵期间
                }
            }

            else -> {

            }
        }
        return map
    }

    /**
     * 获取一个月的经期状态
     * @param monthBeginTimestamp Long 月份的开始时间戳
     * @param list List<HealthData> 本地经期数据
     * @return List<Map<String, Any>> 每一天的经期状态
     */
    fun getPhysiologicalMonthStatus(monthBeginTimestamp: Long, list: List<HealthData>): List<Map<String, Any>> {

        // Produces one map per calendar day of the month that contains monthBeginTimestamp,
        // reading the month in UTC. A map can hold "model", "type" and "status" from
        // getPhysiologicalStatus, "lately" for the nearest span, and "maskStatus". A day touched
        // by no span and with no later span can come back empty.
        val mapList = mutableListOf<Map<String, Any>>()

        var instant = Instant.ofEpochSecond(monthBeginTimestamp).atZone(ZoneOffset.UTC).toLocalDate()

        var yearMonth = YearMonth.from(instant);

        // A 30-day month yields 30 maps at indexes 0 to 29, which getRecordAddMarksList indexes by
        // day of month minus one.
        val daysInMonth = yearMonth.lengthOfMonth()  //本月的天数

        // Spans are computed from the month start, so generation continues until a span ends more
        // than 90 days after it. That reaches past every day of this month.
        val tjdPhysiologicalDataModels =
            calculatePeriod(monthBeginTimestamp.toInt(), list)

        for (i in 0..daysInMonth - 1) {
            // Days advance in fixed 86400-second steps from monthBeginTimestamp, so every dayStamp
            // keeps the month start's alignment.
            val dayStamp = monthBeginTimestamp + (i * 24 * 3600)

            //判断当前来月经的天，这天的状态 【排卵期开始，经期开始和结束】算法不一样
            var map = mutableMapOf<String, Any>()
            // A day can fall inside several spans, such as a recorded span and an ovulation
            // window. The loop keeps the last match in list order.
            var menstrualModels =
                tjdPhysiologicalDataModels.filter { it.beginTimestamp <= dayStamp && it.endTimestamp >= dayStamp }
            if (menstrualModels.isNotEmpty()) {
                for (item in menstrualModels) {
                    //以最后一个为准
                    map = getPhysiologicalStatus(dayStamp.toInt(), item)
                }
            }

            //获取未来最近一次，没有就从过去的里面找
            var menstrualModel =
                tjdPhysiologicalDataModels.filter { it.beginTimestamp > dayStamp }.minByOrNull { it.beginTimestamp }
            // "lately" takes the span with the smallest begin after this day. Only when none
            // exists does it fall back to spans that both began and ended before the day, taking
            // in ascending begin order the first one that began less than 90 whole days earlier;
            // integer division makes 89.9 days count as 89. Example: past spans beginning 100 and
            // 30 days before give the 30-day one, and spans beginning 60 and 30 days before give
            // the 60-day one.
            if (menstrualModel == null) {
                //找到过去的月经列表
                val lasttjdPhysiologicalDataModel = tjdPhysiologicalDataModels.filter {
                    (it.beginTimestamp < dayStamp && it.endTimestamp < dayStamp)
                }

                //按开始时间排序后第一个满足条件的月经
                val lasttjdPhysiologicalDataModelMax = lasttjdPhysiologicalDataModel.sortedBy { it.beginTimestamp }
                    .firstOrNull { ((dayStamp - it.beginTimestamp) / 86400) < 90 }
                menstrualModel = lasttjdPhysiologicalDataModelMax;
            }

            if (menstrualModel != null) {
                //最近一次到来时间
                map.put("lately", menstrualModel)
            }

            //获取现在是 月经另几个隐藏页面
            val menstrualModelMaskEnd = tjdPhysiologicalDataModels.firstOrNull {
                // MASK_END applies from the day after a recorded span begins through 5 days after
                // its end. Example: a span from B to B + 345600 covers days B + 86400 through B +
                // 777600. Only PERIOD entries qualify, and the first match in list order is used.
                dayStamp > it.beginTimestamp && dayStamp <= it.endTimestamp + (5 * 24 * 3600)
                        && it.type == TJDPhysiologicalDataType.PERIOD.value
            }
            if (menstrualModelMaskEnd == null) {
                // Otherwise MASK_BEGIN applies when any recorded or predicted span begins on or
                // after this day. Ovulation entries never set a mask.
                val menstrualModelMask = tjdPhysiologicalDataModels.firstOrNull {
                    dayStamp <= it.beginTimestamp && (it.type == TJDPhysiologicalDataType.PERIOD.value || it.type == TJDPhysiologicalDataType.PREDICT.value)
                }
                if (menstrualModelMask != null) {
                    map["maskStatus"] = TJDPhysiologicalStatus.MASK_BEGIN
                    // A "model" from the status step wins; the mask span fills it only when the
                    // day had no status span. A caller reading "model" may therefore get a mask
                    // span with no "status" beside it.
                    if (!map.containsKey("model")) {
                        map["model"] = menstrualModelMask
                    }
                }

            } else {
                map["maskStatus"] = TJDPhysiologicalStatus.MASK_END
                if (!map.containsKey("model")) {
                    map["model"] = menstrualModelMaskEnd
                }
            }

            mapList.add(map)
        }

        return mapList
    }
    //endregion

    /**
     * 保存显示记录
     */
    fun saveOrUpdateRecord(recordDateModel: RecordDateModel) {

        // A null physicalSymptom throws here. distinct keeps the first occurrence of each code in
        // its original order, so [301, 300, 301] becomes [301, 300].
        var physicalSymptom = recordDateModel.physicalSymptom!!
        if (physicalSymptom.isNotEmpty()) {
            //去重
            physicalSymptom = physicalSymptom.distinct()
            recordDateModel.physicalSymptom = physicalSymptom
        }
        // dateType 0 saves a new row; any other value edits the stored menstrual-record row whose
        // time equals updateTime.
        if (recordDateModel.dateType == 0) {

            val healthData = createRecordDate(0, recordDateModel)
            LogUtils.i(TAG, "添加新记录数据：>>>>>>>>>>>>>>${healthData}")
            HiDataManager.saveData(healthData)

        } else {
            // The replacement happens only inside the callback, once findByTimeAndType delivers
            // the stored row.
            HiDataManager.findByTimeAndType(
                recordDateModel.updateTime.toLong(), HealthData.DATA_TYPE_MENSTRUAL_RECORD, object : BaseCallback<HealthData>() {
                    override fun callback(code: Int, oldrecordDate: HealthData) {
                        // The new row gets a fresh save time from createRecordDate, and
                        // replaceData receives the old row to swap out.
                        val newrecordDate = createRecordDate(1, recordDateModel)
                        LogUtils.i(TAG, "旧记录数据：>>>>>>>>>>>>>>${oldrecordDate}")
                        LogUtils.i(TAG, "新记录数据：>>>>>>>>>>>>>>${newrecordDate}")
                        //修改
                        HiDataManager.replaceData(oldrecordDate, newrecordDate)

                    }
                })
        }
    }

    /**
     * Converts a RecordDateModel into a menstrual-record HealthData. The stored symptom array is
     * rebuilt from the five region lists rather than taken from physicalSymptom.
     */
    fun createRecordDate(createType: Int, recordDateModel: RecordDateModel): HealthData {
        // time is when the record is saved, in seconds. recordTime is the day the record
        // describes.
        val timestamp = DateUtil.getCurrentTimeStamp() / 1000

        var wholeBodyRecord = recordDateModel.wholeBodyRecord
        var headRecord = recordDateModel.headRecord
        var abdominalRecord = recordDateModel.abdominalRecord
        var legsRecord = recordDateModel.legsRecord
        var otherRecord = recordDateModel.otherRecord

        //生理症状
        val physicalSymptom = mutableListOf<Int>()

        // Regions are appended in a fixed order: whole body, head, abdomen, legs, other. Null or
        // empty regions add nothing, and a code repeated across regions is not removed here.
        if (!wholeBodyRecord.isNullOrEmpty()) {
            physicalSymptom.addAll(wholeBodyRecord)
        }
        if (!headRecord.isNullOrEmpty()) {
            physicalSymptom.addAll(headRecord)
        }
        if (!abdominalRecord.isNullOrEmpty()) {
            physicalSymptom.addAll(abdominalRecord)
        }
        if (!legsRecord.isNullOrEmpty()) {
            physicalSymptom.addAll(legsRecord)
        }
        if (!otherRecord.isNullOrEmpty()) {
            physicalSymptom.addAll(otherRecord)
        }
        // Mood, skin, secretions and sex fall back to empty lists when null. Flow and pain level
        // are passed as they are.
        return HealthData.createMenstrualRecord(
            time = timestamp,
            recordTime = recordDateModel.timestamp,
            moodArray = recordDateModel.mood.orEmpty(),
            skinArray = recordDateModel.skin.orEmpty(),
            secretionsArray = recordDateModel.excreta.orEmpty(),
            sexArray = recordDateModel.sexuality.orEmpty(),
            psArray = physicalSymptom,
            flowArray = recordDateModel.flow,
            plArray = recordDateModel.dysmenorrhea,
            "Phone",
            "Phone"
        )
    }

    /**
     * 得到标记记录数据
     * @param menstrualRecordMonth List<HealthData> 今天月份数据
     * @return MutableList<RecordDateModel>
     */
    fun getRecordDateModelList(menstrualRecordMonth: List<HealthData>): MutableList<RecordDateModel> {

        // Rebuilds display models from stored records, parsing each record on its own. A missing
        // key, a malformed JSON array or a non-Int element throws inside the try and that record
        // is skipped, so the result can be shorter than the input but keeps its order. getUser()!!
        // is read before the try, so a missing user throws out of the whole method.
        var recordDateModelList = mutableListOf<RecordDateModel>()

        menstrualRecordMonth.forEach { healthData ->
            //创建数据
            val uid = UserDao.getUser()!!.userId
            val timestamp = healthData.time.toInt()

            var menstrualRecordMoodList = mutableListOf<Int>()
            var menstrualRecordSkinList = mutableListOf<Int>()
            var menstrualRecordSecretionsList = mutableListOf<Int>()
            var menstrualRecordPhysicalList = mutableListOf<Int>()
            var menstrualRecordBodylist300 = mutableListOf<Int>()
            var menstrualRecordBodylist304 = mutableListOf<Int>()
            var menstrualRecordBodylist308 = mutableListOf<Int>()
            var menstrualRecordBodylist312 = mutableListOf<Int>()
            var menstrualRecordBodylist316 = mutableListOf<Int>()
            var menstrualRecordBodylist = mutableListOf<Int>()

            try {
                val value: JSONObject = healthData.getValuesStr()
                //记录时间
                val value_menstrual_record_time = value.getLong("value_Menstrual_record_time");

                //心情
                val menstrualRecordMood = JSONArray(value.getString("value_Menstrual_record_mood"))
                //皮肤
                val menstrualRecordSkinJson = JSONArray(value.getString("value_Menstrual_record_skin"))
                //分泌物
                val menstrualRecordSecretionsJson =
                    JSONArray(value.getString("value_Menstrual_record_secretions"))
                //性行为
                val menstrualRecordPhysicalJson = JSONArray(value.getString("value_Menstrual_record_sex"))
                //身体状态：《人身体状态全部组合》
                val value_Menstrual_record_physical_symptoms =
                    JSONArray(value.getString("value_Menstrual_record_physical_symptoms"))
                //经量
                val menstrualRecordMenstrualFlow = value.getInt("value_Menstrual_record_flow");
                //痛度
                val menstrualRecordDysmenorrhea = value.getInt("value_Menstrual_record_pain_level");

                menstrualRecordMoodList =
                    jsonArrayToList(menstrualRecordMood).toMutableList()
                menstrualRecordSkinList = jsonArrayToList(menstrualRecordSkinJson)
                menstrualRecordSecretionsList =
                    jsonArrayToList(menstrualRecordSecretionsJson)
                menstrualRecordPhysicalList = jsonArrayToList(menstrualRecordPhysicalJson)
                //生理症状
                menstrualRecordBodylist =
                    jsonArrayToList(value_Menstrual_record_physical_symptoms).toMutableList()

                //全部标记：经量、痛度和各项记录
                val physicalSymptomList = mutableListOf<Int>()
                //生理症状
                val symptomVolist = jsonArrayToList(value_Menstrual_record_physical_symptoms).toList()
                //经量
                for (i in 0 until menstrualRecordMenstrualFlow) {
                    // The combined marker list repeats 999 once per flow unit and 888 once per
                    // pain level, then appends the sex, symptom, skin, secretion and mood codes.
                    // Example: flow 3 and pain 2 start the list with 999, 999, 999, 888, 888. A
                    // flow of 0 or a negative value adds no 999.
                    physicalSymptomList.add(999)
                }
                //痛度
                for (i in 0 until menstrualRecordDysmenorrhea) {
                    physicalSymptomList.add(888)
                }
                physicalSymptomList.addAll(menstrualRecordPhysicalList)
                physicalSymptomList.addAll(menstrualRecordBodylist)
                physicalSymptomList.addAll(menstrualRecordSkinList)
                physicalSymptomList.addAll(menstrualRecordSecretionsList)
                physicalSymptomList.addAll(menstrualRecordMoodList)
                if (symptomVolist.isNotEmpty()) {
                    for (index in symptomVolist.indices) {
                        val symptom = symptomVolist[index]
                        // Splits symptoms into the same four-code ranges that getBodyConditions
                        // uses for whole body, head, abdomen, legs and other. A code outside
                        // 300–319 stays in the full symptom list but lands in no region list.
                        // Example: [301, 305, 318] gives a 300-list of [301], a 304-list of [305]
                        // and a 316-list of [318].
                        if (symptom in 300 until 304) {
                            menstrualRecordBodylist300.add(symptom)
                        }
                        if (symptom in 304 until 308) {
                            menstrualRecordBodylist304.add(symptom)
                        }
                        if (symptom in 308 until 312) {
                            menstrualRecordBodylist308.add(symptom)
                        }
                        if (symptom in 312 until 316) {
                            menstrualRecordBodylist312.add(symptom)
                        }
                        if (symptom in 316 until 320) {
                            menstrualRecordBodylist316.add(symptom)
                        }

                    }
                }
                // The third argument is the recorded day read from the JSON and the fourth is the
                // row's save time. createNewRecordDateModel passes the selected day in that third
                // position and 0 in the fourth.
                val recordDateModel = RecordDateModel(
                    uid,
                    1,
                    value_menstrual_record_time.toInt(),
                    timestamp,
                    menstrualRecordMoodList,
                    menstrualRecordSkinList,
                    menstrualRecordSecretionsList,
                    menstrualRecordPhysicalList,
                    menstrualRecordBodylist,
                    menstrualRecordBodylist300,
                    menstrualRecordBodylist304,
                    menstrualRecordBodylist308,
                    menstrualRecordBodylist312,
                    menstrualRecordBodylist316,
                    menstrualRecordMenstrualFlow,
                    menstrualRecordDysmenorrhea,
                    false,
                    0,
                    physicalSymptomList
                )
                recordDateModelList.add(recordDateModel)
            } catch (e: Exception) {
                // Failures are only printed, so a bad row is left out of the result without any
                // error reaching the caller.
                e.printStackTrace()
            }

        }
        return recordDateModelList
    }

    /**
     * Casts each element with as Int. A value that org.json parsed as Long, Double or String
     * throws ClassCastException, which getRecordDateModelList catches by dropping the record. An
     * empty array gives an empty list.
     */
    private fun jsonArrayToList(jsonArray: JSONArray): MutableList<Int> {
        val list = mutableListOf<Int>()
        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.get(i) as Int)
        }
        return list
    }

    /**
     * 得到对应时间的记录数据
     * @param selectCalendarTime Int 日期时间戳
     * @param recordDateList List<RecordDateModel> 全部显示数据
     * @return RecordDateModel 日期候对应的记录数据
     */
    fun getRecordDateModel(selectCalendarTime: Int, recordDateList: List<RecordDateModel>): RecordDateModel? {
        // Linear scan with no early exit, so when several models share a timestamp the last one
        // wins. The timestamp must equal selectCalendarTime exactly; null is returned when none
        // match.
        var recordDateModel: RecordDateModel? = null
        for (i in recordDateList.indices) {
            if (recordDateList[i].timestamp == selectCalendarTime) {
                recordDateModel = recordDateList[i]
            }
        }
        return recordDateModel
    }

    /**
     * 创建一个新的记录数据
     * @return RecordDateModel
     */
    fun createNewRecordDateModel(selectCalendarTime: Long): RecordDateModel {
        //创建数据
        val uid = UserDao.getUid()
        // UserDao.getUid() and selectCalendarTime are both narrowed with toInt. Because all list
        // arguments are the same object, adding a code to any of them through this model changes
        // them all.
        val timestamp = selectCalendarTime

        // 所有记录列表共用同一个空列表
        val menstrualRecordList = mutableListOf<Int>()
        val recordDateModel = RecordDateModel(
            uid.toInt(),
            0,
            timestamp.toInt(),
            0,
            menstrualRecordList,
            menstrualRecordList,
            menstrualRecordList,
            menstrualRecordList,
            menstrualRecordList,
            menstrualRecordList,
            menstrualRecordList,
            menstrualRecordList,
            menstrualRecordList,
            menstrualRecordList,
            0,
            0,
            false,
            0,
            menstrualRecordList
        )
        return recordDateModel
    }

    /**
     * 直接添加一个新的歷史数据
     * @param selectCalendarTime Long 选中的日期
     */
    fun addNewMenstrual(selectCalendarTime: Long) {
        // Saves a recorded span that starts at the selected day and lasts periodDays days
        // inclusive; with periodDays 5 the end is selectCalendarTime + 345600. The !! throws when
        // no cycle settings are stored, whereas calculatePeriod falls back to defaults.
        val userCycle = UserDao.getUserMenstrualCycle()!!
        //添加一条经期数据
        val healthData = createData(selectCalendarTime, (userCycle.periodDays - 1) * 86400 + selectCalendarTime)
        //保存数据
        HiDataManager.saveData(healthData)
        LogUtils.i(TAG, "添加一条新的经期数据：>>>>>>>>>>>>>>${healthData}")
    }

    /**
     * 创建一个新的数据
     * @param beginTime Long 开始时间
     * @param endTime Long 结束时间
     * @return HealthData
     */
    private fun createData(beginTime: Long, endTime: Long): HealthData {
        // time is the save moment in seconds. Both bounds are narrowed to Int, matching the Int
        // timestamps read back through getValue(...).toInt().
        val timestamp = DateUtil.getCurrentTimeStamp() / 1000
        val healthData = HealthData.createMenstrual(
            time = timestamp,
            beginTimestamp = beginTime.toInt(),
            endTimestamp = endTime.toInt(),
            "Phone",
            "Phone"
        )
        return healthData
    }

    /**
     * 修改经期的开始或结束时间
     * @param mContext Context
     * @param selectCalendarTime Long 选中的时间
     * @param menstrualCycle TJDPhysiologicalDataModel? 经期数据模型
     * @param updateType Int 类型 0-》修改开始时间；1-》修改结束时间
     * @param menstrualYearCycle List<HealthData> 本地经期列表数据
     * @param intervalDays Int
     */
    fun addUpdateMenstrual(
        mContext: Context,
        selectCalendarTime: Long,
        menstrualCycle: TJDPhysiologicalDataModel?,
        updateType: Int,
        menstrualYearCycle: List<HealthData>,
        intervalDays: Int
    ) {
        //要修改的一条旧数据
        val beginTime = menstrualCycle!!.beginTimestamp.toLong()

        // The span being edited must be non-null, since the !! on the line above throws otherwise,
        // and its stored row is found by its exact start second. Only one bound changes: type 0
        // replaces the start and keeps the end, type 1 keeps the start and replaces the end, and
        // any other type does nothing.
        val endTime = menstrualCycle.endTimestamp.toLong()

        // 根据开始时间找到旧数据
        var oldhealthData =
            traverseTransformationModel(beginTime, menstrualYearCycle)

        //本次修改后的新数据
        var newhealthData: HealthData? = null

        when (updateType) {
            0 -> {
                // The edit is accepted only when the resulting span is shorter than intervalDays
                // days, as DateUtil.getTimeDifferenceDays counts them. Otherwise the tip dialog is
                // shown and nothing is saved. Example: with intervalDays 28, a new start 30 days
                // before the end shows the dialog.
                if (DateUtil.getTimeDifferenceDays(selectCalendarTime, endTime) < intervalDays) {
                    newhealthData = createData(selectCalendarTime, endTime)
                } else {
                    showFrequentlyDialog(mContext)
                }
            }

            1 -> {
                if (DateUtil.getTimeDifferenceDays(beginTime, selectCalendarTime) < intervalDays) {
                    newhealthData = createData(beginTime, selectCalendarTime)
                } else {
                    showFrequentlyDialog(mContext)
                }
            }

            else -> {}
        }
        // oldhealthData!! throws when no row in menstrualYearCycle starts exactly at beginTime.
        if (newhealthData != null) {
            //修改数据
            HiDataManager.replaceData(oldhealthData!!, newhealthData)
            LogUtils.i(TAG, "修改经期：--------->${newhealthData}")
        }

    }

    /**
     * 遍历获得需要修改的数据
     * @param selectCalendarTime Long 模型中开始时间
     * @param menstrualYearCycle List<HealthData> 本地经期列表数据
     * @return HealthData?
     */
    fun traverseTransformationModel(selectCalendarTime: Long, menstrualYearCycle: List<HealthData>): HealthData? {
        // Returns the last row whose stored start equals the given second, or null when none does.
        var healthData: HealthData? = null
        for (i in menstrualYearCycle.indices) {
            if (selectCalendarTime == menstrualYearCycle[i].getValue("value_Menstrual_start_time").toLong()) {
                healthData = menstrualYearCycle[i]
            }
        }
        return healthData
    }

    /**
     * 从列表中得到选中的最近一条未来数据
     * @param selectCalendarTime Long 择日期时间戳
     * @param menstrualYearCycle List<HealthData> 列表数据
     * @return TJDPhysiologicalDataModel? 找到的经期数据
     */
    fun getEndMenstrualData(selectCalendarTime: Long, menstrualYearCycle: List<HealthData>): TJDPhysiologicalDataModel? {
        // Converts every stored row into a PERIOD model, then picks the span with the smallest
        // start strictly after the selected time. Sorting descending and taking last() yields that
        // smallest start; a single candidate needs no sort. Returns null when nothing starts
        // later. getUser()!! throws when no user is loaded, as in the other converters.
        val tjdPhysiologicalDataModels =
            menstrualYearCycle.map { healthData ->
                TJDPhysiologicalDataModel(
                    TJDPhysiologicalDataType.PERIOD.value,
                    UserDao.getUser()!!.userId,
                    beginTimestamp = healthData.getValue("value_Menstrual_start_time").toInt(),
                    endTimestamp = healthData.getValue("value_Menstrual_end_time").toInt(),
                    updateTime = healthData.time.toInt()
                )
            }

        //过滤：获取未来离选中的日期最近的一个
        val tjdPhysiological = tjdPhysiologicalDataModels.filter { it.beginTimestamp > selectCalendarTime }
        var menstrualModel: TJDPhysiologicalDataModel? = null

        if (tjdPhysiological.isNotEmpty()) {
            val mutableList = tjdPhysiological.toMutableList()
            if (mutableList.size > 1) {
                mutableList.sortByDescending { it.beginTimestamp }
            }
            menstrualModel = mutableList.last()
        }

        return menstrualModel
    }

    /**
     * 从列表中得到选中的最近一条过去数据
     * @param selectCalendarTime Long 择日期时间戳
     * @param menstrualYearCycle List<HealthData> 列表数据
     * @return TJDPhysiologicalDataModel? 找到的经期数据
     */
    fun getFrontMenstrualData(selectCalendarTime: Long, menstrualYearCycle: List<HealthData>): TJDPhysiologicalDataModel? {
        // Mirror of getEndMenstrualData. Candidates must end strictly before the selected time,
        // and sorting ascending then taking last() returns the one with the latest start. A span
        // that contains the selected time is excluded from both searches.
        val tjdPhysiologicalDataModels =
            menstrualYearCycle.map { healthData ->
                TJDPhysiologicalDataModel(
                    TJDPhysiologicalDataType.PERIOD.value,
                    UserDao.getUser()!!.userId,
                    beginTimestamp = healthData.getValue("value_Menstrual_start_time").toInt(),
                    endTimestamp = healthData.getValue("value_Menstrual_end_time").toInt(),
                    updateTime = healthData.time.toInt()
                )
            }

        //过滤：获取过去离选中的日期的最近一个
        val tjdPhysiological = tjdPhysiologicalDataModels.filter { it.endTimestamp < selectCalendarTime }
        var menstrualModel: TJDPhysiologicalDataModel? = null

        if (tjdPhysiological.isNotEmpty()) {
            val mutableList = tjdPhysiological.toMutableList()
            if (mutableList.size > 1) {
                mutableList.sortBy { it.beginTimestamp }
            }
            menstrualModel = mutableList.last()
        }
        return menstrualModel
    }

    /**
     * 得到包含选中日期的经期数据
     * @param selectCalendarTime Long
     * @param menstrualYearCycle List<HealthData>
     * @return TJDPhysiologicalDataModel?
     */
    fun getMenstrualModel(selectCalendarTime: Long, menstrualYearCycle: List<HealthData>): TJDPhysiologicalDataModel? {
        // Returns the stored span whose inclusive range contains the selected time. If spans
        // overlap, the last one in list order wins; null is returned when none contains the time
        // or the list is empty.
        val menstrualModels =
            menstrualYearCycle.map { healthData ->
                TJDPhysiologicalDataModel(
                    TJDPhysiologicalDataType.PERIOD.value,
                    UserDao.getUser()!!.userId,
                    beginTimestamp = healthData.getValue("value_Menstrual_start_time").toInt(),
                    endTimestamp = healthData.getValue("value_Menstrual_end_time").toInt(),
                    updateTime = healthData.time.toInt()
                )
            }

        var tjdPhysiologicalDataModels: TJDPhysiologicalDataModel? = null

        if (menstrualModels.isNotEmpty()) {
            for (i in menstrualModels.indices) {
                if (selectCalendarTime >= menstrualModels[i].beginTimestamp && selectCalendarTime <= menstrualModels[i].endTimestamp) {
                    tjdPhysiologicalDataModels = menstrualModels[i]
                }
            }
        }
        return tjdPhysiologicalDataModels
    }

    /**
     * 提示 频繁 dialog
     * @param mContext Context
     */
    fun showFrequentlyDialog(mContext: Context) {
        // Shows a tip whose callback only dismisses it. addUpdateMenstrual calls this when an edit
        // would make a span reach intervalDays.
        val frequentlyDialog = CommonTipShowDialog(
            mContext, BlankjStringUtils.getString(CR.string.dialog_no_network_title), BlankjStringUtils.getString(CR.string.menstrual_gap_reminder_tip)
        )
        frequentlyDialog.setCallBack {
            frequentlyDialog.dismiss()
        }
        frequentlyDialog.show()
    }

    /**
     * 提示 修改周期 dialog
     * @param mContext Context
     * @param beginTimestamp Long 开始时间
     * @param selectCalendarTime Long 用户选中的时间
     * @param nextMenstrualCycle TJDPhysiologicalDataModel 要修改的经期数据
     * @param menstrualYearCycle List<HealthData> 本地经期列表数据
     * @param intervalDays Int
     */
    fun showConfirmDialog(
        mContext: Context,
        beginTimestamp: Long,
        selectCalendarTime: Long,
        nextMenstrualCycle: TJDPhysiologicalDataModel,
        menstrualYearCycle: List<HealthData>,
        intervalDays: Int
    ) {
        // Renders each day as month value, month label, day value and day label using DateUtil.
        // beginTimestamp is used only for this text.
        val startTime =
            StringBuilder().append(DateUtil.getMonth(beginTimestamp)).append(mContext.getString(HR.string.tab_month)).append(DateUtil.getDay(beginTimestamp)).append(mContext.getString(HR.string.tab_day)).toString()
        val endTime =
            StringBuilder().append(DateUtil.getMonth(selectCalendarTime)).append(mContext.getString(HR.string.tab_month)).append(DateUtil.getDay(selectCalendarTime)).append(mContext.getString(HR.string.tab_day)).toString()

        val string = mContext.getString(HR.string.menstrual_update_tip)
        // String.format fills the template's placeholders in order, with the start text first and
        // the end text second.
        var formattedString = String.format(string, startTime, endTime) // 格式化字符串
        val chooseDialogHour = CommonBottomTipDialog(
            mContext, "", formattedString, arrayOf(mContext.getString(HR.string.cancel), mContext.getString(HR.string.confirm))
        )
        chooseDialogHour.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                // Confirm applies the selected time as the new start of nextMenstrualCycle (update
                // type 0) and keeps its end. It still goes through the intervalDays check, so a
                // confirmed edit can end with the frequency tip instead of a save.
                addUpdateMenstrual(mContext, selectCalendarTime, nextMenstrualCycle, 0, menstrualYearCycle, intervalDays)
            }

            override fun onFail() {
                chooseDialogHour.dismiss()
            }
        })
        chooseDialogHour.show()
    }

    /**
     * 给记录数据加上标记月经来的天数
     * @param recordDateModels List<RecordDateModel> 记录数据对象
     * @param menstrualYearCycle List<HealthData> 本地经期列表数据
     * @return List<RecordDateModel> 给标记好的一个月经来的天数
     */
    fun getRecordAddMarksList(
        recordDateModels: List<RecordDateModel>, menstrualYearCycle: List<HealthData>
    ): List<RecordDateModel> {
        // Marks each record in place and returns the same objects in input order. For each record
        // it rebuilds the whole month's status, including a full calculatePeriod run, so the work
        // grows with the number of records.
        var recordDateModelList = mutableListOf<RecordDateModel>()
        for (recordDate in recordDateModels) {
            val selectCalendarTimeStatusListBegin = DateUtil.getMonthStartTime(recordDate.timestamp.toLong())
            val listBegin = getPhysiologicalMonthStatus(selectCalendarTimeStatusListBegin, menstrualYearCycle)
            //定位到当前天经期情况
            val map = listBegin[DateUtil.getDayOfMonth(recordDate.timestamp.toLong()) - 1]
            val status = map["status"]
            // getPhysiologicalStatus sets status together with type and model, so a non-null
            // status makes the casts below valid. No status means the day is outside every span,
            // and the record is reset to not-period with 0 days.
            if (status == null) {
                //记录是不是来月经
                recordDate.isPeriod = false
                recordDate.periodDays = 0
            } else {
                val type = map["type"] as TJDPhysiologicalDataType
                val model = map["model"] as TJDPhysiologicalDataModel
                // Only recorded PERIOD days are counted; predicted and ovulation days leave
                // isPeriod and periodDays as they were. Example: a span starting two days before
                // the record gives dayOfPeriod 2 + 1 = 3, when getTimeDifferenceDays returns 2 for
                // that gap.
                if (type.name == TJDPhysiologicalDataType.PERIOD.name) {
                    //来月经第几天
                    val dayOfPeriod = DateUtil.getTimeDifferenceDays(model.beginTimestamp.toLong(), recordDate.timestamp.toLong()) + 1
                    //记录是不是来月经
                    recordDate.isPeriod = true
                    recordDate.periodDays = dayOfPeriod
                }
            }
            recordDateModelList.add(recordDate)
        }
        return recordDateModelList
    }
}
