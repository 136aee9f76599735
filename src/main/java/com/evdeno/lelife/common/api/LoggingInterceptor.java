/*
 * Wraps each request in two log lines: one before it is sent and one after its response arrives.
 */
package com.evdeno.lelife.common.api;

import java.io.IOException;

import libs.tjd_module_base.log.core.TJDLog;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request of the old request client: method, URL, status and time taken.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        TJDLog.log("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // Integer division truncates, e.g. 1,999,999 ns logs as 1ms. If proceed throws, the
        // exception leaves before the second line is logged.
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        TJDLog.log("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
