/*
 * Holds one location sample and turns it into an org.json JSONObject through toJson, writing each
 * field under a key of the same name.
 */
package com.evdeno.common.network.api.entity.sport

import org.json.JSONException
import org.json.JSONObject

class OssLocationEntity {
    private var latitude = 0.0 //纬度
    private var longitude = 0.0 //经度
    private var timeStamp: Long = 0 //时间
    private var speed = 0f //速度
    private var altitude = 0.0 //海拔
    private var accuracy = 0f //精度

    private val isKM: kotlin.Boolean = false //是否为公里
    private val isMile: kotlin.Boolean = false //是否为英里

    /**
     * Builds a new JSONObject on each call; if a put throws JSONException, the stack trace is
     * printed and the partly filled object is still returned.
     */
    fun toJson(): JSONObject {
        var jsonObject: JSONObject = JSONObject()
        try {
            jsonObject.put("latitude", latitude)
            jsonObject.put("longitude", longitude)
            jsonObject.put("timeStamp", timeStamp)
            jsonObject.put("speed", speed)
            jsonObject.put("altitude", altitude)
            jsonObject.put("accuracy", accuracy)
            jsonObject.put("isKM", isKM)
            jsonObject.put("isMile", isMile)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }


}
