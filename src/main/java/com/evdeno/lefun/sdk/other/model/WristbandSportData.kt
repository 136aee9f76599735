package com.evdeno.lefun.sdk.other.model

/**
 * A sport record frame from the watch, kept whole (byte) for the app to read.
 */
class WristbandSportData(var mac: String, var byte: ByteArray)
