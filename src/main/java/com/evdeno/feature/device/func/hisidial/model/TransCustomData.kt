/*
 * Holds an install path and a file type, whose default is -1 when none is given.
 */
package com.evdeno.feature.device.func.hisidial.model

data class TransCustomData(val installPath: String?, val fileType: Int = -1)
