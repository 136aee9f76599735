package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdeno.common.storage.UserDao;
import com.evdeno.component.module.device.SyncDeviceData;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.home.heartRate.HeartRateActivity;
import com.evdeno.feature.health.home.share.HealthShareActivity;
import com.evdeno.feature.health.home.total.HealthTotalActivity;
import com.evdeno.feature.health.home.sleep.SleepActivity;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.lelife.view.home.data.HealthMultiItemEntity;
import com.evdeno.stub.watch.StubWatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.LocalDate;
import java.time.ZoneId;

/** The health detail pages as a user opens them from Home's cards, with readings synced from the stand-in watch. */
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealthDetailTest extends ConnectedWatch {

    /** Home's card types (HomePageFragment's item click): sleep 1, heart rate 2. */
    private static final int SLEEP_CARD = 1, HEART_RATE_CARD = 2;

    /** Signed in as the login leaves the user: with a token (Home's cards open their pages only then). */
    @Before
    public void withToken() {
        UserDao.INSTANCE.saveToken("health-detail");
    }

    @After
    public void withoutToken() {
        UserDao.INSTANCE.removeToken();
    }

    @Test
    public void heartRateDetailShowsTheReadingItsTimeAndTheDaysFigures() {
        HeartRateActivity detail = heartRateDetail(homeAfterSync());
        View day = detail.getFragments()[0].requireView();
        View titleBar = detail.findViewById(R.id.mTopBar);
        int[] at = new int[2];
        titleBar.getLocationInWindow(at);
        int[] top = new int[2];
        detail.findViewById(android.R.id.content).getLocationInWindow(top);
        assertTrue("the title bar stands at the top", Screens.inWindow(titleBar) && at[1] == top[1]);
        shownWith(day, R.id.tvValue, "84");
        shownWith(day, R.id.tvTime, "09:00");
        shownWith(day, R.id.tvIndicatorAvg, "75");
        shownWith(day, R.id.tvIndicatorMax, "84");
        shownWith(day, R.id.tvIndicatorMin, "66");
    }

    /** One test for both shares: the share screen's file provider keeps its first roots for the whole class. */
    @Test
    public void heartRateAndSleepShareHandTheShareSheetAPictureOfTheOverview() throws Exception {
        MainActivity main = homeAfterSync();
        sharedFromMore(heartRateDetail(main));
        tapCard(main, SLEEP_CARD);
        SleepActivity sleep = open(SleepActivity.class, ServerTest.awaitStarted(SleepActivity.class));
        View night = sleep.getFragments()[0].requireView();
        ServerTest.await("the night's score shows", () -> ((TextView) night.findViewById(R.id.tvSleepPoints)).length() > 0);
        sharedFromMore(sleep);
    }

    /** More, All data: the month of today's readings, opened, lists the day's range in the window. */
    @Test
    public void allDataListsTheHeartRateReadingsSyncedToday() {
        tapMore(heartRateDetail(homeAfterSync()), R.string.all_data);
        HealthTotalActivity all = open(HealthTotalActivity.class, ServerTest.awaitStarted(HealthTotalActivity.class));
        String range = "66 - 84 " + all.getString(R.string.hr_unit_txt);
        ServerTest.await("All data lists today's " + range + " in the window", () -> {
            idle(100);
            return showsText(all.findViewById(R.id.viewPage), range);
        });
    }

    /** Home after the watch synced today's heart rate (66 at 07:00, 75 at 08:00, 84 at 09:00) and last night's sleep. */
    private MainActivity homeAfterSync() {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000;
        watch.putHistory(StubWatch.HEART_RATE, today + 7 * 3_600_000L, 66);
        watch.putHistory(StubWatch.HEART_RATE, today + 8 * 3_600_000L, 75);
        watch.putHistory(StubWatch.HEART_RATE, today + 9 * 3_600_000L, 84);
        // Light from 23:00, deep from 01:00, light from 03:00, awake from 06:30.
        watch.putHistory(StubWatch.SLEEP, today - 3_600_000L, 2);
        watch.putHistory(StubWatch.SLEEP, today + 3_600_000L, 3);
        watch.putHistory(StubWatch.SLEEP, today + 3 * 3_600_000L, 2);
        watch.putHistory(StubWatch.SLEEP, today + 6 * 3_600_000L + 1_800_000L, 1);
        MainActivity main = open(MainActivity.class, new Intent());
        new SyncDeviceData().syncDeviceHealthData();
        idle(2000);
        return main;
    }

    /** The heart rate detail opened from Home's card, once its day page shows the day's figures. */
    private HeartRateActivity heartRateDetail(MainActivity main) {
        tapCard(main, HEART_RATE_CARD);
        HeartRateActivity detail = open(HeartRateActivity.class, ServerTest.awaitStarted(HeartRateActivity.class));
        View day = detail.getFragments()[0].requireView();
        ServerTest.await("the day's average shows", () -> "75".contentEquals(((TextView) day.findViewById(R.id.tvIndicatorAvg)).getText()));
        idle(500);
        return detail;
    }

    /** Taps Home's card of this type, scrolled into the window as a user swipes it in. */
    private static void tapCard(MainActivity main, int type) {
        RecyclerView cards = main.findViewById(R.id.rv_data);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        int[] position = {-1};
        ServerTest.await("Home shows the card", () -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (((HealthMultiItemEntity) adapter.getData().get(i)).getDataType() == type) position[0] = i;
            }
            return position[0] >= 0 && cards.getLayoutManager().findViewByPosition(position[0]) != null;
        });
        Screens.tap(Screens.scrolledIn(cards.getLayoutManager().findViewByPosition(position[0])));
    }

    /** More, then Share: the overview's picture goes to the share screen, whose menu hands the share sheet a picture, its nickname and date on a light ground. */
    private void sharedFromMore(Activity detail) throws Exception {
        tapMore(detail, R.string.ai_chat_share);
        Intent started = ServerTest.awaitStarted(HealthShareActivity.class);
        String[] pictures = started.getStringArrayExtra("viewFilePath");
        BitmapFactory.Options overview = new BitmapFactory.Options();
        overview.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pictures[1], overview);
        assertTrue("the overview's picture has a size", overview.outWidth > 0 && overview.outHeight > 0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HealthShareActivity sheet = open(HealthShareActivity.class, started);
        ServerTest.await("the overview shows", () -> ((ImageView) sheet.findViewById(R.id.ivContent1)).getDrawable() != null
                && ((ImageView) sheet.findViewById(R.id.ivContent2)).getDrawable() != null);
        Screens.tap(sheet.findViewById(R.id.layout_menu_img));
        Uri shared = Screens.sharedPicture();
        int height = Screens.pictureHeight(shared);
        assertTrue("the share sheet gets a picture (" + height + " px high)", height > 0);
        Bitmap picture;
        try (InputStream in = sheet.getContentResolver().openInputStream(shared)) {
            picture = BitmapFactory.decodeStream(in);
        }
        for (int id : new int[] {R.id.tvUserNickName, R.id.tvCreateTime}) {
            View text = sheet.findViewById(id);
            Rect at = new Rect(0, 0, text.getWidth(), text.getHeight());
            ((ViewGroup) sheet.findViewById(R.id.clShareView)).offsetDescendantRectToMyCoords(text, at);
            long light = 0;
            for (int x = at.left; x < at.right; x++) {
                for (int y = at.top; y < at.bottom; y++) {
                    if (Color.luminance(picture.getPixel(x, y)) > 0.5f) light++;
                }
            }
            assertTrue(sheet.getResources().getResourceEntryName(id) + " stands on a light ground in the picture ("
                    + light + " of " + at.width() * at.height() + " px light)", !at.isEmpty() && light * 2 > (long) at.width() * at.height());
        }
    }

    /** More, then the menu's row of this word. */
    private static void tapMore(Activity detail, int word) {
        Screens.tap(((MyTitleBar) detail.findViewById(R.id.mTopBar)).getTvMenu());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (detail.getString(word).contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_text)).getText())) {
                row = rows.getChildAt(i);
            }
        }
        Screens.tap(row);
    }

    /** The view shows this text inside the window, without scrolling. */
    private static void shownWith(View page, int id, String text) {
        TextView view = page.findViewById(id);
        assertEquals(page.getResources().getResourceEntryName(id), text, view.getText().toString());
        assertTrue(page.getResources().getResourceEntryName(id) + " is in the window", shown(view));
    }

    /** Whether a text view under the view shows this text inside the window. */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && shown(view)) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The view lies inside the window with a size, without scrolling. */
    private static boolean shown(View view) {
        return Screens.inWindow(view) && view.getGlobalVisibleRect(new Rect()) && view.getHeight() > 0;
    }
}
