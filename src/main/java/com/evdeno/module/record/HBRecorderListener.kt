/*
 * Callbacks through which HBRecorder reports a recording's start, its completion, and errors with
 * a code.
 */
package com.evdeno.module.record

/**
 * Screen recording events.
 */
interface HBRecorderListener {
    fun HBRecorderOnStart()

    fun HBRecorderOnComplete()

    fun HBRecorderOnError(errorCode: Int, reason: String)
}
