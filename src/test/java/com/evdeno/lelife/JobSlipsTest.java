/*
 * Robolectric tests that drive the app's screens against a stub backend and check what reaches the
 * user: dial details and the dial share picture, AI chat answers and shares, the AI dial style,
 * agent order, a saved composition, check-in plan reminders, the clover and menstrual calendar,
 * and blood pressure and blood sugar records. A new stub server is started before each test and
 * the app's backend and storage addresses are pointed at it. Each test signs in, builds its
 * activity with Robolectric, and then waits with await or idle while the main looper runs the work
 * the app posts. The private helpers at the end save the plan screen (savedWithStepReminder,
 * savedOffline), query the health store (records, today), and drag or read views (turn, stretch,
 * drawn, top). Some state is static and outlives a test, so the FileProvider path cache is cleared
 * before each test, and the one test that ticks a blood pressure task clears the task store in a
 * finally block.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evdeno.lelife.ServerTest.await;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.contrarywind.view.WheelView;
import com.evdeno.common.network.Host;
import com.evdeno.common.network.api.entity.user.UserInfo;
import com.evdeno.common.network.api.entity.user.UserMenstrualCycleVO;
import com.evdeno.common.network.oss.OssConfig;
import com.evdeno.common.storage.UserDao;
import com.evdeno.component.ServiceManager;
import com.evdeno.component.module.data.AgentData;
import com.evdeno.component.module.data.HealthConfig;
import com.evdeno.component.module.data.HealthData;
import com.evdeno.component.module.data.HiDataManager;
import com.evdeno.component.module.data.service.AIAgentDataService;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.agent.ui.MyAgentListActivity;
import com.evdeno.feature.ai.chat.AIChatActivity;
import com.evdeno.feature.ai.chat.ui.ChatShareActivity;
import com.evdeno.feature.ai.dial.AIDialActivity;
import com.evdeno.feature.ai.dial.ui.CompleteCompositionActivity;
import com.evdeno.feature.ai.dial.ui.CompositionShareActivity;
import com.evdeno.feature.ai.dial.ui.CreateCompositionActivity;
import com.evdeno.feature.device.dial.DialInfoDetailActivity;
import com.evdeno.feature.device.dial.DialShareActivity;
import com.evdeno.feature.health.databinding.ActivityHealthCheckInPlanSetBinding;
import com.evdeno.feature.health.home.bloodPressure.BloodPressureAddActivity;
import com.evdeno.feature.health.home.bloodSugar.BloodSugarAddActivity;
import com.evdeno.feature.health.home.clover.CloverActivity;
import com.evdeno.feature.health.home.healthCheckIn.HealthCheckInPlanSetActivity;
import com.evdeno.feature.health.home.menstrual.MenstrualActivity;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Dial details, AI chat, check-in reminders and health records' sync state, each driven from its screen. */
@RunWith(RobolectricTestRunner.class)
public class JobSlipsTest {

