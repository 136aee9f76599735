package com.evdeno.feature.sport.trail

/**
 * Progress of the animated trail replay on the map.
 */
interface DynamicCallback {
    /**
     * The head starts moving along the trail.
     */
    fun onStartMove()

    /**
     * The head has reached the end of the trail.
     */
    fun onAnimEnd()

    /**
     * The head reached a peak and waits for resumeDynamicAnim: 1 speed, 2 heart rate, 3 step
     * frequency.
     */
    fun onStartLabelAnim(index: Int)
}
