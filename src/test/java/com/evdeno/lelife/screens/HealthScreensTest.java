/*
 * Checks the health part's screens in two ways. One test stores a menstrual cycle on the signed-in
 * user and builds intents with the extras their callers set. It then has Screens.assertOpen open
 * every screen under the health package. The other test renders with native graphics: it writes
 * two JPEG files at the paths the share screen reads. It then opens HealthShareActivity with those
 * paths and taps share. Finally it checks that the picture reaching the share sheet is at least as
 * tall as the card's QR code view.
 */
package com.evdeno.lelife.screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;

import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse;
import com.evdeno.common.network.api.entity.user.UserInfo;
import com.evdeno.common.network.api.entity.user.UserMenstrualCycleVO;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.utils.AppPath;
import com.evdeno.feature.health.R;
import com.evdeno.feature.health.home.share.HealthShareActivity;
import com.evdeno.feature.health.home.menstrual.ConditionTypeHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/** Every screen of the health part opens as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {

    @Test
    public void healthScreensOpen() throws Exception {
        Screens.signIn();
        // The menstrual screens are reached only once a cycle is set (HomePageFragment checks it).
        UserInfo user = UserDao.INSTANCE.getUser();
        // The cycle is set on the fetched user, then written back through editUser, so screens
        // reading the stored user find it.
        user.setUserMenstrualCycleVO(new UserMenstrualCycleVO(5, 28, "2024-04-24", 0, "20:00", 3));
        UserDao.INSTANCE.editUser(user);
        // Seconds, not milliseconds. The same value feeds both the record date model and
        // queryTime.
        long now = System.currentTimeMillis() / 1000;
        String p = "com.evdeno.feature.health.home.";
        // Keys are full class names, and each intent carries the extras its caller sets.
        Map<String, Intent> given = new HashMap<>();
        // MenstrualActivity.toJumpSelectPage
        given.put(p + "menstrual.MenstruationRecordActivity", new Intent()
                .putExtra("pageIndex", 0)
                .putExtra("RecordDateModel", ConditionTypeHelp.INSTANCE.createNewRecordDateModel(now)));
        // HealthTotalFragment: sleep opens the single-data screen for a day
        given.put(p + "total.HealthSingleDataDetailsActivity", new Intent()
                .putExtra("HealthType", 10005).putExtra("queryTime", now).putExtra("mac", ""));
        // HealCheckInPlanHelp.toJumpHealthCheckInShareActivity
        given.put(p + "healthCheckIn.HealthCheckInShareActivity", new Intent().putExtra("TJD_HEALTH_CHECK_TYPE",
                new HealthCheckInResponse.HealthClockTask(0, "", 3, null, "3", 6000, 6000)));
        // Only screens whose class names start with this package are opened.
        Screens.assertOpen(given, "com.evdeno.feature.health");
    }

    /** A health page's chart and figures, shared from the share screen it opens, reach the share sheet as one picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void healthShareSharesItsCard() throws Exception {
        Screens.signIn();
        // Grants image read access, so the share flow is not stopped at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The chart and the figures as HealthBaseViewModel.saveViewBitmap saves them for this screen.
        String[] pictures = {AppPath.getAppImageCache() + "chartView.jpg", AppPath.getAppImageCache() + "clSleepOverview.jpg"};
        // Each file is a 300 by 200 ARGB bitmap saved as JPEG at quality 90. Only a decodable
        // image at each path matters, not its contents.
        for (String picture : pictures) {
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // setup creates, starts and resumes the screen, so its card is laid out before the tap.
        // The two paths go in as the "viewFilePath" array.
        HealthShareActivity share = Robolectric.buildActivity(HealthShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthShareActivity.class).putExtra("viewFilePath", pictures)).setup().get();
        // Tapping the image menu item sends the composed picture to the share sheet.
        Screens.tap(share.findViewById(R.id.layout_menu_img));
        // A picture shorter than the QR code view cannot hold the whole card. Neither 200-pixel
        // source image alone passes if the QR code view is taller than that.
        assertTrue("the shared picture holds the card with its QR code",
                Screens.pictureHeight(Screens.sharedPicture()) >= share.findViewById(R.id.ivQrcode).getHeight());
    }
}
