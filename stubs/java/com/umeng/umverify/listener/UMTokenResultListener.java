// Stand-in for the U-Verify one-tap login SDK: only the members this app calls. It signs no one in: a token request fails.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
