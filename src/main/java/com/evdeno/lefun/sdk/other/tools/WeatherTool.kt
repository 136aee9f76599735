/*
 * Turns a list of forecast entries into weather pushes for the connected wristband.
 * startPushWeather checks the device's stored capabilities and picks one of two paths. The
 * single-day path reads only the first entry and hands one WristbandWeather to the SDK. The
 * multi-day path maps every entry to a WristbandWeatherV2 and sends each as its own 16-byte frame
 * with a trailing CRC. Both paths choose the current temperature by the local hour of day.
 */
package com.evdeno.lefun.sdk.other.tools

import android.annotation.SuppressLint
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.ble.utils.BleConvertUtils
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.enums.WristbandWeatherEnum
import com.evdeno.lefun.sdk.other.enums.WristbandWeatherV2Enum
import com.evdeno.lefun.sdk.other.enums.WristbandWeatherV2Enum.*
import com.evdeno.lefun.sdk.other.model.WristbandWeather
import com.evdeno.lefun.sdk.other.model.WristbandWeatherV2
import com.evdeno.lefun.sdk.other.settings.model.WeatherModel
import java.text.SimpleDateFormat
import java.util.Calendar

@SuppressLint("SimpleDateFormat")
class WeatherTool private constructor() {

    private val formatHH = ThreadLocal<SimpleDateFormat>()

    companion object {
        private const val TAG = "WeatherTool"

        val instance: WeatherTool = WeatherTool()
    }

    /**
     * @description 下发天气
     * @param list  天气列表
     * @param altitude   高度
     */
    fun startPushWeather(list: List<WeatherModel.ListDTO>, altitude:Double? = 0.0) {
        // The capability record is looked up by the connecting device's address. If no record
        // exists, the single-day path is used.
        val mac = LefunSdk.getConnectingMac()
        val wristbandOtherFunction = DeviceInfoDao.getWristbandOtherFunction(mac)
        if (wristbandOtherFunction != null && wristbandOtherFunction.isSupportWeather3Day) {
            syncWeather3Day(list, altitude)
        } else {
            syncWeather1Day(list)
        }
    }

    /**
     * 同步1天天气
     */
    private fun syncWeather1Day(list: List<WeatherModel.ListDTO>) {
        // Defaults to Sunny, so an id outside every branch below, such as 100 or 900, is sent as
        // sunny. Only the first entry and its first condition are read, so an empty list throws.
        var weatherEnum = WristbandWeatherEnum.Sunny
        val weather = list[0].weather[0]

        // 800 alone is clear and 801–809 partly cloudy. 701–799 is overcast and 6xx is snow. 2xx,
        // 3xx and 5xx all collapse to plain rain.
        when (weather.id) {
            800 -> {  //晴
                weatherEnum = WristbandWeatherEnum.Sunny
            }
            in 801..809 -> { //多云时晴
                weatherEnum = WristbandWeatherEnum.PartlyCloudy
            }
            in 701..799 -> {  //阴
                weatherEnum = WristbandWeatherEnum.CloudyDay
            }
            in 600..699 -> {  //雪
                weatherEnum = WristbandWeatherEnum.Snow
            }
            in 500..599  ->{
                //雨
                weatherEnum = WristbandWeatherEnum.Rain
            }
            in 300..399 ->{
                //雨
                weatherEnum = WristbandWeatherEnum.Rain
            }
            in 200..299 ->{
                //雨
                weatherEnum = WristbandWeatherEnum.Rain
            }
        }

        val w = WristbandWeather()
        w.wristbandWeatherEnum = weatherEnum
        // Fractional temperatures are truncated toward zero, so 23.9 becomes 23.
        w.maxTemp = list[0].temp.max.toInt()
        w.minTemp = list[0].temp.min.toInt()

        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]

