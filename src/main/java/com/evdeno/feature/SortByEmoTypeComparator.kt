package com.evdeno.feature

import com.evdeno.feature.bean.FriendEmoBean

// Ascending by "matches emoType", so matching items come last.
class SortByEmoTypeComparator<T>(private val emoType: String) : Comparator<T> {
    /**
     * Elements must be FriendEmoBean or the cast throws. Since false sorts before true, matching
     * items go last.
     */
    override fun compare(o: T, o1: T): Int {
        val emo_type_flag_1 = (o as FriendEmoBean).emoType == emoType
        val emo_type_flag_2 = (o1 as FriendEmoBean).emoType == emoType
        return compareValues(emo_type_flag_1, emo_type_flag_2)
    }

}
