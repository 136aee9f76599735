/*
 * Holds one function setting's name, type code, interval and on/off value. Each constructor fills
 * a subset, so an omitted interval stays 0 and an omitted value stays false.
 */
package com.evdeno.lelife.main.device.model;

/**
 * 功能页面的数据
 */
public class FunctionModel {
    public String name;
    public int type;
    public int interval;
    public boolean value;

    public FunctionModel(String name, int type, boolean value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public FunctionModel(String name, int type, int interval,boolean value) {
        this.name = name;
        this.type = type;
        this.interval = interval;
        this.value = value;
    }

    public FunctionModel(String name, int type, int interval ) {
        this.name = name;
        this.type = type;
        this.interval = interval;
    }

}
