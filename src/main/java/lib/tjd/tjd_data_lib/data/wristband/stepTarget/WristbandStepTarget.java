/*
 * Wraps a single step goal. It can be built empty, which leaves the goal at 0, or built with a
 * value that is stored unchecked, so zero or negative goals pass through.
 */
package lib.tjd.tjd_data_lib.data.wristband.stepTarget;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandStepTarget extends WristbandData {
    private int stepTarget;

    public WristbandStepTarget() {

    }

    public WristbandStepTarget(int stepTarget) {
        this.stepTarget = stepTarget;
    }

    public int getStepTarget() {
        return stepTarget;
    }

    public void setStepTarget(int stepTarget) {
        this.stepTarget = stepTarget;
    }

    @Override
    public String toString() {
        return "WristbandStepTarget{" +
                "stepTarget=" + stepTarget +
                '}';
    }
}
