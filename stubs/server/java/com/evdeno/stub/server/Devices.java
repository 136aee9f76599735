// Stand-in for the app's backend: device binding and settings, dial market (lists, details, collections, my dials), orders (never paid), games.
package com.evdeno.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.evdeno.stub.server.StubServer.*;

final class Devices {
    private static final String D = "api/app/device/", M = "api/app/dialsmall/dialSmall/";
    private static final String VIEW = "dialId dialNameEn dialNameZh #dialRank #existingDial #isCharge newPreviewUrl prepicUrl #priceDomestic #priceOverseas ?tagCode";
    private static final String DETAIL = "designerEn designerZh dialDiscrEn dialDiscrZh #dialId dialNameEn dialNameZh displayDialName existingDial fileName isCharge"
            + " keywordsCode ?keywordsVo newPreviewUrl prepicUrl #priceDomestic #priceOverseas resSize newResUrl resUrl ?virtuallyDwCount ?tagCode";
    private static final String ORDER = "appInfoId countryCode createBy createTime delFlag devId dialCode #dialId dialOrderCode #dialOrderId dialOrderName memberCode"
            + " #memberDays #memberLevelId memberPictureUrl newPreviewUrl newResUrl orderType #payAmount payStatus payType prepicUrl remark resUrl status updateBy updateTime";

