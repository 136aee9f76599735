/*
 * Pairs a time stamp with a step-frequency reading so that cadence samples can cross Parcel
 * boundaries or be exported as JSON. Only these two values are persisted, time stamp first, and
 * the Parcel constructor must read them in that order. A transient anchorDistance is kept for
 * in-memory use and is dropped by parcelling, toString and toJson.
 */
package com.evdeno.component.module.sport;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 步频
 */

public class SportStepFrequencyEntity  implements Parcelable {

    /**
     * 时间戳
     */
    private long timeStamp;

    /***
     * 步频
     */
    private int stepFrequency;

    //该段距离的起始距离
    private transient double  anchorDistance;
    /**
     * @param timeStamp 时间戳
     * @param stepFrequency 步频
     */
    public SportStepFrequencyEntity(long timeStamp, int stepFrequency) {
        this.timeStamp = timeStamp;
        this.stepFrequency = stepFrequency;
    }

    /**
     * Reads back exactly what writeToParcel wrote, so anchorDistance starts at 0.0 in the new
     * object.
     */
    protected SportStepFrequencyEntity(Parcel in) {
        timeStamp = in.readLong();
        stepFrequency = in.readInt();
    }

    public static final Creator<SportStepFrequencyEntity> CREATOR = new Creator<SportStepFrequencyEntity>() {
        @Override
        public SportStepFrequencyEntity createFromParcel(Parcel in) {
            return new SportStepFrequencyEntity(in);
        }

        @Override
        public SportStepFrequencyEntity[] newArray(int size) {
            return new SportStepFrequencyEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timeStamp);
        dest.writeInt(stepFrequency);
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getStepFrequency() {
        return stepFrequency;
    }

    public void setStepFrequency(int stepFrequency) {
        this.stepFrequency = stepFrequency;
    }

    /**
     * Not persisted: a copy made through CREATOR has no anchor distance, and toJson output does
     * not include it.
     */
    public void setAnchorDistance(double anchorDistance) {
        this.anchorDistance = anchorDistance;
    }

    public double getAnchorDistance() {
        return anchorDistance;
    }

    @Override
    public String toString() {
        return "SportStepFrequencyEntity{" +
                "timeStamp=" + timeStamp +
                ", stepFrequency=" + stepFrequency +
                '}';
    }

    /**
     * Only two keys are written, timeStamp and stepFrequency. The unit of stepFrequency is
     * whatever the caller supplied, since nothing here converts it.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("timeStamp", timeStamp);
            jsonObject.put("stepFrequency", stepFrequency);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
