/*
 * Holds one agent's display text, id and creation time, and carries it between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same field order, four
 * strings then two longs, since a Parcel is read back by position.
 */
package com.evdeno.component.module.data

import android.os.Parcel
import android.os.Parcelable

/**
 * AI代理数据类
 * 包含代理的基本信息和配置
 */
class AgentData() : Parcelable {
    var agentAvatar: String ="" //代理头像
    var agentName: String ="" //代理名称
    var setDec: String ="" //设置描述
    var openRemark: String ="" //开场白
    var id : Long = 0 //代理ID
    var createTime: Long = 0 //代理创建时间

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes an empty string, so these fields stay
        // non-null.
        agentAvatar = parcel.readString()?:""
        agentName = parcel.readString()?:""
        setDec = parcel.readString()?:""
        openRemark = parcel.readString()?:""
        id = parcel.readLong()
        createTime = parcel.readLong()
    }

    /**
     * 实现Parcelable接口的序列化方法
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(agentAvatar)
        dest.writeString(agentName)
        dest.writeString(setDec)
        dest.writeString(openRemark)
        dest.writeLong(id)
        dest.writeLong(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 创建AgentData对象的工厂方法
     * @return 返回创建的AgentData对象
     */
    fun create( agentAvatar:String,
       agentName:String,
       setDec:String,
       openRemark:String,
       id :Long,
       createTime: Long): AgentData{
        // create is called on an instance but ignores it, filling and returning a separate new
        // object.
        val data = AgentData()
        data.agentAvatar = agentAvatar
        data.agentName = agentName
        data.setDec = setDec
        data.openRemark = openRemark
        data.id = id
        data.createTime = createTime
        return data
    }

    /**
     * 返回AgentData对象的字符串表示
     * @return 返回包含代理ID、创建时间的字符串
     */
    override fun toString(): String {
        // Only id and createTime appear, and the text fields are left out.
        return "AgentData(   \"id=$id,createTime=$createTime,"
    }
    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel uses to
     * rebuild single objects and arrays.
     */
    companion object CREATOR : Parcelable.Creator<AgentData> {
        override fun createFromParcel(parcel: Parcel): AgentData {
            return AgentData(parcel)
        }

        override fun newArray(size: Int): Array<AgentData?> {
            return arrayOfNulls(size)
        }
    }
}
