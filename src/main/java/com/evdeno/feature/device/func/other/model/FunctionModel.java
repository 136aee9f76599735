/*
 * Holds one row of a function settings list: a title, an int type that picks the action, a switch
 * state and an interval value.
 */
package com.evdeno.feature.device.func.other.model;

/**
 * 功能设置 实体
 */
public class FunctionModel {
    /**
     * 展示的左边标题
     */
    public String name;

    /**
     * 具体类型，根据类型去操作不同的动作。
     */
    public int type;
    // Switch value
    public boolean value;
    //距离目标值
    public int interval;

    public FunctionModel(String name, int type, boolean value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public FunctionModel(String name, int type, int interval, boolean value) {
        this.name = name;
        this.type = type;
        this.interval = interval;
        this.value = value;
    }

    /**
     * value stays false here, just as interval stays 0 in the constructor that takes only the
     * boolean.
     */
    public FunctionModel(String name, int type, int interval) {
        this.name = name;
        this.type = type;
        this.interval = interval;
    }
}
