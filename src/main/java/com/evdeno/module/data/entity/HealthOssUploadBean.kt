/*
 * Builds upload beans from stored HealthEntity records, with one nested class for each kind of
 * health reading. Each constructor passes the record's time, a device mac and an upload flag to
 * the shared base class. It then fills its own fields through HealthDataDaoManager lookups keyed
 * by string names. The only logic is rewriting the mac and testing a bit of syncState; the rest
 * copies values across. Heart, UricAcid and BloodFat declare JSONException, so Java callers that
 * build them must catch it.
 */
package com.evdeno.module.data.entity

import com.evdeno.module.data.sync.HealthDataDaoManager
import org.json.JSONException

/**
 * Acts only as a namespace: the nested classes are not inner, so they can be built without an
 * instance of this class, and it holds no state of its own.
 */
class HealthOssUploadBean {

    /**
     * isUpload is a val, so it is fixed by the constructor, while timestamp and mac can be
     * reassigned after construction.
     */
    open class OssHealBaseBean(
        var timestamp: Long,
        var mac: String?, //设备mac地址，用本机用Phone表示，区分手机和设备
        val isUpload: Int?//当前健康数据是否已上传 0 否 1 是
    )

    //运动
    class Step : OssHealBaseBean {
        var step: Int? = null //步数
        var stepAll: Int? = null //校验步数
        var kacl: Float? = null //大卡
        var type: Int? = null //0 设备，1手机
        var name: String? = null //设备名称
        var runStrength: Int? = null //跑步强度
        var walkStrength: Int? = null //走步强度
        var cycleStrength: Int? = null //骑行强度
        var trainStrength: Int? = null //训练强度
        var totalStrength: Int? = null    //总强度
        var isActivityFinish: Int? = null //第一个字节表示是否活动结束，0为初始化值，1为活动结束 第二、三字节表示活动次数

        /**
         * Only the exact lowercase "phone" becomes "Phone". isUpload tests the bit of value 2 in
         * syncState: syncState 3 gives 3 and 2 = 2, so 1; syncState 1 gives 0. Kotlin's infix
         * `and` binds tighter than `==`, so no extra parentheses are needed.
         */
        constructor(model: HealthEntity) : super(
            model.time,
            if (model.mac == "phone") "Phone" else model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            step = HealthDataDaoManager.getValue(model, "value_step_shallow")
            stepAll = HealthDataDaoManager.getValue(model, "value_step_total")
            // The getValueF result is narrowed to Float here, while BloodFat stores the same
            // lookup as Double.
            kacl = HealthDataDaoManager.getValueF(model, "value_step_kcal").toFloat()
            // Accepts both spellings, whereas the mac passed to the base only rewrites lowercase
            // "phone". A "Phone" record therefore gets type 1 and keeps its mac unchanged.
            type = if (model.mac == "phone" || model.mac == "Phone") 1 else 0 //有火星数据有Phone，大小写不同
            name = HealthDataDaoManager.getOtherValueString(model, "device_name")
            runStrength = HealthDataDaoManager.getValue(model, "value_run_strength")
            walkStrength = HealthDataDaoManager.getValue(model, "value_walk_strength")
            cycleStrength = HealthDataDaoManager.getValue(model, "value_cycle_strength")
            trainStrength = HealthDataDaoManager.getValue(model, "value_train_strength")
            totalStrength = HealthDataDaoManager.getValue(model, "value_total_strength")
            isActivityFinish = HealthDataDaoManager.getValue(model, "value_is_activity_finish")
        }
    }

    //睡眠
    class Sleep : OssHealBaseBean {
        var dataType: Int? = null //睡眠状态，参考sleep_type
        var duration: Int? = null //该时间段睡眠时长
        var name: String? = null //设备名字

        /**
         * The mac is passed through as is, so a record stored as "phone" keeps the lowercase form
         * here, unlike Step.
         */
        constructor(model: HealthEntity) : super(
            model.time,
            model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            dataType = HealthDataDaoManager.getValue(model, "value_sleep_type")
            duration = HealthDataDaoManager.getValue(model, "value_duration")
            name = HealthDataDaoManager.getOtherValueString(model, "device_name")
        }
    }

    class Heart : OssHealBaseBean {
        var heart: Int? = null //心率
        var sendWarning: Int? = null //是否发送了预警,0-->不预警，1-->已经发送预警

        /**
         * Kotlin does not enforce this annotation; it only marks the constructor as throwing
         * JSONException for Java callers.
         */
        @Throws(JSONException::class)
        constructor(model: HealthEntity) : super(
            model.time,
            model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            // Uses the single-argument lookup instead of a named key, as BloodOxygen, Immunity,
            // Fatigue and HeartWarning also do.
            heart = HealthDataDaoManager.getValue(model)
            sendWarning = HealthDataDaoManager.getOtherValue(model, "other_value_send_warning")
        }
    }

    class BloodPressure : OssHealBaseBean {
        var systolicPressure: Int? = null //收缩压
        var diastolicPressure: Int? = null //舒张压
        var pulse: Int? = null //心率

        /**
         * Rewrites the mac in the same way as Step, while Sleep, Heart, BloodOxygen, Immunity,
         * Fatigue and HeartWarning leave it unchanged.
         */
        constructor(model: HealthEntity) : super(
            model.time,
            if (model.mac == "phone") "Phone" else model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            systolicPressure = HealthDataDaoManager.getValue(model, "value_systolic")
            diastolicPressure = HealthDataDaoManager.getValue(model, "value_diastolic")
            pulse = HealthDataDaoManager.getValue(model, "value_pulse")
        }
    }

    class BloodOxygen : OssHealBaseBean {
        var bloodOxygen: Int? = null //血氧

