package com.evdeno.common.constant

object Constants {
    /**
     * Umeng keys are issued per app; none is held by this tree, so they stay empty here.
     */
    const val APP_UM_APP_KEY = ""
    const val APP_UM_CHANNEL = "lelife"
    const val APP_UM_UVERIFY_KEY = ""

    /**
     * Set once the guide-praise switch has been fetched in this process.
     */
    @JvmField
    var TJD_APP_IS_QUEST_GUIDE_LESSONS = false
}
