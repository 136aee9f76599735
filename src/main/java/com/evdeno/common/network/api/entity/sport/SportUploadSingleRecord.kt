package com.evdeno.common.network.api.entity.sport

/**
 * The record of one sport file uploaded to OSS, as reported to the server. Times in seconds,
 * distance in metres; repeated/modified mark a record that duplicates one from another source.
 */
class SportUploadSingleRecord {
    var dayNo = 0
    var sportType = 0
    var sourceType = 0
    var startingTime = 0L
    var filePath: String? = null
    var kcal = 0f
    var totalTime = 0
    var distance = 0
    var slowPace = 0
    var fastSpeed = 0
    var unusually = 0
    var repeated = 0
    var modified = 0
    var modifiedFilePath: String? = null
    var modifiedDayNo = 0
}
