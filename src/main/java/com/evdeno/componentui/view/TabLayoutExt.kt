/*
 * Creates an indicator of type T through its no-argument constructor and binds it to this
 * TabLayout.
 */
package com.evdeno.componentui.view

import com.google.android.material.tabs.TabLayout

inline fun <reified T : BaseIndicator> TabLayout.buildIndicator(): T {
    return T::class.java.newInstance()!!.apply {
        bindTabLayout(this@buildIndicator)
    }
}
