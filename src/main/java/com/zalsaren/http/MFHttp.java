/*
 * Sends GET and JSON POST requests through one shared OkHttp client and turns each outcome into at
 * most one MFHttpCallBack call. A 2xx answer gives success with the body text. A network error, an
 * unreadable body or any other status gives failure with an IOException.
 */
package com.zalsaren.http;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The ad layer's HTTP calls; answers come on a background thread.
 */
public class MFHttp {
    /**
     * One shared client lets every request reuse OkHttp's connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public void asyncGet(String url, MFHttpCallBack callBack) {
        enqueue(new Request.Builder().url(url).get().build(), callBack);
    }

    public void asyncPost(String url, JSONObject json, MFHttpCallBack callBack) {
        // A null object is sent as an empty JSON object, not as an empty body.
        String body = json == null ? "{}" : json.toString();
        enqueue(new Request.Builder().url(url).post(RequestBody.create(body, JSON)).build(), callBack);
    }

    private void enqueue(Request request, MFHttpCallBack callBack) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) callBack.onResponseFail(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // string() consumes the body. A response without a body counts as empty text.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    if (callBack != null) callBack.onResponseFail(e);
                    return;
                }
                // The null check comes after the body is read, so the body is consumed even when
                // no callback is given.
                if (callBack == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callBack.onResponseSuccess(body);
                } else {
                    // A non-2xx status becomes a failure that carries only the status code. The
                    // body read above is dropped.
                    callBack.onResponseFail(new IOException("HTTP " + response.code()));
                }
            }
        });
    }
}
