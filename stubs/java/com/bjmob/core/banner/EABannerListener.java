// Stand-in for the BJ ad SDK: only the members this app calls. No ad is ever shown; every load reports a failure.
package com.bjmob.core.banner;

import com.bjmob.core.EABaseADListener;

public interface EABannerListener extends EABaseADListener {
}
