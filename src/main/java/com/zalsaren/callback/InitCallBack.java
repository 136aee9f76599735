package com.zalsaren.callback;

import com.mfads.model.EasyAdError;

/**
 * Outcome of setting up the ad layer.
 */
public interface InitCallBack {
    void onInitSuccess();

    void onInitFail(EasyAdError error);
}
