/*
 * Decides per event whether a touch should stay with the chart. It returns false only for a move
 * going more than 10 px down and more down than sideways since the last event.
 */
package com.evdeno.componentui.chart;

import android.view.MotionEvent;

public class MyGestureDetector {

    private float preX;
    private float preY;

    public boolean onTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            preX = x;
            preY = y;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = x - preX;
            float dy = y - preY;
            // Downward y is positive, so an upward swipe returns true. The reference point is
            // updated either way, so each move is compared with the previous event, not with the
            // down point.
            if (dy > 10 && dy > Math.abs(dx)) {//up / down
                preX = x;
                preY = y;
                return false;
            } else {
                preX = x;
                preY = y;
                return true;
            }
        }
        return true;
    }
}
