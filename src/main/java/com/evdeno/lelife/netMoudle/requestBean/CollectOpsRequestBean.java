/*
 * Adds int device and dial ids to the inherited DialRequestBean fields.
 */
package com.evdeno.lelife.netMoudle.requestBean;

public class CollectOpsRequestBean extends DialRequestBean{
    public int devId;
    public int dialId;
}
