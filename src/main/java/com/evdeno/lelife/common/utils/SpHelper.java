/*
 * Stores the contact list as one JSON string in Preferences under contactList. Each save replaces
 * the whole list, and each read parses the string again into a new list.
 */
package com.evdeno.lelife.common.utils;

import com.evdeno.common.utils.Preferences;
import com.evdeno.lelife.main.device.model.ContactInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts cache of the old device screens. The other settings are in
 * com.evdeno.feature.device.func.other.utils.SpHelper.
 */
public class SpHelper {
    /**
     * 通讯录缓存
     */
    private static final String contactsName = "contactList";

    private SpHelper() {
    }

    public static List<ContactInfoBean> getContacts() {
        List<ContactInfoBean> list = new Gson().fromJson(Preferences.getString(contactsName, "[]"),
                new TypeToken<List<ContactInfoBean>>() {}.getType());
        // Gson yields null when the stored JSON is null, so callers get an empty list instead.
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveContacts(List<ContactInfoBean> contacts) {
        Preferences.putString(contactsName, new Gson().toJson(contacts));
    }
}
