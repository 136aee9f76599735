/*
 * Holds mutable data models for the transfer code: a file description, a set of transfer
 * parameters and a model with direction, speed and background.
 */
package com.evdeno.lefun.sdk.device.work.transfer.hisill

import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums.FileDescribeEnum
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums.FileDescribeEnum.HISI_TYPE_UNKNOWN_FILE

class HisiFileData {

    data class HisiFileDescribeModel(
        var fileType: FileDescribeEnum,
        var fileTotalSize: Int,
        var fileCrc: Int,
        var fileName: String,
        var bitmapWidth: Int,
        var bitmapHeight: Int,
        var videoWidth: Int,
        var videoHeight: Int,
        var transSize:Int
    ) {
        /**
         * The no-argument constructor starts with an unknown file type, zero size, CRC and
         * transSize, and 240 by 320 bitmap and video sizes.
         */
        constructor() : this(HISI_TYPE_UNKNOWN_FILE, 0, 0, "",240,320,240,320,0)
    }
    data class HisiParamsModel(
        var status:Int,
        var mode:Int,
        var transDataSize:Int,
        var switchDataSize:Int
    ){
        /**
         * Every field starts at -1 until it is filled in.
         */
        constructor():this(-1,-1,-1,-1)
    }

    data class BarragePramsModel(
        var direction:Int = 0,
        var speed:Int = 1,
        var background:Int = 0
    )
}
