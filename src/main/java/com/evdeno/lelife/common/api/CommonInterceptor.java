/*
 * OkHttp interceptor that adds headers and a common parameter set to each request before passing
 * it down the chain. Every request gets the App-Version and timestamp headers, plus Authorization
 * when a token is stored. The parameters from getCommonParams go into the query string for GET and
 * are appended as fields to form and multipart bodies. Any other body is read as a JSON object,
 * merged with them and written back, while a non-GET request without a body gets headers only.
 * Each branch builds the request once, logs it and proceeds with it.
 */
package com.evdeno.lelife.common.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.storage.UserDao;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.common.utils.DeviceUtils;
import com.evdeno.lelife.common.utils.LogUtil;
import com.evdeno.lelife.netMoudle.NetCfg;
import com.blankj.utilcode.util.GsonUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain mChain) throws IOException {
        Request request = mChain.request();
        Request.Builder builder = request.newBuilder();
        RequestBody requestBody = request.body();
        // Read once, so every request carries its own millisecond send time.
        String timestamp = "" + System.currentTimeMillis();

        String token = UserDao.INSTANCE.getToken();
        LogUtils.i("CommonInterceptor", "本地最新TOKEN是否为空 = " + TextUtils.isEmpty(token) + "。");


        // With no stored token, the Authorization header is left out.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", token);
        }
        builder.addHeader("App-Version", AppUtils.getAppVersionName());
        builder.addHeader("timestamp", timestamp);

        String method = request.method();
        if ("GET".equals(method)) {
            HttpUrl.Builder authorizeUrlBuilder = request.url().newBuilder();
            Map<String, String> params = getCommonParams();
            // addQueryParameter appends, so a key already present in the URL ends up with two
            // values rather than being replaced.
            for (String key : params.keySet()) {
                authorizeUrlBuilder.addQueryParameter(key, params.get(key));
            }

            builder.url(authorizeUrlBuilder.build());
            Request mRequest = builder.build();

            Headers headers = mRequest.headers();
            LogUtil.d("RequestClient", mRequest.url().toString());
            LogUtil.d("RequestClient", "请求方式:" + method);
            LogUtil.d("RequestClient", "************************请求Header************************");
            LogUtil.d("RequestClient", "token:" + headers.get("token"));
            LogUtil.d("RequestClient", "timestamp:" + headers.get("timestamp"));

            return mChain.proceed(mRequest);
        } else {
            // OkHttp bodies cannot be edited in place, so the form is rebuilt with the original
            // fields first and the common ones after; a name present in both is sent twice.
            if (request.body() instanceof FormBody) {
                FormBody oldFormBody = (FormBody) requestBody;
                FormBody.Builder mBuilder = new FormBody.Builder();
                for (int i = 0; i < oldFormBody.size(); i++) {
                    mBuilder.add(oldFormBody.name(i), oldFormBody.value(i));
                }
                Map<String, String> params = getCommonParams();
                for (String key : params.keySet()) {
                    mBuilder.add(key, params.get(key));
                }

                FormBody newFormBody = mBuilder.build();
                builder.method(method, newFormBody);
                Request mRequest = builder.build();

                Headers headers = mRequest.headers();
                LogUtil.d("RequestClient", mRequest.url().toString());
                LogUtil.d("RequestClient", "请求方式:" + method);
                LogUtil.d("RequestClient", "contentType:" + mRequest.body().contentType());
                LogUtil.d("RequestClient", "************************请求Header************************");
                LogUtil.d("RequestClient", "token:" + headers.get("token"));
                LogUtil.d("RequestClient", "timestamp:" + headers.get("timestamp"));
                LogUtil.d("RequestClient", "************************请求参数***************************");
                Map<String, String> logParams = new HashMap<>();
                for (int i = 0; i < newFormBody.size(); i++) {
                    logParams.put(newFormBody.name(i), newFormBody.value(i));
                }
                LogUtil.d("RequestClient", GsonUtils.getGson().toJson(logParams));

                return mChain.proceed(mRequest);
            } else if (request.body() instanceof MultipartBody) {
                // A fresh builder creates a new boundary, and the type is set explicitly because
                // the builder otherwise defaults to multipart/mixed.
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                multipartBuilder.setType(MediaType.parse("multipart/form-data"));
                MultipartBody oldMultipartBody = (MultipartBody) request.body();
                for (int i = 0; i < oldMultipartBody.size(); i++) {
                    // Original parts are copied unchanged, their headers included, and the common
                    // parameters follow as form-data parts.
                    multipartBuilder.addPart(oldMultipartBody.part(i));
                }

                Map<String, String> params = getCommonParams();
                for (String key : params.keySet()) {
                    multipartBuilder.addFormDataPart(key, params.get(key));
                }

                builder.method(method, multipartBuilder.build());
                Request mRequest = builder.build();

                Headers headers = mRequest.headers();
                LogUtil.d("RequestClient", mRequest.url().toString());
                LogUtil.d("RequestClient", "请求方式:" + method);
                LogUtil.d("RequestClient", "contentType:" + mRequest.body().contentType());
                LogUtil.d("RequestClient", "************************请求Header************************");
                LogUtil.d("RequestClient", "token:" + headers.get("token"));
                LogUtil.d("RequestClient", "timestamp:" + headers.get("timestamp"));
                return mChain.proceed(mRequest);
            } else {
                // Without a body there is nothing to merge into, so only the headers are added.
                if (requestBody == null) {
                    return mChain.proceed(builder.build());
                }
                // The body is serialized into a buffer and decoded with the charset from its
                // content type, falling back to UTF-8 when none is declared.
                Buffer requestBuffer = new Buffer() ;
                requestBody.writeTo(requestBuffer);
                Charset charset = Charset.forName("UTF-8") ;
                String strParmas = requestBuffer.readString(requestBody.contentType().charset(charset)) ;


                // The body must be a JSON object for this to yield a Map. putAll then overwrites
                // same-named keys with the common values: a body {"appId":"a","page":"1"} leaves
                // with appId taken from NetCfg and page unchanged.
                Map map = GsonUtils.getGson().fromJson(strParmas, Map.class);

                map.putAll(getCommonParams());

                // The new body keeps the original content type but carries the merged JSON.
                requestBody = RequestBody.create(requestBody.contentType() , GsonUtils.getGson().toJson(map));


                builder.method(method, requestBody);

                Request mRequest = builder.build();
                Headers headers = mRequest.headers();
                LogUtil.d("RequestClient", mRequest.url().toString());
                LogUtil.d("RequestClient", "请求方式:" + method);
                LogUtil.d("RequestClient", "contentType:" + mRequest.body().contentType());
                LogUtil.d("RequestClient", "************************请求Header************************");
                LogUtil.d("RequestClient", "token:" + headers.get("token"));
                LogUtil.d("RequestClient", "timestamp:" + headers.get("timestamp"));
                LogUtil.d("RequestClient", "************************请求参数***************************");


                LogUtil.d("RequestClient" , GsonUtils.getGson().toJson(map));


                return mChain.proceed(mRequest);

            }

        }
    }

    /**
     * Builds a new map on each call, so each call yields a fresh random UUID as nonce. countryCode
     * and lanCode come from the default locale in lower case; for a zh_CN locale they are "cn" and
     * "zh". appVer is a fixed "2.0.0", separate from the App-Version header.
     */
    private Map<String, String> getCommonParams() {
        Locale locale = Locale.getDefault();
        String nonce = UUID.randomUUID().toString();

        Map<String, String> params = new HashMap<>();
        params.put("deviceId", DeviceUtils.getDeviceId(MyApplication.getContext()));
        params.put("nonce", nonce);
        params.put("appId", NetCfg.getAppId());
        params.put("appKey", NetCfg.getAppKey());
        params.put("appos", "Android");
        params.put("appType", "LefunHealth");
        params.put("appVer", "2.0.0");
        params.put("countryCode", locale.getCountry().toLowerCase());
        params.put("lanCode", locale.getLanguage().toLowerCase());

        return params;
    }

}
