/*
 * Bundles the live readings of a workout in progress in one mutable holder: heart rate, altitude,
 * speed, pace, GPS accuracy, progress within the current kilometre and mile, and pause
 * bookkeeping. The holder can be parcelled or written to JSON. Every field has a declared default,
 * so an instance from the no-argument constructor can be read before any setter runs. The Parcel
 * constructor and writeToParcel list all eleven fields in one fixed order. toJson uses the field
 * names as its keys.
 */
package com.evdeno.component.module.sport;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运动的临时数据
 */

public class SportTemporaryData  implements Parcelable {

    private int heart = 0;  //心跳
    private double currentAltitude = 0; //当前高度
    private float speed = 0;  //速度
    /**
     * Seconds per unit stored as an int, so 5 min 30 s per kilometre is stored as 330. Fractions
     * of a second are lost, and 0 is the default.
     */
    private int pace = 0; //配速 单位为秒数

    /**
     * Defaults to -1 rather than 0, so an instance with no accuracy set can be told apart from one
     * that was given 0.
     */
    private int gpsAccuracy  = -1; //gps精度

    /**
     * Together with kmDuration this describes the current kilometre. Both are plain stored values,
     * and nothing in this class resets them when a kilometre completes.
     */
    private int kmDistance  = 0; //每公里的距离
    private int kmDuration = 0; //每公里耗时

    /**
     * The mile pair is kept separately from the kilometre pair. Setting one pair leaves the other
     * untouched, so callers must update both if both are shown.
     */
    private int mileDistance  = 0; //每英里的距离
    private int mileDuration = 0; //每英里耗时

    /**
     * pauseDuration is an int total, while pauseTimeStamp is a long time stamp. This class only
     * stores them and does not add them up or compare them.
     */
    private int pauseDuration = 0; //暂停总时长
    private long pauseTimeStamp = 0; //暂停时间戳


    /**
     * All fields keep their declared defaults, including gpsAccuracy at -1.
     */
    public SportTemporaryData() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, since a Parcel carries
     * no names. Reading currentAltitude before heart, for example, would consume eight bytes where
     * four were written, misaligning every later field.
     */
    protected SportTemporaryData(Parcel in) {
        heart = in.readInt();
        currentAltitude = in.readDouble();
        speed = in.readFloat();
        pace = in.readInt();
        gpsAccuracy = in.readInt();
        kmDistance = in.readInt();
        kmDuration = in.readInt();
        mileDistance = in.readInt();
        mileDuration = in.readInt();
        pauseDuration = in.readInt();
        pauseTimeStamp = in.readLong();
    }

    public static final Creator<SportTemporaryData> CREATOR = new Creator<SportTemporaryData>() {
        @Override
        public SportTemporaryData createFromParcel(Parcel in) {
            return new SportTemporaryData(in);
        }

        @Override
        public SportTemporaryData[] newArray(int size) {
            return new SportTemporaryData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor. A new field has to be written
        // and read at the same position on both sides.
        dest.writeInt(heart);
        dest.writeDouble(currentAltitude);
        dest.writeFloat(speed);
        dest.writeInt(pace);
        dest.writeInt(gpsAccuracy);
        dest.writeInt(kmDistance);
        dest.writeInt(kmDuration);
        dest.writeInt(mileDistance);
        dest.writeInt(mileDuration);
        dest.writeInt(pauseDuration);
        dest.writeLong(pauseTimeStamp);
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public double getCurrentAltitude() {
        return currentAltitude;
    }

    public void setCurrentAltitude(double currentAltitude) {
        this.currentAltitude = currentAltitude;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getPace() {
        return pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public int getGpsAccuracy() {
        return gpsAccuracy;
    }

    public void setGpsAccuracy(int gpsAccuracy) {
        this.gpsAccuracy = gpsAccuracy;
    }

    public int getKmDistance() {
        return kmDistance;
    }

    public void setKmDistance(int kmDistance) {
        this.kmDistance = kmDistance;
    }

    public int getKmDuration() {
        return kmDuration;
    }

    public void setKmDuration(int kmDuration) {
        this.kmDuration = kmDuration;
    }

    public int getMileDistance() {
        return mileDistance;
    }

    public void setMileDistance(int mileDistance) {
        this.mileDistance = mileDistance;
    }

    public int getMileDuration() {
        return mileDuration;
    }

    public void setMileDuration(int mileDuration) {
        this.mileDuration = mileDuration;
    }

    public int getPauseDuration() {
        return pauseDuration;
    }

    public void setPauseDuration(int pauseDuration) {
        this.pauseDuration = pauseDuration;
    }

    public long getPauseTimeStamp() {
        return pauseTimeStamp;
    }

    public void setPauseTimeStamp(long pauseTimeStamp) {
        this.pauseTimeStamp = pauseTimeStamp;
    }

    @Override
    public String toString() {
        return "SportTemporaryData{" +
                "heart=" + heart +
                ", currentAltitude=" + currentAltitude +
                ", speed=" + speed +
                ", pace=" + pace +
                ", gpsAccuracy=" + gpsAccuracy +
                ", kmDistance=" + kmDistance +
                ", kmDuration=" + kmDuration +
                ", mileDistance=" + mileDistance +
                ", mileDuration=" + mileDuration +
                ", pauseDuration=" + pauseDuration +
                ", pauseTimeStamp=" + pauseTimeStamp +
                '}';
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("heart", heart);
            jsonObject.put("currentAltitude", currentAltitude);
            // JSONObject has no float overload, so speed is widened to double, and 2.7f appears as
            // 2.700000047683716. A NaN or infinite speed or altitude makes put throw. The catch
            // then prints the exception, and the keys after it are missing from the returned
            // object.
            jsonObject.put("speed", speed);
            jsonObject.put("pace", pace);
            jsonObject.put("gpsAccuracy", gpsAccuracy);
            jsonObject.put("kmDistance", kmDistance);
            jsonObject.put("kmDuration", kmDuration);
            jsonObject.put("mileDistance", mileDistance);
            jsonObject.put("mileDuration", mileDuration);
            jsonObject.put("pauseDuration", pauseDuration);
            jsonObject.put("pauseTimeStamp", pauseTimeStamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
