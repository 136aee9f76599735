/*
 * Adds no members; it only gives BaseDial a separate type here.
 */
package com.evdeno.lelife.netMoudle.entity.dial.collect;

import com.evdeno.lelife.netMoudle.entity.dial.BaseDial;

public class CollectEntity extends BaseDial {
}
