package com.evdeno.feature.sport.trail

import com.evdeno.component.module.sport.SportTypeHelp

object TrailUtils {

    /**
     * The sport's icon shown on the trail replay.
     */
    fun getSportTypeTrailImg(type: Int): Int = SportTypeHelp.getSportTypeIcon(type)
}
