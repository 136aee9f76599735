package com.evdeno.lelife.netMoudle.requestBean;

/**
 * Adds a dialName string to every DialRequestBean field and default.
 */
public class DialSearchRequestBean extends DialRequestBean {
    public String dialName;
}
