/*
 * Holds data models for the device AI feature. DeviceAIParams tracks transfer state and sizes.
 * DialAttributeData describes screen size, image format, style and the chat and translation
 * switches, and can cross process boundaries as an Android Parcelable. writeToParcel and
 * createFromParcel must handle fields in the same order: enums travel as ordinals and booleans as
 * 1 or 0 ints.
 */
package com.evdeno.lefun.sdk.device.work.transfer.ai

import android.os.Parcel
import android.os.Parcelable

/**
 * The outer class has no members of its own and only groups the two nested classes.
 */
class DeviceAIData {

    /**
     * Every field defaults to -1, so an instance built with no arguments holds -1 throughout until
     * assigned.
     */
    data class DeviceAIParams(
        var status:Int = -1,//接收设备传输状态
        var mode:Int = -1,//接收模式
        var attribute:Int = -1,//接收到属性
        var totalTransDataSize:Int = -1,//总传输数据量大小
        var transDataSize:Int = -1//每包传输数据量
    )

    /**
     * A data class that still overrides equals, hashCode and toString explicitly. Only the two
     * translate strings have defaults here; every other argument must be given, or the no-argument
     * constructor below used.
     */
    data class DialAttributeData(
        var width:Int, //屏幕宽
        var height:Int, //屏幕高
        var dialFormat: DeviceAIEnums.DialAttributeEnum, //格式
        var aux: DeviceAIEnums.AUXEnum,
        var bitmapStyle: DeviceAIEnums.BitmapStyleEnum,//图片风格
        var transDataSize:Int,//每包传输数据量
        var goTranslate:String? = null,
        var toTranslate:String? = null,
        var isTranslate:Boolean,    //是否是翻译
        var isAIChatSwitch:Boolean,
        var isAIChatPlayType:Boolean,   //播放方式：false自动播放，true点击播放
        var isAITranslateSwitch:Boolean,
        var isAITranslatePlayType:Boolean//播放方式：false自动播放，true点击播放
    ):Parcelable{

        /**
         * Yields a 240 by 240 RGB565 screen, APP_RECORD aux, ANIME style, transDataSize 0, both
         * translate strings null and all five flags false.
         */
        constructor() : this(
            240,
            240,
            DeviceAIEnums.DialAttributeEnum.RGB565,
            DeviceAIEnums.AUXEnum.APP_RECORD,
            DeviceAIEnums.BitmapStyleEnum.ANIME,
            0,
            null,
            null,
            false,
            false,
            false,
            false,
            false
        )

        /**
         * The write order is the parcel format that createFromParcel reads back, so a new field
         * must be added at the same position in both. Enums are stored by ordinal, so reordering
         * enum constants changes what a stored value decodes to.
         */
        override fun writeToParcel(parcel: android.os.Parcel, flags: Int){
            parcel.writeInt(width)
            parcel.writeInt(height)
            parcel.writeInt(dialFormat.ordinal)
            parcel.writeInt(aux.ordinal)
            parcel.writeInt(bitmapStyle.ordinal)
            parcel.writeInt(transDataSize)
            parcel.writeString(goTranslate)
            parcel.writeString(toTranslate)
            parcel.writeInt(if (isTranslate) 1 else 0)
            parcel.writeInt(if (isAIChatSwitch) 1 else 0)
            parcel.writeInt(if (isAIChatPlayType) 1 else 0)
            parcel.writeInt(if (isAITranslateSwitch) 1 else 0)
            parcel.writeInt(if (isAITranslatePlayType) 1 else 0)
        }

        /**
         * Returns 0 because no field is a file descriptor or other special object.
         */
        override fun describeContents():Int{
            return 0
        }
        /**
         * Compares all thirteen properties, giving the same result as the equals a data class
         * would generate.
         */
        override fun equals(other: Any?):Boolean{
            if (this === other){  return true }
            if (other !is DialAttributeData){ return false }

            if (width != other.width){ return false }
            if (height != other.height){ return false }
            if (dialFormat != other.dialFormat){ return false }
            if (aux != other.aux){ return false }
            if (bitmapStyle != other.bitmapStyle){ return false }
            if (transDataSize != other.transDataSize){ return false }
            if (goTranslate != other.goTranslate){ return false }
            if (toTranslate != other.toTranslate){ return false }
            if (isTranslate != other.isTranslate){ return false }
            if (isAIChatSwitch != other.isAIChatSwitch){ return false }
            if (isAIChatPlayType != other.isAIChatPlayType){ return false }
            if (isAITranslateSwitch != other.isAITranslateSwitch){ return false }
            if (isAITranslatePlayType != other.isAITranslatePlayType){ return false }

            return true
        }
        /**
         * Folds the fields in declaration order with multiplier 31; a null string adds 0 and a
         * boolean adds 1 or 0. For example, width 240 and height 240 give 31*240+240 = 7680 after
         * two steps.
         */
        override fun hashCode():Int{
            var result = width.hashCode()
            result = 31 * result + height.hashCode()
            result = 31 * result + dialFormat.hashCode()
            result = 31 * result + aux.hashCode()
            result = 31 * result + bitmapStyle.hashCode()
            result = 31 * result + transDataSize.hashCode()
            result = 31 * result + (goTranslate?.hashCode() ?: 0)
            result = 31 * result + (toTranslate?.hashCode() ?: 0)
            result = 31 * result + (if (isTranslate) 1 else 0)
            result = 31 * result + (if (isAIChatSwitch) 1 else 0)
            result = 31 * result + (if (isAIChatPlayType) 1 else 0)
            result = 31 * result + (if (isAITranslateSwitch) 1 else 0)
            result = 31 * result + (if (isAITranslatePlayType) 1 else 0)
            return result
        }

        override fun toString():String{
            return "DialAttributeData(width=$width, height=$height, dialFormat=$dialFormat, aux=$aux, bitmapStyle=$bitmapStyle, transDataSize=$transDataSize, goTranslate=$goTranslate, toTranslate=$toTranslate, isTranslate=$isTranslate, isAIChatSwitch=$isAIChatSwitch, isAIChatPlayType=$isAIChatPlayType, isAITranslateSwitch=$isAITranslateSwitch, isAITranslatePlayType=$isAITranslatePlayType)"
        }

        /**
         * The companion must be named CREATOR, since the Parcelable mechanism looks it up by that
         * name.
         */
        companion object CREATOR : Parcelable.Creator<DialAttributeData> {
            override fun createFromParcel(parcel: android.os.Parcel):DialAttributeData{
                // Enum ordinals are looked up with values()[...], so an ordinal outside the range
                // throws ArrayIndexOutOfBoundsException. A boolean is true only when the int read
                // equals exactly 1.
                return DialAttributeData(
                    parcel.readInt(),
                    parcel.readInt(),
                    DeviceAIEnums.DialAttributeEnum.values()[parcel.readInt()],
                    DeviceAIEnums.AUXEnum.values()[parcel.readInt()],
                    DeviceAIEnums.BitmapStyleEnum.values()[parcel.readInt()],
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readInt() == 1
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
             * contract expects.
             */
            override fun newArray(size:Int):Array<DialAttributeData?>{
                return arrayOfNulls(size)
            }
        }
    }

}
