// Stand-in for the app's backend: the pay parameters of a new order for each pay channel (Alipay order string signed with the stand-in's own RSA key, WeChat request signed with its own key, PayPal approval link, Stripe intent); no order is ever paid here.
package com.evdeno.stub.server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.evdeno.stub.server.StubServer.*;

final class Pay {
    /** The stand-in's own merchant identity: an app id, an RSA key pair and a WeChat API key, new for each server. */
    private static final String APP_ID = "2021000000000000", MCH_ID = "1900000000";
    private static final KeyPair RSA;
    private static final String WX_KEY = UUID.randomUUID().toString().replace("-", "");

    static {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            RSA = g.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The answer to an order's creation: its code and what its pay type (payType 1 WeChat, 2 Alipay, 3 PayPal, 6 Stripe) needs. */
    static JsonObject params(StubServer s, JsonObject order) throws Exception {
        String code = str(order, "dialOrderCode"), amount = String.format(java.util.Locale.US, "%.2f", num(order, "payAmount"));
        JsonObject r = obj("dialOrderCode", code);
        switch (String.valueOf(str(order, "payType"))) {
            case "1": {
                Map<String, String> p = new TreeMap<>();
                p.put("appid", "wx" + APP_ID);
                p.put("partnerid", MCH_ID);
                p.put("prepayid", "wx" + date(now(), "ddHHmmss") + UUID.randomUUID().toString().replace("-", "").substring(0, 20));
                p.put("package", "Sign=WXPay");
                p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                p.put("timestamp", String.valueOf(now()));
                p.forEach(r::addProperty);
                r.addProperty("sign", hmac(join(p, false) + "&key=" + WX_KEY));
                break;
            }
            case "2": {
                // The app-pay order string: sorted parameters, RSA2 signature over them unencoded, values URL-encoded.
                Map<String, String> p = new TreeMap<>();
                p.put("app_id", APP_ID);
                p.put("biz_content", obj("out_trade_no", code, "total_amount", amount, "subject", str(order, "dialOrderName"), "product_code", "QUICK_MSECURITY_PAY").toString());
                p.put("charset", "utf-8");
                p.put("method", "alipay.trade.app.pay");
                p.put("sign_type", "RSA2");
                p.put("timestamp", date(now(), "yyyy-MM-dd HH:mm:ss"));
                p.put("version", "1.0");
                Signature sig = Signature.getInstance("SHA256withRSA");
                sig.initSign(RSA.getPrivate());
                sig.update(join(p, false).getBytes(StandardCharsets.UTF_8));
                r.addProperty("sign", join(p, true) + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(sig.sign()), StandardCharsets.UTF_8));
                break;
            }
            case "3":
                r.addProperty("paymentId", "PAYID-" + code);
                r.addProperty("href", s.baseUrl() + "paypal/checkoutnow?token=" + code);
                break;
            case "6":
                r.addProperty("paymentIntentId", "pi_" + code);
                r.addProperty("clientSecret", "pi_" + code + "_secret_" + UUID.randomUUID().toString().replace("-", ""));
                r.addProperty("publicKey", "pk_test_" + APP_ID);
                break;
            default:
                break;
        }
        order.add("payParams", r.deepCopy());
        return r;
    }

    private static String join(Map<String, String> p, boolean encode) {
        StringBuilder b = new StringBuilder();
        p.forEach((k, v) -> b.append(b.length() > 0 ? "&" : "").append(k).append('=').append(encode ? URLEncoder.encode(v, StandardCharsets.UTF_8) : v));
        return b.toString();
    }

    private static String hmac(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(WX_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte x : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", x));
        return hex.toString();
    }
}
