/*
 * Holds one chat message entry with a friend as mutable fields and moves it across Android
 * Parcels. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same sequence. Both must
 * change together when a field is added, removed or reordered. create builds a fresh populated
 * instance from arguments.
 */
package com.evdeno.component.module.data

import android.os.Parcel
import android.os.Parcelable

class FriendChartData() : Parcelable {
    var uid = 0
    var friend_user_id = 0
    var friend_user_avatar: String = ""
    var friend_user_remark: String = ""
    var sender_user_id = 0
    var message_type_code: String = ""
    var interactive_messages_url: String = ""
    var message_send_type = 0
    var create_timestamp = 0L
    var isPlay: Int = 0 // 是否已经播放过
    var message_type = 0
    var clover_status = 0
    /**
     * longitude is declared before latitude, but the parcel carries latitude first; the read and
     * write sequence, not this declaration order, defines the layout.
     */
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    override fun describeContents(): Int {
        // Returning 0 declares no special contents, such as file descriptors, in the parcelled
        // form.
        return 0
    }

    override fun toString(): String {
        return "FriendChartData(" + " uid=" + uid + ", friend_user_id='" + friend_user_id + "', " +
                "friend_user_avatar=" + friend_user_avatar +
                ", friend_user_remark=" + friend_user_remark +
                ", sender_user_id=" + sender_user_id +
                ", message_type_code=" + message_type_code +
                ", interactive_messages_url=" + interactive_messages_url +
                ", message_send_type=" + message_send_type +
                ", create_timestamp=" + create_timestamp +
                ", isPlay=" + isPlay +
                ",message_type=" + message_type +
                ",clover_status=" + clover_status +
                ",latitude=" + latitude +
                ",longitude=" + longitude + " "
    }

    /**
     * Writes 14 values (ints, strings, a long and two doubles) in exactly the order the Parcel
     * constructor reads them; a mismatch would shift every later read and give fields wrong values
     * or fail.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {      //写对象值 到Parcel对象中去.
        dest.writeInt(uid)
        dest.writeInt(friend_user_id)
        dest.writeString(friend_user_avatar)
        dest.writeString(friend_user_remark)
        dest.writeInt(sender_user_id)
        dest.writeString(message_type_code)
        dest.writeString(interactive_messages_url)
        dest.writeInt(message_send_type)
        dest.writeLong(create_timestamp)
        dest.writeInt(isPlay)
        dest.writeInt(message_type)
        dest.writeInt(clover_status)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    // 创建一个名为CREATOR的常量，这个常量必须声明为静态的字段且类型是一个实现Parcelable.Creator接口的类型，
    // 如果这个地方写错了，就会抛异常，且详细的说明也会提示说，CREATOR必须为一个public或static字段.
    companion object CREATOR : Parcelable.Creator<FriendChartData> {
        override fun newArray(size: Int): Array<FriendChartData?> {
            // Every slot starts null, as the Creator contract expects for newArray.
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): FriendChartData {
            return FriendChartData(parcel)
        }
    }

    /**
     * create is an instance member, so a caller needs some FriendChartData to call it, yet it
     * returns a new object and leaves the receiver unchanged; its arguments take longitude before
     * latitude.
     */
    fun create(uid: Int, friendUserId: Int, friendUserAvatar: String, friendUserRemark: String,
               senderUserId: Int, messageTypeCode: String, interactiveMessagesUrl: String,
               messageSendType: Int, createTimestamp: Long, isPlay: Int,
               messageType: Int, cloverStatus: Int, longitude: Double, latitude: Double):
            FriendChartData {
        return FriendChartData().apply {
            // Parameters named like properties shadow them inside apply, so this. is needed for
            // uid, isPlay, latitude and longitude; the bare name would refer to the read-only
            // parameter.
            this.uid = uid
            friend_user_id = friendUserId
            friend_user_avatar = friendUserAvatar
            friend_user_remark = friendUserRemark
            sender_user_id = senderUserId
            message_type_code = messageTypeCode
            interactive_messages_url = interactiveMessagesUrl
            message_send_type = messageSendType
            create_timestamp = createTimestamp
            this.isPlay = isPlay
            message_type = messageType
            clover_status = cloverStatus
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    constructor(parcel: Parcel) : this() {
        uid = parcel.readInt()
        friend_user_id = parcel.readInt()
        // readString returns null when null was written; orEmpty turns that into an empty string
        // so the non-null property stays valid.
        friend_user_avatar = parcel.readString().orEmpty() //读和写的方式 读写 类型要一致 还有索引？
        friend_user_remark = parcel.readString().orEmpty()
        sender_user_id = parcel.readInt()
        message_type_code = parcel.readString().orEmpty()
        interactive_messages_url = parcel.readString().orEmpty()
        message_send_type = parcel.readInt()
        create_timestamp = parcel.readLong()
        isPlay = parcel.readInt()
        message_type = parcel.readInt()
        clover_status = parcel.readInt()
        // Latitude is read before longitude to mirror writeToParcel.
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
    }
}
