package com.evdeno.lelife;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.evdeno.common.network.Host;
import com.evdeno.common.network.oss.OssConfig;
import com.evdeno.common.storage.OssInfoDao;
import com.evdeno.common.network.api.entity.user.UserInfo;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.utils.AppPath;
import com.evdeno.common.utils.DateUtil;
import com.evdeno.common.utils.FileUtils;
import com.evdeno.component.module.data.HealthConfig;
import com.evdeno.component.module.data.HealthData;
import com.evdeno.component.module.data.HiDataManager;
import com.evdeno.component.module.data.SportData;
import com.evdeno.feature.sport.activity.SportDetailsActivity;
import com.evdeno.feature.sport.activity.SportListActivity;
import com.evdeno.feature.sport.bean.SportMultiItemEntity;
import com.evdeno.feature.sport.viewmodel.SportViewModel;
import com.evdeno.feature.health.home.temperature.TemperatureAddActivity;
import com.evdeno.feature.health.home.temperature.TemperatureViewModel;
import com.evdeno.feature.user.help.FeedBackActivity;
import com.evdeno.feature.user.help.FeedBackTypeActivity;
import com.evdeno.feature.user.login.SmsLoginActivity;
import com.evdeno.feature.user.login.UserAgeSexPfActivity;
import com.evdeno.feature.user.login.UserInfoPerfectActivity;
import com.evdeno.feature.user.login.VerifyCodeActivity;
import com.evdeno.lelife.main.mine.PersonalDataActivity;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.module.data.DatabaseManager;
import com.evdeno.stub.server.StubServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.common.net.InetAddresses;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The app against the backend stand-in: a new account through the login screens, and a record uploaded and read back. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    private static final String ACCOUNT = "newcomer@example.com";

    private StubServer server;

    /** The picture picker's tap guard keeps the time of an earlier test's pick: each test starts later on the clock. */
    @Rule
    public final LaterStart laterStart = new LaterStart();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        Host.setBaseUrl(server.baseUrl());
        OssConfig.setEndpoint(server.ossEndpoint());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void newUserRegistersWithCodeAndEndsSignedIn() {
        int uid = signUp(server, ACCOUNT, "Newcomer");
        JsonObject stored = JsonParser.parseString(server.user(ACCOUNT)).getAsJsonObject();
        assertEquals("Newcomer", stored.get("userNickname").getAsString());
        assertEquals("0", stored.get("sex").getAsString());
        assertEquals("0", stored.get("registrationStatus").getAsString());
        UserInfo user = UserDao.INSTANCE.getUser();
        assertNotNull(user);
        assertEquals(uid, user.getUserId());
        assertEquals(ACCOUNT, user.getEmail());
        assertEquals("Newcomer", user.getUserNickname());
        assertFalse(UserDao.INSTANCE.getToken().isEmpty());
    }

    @Test
    public void temperatureEnteredOnPhoneIsStoredByServerAndComesBack() {
        int uid = signUp(server, ACCOUNT, "Newcomer");
        Activity add = Robolectric.buildActivity(TemperatureAddActivity.class).setup().get();
        add.findViewById(R.id.tv_add).performClick();
        long now = System.currentTimeMillis() / 1000;
        await("the screen saves the reading", () -> !daysWithData(10007, now).isEmpty());
        // The screen starts its upload beside its save, so the upload may run first and find
        // nothing; the app's next upload (as every entry screen and the home page's refresh call it) sends it.
        HiDataManager.INSTANCE.startUpload("Phone", 10007);
        await("the server stores the temperature", () -> !"[]".equals(server.rows("health:temperature", uid)));
        JsonArray rows = JsonParser.parseString(server.rows("health:temperature", uid)).getAsJsonArray();
        assertEquals(36.0, rows.get(0).getAsJsonObject().get("average").getAsDouble(), 0.01);

        // As TemperatureFragment asks for its week page.
        TemperatureViewModel model = new TemperatureViewModel();
        model.requestTemperatureStatistics(now, DateUtil.getFirstDayOfWeekFromMonDay(now), DateUtil.getEndDayOfWeekFromMonDay(now));
        await("the week statistics arrive", () -> model.getTemperatureStatisticsData().getValue() != null);
        Pair<Long, List<HealthData>> week = (Pair) model.getTemperatureStatisticsData().getValue();
        assertEquals(1, week.getSecond().size());
        HealthData stats = week.getSecond().get(0);
        assertEquals(36.0, stats.getValueF("average"), 0.01);
        assertEquals(1, stats.getDetailList().size());
    }

    /** Feedback with a picture picked from the add tile: Submit shows, and the backend keeps the report with the uploaded picture. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackWithAPickedPictureIsStoredWithThePicture() throws Exception {
        signUp(server, ACCOUNT, "Newcomer");
        new SportViewModel().getOssInfo(); // the upload credentials, as the app's start fetches them
        await("the upload credentials arrive", () -> OssInfoDao.INSTANCE.getOssInfo() != null);
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "issue.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Screens.tap(feedback.findViewById(R.id.llType));
        FeedBackTypeActivity types = Robolectric.buildActivity(FeedBackTypeActivity.class).setup().get();
        settle();
        Screens.tap(((RecyclerView) types.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.ll_main));
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("The watch lost its dial");
        Screens.tap(((RecyclerView) feedback.findViewById(R.id.rv_img)).getChildAt(0)); // the add tile
        LocalMedia picked = new LocalMedia(); // as the picker hands back a picture, compressed
        picked.setCompressed(true);
        picked.setCompressPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        settle();
        Screens.tap(feedback.findViewById(R.id.tv_submit));
        await("the server stores the report", () -> !"[]".equals(server.rows("feedback", 0)));

        JsonObject report = JsonParser.parseString(server.rows("feedback", 0)).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(report.get("problemContent").getAsString().endsWith("The watch lost its dial"));
        String url = report.getAsJsonArray("imgUrl").get(0).getAsString();
        assertTrue(url, url.endsWith("feedback/photos/issue.png"));
        try (InputStream stored = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), stored.readAllBytes());
        }
    }

    /** A new avatar picked on personal data, opened from Mine, is uploaded and shown again there and on Mine, read back from the stand-in. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarPickedOnPersonalDataIsShownAgainThereAndOnMine() throws Exception {
        signUp(server, ACCOUNT, "Newcomer");
        int green = Color.rgb(20, 160, 90);
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(green);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationView tabs = main.get().findViewById(R.id.bottomNavigationView);
        tabs.setSelectedItemId(tabs.getMenu().getItem(3).getItemId());
        settle();
        Screens.tap(Screens.scrolledIn(main.get().findViewById(R.id.rlMyInfo)));
        PersonalDataActivity personal = open(PersonalDataActivity.class);
        main.pause().stop();
        Screens.tap(personal.findViewById(R.id.rlAvatar));
        LocalMedia picked = new LocalMedia(); // as the picker hands back the picture
        picked.setRealPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        await("the server stores the new avatar", () -> !JsonParser.parseString(server.user(ACCOUNT)).getAsJsonObject().get("avatar").getAsString().isEmpty());
        await("personal data shows the picked picture", () -> shows(personal.findViewById(R.id.ivAvatar), green));

        personal.finish();
        main.restart().resume();
        await("Mine shows the picked picture", () -> shows(main.get().findViewById(R.id.ivAvatar), green));
    }

    /**
     * Heart rates and blood pressures that the app uploaded come down on a new install: signed in
     * through the login screens, the first Home shows the latest of each.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void readingsUploadedBeforeShowOnTheFirstHomeOfANewInstall() throws Exception {
        int uid = signUp(server, ACCOUNT, "Newcomer");
        long now = System.currentTimeMillis() / 1000;
        HiDataManager.INSTANCE.saveData(HealthData.Companion.create(HealthData.DATA_TYPE_HEART, now - 600, "Phone", 66, "Phone"),
                HealthData.Companion.create(HealthData.DATA_TYPE_HEART, now, "Phone", 84, "Phone"),
                HealthData.Companion.createBP(HealthData.DATA_TYPE_BP, now - 600, "Phone", 79, 121, 70, "Phone"),
                HealthData.Companion.createBP(HealthData.DATA_TYPE_BP, now, "Phone", 87, 133, 70, "Phone"));
        await("the readings are saved", () -> !daysWithData(10001, now).isEmpty() && !daysWithData(10002, now).isEmpty());
        new SportViewModel().getOssInfo();
        await("the upload credentials arrive", () -> OssInfoDao.INSTANCE.getOssInfo() != null);
        HiDataManager.INSTANCE.startUpload("Phone", 10001, 10002);
        String day = uid + "-" + DateUtil.getDayStartTime(now) + ".json";
        await("the day's files reach the file store", () -> stored("user/health/heartRate/" + day).contains("84")
                && stored("user/health/bloodPressure/" + day).contains("133"));

        // A new install: an empty database, no files, no settings.
        Thread wipe = new Thread(() -> DatabaseManager.Companion.getInstance().clearAllTables());
        wipe.start();
        wipe.join();
        Application app = RuntimeEnvironment.getApplication();
        FileUtils.delete(app.getExternalFilesDir(null).getPath());
        FileUtils.delete(app.getFilesDir().getPath());
        for (String prefs : new File(app.getDataDir(), "shared_prefs").list()) {
            app.getSharedPreferences(prefs.replaceFirst("\\.xml$", ""), 0).edit().clear().commit();
        }
        Host.setBaseUrl(server.baseUrl()); // the new install points at the stand-in too
        OssConfig.setEndpoint(server.ossEndpoint());

        logIn(server, ACCOUNT);
        Intent home = awaitStarted(MainActivity.class);
        // Another write holds the database (as a watch's sync may) while the readings come down:
        // their save waits for it, and Home must wait for their save before it reads them.
        CountDownLatch holding = new CountDownLatch(1), done = new CountDownLatch(1);
        Thread busy = new Thread(() -> {
            SupportSQLiteDatabase db = DatabaseManager.Companion.getInstance().getOpenHelper().getWritableDatabase();
            db.beginTransaction();
            holding.countDown();
            try {
                done.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        });
        busy.start();
        holding.await();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        String cache = AppPath.getAppCache();
        // The days come down oldest first, each after its save: wait for the earliest reading's day.
        String first = uid + "-" + DateUtil.getDayStartTime(now - 600) + ".json";
        await("the day's readings come down", () -> new File(cache + "user/health/heartRate/" + first).exists()
                || new File(cache + "user/health/bloodPressure/" + first).exists());
        settle();
        Thread.sleep(1000);
        done.countDown();
        busy.join();
        ViewGroup cards = main.findViewById(R.id.rv_data);
        await("the first Home shows 84 bpm and 133/87", () -> onACard(cards, "84") != null && onACard(cards, "133/87") != null);
        assertTrue("the blood pressure card comes into the window", Screens.inWindow(Screens.scrolledIn(onACard(cards, "133/87"))));
        Start.shot(main, "new-install-home");
    }

    /**
     * A day's heart readings in the file store's shared folder (where a heart rate warning is uploaded), read for the
     * breathing page: it shows each as a breathing rate, and the day's heart rates stay as measured.
     */
    @Test
    public void breathingReadForADayLeavesItsHeartRatesAsMeasured() {
        int uid = signUp(server, ACCOUNT, "Newcomer");
        long now = System.currentTimeMillis() / 1000;
        HiDataManager.INSTANCE.saveData(HealthData.Companion.create(HealthData.DATA_TYPE_HEART, now, "Phone", 84, "Phone"));
        await("the heart rate is saved", () -> !daysWithData(10001, now).isEmpty());
        new SportViewModel().getOssInfo();
        await("the upload credentials arrive", () -> OssInfoDao.INSTANCE.getOssInfo() != null);
        server.store("/user/health/test/" + uid + "-" + DateUtil.getDayStartTime(now) + ".json",
                ("[{\"timestamp\":" + now + ",\"mac\":\"Phone\",\"isUpload\":1,\"heart\":84}]").getBytes(StandardCharsets.UTF_8));
        assertEquals(21, dayOf(HealthData.DATA_TYPE_BREATHE, now).get(0).getValue());
        assertEquals(84, dayOf(HealthData.DATA_TYPE_HEART, now).get(0).getValue());
    }

    /** The records of a type on this time's day, as its day page reads them. */
    @SuppressWarnings("unchecked")
    private static List<HealthData> dayOf(int type, long time) {
        HealthConfig config = new HealthConfig.Builder(type).setStartTime(DateUtil.getDayStartTime(time)).setEndTime(DateUtil.getDayEndTime(time)).build();
        try {
            return (List<HealthData>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> HiDataManager.INSTANCE.queryData(config, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A file in the stand-in's file store, or "" when there is none. */
    private String stored(String path) {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The Home card's value that shows this value, or null. */
    private static TextView onACard(ViewGroup cards, String value) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            for (int id : new int[]{R.id.tv_value1, R.id.tv_value}) {
                TextView shown = cards.getChildAt(i).findViewById(id);
                if (shown != null && value.contentEquals(shown.getText())) return shown;
            }
        }
        return null;
    }

    /** Whether the image view shows a picture of this colour (a loaded picture, not a placeholder). */
    private static boolean shows(ImageView view, int color) {
        Drawable shown = view.getDrawable();
        if (!(shown instanceof BitmapDrawable)) return false;
        Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == color;
    }

    /**
     * Android reads only address literals as numeric; Robolectric's shadow resolves any host name,
     * so the OSS SDK would take "localhost" for an IP and send a null Host header.
     */
    @Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
    public static class NumericAddressesOnly {
        @Implementation
        protected static InetAddress parseNumericAddressNoThrow(String address) {
            return InetAddresses.isInetAddress(address) ? InetAddresses.forString(address) : null;
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void finishedWorkoutIsStoredByServerAndComesBackInSportHistory() {
        int uid = signUp(server, ACCOUNT, "Newcomer");
        // As SportService.stopSport leaves an indoor run of 3 km: saved, then handed to SportActivity.
        long start = System.currentTimeMillis() / 1000 - 1800;
        SportData run = new SportData();
        run.setStartTime(start);
        run.setUid(uid);
        run.setMac("Phone");
        run.getOtherEntity().setName("Phone");
        run.getOtherEntity().setSourceType(1);
        run.setType(1002);
        run.setDuration(1800);
        run.setDistance(3000);
        run.setStep(4000);
        run.setKcal(210);
        run.getOtherEntity().setRapidMilePace(545); // slowest mile 9'05"
        run.getOtherEntity().setSlowMilePace(498); // fastest mile 8'18"
        HiDataManager.INSTANCE.replaceSportData(run);
        // SportActivity.onFinishData: fetch the upload credentials, then open the details to upload.
        new SportViewModel().getOssInfo();
        await("the upload credentials arrive", () -> OssInfoDao.INSTANCE.getOssInfo() != null);
        Intent finished = new Intent(RuntimeEnvironment.getApplication(), SportDetailsActivity.class)
                .putExtra("isFinish", true).putExtra("sportData", run);
        SportDetailsActivity details = Robolectric.buildActivity(SportDetailsActivity.class, finished).setup().get();
        await("the details screen's upload completes", () -> details.getMViewModel().getUploadSportDataLiveData().getValue() != null);
        JsonArray rows = JsonParser.parseString(server.rows("sport", uid)).getAsJsonArray();
        assertEquals(1, rows.size());
        assertEquals(3000, rows.get(0).getAsJsonObject().get("distance").getAsInt());

        // A phone without the local copy (as after signing in elsewhere) gets it back from the history screen.
        List<SportData> local = new ArrayList<>();
        local.add(run);
        HiDataManager.INSTANCE.deleteSportData(local);
        await("the local copy is gone", () -> daysWithSport(start).isEmpty());
        SportListActivity list = Robolectric.buildActivity(SportListActivity.class).setup().get();
        await("the month statistics arrive", () -> list.getMViewModel().getSportStatisticsLiveData().getValue() != null);
        RecyclerView months = list.findViewById(R.id.recyclerView);
        months.measure(1080, 1920);
        months.layout(0, 0, 1080, 1920);
        months.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.month_layout).performClick();
        await("the month's runs arrive", () -> list.getMViewModel().getSportHistoryListLiveData().getValue() != null);
        SportMultiItemEntity month = (SportMultiItemEntity) ((List<?>) list.getMViewModel().getSportStatisticsLiveData().getValue().getSecond()).get(1);
        assertEquals(1, month.getData().getTotalNumber());
        List<SportData> back = list.getMViewModel().getSportHistoryListLiveData().getValue().getSecond();
        assertEquals(1, back.size());
        assertEquals(start, back.get(0).getStartTime());
        assertEquals(3000, back.get(0).getDistance());
        assertEquals(1800, back.get(0).getDuration());
        assertEquals("the slowest and fastest mile come back", "545 498",
                back.get(0).getOtherEntity().getRapidMilePace() + " " + back.get(0).getOtherEntity().getSlowMilePace());
        // The month heads its block, each total beside its word, then the run: its type and date over its distance, time and calories side by side.
        View block = months.findViewHolderForAdapterPosition(1).itemView;
        RecyclerView runs = block.findViewById(R.id.detail_recyclerView);
        await("the run is listed", () -> runs.getChildCount() == 1);
        View runRow = runs.getChildAt(0);
        assertAbove(block.findViewById(R.id.time_month), block.findViewById(R.id.all_type_data_count));
        assertAbove(block.findViewById(R.id.all_type_data_count), runs);
        assertInOneRow(block, R.id.all_type_data_distance, R.id.all_type_data_distance_unit);
        assertInOneRow(block, R.id.all_type_data_hour, R.id.all_type_data_hour_unit, R.id.all_type_data_min, R.id.all_type_data_min_unit);
        assertInOneRow(block, R.id.all_type_data_count, R.id.all_type_data_count_unit);
        assertInOneRow(block, R.id.all_type_data_calorie, R.id.all_type_data_calorie_unit);
        assertInOneRow(block, R.id.tv_run_data, R.id.tv_run_data_unit);
        assertAbove(runRow.findViewById(R.id.sport_start_time), runRow.findViewById(R.id.sport_distance));
        assertInOneRow(runRow, R.id.sport_distance, R.id.sport_distance_unit, R.id.sport_duration, R.id.sport_kcal);
    }

    private static void assertAbove(View upper, View lower) {
        int[] upperAt = new int[2];
        int[] lowerAt = new int[2];
        upper.getLocationInWindow(upperAt);
        lower.getLocationInWindow(lowerAt);
        assertTrue(upper.getResources().getResourceEntryName(upper.getId()) + " stands above " + lower.getResources().getResourceEntryName(lower.getId()),
                Screens.inWindow(upper) && upperAt[1] + upper.getHeight() <= lowerAt[1]);
    }

    /** The views show in the window from start to end, each one's middle within the first one's height. */
    private static void assertInOneRow(View row, int... ids) {
        int[] firstAt = new int[2];
        int[] at = new int[2];
        View first = row.findViewById(ids[0]);
        first.getLocationInWindow(firstAt);
        int end = firstAt[0];
        for (int id : ids) {
            View view = row.findViewById(id);
            view.getLocationInWindow(at);
            String name = view.getResources().getResourceEntryName(id);
            assertTrue(name + " shows", Screens.inWindow(view));
            assertTrue(name + " stands after the one before it", at[0] >= end);
            assertTrue(name + " stands on the row of " + view.getResources().getResourceEntryName(ids[0]),
                    Math.abs(at[1] + view.getHeight() / 2 - firstAt[1] - first.getHeight() / 2) <= first.getHeight() / 2);
            end = at[0] + view.getWidth();
        }
    }

    /** The local sport records of this time's month, as the app's sport queries read them. */
    private static List<?> daysWithSport(long time) {
        try {
            return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> HiDataManager.INSTANCE.querySportData(
                    new com.evdeno.component.module.data.SportConfig.Builder(new ArrayList<>(), DateUtil.getFirstDayOfMonth(time), DateUtil.getEndDayOfMonth(time)).build(), cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The days of this time's month that hold records of the type, as the app's calendar dialogs ask for them. */
    private static List<?> daysWithData(int type, long time) {
        try {
            return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> HiDataManager.INSTANCE.queryDataDay(type, time, null, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers the account through the login screens as a new user would; returns the server's user id. */
    static int signUp(StubServer server, String account, String nickName) {
        logIn(server, account);
        Intent perfectIntent = awaitStarted(UserInfoPerfectActivity.class);
        await("the signed-in user is stored", () -> UserDao.INSTANCE.getUser() != null);
        settle(); // the login's background saves rewrite the stored user (remove, then save): wait them out
        await("the signed-in user is stored", () -> UserDao.INSTANCE.getUser() != null);
        Activity perfect = Robolectric.buildActivity(UserInfoPerfectActivity.class, perfectIntent).setup().get();
        ((EditText) perfect.findViewById(R.id.et_nick_name)).setText(nickName);
        perfect.findViewById(R.id.bt_next).performClick();

        Activity ageSex = open(UserAgeSexPfActivity.class);
        Screens.tap(ageSex.findViewById(R.id.iv_boy));
        Screens.tap(ageSex.findViewById(R.id.tv_next));
        awaitStarted(MainActivity.class);
        return JsonParser.parseString(server.user(account)).getAsJsonObject().get("userId").getAsInt();
    }

    /** Asks for a code on the login screens and logs in with the code the server sent, as a user would. */
    static void logIn(StubServer server, String account) {
        // As the login screen opens it for "other login" (LoginActivity.startSmsLogin).
        Intent other = new Intent(RuntimeEnvironment.getApplication(), SmsLoginActivity.class).putExtra("login_jump_from", true);
        String earlier = server.lastCode(account); // a code sent before (at sign-up) is not the one to type
        Activity sms = Robolectric.buildActivity(SmsLoginActivity.class, other).setup().get();
        ((EditText) sms.findViewById(R.id.et_phone)).setText(account);
        sms.findViewById(R.id.iv_select).performClick();
        sms.findViewById(R.id.bt_next).performClick();

        Activity verify = open(VerifyCodeActivity.class);
        await("a code is sent", () -> server.lastCode(account) != null && !server.lastCode(account).equals(earlier));
        EditText code = verify.findViewById(R.id.et_verification_code);
        code.setText(server.lastCode(account));
        assertTrue("Log in lies below the code field", verify.findViewById(R.id.bt_login).getTop() >= code.getBottom());
        Screens.tap(verify.findViewById(R.id.bt_login));
    }

    static void settle() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start an activity of this type and opens it with the app's intent. */
    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, awaitStarted(type)).setup().get();
    }

    static Intent awaitStarted(Class<? extends Activity> type) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] found = new Intent[1];
        await(type.getSimpleName() + " is started", () -> {
            for (Intent i = app.getNextStartedActivity(); i != null && found[0] == null; i = app.getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main looper until the app's background work (network, database) makes done true. */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting until " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
