/*
 * Declares an empty public class with no fields or methods.
 */
package com.evdeno.lelife.netMoudle;

public class DialPara {
}
