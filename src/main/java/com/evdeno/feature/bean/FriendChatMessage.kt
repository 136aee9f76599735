/*
 * Chat message record that a multi-item RecyclerView adapter can lay out by itemType, and that can
 * pass between Android components as a Parcelable. CREATOR calls the Parcel constructor, which
 * must read the seven fields in the order writeToParcel writes them.
 */
package com.evdeno.feature.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class FriendChatMessage(
    var avatar: String,
    var sendState: Int,
    var messageCode: String,
    var time: Long = 0,
    var latitude: Double,
    var longitude: Double,
    override var itemType: Int
) : MultiItemEntity, Parcelable {
    // Named arguments keep the parcel read order: itemType comes before the coordinates
    constructor(parcel: Parcel) : this(
        avatar = parcel.readString() ?: "",
        sendState = parcel.readInt(),
        messageCode = parcel.readString() ?: "",
        time = parcel.readLong(),
        itemType = parcel.readInt(),
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble()
    )

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. Moving any line here
     * shifts every later read, so values would be decoded into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(sendState)
        parcel.writeString(messageCode)
        parcel.writeLong(time)
        parcel.writeInt(itemType)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Possible itemType values, 0 through 7. Each is distinct, so an adapter can map each
         * value to one layout.
         */
        const val TYPE_SENT: Int = 0

        const val TYPE_RECEIVED: Int = 1

        const val TYPE_SYS_RECEIVED: Int = 2

        const val TYPE_SHARE_LOCATION_SEND: Int = 3

        const val TYPE_SHARE_LOCATION_RECEIVED: Int = 4

        const val TYPE_FRIENDS_QUICK_REPLY_SEND: Int = 5

        const val TYPE_FRIENDS_QUICK_REPLY_RECEIVED: Int = 6

        const val TYPE_FRIENDS_CHECK_LOCATION_RECEIVED: Int = 7

        @JvmField
        val CREATOR = object : Parcelable.Creator<FriendChatMessage> {
            override fun createFromParcel(parcel: Parcel): FriendChatMessage {
                return FriendChatMessage(parcel)
            }

            override fun newArray(size: Int): Array<FriendChatMessage?> {
                return arrayOfNulls(size)
            }
        }
    }


}
