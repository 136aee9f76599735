/*
 * Collects request parameters as string keys mapped to any values, then turns them into an OkHttp
 * form body or a map of string values. Callers get an instance from a create factory, chain
 * addPara calls that return the same object, and finish with getFormBody or getJson. Null and
 * empty keys are dropped when copying from another map or object and when building output. Null
 * values are dropped only at output.
 */
package libs.tjd_module_net.core.ycimpl.request;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;

public class TJDReqParaObj {

    private HashMap<String, Object> paraMap;

    /**
     * Every instance starts with its own empty map, and the other methods rely on paraMap being
     * non-null.
     */
    private TJDReqParaObj() {
        paraMap = null;
        if (paraMap == null) {
            paraMap = new HashMap<String, Object>();
        }
    }

    private TJDReqParaObj(String key, String value) {
        this();
        paraMap.put(key, value);
    }

    public static TJDReqParaObj create() {
        TJDReqParaObj RequestParaEntity = new TJDReqParaObj();
        return RequestParaEntity;
    }

    public static TJDReqParaObj create(String key, String value) {
        TJDReqParaObj RequestParaEntity = new TJDReqParaObj(key, value);
        return RequestParaEntity;
    }

    public static TJDReqParaObj create(HashMap map) {
        TJDReqParaObj RequestParaEntity = new TJDReqParaObj();
        if (map != null) {
            for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) map.entrySet()) {
                if (entry.getKey() != null && !TextUtils.isEmpty(entry.getKey())) {
                    RequestParaEntity.addPara(entry.getKey(), entry.getValue());
                }
            }
        }
        return RequestParaEntity;
    }

    /**
     * Stores the key as given, without the null or empty check the other copy paths use, and
     * replaces any earlier value for that key.
     */
    public TJDReqParaObj addPara(String key, Object value) {
        paraMap.put(key, value);
        return this;
    }

    public TJDReqParaObj addPara(TJDReqParaObj obj) {
        if (obj != null && obj.paraMap != null) {
            // Entries from obj overwrite same-named entries here: merging {a=2,b=3} into {a=1}
            // gives {a=2,b=3}.
            for (Map.Entry<String, Object> entry : obj.paraMap.entrySet()) {
                if (entry.getKey() != null && !TextUtils.isEmpty(entry.getKey())) {
                    paraMap.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return this;
    }

    public void clear() {
        if (paraMap != null && paraMap.size() > 0) {
            paraMap.clear();
        }
    }

    /**
     * Returns the live internal map, so changes made through it show up in later getFormBody and
     * getJson calls.
     */
    public HashMap<String, Object> getParaMap() {
        return paraMap;
    }

    public FormBody getFormBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : paraMap.entrySet()) {
            if (entry.getKey() != null && !TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                // Values become text by string concatenation, so Integer 5 is sent as "5". HashMap
                // iteration gives the fields no fixed order.
                builder.add(entry.getKey(), "" + entry.getValue());
            }
        }
        return builder.build();
    }

    public HashMap<String, Object> getJson() {
        HashMap<String, Object> json = new HashMap<String, Object>();
        for (Map.Entry<String, Object> entry : paraMap.entrySet()) {
            if (entry.getKey() != null && !TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                // Each kept value is stored in its string form rather than its original type, so
                // Boolean true becomes "true".
                json.put(entry.getKey(), "" + entry.getValue());
            }
        }
        return json;
    }
}
