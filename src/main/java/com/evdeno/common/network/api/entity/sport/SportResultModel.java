/*
 * Holds the data for one workout result: the user's avatar and nickname, headline numbers, a list
 * of MenuBean type/value pairs and several ChartBean point lists. All state is plain fields with
 * getters and setters, so each list is the reference passed in and stays null until set. The MENU_
 * constants supply keys spelled like PostSportModel's fields. ChartBean offers int and float views
 * of its double coordinates.
 */
package com.evdeno.common.network.api.entity.sport;

import java.util.List;

public class SportResultModel {

    private String avatar;
    private int movementType;
    private String nickName;
    private float distance;
    private long createTime;
    /**
     * Boxed Float, so a missing fastest or slowest value can be null; unboxing a null into a float
     * throws NullPointerException.
     */
    private Float fastest;
    private Float slowest;
    private List<ChartBean> locationList;
    /**
     * Spelled manuList in the field and in both accessors, so renaming one without the others
     * breaks the pairing.
     */
    private List<MenuBean> manuList;
    private List<ChartBean> distributionSpeedList;
    private List<ChartBean> stepFrequencyList;
    private List<ChartBean> altitudeList;
    private List<ChartBean> heartRateList;


    /**
     * The text of each key matches a field name in PostSportModel one for one; nothing in this
     * class checks that a MenuBean type is one of them.
     */
    public static final String MENU_STEPCOUNT = "stepCount";
    public static final String MENU_AVGSTEPDISTANCE = "avgStepDistance";
    public static final String MENU_AVGSPEED = "avgSpeed";
    public static final String MENU_AVGDISTRIBUTIONSPEED = "avgDistributionSpeed";
    public static final String MENU_STEPFREQUENCY = "stepFrequency";
    public static final String MENU_ALTITUDE = "altitude";
    public static final String MENU_CONSUMEKCAL = "consumeKcal";
    public static final String MENU_AVGHEARTRATE = "avgHeartRate";
    public static final String MENU_MOTIONDURATION = "motionDuration";


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMovementType() {
        return movementType;
    }

    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Float getFastest() {
        return fastest;
    }

    public void setFastest(Float fastest) {
        this.fastest = fastest;
    }

    public Float getSlowest() {
        return slowest;
    }

    public void setSlowest(Float slowest) {
        this.slowest = slowest;
    }

    public List<ChartBean> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<ChartBean> locationList) {
        this.locationList = locationList;
    }

    public List<MenuBean> getManuList() {
        return manuList;
    }

    public void setManuList(List<MenuBean> manuList) {
        this.manuList = manuList;
    }

    public List<ChartBean> getDistributionSpeedList() {
        return distributionSpeedList;
    }

    public void setDistributionSpeedList(List<ChartBean> distributionSpeedList) {
        this.distributionSpeedList = distributionSpeedList;
    }

    public List<ChartBean> getStepFrequencyList() {
        return stepFrequencyList;
    }

    public void setStepFrequencyList(List<ChartBean> stepFrequencyList) {
        this.stepFrequencyList = stepFrequencyList;
    }

    public List<ChartBean> getAltitudeList() {
        return altitudeList;
    }

    public void setAltitudeList(List<ChartBean> altitudeList) {
        this.altitudeList = altitudeList;
    }

    public List<ChartBean> getHeartRateList() {
        return heartRateList;
    }

    public void setHeartRateList(List<ChartBean> heartRateList) {
        this.heartRateList = heartRateList;
    }

    /**
     * One menu row, a type key and its value, both text; the only constructor requires both,
     * though either may be null.
     */
    public static class MenuBean {
        private String type;
        private String value;

        public MenuBean(String type, String value) {
            this.type = type;
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * A point with double X and Y; locationList reuses this type, so each location is held as one
     * X/Y pair.
     */
    public static class ChartBean {
        private double X;
        private double Y;

        public double getX() {
            return X;
        }

        public void setX(double x) {
            X = x;
        }

        public double getY() {
            return Y;
        }

        public void setY(double y) {
            Y = y;
        }

        /**
         * Casts truncate toward zero: X = 3.9 gives 3 and -3.9 gives -3. NaN gives 0, and a value
         * beyond int range clamps to Integer.MAX_VALUE or MIN_VALUE.
         */
        public int getIntX() {
            return (int) X;
        }

        public int getIntY() {
            return (int) Y;
        }

        /**
         * Narrows to float, keeping about seven significant digits, so 123456.789 comes back as
         * about 123456.79.
         */
        public float getFloatX() {
            return (float) X;
        }

        public float getFloatY() {
            return (float) Y;
        }
    }
}
