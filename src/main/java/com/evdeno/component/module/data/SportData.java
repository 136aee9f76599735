/*
 * Holds one sport session and moves it around as Gson JSON. writeToParcel writes the whole object
 * as a single string and CREATOR parses it back, while the copy constructor makes the same round
 * trip in memory to get fresh nested objects. create fills the totals from a watch report onto an
 * existing instance and returns it for chaining. Every field that Gson sees, including the public
 * mLocationList, travels along each of these paths. The getters and setters hand out and store
 * list references as they are.
 */
package com.evdeno.component.module.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdeno.component.module.sport.LocationStatisticsEntity;
import com.evdeno.component.module.sport.SportHeartEntity;
import com.evdeno.component.module.sport.SportOtherEntity;
import com.evdeno.component.module.sport.SportPaceEntity;
import com.evdeno.component.module.sport.SportSpeedEntity;
import com.evdeno.component.module.sport.SportStepFrequencyEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * One sport record: totals (duration s, distance m, kcal), the live values while it runs, the
 * summary (otherEntity) and the sampled series. startTime is in seconds. It crosses processes
 * (the sport service) as its JSON text.
 */
public class SportData implements Parcelable {

    private int uid = 0;
    private String mac = "";
    private int type = 0;
    private long startTime = 0;
    private int duration = 0;
    private int distance = 0;
    private int step = 0;
    private float kcal = 0;
    private float speed = 0;
    private int pace = 0;
    private int heart = 0;
    private int gpsAccuracy = -1;
    private double currentAltitude = 0;
    private int syncState = 0;
    /**
     * Starts non-null so that create can set the name and source type without a null check.
     */
    private SportOtherEntity otherEntity = new SportOtherEntity();
    private List<SportSpeedEntity> speedList = new ArrayList<>();
    private List<SportPaceEntity> paceList = new ArrayList<>();
    private List<SportPaceEntity> milePaceList = new ArrayList<>();
    private List<SportHeartEntity> heartRateList = new ArrayList<>();
    private List<SportStepFrequencyEntity> stepFrequencyList = new ArrayList<>();
    private List<Double> altitudeList = new ArrayList<>();

    /**
     * The track, one entry per continuous segment.
     */
    public List<LocationStatisticsEntity> mLocationList = new ArrayList<>();

    /**
     * Gson uses this constructor, so fields absent from parsed JSON keep these defaults, such as
     * the empty lists and gpsAccuracy -1.
     */
    public SportData() {
    }

    /**
     * A deep copy of other.
     */
    public SportData(SportData other) {
        // Serialising and parsing back builds new lists and a new otherEntity, so the copy shares
        // no mutable objects with other. other must not be null: Gson then yields null, and
        // reading its fields throws.
        this(new Gson().fromJson(new Gson().toJson(other), SportData.class), true);
    }

    /**
     * Takes the references as they are, without copying. Its only caller passes an object just
     * built by Gson, which nothing else holds. The boolean only keeps this signature apart from
     * the public copy constructor.
     */
    private SportData(SportData copy, boolean unused) {
        this.uid = copy.uid;
        this.mac = copy.mac;
        this.type = copy.type;
        this.startTime = copy.startTime;
        this.duration = copy.duration;
        this.distance = copy.distance;
        this.step = copy.step;
        this.kcal = copy.kcal;
        this.speed = copy.speed;
        this.pace = copy.pace;
        this.heart = copy.heart;
        this.gpsAccuracy = copy.gpsAccuracy;
        this.currentAltitude = copy.currentAltitude;
        this.syncState = copy.syncState;
        this.otherEntity = copy.otherEntity;
        this.speedList = copy.speedList;
        this.paceList = copy.paceList;
        this.milePaceList = copy.milePaceList;
        this.heartRateList = copy.heartRateList;
        this.stepFrequencyList = copy.stepFrequencyList;
        this.altitudeList = copy.altitudeList;
        this.mLocationList = copy.mLocationList;
    }

