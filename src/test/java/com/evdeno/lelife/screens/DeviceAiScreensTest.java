/*
 * Opens each device and AI screen that needs caller data, after storing what those screens read.
 * First it stores a bound device and its cards, then a composition. The composition's id is read
 * back through storedCompositionId, which waits on the asynchronous callback of getComposition.
 * The intents are keyed by full class name and passed with the two package prefixes to
 * Screens.assertOpen. The device and the composition must be stored before assertOpen, because the
 * screens read them when they open.
 */
package com.evdeno.lelife.screens;

import android.content.Intent;

import com.evdeno.common.base.BaseCallback;
import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.storage.enums.TJDWatchSupportEnum;
import com.evdeno.common.storage.model.DeviceFeatureModel;
import com.evdeno.common.storage.model.device.DeviceCardManager;
import com.evdeno.common.storage.model.device.DeviceModel;
import com.evdeno.component.module.data.AIData;
import com.evdeno.component.module.data.AIDataManager;
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** Opens each screen of the device and AI features as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAiScreensTest {

    @Test
    public void screensOpen() throws Exception {
        // Signs in before anything is stored or opened, as every screen test here does.
        Screens.signIn();
        // The device page edits its cards only for a bound device whose cards it has stored.
        String mac = "11:22:33:44:55:66";
        DeviceModel device = new DeviceModel();
        device.setMacAddr(mac);
        device.setScrShape("1");
        DeviceDao.INSTANCE.addDevice(device);
        // Marks the same mac as the last device, so it matches the stored device and the cards
        // saved next.
        DeviceDao.INSTANCE.saveLastDeviceMac(mac);
        // Saves one card, the alarm clock feature, under the mac. This gives the device page a
        // stored card set to edit.
        DeviceCardManager.getInstance().connectSave(mac,
                Collections.singletonList(new DeviceFeatureModel(TJDWatchSupportEnum.ALARM_CLOCK.getValue())));

        Map<String, Intent> given = new HashMap<>();
        given.put("com.evdeno.feature.ai.chat.ui.DeviceCreateChatActivity",
                new Intent().putExtra("DialAttributeData", new DeviceAIData.DialAttributeData()));
        given.put("com.evdeno.feature.ai.dial.ui.DeviceCreateImageActivity",
                new Intent().putExtra("DialAttributeData", new DeviceAIData.DialAttributeData()));
        given.put("com.evdeno.feature.device.dial.DialDesignerListActivity",
                new Intent().putExtra("title", "Designer works").putExtra("designerEn", "designer"));
        given.put("com.evdeno.feature.device.dial.SearchDialResultActivity",
                new Intent().putExtra("queryParam", "sport"));
        // The composition list opens the details of a stored composition by its id.
        AIDataManager.INSTANCE.addComposition("/sdcard/ai.png", "A cat", "Oil");
        // The id is read back from the store rather than assumed, so it matches whatever id the
        // store gave the composition.
        given.put("com.evdeno.feature.ai.dial.ui.CompositionDetailsActivity",
                new Intent().putExtra("ItemId", storedCompositionId()));
        Screens.assertOpen(given, "com.evdeno.feature.device", "com.evdeno.feature.ai");
    }

    /**
     * Returns the id of the first stored composition. It asks the store up to 50 times and fails
     * if the list never holds one.
     */
    private static long storedCompositionId() throws InterruptedException {
        for (int tries = 0; tries < 50; tries++) {
            // Each try gets a fresh one-slot queue, so an answer arriving late for an earlier try
            // lands in that try's queue and is never read here.
            BlockingQueue<List<AIData.CompositionData>> result = new ArrayBlockingQueue<>(1);
            AIDataManager.INSTANCE.getComposition(new BaseCallback<List<AIData.CompositionData>>() {
                @Override
                public void callback(int code, List<AIData.CompositionData> list) {
                    result.add(list);
                }
            });
            // Waits up to 5 s for the callback. A null result means no answer came in that time.
            List<AIData.CompositionData> list = result.poll(5, TimeUnit.SECONDS);
            // An empty list means the composition is not stored yet, so the loop tries again.
            if (list != null && !list.isEmpty()) {
                return list.get(0).getId();
            }
            // The worst case before giving up is 50 × (5 s + 100 ms), about 255 s.
            Thread.sleep(100);
        }
        throw new AssertionError("the composition was not stored");
    }
}
