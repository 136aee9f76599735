package com.evdeno.feature

import com.evdeno.feature.bean.FriendEmoBean

// Descending by "matches emoType", so matching items come first.
class ChartSortByEmoTypeComparator<T>(private val emoType: String) : Comparator<T> {
    /**
     * Elements must be FriendEmoBean or the cast throws. Arguments are swapped because false sorts
     * before true.
     */
    override fun compare(o: T, o1: T): Int {
        val emo_type_flag_1 = (o as FriendEmoBean).emoType == emoType
        val emo_type_flag_2 = (o1 as FriendEmoBean).emoType == emoType
        return compareValues(emo_type_flag_2, emo_type_flag_1)
    }

}
