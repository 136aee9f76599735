// Stand-in for the BJ ad SDK: only the members this app calls. No ad is ever shown; every load reports a failure.
package com.bjmob.core.splash;

import com.bjmob.core.EABaseADListener;

public interface EASplashListener extends EABaseADListener {
}
