/*
 * Acts as the OkHttp callback for one request. It reads the body once, turns non-2xx replies,
 * unparseable JSON and server error codes into failures, and hands everything else to the listener
 * as the type built in the constructor. Each failure goes to the optional TJDErrCodeParser first
 * and then to onError. On success, the parser's onSuccess runs before the listener's.
 */
package libs.tjd_module_net.core.ycimpl.parser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import libs.tjd_module_net.core.ycimpl.data.TJDResp;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Turns an HTTP answer into the listener's type, given as the class and its type arguments in
 * order (TJDRespData.class, ADData.class = TJDRespData<ADData>). No network reports -666.
 */
public class TJDResponseParser implements Callback {
    private final TJDResponseListener listener;
    private final Type type;

    public TJDResponseParser(TJDResponseListener listener, Class<?>... clazzList) {
        this.listener = listener;
        this.type = build(clazzList, 0);
    }

    /**
     * Nests each class as the type argument of the one before it: [TJDRespData, List, ADData]
     * gives TJDRespData<List<ADData>>. With no classes the type is TJDResp, and with one class it
     * is that class.
     */
    private static Type build(Class<?>[] classes, int index) {
        if (classes == null || index >= classes.length) {
            return TJDResp.class;
        }
        if (index == classes.length - 1) {
            return classes[index];
        }
        return TypeToken.getParameterized(classes[index], build(classes, index + 1)).getType();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Connection failures also reach onRequestError before the shared failure path, with the
        // request URL as the detail.
        listener.onRequestError(e.getMessage());
        fail(-666, e.getMessage(), String.valueOf(call.request().url()));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body;
        try {
            // The body can be read only once, so it is kept for both parsing and error detail. A
            // read failure takes the network-failure path.
            body = response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        if (!response.isSuccessful()) {
            fail(response.code(), response.message(), body);
            return;
        }
        Object result;
        try {
            result = new Gson().fromJson(body, type);
        } catch (Exception e) {
            fail(response.code(), e.getMessage(), body);
            return;
        }
        // A TJDResp whose code is neither 0 nor 200 fails even on HTTP 200. An empty body parses
        // to null, which skips this check and reaches onSuccess as null.
        if (result instanceof TJDResp && !((TJDResp) result).isSuccess()) {
            fail(((TJDResp) result).getCode(), ((TJDResp) result).getMsg(), body);
            return;
        }
        if (listener.getErrCodeParser() != null) {
            listener.getErrCodeParser().onSuccess();
        }
        listener.onSuccess(result);
    }

    private void fail(int code, String msg, String detail) {
        if (listener.getErrCodeParser() != null) {
            listener.getErrCodeParser().parser(code, msg, detail);
        }
        listener.onError(code, msg, detail);
    }
}
