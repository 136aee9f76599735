// Stand-in for the Realtek DFU SDK: only the members this app calls. There is no Realtek DFU stack: every procedure ends in onError.
package com.realsil.sdk.dfu.model;

public class DfuConfig {
    private String address, filePath;
    private int otaWorkMode, protocolType;

    public void setAddress(String address) { this.address = address; }

    public void setFilePath(String filePath) { this.filePath = filePath; }

    public void setOtaWorkMode(int mode) { otaWorkMode = mode; }

    public void setProtocolType(int type) { protocolType = type; }
}
