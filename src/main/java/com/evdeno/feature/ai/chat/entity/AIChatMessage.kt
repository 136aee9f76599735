/*
 * Holds one chat message: its text, a time, four flags and a row type. It also implements
 * Parcelable so it can be written to and rebuilt from a Parcel. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order, and CREATOR rebuilds messages
 * through that constructor. The type constants are the itemType values the adapter maps to
 * layouts.
 */
package com.evdeno.feature.ai.chat.entity

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * AI聊天消息实体
 */
data class AIChatMessage(
    var content: String,
    var time: Long = 0L,
    var isTodo: Boolean = false, // 是否是TOdo
    var isCollection: Boolean = false,               // 是否收藏
    var isShowFunction: Boolean = false, // 是否显示功能
    var isResend: Boolean = false,
    override var itemType: Int
) : MultiItemEntity, Parcelable {

    /**
     * The time is in seconds, for example 1_700_000_000_123 ms divided by 1000 gives
     * 1_700_000_000. The itemType of -1 matches no type constant.
     */
    constructor() : this("", System.currentTimeMillis() / 1000, false, false, false, false, -1)

    /**
     * A null string is read back as empty content. Each flag comes back from a byte, where any
     * nonzero value means true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    ) {
    }

    /**
     * The write order must stay identical to the read order in the Parcel constructor, or every
     * later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeLong(time)
        parcel.writeByte(if (isTodo) 1 else 0)
        parcel.writeByte(if (isCollection) 1 else 0)
        parcel.writeByte(if (isShowFunction) 1 else 0)
        parcel.writeByte(if (isResend) 1 else 0)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TYPE_FIXED = 2
        const val TYPE_RECEIVED = 1
        const val TYPE_SENT = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AIChatMessage> = object : Parcelable.Creator<AIChatMessage> {
            override fun createFromParcel(parcel: Parcel): AIChatMessage {
                return AIChatMessage(parcel)
            }

            override fun newArray(size: Int): Array<AIChatMessage?> {
                return arrayOfNulls(size)
            }
        }
    }


}
