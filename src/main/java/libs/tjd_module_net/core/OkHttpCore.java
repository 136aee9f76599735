/*
 * Sends asynchronous GET and POST requests through one OkHttpClient, which is built once when the
 * class loads. Each call is enqueued, and its Callback runs on OkHttp's worker threads rather than
 * the main thread. Optional header maps are copied onto each request before it is built.
 */
package libs.tjd_module_net.core;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The old app's HTTP calls: one shared client, asynchronous GET and POST.
 */
public class OkHttpCore {
    private static final OkHttpClient CLIENT = createBuild().build();

    /**
     * Returns a new builder with 15 s connect and 30 s read and write timeouts. The shared client
     * is built from it, and a caller can extend it for a client passed to getRequest(client, url,
     * callback).
     */
    public static OkHttpClient.Builder createBuild() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }

    public static void getRequest(String url, Callback callback) {
        getRequest(CLIENT, url, callback);
    }

    public static void getRequest(OkHttpClient client, String url, Callback callback) {
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(callback);
    }

    public static void getRequest(String url, Map<String, Object> headers, Callback callback) {
        CLIENT.newCall(withHeaders(new Request.Builder().url(url).get(), headers).build()).enqueue(callback);
    }

    public static void postRequest(String url, Callback callback, RequestBody body) {
        postRequest(url, null, callback, body);
    }

    public static void postRequest(String url, Map<String, Object> headers, Callback callback, RequestBody body) {
        CLIENT.newCall(withHeaders(new Request.Builder().url(url).post(body), headers).build()).enqueue(callback);
    }

    private static Request.Builder withHeaders(Request.Builder builder, Map<String, Object> headers) {
        if (headers != null) {
            for (Map.Entry<String, Object> entry : headers.entrySet()) {
                // header() replaces any earlier value with the same name. Values are turned into
                // strings, so 42 becomes "42" and null becomes "null".
                builder.header(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder;
    }
}
