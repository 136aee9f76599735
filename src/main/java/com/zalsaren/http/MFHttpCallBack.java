package com.zalsaren.http;

/**
 * Receives the single result of an MFHttp request, on OkHttp's background thread.
 */
public interface MFHttpCallBack {
    void onResponseSuccess(String response);

    void onResponseFail(Exception err);
}