    /**
     * The stub backend for the running test; a new one is started before each test and stopped
     * after it.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Both addresses are set again for every test because each test starts its own server with
        // its own base URL. savedOffline points Host at a closed port, and this reset keeps that
        // address from reaching the next test.
        server = StubServer.start();
        Host.setBaseUrl(server.baseUrl());
        OssConfig.setEndpoint(server.ossEndpoint());
        // FileProvider keeps, in a static, the paths of the first test's app that shared a file; each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @After
    public void stopServer() {
        // Runs after every test, including a failed one, so a server is never left running into
        // the next test.
        server.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void dialDetailShowsHelpTextWithItsLink() {
        // signIn waits until a token is stored and then idles for a second before any screen is
        // built.
        signIn();
        // Dial 7 by a designer with five other dials, which the detail lists as her works.
        StringBuilder dials = new StringBuilder("[{\"dialId\":7,\"dialNameEn\":\"Plain\",\"dialDiscrEn\":\"A plain dial\",\"existingDial\":\"0\","
                + "\"isCharge\":\"0\",\"resSize\":\"153600\",\"designerEn\":\"Ann\"}");
        // Adds dials 8 to 12, five more by the same designer; together with dial 7 the array holds
        // six entries, the count awaited below.
        for (int id = 8; id <= 12; id++) dials.append(",{\"dialId\":").append(id).append(",\"dialNameEn\":\"Dial ").append(id).append("\",\"designerEn\":\"Ann\"}");
        // The array is closed and seeded under the server's "dial" key before the detail screen is
        // opened.
        server.seed("dial", dials.append("]").toString());
        // As DialMarketViewModel.toJumpDialInfoDetails opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialInfoDetailActivity.class)
                .putExtra("dialId", "7").putExtra("price", 0.0).putExtra("type", 0);
        // setup() takes the activity through create, start and resume and makes it visible; the
        // details still arrive over the network, so the test waits for them rather than reading
        // the views at once.
        Activity detail = Robolectric.buildActivity(DialInfoDetailActivity.class, intent).setup().get();
        TextView usage = detail.findViewById(R.id.tv_Usage_issues);
        // The help text is filled only once the detail response has been handled, so a non-empty
        // text marks its arrival.
        await("the details arrive", () -> usage.getText().length() > 0);
        assertFalse("no no-data title bar over the loaded dial", detail.findViewById(R.id.clNoDataTitle).isShown());
        // Six rows: dial 7 and the five dials added above.
        await("her dials are listed", () -> ((RecyclerView) detail.findViewById(R.id.rv_dial)).getAdapter().getItemCount() == 6);
        // The dial's name, price and size show in the window (360x760 dp) under its picture.
        String[] shown = {"Plain", "Free", "| 150KB"};
        // The three view ids line up with the three expected strings; resSize 153600 bytes is
        // 153600 / 1024 = 150 KB, which shows after a leading bar.
        int[] ids = {R.id.tv_dial_name, R.id.tv_dial_price, R.id.tv_dial_sizes};
        for (int i = 0; i < ids.length; i++) {
            TextView word = detail.findViewById(ids[i]);
            assertEquals(shown[i], word.getText().toString());
            assertTrue(shown[i] + " shows in the window", Screens.inWindow(word));
        }
        // The cast holds only if the screen set the text with spans; a plain String here would
        // throw a ClassCastException.
        Spanned text = (Spanned) usage.getText();
        assertTrue(text.toString(), text.toString().contains("Usage help"));
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("Usage help", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void dialShareHandsTheShareSheetAPictureOfTheDialCard() throws Exception {
        signIn();
        // One dial is enough here, since only the shared card's picture is checked.
        server.seed("dial", "[{\"dialId\":7,\"dialNameEn\":\"Plain\",\"existingDial\":\"0\",\"isCharge\":\"0\",\"resSize\":\"153600\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialInfoDetailActivity.class)
                .putExtra("dialId", "7").putExtra("price", 0.0).putExtra("type", 0);
        Activity detail = Robolectric.buildActivity(DialInfoDetailActivity.class, intent).setup().get();
        await("the details arrive", () -> ((TextView) detail.findViewById(R.id.tv_dial_name)).getText().length() > 0);
        Screens.tap(detail.findViewById(R.id.ivDialShare));
        // The share tap only starts an intent, which Robolectric records instead of launching;
        // awaitStarted returns that intent, and the test builds the share screen from it.
        Activity share = Robolectric.buildActivity(DialShareActivity.class, ServerTest.awaitStarted(DialShareActivity.class)).setup().get();
        Screens.tap(share.findViewById(R.id.ib_share));
        // The card (cl_share): the dial's picture above the QR code and its word.
        assertTrue("the shared picture holds the card", Screens.pictureHeight(Screens.sharedPicture()) > 300);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void chatShowsEachAnswerAndSendsAgain() {
        // Signs in through Screens rather than through this class's signIn helper, which logs in
        // with the stub server.
        Screens.signIn();
        AIChatActivity chat = Robolectric.buildActivity(AIChatActivity.class).setup().get();
        // The same question is asked twice; with the greeting first, the list holds 1 + 2 × 1 = 3
        // messages after the first answer and 5 after the second, and its last entry holds the
        // question's text.
        for (int question = 0; question < 2; question++) {
            ((EditText) chat.findViewById(R.id.etProblemContent)).setText("how are you");
            chat.findViewById(R.id.ivBtnSend).performClick();
            // Send is not clickable while an answer is coming in; its becoming clickable again
            // marks the end of the answer.
            assertFalse(chat.findViewById(R.id.ivBtnSend).isClickable());
            await("the answer ends", () -> chat.findViewById(R.id.ivBtnSend).isClickable());
            assertEquals(1 + 2 * (question + 1), chat.getMChatMessageList().size());
            assertEquals("how are you", chat.getMChatMessageList().get(chat.getMChatMessageList().size() - 1).getContent());
        }
        // Two answered questions: no Resend shows, and each answer's like, copy, share and to-do lie in one row below it.
        idle(500);
        RecyclerView rows = chat.findViewById(R.id.rvMessage);
        int answers = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            View resend = row.findViewById(R.id.tvResend);
            // A row with no Resend view passes; a row that has one must keep it out of the window.
            assertFalse("Resend shows under an answered question", resend != null && Screens.inWindow(resend));
            View like = row.findViewById(R.id.ivReceivedCollection);
            // Rows without the like icon are skipped; exactly the two answer rows must carry it.
            if (like == null) continue;
            answers++;
            View answer = row.findViewById(R.id.received_message_text);
            // Window positions are compared rather than getTop, because the views sit in different
            // parents within the row.
            assertTrue("the icons lie below the answer", top(like) >= top(answer) + answer.getHeight());
            for (int id : new int[]{R.id.ivReceivedCollection, R.id.ivReceivedCopy, R.id.ivReceivedShare, R.id.ivReceivedTodo}) {
                View icon = row.findViewById(id);
                assertTrue("the icon shows", Screens.inWindow(icon));
                // The icons' vertical centres must match: an icon 30 px high at window y 500 has
                // its centre at 500 + 15 = 515, and each other icon must give 515 too.
                assertEquals("the icons in one row", top(like) + like.getHeight() / 2, top(icon) + icon.getHeight() / 2);
            }
        }
        assertEquals(2, answers);
    }

    /**
     * Window y of the view's top edge; getLocationInWindow fills the array with x first and then
     * y.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The chat shared from its title bar reaches the share sheet as one picture of its messages. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chatSharedFromItsTitleBarHandsOverAPictureOfItsMessages() throws Exception {
        Screens.signIn();
        // Granted through Robolectric's shadow, so the app's permission check passes without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AIChatActivity chat = Robolectric.buildActivity(AIChatActivity.class).setup().get();
        ((EditText) chat.findViewById(R.id.etProblemContent)).setText("how are you");
        chat.findViewById(R.id.ivBtnSend).performClick();
        await("the answer ends", () -> chat.findViewById(R.id.ivBtnSend).isClickable());
        Screens.tap(chat.findViewById(R.id.ivTitleShare));
        Activity share = Robolectric.buildActivity(ChatShareActivity.class, ServerTest.awaitStarted(ChatShareActivity.class)).setup().get();
        idle(500);
        RecyclerView messages = share.findViewById(R.id.rvView);
        // Three rows: the greeting, the question and its answer.
        assertEquals("the greeting, the question and its answer", 3, messages.getChildCount());
        Screens.tap(share.findViewById(R.id.menu_text));
        // The picture must be at least as tall as the list on screen, so it takes in every message
        // rather than only the part in view.
        assertTrue("the shared picture holds the messages",
                Screens.pictureHeight(Screens.sharedPicture()) >= messages.getHeight());
    }

    /** A style picked on the AI dial screen, made again by the system, goes with the typed prompt. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void aiDialStylePickedAfterTheScreenIsMadeAgainGoesWithThePrompt() {
        Screens.signIn();
        // The controller is kept so the screen can be recreated as on a configuration change;
        // recreate saves the state, destroys the activity and builds a new instance, and the test
        // works on that new instance from here on.
        ActivityController<AIDialActivity> controller = Robolectric.buildActivity(AIDialActivity.class).setup();
        idle(500);
        AIDialActivity ai = controller.recreate().get();
        ai.findViewById(R.id.ivPickMode).performClick(); // to typing
        ((EditText) ai.findViewById(R.id.etInputContent)).setText("a quiet sea");
        RecyclerView styles = ai.findViewById(R.id.rvStyle);
        // Position 2 is the third style, which is why the check below uses ai_dial_style_3.
        await("the styles are shown", () -> styles.findViewHolderForAdapterPosition(2) != null);
        styles.findViewHolderForAdapterPosition(2).itemView.performClick();
        ai.findViewById(R.id.tvBtnText).performClick();
        // The prompt screen must be started with the chosen style's text in its ai_style extra.
        assertEquals(ai.getString(R.string.ai_dial_style_3), ServerTest.awaitStarted(CreateCompositionActivity.class).getStringExtra("ai_style"));
    }

    /** My agents lists a user's agents newest first. */
    @Test
    public void myAgentsListsTheNewestAgentFirst() throws Exception {
        Screens.signIn();
        AIAgentDataService agents = ServiceManager.getService("/data/ai/agent");
        // The agents are added oldest first, with made times 1000 and then 2000, so a list kept in
        // insertion order would show Agent 1000 first and fail the check.
        for (long made : new long[]{1000L, 2000L}) {
            AgentData agent = new AgentData().create("", "Agent " + made, "Set", "Hello", 0, made);
            // runBlocking calls the suspending add from Java, passing the continuation through,
            // and waits for it to finish before the next agent is added.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> agents.addAgentData(agent, cont));
        }
        MyAgentListActivity mine = Robolectric.buildActivity(MyAgentListActivity.class).setup().get();
        // Both agents must be listed before the first entry is read.
        await("both agents are listed", () -> mine.getList().size() == 2);
        assertEquals("Agent 2000", mine.getList().get(0).getAgentName());
    }

