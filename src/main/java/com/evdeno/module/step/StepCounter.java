/*
 * Turns readings of the cumulative step-counter sensor into a step total for the current session
 * by adding only positive differences between successive readings. The sensor framework calls
 * onSensorChanged; the owner pauses counting with setRunning(false), restores a saved total with
 * setCounterStep and clears all state with resetData.
 */
package com.evdeno.module.step;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class StepCounter implements SensorEventListener {
    private int firstStep = 0;
    private int counterStep = 0;
    private boolean isRunning = true;
    public void onSensorChanged(SensorEvent event) {
        // 19 is Sensor.TYPE_STEP_COUNTER
        if(event.sensor.getType() != 19) {
        } else {
            int step = (int)event.values[0];
            // A baseline of 0 means none yet; while paused the baseline follows every reading, so
            // steps taken then are never added, e.g. 1000 then 1012 while running adds 12.
            if(this.firstStep == 0 || !isRunning) {
                this.firstStep = step;
            }

            if(step - this.firstStep > 0) {
                this.counterStep += (step - this.firstStep);
                this.firstStep = step;
            }

        }
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public int getCurrentStep() {
        return this.counterStep;
    }

    public void setCounterStep(int counterStep) {
        this.counterStep = counterStep;
    }

    public void setRunning(boolean isRunning) {
        this.isRunning = isRunning;
    }

    public void resetData() {
        this.isRunning = false;
        this.firstStep = 0;
        this.counterStep = 0;
    }
}
