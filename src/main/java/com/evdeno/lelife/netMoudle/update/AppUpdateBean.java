/*
 * Plain holder for one update-list entry; AppUpdatePack.getUrl reads only its URLValue.
 */
package com.evdeno.lelife.netMoudle.update;

public class AppUpdateBean {
    public String URLName;
    public String URLValue;
    public String Ver;
}
