/*
 * Empty root type that several request beans here extend.
 */
package com.evdeno.lelife.netMoudle.requestBean;

public class BaseRequest {
}
