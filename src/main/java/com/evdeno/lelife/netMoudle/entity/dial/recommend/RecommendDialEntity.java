/*
 * Extends DialEntity with public fields for a series id, min and max software and hardware version
 * strings, and a nullable boxed price.
 */
package com.evdeno.lelife.netMoudle.entity.dial.recommend;

import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;

public class RecommendDialEntity extends DialEntity {
    public String dialSeriesId;
    public String swVerMin;
    public String swVerMax;
    public String hwVerMin;
    public String hwVerMax;
    public Double price;
}
