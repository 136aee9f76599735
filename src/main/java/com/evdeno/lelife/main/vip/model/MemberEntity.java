/*
 * Holds a user's membership record as public fields with no logic; the end date is kept as a
 * string.
 */
package com.evdeno.lelife.main.vip.model;

public class MemberEntity {

    public String cid;
    public String userId;
    public String memberType;
    public String endDate;

    public int memberMark;

}
