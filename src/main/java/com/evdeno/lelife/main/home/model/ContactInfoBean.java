/*
 * A Serializable subclass of ContactBean that adds no fields and whose two-argument constructor
 * passes a name and phone number upward.
 */
package com.evdeno.lelife.main.home.model;

import java.io.Serializable;

import lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts.ContactBean;

public class ContactInfoBean extends ContactBean implements Serializable {

    public ContactInfoBean(){}
    public ContactInfoBean(String name,String phoneNo){
        super(name,phoneNo);
    }

}
