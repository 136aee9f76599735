package com.evdeno.lelife.netMoudle.requestBean;

/**
 * Adds nothing, giving DialRequestBean's fields and defaults a separate type.
 */
public class RecommendListRequestBean extends DialRequestBean {

}
