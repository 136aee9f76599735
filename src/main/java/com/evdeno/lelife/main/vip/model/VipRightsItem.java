package com.evdeno.lelife.main.vip.model;

/**
 * One VIP right shown on the subscribe page: an id, its name and its icon.
 */
public class VipRightsItem {
    public int id;
    public String name;
    public int icon;

    public VipRightsItem(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }
}
