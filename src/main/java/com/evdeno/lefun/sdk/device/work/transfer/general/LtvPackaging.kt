/*
 * Builds the byte payloads sent to the device as chains of LTV entries, each a length byte, a type
 * byte and the value, produced by createLTV and joined with array +. Each public builder maps one
 * model (file description, weather days, clover goals, custom dial settings, barrage settings,
 * friend interaction or applicant) to its own set of tags. Optional parts are emitted as empty
 * arrays, so their tags are simply absent from the chain. Multi-byte numbers are written
 * big-endian, the high byte as value / 256 and the low byte as value and 0xFF, and every byte is
 * truncated with toByte.
 */
package com.evdeno.lefun.sdk.device.work.transfer.general

import com.evdeno.lefun.sdk.ble.utils.BleConvertUtils
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiDialInfoData
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFileData
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import com.evdeno.lefun.sdk.other.settings.model.CloverDataModel
import com.evdeno.lefun.sdk.other.settings.model.WeatherModel
import java.io.File
import java.nio.charset.StandardCharsets

object LtvPackaging {

    /**
     * The first byte is the size of the whole entry, counting itself and the type byte, so a
     * 3-byte value gives [5, type, v0, v1, v2]. Because the length is one byte, a value longer
     * than 253 bytes would wrap it; getFilenameValue caps file names at 253 bytes so their entry
     * is at most 255.
     */
    private fun createLTV(type: Byte, value: ByteArray): ByteArray {
        val ltv = ByteArray(1 + 1 + value.size)
        ltv[0] = ltv.size.toByte()  // 总长度
        ltv[1] = type              // 类型
        // An empty value yields the two-byte entry [2, type].
        if (value.isNotEmpty()) {
            value.copyInto(ltv, destinationOffset = 2)
        }
        return ltv
    }

    /**
     * 框架数据-文件描述信息
     */
    fun getFileDescribeData(fileType: Int, file: File): ByteArray {
        // Entries follow in the order 0x01 file type, 0x02 size, 0x03 CRC32, 0x04 name; the file
        // type keeps only its low byte.
        val fileTypeTlv = createLTV(0x01, byteArrayOf(fileType.toByte()))
        // The size is the byte count of the file contents in four big-endian bytes, e.g. 70000 =
        // 0x00011170 gives 00 01 11 70; each readBytes() call reads the whole file from disk
        // again.
        val fileSizeTlv = createLTV(
            0x02, byteArrayOf(
                file.readBytes().size.shr(24).and(0xFF).toByte(),
                file.readBytes().size.shr(16).and(0xFF).toByte(),
                file.readBytes().size.shr(8).and(0xFF).toByte(),
                file.readBytes().size.and(0xFF).toByte()
            )
        )
        // The CRC comes from WristbandCRCUtil.crc32Part over the full contents; the name value
        // comes from TransDataUtils.getFilenameValue, which depends on fileType.
        val crcTlv = createLTV(0x03, WristbandCRCUtil.crc32Part(file.readBytes()))
        val nameTlv = createLTV(0x04, TransDataUtils.getFilenameValue(file, fileType))
        return fileTypeTlv + fileSizeTlv + crcTlv + nameTlv
    }

