/*
 * Extends BaseRequest directly, so it lacks BaseRequestBean's fields and sets its own lowercased
 * language code.
 */
package com.evdeno.lelife.netMoudle.requestBean;

import com.evdeno.lelife.utils.CountryLanUtils;

public class DialDetailRequestBean extends BaseRequest{

    public int devId;

    public int dialId;

    public int cuserId;

    public String lanCode = CountryLanUtils.getLan().toLowerCase();//语言
}
