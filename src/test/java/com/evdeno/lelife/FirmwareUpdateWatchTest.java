/*
 * Runs a firmware update from the update screen and checks that the watch holds the new image. The
 * test builds a zip in memory with an init packet and a 5000-byte image, serves it, and seeds an
 * OTA record pointing at it. It lets the content resolver open the saved download by its file URI.
 * Once the bound watch is stored, the screen offers the update. Tapping the button starts
 * DfuService, which the test then runs itself through Robolectric. It waits for the latest-version
 * tip and compares watch.firmware() with the image byte for byte.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.utils.AppPath;
import com.evdeno.lefun.sdk.device.work.nordicsemi.DfuService;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.lelife.view.device.ota.DeviceUpdateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A firmware update from the update screen runs Nordic DFU to the watch. */
public class FirmwareUpdateWatchTest extends BoundWatch {

    @Test
    public void firmwareUpdateFromTheUpdateScreenRunsNordicDfuToTheWatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] image = new byte[5000];
        // i * 7 cast to a byte varies along the image; index 40 gives 280, which is stored as 24.
        for (int i = 0; i < image.length; i++) image[i] = (byte) (i * 7);
        byte[] init = {0x0A, 0x07, 0x08, 0x01, 0x12, 0x03, 0x38, (byte) 0x88, 0x27}; // command { op_code INIT, init { app_size 5000 } }
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // try-with-resources closes the ZipOutputStream, which writes the zip's central directory.
        // zip.toByteArray() must come after the close, or the archive would be incomplete.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("application.dat"));
            out.write(init);
            out.putNextEntry(new ZipEntry("application.bin"));
            out.write(image);
        }
        String url = server.store("/ota/fw.zip", zip.toByteArray());
        server.seed("ota", "{\"devId\":\"513\",\"softwareVersion\":\"1.1\",\"upFileName\":\"fw.zip\",\"whetherWindows\":\"0\","
                + "\"upPath\":\"" + url + "\"}");
        // The path is built from the OTA cache directory, "file_" and the seeded upFileName
        // "fw.zip". The supplier below opens this same file.
        File saved = new File(AppPath.getAppOTACache() + "file_fw.zip");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.fromFile(saved), () -> { // file URIs as Android opens them
            try {
                // Each call opens a new stream, so every read starts at the start of the file. An
                // IOException is rethrown unchecked because the supplier cannot throw checked
                // exceptions.
                return new FileInputStream(saved);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });

        await("the bound watch is stored, as the Device tab shows it", () -> "C0:FF:EE:00:02:01".equalsIgnoreCase(DeviceDao.INSTANCE.getCurrentDevice().getMacAddr())); // the update screen reads it
        DeviceUpdateActivity screen = open(DeviceUpdateActivity.class, new Intent());
        await("a newer firmware is offered", () -> screen.findViewById(R.id.btn_updata).isClickable());
        screen.findViewById(R.id.btn_updata).performClick();
        // A one-element array lets the lambda below record the matching intent, since a lambda can
        // only capture effectively final locals.
        Intent[] dfu = new Intent[1];
        await("the DFU service is started", () -> {
            // Drains the started-service queue until the DfuService intent turns up or the queue
            // runs out. Intents for other services are consumed and skipped.
            for (Intent i = shadowOf(app).getNextStartedService(); i != null && dfu[0] == null; i = shadowOf(app).getNextStartedService()) {
                if (DfuService.class.getName().equals(i.getComponent().getClassName())) dfu[0] = i;
            }
            return dfu[0] != null;
        });
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(DfuService.class, dfu[0]).create().startCommand(0, 1); // as the system runs it
        String latest = screen.getString(R.string.current_latest_version);
        await("the screen shows the update done", () -> latest.contentEquals(((TextView) screen.findViewById(R.id.tv_tip)).getText()));
        assertFalse("the offer of the installed version is gone", Screens.inWindow(screen.findViewById(R.id.tv_newMessage)));

        // Unlike a padded transfer, the watch's firmware must equal the 5000-byte image exactly,
        // with no extra bytes.
        assertArrayEquals(image, watch.firmware());
    }
}
