/*
 * Covers the user, friend, friend map, sport, shake game and map features through Robolectric,
 * mostly with a user signed in by Screens.signIn. One test opens every declared activity of those
 * packages with the extras their callers pass. The others each drive one flow: blood fat saved
 * through HiDataManager and read back on the body data screen, and body data shared as rendered
 * pictures. They also close pay-fail dialogs and check the sport picker's listener is added and
 * removed with its activity's lifecycle. Asynchronous work is awaited through ServerTest.await or
 * by idling the main looper.
 */
package com.evdeno.lelife.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.evdeno.common.base.BaseCallback;
import com.evdeno.component.module.data.HealthData;
import com.evdeno.component.module.data.HiDataManager;
import com.evdeno.component.module.data.SportData;
import com.evdeno.componentui.dialog.LoadingDialog;
import com.evdeno.feature.device.vip.viewmodel.DialVipViewModel;
import com.evdeno.feature.smgame.viewmodel.GameViewModel;
import com.evdeno.feature.sport.activity.SportSelectTypeActivity;
import com.evdeno.feature.sport.manager.SportServiceManger;
import com.evdeno.feature.user.R;
import com.evdeno.feature.user.func.CommonShareActivity;
import com.evdeno.feature.user.func.body.BodyDataActivity;
import com.evdeno.lelife.ServerTest;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** The user, friends, friend map, sport, shake game and map screens open as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class UserSportScreensTest {

    @Test
    public void screensOpen() throws Exception {
        Screens.signIn();
        // An outdoor run with a short track, as the sport list and the finished sport hand it on.
        SportData sport = new Gson().fromJson("{\"uid\":1,\"type\":1,\"startTime\":1700000000,\"duration\":600,"
                + "\"distance\":1500,\"step\":2000,\"kcal\":90,\"mLocationList\":[{\"statisticsList\":["
                + "{\"lng\":113.9,\"lat\":22.5,\"time\":1700000000},{\"lng\":113.91,\"lat\":22.51,\"time\":1700000300}]}]}",
                SportData.class);
        // Keys are full class names because assertOpen looks each one up by the manifest's
        // activity name; a screen missing from the map gets a plain intent.
        Map<String, Intent> given = new HashMap<>();
        // The trailing dot lets each key be built by appending the simple class name.
        String sportPkg = "com.evdeno.feature.sport.activity.";
        // The same parsed run goes to the details, trail and share screens; its two track points
        // are 300 seconds apart.
        given.put(sportPkg + "SportDetailsActivity", new Intent().putExtra("isFinish", false).putExtra("sportData", sport));
        given.put(sportPkg + "SportDynamicTrailActivity", new Intent().putExtra("sportData", sport));
        given.put(sportPkg + "SportShareActivity", new Intent().putExtra("sportData", sport).putExtra("mapHeight", 600));
        given.put(sportPkg + "SportExperienceActivity", new Intent().putExtra("sportTimes", "3").putExtra("sportType", 1));
        given.put("com.evdeno.feature.user.level.LevelEquityDescribeActivity",
                new Intent().putExtra("privilege_code", "level_privilege_avatar_logo"));
        given.put("com.evdeno.feature.user.login.UserAgeSexPfActivity",
                new Intent().putExtra("user_info_nickname", "User").putExtra("user_info_avatar", ""));
        given.put("com.evdeno.feature.user.login.VerifyCodeActivity", new Intent()
                .putExtra("bundle_phone_number", "user@example.com").putExtra("bundle_verify_type", "verify_type_login"));
        given.put("com.evdeno.feature.user.setting.VerifyCodForgetActivity", new Intent()
                .putExtra("bundle_phone_number", "user@example.com").putExtra("bundle_verify_type", "verify_type_password")
                .putExtra("set_pwd_verify_type", "forGetPew_Login"));
        // assertOpen matches a prefix only when a dot follows it, so "com.evdeno.feature.friend"
        // does not take in the friendMap classes, and that package is listed on its own.
        Screens.assertOpen(given, "com.evdeno.feature.user", "com.evdeno.feature.friend", "com.evdeno.feature.friendMap",
                "com.evdeno.feature.sport", "com.evdeno.feature.smgame", "com.evdeno.feature.map");
    }

    /** Blood fat entered today as total 4.8, triglyceride 1.2, HDL 1.3 and LDL 2.9: body data shows 1.3 as high density and 2.9 as low. */
    @Test
    public void bodyDataShowsHdlAsHighDensityAndLdlAsLow() {
        Screens.signIn();
        HiDataManager.INSTANCE.setUid(1); // as the main screen does for the signed-in user
        // The save reports back through a callback, so the flag is set there and awaited before
        // the screen is built; a screen built earlier could load before the row exists.
        AtomicBoolean saved = new AtomicBoolean();
        // As the blood fat entry screen (BloodFatAddActivity) saves it.
        HiDataManager.INSTANCE.saveData(new HealthData[]{HealthData.Companion.createBF(System.currentTimeMillis() / 1000, 4.8f, 1.2f, 1.3f, 2.9f, 0, "Phone", "1", "Phone")},
                new BaseCallback<List<HealthData>>() {
                    @Override
                    public void callback(int code, List<HealthData> data) {
                        saved.set(true);
                    }
                });
        ServerTest.await("the blood fat is saved", saved::get);
        BodyDataActivity body = Robolectric.buildActivity(BodyDataActivity.class).setup().get();
        // The screen loads its data asynchronously; total cholesterol reaching 4.8 marks the load
        // done, after which HDL and LDL are read directly. They are the third and fourth values
        // given to createBF.
        ServerTest.await("the blood fat is shown", () -> "4.8".contentEquals(((TextView) body.findViewById(R.id.tv_total_cholesterol)).getText()));
        assertEquals("1.3", ((TextView) body.findViewById(R.id.tv_high_density)).getText().toString());
        assertEquals("2.9", ((TextView) body.findViewById(R.id.tv_low_density)).getText().toString());
    }

    /** Body data shared from its title bar: the share screen gets a picture of the cards, and shares it on its card. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bodyDataSharedAsPicture() throws Exception {
        // NATIVE graphics mode makes views draw into real bitmaps, so the saved pictures have true
        // heights.
        Screens.signIn();
        // The media image permission is granted up front, so the share flow is not held at a
        // permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        BodyDataActivity body = Robolectric.buildActivity(BodyDataActivity.class).setup().get();
        Screens.tap(body.findViewById(R.id.layout_menu_img));
        CommonShareActivity share = ServerTest.open(CommonShareActivity.class);
        // The body screen hands its rendered cards to the share screen as file paths; the first is
        // read back as a file Uri.
        Uri cards = Uri.fromFile(new File(share.getIntent().getStringArrayExtra("viewFilePaths")[0]));
        // Comparing with the cards layout's bottom edge checks that the picture is at least as
        // tall as the content down to its last card.
        assertTrue("the picture holds the body data cards",
                Screens.pictureHeight(cards) >= body.findViewById(R.id.layoutBodyHealthData).getBottom());
        Screens.tap(share.findViewById(R.id.layout_menu_img));
        // The shared picture is taken from the chooser's wrapped send intent and must be at least
        // as tall as the QR code view.
        assertTrue("the shared picture holds the card with its QR code",
                Screens.pictureHeight(Screens.sharedPicture()) >= share.findViewById(R.id.ivQrcode).getHeight());
    }

    /** A game's and a dial VIP's failed payment: its pay-fail dialog closed without querying again leaves no loading on the screen. */
    @Test
    public void payFailDialogClosedLeavesNoLoading() {
        LoadingDialog.dismissLoading(); // one left by an earlier test's screen
        // A bare Activity is enough to host both dialogs; no app screen is needed.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Runnable[] payFails = {() -> new GameViewModel().showPayFailDialog(screen, "1001"), () -> new DialVipViewModel().showPayFailDialog(screen, "1002")};
        for (Runnable payFail : payFails) {
            payFail.run();
            shadowOf(Looper.getMainLooper()).idle();
            // getLatestDialog is the pay-fail dialog just shown; tapping its back icon closes it
            // without a new query.
            Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_pay_back));
            shadowOf(Looper.getMainLooper()).idle();
            // getShownDialogs also keeps dialogs already dismissed, so each LoadingDialog is also
            // checked with isShowing.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                assertFalse("a loading dialog stays", shown instanceof LoadingDialog && shown.isShowing());
            }
        }
    }

    /** The sport screen's data picker opened and closed: the sport service keeps no listener of it. */
    @Test
    public void sportTypePickerClosedLeavesNoListener() throws Exception {
        Screens.signIn();
        // The listener list is private, so it is read by reflection from the singleton; the same
        // list object is then watched across the picker's lifecycle.
        Field field = SportServiceManger.class.getDeclaredField("sportListenerList");
        field.setAccessible(true);
        List<?> listeners = (List<?>) field.get(SportServiceManger.Companion.getInstance());
        int before = listeners.size();
        // setup runs create through resume, which must add exactly one listener; pause, stop and
        // destroy must take it out again.
        ActivityController<SportSelectTypeActivity> picker = Robolectric.buildActivity(SportSelectTypeActivity.class,
                new Intent().putExtra("showType", 1).putExtra("type", 1001)).setup();
        assertEquals(before + 1, listeners.size());
        picker.pause().stop().destroy();
        assertEquals(before, listeners.size());
    }
}
