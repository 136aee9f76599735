/*
 * Records one speed sample: a time stamp, the elapsed seconds when it was taken and the distance
 * so far in centimetres. It can be passed through a Parcel or exported as JSON. A speed can be
 * derived from two samples: distance rising from 100000 cm to 130000 cm while duration goes from
 * 300 s to 400 s gives 300 m in 100 s, or 3 m/s. The transient anchorDistance is carried by
 * neither the parcel nor the JSON form.
 */
package com.evdeno.component.module.sport;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 速度
 */

public class SportSpeedEntity  implements Parcelable {

    /**
     * 时间戳
     */
    private long timeStamp;

    /***
     * 秒 每次获取到速度时的时间秒数
     */
    private int duration;

    /***
     * 当前的距离 cm
     */
    private int distance;

    //该段距离的起始距离
    private transient double  anchorDistance;

    /***
     * 当前所有属性的构造方法
     * @param timeStamp 时间戳
     * @param duration 时长 秒
     * @param distance 距离 cm
     */
    public SportSpeedEntity(long timeStamp, int duration, int distance) {
        this.timeStamp = timeStamp;
        this.duration = duration;
        this.distance = distance;
    }

    /**
     * Reads the three persisted fields in writeToParcel's order. anchorDistance is not restored,
     * so it comes back as 0.0.
     */
    protected SportSpeedEntity(Parcel in) {
        timeStamp = in.readLong();
        duration = in.readInt();
        distance = in.readInt();
    }

    public static final Creator<SportSpeedEntity> CREATOR = new Creator<SportSpeedEntity>() {
        @Override
        public SportSpeedEntity createFromParcel(Parcel in) {
            return new SportSpeedEntity(in);
        }

        @Override
        public SportSpeedEntity[] newArray(int size) {
            return new SportSpeedEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timeStamp);
        dest.writeInt(duration);
        dest.writeInt(distance);
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * anchorDistance is transient and left out of writeToParcel, toString and toJson, so it lives
     * only in this object. After a parcel round trip it reads 0.0.
     */
    public void setAnchorDistance(double anchorDistance) {
        this.anchorDistance = anchorDistance;
    }

    public double getAnchorDistance() {
        return anchorDistance;
    }

    @Override
    public String toString() {
        return "SportSpeedEntity{" +
                "timeStamp=" + timeStamp +
                ", duration=" + duration +
                ", distance=" + distance +
                '}';
    }

    /**
     * Emits the keys timeStamp, duration and distance, with distance still in centimetres rather
     * than metres. A JSONException from put is only printed.
     */
    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("timeStamp", timeStamp);
            jsonObject.put("duration", duration);
            jsonObject.put("distance", distance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
