package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.evdeno.feature.device.func.album.LoadPhotoActivity;
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums;
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.stub.watch.StubWatch;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/** A photo picked for the watch's album and pushed from its screen is kept on the watch at the watch's screen size. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumWatchTest extends BoundWatch {

    @Override
    protected void seedCatalogue() {
        server.seed("deviceConfiguration", "{\"devId\":513,\"devIcMseries\":\"ZK4\"}"); // the watch's model runs on the chip series whose album takes PAR pictures
    }

    @Test
    public void photoPushedFromTheAlbumScreenIsOnTheWatch() throws Exception {
        Bitmap photo = Bitmap.createBitmap(120, 140, Bitmap.Config.ARGB_8888); // left half red, right half blue
        photo.eraseColor(Color.RED);
        Canvas canvas = new Canvas(photo);
        canvas.clipRect(60, 0, 120, 140);
        canvas.drawColor(Color.BLUE);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia(); // as the picker hands a photo over, compressed
        picked.setCompressed(true);
        picked.setCompressPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> pickedList = new ArrayList<>();
        pickedList.add(picked);
        await("the watch's chip series is stored", DevicePlatformUtils.INSTANCE::isZk4); // the push screen reads it when pushing
        LoadPhotoActivity screen = open(LoadPhotoActivity.class, new Intent().putParcelableArrayListExtra("ResList", pickedList)); // as the album screen opens it
        Screens.tap(screen.findViewById(R.id.menu_text));
        await("the photo is on the watch", () -> !watch.files().isEmpty());

        StubWatch.WatchFile held = watch.files().get(0);
        assertEquals(HisiFuncEnums.FileDescribeEnum.HISI_TYPE_BITMAP_FILE.getValue(), held.type);
        ByteBuffer image = ByteBuffer.wrap(held.data).order(ByteOrder.LITTLE_ENDIAN); // the stand-in encoder's: "PIX1", width, height, flags, RGB565 pixels
        assertEquals(240, image.getShort(4)); // the watch's 240 x 280 screen
        assertEquals(280, image.getShort(6));
        assertEquals(0xF800, image.getShort(9 + (140 * 240 + 60) * 2) & 0xFFFF); // red on the left
        assertEquals(0x001F, image.getShort(9 + (140 * 240 + 180) * 2) & 0xFFFF); // blue on the right
    }
}
