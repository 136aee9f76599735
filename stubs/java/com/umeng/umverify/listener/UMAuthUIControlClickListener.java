// Stand-in for the U-Verify one-tap login SDK: only the members this app calls. It signs no one in: a token request fails.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
