/*
 * Represents one message in a translation dialogue, flagged as sent or received for a multi-item
 * list adapter, and can be passed between components as a Parcelable. CREATOR rebuilds an instance
 * by reading fields in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.evdeno.feature.ai.translate.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class TranslateDialogueModel(
    var content:String,
    var time:Long = 0L,
    var isCollection:Boolean = false,
    var isShowFunction:Boolean = false,
    var isPlaying:Boolean = false,
    var isShow:Boolean = false,
    var vipNumber:Int,
    var language:String,
    override var itemType: Int): MultiItemEntity,Parcelable{
    companion object{
        const val TYPE_SENT = 0 //发送
        const val TYPE_RECEIVED = 1 //接收

        @JvmField
        val CREATOR = object : Parcelable.Creator<TranslateDialogueModel> {
            // Null strings come back as empty strings, and any non-zero byte reads as true.
            override fun createFromParcel(parcel: Parcel) =
                TranslateDialogueModel(
                    parcel.readString() ?: "",
                    parcel.readLong(),
                    parcel.readByte() != 0.toByte(),
                    parcel.readByte() != 0.toByte(),
                    parcel.readByte() != 0.toByte(),
                    parcel.readByte() != 0.toByte(),
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<TranslateDialogueModel?>(size)
        }
    }
    /**
     * Stamps the time in whole seconds (milliseconds divided by 1000), defaults the language to
     * "en", and uses itemType -1, which is neither TYPE_SENT nor TYPE_RECEIVED.
     */
    constructor():this("",System.currentTimeMillis()/1000,false,false,false,false,0,"en",-1)
    /**
     * Parcelable必要方法（手动实现）
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeLong(time)
        // Each boolean is written as one byte, 1 or 0, to match the byte reads in CREATOR.
        parcel.writeByte(if (isCollection) 1 else 0)
        parcel.writeByte(if (isShowFunction) 1 else 0)
        parcel.writeByte(if (isPlaying) 1 else 0)
        parcel.writeByte(if (isShow) 1 else 0)
        parcel.writeInt(vipNumber)
        parcel.writeString(language)
        parcel.writeInt(itemType)
    }

}
