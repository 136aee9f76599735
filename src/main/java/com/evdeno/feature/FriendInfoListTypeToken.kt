/*
 * Gives Gson the generic List<FriendInfoData> type for deserializing friend lists.
 */
package com.evdeno.feature

import com.google.gson.reflect.TypeToken
import com.evdeno.common.network.api.entity.friend.FriendResponse

class FriendInfoListTypeToken : TypeToken<List<FriendResponse.FriendInfoData>>()
