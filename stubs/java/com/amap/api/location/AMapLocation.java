// Stand-in for the AMap SDK: only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/** A fix (error code 0) or a failure (error code and info set). Address fields stay empty: there is no geocoder. */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public String getAdCode() { return ""; }

    public String getProvince() { return ""; }

    public String getCity() { return ""; }

    public String getAddress() { return ""; }
}
