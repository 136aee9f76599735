package com.evdeno.lefun.sdk.ble.utils

import java.util.zip.CRC32

/**
 * Checks of the band protocol: the CRC-8 closing each packet (the band SDK's check byte) and the
 * CRC-32 of a transferred file.
 */
object WristbandCRCUtil {

    /**
     * The check byte of a packet, over every byte but the last.
     */
    @JvmStatic
    fun getCrc8(data: ByteArray): Byte = lib.tjd.tjd_data_lib.utils.wristband.WristbandCRCUtil.getCrc8(data)

    /**
     * CRC-32 of the data as four bytes, highest first.
     */
    @JvmStatic
    fun crc32Part(data: ByteArray): ByteArray {
        val crc = CRC32().apply { update(data) }.value
        return byteArrayOf((crc shr 24).toByte(), (crc shr 16).toByte(), (crc shr 8).toByte(), crc.toByte())
    }
}
