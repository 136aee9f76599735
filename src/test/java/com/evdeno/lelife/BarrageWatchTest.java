package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.storage.enums.TJDWatchSupportEnum;
import com.evdeno.feature.device.func.barrage.HandheldBarrageActivity;
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums;
import com.evdeno.stub.watch.StubWatch;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The handheld barrage screen offers the watch's mode when the backend names the barrage among the watch's supports, and sends a typed text there to the watch as its picture. */
public class BarrageWatchTest extends BoundWatch {

    @Override
    protected void seedCatalogue() {
        server.seed("deviceConfiguration", "{\"devId\":513,\"functionCodes\":\"[1800401]\"}"); // the watch's model offers the handheld barrage
    }

    @Test
    public void barrageScreenOpensInTheWatchModeOfAWatchThatSupportsIt() {
        HandheldBarrageActivity screen = openBarrageScreen();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_yan_content).getVisibility()); // the watch's preview, not the phone's
        assertEquals(View.GONE, screen.findViewById(R.id.phoneTextView).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void barrageTypedAndSentFromTheScreenIsOnTheWatchAsItsTextDrawn() {
        HandheldBarrageActivity screen = openBarrageScreen();
        ((EditText) screen.findViewById(R.id.et_text)).setText("Hello");
        screen.findViewById(R.id.iv_bullet_send).performClick();
        await("the barrage is on the watch", () -> !watch.files().isEmpty());

        StubWatch.WatchFile held = watch.files().get(0);
        assertEquals(HisiFuncEnums.FileDescribeEnum.HISI_TYPE_CAPTIONS_FILE.getValue(), held.type);
        ByteBuffer image = ByteBuffer.wrap(held.data).order(ByteOrder.LITTLE_ENDIAN); // the stand-in encoder's: "PIX1", width, height, flags, ARGB pixels
        assertEquals(240, image.getShort(4)); // the watch's screen width, 120 high
        assertEquals(120, image.getShort(6));
        int text = screen.getColor(R.color.barrage_color_03), inText = 0, clear = 0; // the screen's text colour
        for (int at = 9; at < image.limit(); at += 4) {
            if (image.getInt(at) == text) inText++;
            if (image.getInt(at) == 0) clear++;
        }
        assertTrue("text pixels " + inText, inText > 100);
        assertTrue("clear pixels " + clear, clear > 240 * 120 / 2);
    }

    /** The barrage screen, opened once the Device tab has stored the watch's supports (the screen reads them on creation). */
    private HandheldBarrageActivity openBarrageScreen() {
        await("the watch's supports are stored", () -> DeviceDao.INSTANCE.isSupport(TJDWatchSupportEnum.HANDHELD_BARRAGE.getValue()));
        return open(HandheldBarrageActivity.class, new Intent());
    }
}
