package com.evdeno.lelife;

import static com.evdeno.lelife.BackendJobsTest.await;
import static org.junit.Assert.assertArrayEquals;

import android.content.Intent;

import com.evdeno.common.utils.AppPath;
import com.evdeno.feature.device.dial.DialInfoDetailActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Installing a free dial on a bound watch fetches its file from the backend stand-in. */
public class DialDownloadTest extends BoundWatch {

    @Test
    public void dialInstallDownloadsTheDialFile() throws Exception {
        byte[] dial = "dial 7".getBytes();
        server.store("/dial/d7.bin", dial);
        server.seed("dial", "{\"dialId\":7,\"dialNameEn\":\"Seven\",\"isCharge\":\"0\",\"existingDial\":\"1\",\"fileName\":\"d7\",\"resSize\":\"6\",\"resUrl\":\"/dial/d7.bin\"}");
        DialInfoDetailActivity detail = open(DialInfoDetailActivity.class, new Intent().putExtra("dialId", "7"));
        await("the dial's details arrive", () -> detail.getMViewModel().getDialDetailResult().getValue() != null);
        detail.findViewById(R.id.btnPayDial).performClick();
        File file = new File(AppPath.getAppDialCache() + "d7.bin");
        await("the dial file is downloaded", () -> file.length() == dial.length);
        assertArrayEquals(dial, Files.readAllBytes(file.toPath()));
    }
}
