package com.evdeno.lelife.main.device.model;

import com.evdeno.lefun.sdk.other.model.ContactBean;

import java.io.Serializable;

/**
 * Being Serializable lets a contact be passed in Intent extras or a Bundle.
 */
public class ContactInfoBean extends ContactBean implements Serializable {

    public ContactInfoBean() {
        super();
    }

    public ContactInfoBean(String name, String number) {
        super(name, number);
    }
}
