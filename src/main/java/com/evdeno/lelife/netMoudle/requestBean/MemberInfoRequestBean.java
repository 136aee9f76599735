package com.evdeno.lelife.netMoudle.requestBean;

/**
 * Adds one int id, 0 unless assigned, to BaseRequestBean's fields.
 */
public class MemberInfoRequestBean extends BaseRequestBean {

    public int id;

}
