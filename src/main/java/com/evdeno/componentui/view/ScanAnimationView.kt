/*
 * A single ObjectAnimator, built with the view, turns pointerView through a full circle every 2
 * seconds at constant speed and repeats without end. start, stop and detaching from the window all
 * act on that one animator.
 */
package com.evdeno.componentui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.evdeno.componentui.databinding.LayoutScanAnimationBinding

/**
 * The radar of the device scan: the pointer turns while scanning.
 */
class ScanAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutScanAnimationBinding.inflate(LayoutInflater.from(context), this, true)
    private val animator = ObjectAnimator.ofFloat(binding.pointerView, "rotation", 0f, 360f).apply {
        duration = 2000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    fun start() {
        // The isStarted guard keeps repeated start calls from restarting the turn at 0 degrees.
        if (!animator.isStarted) animator.start()
    }

    fun stop() {
        animator.cancel()
        // cancel leaves the pointer at whatever angle it reached, so it is set back to 0.
        binding.pointerView.rotation = 0f
    }

    override fun onDetachedFromWindow() {
        // Cancelled on detach so the endless animation does not go on for a view that is no longer
        // shown.
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
