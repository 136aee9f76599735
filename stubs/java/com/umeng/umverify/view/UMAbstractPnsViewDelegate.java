// Stand-in for the U-Verify one-tap login SDK: only the members this app calls. It signs no one in: a token request fails.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    private View mRootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }
}
