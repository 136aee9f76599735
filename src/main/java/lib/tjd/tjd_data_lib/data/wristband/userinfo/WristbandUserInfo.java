/*
 * Profile record holding gender, height, weight and age, plus an optional set of capability flags,
 * on top of WristbandData. It has a no-arg constructor and a four-value constructor, then plain
 * getters, setters and a toString. No value is checked or converted, so any int, including
 * negative or zero, is stored as given.
 */
package lib.tjd.tjd_data_lib.data.wristband.userinfo;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandGenderEnum;

public class WristbandUserInfo extends WristbandData {

    private WristbandGenderEnum wristbandGenderEnum;
    private int height;
    private int weight;
    private int age;
    /**
     * Stays null after either constructor until setWristbandExpandFunInfo is called; toString then
     * prints "null" for it.
     */
    private WristbandExpandFunInfo wristbandExpandFunInfo;

    /**
     * Leaves the gender and the capability info null, and height, weight and age at 0.
     */
    public WristbandUserInfo() {

    }

    /**
     * Does not set the capability info, which stays null until its setter runs.
     */
    public WristbandUserInfo(WristbandGenderEnum wristbandGenderEnum, int height, int weight, int age) {
        this.wristbandGenderEnum = wristbandGenderEnum;
        this.height = height;
        this.weight = weight;
        this.age = age;
    }

    public WristbandGenderEnum getWristbandGenderEnum() {
        return wristbandGenderEnum;
    }

    public void setWristbandGenderEnum(WristbandGenderEnum wristbandGenderEnum) {
        this.wristbandGenderEnum = wristbandGenderEnum;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public WristbandExpandFunInfo getWristbandExpandFunInfo() {
        return wristbandExpandFunInfo;
    }

    public void setWristbandExpandFunInfo(WristbandExpandFunInfo wristbandExpandFunInfo) {
        this.wristbandExpandFunInfo = wristbandExpandFunInfo;
    }

    @Override
    public String toString() {
        return "WristbandUserInfo{" +
                "wristbandGenderEnum=" + wristbandGenderEnum +
                ", height=" + height +
                ", weight=" + weight +
                ", age=" + age +
                ", wristbandExpandFunInfo=" + wristbandExpandFunInfo +
                '}';
    }
}
