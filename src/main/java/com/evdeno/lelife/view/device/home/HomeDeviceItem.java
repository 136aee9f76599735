/*
 * Holds one row of the device list, tagged with one of three view types that a multi-type adapter
 * uses to pick the row layout. The constructor is private, so rows are built only through the
 * static factories. Device rows carry a MAC, a Bluetooth name and an image URL. The add row keeps
 * the empty-string defaults for all three.
 */
package com.evdeno.lelife.view.device.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeDeviceItem implements MultiItemEntity {

    /**
     * These values are the keys the adapter registers its view bindings under, so each type here
     * needs a matching binding there.
     */
    public static final int TYPE_DEVICE = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_DEVICE_ONE = 2;
    private int itemType = 0;
    private String mac = "";
    private String bleName = "";
    private String imageUrl = "";

    private HomeDeviceItem() {}

    public static HomeDeviceItem createDevice(String mac, String bleName, String imageUrl) {
        HomeDeviceItem item = new HomeDeviceItem();
        item.itemType = TYPE_DEVICE;
        item.mac = mac;
        item.bleName = bleName;
        item.imageUrl = imageUrl;
        return item;
    }
    public static HomeDeviceItem createAdd() {
        HomeDeviceItem item = new HomeDeviceItem();
        item.itemType = TYPE_ADD;
        return item;
    }
    /**
     * Same fields as createDevice, but the type selects the single-device layout and its own bind
     * method in the adapter.
     */
    public static HomeDeviceItem createOneDevice(String mac, String bleName, String imageUrl) {
        HomeDeviceItem item = new HomeDeviceItem();
        item.itemType = TYPE_DEVICE_ONE;
        item.mac = mac;
        item.bleName = bleName;
        item.imageUrl = imageUrl;
        return item;
    }
    public String getMac() {
        return mac;
    }

    public String getBleName() {
        return bleName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
