/*
 * Serializable contact that takes the name before the number and hands both to ContactBean; the
 * no-argument form leaves both null.
 */
package com.evdeno.lelife.main.device.model;

import com.evdeno.lefun.sdk.other.model.ContactBean;

import java.io.Serializable;

public class ContactInfoBean extends ContactBean implements Serializable {

    public ContactInfoBean() {
        super(null, null);
    }

    public ContactInfoBean(String name, String number) {
        // ContactBean takes the number first.
        super(number, name);
    }
}