    /**
     * Fills this record from a sport the watch reported: kcal in kcal, distance in metres, the
     * watch's Bluetooth name as the source name.
     */
    public SportData create(int uid, String mac, int type, long startTime, int duration, int step,
                            int kcal, int distance, String bleName, byte avgHeart) {
        // Fields not passed in, such as speed, pace and the series lists, keep whatever this
        // instance already held.
        this.uid = uid;
        this.mac = mac;
        this.type = type;
        this.startTime = startTime;
        this.duration = duration;
        this.step = step;
        // The int kcal widens to the float field unchanged; for example, 120 becomes 120.0.
        this.kcal = kcal;
        this.distance = distance;
        // Java bytes are signed, so a reported 200 arrives as -56; masking with 0xFF restores 200,
        // which keeps heart in the range 0 to 255.
        this.heart = avgHeart & 0xFF;
        this.otherEntity.setName(bleName);
        this.otherEntity.setSourceType(2);
        return this;
    }

    public static final Creator<SportData> CREATOR = new Creator<SportData>() {
        @Override
        public SportData createFromParcel(Parcel in) {
            // Reads back the single JSON string that writeToParcel wrote, so both sides must keep
            // this one-string layout.
            return new Gson().fromJson(in.readString(), SportData.class);
        }

        @Override
        public SportData[] newArray(int size) {
            return new SportData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson serialises every field, nested lists included, so the parcel carries the full
        // series and track as text.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Returns the live list, so changes made through it alter this record.
     */
    public List<LocationStatisticsEntity> getMLocationList() {
        return mLocationList;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setMLocationList(List<LocationStatisticsEntity> list) {
        this.mLocationList = list;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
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

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public float getKcal() {
        return kcal;
    }

    /**
     * Unlike create's int argument, this setter keeps fractional kcal.
     */
    public void setKcal(float kcal) {
        this.kcal = kcal;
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

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public int getGpsAccuracy() {
        return gpsAccuracy;
    }

    public void setGpsAccuracy(int gpsAccuracy) {
        this.gpsAccuracy = gpsAccuracy;
    }

    public double getCurrentAltitude() {
        return currentAltitude;
    }

    public void setCurrentAltitude(double currentAltitude) {
        this.currentAltitude = currentAltitude;
    }

    public int getSyncState() {
        return syncState;
    }

    public void setSyncState(int syncState) {
        this.syncState = syncState;
    }

    public SportOtherEntity getOtherEntity() {
        return otherEntity;
    }

    public void setOtherEntity(SportOtherEntity otherEntity) {
        this.otherEntity = otherEntity;
    }

    /**
     * This getter and the other list getters return the stored list, and the setters keep the
     * caller's list, so both sides then share one list.
     */
    public List<SportSpeedEntity> getSpeedList() {
        return speedList;
    }

    public void setSpeedList(List<SportSpeedEntity> speedList) {
        this.speedList = speedList;
    }

    public List<SportPaceEntity> getPaceList() {
        return paceList;
    }

    public void setPaceList(List<SportPaceEntity> paceList) {
        this.paceList = paceList;
    }

    public List<SportPaceEntity> getMilePaceList() {
        return milePaceList;
    }

    public void setMilePaceList(List<SportPaceEntity> milePaceList) {
        this.milePaceList = milePaceList;
    }

    public List<SportHeartEntity> getHeartRateList() {
        return heartRateList;
    }

    public void setHeartRateList(List<SportHeartEntity> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public List<SportStepFrequencyEntity> getStepFrequencyList() {
        return stepFrequencyList;
    }

    public void setStepFrequencyList(List<SportStepFrequencyEntity> stepFrequencyList) {
        this.stepFrequencyList = stepFrequencyList;
    }

    public List<Double> getAltitudeList() {
        return altitudeList;
    }

    public void setAltitudeList(List<Double> altitudeList) {
        this.altitudeList = altitudeList;
    }

}
