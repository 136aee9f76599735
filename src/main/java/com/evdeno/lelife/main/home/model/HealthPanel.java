/*
 * A plain view model for one health tile, holding its label, icon resource, value text and unit.
 */
package com.evdeno.lelife.main.home.model;

public class HealthPanel {
    public String label;
    public String num;
    public int icon;
    public String unit;
    /**
     * The int value is stored as its decimal text, so 72 becomes "72", letting both constructors
     * fill the same String field.
     */
    public HealthPanel(String label,int num,int icon,String unit){
        this.label = label;
        this.num=num+"";
        this.icon = icon;
        this.unit=unit;
    }

    public HealthPanel(String label,String num,int icon,String unit){
        this.label = label;
        this.num=num;
        this.icon = icon;
        this.unit=unit;
    }
}
