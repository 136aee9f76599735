package com.evdeno.feature.sport.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.evdeno.feature.sport.bean.CustomTrailEntity

/**
 * Keeps the user's trail replay style (map type, trail colour, music) across sessions.
 */
object CustomTrailManager {
    private const val KEY = "sport_custom_trail"

    /**
     * A new default entity when nothing has been saved yet.
     */
    fun getCustomEntity(): CustomTrailEntity {
        val json = SPUtils.getInstance().getString(KEY)
        if (json.isNullOrEmpty()) return CustomTrailEntity()
        return GsonUtils.fromJson(json, CustomTrailEntity::class.java) ?: CustomTrailEntity()
    }

    fun saveCustomEntity(entity: CustomTrailEntity) {
        SPUtils.getInstance().put(KEY, GsonUtils.toJson(entity))
    }
}
