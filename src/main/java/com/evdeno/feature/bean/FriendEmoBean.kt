/*
 * Serializable, mutable wrapper around a single emo type string.
 */
package com.evdeno.feature.bean

import java.io.Serializable

data class FriendEmoBean(
    var emoType: String,
) : Serializable
