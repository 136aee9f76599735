/*
 * Declares an empty class with one method that does nothing.
 */
package com.evdeno.common

class Occupying {

    fun aaa() {
    }
}