    /** A drawn picture saved from its share screen reaches the gallery with the picture on it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void compositionSavedFromItsShareScreenReachesTheGalleryWithThePicture() throws Exception {
        Screens.signIn();
        File drawn = new File(RuntimeEnvironment.getApplication().getCacheDir(), "composition.png");
        // A 240 by 280 picture filled with the single colour 0xFF2060A0 and written as a PNG, so
        // its colour can be found again in the saved file.
        Bitmap sea = Bitmap.createBitmap(240, 280, Bitmap.Config.ARGB_8888);
        sea.eraseColor(0xFF2060A0);
        try (FileOutputStream out = new FileOutputStream(drawn)) {
            sea.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As CreateCompositionActivity opens it once the picture is drawn.
        Intent done = new Intent(RuntimeEnvironment.getApplication(), CompleteCompositionActivity.class)
                .putExtra("ai_describe", "a quiet sea").putExtra("ai_style", "Oil").putExtra("ai_image_url", drawn.getPath());
        Activity composed = Robolectric.buildActivity(CompleteCompositionActivity.class, done).setup().get();
        Screens.tap(composed.findViewById(R.id.menu_text));
        Activity share = Robolectric.buildActivity(CompositionShareActivity.class, ServerTest.awaitStarted(CompositionShareActivity.class)).setup().get();
        idle(500);
        // Gallery is registered under MediaStore's authority, so the picture the app saves to the
        // gallery is written into a test file.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // The field is static, so it is cleared here so that a file from an earlier test cannot
        // satisfy the checks.
        Gallery.file = null;
        Screens.tap(share.findViewById(R.id.llSavePhoto));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // the screen draws its card a second after the tap

        View picture = share.findViewById(R.id.ivComposition);
        Bitmap saved = BitmapFactory.decodeFile(Gallery.file.getPath());
        // The saved card keeps the picture view at its pixel position on screen: for a view at
        // left 40 and width 240 the centre x is 40 + 240 / 2 = 160, and the saved file must hold
        // the drawn colour at that point.
        assertTrue("the saved picture holds the drawn one", saved.getHeight() >= picture.getBottom());
        assertEquals(0xFF2060A0, saved.getPixel(picture.getLeft() + picture.getWidth() / 2, picture.getTop() + picture.getHeight() / 2));
    }

    /** The phone's gallery: the picture saved to it goes to a file. */
    public static class Gallery extends ContentProvider {
        /**
         * The file written by the last insert; it is static because Robolectric makes the provider
         * instance, and the test reads the file after the save.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file is named after the DISPLAY_NAME the app passes, and the returned uri always
            // carries row id 1; a second insert would replace the file the test reads.
            file = new File(getContext().getCacheDir(), String.valueOf(values.get(MediaStore.Images.Media.DISPLAY_NAME)));
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file from the last insert in the mode the caller asks for, so openFile
            // only works after an insert has set it.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The provider keeps no rows, so queries return null.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a PNG picture.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void planSaveSetsRemindersThatEachShowTheirOwnNotification() throws Exception {
        signIn();
        HealthCheckInPlanSetActivity plan = Robolectric.buildActivity(HealthCheckInPlanSetActivity.class).setup().get();
        // Gives the plan a second to load before its views are read.
        idle(1000);
        ActivityHealthCheckInPlanSetBinding views = (ActivityHealthCheckInPlanSetBinding) plan.getMBinding();
        // The last two rows of the plan, scrolled into the window and switched on there.
        for (Switch on : new Switch[]{views.includeWake.swBtn, views.includeStandingActivities.swBtn}) {
            Screens.scrolledIn(on);
            // The switch is pressed while it is tapped, as it would be under a finger, and
            // released afterwards.
            on.setPressed(true);
            Screens.tap(on);
            on.setPressed(false);
        }
        Screens.tap(((MyTitleBar) plan.findViewById(R.id.mTopBar)).getIvMenu());
        // Saving finishes the screen, so isFinishing marks the end of the save.
        await("the plan is saved", plan::isFinishing);

        Context app = RuntimeEnvironment.getApplication();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // One alarm for each reminder switched on, two in all.
        assertEquals(2, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            // Fires each alarm's pending intent as the alarm manager would; each must post a
            // notification of its own, giving two, rather than one replacing the other.
            alarm.operation.send();
        }
        idle(100);
        assertEquals(2, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }

    @Test
    public void stepTargetOpenedAgainListsEachChoiceOnce() {
        signIn();
        HealthCheckInPlanSetActivity plan = Robolectric.buildActivity(HealthCheckInPlanSetActivity.class).setup().get();
        idle(1000);
        ActivityHealthCheckInPlanSetBinding views = (ActivityHealthCheckInPlanSetBinding) plan.getMBinding();
        // Opened, cancelled and opened again: 1000 to 30000 steps, 30 choices.
        views.includeWake.tvTargetSetVal.performClick();
        idle(200);
        // btn_left cancels the picker, so the list is built a second time when the picker opens
        // again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        views.includeWake.tvTargetSetVal.performClick();
        idle(200);
        // A list that kept its earlier items would hold 60 entries after the second opening
        // instead of 30.
        assertEquals(30, ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.options1)).getAdapter().getItemsCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void stepReminderWhoseTimeHasPassedRingsAtItsNextTime() {
        signIn();
        // The step reminder, switched on at its time of 0:00, which has passed today.
        HealthCheckInPlanSetActivity plan = savedWithStepReminder();
        AlarmManager alarms = (AlarmManager) plan.getSystemService(Context.ALARM_SERVICE);
        // Only one alarm is set; since its time of 0:00 has passed today, it must ring at a future
        // time.
        long ringsAt = shadowOf(alarms).getScheduledAlarms().get(0).triggerAtTime;
        assertTrue("the reminder rings at " + new java.util.Date(ringsAt), ringsAt > System.currentTimeMillis());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void planSaveThatFailsKeepsTheRemindersSetBefore() throws Exception {
        signIn();
        HealthCheckInPlanSetActivity first = savedWithStepReminder();
        AlarmManager alarms = (AlarmManager) first.getSystemService(Context.ALARM_SERVICE);
        // The first save leaves exactly one alarm, which the failed save below must keep.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        // Opened again and saved while the network is down.
        HealthCheckInPlanSetActivity plan = Robolectric.buildActivity(HealthCheckInPlanSetActivity.class).setup().get();
        idle(1000);
        savedOffline(plan);
        // A failed save leaves the screen open and the earlier single alarm in place.
        assertFalse(plan.isFinishing());
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void reminderSwitchedOffAfterAFailedSaveIsNotSet() throws Exception {
        signIn();
        HealthCheckInPlanSetActivity plan = Robolectric.buildActivity(HealthCheckInPlanSetActivity.class).setup().get();
        idle(1000);
        // includeWake's switch is the step reminder used in the other plan tests.
        Switch step = ((ActivityHealthCheckInPlanSetBinding) plan.getMBinding()).includeWake.swBtn;
        Screens.scrolledIn(step);
        step.setPressed(true);
        Screens.tap(step);
        // Saved with the step reminder on while the network is down; then, the network back, saved with it off.
        savedOffline(plan);
        // With the network back, the base URL points at the stub server again.
        Host.setBaseUrl(server.baseUrl());
        // The second tap switches the step reminder off again; the switch is still pressed from
        // before and is released after the tap.
        Screens.tap(step);
        step.setPressed(false);
        Screens.tap(((MyTitleBar) plan.findViewById(R.id.mTopBar)).getIvMenu());
        await("the plan is saved", plan::isFinishing);
        // No alarm is left over from the failed save that had the reminder on.
        assertEquals(0, shadowOf((AlarmManager) plan.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void bloodPressureDaysCanBeChosenWhenNoneWereStored() throws Exception {
        signIn();
        HealthCheckInPlanSetActivity plan = Robolectric.buildActivity(HealthCheckInPlanSetActivity.class).setup().get();
        idle(1000);
        ActivityHealthCheckInPlanSetBinding views = (ActivityHealthCheckInPlanSetBinding) plan.getMBinding();
        RecyclerView days = views.includeBloodPressure.rvMeasurementFrequency;
        // The adapter must exist and hold seven days, even though no days were stored.
        assertTrue("the seven days are listed", days.getAdapter() != null && days.getAdapter().getItemCount() == 7);
        // Today (Monday first), the blood pressure task and its reminder chosen; then saved.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        Screens.tap(Screens.scrolledIn(days.findViewHolderForAdapterPosition(today).itemView.findViewById(R.id.cb_flow_two)));
        // ckBp ticks the blood pressure task and swBtn turns on its reminder.
        for (android.widget.CompoundButton on : new android.widget.CompoundButton[]{views.includeBloodPressure.ckBp, views.includeBloodPressure.swBtn}) {
            Screens.scrolledIn(on);
            on.setPressed(true);
            Screens.tap(on);
            on.setPressed(false);
        }
        try {
            Screens.tap(((MyTitleBar) plan.findViewById(R.id.mTopBar)).getIvMenu());
            await("the plan is saved", plan::isFinishing);
            List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) plan.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
            assertEquals(1, alarms.size());
            // The single alarm carries the blood pressure tip as its message extra.
            assertEquals(plan.getString(R.string.health_check_in_bp_remind_tip), shadowOf(alarms.get(0).operation).getSavedIntent().getStringExtra("message"));
        } finally {
            // The task store outlives the test (its service is kept in a static); the ticked task would count on later tests' clovers.
            com.evdeno.component.module.data.HealthTaskDataManager.INSTANCE.deleteAllData();
        }
    }

    /** Save tapped on the plan screen while the network is down (the backend's address a closed port). */
    private void savedOffline(HealthCheckInPlanSetActivity plan) throws Exception {
        int closed;
        // Binding port 0 makes the system pick a free port; the socket is closed as soon as the
        // port is read, so connections to it are refused.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            closed = free.getLocalPort();
        }
        Host.setBaseUrl("http://127.0.0.1:" + closed + "/");
        Screens.tap(((MyTitleBar) plan.findViewById(R.id.mTopBar)).getIvMenu());
        // The view model sets the save result only once the request comes back, so a non-null
        // value marks the end of the failed save.
        await("the save fails", () -> plan.getMViewModel().getSaveHealthPlanResult().getValue() != null);
    }

