/*
 * Wraps a single daily step goal as an int, set either through the one-argument constructor or
 * setStepTarget; the no-argument constructor leaves it at zero. No range check is made on the
 * value.
 */
package lib.tjd.tjd_data_lib.data.wristband.stepTarget;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandStepTarget extends WristbandData {
    private int stepTarget;

    public WristbandStepTarget() {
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

    public WristbandStepTarget(int stepTarget) {
        this.stepTarget = stepTarget;
    }
}
