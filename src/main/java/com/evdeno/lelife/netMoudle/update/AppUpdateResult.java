/*
 * Result part of the update reply; only its first list entry is used.
 */
package com.evdeno.lelife.netMoudle.update;

import java.util.List;

public class AppUpdateResult {
    public List<AppUpdateBean> URLList;
}
