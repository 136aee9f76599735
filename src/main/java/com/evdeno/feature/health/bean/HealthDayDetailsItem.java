/*
 * Wraps one HealthData record as a row for a multi-type list adapter: createNormal and createIcon
 * set itemType to TYPE_NORMAL or TYPE_ICON, and getItemType returns that value so the adapter can
 * choose the row layout.
 */
package com.evdeno.feature.health.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdeno.component.module.data.HealthData;

public class HealthDayDetailsItem implements MultiItemEntity {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ICON = 1;
    /**
     * Public and writable, so a row's type can change after creation; an instance made with the
     * implicit constructor starts as TYPE_NORMAL with null data.
     */
    public int itemType = TYPE_NORMAL;
    private HealthData data;

    public static HealthDayDetailsItem createNormal(HealthData data) {
        HealthDayDetailsItem healthDayDetailsItem = new HealthDayDetailsItem();
        healthDayDetailsItem.itemType = TYPE_NORMAL;
        healthDayDetailsItem.data = data;
        return healthDayDetailsItem;
    }

    public static HealthDayDetailsItem createIcon(HealthData data) {
        HealthDayDetailsItem healthDayDetailsItem = new HealthDayDetailsItem();
        healthDayDetailsItem.itemType = TYPE_ICON;
        healthDayDetailsItem.data = data;
        return healthDayDetailsItem;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public HealthData getData() {
        return data;
    }
}
