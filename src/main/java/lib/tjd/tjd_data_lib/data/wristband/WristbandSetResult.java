/*
 * The constructor stores the command in the WristbandData base through its setter, so the command
 * travels with the reply. toString shows only the result.
 */
package lib.tjd.tjd_data_lib.data.wristband;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;

/**
 * The band's answer to a setting command: the command and its result byte.
 */
public class WristbandSetResult extends WristbandData {

    /**
     * Kept as given. Nothing in this class interprets the value.
     */
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public WristbandSetResult(WristbandCommandEnum commandEnum, int result) {
        setWristbandCommandEnum(commandEnum);
        this.result = result;
    }

    @Override
    public String toString() {
        return "WristbandSetResult{" +
                "result=" + result +
                '}';
    }
}
