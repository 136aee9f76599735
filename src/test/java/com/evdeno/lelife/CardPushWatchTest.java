package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.evdeno.lelife.main.device.BusinessCardActivity;
import com.evdeno.lelife.main.device.QrOpsActivity;
import com.evdeno.stub.watch.StubWatch;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

/** A card's QR code, picked as a picture on the business card screen, is pushed to the watch (the wallet's rows open the same screen). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardPushWatchTest extends BoundWatch {

    @Test
    public void weChatCardPushedFromTheBusinessCardScreenIsKeptOnTheWatch() throws Exception {
        String link = "https://u.wechat.com/EHcR4VxUpCVxUlWvbQ2Ta1k";
        BitMatrix code = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) image.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(Uri.fromFile(picture), () -> { // file URIs as Android opens them
            try {
                return new FileInputStream(picture);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });

        BusinessCardActivity cards = open(BusinessCardActivity.class, new Intent());
        cards.findViewById(R.id.rlItemWX).performClick();
        QrOpsActivity screen = open(QrOpsActivity.class, shadowOf(cards).getNextStartedActivity());
        screen.findViewById(R.id.ivQrCpde).performClick();
        LocalMedia picked = new LocalMedia(); // as the picture picker hands back the picked picture (not cropped)
        picked.setRealPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        await("the card is on the watch", () -> { // a tap before the picture is read asks for a QR code: tap again
            if (watch.qrCode() == null) screen.findViewById(R.id.btnBind).performClick();
            return watch.qrCode() != null;
        });

        StubWatch.QrCode held = watch.qrCode();
        assertNotNull(held);
        assertEquals(1, held.type); // the protocol's WeChat card
        assertEquals(link, held.content);
    }
}
