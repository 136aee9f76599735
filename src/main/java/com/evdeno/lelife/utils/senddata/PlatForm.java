/*
 * Two platform values that a SendDataTask stores through setPlatForm and getPlatForm.
 */
package com.evdeno.lelife.utils.senddata;

public enum PlatForm {
    TJD,
    JIELI
}
