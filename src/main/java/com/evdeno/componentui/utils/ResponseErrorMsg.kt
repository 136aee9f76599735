/*
 * Turns numeric server, network-request and payment codes into localized messages from string
 * resources. Any code without its own branch falls back to the message the caller passed in, so
 * callers should pass their best raw text.
 */
package com.evdeno.componentui.utils

import com.evdeno.common.utils.StringUtils
import com.evdeno.componentui.R

object ResponseErrorMsg {

    /**
     * Each matched branch creates a new StringUtils and reads one resource. Example: 11003 gives
     * response_error_11003; 99 or 12007 (no branch) returns msg unchanged. Branch order doesn't
     * matter because every value is a distinct constant.
     */
    fun getErrorMsg(code: Int, msg: String): String = when (code) {
        500 -> StringUtils().getString(R.string.response_error_500)
        1006 -> StringUtils().getString(R.string.network_request_1006)
        1007 -> StringUtils().getString(R.string.network_request_1007)
        5000 -> StringUtils().getString(R.string.response_error_5000)
        11001 -> StringUtils().getString(R.string.response_error_11001)
        11002 -> StringUtils().getString(R.string.response_error_11002)
        11003 -> StringUtils().getString(R.string.response_error_11003)
        11004 -> StringUtils().getString(R.string.response_error_11004)
        11005 -> StringUtils().getString(R.string.response_error_11005)
        11006 -> StringUtils().getString(R.string.response_error_11006)
        11007 -> StringUtils().getString(R.string.response_error_11007)
        // 11008 reads the shared code_error resource, not a response_error_11008 one.
        11008 -> StringUtils().getString(R.string.code_error)
        11009 -> StringUtils().getString(R.string.response_error_11009)
        11010 -> StringUtils().getString(R.string.response_error_11010)
        11011 -> StringUtils().getString(R.string.response_error_11011)
        11012 -> StringUtils().getString(R.string.response_error_11012)
        11013 -> StringUtils().getString(R.string.response_error_11013)
        11014 -> StringUtils().getString(R.string.response_error_11014)
        11015 -> StringUtils().getString(R.string.response_error_11015)
        11016 -> StringUtils().getString(R.string.response_error_11016)
        11017 -> StringUtils().getString(R.string.response_error_11017)
        11018 -> StringUtils().getString(R.string.response_error_11018)
        11019 -> StringUtils().getString(R.string.response_error_11019)
        11020 -> StringUtils().getString(R.string.response_error_11020)

        12001 -> StringUtils().getString(R.string.response_error_12001)
        12002 -> StringUtils().getString(R.string.response_error_12002)
        12003 -> StringUtils().getString(R.string.response_error_12003)
        12004 -> StringUtils().getString(R.string.response_error_12004)
        12005 -> StringUtils().getString(R.string.response_error_12005)
        12006 -> StringUtils().getString(R.string.response_error_12006)
        // 12007 has no branch here, so it returns the caller's msg.
        12008 -> StringUtils().getString(R.string.response_error_12008)
        12009 -> StringUtils().getString(R.string.response_error_12009)
        12010 -> StringUtils().getString(R.string.response_error_12010)
        12011 -> StringUtils().getString(R.string.response_error_12011)
        12012 -> StringUtils().getString(R.string.response_error_12012)
        12013 -> StringUtils().getString(R.string.response_error_12013)
        12014 -> StringUtils().getString(R.string.response_error_12014)

        // Only these four 15xxx codes are mapped; 15011 falls through to msg.
        15009 -> StringUtils().getString(R.string.response_error_15009)
        15010 -> StringUtils().getString(R.string.response_error_15010)
        15012 -> StringUtils().getString(R.string.response_error_15012)
        15013 -> StringUtils().getString(R.string.response_error_15013)

        // 1000 to 1004 are mapped here; 1006 and 1007 are mapped above, and 1005 falls through to
        // msg.
        1000 -> StringUtils().getString(R.string.network_request_1000)
        1001 -> StringUtils().getString(R.string.network_request_1001)
        1002 -> StringUtils().getString(R.string.network_request_1002)
        1003 -> StringUtils().getString(R.string.network_request_1003)
        1004 -> StringUtils().getString(R.string.network_request_1004)


        -201 -> StringUtils().getString(R.string.pay_tip_201)
        -202 -> StringUtils().getString(R.string.pay_tip_202)
        -203 -> StringUtils().getString(R.string.pay_tip_203)
        -204 -> StringUtils().getString(R.string.pay_tip_204)
        -205 -> StringUtils().getString(R.string.pay_tip_205)

        // Only 14002 and 14005 are mapped from the 14xxx range.
        14002 -> StringUtils().getString(R.string.response_error_14002)
        14005 -> StringUtils().getString(R.string.response_error_14005)

        else -> msg
    }

    /**
     * Text of a data-stream (file transfer to the watch) error id, for logs.
     */
    fun getDataStreamMsg(errId: Int): String = "data stream error $errId"
}
