/*
 * Supplies empty onAnimationStart and onAnimationRepeat so subclasses only need to write
 * onAnimationEnd, which stays abstract.
 */
package com.evdeno.componentui.expand;

import android.view.animation.Animation;

public abstract class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
