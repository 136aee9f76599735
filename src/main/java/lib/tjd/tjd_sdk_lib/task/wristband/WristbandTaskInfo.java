/*
 * Holds one wristband task: a command enum, an optional operation type and data payload, and a
 * free-text description. The constructors always set the command and may set either or both of the
 * other two, leaving the rest null. The description is set only through setTaskInfo, never by a
 * constructor.
 */
package lib.tjd.tjd_sdk_lib.task.wristband;

import lib.tjd.tjd_data_lib.ble.wristband.WristbandDataOpsType;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;

public class WristbandTaskInfo {

    private WristbandCommandEnum wristbandCommandEnum;

    private WristbandDataOpsType opsType;

    private WristbandData wristbandData;

    private String taskInfo;

    public WristbandTaskInfo(WristbandCommandEnum wristbandCommandEnum) {
        this.wristbandCommandEnum = wristbandCommandEnum;
    }

    /**
     * Builds a task with a command and operation type only; wristbandData stays null.
     */
    public WristbandTaskInfo(WristbandCommandEnum wristbandCommandEnum, WristbandDataOpsType opsType) {
        this.wristbandCommandEnum = wristbandCommandEnum;
        this.opsType = opsType;
    }

    /**
     * Builds a task with a command and payload only; opsType stays null.
     */
    public WristbandTaskInfo(WristbandCommandEnum wristbandCommandEnum, WristbandData wristbandData) {
        this.wristbandCommandEnum = wristbandCommandEnum;
        this.wristbandData = wristbandData;
    }

    public WristbandTaskInfo(WristbandCommandEnum wristbandCommandEnum, WristbandDataOpsType opsType, WristbandData wristbandData) {
        this.wristbandCommandEnum = wristbandCommandEnum;
        this.opsType = opsType;
        this.wristbandData = wristbandData;
    }

    public WristbandCommandEnum getWristbandCommandEnum() {
        return wristbandCommandEnum;
    }

    public void setWristbandCommandEnum(WristbandCommandEnum wristbandCommandEnum) {
        this.wristbandCommandEnum = wristbandCommandEnum;
    }

    public WristbandDataOpsType getOpsType() {
        return opsType;
    }

    public void setOpsType(WristbandDataOpsType opsType) {
        this.opsType = opsType;
    }

    public WristbandData getWristbandData() {
        return wristbandData;
    }

    public void setWristbandData(WristbandData wristbandData) {
        this.wristbandData = wristbandData;
    }


    public String getTaskInfo() {
        return taskInfo;
    }

    /**
     * Unlike the other setters, this one returns the same object, so a description can be chained
     * onto construction, as in new WristbandTaskInfo(cmd).setTaskInfo("...").
     */
    public WristbandTaskInfo setTaskInfo(String taskInfo) {
        this.taskInfo = taskInfo;
        return this;
    }
}