    /**
     * 天气数据
     */
    fun getTlvWeatherData(listDTOS: List<WeatherModel.ListDTO>, altitude: Double? = 0.0): ByteArray {
        // The hour is read once, so every day in the list takes its current temperature from the
        // same time slot.
        val currentHour = TransDataUtils.getCurrentHour()
        val daysData = ArrayList<Byte>()
        // Days are appended back to back with no count or outer length; each day starts with its
        // list index under tag 0x01.
        listDTOS.forEachIndexed { index, listDTO ->
            val indexLtv = createLTV(0x01, byteArrayOf(index.toByte()))
            // listDTO.weather must have at least one entry; the first entry's id goes through
            // getCode and then mappingWeatherType to give one byte.
            val typeCode = BleConvertUtils().getCode(listDTO.weather[0].id)
            val typeLtv =
                createLTV(0x02, byteArrayOf(BleConvertUtils().mappingWeatherType(typeCode).toByte()))
            // Hours 7–9 use the morning value, 10–17 the day value, 18 the evening value, and 0–6
            // and 19–23 the night value.
            val temNow: Double = when (currentHour) {
                in 7..9 -> listDTO.temp.morn
                in 10..17 -> listDTO.temp.day
                18 -> listDTO.temp.eve
                else -> listDTO.temp.night
            }
            // Temperatures are truncated to Int and then to a byte, so -5.7 becomes -5 and is
            // stored as 0xFB in two's complement.
            val temNowLtv = createLTV(0x03, byteArrayOf(temNow.toInt().toByte()))
            val temMaxLtv = createLTV(0x04, byteArrayOf(listDTO.temp.max.toInt().toByte()))
            val temMinLtv = createLTV(0x05, byteArrayOf(listDTO.temp.min.toInt().toByte()))
            val humidityLtv = createLTV(0x06, byteArrayOf(listDTO.humidity.toByte()))
            val windSpeedLtv = createLTV(0x07, byteArrayOf(listDTO.speed.toInt().toByte()))
            // Rain is scaled by 100 and sent in two bytes, e.g. 0.5 gives 50, written 00 32.
            val precipitationProbability = (listDTO.rain * 100).toInt()
            val probabilityHigh = precipitationProbability / 256
            val probabilityLow = precipitationProbability and 0xFF
            val probabilityLtv = createLTV(0x09, byteArrayOf(probabilityHigh.toByte(), probabilityLow.toByte()))
            // Sunrise and sunset become minutes since local midnight and share one entry; 06:30
            // and 18:45 give 390 and 1125, written 01 86 04 65.
            val sunriseTimeMin: Int = TransDataUtils.getMinutesFromTimestamp(listDTO.sunrise)
            val sunsetTimeMin: Int = TransDataUtils.getMinutesFromTimestamp(listDTO.sunset)
            val sunriseHigh = sunriseTimeMin / 256
            val sunriseLow = sunriseTimeMin and 0xFF
            val sunsetHigh = sunsetTimeMin / 256
            val sunsetLow = sunsetTimeMin and 0xFF
            val sunriseSunsetLtv = createLTV(
                0x10, byteArrayOf(
                    sunriseHigh.toByte(), sunriseLow.toByte(),
                    sunsetHigh.toByte(), sunsetLow.toByte()
                )
            )
            // Pressure is sent in two bytes, e.g. 1013 gives 03 F5.
            val pressureHigh = listDTO.pressure / 256
            val pressureLow = listDTO.pressure and 0xFF

            val pressureLtv = createLTV(0x11, byteArrayOf(pressureHigh.toByte(), pressureLow.toByte()))
            // A null altitude counts as 0; otherwise the value is truncated to Int and split into
            // high and low bytes, e.g. 300 gives 01 2C.
            val altitudeHigh = if (altitude != null) {
                altitude.toInt() shr 8
            } else {
                0
            }
            val altitudeLow = if (altitude != null) {
                altitude.toInt() and 0xFF
            } else {
                0
            }
            val altitudeLtv = createLTV(0x12, byteArrayOf(altitudeHigh.toByte(), altitudeLow.toByte()))
            // When both altitude bytes are zero, tag 0x12 is left out, so an altitude of 0 and a
            // null altitude give the same day record.
            val dayData = if (altitudeHigh == 0 && altitudeLow == 0) {
                indexLtv + typeLtv + temNowLtv + temMaxLtv + temMinLtv + humidityLtv + windSpeedLtv + probabilityLtv + sunriseSunsetLtv + pressureLtv
            } else {
                indexLtv + typeLtv + temNowLtv + temMaxLtv + temMinLtv + humidityLtv + windSpeedLtv + probabilityLtv + sunriseSunsetLtv + pressureLtv + altitudeLtv
            }

            daysData.addAll(dayData.toList())
        }
        return daysData.toByteArray()
    }


