/*
 * Wraps a connect status value together with the command it answers. The command goes into the
 * WristbandData base through its setter and is left out of toString.
 */
package lib.tjd.tjd_data_lib.data.wristband.connectstatus;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;

/**
 * The connect status byte the band reports.
 */
public class WristConnectStatus extends WristbandData {

    /**
     * Stored as given. This class does not decode it.
     */
    private int connectStatus;

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public WristConnectStatus(WristbandCommandEnum commandEnum, int connectStatus) {
        setWristbandCommandEnum(commandEnum);
        this.connectStatus = connectStatus;
    }

    @Override
    public String toString() {
        return "WristConnectStatus{" +
                "connectStatus=" + connectStatus +
                '}';
    }
}
