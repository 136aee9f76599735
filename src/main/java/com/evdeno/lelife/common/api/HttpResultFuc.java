/*
 * Unwraps HttpResult in an RxJava map step, returning data on success and otherwise throwing
 * ApiException with the code and msg, so the stream ends in onError.
 */
package com.evdeno.lelife.common.api;

import io.reactivex.functions.Function;

public class HttpResultFuc<T> implements Function<HttpResult<T>, T> {
    @Override
    public T apply(HttpResult<T> tHttpResult) throws Exception {
        if (!tHttpResult.isSuccess()) {
            // The string concatenation turns a null msg into the text "null".
            throw new ApiException(tHttpResult.code, "" + tHttpResult.msg);
        }
        return tHttpResult.data;
    }

}
