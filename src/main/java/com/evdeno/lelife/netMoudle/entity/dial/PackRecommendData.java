/*
 * A recommended series of watch faces with a display name, a series id, the list and a total, kept
 * in public fields with no accessors.
 */
package com.evdeno.lelife.netMoudle.entity.dial;

import com.evdeno.lelife.netMoudle.entity.dial.recommend.RecommendDialEntity;

import java.util.List;

public class PackRecommendData {

    public String dialDisplayName;
    public String dialSeriesId;

    public List<RecommendDialEntity> dialList;
    public int dialListTotal;

}
