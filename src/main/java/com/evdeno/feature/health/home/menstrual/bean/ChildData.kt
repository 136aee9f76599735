/*
 * Holds a single title string for a child row.
 */
package com.evdeno.feature.health.home.menstrual.bean

data class ChildData(
    val childTitle: String
)
