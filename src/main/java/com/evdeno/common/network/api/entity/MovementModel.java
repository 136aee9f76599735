/*
 * Plain data holder for one movement record, with some fields public and the rest behind getters
 * and setters. Only getFromType adds logic, supplying a default source. The class also carries two
 * sets of int constants for movement types: a block whose decimal values equal the hex digits in
 * their names, and a small block of values from 0 to 6.
 */
package com.evdeno.common.network.api.entity;

import android.text.TextUtils;

public class MovementModel {
    private String syncId;
    public int id;
    public String name;
    public int courseType;

    private float consumeKcal;
    private long createTime;
    private float distance;
    private String fromType;
    private long motionDuration;
    /**
     * movementType is a bare int; nothing here checks it against the constants below.
     */
    private int movementType;

    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public float getConsumeKcal() {
        return consumeKcal;
    }

    public void setConsumeKcal(float consumeKcal) {
        this.consumeKcal = consumeKcal;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * An empty or null source becomes "1" and is written back to the field, so a later toString
     * also shows "1".
     */
    public String getFromType() {
        if (TextUtils.isEmpty(fromType)) {
            fromType = "1";
        }
        return fromType;
    }

    /**
     * Storing null or "" is allowed; the getter replaces it with "1" on the next read.
     */
    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public long getMotionDuration() {
        return motionDuration;
    }

    public void setMotionDuration(long motionDuration) {
        this.motionDuration = motionDuration;
    }

    public int getMovementType() {
        return movementType;
    }

    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    @Override
    public String toString() {
        // Prints only the private fields; id, name and courseType are not included.
        return "MovementModel{" +
                "syncId='" + syncId + '\'' +
                ", consumeKcal=" + consumeKcal +
                ", createTime=" + createTime +
                ", distance=" + distance +
                ", fromType='" + fromType + '\'' +
                ", motionDuration=" + motionDuration +
                ", movementType=" + movementType +
                '}';
    }
    /**
     * Each value is its name's hex digits read in decimal, for example SPORT_0X1A is 0x1A = 26, so
     * the block spans 16 to 45.
     */
    public static final int SPORT_0X10 = 16;
    public static final int SPORT_0X11 = 17;
    public static final int SPORT_0X12 = 18;
    public static final int SPORT_0X13 = 19;
    public static final int SPORT_0X14 = 20;
    public static final int SPORT_0X15 = 21;
    public static final int SPORT_0X16 = 22;
    public static final int SPORT_0X17 = 23;
    public static final int SPORT_0X18 = 24;
    public static final int SPORT_0X19 = 25;
    public static final int SPORT_0X1A = 26;
    public static final int SPORT_0X1B = 27;
    public static final int SPORT_0X1C = 28;
    public static final int SPORT_0X1D = 29;
    public static final int SPORT_0X1F = 31;
    public static final int SPORT_0X20 = 32;
    public static final int SPORT_0X21 = 33;
    public static final int SPORT_0X22 = 34;
    public static final int SPORT_0X23 = 35;
    public static final int SPORT_0X24 = 36;
    public static final int SPORT_0X25 = 37;
    public static final int SPORT_0X26 = 38;
    public static final int SPORT_0X27 = 39;
    public static final int SPORT_0X28 = 40;
    public static final int SPORT_0X29 = 41;
    public static final int SPORT_0X2A = 42;
    public static final int SPORT_0X2B = 43;
    public static final int SPORT_0X2C = 44;
    public static final int SPORT_0X2D = 45;

    /**
     * These values, 0 to 4 and 6, lie below the 16 to 45 range above, so one int can tell the two
     * sets apart.
     */
    public static final int SPORT_6_0 = 0;//表示未指定
    public static final int SPORT_6_1 = 1;//表示跑步
    public static final int SPORT_6_2 = 2;//表示步行
    public static final int SPORT_6_3 = 3;//表示骑行
    public static final int SPORT_6_4 = 4;//表示爬山
    public static final int SPORT_6 = 6;//自动识别运动
}
