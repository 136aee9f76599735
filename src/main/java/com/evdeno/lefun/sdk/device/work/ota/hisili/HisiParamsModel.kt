/*
 * Holds four mutable integer fields; the empty constructor sets all to -1.
 */
package com.evdeno.lefun.sdk.device.work.ota.hisili

data class HisiParamsModel(
    var status: Int,
    var mode: Int,
    var transDataSize: Int,
    var switchDataSize: Int,
) {

    constructor() : this(
        -1, -1, -1, -1
    )
}
