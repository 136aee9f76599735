/*
 * Predicate that is true only for a FriendInfoData whose friend_user_id equals the given id.
 */
package com.evdeno.feature

import com.evdeno.common.network.api.entity.friend.FriendResponse

internal class FriendInfoIdMatcher(private val friendId: Int) : (FriendResponse.FriendInfoData) -> Boolean {
    override fun invoke(it: FriendResponse.FriendInfoData): Boolean = it.friend_user_id == friendId

}
