/*
 * Orders chart entries by ascending x value, so a list of entries can be sorted along the x axis.
 */
package com.evdeno.feature.health.home.bloodPressure

import com.github.mikephil.charting.data.Entry

class EntryByXComparator<T> : Comparator<Entry> {
    override fun compare(o1: Entry, o2: Entry): Int {
        return compareValues(o1.x, o2.x)
    }
}
