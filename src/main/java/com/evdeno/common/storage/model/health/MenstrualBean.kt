/*
 * Immutable triple of a type code, a time and a length.
 */
package com.evdeno.common.storage.model.health

class MenstrualBean(val type: Int, val time: Long, val len: Int)
