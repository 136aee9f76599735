/*
 * Sorts NoticesTaMessageBean items newest first by createTime; equal times compare as 0, so a
 * stable sort keeps their order.
 */
package com.evdeno.feature

import com.evdeno.feature.bean.NoticesTaMessageBean

class NoticesTaMessageTimeDescComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return when {
            (o as NoticesTaMessageBean).createTime > (o1 as NoticesTaMessageBean).createTime -> -1
            o.createTime < (o1 as NoticesTaMessageBean).createTime -> 1
            else -> 0
        }

    }

}
