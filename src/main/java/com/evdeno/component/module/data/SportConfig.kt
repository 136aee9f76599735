/*
 * Holds the filters for a sport record query and moves them across process boundaries as a
 * Parcelable. A config is built either by setting fields directly or through Builder. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them. CREATOR uses that
 * constructor to rebuild instances. The default for isDesc differs by path: it is false on a bare
 * instance and true from Builder.
 */
package com.evdeno.component.module.data

import android.os.Parcel
import android.os.Parcelable

class SportConfig() : Parcelable {
    /**
     * 是否降序
     * true:降序，获取最近的记录
     * false:升序，获取最早的记录
     */
    var isDesc: Boolean = false

    /**
     * 开始时间
     */
    var startTime: Long = 0

    /**
     * 结束时间
     */
    var endTime: Long = 0

    /**
     * 运动类型集合
     */
    var typeList: List<Int> = mutableListOf()

    /**
     * 需要获取的运动数据的设备mac地址
     */
    var mac: String? = ""

    /**
     * 限制条数
     */
    var limit: Int = 0

    /**
     * 是否需要查询Oss上的目标类型详情数据
     * 默认true, false请谨慎使用
     */
    var isQueryOss: Boolean = true

    /**
     * 指定查询Oss进行下载详情数据的路径
     */
    var ossPathList: List<String> = mutableListOf()

    /**
     * 指定查询运动的同步状态
     */
    var synStateList: List<Int> = mutableListOf()

    /**
     * The read order is startTime, endTime, typeList, mac, isDesc, limit, isQueryOss, ossPathList,
     * synStateList. A new field must be added at the same position in writeToParcel. Null arrays
     * become empty lists.
     */
    constructor(parcel: Parcel) : this() {
        startTime = parcel.readLong()
        endTime = parcel.readLong()
        typeList = parcel.createIntArray()?.toList() ?: mutableListOf()
        mac = parcel.readString()
        // Booleans travel as one byte, and any nonzero byte reads as true.
        isDesc = parcel.readByte() != 0.toByte()
        limit = parcel.readInt()
        isQueryOss = parcel.readByte() != 0.toByte()
        ossPathList = parcel.createStringArray()?.toList() ?: mutableListOf()
        synStateList = parcel.createIntArray()?.toList() ?: mutableListOf()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeIntArray(typeList.toIntArray())
        // writeString accepts null, so a null mac survives the round trip as null.
        dest.writeString(mac)
        dest.writeByte(if (isDesc) 1 else 0)
        dest.writeInt(limit)
        dest.writeByte(if (isQueryOss) 1 else 0)
        dest.writeStringArray(ossPathList.toTypedArray())
        dest.writeIntArray(synStateList.toIntArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The type list and time range are required. Every other field starts from the defaults below.
     */
    class Builder(
        private var typeList: List<Int>,
        private var startTime: Long,
        private var endTime: Long,
    ) {

        private var mac: String = ""
        private var isDesc: Boolean = true
        private var limit: Int = 0
        private var isQueryOss: Boolean = true
        private var ossPathList: List<String> = mutableListOf()
        private var synStateList: List<Int> = mutableListOf()

        fun setIsDesc(isDesc: Boolean): Builder {
            this.isDesc = isDesc
            return this
        }

        fun setMac(mac: String): Builder {
            this.mac = mac
            return this
        }

        fun setStartTime(startTime: Long): Builder {
            this.startTime = startTime
            return this
        }

        fun setEndTime(endTime: Long): Builder {
            this.endTime = endTime
            return this
        }

        fun setLimit(limit: Int): Builder {
            this.limit = limit
            return this
        }

        fun setQueryOss(queryOss: Boolean): Builder {
            isQueryOss = queryOss
            return this
        }

        fun setOssPathList(ossPathList: List<String>): Builder {
            this.ossPathList = ossPathList
            return this
        }

        fun setSynStateList(synStateList: List<Int>): Builder {
            this.synStateList = synStateList
            return this
        }

        /**
         * The lists are assigned by reference, so later changes to a mutable list passed in show
         * up in the config.
         */
        fun build(): SportConfig {
            val config = SportConfig()
            config.startTime = startTime
            config.endTime = endTime
            config.typeList = typeList
            config.mac = mac
            config.isDesc = isDesc
            config.limit = limit
            config.isQueryOss = isQueryOss
            config.ossPathList = ossPathList
            config.synStateList = synStateList
            return config
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<SportConfig> {
        override fun createFromParcel(parcel: Parcel): SportConfig {
            return SportConfig(parcel)
        }

        override fun newArray(size: Int): Array<SportConfig?> {
            // Returns an array of the requested size filled with nulls.
            return arrayOfNulls(size)
        }
    }

}
