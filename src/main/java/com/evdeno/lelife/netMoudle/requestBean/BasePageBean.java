/*
 * Package-private page request; pageSize is fixed at 15 and has no setter.
 */
package com.evdeno.lelife.netMoudle.requestBean;

class BasePageBean extends BaseRequestBean{

    //当前页
    public int pageNum;

    //每页大小
    private final int pageSize = 15;

}