    static void register(StubServer s) {
        s.on(D + "manage/getMyDevice", c -> arr(c.mine("device")));
        s.on(D + "manage/getAll", c -> {
            JsonArray names = new JsonArray();
            for (JsonObject d : s.table("device")) if (!empty(str(d, "btName")) && !names.contains(p(str(d, "btName")))) names.add(str(d, "btName"));
            return names;
        });
        s.on(D + "manage/bindingDevice", c -> {
            JsonObject sent = c.o(), known = first(s.table("device"), empty(str(sent, "devId")) ? "btName" : "devId", str(sent, empty(str(sent, "devId")) ? "btName" : "devId"));
            JsonObject d = known == null ? new JsonObject() : known.deepCopy();
            sent.entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) d.add(e.getKey(), e.getValue()); });
            JsonObject old = first(c.mine("device"), "macAddr", str(sent, "macAddr"));
            d.addProperty("id", old != null ? old.get("id").getAsInt() : ++s.seq);
            details(s, d);
            d.addProperty("bindConnectStatus", "1");
            d.addProperty("bindStatusUpdateTime", date(now(), "yyyy-MM-dd HH:mm:ss"));
            return upsert(c.mine("device"), "macAddr", d);
        });
        s.on(D + "manage/unbindingDevice", c -> {
            if (!c.mine("device").removeIf(d -> num(d, "id") == c.l("id"))) throw fail(10010, "device is not bound");
            return String.valueOf(c.l("id"));
        });
        s.on(D + "manage/saveUserDeviceInfo", c -> {
            JsonObject d = first(c.mine("device"), "macAddr", c.s("macAddr"));
            if (d == null) throw fail(10010, "device is not bound");
            d.addProperty("devName", c.s("devName"));
            return null;
        });
        s.on(D + "manage/getDeviceConfiguration", c -> {
            JsonObject d = first(s.table("deviceConfiguration"), "devId", c.s("devId"));
            return pick(d == null ? new JsonObject() : d, "?aiChatClosedPlaces ?aiDialClosedPlaces ?dialMemberClose ?memberClosedPlaces ?functionCodes ?messagesCodes");
        });
        s.on(D + "manage/getOtaInfo", c -> {
            JsonObject best = null;
            for (JsonObject o : where(s.table("ota"), "devId", c.s("devId")))
                if (newer(str(o, "softwareVersion"), best == null ? c.s("softwareVersion") : str(best, "softwareVersion"))) best = o;
            return best == null ? new JsonObject() : best;
        });
        s.on(D + "manage/getBannerAd", c -> arr(where(s.table("advert"), "adCode", c.s("adCode"))));
        s.on(D + "manage/whetherToGuidePraise", c -> obj("guideUserPraiseSwitch", setting(s, "guideUserPraiseSwitch", "0")));
        s.on(D + "app/function/getAppMessageCenter", c -> arr(where(s.table("messageCenter"), "messageType", c.s("messageType"))));
        s.on(D + "app/function/getAppHomeKongDistrict", c -> arr(ranked(where(s.table("homeFunction"), "configureLocation", c.s("configureLocation")), "rank")));
        s.on("api/app/dialsmall/exchange/redemptionCode", c -> {
            JsonObject code = first(s.table("redemptionCode"), "exchangeCode", c.s("exchangeCode"));
            if (code == null) throw fail(10011, "redemption code does not exist");
            if (first(s.table("redeemed"), "exchangeCode", c.s("exchangeCode")) != null) throw fail(10012, "redemption code was already used");
            s.table("redeemed").add(obj("exchangeCode", c.s("exchangeCode"), "userId", c.uid(), "deviceId", c.s("deviceId")));
            return pick(code, "contentDescription equityContent equityType");
        });

        // ---- dial market ----
        s.on("api/app/dialsmall/myDial/add", c -> {
            dial(s, c.s("dialId"));
            upsert(c.mine("myDial"), "dialId", obj("dialId", c.s("dialId"), "devId", c.s("devId")));
            return null;
        });
        s.on(M + "myDial", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : c.mine("myDial")) if (c.i("devId") == 0 || String.valueOf(c.i("devId")).equals(str(m, "devId"))) l.add(dial(s, str(m, "dialId")));
            return views(c, l);
        });
        s.on(M + "getRecommendCollection", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject col : ranked(s.table("dialCollection"), "collectionRank")) {
                JsonObject x = pick(col, "collectionCode collectionNameEn collectionNameZh #collectionRank");
                x.add("dialViewVoList", views(c, where(s.table("dial"), "collectionCode", str(col, "collectionCode"))));
                out.add(x);
            }
            return out;
        });
        for (String p : new String[]{"getCollectionDialCollection", "getKongDialCollection"})
            s.on(M + p, c -> {
                if (!"my_collection".equals(c.s("code"))) return views(c, where(s.table("dial"), "collectionCode", c.s("code")));
                List<JsonObject> l = new ArrayList<>(); // the user's collected dials
                for (JsonObject m : c.mine("dialCollect")) l.add(dial(s, str(m, "dialId")));
                return views(c, l);
            });
        s.on(M + "getTagDialCollection", c -> views(c, where(s.table("dial"), "tagCode", c.s("code"))));
        s.on(M + "designerRelatedDial", c -> views(c, where(s.table("dial"), "designerEn", c.s("designerEn"))));
        s.on(M + "dialSearch", c -> {
            String q = String.valueOf(c.s("queryParam")).toLowerCase();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : s.table("dial"))
                for (String f : new String[]{"dialNameEn", "dialNameZh", "designerEn", "designerZh", "keywordsCode"})
                    if (!q.isEmpty() && String.valueOf(str(d, f)).toLowerCase().contains(q)) { l.add(d); break; }
            return views(c, l);
        });
        s.on(M + "dialSearchKeywords", c -> arr(page(s.table("dialKeyword"), c.i("pageNum"), c.i("pageSize"))));
        s.on(M + "getTrunk", c -> obj("dialMarketTagVOList", arr(s.table("dialTag")), "kongDistrictVOList", arr(ranked(s.table("dialKong"), "rank")),
                "appAdvertViewVOList", arr(where(s.table("advert"), "adCode", "dialMarket"))));
        s.on(M + "collectDial", c -> {
            dial(s, c.s("dialId"));
            JsonObject had = first(c.mine("dialCollect"), "dialId", c.s("dialId"));
            return str(upsert(c.mine("dialCollect"), "dialId", obj("id", had != null ? str(had, "id") : String.valueOf(++s.seq), "dialId", c.s("dialId"), "devId", c.s("devId"))), "id");
        });
        s.on(M + "cancelDialCollect", c -> {
            JsonObject had = first(c.mine("dialCollect"), "dialId", c.s("dialId"));
            if (had == null) throw fail(10013, "dial is not collected");
            c.mine("dialCollect").remove(had);
            return str(had, "id");
        });
        s.on(M + "getDialDetails", c -> {
            JsonObject d = pick(dial(s, c.s("dialId")), DETAIL);
            int count = 0;
            for (Map.Entry<String, List<JsonObject>> t : s.tables.entrySet())
                if (t.getKey().startsWith("dialCollect@") && first(t.getValue(), "dialId", c.s("dialId")) != null) count++;
            d.addProperty("dwCount", String.valueOf(count));
            d.addProperty("isCollect", first(c.mine("dialCollect"), "dialId", c.s("dialId")) != null ? "1" : "0");
            return d;
        });
        s.on("api/app/dialsmall/dialOrder/getDialMember", c -> arr(s.table("dialMember")));
        s.on("api/app/dialsmall/dialOrder/orderList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : c.mine("order"))
                if ((empty(c.s("orderType")) || c.s("orderType").equals(str(o, "orderType"))) && (empty(c.s("payStatus")) || c.s("payStatus").equals(str(o, "payStatus"))))
                    l.add(0, pick(o, ORDER));
            return arr(page(l, c.i("pageNum"), c.i("pageSize")));
        });
        s.on("api/app/dialsmall/question/getAllQuestionList", c ->
                arr(empty(c.s("questionType")) ? s.table("question") : where(s.table("question"), "questionType", c.s("questionType"))));

        // ---- orders: created unpaid; nothing here can pay them ----
        for (String v : new String[]{"0.5", "0.6"})
            s.on("api/app/dialsmall/" + v + "/order/addDialOrder", c -> {
                JsonObject d = dial(s, c.s("dialId"));
                return order(c, "1", c.s("payAmount"), obj("dialId", c.s("dialId"), "devId", c.s("devId"), "dialCode", str(d, "dialCode"),
                        "newPreviewUrl", str(d, "newPreviewUrl"), "prepicUrl", str(d, "prepicUrl"), "newResUrl", str(d, "newResUrl"), "resUrl", str(d, "resUrl")));
            });
        s.on("api/app/dialsmall/dialOrder/addDialOrder", c -> {
            JsonObject m = first(s.table("dialMember"), "memberCode", c.s("memberCode"));
            if (m == null) throw fail(10014, "membership does not exist");
            return order(c, "2", c.s("amount"), obj("memberCode", c.s("memberCode"), "memberLevelId", str(m, "id")));
        });
        s.on(D + "game/addGameMemberOrder", c -> order(c, "3", c.s("amount"), obj("memberCode", c.s("memberCode"), "devId", c.s("deviceId"))));
        s.on(D + "game/addGameOrder", c -> {
            game(s, c.s("gameId"));
            return order(c, "4", c.s("amount"), obj("gameId", c.s("gameId"), "gameFirmCode", c.s("gameFirmCode"), "devId", c.s("deviceId")));
        });
        // The PayPal approval page an order's href names: it shows the order; nothing here can approve it.
        s.on("paypal/checkoutnow", c -> {
            JsonObject o = null;
            for (Map.Entry<String, List<JsonObject>> t : s.tables.entrySet())
                if (t.getKey().startsWith("order@") && o == null) o = first(t.getValue(), "dialOrderCode", c.s("token"));
            if (o == null) throw fail(10020, "order does not exist");
            return new Raw("text/html; charset=utf-8", ("<html><body><p>Order " + str(o, "dialOrderCode") + ": " + str(o, "dialOrderName") + ", "
                    + str(o, "payAmount") + "</p><p>Not paid. This stand-in cannot take payments.</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        for (String p : new String[]{"0.3/order/getDialOrderPayStatus", "dialOrder/0.6/order/getDialOrderPayStatus", "dialOrder/order/getGameOrderPayStatus", "0.4/order/getDialOrderPayStatus"})
            s.on("api/app/dialsmall/" + p, c -> {
                JsonObject o = first(c.mine("order"), "dialOrderCode", c.s("dialOrderCode"));
                if (o == null) throw fail(10020, "order does not exist");
                return obj("payStatus", (int) num(o, "payStatus"));
            });

        // ---- games ----
        s.on(D + "game/getGameMemberInfo", c -> {
            boolean paid = c.mine("order").stream().anyMatch(o -> "3".equals(str(o, "orderType")) && num(o, "payStatus") == 1);
            return obj("continuousPackage", "0", "endDate", 0, "memberStatus", paid ? "1" : "0", "totalDay", "0", "userId", String.valueOf(c.uid()));
        });
        s.on(D + "game/getGameMemberList", c -> arr(s.table("gameMember")));
        s.on(D + "game/getGamePriceInfo", c -> {
            JsonObject g = pick(game(s, c.s("gameId")), "gameFirmCode gameId gamePaymentType #price");
            boolean paid = c.mine("order").stream().anyMatch(o -> c.s("gameId").equals(str(o, "gameId")) && num(o, "payStatus") == 1);
            g.addProperty("buyStatus", paid ? "1" : "0");
            return g;
        });
        s.on(D + "game/getGameMemberShow", c -> setting(s, "gameMemberShow", ""));
        s.on(D + "game/getGameAd", c -> arr(where(s.table("gameAd"), "adCode", c.s("adCode"))));
        s.on(D + "game/addGamePlayLog", c -> {
            JsonObject o = c.o().deepCopy();
            o.addProperty("time", now());
            c.mine("gamePlay").add(o);
            return "";
        });
    }

    /** The value of a "setting" catalogue row {name, value}, else def. */
    static String setting(StubServer s, String name, String def) {
        JsonObject o = first(s.table("setting"), "name", name);
        return o == null ? def : str(o, "value");
    }

    /** Whether dotted version a is above b (a null b counts as lowest). */
    static boolean newer(String a, String b) {
        if (a == null) return false;
        if (b == null) return true;
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    static List<JsonObject> ranked(List<JsonObject> l, String k) {
        List<JsonObject> r = new ArrayList<>(l);
        r.sort(Comparator.comparingDouble(o -> num(o, k)));
        return r;
    }

    private static JsonObject dial(StubServer s, String id) {
        JsonObject d = first(s.table("dial"), "dialId", id == null ? null : String.valueOf((long) Double.parseDouble(id)));
        if (d == null) throw fail(10015, "dial does not exist");
        return d;
    }

    private static JsonObject game(StubServer s, String id) {
        JsonObject g = first(s.table("game"), "gameId", id);
        if (g == null) throw fail(10016, "game does not exist");
        return g;
    }

    /** Dials for the request's device (a dial without devId suits all), by rank, paged, as list items. */
    private static JsonArray views(Call c, List<JsonObject> dials) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : ranked(dials, "dialRank"))
            if (c.i("devId") == 0 || str(d, "devId") == null || String.valueOf(c.i("devId")).equals(str(d, "devId"))) l.add(pick(d, VIEW));
        return arr(page(l, c.i("pageNum"), c.i("pageSize")));
    }

    private static JsonObject order(Call c, String type, String amount, JsonObject fields) throws Exception {
        int id = ++c.s.seq;
        String code = "DO" + date(now(), "yyyyMMddHHmmss") + id;
        JsonObject o = obj("dialOrderId", id, "dialOrderCode", code, "orderType", type, "payAmount", empty(amount) ? 0 : Double.parseDouble(amount),
                "payType", c.s("payType"), "dialOrderName", c.s(empty(c.s("dialOrderName")) ? "orderName" : "dialOrderName"), "countryCode", c.s("countryCode"),
                "payStatus", "0", "status", "0", "delFlag", "0", "createBy", String.valueOf(c.uid()), "createTime", date(now(), "yyyy-MM-dd HH:mm:ss"));
        fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        c.mine("order").add(o);
        return Pay.params(c.s, o);
    }

    private static String or(String v, String unset) { return empty(v) ? unset : v; }

    /** The fields the app reads from a device row that the bind doesn't send: the device configuration's, else the app's unset values. */
    private static void details(StubServer s, JsonObject d) {
        JsonObject cfg = first(s.table("deviceConfiguration"), "devId", str(d, "devId"));
        cfg = cfg == null ? new JsonObject() : cfg;
        String[][] own = {{"btName", str(d, "devName")}, {"scrShape", "1"}, {"scrDpi", ""}, {"scrMaterial", ""}, {"electricityLevel", "10"},
                {"electricitySection", ""}, {"preview", ""}, {"uuid", java.util.UUID.nameUUIDFromBytes(String.valueOf(str(d, "macAddr")).getBytes()).toString()},
                {"supports", or(str(cfg, "functionCodes"), "[]")}, {"messagesCode", or(str(cfg, "messagesCodes"), "[]")}, {"dialMemberClose", or(str(cfg, "dialMemberClose"), "0")},
                {"memberClosedPlaces", or(str(cfg, "memberClosedPlaces"), "[]")}, {"aiChatClosedPlaces", or(str(cfg, "aiChatClosedPlaces"), "[]")},
                {"aiDialClosedPlaces", or(str(cfg, "aiDialClosedPlaces"), "[]")}, {"devIcMseries", or(str(cfg, "devIcMseries"), "")}, {"devIcMcode", ""}, {"companyId", ""}};
        for (String[] f : own) if (empty(str(d, f[0]))) d.addProperty(f[0], f[1]);
    }
}
