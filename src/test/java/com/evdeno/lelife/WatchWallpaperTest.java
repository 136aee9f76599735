/*
 * Writes a solid red 120 x 140 PNG to the cache directory and opens the custom dial screen with
 * its path as the crop result. It taps install and waits until the watch holds a wallpaper. Then
 * it checks that every pixel of the watch's full screen arrived red.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.evdeno.feature.ai.dial.ui.CustomDialActivity;
import com.evdeno.lelife.screens.Screens;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** A picture set as the custom dial's background reaches the watch as its wallpaper. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchWallpaperTest extends BoundWatch {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void pictureInstalledFromTheCustomDialScreenIsTheWatchWallpaper() throws Exception {
        Bitmap red = Bitmap.createBitmap(120, 140, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as the crop screen hands the cropped picture back
        CustomDialActivity screen = open(CustomDialActivity.class, new Intent().putExtra("AI_IMAGE_CACHE_DIAL_PATH", picture.getAbsolutePath()));
        Screens.tap(screen.findViewById(R.id.tvInstall));
        // `await` polls until the watch holds wallpaper bytes, so the check below does not depend
        // on a fixed wait.
        await("the wallpaper is on the watch", () -> watch.wallpaper() != null);

        byte[] held = watch.wallpaper();
        assertNotNull(held);
        for (int at = 0; at < 240 * 280 * 2; at += 2) { // the watch's 240 x 280 screen, each pixel red in RGB565
            // Each pixel is two bytes, low byte first. `0xF800` has all five red bits set and no
            // green or blue, so the 120 x 140 picture must cover the whole 240 x 280 screen.
            assertEquals("pixel " + at / 2, 0xF800, (held[at] & 0xFF) | (held[at + 1] & 0xFF) << 8);
        }
    }
}
