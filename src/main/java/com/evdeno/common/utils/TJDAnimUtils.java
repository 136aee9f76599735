/*
 * Plays one-shot view animations from the YoYo library: each run lasts 800 ms with no repeats and
 * eases in and out. playShake is the shortcut for the shake effect.
 */
package com.evdeno.common.utils;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class TJDAnimUtils {
    public static void playShake(View v) {
        playAnim(v, Techniques.Shake);
    }

    public static void playAnim(View v, Techniques technique) {
        YoYo.with(technique)
                .duration(800)
                .repeat(0)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .playOn(v);
    }
}
