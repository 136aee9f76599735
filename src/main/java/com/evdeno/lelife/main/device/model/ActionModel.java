/*
 * Plain holder for a quick action's type tag, display name, icon resource id and optional
 * description; the three-argument constructor leaves desp null.
 */
package com.evdeno.lelife.main.device.model;

/**
 * 快捷操作数据
 */
public class ActionModel {
    public int icon;
    public String name;
    public String desp;
    public int type;//仅仅做标识，

    public ActionModel(int type,String name, int icon) {
        this.type=type;
        this.name = name;
        this.icon = icon;
    }
    public ActionModel(int type,String name, int icon,String desp) {
        this.type=type;
        this.name = name;
        this.icon = icon;
        this.desp=desp;
    }
}
