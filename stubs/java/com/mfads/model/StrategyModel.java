// Stand-in for the MF ad SDK: only the members this app calls. No ad is ever shown; init and every load report a failure.
package com.mfads.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A saved ad strategy: its "rules" and its "suppliers" (by tag, else by position). */
public class StrategyModel {
    public final List<JSONObject> rules = new ArrayList<>();
    public final Map<String, JSONObject> supplierMap = new LinkedHashMap<>();

    public static StrategyModel covert(String json) {
        StrategyModel model = new StrategyModel();
        JSONObject o;
        try {
            o = new JSONObject(json == null ? "{}" : json);
        } catch (Exception e) {
            return model;
        }
        JSONArray rules = o.optJSONArray("rules"), suppliers = o.optJSONArray("suppliers");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            if (rules.optJSONObject(i) != null) model.rules.add(rules.optJSONObject(i));
        }
        for (int i = 0; suppliers != null && i < suppliers.length(); i++) {
            JSONObject s = suppliers.optJSONObject(i);
            if (s != null) model.supplierMap.put(s.optString("tag", String.valueOf(i)), s);
        }
        return model;
    }
}
