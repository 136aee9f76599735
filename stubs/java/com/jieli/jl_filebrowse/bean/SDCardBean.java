// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_filebrowse.bean;

public class SDCardBean {
    private int type, devHandler;

    public int getType() {
        return type;
    }

    public int getDevHandler() {
        return devHandler;
    }
}
