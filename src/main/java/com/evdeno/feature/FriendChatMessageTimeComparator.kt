/*
 * Orders FriendChatMessage items by time, oldest first; other types throw ClassCastException.
 */
package com.evdeno.feature

import com.evdeno.feature.bean.FriendChatMessage

class FriendChatMessageTimeComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int = compareValues((o as FriendChatMessage).time, (o1 as FriendChatMessage).time)

}