        // Hours 7–9 use the morning value, 10–17 the day value and exactly 18 the evening value.
        // Every other hour uses the night value, so at 20:30 the night temperature is shown.
        when (hour) {
            in 7..9 -> {
                val temp_morn = list[0].temp.morn
                w.temp = temp_morn.toInt()
            }
            in 10..17 -> {
                val temp_day = list[0].temp.day
                w.temp = temp_day.toInt()
            }
            18 -> {
                val temp_eve = list[0].temp.eve
                w.temp = temp_eve.toInt()
            }
            else -> {
                val temp_night = list[0].temp.night
                w.temp = temp_night.toInt()
            }
        }
        LefunSdk.sendWeather(w)
    }


    /**
     * 同步最近3天天气
     */
    private fun syncWeather3Day(listDTOS: List<WeatherModel.ListDTO>, altitude:Double? = 0.0) {
        val weatherList = ArrayList<WristbandWeatherV2>()
        // The hour is read once before the loop, so every entry uses the same time-of-day slot. At
        // 08:00, for example, each day is sent with its morning temperature.
        val hour = getCurrentHour()
        listDTOS.forEach {
            val weather = it.weather[0]
            val w = WristbandWeatherV2()
            when (hour) {
                in 7..9 -> {
                    val temp_morn = it.temp.morn
                    w.temp = temp_morn.toInt()
                }
                in 10..17 -> {
                    val temp_day = it.temp.day
                    w.temp = temp_day.toInt()
                }
                18 -> {
                    val temp_eve = it.temp.eve
                    w.temp = temp_eve.toInt()
                }
                else -> {
                    val temp_night = it.temp.night
                    w.temp = temp_night.toInt()
                }
            }
            w.maxTemp = it.temp.max.toInt()       //最高
            w.minTemp = it.temp.min.toInt()       //最低

            w.airPressure = it.pressure     //气压
            // A null altitude is sent as 0.
            w.altitude = altitude?.toInt() ?: 0     //高度
            w.rani = it.rain.toInt()             //降雨量
            w.speed = it.speed.toInt()        //风速
            w.humidity = it.humidity            //相对湿度
            w.wristbandWeatherEnum = getCode(weather.id)
            weatherList.add(w)
        }
        sendWeather3Day(weatherList)
    }

    private fun getCurrentHour(): Int {
        val calendar = Calendar.getInstance()
        return calendar[Calendar.HOUR_OF_DAY]
    }

    //id: Group of weather parameters (2xx, 3xx, 5xx, 6xx, 7xx, 800, 80x)
    fun getCode(id: Int): WristbandWeatherV2Enum {
        if(id == 800){//晴
            return  Sunny
        }else if(id in 801..802){//多云
            return PartlyCloudy
        }else if(id in 803..804){ //阴
            return CloudyDay
        }else if((id in 300..399) || id == 500){//小雨
            return LightRain
        }else if(id == 501){//中雨
            return ModerateRain
        }else if(id in 502..504){//大雨
            return HeavyRain
        }else if(id in 511..531){//阵雨
            return Shower
        }else if(id in 200..299){//雷雨
            return Thunderstorm
        }else if(id in 600..699){//雪
            return Snow
        }else if(id in 701..721){//雾
            return Smog
        }else if(id in 731..762){//尘土
            return Dust
        }else if(id == 781){//龙卷风
            return Tornado
        }else{
            return Sunny
        }
    }

    private fun sendWeather3Day(wristbandWeathers: List<WristbandWeatherV2>) {
        for ((i, it) in wristbandWeathers.withIndex()) {
            // The list position goes into byte 7, so the first entry carries index 0.
            val bs = ByteArray(16)
            bs[0] = (0xAB).toByte()
            bs[1] = (16).toByte()
            bs[2] = (0x2A).toByte()
            bs[3] = BleConvertUtils().mappingWeatherType(it.wristbandWeatherEnum).toByte()
            // toByte keeps the low 8 bits in two's complement, so -5 is sent as 0xFB and values
            // outside -128..127 wrap.
            bs[4] = it.temp.toByte()
            bs[5] = it.maxTemp.toByte()
            bs[6] = it.minTemp.toByte()
            bs[7] = i.toByte()
            // Pressure and altitude are split high byte first across two bytes. For example, 1013
            // is 0x03F5, giving 0x03 then 0xF5. Bits above 16 are dropped.
            bs[8] = ((it.airPressure and 0xFF00) shr 8).toByte()
            bs[9] = (it.airPressure and 0xFF).toByte()
            bs[10] = ((it.altitude and 0xFF00) shr 8).toByte()
            bs[11] = (it.altitude and 0xFF).toByte()
            bs[12] = it.speed.toByte()
            bs[13] = it.rani.toByte()
            bs[14] = it.humidity.toByte()
            // The CRC is computed over the whole buffer while byte 15 is still zero, then written
            // into that last byte.
            bs[15] = WristbandCRCUtil.getCrc8(bs)
            LefunSdk.send3DayWeather(bs)
        }
    }


}
