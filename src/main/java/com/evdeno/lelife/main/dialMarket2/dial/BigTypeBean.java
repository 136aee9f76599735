/*
 * Plain data holder for one dial category from the category request, read through its public
 * fields; showIndex is boxed and may be null.
 */
package com.evdeno.lelife.main.dialMarket2.dial;

public class BigTypeBean {

    public String createBy;
    public String createTime;
    public String devId;
    public String dialDisplayCode;
    public String dialDisplayName;
    public String dialSeriesId;
    public String displayType;
    public String iconUrl;
    public String id;
    public String isShow;
    public String remark;
    public Integer showIndex;
    public String updateBy;
    public String updateTime;
}
