package libs.tjd_module_net.core.abs;

import java.util.HashMap;

import libs.tjd_module_net.core.OkHttpCore;
import libs.tjd_module_net.core.ycimpl.parser.TJDResponseParser;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Base of the old app's request managers: GET and JSON POST whose answers go to a parser.
 */
public abstract class IRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected void get(String url, TJDResponseParser parser, HashMap<String, Object> headers) {
        OkHttpCore.getRequest(url, headers, parser);
    }

    protected void postByJson(String url, TJDResponseParser parser, String json, HashMap<String, Object> headers) {
        OkHttpCore.postRequest(url, headers, parser, RequestBody.create(json == null ? "{}" : json, JSON));
    }
}
