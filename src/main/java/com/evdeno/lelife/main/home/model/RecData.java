/*
 * A labelled value with a unit that may hold nested child rows, plus a flag for whether it shows
 * in a list.
 */
package com.evdeno.lelife.main.home.model;

import java.util.ArrayList;
import java.util.List;

public class RecData {
    public String label;
    public String value;
    public String unit;
    public boolean show;//是否展示到列表
    public List<RecData> children;//子项

    /**
     * This constructor leaves children null, unlike the three-argument one, so callers must create
     * the list before adding to it.
     */
    public RecData() {

    }

    public RecData(String label, String value, String unit) {
        this.label = label;
        this.value = value;
        this.unit = unit;
        children=new ArrayList<>();
    }
}
