// Stand-in for the app's backend: accounts - verification codes, registration, logins, tokens, profile, password, sign-off.
package com.evdeno.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.evdeno.stub.server.StubServer.*;

final class Accounts {
    private static final String P = "api/app/cuser/authcenter/";
    /** Lifetime written into the token answer, in seconds. */
    private static final int TOKEN_LIFE = 30 * 24 * 3600;
    /** Profile fields that only their own endpoints change. */
    private static final List<String> FIXED = List.of("userId", "userAccount", "phoneNumber", "email", "passwordSetFlag", "userThirdVos", "registerType");

    static void register(StubServer s) {
        for (String kind : new String[]{"get", "updateNew", "forgetPassword", "getLogOff"})
            s.on(P + "verification/code/" + kind, c -> issue(c, kind));
        s.on(P + "verification/code/checkAccount", c -> {
            if (s.accounts.containsKey(key(account(c.o())))) throw fail(10003, "account already registered");
            return "";
        });
        s.on(P + "verification/code/forgetPasswordValidate", c -> { check(s, account(c.o()), c.s("code")); return ""; });
        s.on(P + "user/forgetSetPassword", c -> {
            check(s, c.s("userAccount"), c.s("verification"));
            setPassword(s, existing(s, c.s("userAccount")), c.s("password"));
            return "";
        });
        s.on(P + "user/login/password", c -> session(c, passwordUser(s, c.s("userAccount"), c.s("passWord")), c.s("loginTripartiteType")));
        s.on(P + "user/login/verification", c -> session(c, codeUser(s, c.s("userAccount"), c.s("verificationCode"), c.s("loginType")), c.s("loginTripartiteType")));
        s.on(P + "user/login/thirdPassword", c -> {
            int id = passwordUser(s, c.s("userAccount"), c.s("passWord"));
            bindThird(s, id, c.o());
            return session(c, id, c.s("loginTripartiteType"));
        });
        s.on(P + "user/login/thirdVerification", c -> {
            int id = codeUser(s, c.s("userAccount"), c.s("verificationCode"), c.s("loginType"));
            bindThird(s, id, c.o());
            return session(c, id, c.s("loginTripartiteType"));
        });
        s.on(P + "user/login/third", c -> {
            Integer id = s.accounts.get(third(c.o()));
            if (id == null) throw fail(11011, "third-party account is not bound to an account");
            return session(c, id, c.s("loginTripartiteType"));
        });
        s.on(P + "user/register/third", c -> {
            Integer id = s.accounts.get(third(c.o()));
            if (id == null) {
                id = newUser(s, null, c.s("loginTripartiteType"));
                bindThird(s, id, c.o());
            }
            return session(c, id, c.s("loginTripartiteType"));
        });
        // One-key login needs the carrier's verdict, which this stand-in never has.
        s.on(P + "user/login/oneKey", c -> { throw fail(10007, "one-key login is not available"); });
        s.on(P + "user/logout", c -> { c.user(); s.tokens.remove(c.token); return ""; });

        s.on(P + "userCenter/getUserInfo", c -> c.user().deepCopy());
        s.on(P + "userCenter/updateUserInfo", c -> {
            JsonObject u = c.user();
            for (Map.Entry<String, JsonElement> e : c.o().entrySet())
                if (!e.getValue().isJsonNull() && !FIXED.contains(e.getKey()))
                    u.add(e.getKey(), e.getValue());
            u.addProperty("registrationStatus", "0");
            return "";
        });
        s.on(P + "userCenter/checkOldAccount", c -> { owner(c, c.s("verification")); return ""; });
        s.on(P + "userCenter/updateAccount", c -> {
            JsonObject u = c.user();
            String acc = c.s("userAccount");
            check(s, acc, c.s("verification"));
            Integer other = s.accounts.get(key(acc));
            if (other != null && other != c.uid()) throw fail(10003, "account already registered");
            String field = acc.contains("@") ? "email" : "phoneNumber";
            String old = str(u, field);
            if (old != null) s.accounts.remove(key(old));
            if (old != null && old.equals(str(u, "userAccount")) || str(u, "userAccount") == null) u.addProperty("userAccount", acc);
            u.addProperty(field, acc);
            s.accounts.put(key(acc), c.uid());
            return "";
        });
        s.on(P + "userCenter/updatePassword", c -> {
            String old = s.passwords.get(c.uid());
            if (old != null && !old.equals(c.s("oldPassword"))) throw fail(10004, "old password is wrong");
            setPassword(s, c.uid(), c.s("password"));
            return "";
        });
        s.on(P + "userCenter/bindingThird", c -> { bindThird(s, c.uid(), c.o()); return ""; });
        s.on(P + "userCenter/unbindingThird", c -> {
            int id = c.uid();
            if (!Integer.valueOf(id).equals(s.accounts.get(third(c.o())))) throw fail(10006, "third-party account is not bound to this account");
            s.accounts.remove(third(c.o()));
            JsonArray vos = c.user().getAsJsonArray("userThirdVos");
            for (int i = vos.size() - 1; i >= 0; i--)
                if (third(vos.get(i).getAsJsonObject()).equals(third(c.o()))) vos.remove(i);
            return "";
        });
        s.on(P + "userCenter/logOff", c -> { owner(c, c.s("verification")); delete(s, c.uid()); return ""; });
        s.on(P + "userCenter/thirdLogOff", c -> {
            if (!Integer.valueOf(c.uid()).equals(s.accounts.get(third(c.o())))) throw fail(10006, "third-party account is not bound to this account");
            delete(s, c.uid());
            return "";
        });

        s.on("api/app/sportshealth/sleep/findTarget", c -> c.user().get("sleepTargetModel"));
        s.on("api/app/sportshealth/sleep/saveTarget", c -> {
            c.user().add("sleepTargetModel", pick(c.o(), "#targetDayWeek #targetSleep #messageNotification"));
            return "";
        });
    }

