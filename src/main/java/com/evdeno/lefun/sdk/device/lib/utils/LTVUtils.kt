package com.evdeno.lefun.sdk.device.lib.utils

import com.evdeno.lefun.sdk.device.lib.data.InOtaData

/**
 * Reads LTV records: [length, type, value...], the length counting itself and the type byte (as
 * LtvPackaging writes them).
 *
 * A watch's advertisement carries such records in its manufacturer data (AD type 0xFF), after the
 * two company-id bytes: 0x01 icon code (1 byte), 0x02 forced-OTA flag (1 byte, 1 = in OTA),
 * 0x03 device id, 0x04 chip platform ("JL2", "ZK4"), 0x05 firmware version (all three as ASCII)
 * and 0x06 vendor number (4 bytes).
 */
object LTVUtils {

    /**
     * Records by type; a later record of the same type replaces an earlier one.
     */
    fun parseLTV(data: ByteArray): MutableMap<Int, ByteArray> {
        val map = LinkedHashMap<Int, ByteArray>()
        for ((type, value) in parseListLTV(data)) {
            map[type] = value
        }
        return map
    }

    /**
     * Records in the order they come; parsing stops at a length that does not fit.
     */
    fun parseListLTV(data: ByteArray): MutableList<Pair<Int, ByteArray>> {
        val list = ArrayList<Pair<Int, ByteArray>>()
        var i = 0
        while (i + 1 < data.size) {
            val length = data[i].toInt() and 0xFF
            if (length < 2 || i + length > data.size) break
            list.add(Pair(data[i + 1].toInt() and 0xFF, data.copyOfRange(i + 2, i + length)))
            i += length
        }
        return list
    }

    /**
     * The icon code as two hex digits ("01" round, "02"/"10" ring), null when not advertised.
     */
    fun deviceIcon(scanRecord: ByteArray?): String? {
        val value = manufacturerRecords(scanRecord)[0x01] ?: return null
        if (value.isEmpty()) return null
        return String.format("%02X", value[0].toInt() and 0xFF)
    }

    /**
     * Whether the watch advertises forced-OTA mode; def when it says nothing about it.
     */
    fun isForceOTA(scanRecord: ByteArray?, def: Boolean): Boolean {
        val value = manufacturerRecords(scanRecord)[0x02] ?: return def
        if (value.isEmpty()) return def
        return value[0].toInt() == 1
    }

    fun getInOtaData(mac: String, scanRecord: ByteArray?): InOtaData {
        val records = manufacturerRecords(scanRecord)
        return InOtaData(
            connectMac = mac,
            bleName = advertisedName(scanRecord),
            devId = records[0x03]?.let { String(it, Charsets.US_ASCII) } ?: "",
            devIcPlatform = records[0x04]?.let { String(it, Charsets.US_ASCII) } ?: "",
            firmwareVersion = records[0x05]?.let { String(it, Charsets.US_ASCII) } ?: "",
            vendorNumber = records[0x06]?.let { BtUtil.byte2HexStr(it) } ?: ""
        )
    }

    /**
     * The advertisement's AD structures ([length of type and data, type, data...]) by AD type.
     */
    private fun adStructures(scanRecord: ByteArray?): Map<Int, ByteArray> {
        val map = LinkedHashMap<Int, ByteArray>()
        if (scanRecord == null) return map
        var i = 0
        while (i < scanRecord.size) {
            val length = scanRecord[i].toInt() and 0xFF
            if (length == 0 || i + length > scanRecord.size - 1) break
            map[scanRecord[i + 1].toInt() and 0xFF] = scanRecord.copyOfRange(i + 2, i + 1 + length)
            i += length + 1
        }
        return map
    }

    private fun manufacturerRecords(scanRecord: ByteArray?): Map<Int, ByteArray> {
        val data = adStructures(scanRecord)[0xFF] ?: return emptyMap()
        if (data.size <= 2) return emptyMap()
        return parseLTV(data.copyOfRange(2, data.size))
    }

    private fun advertisedName(scanRecord: ByteArray?): String {
        val ad = adStructures(scanRecord)
        val name = ad[0x09] ?: ad[0x08] ?: return ""
        return String(name, Charsets.UTF_8)
    }
}
