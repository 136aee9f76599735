/*
 * Declares a single no-argument share action for implementers to provide.
 */
package com.evdeno.componentui

interface ShareView {
    fun share()
}
