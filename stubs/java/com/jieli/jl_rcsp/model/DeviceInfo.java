// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_rcsp.model;

public class DeviceInfo {
    private int sdkType;
    private boolean supportDoubleBackup;

    public int getSdkType() { return sdkType; }

    public boolean isSupportDoubleBackup() { return supportDoubleBackup; }
}
