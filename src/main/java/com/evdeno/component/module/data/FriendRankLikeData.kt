/*
 * Records a liked-friend entry (a string of member ids, an id and a creation time) and round-trips
 * it through an Android Parcel. writeToParcel writes a string then two longs, and the Parcel
 * constructor, reached via CREATOR, reads them back in that order.
 */
package com.evdeno.component.module.data

import android.os.Parcel
import android.os.Parcelable

//点过的好友
class FriendRankLikeData() : Parcelable{
    var memBersIds = ""
    var id = 0L
    var createTime= 0L

    override fun writeToParcel(dest: Parcel, flags: Int) {      //写对象值 到Parcel对象中去.
        dest.writeString(memBersIds)
        dest.writeLong(id)
        dest.writeLong(createTime)
    }

    /**
     * Returns a new object and leaves the receiver untouched; this. separates the id and
     * createTime properties from the same-named parameters.
     */
    fun create(membersIds: String, id: Long, createTime: Long): FriendRankLikeData {
        return FriendRankLikeData().apply {
            memBersIds = membersIds
            this.id = id
            this.createTime = createTime
        }
    }

    override fun toString(): String {
        // The text includes id and createTime but leaves out memBersIds.
        return "FriendRankLikeData(" +
        "   \"id=" + id +
                ",createTime=" + createTime +","
    }

    override fun describeContents(): Int {
       return 0
    }
    // 创建一个名为CREATOR的常量，这个常量必须声明为静态的字段且类型是一个实现Parcelable.Creator接口的类型，
    // 如果这个地方写错了，就会抛异常，且详细的说明也会提示说，CREATOR必须为一个public或static字段.
    companion object CREATOR : Parcelable.Creator<FriendRankLikeData> {
        override fun newArray(size: Int): Array<FriendRankLikeData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): FriendRankLikeData {
            return FriendRankLikeData(parcel)
        }
    }
    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes empty, keeping memBersIds non-null.
        memBersIds = parcel.readString().orEmpty()
        id = parcel.readLong()
        createTime = parcel.readLong()
    }
}
