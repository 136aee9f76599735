/*
 * A paged list of shareable step images; outside code can only read the paging counters and
 * records.
 */
package com.evdeno.common.network.api.entity.health

class StepShareBean {
    var current = 0
        private set

    /**
     * Stays null until set inside the class, so readers must handle null.
     */
    var records: List<StepShareDetailBean>? = null
        private set
    var size = 0
        private set
    var total = 0
        private set

    class StepShareDetailBean {
        var select = false
        val alt: String = ""
        var img: String = ""
        var thumbnail: String = ""
    }
}
