/*
 * Nine string keys for location quick replies between friends, with a helper that picks one at
 * random.
 */
package com.evdeno.common.storage.enums

enum class TDFriendsLocationInvitationType(val rawValue: String) {
    INVITATION_TYPE_1("friends_quick_reply_location_1"),
    INVITATION_TYPE_2("friends_quick_reply_location_2"),
    INVITATION_TYPE_3("friends_quick_reply_location_3"),
    INVITATION_TYPE_4("friends_quick_reply_location_4"),
    INVITATION_TYPE_5("friends_quick_reply_location_5"),
    INVITATION_TYPE_6("friends_quick_reply_location_6"),
    INVITATION_TYPE_7("friends_quick_reply_location_7"),
    INVITATION_TYPE_8("friends_quick_reply_location_8"),
    INVITATION_TYPE_9("friends_quick_reply_location_9");

    companion object {
        /**
         * Picks uniformly among all nine entries with Kotlin's random(), so repeated calls may
         * return the same key.
         */
        fun randomRawValue(): String {
            return values().random().rawValue
        }
    }
}