    /**
     * 三叶草数据
     */
    fun getLtvCloverData(data: CloverDataModel.CloverTaskModel): ByteArray {
        // Each goal entry is written only when its flag is set; otherwise an empty array takes its
        // place and that tag is absent. The remaining entries keep the fixed order 0x01 to 0x08.
        // Here activeTime and activeTimeTarget take one byte each and the reminder takes two.
        val activeLtv =
            if (data.isActiveClockIn) {
                createLTV(
                    0x01, byteArrayOf(
                        data.activeTime.toByte(),
                        data.activeTimeTarget.toByte(),
                        (data.activeTimeRemind / 256).toByte(),
                        (data.activeTimeRemind and 0xFF).toByte()
                    )
                )
            } else {
                byteArrayOf()
            }
        val calorieLtv =
            if (data.isKcalClockIn) {
                // Calorie values take two bytes each, e.g. kcal 300 gives 01 2C.
                createLTV(
                    0x02, byteArrayOf(
                        (data.kcal / 256).toByte(),
                        (data.kcal and 0xFF).toByte(),
                        (data.kcalTarget / 256).toByte(),
                        (data.kcalTarget and 0xFF).toByte(),
                        (data.kcalRemind / 256).toByte(),
                        (data.kcalRemind and 0xFF).toByte()
                    )
                )
            } else {
                byteArrayOf()
            }
        val highActiveLtv =
            if (data.isIntensityClockIn) {
                createLTV(
                    0x03, byteArrayOf(
                        data.intensityTime.toByte(),
                        data.intensityTimeTarget.toByte(),
                        (data.intensityTimeRemind / 256).toByte(),
                        (data.intensityTimeRemind and 0xFF).toByte()
                    )
                )
            } else {
                byteArrayOf()
            }
        val stepLtv =
            if (data.isStepClockIn) {
                createLTV(
                    0x04, byteArrayOf(
                        (data.step / 256).toByte(),
                        (data.step and 0xFF).toByte(),
                        (data.stepTarget / 256).toByte(),
                        (data.stepTarget and 0xFF).toByte(),
                        (data.stepRemind / 256).toByte(),
                        (data.stepRemind and 0xFF).toByte()
                    )
                )
            } else {
                byteArrayOf()
            }
        val drinkLtv =
            if (data.isDrinkRemind) {
                // Inside this value the reminder flag byte is always 1, because the entry is only
                // built when isDrinkRemind is true.
                createLTV(
                    0x05, byteArrayOf(
                        (data.drinkDaily / 256).toByte(),
                        (data.drinkDaily and 0xFF).toByte(),
                        (data.drinkDailyTarget / 256).toByte(),
                        (data.drinkDailyTarget and 0xFF).toByte(),
                        (if (data.isDrinkRemind) 1 else 0).toByte(),
                        (data.drinkDailyRemindStart / 256).toByte(),
                        (data.drinkDailyRemindStart and 0xFF).toByte(),
                        (data.drinkDailyRemindEnd / 256).toByte(),
                        (data.drinkDailyRemindEnd and 0xFF).toByte()
                    )
                )
            } else {
                byteArrayOf()
            }
        val sleepReminderTimeLtv =
            if (data.isEtbClockIn) {
                // This entry is gated by isEtbClockIn, but its first byte reports isClockIn.
                createLTV(
                    0x06, byteArrayOf(
                        (if (data.isClockIn) 1 else 0).toByte(),
                        (data.sleepTarget / 256).toByte(),
                        (data.sleepTarget and 0xFF).toByte(),
                        (data.sleepRemind / 256).toByte(),
                        (data.sleepRemind and 0xFF).toByte(),
                        (data.fallSleepTime / 256).toByte(),
                        (data.fallSleepTime and 0xFF).toByte()
                    )
                )
            } else {
                byteArrayOf()
            }
        val sleepLtv =
            if (data.isSleepClockIn) {
                createLTV(
                    0x07, byteArrayOf(
                        (data.sleepTime / 256).toByte(),
                        (data.sleepTime and 0xFF).toByte(),
                        (data.sleepTimeTarget / 256).toByte(),
                        (data.sleepTimeTarget and 0xFF).toByte()
                    )
                )
            } else {
                byteArrayOf()
            }
        val bloodPressureLtv = if (data.isBpClockIn) {
            // The blood pressure value starts with six fixed bytes: the count and target count,
            // then the morning and before-sleep times as two bytes each.
            var bpTimes = byteArrayOf(
                data.bpClockInNumber.toByte(),
                data.bpClockInNumberTarget.toByte(),
                (data.bpMorningMeasureTime / 256).toByte(),
                (data.bpMorningMeasureTime and 0xFF).toByte(),
                (data.bpBeforeSleepMeasureTime / 256).toByte(),
                (data.bpBeforeSleepMeasureTime and 0xFF).toByte(),
            )
            // Each custom time adds two bytes and a null or empty list adds none, so two custom
            // times give a 10-byte value and a 12-byte entry.
            if (data.bpCustomMeasureTimeList != null) {
                if (data.bpCustomMeasureTimeList!!.isNotEmpty()) {
                    val customTimes = ArrayList<Byte>()
                    data.bpCustomMeasureTimeList!!.forEach { time ->
                        customTimes.add((time / 256).toByte())
                        customTimes.add((time and 0xFF).toByte())
                    }
                    bpTimes += customTimes.toByteArray()
                }
            }
            createLTV(
                0x08, bpTimes
            )
        } else {
            byteArrayOf()
        }
        return activeLtv + calorieLtv + highActiveLtv + stepLtv + drinkLtv + sleepReminderTimeLtv + sleepLtv + bloodPressureLtv
    }

