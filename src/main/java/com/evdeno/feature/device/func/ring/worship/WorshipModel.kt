package com.evdeno.feature.device.func.ring.worship

import com.evdeno.lefun.sdk.other.model.AlarmClockModel
import java.io.Serializable

/**
 * 时间段的model,包含标题、开启（闹钟是否开启）、repeat
 */
data class WorshipModel(
    /**
     * 标题
     */
    var worshipTitle: String,
    /**
     * 闹钟model
     */
    var clockModel: AlarmClockModel,
) : Serializable
