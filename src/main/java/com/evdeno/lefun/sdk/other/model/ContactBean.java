/*
 * Holds a name and number pair that can travel in a Parcel; ContactsPushHelper writes the name and
 * number of each bean into the text it sends.
 */
package com.evdeno.lefun.sdk.other.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One phone contact to put on the watch.
 */
public class ContactBean implements Parcelable {
    private String number;
    private String name;

    public ContactBean(String number, String name) {
        this.number = number;
        this.name = name;
    }

    /**
     * Reads number and then name, the order writeToParcel writes them; changing one without the
     * other swaps the fields.
     */
    protected ContactBean(Parcel in) {
        number = in.readString();
        name = in.readString();
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds beans from a Parcel through CREATOR, which uses the protected constructor.
     */
    public static final Creator<ContactBean> CREATOR = new Creator<ContactBean>() {
        @Override
        public ContactBean createFromParcel(Parcel in) {
            return new ContactBean(in);
        }

        @Override
        public ContactBean[] newArray(int size) {
            return new ContactBean[size];
        }
    };
}
