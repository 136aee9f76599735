/*
 * Plain data holders for menstrual records. One class covers a period with a begin and end
 * timestamp and a type. The other covers a single day's record of flow, dysmenorrhea and lists of
 * coded symptoms.
 */
package com.evdeno.feature.health.home.menstrual.oss

object OssMenstrualDataResponse {

    /**
     * One period, from beginTimestamp to endTimestamp. All fields are mutable.
     */
    data class MenstrualData(
        var beginTimestamp: Long,
        var endTimestamp: Long,
        var type: Int,
        var updateTime: Long,
        var userId: Long,
    )

    /**
     * One record at timestamp. The list fields hold several integer codes each, while flow and
     * dysmenorrhea hold one value each.
     */
    data class MenstrualDataRecordData(
        /**精神*/
        var mood: MutableList<Int>,
        /**排泄*/
        var excreta: MutableList<Int>,
        var flow: Int,
        /**身体症状*/
        var physicalSymptom: MutableList<Int>,
        var updateTime: Long,
        /**痛经*/
        var dysmenorrhea: Int,
        var userId: Long,
        /**性欲*/
        var sexuality: MutableList<Int>,
        var timestamp: Long,
        /**皮肤*/
        var skin: MutableList<Int>,
    )

}
