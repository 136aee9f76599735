package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A card's QR code, picked as a picture on the business card screen, is pushed to the watch (the wallet's rows open the same screen). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardPushWatchTest extends BoundWatch {

    private static final String LINK = "https://u.wechat.com/EHcR4VxUpCVxUlWvbQ2Ta1k";

    @Test
    public void weChatCardPushedFromTheBusinessCardScreenIsKeptOnTheWatchAndAPictureWithoutACodeChosenAfterPushesNothing() throws Exception {
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE); // a picture with no QR code in it
        File plain = picture("plain.png", blank);
        QrOpsActivity screen = pushCard(picture("card.png", qrCode(LINK)));

        StubWatch.QrCode held = watch.qrCode();
        assertNotNull(held);
        assertEquals(1, held.type); // the protocol's WeChat card
        assertEquals(LINK, held.content);

        int sent = watch.received().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the picker takes one tap in 600 ms
        ShadowToast.reset();
        pick(screen, plain);
        await("the app asks for a QR code", () -> ShadowToast.getLatestToast() != null);
        ShadowToast.reset();
        screen.findViewById(R.id.btnBind).performClick();
        await("the tap is answered", () -> ShadowToast.getLatestToast() != null || qrPacks(sent));

        assertFalse("the earlier card went to the watch again", qrPacks(sent));
        assertEquals(screen.getString(R.string.pls_select_qrcode),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    private static Bitmap qrCode(String link) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) image.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
        return image;
    }

    /** The image saved as a PNG in the cache, readable by its file URI. */
    private static File picture(String name, Bitmap image) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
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
        return picture;
    }

    /** Taps the QR screen's picture and picks this one, as the picture picker hands it back (not cropped). */
    private static void pick(QrOpsActivity screen, File picture) {
        screen.findViewById(R.id.ivQrCpde).performClick();
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** The business card screen's WeChat row, the card's picture picked on its QR screen and pushed until the watch holds it. */
    private QrOpsActivity pushCard(File card) {
        BusinessCardActivity cards = open(BusinessCardActivity.class, new Intent());
        cards.findViewById(R.id.rlItemWX).performClick();
        QrOpsActivity screen = open(QrOpsActivity.class, shadowOf(cards).getNextStartedActivity());
        pick(screen, card);
        await("the card is on the watch", () -> { // a tap before the picture is read asks for a QR code: tap again
            if (watch.qrCode() == null) screen.findViewById(R.id.btnBind).performClick();
            return watch.qrCode() != null;
        });
        return screen;
    }

    /** Whether the watch has received a QR code pack (0x50) after the first sent frames. */
    private boolean qrPacks(int from) {
        List<byte[]> all = watch.received();
        for (byte[] c : all.subList(from, all.size())) {
            if (c.length > 3 && (c[0] & 0xFF) == 0xAB && c[2] == 0x50) return true;
        }
        return false;
    }
}
