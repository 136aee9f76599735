/*
 * Holds one friend-ranking entry: a uid, a rank, a step count and the first-place user's name. It
 * can be passed between Android components as a Parcelable. The Parcel constructor must read
 * fields in the same order that writeToParcel writes them: uid, rank, step, topUserName.
 */
package com.evdeno.component.module.data

import android.os.Parcel
import android.os.Parcelable

class FriendRankTopData : Parcelable {
    var uid: Int = 0 //uid
    var rank: Int = 0 //排名
    var step: Int = 0 //步数
    var topUserName: String = "" //第一名的姓名

    constructor()

    constructor(parcel: Parcel) : this() {
        uid = parcel.readInt()
        rank = parcel.readInt()
        step = parcel.readInt()
        // A null string from the parcel becomes "", so the field is never null.
        topUserName = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(uid)
        dest.writeInt(rank)
        dest.writeInt(step)
        dest.writeString(topUserName)

    }

    /**
     * Builds and returns a separate new object; the instance it is called on is left unchanged.
     */
    fun create(
        uid: Int, rank: Int, step: Int, topUserName: String
    ): FriendRankTopData {
        val data = FriendRankTopData()
        data.uid = uid
        data.rank = rank
        data.step = step
        data.topUserName = topUserName

        return data
    }

    override fun toString(): String {
        return "FriendChartData" +
                "( uid=$uid" +
                ", rank='$rank'" +
                ", step=$step" +
                ", topUserName=$topUserName" +
                ", "
    }

    /**
     * Android finds this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FriendRankTopData> {
        override fun createFromParcel(parcel: Parcel): FriendRankTopData {
            return FriendRankTopData(parcel)
        }

        override fun newArray(size: Int): Array<FriendRankTopData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }
}
