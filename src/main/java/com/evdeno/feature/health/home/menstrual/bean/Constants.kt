/*
 * Row type codes for parent and child rows of the record list.
 */
package com.evdeno.feature.health.home.menstrual.bean

object Constants {
    const val PARENT = 0
    const val CHILD = 1
}
