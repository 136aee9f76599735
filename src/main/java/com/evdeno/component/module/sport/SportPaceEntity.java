/*
 * Holds one split of a workout: the time stamp at which a kilometre or mile segment ended, the
 * seconds it took and its length in metres. It moves between Android components as a Parcel and
 * can be exported as a JSON object. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them: the unit flag as a byte, then the time stamp, duration and distance.
 * Those two methods must therefore change together. toJson emits the same four values under fixed
 * keys.
 */
package com.evdeno.component.module.sport;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运动 配速
 */

public class SportPaceEntity  implements Parcelable {

    /**
     * With the three-argument constructor this stays false, so a split built that way counts as
     * kilometres.
     */
    private boolean isMile ;//是否是英里 默认false  true是英里

    private long timeStamp;//时间戳

    /**
     * For a full split this is the seconds per unit. For a shorter final split it covers only
     * those metres: 150 s over 500 m scales to 150 * 1000 / 500 = 300 s per km.
     */
    private int duration;//每公里/英里耗时 (sec)

    private int distance; //这一段的距离 (m)


    /**
     * 每公里的耗时秒数
     * @param timeStamp 每公里结束的时间戳
     * @param duration 每公里耗时秒数
     * @param distance 这一段的距离 (m)：整段为 1000/1609，最后不足一段的为其米数
     */
    public SportPaceEntity( long timeStamp, int duration, int distance) {
        this.timeStamp = timeStamp;
        this.duration = duration;
        this.distance = distance;
    }

    /**
     * 每公里或英里的耗时秒数
     * @param isMile false-公里  true-英里
     * @param timeStamp 每公里或英里结束的时间戳
     * @param duration 每公里或英里耗时秒数
     * @param distance 这一段的距离 (m)：整段为 1000/1609，最后不足一段的为其米数
     */
    public SportPaceEntity(boolean isMile,long timeStamp, int duration, int distance) {
        this.isMile = isMile;
        this.timeStamp = timeStamp;
        this.duration = duration;
        this.distance = distance;
    }

    protected SportPaceEntity(Parcel in) {
        // The boolean travels as one byte, where any nonzero value means miles, mirroring the 1 or
        // 0 that writeToParcel writes.
        isMile = in.readByte() != 0;
        timeStamp = in.readLong();
        duration = in.readInt();
        distance = in.readInt();
    }

    public static final Creator<SportPaceEntity> CREATOR = new Creator<SportPaceEntity>() {
        @Override
        public SportPaceEntity createFromParcel(Parcel in) {
            return new SportPaceEntity(in);
        }

        @Override
        public SportPaceEntity[] newArray(int size) {
            return new SportPaceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the Parcel constructor reads back. A Parcel carries
        // no field names, so reordering or inserting a field on one side only shifts every value
        // after it.
        dest.writeByte((byte) (isMile ? 1 : 0));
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

    @Override
    public String toString() {
        return "SportPaceEntity{" +
                "isMile=" + isMile +
                ", timeStamp=" + timeStamp +
                ", duration=" + duration +
                ", distance=" + distance +
                '}';
    }

    public boolean isMile() {
        return isMile;
    }

    public void setMile(boolean mile) {
        isMile = mile;
    }

    public JSONObject toJson() {

        JSONObject jsonObject = new JSONObject();
        // put with a long, int or boolean value throws only for a null key, so these fixed keys
        // cannot trigger the catch. Any exception is only printed, and the object built so far is
        // returned.
        try {
            jsonObject.put("timeStamp", timeStamp);
            jsonObject.put("duration", duration);
            jsonObject.put("distance", distance);
            jsonObject.put("isMile", isMile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
