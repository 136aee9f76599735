package com.evdeno.lelife.screens;

import android.content.Intent;

import com.evdeno.component.module.h5.H5Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The device SDK part's screens (com.evdeno.module: device, h5, pay), opened as their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSdkScreensTest {

    @Test
    public void screensOpen() throws Exception {
        Screens.signIn();
        Map<String, Intent> given = new HashMap<>();
        // H5ServiceImpl.open: the H5Config under "config", as the AI and friend-map screens build it.
        given.put("com.evdeno.module.h5.H5ContainerActivity", new Intent().putExtra("config",
                new H5Config.Builder().isLoadInterface(true).setQuestionType("ai_disclaimer").setTitle("Disclaimer").build()));
        // PaypalMgr: the order's pay link; StripePayMgr: the order's client secret and key.
        given.put("com.evdeno.module.pay.activity.PayPalVerifyActivity",
                new Intent().putExtra("url", "https://www.paypal.com/checkoutnow?token=EC-1"));
        given.put("com.evdeno.module.pay.activity.StripePayActivity", new Intent()
                .putExtra("clientSecret", "pi_1_secret_1").putExtra("publishableKey", "pk_test_1"));
        Screens.assertOpen(given, "com.evdeno.module", "com.mobile.auth.gatewayauth");
    }
}
