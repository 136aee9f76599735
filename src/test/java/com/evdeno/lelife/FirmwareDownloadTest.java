package com.evdeno.lelife;

import static com.evdeno.lelife.BackendJobsTest.await;
import static org.junit.Assert.assertArrayEquals;

import com.evdeno.common.utils.AppPath;
import com.evdeno.lelife.view.device.ota.DeviceUpdateActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** The firmware update screen of a bound watch fetches the file that the backend stand-in offers. */
public class FirmwareDownloadTest extends BoundWatch {

    @Test
    public void firmwareUpdateDownloadsTheServersFile() throws Exception {
        byte[] firmware = "firmware 2.0".getBytes();
        String url = server.store("/ota/fw-2.0.bin", firmware);
        server.seed("ota", "{\"devId\":\"" + bound().get("devId").getAsString() + "\",\"softwareVersion\":\"99.0\",\"upFileName\":\"fw-2.0.bin\","
                + "\"upFileSize\":12,\"upPath\":\"" + url + "\"}");
        DeviceUpdateActivity update = open(DeviceUpdateActivity.class);
        await("the newer firmware is offered", () -> update.findViewById(R.id.btn_updata).isClickable());
        update.findViewById(R.id.btn_updata).performClick();
        File file = new File(AppPath.getAppOTACache() + "file_fw-2.0.bin");
        await("the firmware is downloaded", () -> file.length() == firmware.length);
        assertArrayEquals(firmware, Files.readAllBytes(file.toPath()));
    }
}