        constructor(model: HealthEntity) : super(
            model.time,
            model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            bloodOxygen = HealthDataDaoManager.getValue(model)
        }
    }

    class BloodGlucose : OssHealBaseBean {
        /**
         * Typed Any? so that it holds whatever getValueF returns, without the Float conversion
         * Step applies.
         */
        var bloodSugar: Any? = null//血糖
        /**
         * Not nullable, unlike most fields here, so it stays 0 until the constructor assigns the
         * lookup result.
         */
        var status: Int = 0//血糖测量时间

        constructor(model: HealthEntity) : super(
            model.time,
            if (model.mac == "phone") "Phone" else model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            bloodSugar = HealthDataDaoManager.getValueF(model)
            status = HealthDataDaoManager.getValue(model, "value_bs_time_type")
        }
    }

    class Immunity : OssHealBaseBean {
        var immunity: Int? = null//免疫力

        constructor(model: HealthEntity) : super(
            model.time,
            model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            immunity = HealthDataDaoManager.getValue(model)
        }
    }

    class Temperature : OssHealBaseBean {
        /**
         * Like bloodSugar, this keeps the raw getValueF result under an Any? type.
         */
        var temperature: Any? = null//体温

        constructor(model: HealthEntity) : super(
            model.time,
            if (model.mac == "phone") "Phone" else model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            temperature = HealthDataDaoManager.getValueF(model)
        }
    }

    class Fatigue : OssHealBaseBean {
        var fatigue: Int? = null//疲劳感
        constructor(model: HealthEntity) : super(
            model.time,
            model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            fatigue = HealthDataDaoManager.getValue(model)
        }
    }

    class Weight : OssHealBaseBean {
        /**
         * Like bloodSugar and temperature, this keeps the raw getValueF result under an Any? type.
         */
        var weight: Any? = null//体重

        constructor(model: HealthEntity) : super(
            model.time,
            if (model.mac == "phone") "Phone" else model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            weight = HealthDataDaoManager.getValueF(model)
        }
    }

    class HeartWarning : OssHealBaseBean {
        /**
         * Built the same way as Heart but without a warning flag; only the value from the
         * single-argument lookup is stored.
         */
        var heart: Int? = null//心率异常数据

        constructor(model: HealthEntity) : super(
            model.time,
            model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            heart = HealthDataDaoManager.getValue(model)
        }
    }

    class UricAcid : OssHealBaseBean {
        var uricAcid: Any? = null//尿酸
        var source: Int = 0//数据来源 1-->C端，2-->B端
        var physicalState: Int = 0//2行房后脱餐1行房未脱餐尿酸值需要上传
        var status: Int = 0//尿酸measureDate
        var name: String? = null//手环型号
        var isReal: Int = 0//是不是实测(1:模拟测4:实测)
        var remark: String? = null//备注
        var timeStamp: Long = 0//测量产生时间戳（数据产生时间）

        /**
         * Mixes two lookup families: physicalState and isReal come from getOtherValue, while
         * status comes from getValue.
         */
        @Throws(JSONException::class)
        constructor(model: HealthEntity) : super(
            model.time,
            if (model.mac == "phone") "Phone" else model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            uricAcid = HealthDataDaoManager.getValueF(model)
            // Set to a constant rather than read from the entity, so every UricAcid bean carries
            // 2.
            source = 2
            physicalState = HealthDataDaoManager.getOtherValue(model, "value_ua_condition")
            status = HealthDataDaoManager.getValue(model, "value_ua_time_type")
            name = HealthDataDaoManager.getOtherValueString(model, "device_name")
            isReal = HealthDataDaoManager.getOtherValue(model, "value_ua_is_real")
            remark = HealthDataDaoManager.getOtherValueString(model, "value_ua_remark")
            // Repeats the base timestamp, since both take model.time.
            timeStamp = model.time
        }
    }

    class BloodFat : OssHealBaseBean {
        var cholesterol: Double? = null//总胆固醇[0-10.14](mmol/L)
        var triglyceride: Double? = null//甘油三酯[0-10.14](mmol/L)
        var highCholesterol: Double? = null//高密度脂蛋白[0-9.12](mmol/L)
        var lowCholesterol: Double? = null//低密度脂蛋白[0-10.14](mmol/L)
        var name: String? = null//手环型号
        var source: Int = 0//数据来源 1-->C端，2-->B端
        var isReal: Int = 0//是不是实测(1:模拟测4:实测)
        var status: Int = 0//测量时间状态,房前,房后
        var timeStamp: Long = 0//血脂测量数据时间（测量数据产生时间）

        @Throws(JSONException::class)
        constructor(model: HealthEntity) : super(
            model.time,
            if (model.mac == "phone") "Phone" else model.mac,
            if (model.syncState and 2 == 2) 1 else 0
        ) {
            cholesterol = HealthDataDaoManager.getValueF(model, "value_bf_cholesterol")
            triglyceride = HealthDataDaoManager.getValueF(model, "value_bf_triglyceride")
            highCholesterol = HealthDataDaoManager.getValueF(model, "value_bf_highCholesterol")
            lowCholesterol = HealthDataDaoManager.getValueF(model, "value_bf_lowCholesterol")
            name = HealthDataDaoManager.getOtherValueString(model, "device_name")
            // Set to a constant, as in UricAcid, so every BloodFat bean carries 2.
            source = 2
            // Reads the same "value_ua_is_real" key that UricAcid reads for its isReal field.
            isReal = HealthDataDaoManager.getOtherValue(model, "value_ua_is_real")
            status = HealthDataDaoManager.getValue(model, "value_bf_time_type")
            // Repeats the base timestamp from model.time, as UricAcid does.
            timeStamp = model.time
        }
    }
}
