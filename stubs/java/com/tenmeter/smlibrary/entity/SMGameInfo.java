// Stand-in for the motion-game SDK: only the members this app calls. There is no game service: the list request fails and no game starts.
package com.tenmeter.smlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SMGameInfo implements Parcelable {
    private int gid;
    private String gname, urls, details;

    public SMGameInfo() {
    }

    protected SMGameInfo(Parcel in) {
        gid = in.readInt();
        gname = in.readString();
        urls = in.readString();
        details = in.readString();
    }

    public int getGid() { return gid; }

    public String getGname() { return gname; }

    public String getUrls() { return urls; }

    public String getDetails() { return details; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gid);
        dest.writeString(gname);
        dest.writeString(urls);
        dest.writeString(details);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SMGameInfo> CREATOR = new Creator<SMGameInfo>() {
        @Override
        public SMGameInfo createFromParcel(Parcel in) {
            return new SMGameInfo(in);
        }

        @Override
        public SMGameInfo[] newArray(int size) {
            return new SMGameInfo[size];
        }
    };
}
