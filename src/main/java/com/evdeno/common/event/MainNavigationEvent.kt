package com.evdeno.common.event

import android.content.Intent

/**
 * A navigation request to the main page: eventType 1 selects the tab page, 2 starts intent,
 * others carry a classify value (see MainNavigationClassify).
 */
class MainNavigationEvent private constructor(
    val eventType: Int,
    val page: Int = 0,
    val intent: Intent = Intent(),
    val classify: Int = 0
) {
    companion object {
        @JvmStatic
        fun createSelectTab(page: Int) = MainNavigationEvent(1, page = page)
    }
}
