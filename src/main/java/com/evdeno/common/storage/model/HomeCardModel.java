/*
 * Pairs a home-screen card kind, one of the TYPE_ constants 0 to 14, with a display position. The
 * type is fixed when the object is built, while the position can be changed later, so cards can be
 * reordered without replacing their objects.
 */
package com.evdeno.common.storage.model;

public class HomeCardModel {

    public static final int TYPE_SPORT_RECORD = 0;
    public static final int TYPE_SLEEP = 1;
    public static final int TYPE_HEART = 2;
    public static final int TYPE_BLOOD_OXYGEN = 3;
    public static final int TYPE_STEP = 4;
    public static final int TYPE_STAND_ACTIVITY = 5;
    public static final int TYPE_ACTIVITY_QH = 6;
    public static final int TYPE_STRENGTH = 7;
    public static final int TYPE_BLOOD_PRESSURE = 8;
    public static final int TYPE_TEMPERATURE = 9;
    public static final int TYPE_BLOOD_SUGAR = 10;
    public static final int TYPE_ACTIVE_CLOVER = 11;
    public static final int TYPE_URIC_ACID = 12;//尿酸
    public static final int TYPE_BLOOD_FAT = 13;//血脂
    public static final int TYPE_MENSTRUAL = 14;//经期


    /**
     * This value is not checked against the TYPE_ range, so any int is accepted.
     */
    private final int type;
    private int position;

    public HomeCardModel(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
