/*
 * Represents one health task: its type, target, current value, reminder window, device and phone
 * visibility switches, and an extra string. It is passed between components as a Parcelable.
 * saveValue and updateCurrentTime change fields on this instance and then pass the whole object to
 * HealthTaskDataManager.replaceHealthTaskData, so plain field assignments reach the manager only
 * when one of these methods is called. writeToParcel and the Parcel constructor move the same ten
 * fields in the same order, and CREATOR rebuilds instances through that constructor. Adding a
 * field means changing both methods in step.
 */
package com.evdeno.component.module.data

import android.os.Parcel
import android.os.Parcelable
import com.evdeno.common.utils.DateUtil

class HealthTaskData() : Parcelable {

    var uid: Int = 0
    var timestamp: Int = 0//时间戳
    var type: Int = 0//数据类型
    var isSelected: Int = 1//设备上是否选中
    var isOpen: Int = 1//手机端是否显示
    var target: Int = 0//数据目标
    var value: Int = 0//数据值
    var beginRemind: Int = 0
    var endRemind: Int = 0
    var expand: String = ""//扩展字段

    /**
     * The read order must match writeToParcel exactly, or every later field takes a neighbour's
     * value.
     */
    constructor(parcel: Parcel) : this() {
        uid = parcel.readInt()
        timestamp = parcel.readInt()
        type = parcel.readInt()
        isSelected = parcel.readInt()
        isOpen = parcel.readInt()
        target = parcel.readInt()
        value = parcel.readInt()
        beginRemind = parcel.readInt()
        endRemind = parcel.readInt()
        // A null string from the parcel becomes empty, so expand stays non-null.
        expand = parcel.readString() ?: ""
    }

    /**
     * This is an instance method: it needs an existing object as receiver but builds and returns a
     * fresh one, leaving the receiver unchanged.
     */
    fun create(uid: Int, timestamp: Int, type: Int,  isSelected: Int, isOpen: Int, target: Int, value: Int, beginRemind: Int, endRemind: Int, expand: String): HealthTaskData
    {
        val data = HealthTaskData()
        data.uid = uid
        data.timestamp = timestamp
        data.type = type
        data.isSelected = isSelected
        data.isOpen = isOpen
        data.target = target
        data.value = value
        data.beginRemind = beginRemind
        data.endRemind = endRemind
        data.expand = expand

        return data
    }

    /**
     * 保存任务值及其时间
     */
    fun saveValue(value: Int, time: Int) {
        this.value = value
        timestamp = time
        HealthTaskDataManager.replaceHealthTaskData(this)
    }

    /**
     * 以当前时间保存任务
     */
    fun updateCurrentTime() {
        // The system timestamp is narrowed with toInt to fit the Int field before the object is
        // passed on.
        timestamp = DateUtil.getSystemTimestamp().toInt()
        HealthTaskDataManager.replaceHealthTaskData(this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(uid)
        dest.writeInt(timestamp)
        dest.writeInt(type)
        dest.writeInt(isSelected)
        dest.writeInt(isOpen)
        dest.writeInt(target)
        dest.writeInt(value)
        dest.writeInt(beginRemind)
        dest.writeInt(endRemind)
        dest.writeString(expand)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("SportData( uid=").append(this.uid).append(", timestamp='").append(this.timestamp)
            .append("', type=").append(this.type).append(", isSelected=").append(this.isSelected)
            .append(", isOpen=").append(this.isOpen).append(", target=").append(this.target).append(", value=").append(this.value)
            .append(", beginRemind=").append(this.beginRemind).append(", endRemind=").append(this.endRemind)
            .append(", expand=").append(this.expand).append(", ")

        return sb.toString()
    }

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<HealthTaskData> {
        override fun createFromParcel(parcel: Parcel): HealthTaskData {
            return HealthTaskData(parcel)
        }

        /**
         * Returns an array of nulls of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<HealthTaskData?> {
            return arrayOfNulls(size)
        }
    }
}