    /** The plan screen with the step reminder switched on, saved. */
    private HealthCheckInPlanSetActivity savedWithStepReminder() {
        HealthCheckInPlanSetActivity plan = Robolectric.buildActivity(HealthCheckInPlanSetActivity.class).setup().get();
        idle(1000);
        // The same switching as in the plan tests above, for the step reminder alone.
        Switch on = ((ActivityHealthCheckInPlanSetBinding) plan.getMBinding()).includeWake.swBtn;
        Screens.scrolledIn(on);
        on.setPressed(true);
        Screens.tap(on);
        on.setPressed(false);
        Screens.tap(((MyTitleBar) plan.findViewById(R.id.mTopBar)).getIvMenu());
        // The screen is returned after it finishes, so callers can reach its system services.
        await("the plan is saved", plan::isFinishing);
        return plan;
    }

    @Test
    public void customTaskTickedOnThePlanIsListedOnTheCloverAndCheckedIn() {
        signIn();
        HealthCheckInPlanSetActivity plan = Robolectric.buildActivity(HealthCheckInPlanSetActivity.class).setup().get();
        idle(1000);
        ActivityHealthCheckInPlanSetBinding views = (ActivityHealthCheckInPlanSetBinding) plan.getMBinding();
        // Pressed while clicked, like the plan's switches.
        views.includeCustomTasks.ckCustom.setPressed(true);
        views.includeCustomTasks.ckCustom.performClick();
        // The task's name, which stretch looks for on the clover.
        views.includeCustomTasks.edCustomTask.setText("Stretch");
        Screens.tap(((MyTitleBar) plan.findViewById(R.id.mTopBar)).getIvMenu());
        await("the plan is saved", plan::isFinishing);

        // The clover reads the saved plan; its task list is awaited rather than read at once.
        RecyclerView tasks = Robolectric.buildActivity(CloverActivity.class).setup().get().getMBinding().rvTask;
        await("the clover lists the custom task", () -> stretch(tasks) != null);
        stretch(tasks).performClick();
        idle(200);
        // btGotIt closes the dialog that opens when the task is checked in.
        ShadowDialog.getLatestDialog().findViewById(R.id.btGotIt).performClick();
        idle(500);

        // Opened again, the clover shows it checked in and counts it.
        CloverActivity again = Robolectric.buildActivity(CloverActivity.class).setup().get();
        // A fresh clover screen must read the check-in back from storage rather than from the
        // earlier screen.
        await("the clover lists the custom task again", () -> stretch(again.getMBinding().rvTask) != null);
        assertEquals(again.getString(R.string.health_check_in_checked_in),
                ((TextView) stretch(again.getMBinding().rvTask).findViewById(R.id.tv_progress_val)).getText().toString());
        assertTrue(again.getMBinding().tvMissionAccomplished.getText().toString().contains("1/5"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void periodStartedOnTheMenstrualScreenIsDrawnApartFromOvulationDays() {
        signIn();
        UserInfo user = UserDao.INSTANCE.getUser();
        // The user is given a menstrual cycle and saved back through UserDao before the screen
        // opens, so the screen has a cycle to draw.
        user.setUserMenstrualCycleVO(new UserMenstrualCycleVO(5, 28, "2024-04-24", 0, "20:00", 3));
        UserDao.INSTANCE.editUser(user);
        MenstrualActivity menstrual = Robolectric.buildActivity(MenstrualActivity.class).setup().get();
        idle(300);
        // A dialog shows when the screen opens, and it is dismissed before the switch is used.
        ShadowDialog.getLatestDialog().findViewById(R.id.btGotIt).performClick();
        // Today is selected; the switch starts a period there.
        Switch start = menstrual.findViewById(R.id.sw_start_btn);
        assertTrue(start.isShown());
        start.setPressed(true);
        start.performClick();
        // The month view is the second child of the calendar's first child; the dots are looked
        // for in its drawing.
        View month = ((ViewGroup) ((ViewGroup) menstrual.getMBinding().calender).getChildAt(0)).getChildAt(1);
        // MenstrualMonthView's dots: period #FE6C94, ovulation #9377FF.
        await("period and ovulation days are drawn apart", () -> drawn(month, 0xFFFE6C94) && drawn(month, 0xFF9377FF));
    }

    private static boolean drawn(View view, int colour) {
        // Draws the view into a new bitmap of its own size and scans every pixel for an exact
        // colour match, so a dot counts only if at least one of its pixels is fully that colour; a
        // view not yet laid out has a width or height of 0, which makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == colour) return true;
            }
        }
        return false;
    }

    /** The clover's row named "Stretch", laid out as the screen shows it, or null. */
    private static View stretch(RecyclerView tasks) {
        // A measure and layout pass makes the RecyclerView bind its rows, so children exist to be
        // searched.
        tasks.measure(1080, 1920);
        tasks.layout(0, 0, 1080, 1920);
        for (int i = 0; i < tasks.getChildCount(); i++) {
            TextView name = tasks.getChildAt(i).findViewById(R.id.tv_task_name);
            // contentEquals compares the characters, so a Spanned or any other CharSequence
            // matches as well as a String.
            if ("Stretch".contentEquals(name.getText())) return tasks.getChildAt(i);
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void bloodPressureRecordAddedWithTheShownAddIsStored() {
        signIn();
        // tv_add saves a reading at the scales' first values, without any change to them.
        Screens.tap(Robolectric.buildActivity(BloodPressureAddActivity.class).setup().get().findViewById(R.id.tv_add));
        await("the reading is saved", () -> today(10002).size() == 1);
        // The scales' first values, 128 over 88, kept as the screen saves them.
        HealthData reading = today(10002).get(0);
        assertEquals(128, reading.getValue(HealthData.VALUE_SYSTOLIC));
        assertEquals(88, reading.getValue(HealthData.VALUE_DIASTOLIC));
        // A reading entered on the screen is stored with "Phone" as its device field.
        assertEquals("Phone", reading.getMac());
    }

    @Test
    public void bloodSugarRecordIsMarkedUploadedAndOverwrittenFromItsAddScreen() {
        signIn();
        Robolectric.buildActivity(BloodSugarAddActivity.class).setup().get().findViewById(R.id.tv_add).performClick();
        await("the reading is saved", () -> today(10004).size() == 1);
        // Starts the upload of this type's records for the "Phone" device; the test then waits for
        // bit 2 of their sync state.
        HiDataManager.INSTANCE.startUpload("Phone", 10004);
        // Bit 2: the server took it.
        await("the record is marked uploaded", () -> (today(10004).get(0).getSyncState() & 2) == 2);

        Activity again = Robolectric.buildActivity(BloodSugarAddActivity.class).setup().get();
        // One drag step to the left raises the scale from 4.4 to 4.5.
        View scale = again.findViewById(R.id.scale_view);
        long t = SystemClock.uptimeMillis();
        // Down at x 500 and then a move to x 0 at the same y make a drag to the left.
        scale.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
        scale.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 10, 0));
        again.findViewById(R.id.tv_add).performClick();
        await("the overwrite question is asked", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // btn_right accepts the overwrite.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // One record remains and now holds 4.5; the 0.01 margin allows for float rounding.
        await("the record is replaced", () -> today(10004).size() == 1 && Math.abs(today(10004).get(0).getValueF() - 4.5) < 0.01);
    }

    @Test
    public void bloodSugarRecordOfYesterdayAtALaterHourIsSaved() throws Exception {
        signIn();
        // A zone where it is now about noon, so that an hour later is the same day at any hour of the run.
        TimeZone zone = TimeZone.getDefault();
        // The offset is (12 − the UTC hour now) hours: at 15:xx UTC it is −3 h, so local time is
        // 12:xx; the UTC hour runs from 0 to 23, so the offset runs from +12 h down to −11 h.
        TimeZone.setDefault(new SimpleTimeZone((int) (12 - System.currentTimeMillis() / 3600000 % 24) * 3600000, "noon"));
        try {
            // The user turns the date back a day, the hour on an hour past now, and sees that time; the reading is kept at it.
            Calendar now = Calendar.getInstance(), yesterday = Calendar.getInstance();
            // Yesterday is the same time less a day, in the noon zone.
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            Activity add = Robolectric.buildActivity(BloodSugarAddActivity.class).setup().get();
            add.findViewById(R.id.ll_date).performClick();
            WheelDatePicker date = ShadowDialog.getLatestDialog().findViewById(R.id.date_pick);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The year and month wheels move by their difference between now and yesterday, which
            // is zero except on the first day of a month or a year; the day wheel then moves back
            // one row.
            turn(date.getWheelYearPicker(), yesterday.get(Calendar.YEAR) - now.get(Calendar.YEAR));
            turn(date.getWheelMonthPicker(), yesterday.get(Calendar.MONTH) - now.get(Calendar.MONTH));
            turn(date.getWheelDayPicker(), -1);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            TextView time = add.findViewById(R.id.tv_time);
            // The expected time text is the first two characters' hour plus one, padded to two
            // digits, followed by the ":mm" part kept as it is; 12:05 becomes 13:05, and since the
            // hour is about noon here the new time stays within the same day.
            String later = String.format("%02d", Integer.parseInt(time.getText().subSequence(0, 2).toString()) + 1) + time.getText().subSequence(2, 5);
            add.findViewById(R.id.ll_time).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // One row moves the hour wheel on by an hour.
            turn(ShadowDialog.getLatestDialog().findViewById(R.id.hourPicker), 1);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            assertEquals("the picked time shows", later, time.getText().toString());
            String shown = ((TextView) add.findViewById(R.id.tv_date)).getText() + " " + later;
            add.findViewById(R.id.tv_add).performClick();
            // The date and time shown, parsed in the default noon zone, give the saved time in
            // seconds.
            long at = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).parse(shown).getTime() / 1000;
            // records looks a day either side of that time, so yesterday's record is found.
            await("the reading is saved at " + shown, () -> records(10004, at).stream().anyMatch(r -> r.getTime() == at));
            // Its upload is let reach the server (bit 2), so that it does not run on into the next test.
            HiDataManager.INSTANCE.startUpload("Phone", 10004);
            await("the record is marked uploaded", () -> records(10004, at).stream().allMatch(r -> (r.getSyncState() & 2) == 2));
        } finally {
            // The machine's zone is restored even when the test fails, so later tests do not run
            // in the noon zone.
            TimeZone.setDefault(zone);
        }
    }

    /** Drags a wheel by rows, as a finger does: positive rows to later values. */
    private static void turn(WheelPicker wheel, int rows) {
        // One row's height in pixels is the text size plus the space between items, so a drag of
        // rows × row pixels moves the wheel by that many items.
        float row = wheel.getItemTextSize() + wheel.getItemSpace();
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        // The finger moves up, to a negative y, for positive rows, which brings later values into
        // the centre; the up event is sent at the same place.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, -rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, -rows * row, 0));
    }

    /** Today's records of a type, as the add screens' own queries read them. */
    private static List<HealthData> today(int type) {
        // Records are timed in seconds, so now is taken in seconds as well.
        return records(type, System.currentTimeMillis() / 1000);
    }

    /** The records of a type within a day of a time (seconds). */
    @SuppressWarnings("unchecked")
    private static List<HealthData> records(int type, long now) {
        // The window reaches a day either side: for now = 1000000 s it runs from 913600 to
        // 1086400.
        HealthConfig config = new HealthConfig.Builder(type).setStartTime(now - 86400).setEndTime(now + 86400).build();
        try {
            // runBlocking waits for the suspending query; its result comes back untyped, hence the
            // unchecked cast.
            return (List<HealthData>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> HiDataManager.INSTANCE.queryData(config, cont));
        } catch (InterruptedException e) {
            // An interrupt fails the test here rather than being declared by every caller.
            throw new AssertionError(e);
        }
    }

    /** Signs in with a code through the login screens, as a user would; the app then holds the server's token and plan. */
    private void signIn() {
        ServerTest.logIn(server, "user@example.com");
        // The token stays empty until the login completes.
        await("the user is signed in", () -> !UserDao.INSTANCE.getToken().isEmpty());
        idle(1000);
    }

    private static void idle(long millis) {
        // Runs the main looper over the given wall-clock time, sleeping 20 ms between passes, so
        // work that other threads post to the main thread within that time gets run; a single
        // idle() runs only the tasks due at that moment.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            // The 20 ms sleep gives background threads time to post their work between passes of
            // the looper.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