    /** The phone number if given, else the e-mail. */
    private static String account(JsonObject o) {
        String phone = str(o, "phoneNumber");
        return empty(phone) ? str(o, "email") : phone;
    }

    private static Object issue(Call c, String kind) {
        String acc = account(c.o());
        if ("getLogOff".equals(kind) && empty(acc)) acc = ownAccount(c.user());
        if (empty(acc)) throw fail(10001, "phone number or e-mail is required");
        if ("forgetPassword".equals(kind)) existing(c.s, acc);
        if ("getLogOff".equals(kind) && !Integer.valueOf(c.uid()).equals(c.s.accounts.get(key(acc)))) throw fail(10002, "account is not this user's");
        c.s.codes.put(key(acc), String.format("%06d", c.s.random.nextInt(1_000_000)));
        return "get".equals(kind) ? (Object) true : "";
    }

    private static void check(StubServer s, String account, String code) {
        if (empty(code) || !code.equals(s.codes.get(key(account)))) throw fail(10005, "verification code is wrong");
    }

    private static int existing(StubServer s, String account) {
        Integer id = s.accounts.get(key(account));
        if (id == null || empty(account)) throw fail(10002, "account is not registered");
        return id;
    }

    private static String ownAccount(JsonObject u) {
        String phone = str(u, "phoneNumber");
        return empty(phone) ? str(u, "email") : phone;
    }

    /** The verification is this user's password or the code last sent to their phone or e-mail. */
    private static void owner(Call c, String verification) {
        String pw = c.s.passwords.get(c.uid());
        if (verification != null && verification.equals(pw)) return;
        for (String f : new String[]{"phoneNumber", "email"}) {
            String acc = str(c.user(), f);
            if (!empty(acc) && verification != null && verification.equals(c.s.codes.get(key(acc)))) return;
        }
        throw fail(10005, "verification is wrong");
    }

    private static int passwordUser(StubServer s, String account, String password) {
        int id = existing(s, account);
        String pw = s.passwords.get(id);
        if (pw == null || !pw.equals(password)) throw fail(10004, "account or password is wrong");
        return id;
    }

    /** The user this code signs in; a new account is registered for an unknown one. */
    private static int codeUser(StubServer s, String account, String code, String loginType) {
        check(s, account, code);
        Integer id = s.accounts.get(key(account));
        return id != null ? id : newUser(s, account, loginType);
    }

    private static int newUser(StubServer s, String account, String registerType) {
        int id = ++s.seq;
        JsonObject u = obj("userId", id, "userAccount", account, "registerType", registerType, "registrationStatus", "1",
                "passwordSetFlag", "0", "status", "0", "delFlag", "0", "userThirdVos", new JsonArray());
        if (account != null) {
            u.addProperty(account.contains("@") ? "email" : "phoneNumber", account);
            s.accounts.put(key(account), id);
        }
        s.users.put(id, u);
        return id;
    }

    private static void setPassword(StubServer s, int id, String password) {
        if (empty(password)) throw fail(10008, "password is required");
        s.passwords.put(id, password);
        s.users.get(id).addProperty("passwordSetFlag", "1");
    }

    private static String third(JsonObject o) { return "third:" + str(o, "thirdType") + ":" + str(o, "openId"); }

    private static void bindThird(StubServer s, int id, JsonObject o) {
        if (empty(str(o, "openId"))) throw fail(10001, "openId is required");
        Integer other = s.accounts.get(third(o));
        if (other != null && other != id) throw fail(10006, "third-party account is bound to another account");
        if (other != null) return;
        s.accounts.put(third(o), id);
        s.users.get(id).getAsJsonArray("userThirdVos").add(obj("accessToken", str(o, "accessToken"), "id", ++s.seq,
                "openId", str(o, "openId"), "thirdType", str(o, "thirdType"), "userId", id));
    }

    private static JsonObject session(Call c, int id, String type) {
        String token = UUID.randomUUID().toString().replace("-", "");
        c.s.tokens.put(token, id);
        JsonObject u = c.s.users.get(id);
        u.addProperty("userLoginDate", date(now(), "yyyy-MM-dd HH:mm:ss"));
        u.addProperty("userLoginIp", c.ip);
        return obj("appUserInfoVo", u.deepCopy(), "tokenVo", obj("expireTime", TOKEN_LIFE, "token", token),
                "ipAddr", c.ip, "loginTime", now(), "loginTripartiteType", type == null ? "" : type);
    }

    private static void delete(StubServer s, int id) {
        s.users.remove(id);
        s.passwords.remove(id);
        s.accounts.values().removeIf(v -> v == id);
        s.tokens.values().removeIf(v -> v == id);
        s.tables.keySet().removeIf(k -> k.endsWith("@" + id));
    }
}