    /**
     * 个性化表盘数据-自定义表盘属性数据
     */
    fun getCustomDialAttributeData(data: HisiDialInfoData.HisiCustomDialAttributeModel): ByteArray {
        // Tags 0x83–0x85 are above the Byte range, so they are converted with toByte(). The first
        // true flag in the order dialBin, oneImage, moreImage decides the mode; with none set,
        // VIDEO is sent.
        val dialModeLtv = createLTV(
            0x83.toByte(), byteArrayOf(
                (if (data.dialMode.dialBin) HisiFuncEnums.CustomDialBgModeEnum.DIAL_BIN
                else if (data.dialMode.oneImage) HisiFuncEnums.CustomDialBgModeEnum.ONE_IMAGE
                else if (data.dialMode.moreImage) HisiFuncEnums.CustomDialBgModeEnum.MORE_IMAGE
                else HisiFuncEnums.CustomDialBgModeEnum.VIDEO)
                    .value.toByte()
            )
        )
        val sendImageNumberLtv = createLTV(
            0x84.toByte(), byteArrayOf(
                data.sendImageNumber.toByte()
            )
        )
        // The switch mode follows the same pattern: auto, then singleClick, and otherwise WRIST.
        val switchModeLtv = createLTV(
            0x85.toByte(), byteArrayOf(
                (if (data.switchMode.auto) HisiFuncEnums.CustomDialSwitchModeEnum.AUTO
                else if (data.switchMode.singleClick) HisiFuncEnums.CustomDialSwitchModeEnum.CLICK
                else HisiFuncEnums.CustomDialSwitchModeEnum.WRIST)
                    .value.toByte()
            )
        )
        return dialModeLtv + sendImageNumberLtv + switchModeLtv
    }

    /**
     * 个性化表盘数据-弹幕属性数据
     */
    fun getBarrageInfoData(data: HisiFileData.BarragePramsModel?): ByteArray {
        // With no barrage settings the result is an empty array, so no tag 0x08 entry is added.
        if (data == null) {
            return byteArrayOf()
        }
        // Direction, speed and background each keep only their low byte.
        return createLTV(
            0x08, byteArrayOf(
                data.direction.toByte(),
                data.speed.toByte(),
                data.background.toByte()
            )
        )
    }

    /**
     * 好友互动数据
     */
    fun getInteractionInfoData(interactionId: Int, senderUserName: String): ByteArray {
        // The sender name is cut to its first 32 UTF-8 bytes; the cut is by bytes, so a character
        // straddling byte 32 keeps only its leading bytes.
        val bytes = senderUserName.toByteArray(StandardCharsets.UTF_8)
        val truncatedBytes = if (bytes.size > 32) bytes.copyOfRange(0, 32) else bytes
        // Only the low byte of interactionId is sent.
        val interactionIdLtv = createLTV(0x01, byteArrayOf(interactionId.toByte()))
        val nickLtv = createLTV(0x02, truncatedBytes)
        // Tag 0x03 always carries the same fixed UTF-8 string literal; no argument affects it.
        val timeLtv = createLTV(
            0x03,
            "中国广东省深圳市宝安区".toByteArray(StandardCharsets.UTF_8)
        )
        return interactionIdLtv + nickLtv + timeLtv

    }

    /**
     * 邀请信息
     */
    fun getApplicantInfoData(number: Int, nickName: String, remakes: String?): ByteArray {
        // Only the low byte of number is sent.
        val numberLtv =
            createLTV(
                0x01, byteArrayOf(
                    number.toByte()
                )
            )
        // The nickname, like the remarks, is limited to 32 UTF-8 bytes.
        val nickNameBytes = if (nickName.toByteArray(StandardCharsets.UTF_8).size > 32) {
            nickName.toByteArray(StandardCharsets.UTF_8).copyOfRange(0, 32)
        } else {
            nickName.toByteArray(StandardCharsets.UTF_8)
        }
        val nickNameLtv = createLTV(0x02, nickNameBytes)
        // Null remarks leave out tag 0x03 entirely, while empty remarks still give the two-byte
        // entry [2, 0x03].
        val remarksLtv = if (remakes != null) {
            createLTV(
                0x03, if (remakes.toByteArray(StandardCharsets.UTF_8).size > 32) {
                    remakes.toByteArray(StandardCharsets.UTF_8).copyOfRange(0, 32)
                } else {
                    remakes.toByteArray(StandardCharsets.UTF_8)
                }
            )
        } else {
            ByteArray(0)
        }
        // The CRC32 covers only the truncated nickname bytes, not the number or the remarks.
        val crcLtv = createLTV(0x04, WristbandCRCUtil.crc32Part(nickNameBytes))

        return numberLtv + nickNameLtv + remarksLtv + crcLtv
    }

}
