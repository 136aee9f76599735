/*
 * Holds one physiological record: its type, its user, and its begin, end and update timestamps as
 * integers.
 */
package com.evdeno.feature.health.home.menstrual

class TJDPhysiologicalDataModel(
    var type: Int = 0,
    var userId: Int = 0,
    var endTimestamp: Int = 0,
    var beginTimestamp: Int = 0,
    var updateTime: Int = 0,
)
