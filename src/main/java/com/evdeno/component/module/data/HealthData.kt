/*
 * Holds one health measurement: a timestamp, a numeric type code, a device mac and two JSON bags,
 * values for the reading itself and otherValue for extras such as the device name. Companion
 * factory methods build each kind of reading by putting fixed key constants into those bags, and
 * callers read them back through getValue, getValueF, getOtherValue and getOtherValueString with
 * the same keys. The readers do not throw for an absent key; they fall back to 0, 0.0 or an empty
 * string. The JSON objects are mutable and handed out directly, so setValue and setOtherValue
 * change the record in place, and a data-class copy() points at the same objects.
 */
package com.evdeno.component.module.data

import com.evdeno.common.storage.UserDao
import com.evdeno.component.module.health.StepHelp
import org.json.JSONObject

/**
 *  健康数据
 */
data class HealthData @JvmOverloads constructor(
    var time: Long = 0,  // 时间戳
    var type: Int,  // 数据类型，例如步数，血压，心率 等
    val mac: String = "", // 设备mac
    private var values: JSONObject = JSONObject(),  // 相关值, 例如步数是步数count/卡路里kcal, 血压是高压/低压

    private val otherValue: JSONObject = JSONObject(),  // 其他值

    var syncState: Int = 0, // 同步状态

    val detailList: List<HealthItem> = emptyList()
) {

    /**
     * 记录标识
     */
    var id: String = ""

    /**
     * 是否为手机端测量的记录
     */
    val isMeasureType: Boolean?
        get() = mac == TYPE_PHONE || mac == "phone"

    /**
     * 以下为 值服务
     */

    fun getValues(): JSONObject {
        // Returns the live values object, so edits made through it change this record and every
        // copy() made from it.
        return values
    }

    /**
     * Reads the main reading stored under VALUE_DEFAULT as an int; when the key is absent, as in
     * records from createBP or createStepStrength, the answer is 0, so a 0 cannot tell a missing
     * reading from a real zero.
     */
    fun getValue(): Int {
        // optInt converts a stored number to int, so a float reading such as 36.6 stored by
        // create(Float) comes back as 36.
        return if (values.has(VALUE_DEFAULT)) {
            values.optInt(VALUE_DEFAULT)
        } else {
            0
        }
    }

    /** getValue() / getValueF() under the property form the callers use. */
    val value: Int
        @JvmName("value") get() = getValue()

    val valueF: Double
        /**
         * Same renaming for the double form: the default getter getValueF() would collide with the
         * getValueF() function, so the JVM name is valueF().
         */
        @JvmName("valueF") get() = getValueF()

    /**
     * Reads VALUE_DEFAULT as a double; the has check matters here because optDouble returns NaN
     * for a missing key, and this turns that case into 0.0.
     */
    fun getValueF(): Double {
        return if (values.has(VALUE_DEFAULT)) {
            values.optDouble(VALUE_DEFAULT)
        } else {
            0.0
        }
    }

    /**
     * Same lookup as getValue() but for any key, e.g. getValue(VALUE_SYSTOLIC) on a createBP
     * record; a key that was never set gives 0.
     */
    fun getValue(valueType: String): Int {
        return if (values.has(valueType)) {
            values.optInt(valueType)
        } else {
            0
        }
    }

    /**
     * Double form for any key, for readings stored as floats such as the blood lipid values; a
     * missing key gives 0.0 instead of NaN.
     */
    fun getValueF(valueType: String): Double {
        return if (values.has(valueType)) {
            values.optDouble(valueType)
        } else {
            0.0
        }
    }

    /**
     * Writes the main reading under VALUE_DEFAULT and replaces any earlier one; the return is this
     * record's own values object, since JSONObject.put returns the object it was called on.
     */
    fun setValue(value: Int): JSONObject {
        return values.put(VALUE_DEFAULT, value)
    }

    /**
     * Writes an int under a chosen key in values; reusing a key overwrites, so two calls with
     * VALUE_PULSE keep only the second value.
     */
    fun setValue(valueType: String, value: Int): JSONObject {
        return values.put(valueType, value)
    }

    /**
     * Float form of the keyed setter; read it back with getValueF(valueType), since
     * getValue(valueType) cuts the fraction off.
     */
    fun setValue(valueType: String, value: Float): JSONObject {
        return values.put(valueType, value)
    }

    /**
     * 以下为 自定义数值服务
     */
    fun getOtherValues(): JSONObject {
        // Returns the live otherValue object, which carries extras like DEVICE_NAME and the uric
        // acid flags rather than the reading itself.
        return otherValue
    }

    /**
     * Reads an int extra from otherValue; an absent key gives 0.
     */
    fun getOtherValue(valueType: String): Int {
        return if (otherValue.has(valueType)) {
            otherValue.optInt(valueType)
        } else {
            0
        }
    }

    /**
     * Writes an int extra into otherValue in place; an existing key is replaced.
     */
    fun setOtherValue(valueType: String, value: Int): JSONObject {
        return otherValue.put(valueType, value)
    }


    /**
     * Reads an extra as text, e.g. the DEVICE_NAME written by the factories; records from createBS
     * or createTem have an empty otherValue, so for them this gives an empty string.
     */
    fun getOtherValueString(valueType: String): String {
        return if (otherValue.has(valueType)) {
            otherValue.optString(valueType)
        } else {
            ""
        }
    }

    /**
     * Returns the same live values object as getValues(); the result is a JSONObject, not its text
     * form.
     */
    fun getValuesStr(): JSONObject {
        return values
    }


    /**
     * DATA_TYPE_* codes go into type and VALUE_* keys index values or otherValue; the
     * STATISTICS_*, SLEEP_* and LAST_* names are further JSON key strings with no reader in this
     * class.
     */
    companion object {
        // 数据类型： 普通数据，计算属性
        // 普通 int 数据
        const val DATA_TYPE_STEP = 10000  // 步数
        /**
         * Raw measurement codes run from 10000 to 10017 with no gaps, and the computed codes below
         * share the same Int type field, so a new code must not reuse a number taken in either
         * range.
         */
        const val DATA_TYPE_HEART = 10001 // 心率
        const val DATA_TYPE_BP = 10002 // 血压
        const val DATA_TYPE_BO = 10003 // 血氧
        const val DATA_TYPE_BS = 10004 // 血糖
        const val DATA_TYPE_SLEEP = 10005 // 睡眠（复杂）
        const val DATA_TYPE_PRESSURE = 10006 // 压力
        const val DATA_TYPE_TEMPERATURE = 10007 // 体温
        const val DATA_TYPE_BREATHE = 10008 // 呼吸率
        const val DATA_TYPE_IMMUNITY = 10009  // 免疫力
        const val DATA_TYPE_MET = 10010  // 代谢
        const val DATA_TYPE_WEIGHT = 10011  // 体重
        const val DATA_TYPE_HEART_LOW = 10012  // 静息心率
        const val DATA_TYPE_HEART_HIGH = 10013  // 最大心率
        const val DATA_TYPE_URIC_ACID = 10014  // 尿酸
        const val DATA_TYPE_BF = 10015  // 血脂
        const val DATA_TYPE_MENSTRUAL = 10016  // 月经
        const val DATA_TYPE_MENSTRUAL_RECORD = 10017  // 月经记录

        // 计算属性
        const val DATA_TYPE_BP_HIGH = 20002  // 高血压
        /**
         * Computed codes run from 20002 to 20015 with no gaps; none of the factories below sets
         * one of them, so such records come from the constructor or from setting type directly.
         */
        const val DATA_TYPE_BO_LOW = 20003   // 低血氧
        const val DATA_TYPE_BS_LOW = 20004   // 规律低血糖
        const val DATA_TYPE_BS_HIGH = 20005   // 规律高血糖
        const val DATA_TYPE_PRESSURE_HIGH = 20006  // 压力偏高
        const val DATA_TYPE_TEMPERATURE_LOW = 20007 // 低体温
        const val DATA_TYPE_TEMPERATURE_HIGH = 20008 // 发烧体温
        const val DATA_TYPE_BREATHE_LOW = 20009 // 静息呼吸率偏低
        const val DATA_TYPE_BREATHE_HIGH = 20010 // 静息呼吸率偏高
        const val DATA_TYPE_WEIGHT_LOW = 20011  // 偏瘦体重
        const val DATA_TYPE_WEIGHT_HIGH = 20012  // 偏胖体重
        const val DATA_TYPE_ACTIVE_TIME = 20013   // 活跃时间
        const val DATA_TYPE_ACTIVE_STRENGTH = 20014   //活动强度
        const val DATA_TYPE_ACTIVE_KCAL = 20015   //活动卡路里






        /**
         * Sleep summary keys are plain strings, so a reader must use the very same constant that
         * the writer used to find the value.
         */
        const val SLEEP_TARGET_DAY = "targetDay"  //目标天数
        const val SLEEP_AVERAGE_SLEEP = "averageSleep"  //近多少天睡眠平均值
        const val SLEEP_AVERAGE_DEEP = "averageDeepSleep" //近多少天深睡平均值
        const val SLEEP_AVERAGE_LIGHT = "averageLightSleep" //近多少天浅睡平均值
        const val SLEEP_AVERAGE_WAKE = "averageWakefulness" //近多少天醒来平均值
        const val SLEEP_AVERAGE_SLEEP_SCORE = "averageSleepScore" //近多少天睡眠得分
        const val SLEEP_AVERAGE_BED_REST = "averageBedRest" //近多少天卧床
        const val SLEEP_AVERAGE_DEEP_RATIO = "averageDeepSleepRatio" //近多少天深睡占比平均值
        const val SLEEP_AVERAGE_LIGHT_RATIO = "averageLightSleepRatio" //近多少天浅睡占比平均值
        const val SLEEP_AVERAGE_WAKE_RATIO = "averageWakefulnessRatio" //近多少天醒来占比平均值
        const val SLEEP_AVERAGE_DEEP_CHAIN = "averageDeepSleepChain" //近多少天深睡连续性得分
        const val SLEEP_AVERAGE_LIGHT_CHAIN = "averageLightSleepChain" //近多少天浅睡连续性得分
        const val SLEEP_AVERAGE_LAST_DEEP_CHAIN = "averageLastDeepSleepChain" //近多少天最长深睡连续性得分
        const val SLEEP_AVERAGE_LAST_LIGHT_CHAIN = "averageLastLightSleepChain" //近多少天最长浅睡连续性得分
        const val SLEEP_DEPRIVED_DAYS = "sleepDeprivedDays" //剥夺天数
        const val SLEEP_DURATION_DAYS = "sleepDurationDays" //满足天数
        const val STATISTICS_AVERAGE = "average" //平均值
        const val STATISTICS_MAXIMUM = "maximum" //最大值
        const val STATISTICS_MINIMUM = "minimum" //最小值
        const val STATISTICS_WARNING_NUMBER = "statisticsWarningNumber" //预警次数
        const val STATISTICS_ABNORMAL_NUMBER = "statisticsAbnormalNumber" //异常次数
        const val STATISTICS_NORMAL_NUMBER = "statisticsNormalNumber" //正常次数
        const val STATISTICS_TOTAL = "total"
        const val STATISTICS_AVG_STEP = "avgStep" //目前步数平均值
        const val STATISTICS_AVG = "avg"   //目标
        const val LAST_STATISTICS_AVG = "last_statistics_avg" //上次目标值
        const val LAST_STATISTICS_TOTAL = "last_statistics_total" //上次总数
        const val LAST_STATISTICS_STEP_TOTAL = "last_statistics_step_total" //上次总数
        const val LAST_STATISTICS_AVG_STEP = "last_statistics_avg_step" //上次平均值
        const val STATISTICS_CYCLE_PERCENT = "cycle_percent" //活跃百分比
        const val STATISTICS_WALK_PERCENT = "walk_percent" //走路百分比
        const val STATISTICS_RUN_PERCENT = "run_percent" //跑步百分比
        const val STATISTICS_STEP_PERCENT = "step_percent" //步数百分比
        const val STATISTICS_OTHER_PERCENT = "other_percent" //其他百分比
        const val STATISTICS_TRAIN_PERCENT = "train_percent" //训练百分比
        const val OTHER_VALUE_SEND_WARNING = "other_value_send_warning" //发送预警

        // 统计：步数、卡路里、距离
        const val STATISTICS_STEP_TOTAL = "countStep" //总步数
        const val STATISTICS_KCAL_TOTAL = "countKcal" //总卡路里
        const val STATISTICS_DISTANCE_TOTAL = "countDistance" //总距离
        const val STATISTICS_GOAL_MET = "goalMet"
        const val STATISTICS_RECENTLY = "recently"

        // 统计：睡眠时长
        const val STATISTICS_DURATION_TOTAL = "statisticsTotalSleep" //总睡眠
        const val STATISTICS_DURATION_DEEP = "statisticsDeepSleep" //深睡
        const val STATISTICS_DURATION_SHALLOW = "statisticsLightSleep" //浅睡
        const val STATISTICS_DURATION_AWAKE = "statisticsSober" //清醒

        // 统计：血压
        const val STATISTICS_AVG_SBP = "averageSystolic"
        const val STATISTICS_AVG_DBP = "averageDiastolic"
        const val STATISTICS_AVG_PULSE = "averagePulse"
        const val STATISTICS_MAX_SBP = "maxSystolic"
        const val STATISTICS_MAX_DBP = "maxDiastolic"
        const val STATISTICS_MIN_SBP = "minSystolic"
        const val STATISTICS_MIN_DBP = "minDiastolic"
        const val STATISTICS_BP_LOW_NUMBER = "statisticsBpLow"
        const val STATISTICS_BP_NORMAL_NUMBER = "statisticsBpNormal"
        const val STATISTICS_BP_NORMAL_HIGH_NUMBER = "statisticsBpNormalHigh"
        const val STATISTICS_BP_MILD_NUMBER = "statisticsBpMild"
        const val STATISTICS_BP_MODERATE_NUMBER = "statisticsBpModerate"
        const val STATISTICS_BP_SEVERE_NUMBER = "statisticsBpSevere"

        // 统计：代谢、体重
        const val STATISTICS_AVG_MET = "avgMet"
        const val STATISTICS_SUM_MET = "sumMet"
        const val STATISTICS_AVG_WEIGHT = "avgWeight"
        const val STATISTICS_LAST_WEIGHT = "lastWeight"
        const val STATISTICS_WEIGHT = "weight"
        const val STATISTICS_BMI = "bmi"

        // 统计：血脂
        const val STATISTICS_CHOLESTEROL_AVERAGE = "statisticsCholesterolAverage"
        const val STATISTICS_CHOLESTEROL_MAXIMUM = "statisticsCholesterolMax"
        const val STATISTICS_CHOLESTEROL_MINIMUM = "statisticsCholesterolMin"
        const val STATISTICS_TRIGLYCERIDE_AVERAGE = "statisticsTriglycerideAverage"
        const val STATISTICS_TRIGLYCERIDE_MAXIMUM = "statisticsTriglycerideMax"
        const val STATISTICS_TRIGLYCERIDE_MINIMUM = "statisticsTriglycerideMin"
        const val STATISTICS_HIGH_CHOLESTEROL_AVERAGE = "statisticsHighCholesterolAverage"
        const val STATISTICS_HIGH_CHOLESTEROL_MAXIMUM = "statisticsHighCholesterolMax"
        const val STATISTICS_HIGH_CHOLESTEROL_MINIMUM = "statisticsHighCholesterolMin"
        const val STATISTICS_LOW_CHOLESTEROL_AVERAGE = "statisticsLowCholesterolAverage"
        const val STATISTICS_LOW_CHOLESTEROL_MAXIMUM = "statisticsLowCholesterolMax"
        const val STATISTICS_LOW_CHOLESTEROL_MINIMUM = "statisticsLowCholesterolMin"

        // 数据相关
        const val DEVICE_NAME = "device_name"  // 数据device name
        /**
         * Key under which getValue(), getValueF() and setValue(Int) keep the main reading; create,
         * createBS, createTem and createUA write the reading here.
         */
        const val VALUE_DEFAULT = "value"
        /**
         * Mac value that marks phone-measured data; isMeasureType also accepts lowercase "phone",
         * while createStep compares only against this exact spelling.
         */
        const val TYPE_PHONE = "Phone"

        // 血压相关
        const val VALUE_DIASTOLIC = "value_diastolic" //舒张压
        const val VALUE_SYSTOLIC = "value_systolic" //收缩压
        const val VALUE_PULSE = "value_pulse" //脉搏

        /**
         * Step record keys written by createStep, createStepStrength and createStepActivityFinish;
         * each factory writes only part of them.
         */
        const val VALUE_STEP_TOTAL = "value_step_total"
        const val VALUE_STEP_KCAL = "value_step_kcal"
        const val VALUE_STEP_TARGET = "value_step_target"
        const val VALUE_KCAL_TARGET = "value_kcal_target"
        const val VALUE_STEP_INTERVAL = "value_step_shallow"
        const val VALUE_IS_ACTIVITY_FINISH = "value_is_activity_finish"
        const val VALUE_RUN_STRENGTH = "value_run_strength"
        const val VALUE_WALK_STRENGTH = "value_walk_strength"
        const val VALUE_CYCLE_STRENGTH = "value_cycle_strength"
        const val VALUE_TRAIN_STRENGTH = "value_train_strength"
        const val VALUE_STAND_TARGET = "value_stand_target"
        const val VALUE_STRENGTH_TARGET = "value_strength_target"
        const val VALUE_TOTAL_STRENGTH = "value_total_strength"
        const val VALUE_BS_TIME_TYPE = "value_bs_time_type"
        const val VALUE_UA_TIME_TYPE = "value_ua_time_type"
        const val VALUE_UA_IS_REAL = "value_ua_is_real"
        const val VALUE_UA_CONDITION = "value_ua_condition"
        const val VALUE_UA_REMARK = "value_ua_remark"
        const val VALUE_BF_TIME_TYPE = "value_bf_time_type"
        /**
         * Menstrual start and end times are Int values, matching the Int arguments of
         * createMenstrual, while the record time itself is a Long.
         */
        const val VALUE_MENSTRUAL_START_TIME = "value_Menstrual_start_time" //月经开始时间，Integer
        const val VALUE_MENSTRUAL_END_TIME = "value_Menstrual_end_time" //月经结束时间，Integer
        const val VALUE_MENSTRUAL_RECORD_TIME = "value_Menstrual_record_time" //月经记录时间，Integer
        const val VALUE_MENSTRUAL_RECORD_MOOD = "value_Menstrual_record_mood" //月经记录情绪，Array
        const val VALUE_MENSTRUAL_RECORD_SKIN = "value_Menstrual_record_skin" //月经记录皮肤状态，Array
        const val VALUE_MENSTRUAL_RECORD_SECRETION = "value_Menstrual_record_secretions" //月经记录分泌，Array
        const val VALUE_MENSTRUAL_RECORD_SEX = "value_Menstrual_record_sex" //月经记录性生活，Array
        const val VALUE_MENSTRUAL_RECORD_PS = "value_Menstrual_record_physical_symptoms" //月经记录身体症状，Array
        const val VALUE_MENSTRUAL_RECORD_FLOW = "value_Menstrual_record_flow" //月经记录流量，Integer
        const val VALUE_MENSTRUAL_RECORD_PAIN_LEVEL = "value_Menstrual_record_pain_level" //月经痛级别，Integer

        // 血脂相关
        const val VALUE_BF_CHOLESTEROL = "value_bf_cholesterol" //总胆固醇
        const val VALUE_BF_TRIGLYCERIDE = "value_bf_triglyceride" //甘油三酯
        const val VALUE_BF_HIGH_CHOLESTEROL = "value_bf_highCholesterol" //高密度胆固醇
        const val VALUE_BF_LOW_CHOLESTEROL = "value_bf_lowCholesterol" //低密度胆固醇

        // 工具方法
        fun create(type: Int, time: Long, mac: String, value: Int, name: String?): HealthData {
            // The reading goes into values under VALUE_DEFAULT and the device name into
            // otherValue; a null name becomes an empty string, so getOtherValueString(DEVICE_NAME)
            // gives "" whether the name was null or never set.
            val jsonObject = JSONObject()
            jsonObject.put(VALUE_DEFAULT, value)
            val jsonValue = JSONObject()
            jsonValue.put(DEVICE_NAME, name ?: "")
            // syncState defaults to 0 and detailList to empty; id is declared in the class body,
            // so it stays "" until set and is left out of equals, hashCode, toString and copy,
            // meaning two records that differ only in id compare equal.
            return HealthData(time, type, mac, jsonObject, jsonValue)
        }

        /**
         * Float twin of the factory above, chosen by Kotlin overload resolution from the type of
         * the value argument; read the result with getValueF() to keep the fraction.
         */
        fun create(type: Int, time: Long, mac: String, value: Float, name: String?): HealthData {
            val jsonObject = JSONObject()
            jsonObject.put(VALUE_DEFAULT, value)
            val jsonValue = JSONObject()
            jsonValue.put(DEVICE_NAME, name ?: "")
            return HealthData(time, type, mac, jsonObject, jsonValue)
        }

        /**
         * Blood pressure has no single reading, so nothing goes under VALUE_DEFAULT and getValue()
         * returns 0; read VALUE_SYSTOLIC, VALUE_DIASTOLIC and VALUE_PULSE by key. The type comes
         * from the caller and is not fixed to DATA_TYPE_BP.
         */
        fun createBP(type: Int, time: Long, mac: String, diastolic: Int, systolic: Int, pulse: Int, name: String?): HealthData {
            val jsonObjectDBP = JSONObject()
            jsonObjectDBP.put(VALUE_DIASTOLIC, diastolic)
            jsonObjectDBP.put(VALUE_SYSTOLIC, systolic)
            jsonObjectDBP.put(VALUE_PULSE, pulse)
            val jsonValue = JSONObject()
            jsonValue.put(DEVICE_NAME, name ?: "")
            return HealthData(time, type, mac, jsonObjectDBP, jsonValue)
        }


        // 睡眠类型
        const val VALUE_SLEEP_TYPE = "value_sleep_type"
        const val VALUE_SLEEP_DURATION = "value_duration" // 睡眠持续时间

        // 浅睡
        const val TYPE_SHALLOW = 1
        // 深睡
        const val TYPE_DEEP = 2
        // 清醒
        const val TYPE_AWAKE = 3

        /**
         * sleepType is stored without any check; TYPE_SHALLOW, TYPE_DEEP and TYPE_AWAKE (1, 2, 3)
         * are the codes defined beside it, and duration goes under VALUE_SLEEP_DURATION unchanged.
         */
        fun createSleep(
            type: Int,
            time: Long,
            mac: String,
            name: String?,
            sleepType: Int,
            duration: Int
        ): HealthData {
            val jsonObject = JSONObject()
            jsonObject.put(VALUE_SLEEP_TYPE, sleepType)
            jsonObject.put(VALUE_SLEEP_DURATION, duration)
            val jsonValue = JSONObject()
            jsonValue.put(
                DEVICE_NAME, name ?: ""
            )
            return HealthData(
                time, type, mac, jsonObject, jsonValue
            )
        }


        // 创建步数事件
        fun createStep(
            type: Int,
            time: Long,
            mac: String,
            name: String,
            step: Int,
            kcal: Int
        ): HealthData {
            // The activity-finish flag is 1 only when mac is exactly "Phone" and step is positive:
            // mac "Phone" with 500 steps gives 1, the same mac with 0 steps gives 0, and any other
            // mac gives 0 whatever the count.
            val jsonObject = JSONObject()
            jsonObject.put(VALUE_STEP_TOTAL, step)
            jsonObject.put(VALUE_STEP_KCAL, kcal)
            jsonObject.put(VALUE_IS_ACTIVITY_FINISH, if (mac == TYPE_PHONE && step > 0) 1 else 0)
            // The four targets are read from UserDao when the record is built and stored in it, so
            // the record keeps the targets that held at that moment next to the counts.
            jsonObject.put(VALUE_STEP_TARGET, UserDao.getTargetSteps())
            jsonObject.put(VALUE_KCAL_TARGET, UserDao.getTargetKcal())
            jsonObject.put(VALUE_STRENGTH_TARGET, UserDao.getTargetStrength())
            jsonObject.put(VALUE_STAND_TARGET, UserDao.getTargetStandUp())
            val jsonValue = JSONObject()
            // name is non-null in this factory, so, unlike create, no empty-string fallback is
            // applied.
            jsonValue.put(
                DEVICE_NAME, name
            )
            return HealthData(
                time, type, mac, jsonObject, jsonValue
            )

        }

        private fun saveStepStrength(type: Int, time: Long, mac: String, name: String, step: Int) {
            // 计算步数强度
            createStepStrength(
                type,
                time,
                mac,
                name,
                0,
                StepHelp.getStrength(1003, step, 0, 0),
                0,
                0
            )
        }

        /**
         * 创建步数强度 跑步，走路，骑行，训练
         */
        fun createStepStrength(
            type: Int,
            time: Long,
            mac: String,
            name: String,
            runStrength: Int,
            walkStrength: Int,
            cycleStrength: Int,
            trainStrength: Int
        ): HealthData {

            // Each activity kind gets its own key and nothing is summed: VALUE_TOTAL_STRENGTH is
            // not written, and getValue() on this record returns 0 because VALUE_DEFAULT is
            // absent.
            val jsonObject = JSONObject()
            jsonObject.put(VALUE_RUN_STRENGTH, runStrength)
            jsonObject.put(VALUE_WALK_STRENGTH, walkStrength)
            jsonObject.put(VALUE_CYCLE_STRENGTH, cycleStrength)
            jsonObject.put(VALUE_TRAIN_STRENGTH, trainStrength)

            val jsonValue = JSONObject()
            jsonValue.put(
                DEVICE_NAME, name
            )
            return HealthData(
                time, type, mac, jsonObject, jsonValue
            )
        }

        /**
         * 步数结束
         */
        fun createStepActivityFinish(
            type: Int,
            time: Long,
            mac: String,
            name: String,
            isActivityFinish: Boolean
        ): HealthData {
            // The Boolean is stored as 1 or 0; read it with getValue(VALUE_IS_ACTIVITY_FINISH) and
            // compare with 1. This record carries only the flag, not any step counts.
            val jsonObject = JSONObject()
            jsonObject.put(VALUE_IS_ACTIVITY_FINISH, if (isActivityFinish) 1 else 0)
            val jsonValue = JSONObject()

            jsonValue.put(
                DEVICE_NAME, name
            )
            return HealthData(
                time, type, mac, jsonObject, jsonValue
            )
        }

        /**
         * The type is fixed to DATA_TYPE_BS and timeType sits next to the reading in values;
         * otherValue is left empty, so no device name is stored.
         */
        fun createBS(time: Long, value: Float, timeType: Int, mac: String): HealthData {
            val jsonObject = JSONObject()
            jsonObject.put(VALUE_DEFAULT, value)
            jsonObject.put(VALUE_BS_TIME_TYPE, timeType)

            return HealthData(
                time, HealthData.DATA_TYPE_BS, mac, jsonObject, JSONObject()
            )
        }

        /**
         * The type is fixed to DATA_TYPE_TEMPERATURE, with a single float reading under
         * VALUE_DEFAULT and no device name.
         */
        fun createTem(time: Long, value: Float, mac: String): HealthData {
            val jsonObject = JSONObject()
            jsonObject.put(VALUE_DEFAULT, value)

            return HealthData(
                time, HealthData.DATA_TYPE_TEMPERATURE, mac, jsonObject, JSONObject()
            )
        }

        /**
         * The reading and its time type go into values, while condition, isReal, the remark and
         * the device name go into otherValue; isReal is stored as text, so read it with
         * getOtherValueString.
         */
        fun createUA(
            time: Long,
            value: Int,
            timeType: Int,
            mac: String,
            condition: Int,
            remark: String,
            isReal: String,
            name: String?
        ): HealthData {
            val jsonObject = JSONObject()
            jsonObject.put(VALUE_DEFAULT, value)
            jsonObject.put(VALUE_UA_TIME_TYPE, timeType)

            val jsonOtherObject = JSONObject()
            jsonOtherObject.put(VALUE_UA_CONDITION, condition)
            jsonOtherObject.put(VALUE_UA_IS_REAL, isReal)
            jsonOtherObject.put(VALUE_UA_REMARK, remark)
            jsonOtherObject.put(DEVICE_NAME, name ?: "")
            return HealthData(
                time, HealthData.DATA_TYPE_URIC_ACID, mac, jsonObject, jsonOtherObject
            )
        }

        /**
         * The four lipid readings are floats under their own keys, with no VALUE_DEFAULT entry, so
         * read each with getValueF and its key, e.g. getValueF(VALUE_BF_CHOLESTEROL).
         */
        fun createBF(
            time: Long,
            totalCholesterolValue: Float,
            triglycerideVal: Float,
            highDensityVal: Float,
            lowDensityVal: Float,
            timeType: Int,
            mac: String,
            isReal: String,
            name: String?
        ): HealthData {
            val jsonObject = JSONObject()
            jsonObject.put(VALUE_BF_CHOLESTEROL, totalCholesterolValue)
            jsonObject.put(VALUE_BF_TRIGLYCERIDE, triglycerideVal)
            jsonObject.put(VALUE_BF_HIGH_CHOLESTEROL, highDensityVal)
            jsonObject.put(VALUE_BF_LOW_CHOLESTEROL, lowDensityVal)
            jsonObject.put(VALUE_BF_TIME_TYPE, timeType)

            val jsonOtherObject = JSONObject()
            // The isReal flag reuses the uric acid key VALUE_UA_IS_REAL, so one key reads it for
            // both uric acid and lipid records.
            jsonOtherObject.put(VALUE_UA_IS_REAL, isReal)
            // A null name falls back to "phone" here, unlike create and createUA, which fall back
            // to ""; this is the device name in otherValue, not the mac that isMeasureType checks.
            jsonOtherObject.put(DEVICE_NAME, name ?: "phone")
            return HealthData(
                time, HealthData.DATA_TYPE_BF, mac, jsonObject, jsonOtherObject
            )
        }

        fun createMenstrual(
            time: Long,
            beginTimestamp: Int,
            endTimestamp: Int,
            mac: String,
            name: String?
        ): HealthData {
            // Start and end are both stored in values as Int; the record's own Long time is a
            // separate argument and is not derived from them.
            val jsonObject = JSONObject()
            jsonObject.put(VALUE_MENSTRUAL_START_TIME, beginTimestamp)
            jsonObject.put(VALUE_MENSTRUAL_END_TIME, endTimestamp)

            val jsonOtherObject = JSONObject()
            jsonOtherObject.put(DEVICE_NAME, name ?: "phone")
            return HealthData(
                time, HealthData.DATA_TYPE_MENSTRUAL, mac, jsonObject, jsonOtherObject
            )
        }

        fun createMenstrualRecord(
            time: Long,
            recordTime: Int,
            moodArray: List<Int>,
            skinArray: List<Int>,
            secretionsArray: List<Int>,
            sexArray: List<Int>,
            psArray: List<Int>,
            flowArray: Int,
            plArray: Int,
            mac: String,
            name: String?
        ): HealthData {
            // Each symptom list is put under its own key as the List object passed in, while flow
            // and pain level are single Int values.
            val jsonObject = JSONObject()
            jsonObject.put(VALUE_MENSTRUAL_RECORD_TIME, recordTime)
            jsonObject.put(VALUE_MENSTRUAL_RECORD_MOOD, moodArray)
            jsonObject.put(VALUE_MENSTRUAL_RECORD_SKIN, skinArray)
            jsonObject.put(VALUE_MENSTRUAL_RECORD_SECRETION, secretionsArray)
            jsonObject.put(VALUE_MENSTRUAL_RECORD_SEX, sexArray)
            jsonObject.put(VALUE_MENSTRUAL_RECORD_PS, psArray)
            jsonObject.put(VALUE_MENSTRUAL_RECORD_FLOW, flowArray)
            jsonObject.put(VALUE_MENSTRUAL_RECORD_PAIN_LEVEL, plArray)

            val jsonOtherObject = JSONObject()
            jsonOtherObject.put(DEVICE_NAME, name ?: "phone")
            // As in createBF, a null name falls back to "phone".
            return HealthData(
                time, HealthData.DATA_TYPE_MENSTRUAL_RECORD, mac, jsonObject, jsonOtherObject
            )
        }

    }
}
