/*
 * Drives screens of the AI, health check-in, level, dial and payment features end to end against a
 * local StubServer. Each test checks what the screen shows or starts and what the server stored.
 * Before each test a new server starts, the app's Host and OSS endpoint are pointed at it and an
 * account is signed up; its user id keys the per-user rows that server.rows reads. The server
 * stops after each test. Tests seed server tables, build activities with Robolectric, tap through
 * Screens and poll with await until network results land. Shared helpers check layout in the
 * window, pick menu rows and languages, and confirm help pages are loaded from the server's help
 * path.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static com.evdeno.lelife.ServerTest.await;
import static com.evdeno.lelife.ServerTest.awaitStarted;
import static com.evdeno.lelife.ServerTest.open;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdeno.common.base.BaseCallback;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.component.module.data.AIData;
import com.evdeno.component.module.data.AIDataManager;
import com.evdeno.common.network.Host;
import com.evdeno.common.network.api.entity.device.dial.DialResponse;
import com.evdeno.common.network.oss.OssConfig;
import com.evdeno.component.module.data.HealthTaskDataManager;
import com.evdeno.component.module.temp.PointsLevelNet;
import com.evdeno.feature.ai.agent.ui.CreateAgentActivity;
import com.evdeno.feature.ai.agent.ui.HomeAgentListActivity;
import com.evdeno.feature.ai.chat.AIChatActivity;
import com.evdeno.feature.ai.dial.AIDialActivity;
import com.evdeno.feature.ai.translate.model.TranslateDialogueModel;
import com.evdeno.feature.ai.translate.ui.ChooseLanguageActivity;
import com.evdeno.feature.ai.translate.ui.TranslateAiChatActivity;
import com.evdeno.feature.ai.translate.ui.TranslateNotesActivity;
import com.evdeno.feature.device.dial.DialGuidActivity;
import com.evdeno.feature.device.dial.DialInfoDetailActivity;
import com.evdeno.feature.device.dial.DialNewMarketActivity;
import com.evdeno.feature.device.viewmodel.AddMyDialKt;
import com.evdeno.feature.device.vip.DialVipActivity;
import com.evdeno.feature.device.vip.my.VipMyCollectActivity;
import com.evdeno.feature.device.vip.my.VipMyDialActivity;
import com.evdeno.feature.friend.FamilyFriendSpaceActivity;
import com.evdeno.feature.health.home.clover.CloverActivity;
import com.evdeno.feature.health.home.healthCheckIn.HealthCheckInPlanSetActivity;
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp;
import com.evdeno.feature.user.dialog.LevelGuideDialog;
import com.evdeno.feature.user.help.FeedBackActivity;
import com.evdeno.feature.user.func.person.AvatarPendantActivity;
import com.evdeno.feature.user.level.LevelEquityDescribeActivity;
import com.evdeno.feature.user.level.MyLevelActivity;
import com.evdeno.feature.user.level.manager.UserLevelManage;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.module.h5.H5ContainerActivity;
import com.evdeno.module.pay.activity.PayPalVerifyActivity;
import com.evdeno.stub.server.StubServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Jobs that rest on the backend stand-in's AI, check-in, dial and payment answers, each driven from its screen. */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {

    /**
     * Each test gets a new server, so signing up with the same account every time does not
     * collide.
     */
    private static final String ACCOUNT = "jobs@example.com";

    private StubServer server;
    /**
     * The signed-up user's id, which keys per-user server rows such as growth, order and
     * dialCollect.
     */
    private int uid;

    @Before
    public void signUp() throws Exception {
        server = StubServer.start();
        // Both endpoints are redirected before signing up, so every request in the test reaches
        // this server.
        Host.setBaseUrl(server.baseUrl());
        OssConfig.setEndpoint(server.ossEndpoint());
        uid = ServerTest.signUp(server, ACCOUNT, "Jobs");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void agentSquareShowsItsTabsAndTheSeededAgents() {
        // Three agents, one for each promptType from 1 to 3.
        server.seed("agent", "[{\"agentId\":\"a1\",\"name\":\"Tutor\",\"promptType\":\"1\"},{\"agentId\":\"a2\",\"name\":\"Planner\",\"promptType\":\"2\"},"
                + "{\"agentId\":\"a3\",\"name\":\"Chef\",\"promptType\":\"3\"}]");
        HomeAgentListActivity square = Robolectric.buildActivity(HomeAgentListActivity.class).setup().get();
        TabLayout tabs = square.findViewById(R.id.tabLayout);
        await("the tabs are built", () -> tabs.getTabCount() == 4);
        // The first tab, "recommended": the app's own assistant first, then the server's random pick; then study, work and life.
        int[] agents = {4, 1, 1, 1};
        for (int t = 0; t < 4; t++) {
            // Pages are looked up by the fragment tag "f" followed by the tab index.
            String page = "f" + t;
            // Copied into a local so the lambda below captures a fixed value for this pass of the
            // loop.
            int listed = agents[t];
            Screens.tap(tabs.getTabAt(t).view);
            // Counting only rows in the window checks that the agents are visible, not just bound.
            await("tab " + t + "'s agents show in the window", () -> rowsShown(square, page) == listed);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void typedTextIsTranslatedAndAUseIsCounted() {
        TranslateAiChatActivity screen = Robolectric.buildActivity(TranslateAiChatActivity.class).setup().get();
        // The test waits until the view model holds the remaining-use count before it sends
        // anything.
        await("the remaining uses arrive", () -> screen.getMViewModel().getAiVipNumber().getValue() != null);
        ((EditText) screen.findViewById(R.id.etProblemContent)).setText("你好世界");
        screen.findViewById(R.id.ivBtnSend).performClick();
        List<TranslateDialogueModel> messages = screen.getMChatMessageList();
        // Message 0 is the typed question and message 1 the answer; the answer's content stays
        // empty until the translation arrives.
        await("the translation is shown", () -> messages.size() == 2 && !messages.get(1).getContent().isEmpty());
        assertEquals("Hello world", messages.get(1).getContent());
        awaitAnswerShown(screen);
        await("the use is counted", () -> screen.getMViewModel().getRemainNumberResult().getValue() != null);
        // One translation leaves 9 uses, the count the server returns after this single use.
        assertEquals(9, (int) screen.getMViewModel().getRemainNumberResult().getValue());
    }

    /** English to Chinese picked on the language screen, without the swap: target Russian, source English, target Chinese. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void languagesPickedAndConfirmedAreUsedForTheNextTranslation() {
        TranslateAiChatActivity screen = Robolectric.buildActivity(TranslateAiChatActivity.class).setup().get();
        await("the remaining uses arrive", () -> screen.getMViewModel().getAiVipNumber().getValue() != null);
        // Rows 2, 1 and then 0 are picked, in that order, on three visits to the language screen.
        pickLanguage(screen, R.id.tv_target_language, 2);
        pickLanguage(screen, R.id.tv_select_language, 1);
        pickLanguage(screen, R.id.tv_target_language, 0);
        ((EditText) screen.findViewById(R.id.etProblemContent)).setText("hello world");
        screen.findViewById(R.id.ivBtnSend).performClick();
        List<TranslateDialogueModel> messages = screen.getMChatMessageList();
        await("the translation is shown", () -> messages.size() == 2 && !messages.get(1).getContent().isEmpty());
        assertEquals("你好世界", messages.get(1).getContent());
        awaitAnswerShown(screen);
    }

    /** Once the answer's row, the list's second, shows its avatar, the answer is read inside the window, its keep, copy and voice icons in one row under it. */
    private static void awaitAnswerShown(TranslateAiChatActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.rvMessage);
        await("the answer's avatar is drawn", () -> rows.getLayoutManager().findViewByPosition(1) != null
                && ((ImageView) rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.ivBitmap)).getDrawable() != null);
        // After the avatar is drawn, a short settle lets the row finish laying out before
        // positions are read.
        settle(200);
        View answer = rows.getLayoutManager().findViewByPosition(1);
        assertTrue("the answer shows in the window", Screens.inWindow(answer.findViewById(R.id.received_message_text)));
        assertIconsInOneRowUnder(answer, R.id.received_message_text, R.id.ivReceivedCollection, R.id.ivReceivedCopy, R.id.lvVoiceSwitch);
    }

    /** The icons show in the window in one row (their middles on one line), under the text. */
    private static void assertIconsInOneRowUnder(View row, int text, int... icons) {
        int[] textAt = new int[2];
        int[] firstAt = new int[2];
        int[] iconAt = new int[2];
        // The first icon is the reference; every icon, the first included, must share its vertical
        // middle.
        View first = row.findViewById(icons[0]);
        row.findViewById(text).getLocationInWindow(textAt);
        first.getLocationInWindow(firstAt);
        for (int id : icons) {
            View icon = row.findViewById(id);
            icon.getLocationInWindow(iconAt);
            assertTrue("the icon shows", Screens.inWindow(icon));
            // An icon's top must be at or below the text's bottom edge, that is, the text's top
            // plus its height.
            assertTrue("the icons lie under the text", iconAt[1] >= textAt[1] + row.findViewById(text).getHeight());
            // Middles are compared with integer halves, so icons must match to the pixel.
            assertEquals("the icons in one row", firstAt[1] + first.getHeight() / 2, iconAt[1] + icon.getHeight() / 2);
        }
    }

    /** Taps a language label, the row at that place on the language screen, and its confirm word. */
    private static void pickLanguage(TranslateAiChatActivity screen, int label, int row) {
        Screens.tap(screen.findViewById(label));
        // The language screen is built separately, so Robolectric does not deliver its result on
        // its own.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        ChooseLanguageActivity choose = Robolectric.buildActivity(ChooseLanguageActivity.class, asked).setup().get();
        Screens.tap(((RecyclerView) choose.findViewById(R.id.rv_language)).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.clSelectView));
        Screens.tap(choose.findViewById(R.id.menu_text));
        // Its result code and intent are passed back to the translation screen, as the system
        // would on return.
        shadowOf(screen).receiveResult(asked, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
    }

    @Test
    public void cloverScreenOpensWithEachDayOfTheWeek() {
        // The phone holds today's check-in tasks (the app's default plan).
        for (com.evdeno.component.module.data.HealthTaskData task : HealCheckInPlanHelp.INSTANCE.getDefTaskList()) {
            // The default plan is saved into local storage, where the clover reads the day's
            // tasks.
            HealthTaskDataManager.INSTANCE.saveHealthTask(task);
        }
        // Waiting for the tasks to read back ensures the clover is built only after the save has
        // landed.
        await("the plan is kept on the phone", () -> !localTasks().isEmpty());
        CloverActivity clover = Robolectric.buildActivity(CloverActivity.class).setup().get();
        await("the week arrives", () -> clover.getMViewModel().getCloverListLiveData().getValue() != null);
        // Seven entries, one for each day of the week.
        assertEquals(7, clover.getMViewModel().getCloverListLiveData().getValue().size());
    }

    /** The clover's More lists its three rows in the window, and Health plan opens the plan screen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void cloverMoreListsItsRowsAndHealthPlanOpensThePlan() {
        CloverActivity clover = Robolectric.buildActivity(CloverActivity.class).setup().get();
        Screens.tap(clover.findViewById(R.id.menu_text));
        // The rows must show in this order, and only rows inside the window count.
        assertEquals(Arrays.asList(clover.getString(R.string.health_check_in_health_plan), clover.getString(R.string.health_check_in_remind_set),
                clover.getString(R.string.understand)), menuRowsShown());
        tapMenuRow(clover.getString(R.string.health_check_in_health_plan));
        open(HealthCheckInPlanSetActivity.class);
    }

    /** The translation's menu (its title bar's share icon) opens My notes. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void translationMenuOpensMyNotes() {
        TranslateAiChatActivity screen = Robolectric.buildActivity(TranslateAiChatActivity.class).setup().get();
        Screens.tap(screen.findViewById(R.id.ivTitleShare));
        tapMenuRow(screen.getString(R.string.ai_translate_my_notes));
        open(TranslateNotesActivity.class);
    }

    /** With seven translations kept as notes (as the answer's star keeps one), My notes lists them under its title bar: Back shows at the top; a note's keep, copy and voice icons lie in one row under the translation, the other voice under the text it reads. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void myNotesWithSevenNotesShowsBackAboveThem() {
        // Counts save callbacks, so the screen opens only after every note is stored.
        AtomicInteger kept = new AtomicInteger();
        for (int i = 1; i <= 7; i++) {
            // Timestamps differ by i, so the seven notes are seven separate entries.
            AIDataManager.INSTANCE.addTranslateData(new AIData.TranslateData(null, 1_700_000_000_000L + i, "你好 " + i, "Hello " + i, true, "zh", "en", null, null), new BaseCallback<Long>() {
                @Override
                public void callback(int code, Long id) {
                    kept.incrementAndGet();
                }
            });
        }
        await("the seven notes are kept", () -> kept.get() == 7);
        TranslateAiChatActivity screen = Robolectric.buildActivity(TranslateAiChatActivity.class).setup().get();
        Screens.tap(screen.findViewById(R.id.ivTitleShare));
        tapMenuRow(screen.getString(R.string.ai_translate_my_notes));
        TranslateNotesActivity notes = open(TranslateNotesActivity.class);
        RecyclerView listed = notes.findViewById(R.id.rv_notes);
        // The list has no children until the stored notes are loaded and laid out.
        await("the notes are listed", () -> listed.getChildCount() > 0);
        View back = ((MyTitleBar) notes.findViewById(R.id.title_bar)).getIvBack();
        int[] backAt = new int[2];
        int[] listAt = new int[2];
        back.getLocationInWindow(backAt);
        listed.getLocationInWindow(listAt);
        assertTrue("Back shows in the window", Screens.inWindow(back));
        // The window y of Back must be above the list's top edge.
        assertTrue("Back stands above the notes, at the top", backAt[1] < listAt[1]);
        assertIconsInOneRowUnder(listed.getChildAt(0), R.id.tvAnswer, R.id.ivReceivedCollection, R.id.ivReceivedCopy, R.id.lavAnswerVoice);
        // The first note is checked twice: its answer icons under the answer text, and its
        // question's voice icon under the question.
        assertIconsInOneRowUnder(listed.getChildAt(0), R.id.tvProblem, R.id.lavProblemVoice);
    }

    /** With one note kept, tapping its speaker on My notes leaves the screen open with the note listed. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void myNotesSpeakerTapKeepsTheScreenOpen() {
        AtomicInteger kept = new AtomicInteger();
        AIDataManager.INSTANCE.addTranslateData(new AIData.TranslateData(null, 1_700_000_000_001L, "你好", "Hello", true, "zh", "en", null, null), new BaseCallback<Long>() {
            @Override
            public void callback(int code, Long id) {
                kept.incrementAndGet();
            }
        });
        await("the note is kept", () -> kept.get() == 1);
        // Built directly this time, without going through the translation screen's menu.
        TranslateNotesActivity notes = Robolectric.buildActivity(TranslateNotesActivity.class).setup().get();
        RecyclerView listed = notes.findViewById(R.id.rv_notes);
        await("the note is listed", () -> listed.getChildCount() > 0);
        Screens.tap(listed.getChildAt(0).findViewById(R.id.lavProblemVoice));
        // Running posted work lets anything the tap scheduled happen before the screen's state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("My notes stays open", notes.isFinishing());
        assertTrue("the note still shows", Screens.inWindow(listed.getChildAt(0).findViewById(R.id.tvProblem)));
    }

    /** Mine's Help center on a fresh backend loads the help page the stand-in serves, under its title and feedback menu. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void helpCenterFromMineLoadsTheHelpPageWithItsTitleAndFeedbackMenu() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        // The fourth bottom tab (index 3) is Mine.
        tabs.setSelectedItemId(tabs.getMenu().getItem(3).getItemId());
        // The settle gives the newly selected tab time to lay out before its FAQ row is scrolled
        // into view.
        settle(300);
        Screens.tap(Screens.scrolledIn(main.findViewById(R.id.rlFaq)));
        // The help page's bar carries the FAQ title; the same bar is then checked for its menu
        // icon.
        MyTitleBar bar = loadsItsPage("app_help_center", "Help center", main.getString(R.string.faq)).findViewById(R.id.titleBar);
        assertTrue("the title shows", Screens.inWindow(bar.getTvTitle()));
        assertTrue("the feedback icon shows", Screens.inWindow(bar.getIvMenu()));
        Screens.tap(bar.findViewById(R.id.layout_menu_img));
        // The feedback screen must be the next one started after the menu tap.
        awaitStarted(FeedBackActivity.class);
    }

    /** On a fresh backend the dial market's asked question, AI chat's terms of use and the AI dial's instructions load their pages under their titles. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void askedQuestionTermsOfUseAndAiDialInstructionsLoadTheirPages() throws Exception {
        // No dials are seeded, so the free tab can only show its empty view.
        server.seed("dialTag", "[{\"code\":\"recommend\",\"nameEn\":\"Recommended\"},{\"code\":\"free\",\"nameEn\":\"Free\"}]");
        DialNewMarketActivity market = Robolectric.buildActivity(DialNewMarketActivity.class).setup().get();
        TabLayout tabs = market.findViewById(R.id.tabLayout);
        await("the tabs are built", () -> tabs.getTabCount() == 2);
        Screens.tap(tabs.getTabAt(1).view);
        // The free tab holds no dials: its empty view offers the asked question.
        AtomicReference<View> asked = new AtomicReference<>();
        await("the free tab offers the asked question", () -> {
            Fragment free = market.getSupportFragmentManager().findFragmentByTag("f1");
            // Each poll looks the view up again, since the free tab's fragment and view may not
            // exist yet.
            asked.set(free == null || free.getView() == null ? null : free.getView().findViewById(R.id.tv_asked_question));
            return asked.get() != null && Screens.inWindow(asked.get());
        });
        Start.shot(market, "dial-market-asked-question");
        Screens.tap(asked.get());
        // This page's title bar is expected to be empty.
        loadsItsPage("issues_market", "Dial market questions", "");

        AIChatActivity chat = Robolectric.buildActivity(AIChatActivity.class).setup().get();
        Screens.tap(chat.findViewById(R.id.tvChatExplain));
        loadsItsPage("ai_service_terms_of_use", "AI service terms of use", chat.getString(R.string.ai_service_terms_of_use));

        AIDialActivity ai = Robolectric.buildActivity(AIDialActivity.class).setup().get();
        Screens.tap(ai.findViewById(R.id.myTitle).findViewById(R.id.menu_text));
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog);
        // Running the looper lets the menu dialog's list lay out its rows before one is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(menu.getChildAt(1)); // my compositions, then the instructions
        loadsItsPage("ai_dial_instructions", "AI dial instructions", ai.getString(R.string.ai_instructions_for_use));
    }

    /** On a fresh backend the clover's More → Understand and the Walking task's info icon load their pages under their titles. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cloverUnderstandAndWalkingInfoLoadTheirPages() throws Exception {
        CloverActivity clover = Robolectric.buildActivity(CloverActivity.class).setup().get();
        Screens.tap(clover.findViewById(R.id.menu_text));
        tapMenuRow(clover.getString(R.string.understand));
        loadsItsPage("know_about_it", "About the four-leaf clover", clover.getString(R.string.understand));

        RecyclerView tasks = clover.getMBinding().rvTask;
        AtomicReference<View> walking = new AtomicReference<>();
        // The list is built again when the plan arrives: wait for a Walking row that stays shown once scrolled in.
        await("the clover shows the walking task", () -> {
            // Reset on every poll, so a row left from a list that was rebuilt is not kept.
            walking.set(null);
            for (int i = 0; i < tasks.getChildCount(); i++) {
                // The Walking row is found by its task name, because its position in the list is
                // not fixed.
                if (clover.getString(R.string.sport_buxing).contentEquals(((TextView) tasks.getChildAt(i).findViewById(R.id.tv_task_name)).getText())) walking.set(tasks.getChildAt(i));
            }
            return walking.get() != null && Screens.inWindow(Screens.scrolledIn(walking.get()));
        });
        Screens.tap(walking.get());
        // Tapping the row opens a dialog; running the looper shows it before its tip icon is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_walk_tip));
        loadsItsPage("walk", "Walking", clover.getString(R.string.sport_buxing));
    }

    /** On a fresh backend the AI agent disclaimer (agent square, create agent) and the family space's instructions load their pages under their titles. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void agentDisclaimerAndFamilySpaceInstructionsLoadTheirPages() throws Exception {
        HomeAgentListActivity square = Robolectric.buildActivity(HomeAgentListActivity.class).setup().get();
        Screens.tap(square.findViewById(R.id.mTopBar).findViewById(R.id.menu_text));
        tapMenuRow(square.getString(R.string.ai_agent_create));
        CreateAgentActivity create = open(CreateAgentActivity.class);
        Screens.tap(create.findViewById(R.id.tv_disclaimer));
        loadsItsPage("ai_disclaimer", "AI agent disclaimer", create.getString(R.string.ai_agent_disclaimer));

        FamilyFriendSpaceActivity space = Robolectric.buildActivity(FamilyFriendSpaceActivity.class).setup().get();
        Screens.tap(space.findViewById(R.id.title_bar).findViewById(R.id.menu_text));
        tapMenuRow(space.getString(R.string.health_sleep_illustrate));
        loadsItsPage("relative_instructions", "Family and friends instructions", space.getString(R.string.health_sleep_illustrate));
    }

    /** The page the app opens next loads the stand-in's English page of this question type, whose title is pageTitle, under the title bar's barTitle. */
    private H5ContainerActivity loadsItsPage(String type, String pageTitle, String barTitle) throws Exception {
        // The H5 screen must be the next one started by the tap that came before.
        H5ContainerActivity h5 = open(H5ContainerActivity.class);
        WebView page = h5.findViewById(R.id.webView);
        await("the " + type + " page is loaded", () -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        // The page URL must be the server's help path with the type and an "_en.html" ending.
        assertEquals(server.baseUrl() + "help/" + type + "_en.html", url);
        // The page is fetched straight from the server to check that it exists and carries the
        // expected title.
        try (InputStream served = new URL(url).openStream()) {
            assertTrue(new String(served.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + pageTitle + "</title>"));
        }
        MyTitleBar bar = h5.findViewById(R.id.titleBar);
        // The bar title is compared separately from the page's own title.
        assertEquals(barTitle, bar.getTvTitle().getText().toString());
        Start.shot(h5, "page-" + type);
        // Returned so a caller can check more of the same screen, as the help-center test does
        // with its title bar.
        return h5;
    }

    @Test
    public void growthReportsOfTwoTasksThatAreNoOrderBothCount() {
        // As the app reports a task's growth: with no order number ("").
        new PointsLevelNet().completeLevelGrowthValue("500001", 120, "");
        // Both reports carry an empty order number; the test asks whether the second is still kept
        // as its own report.
        new PointsLevelNet().completeLevelGrowthValue("510001", 20, "");
        await("both reports are kept", () -> server.rows("growth", uid).contains("500001") && server.rows("growth", uid).contains("510001"));
        int total = 0;
        for (JsonElement g : JsonParser.parseString(server.rows("growth", uid)).getAsJsonArray()) {
            total += g.getAsJsonObject().get("score").getAsInt();
        }
        // 120 + 20: neither report was dropped or merged into the other.
        assertEquals(140, total);
    }

    @Test
    public void levelScreenStaysOpenAndShowsItsGuide() {
        // Two levels, 0 to 99 and 100 to 499, each with one privilege.
        server.seed("level", "[{\"level_id\":0,\"exp_min\":0,\"exp_max\":99,\"privilege_infos\":[{\"level_id\":0,\"privilege_code\":"
                + "\"level_privilege_points\",\"exchange_count\":1}]},{\"level_id\":1,\"exp_min\":100,\"exp_max\":499,\"privilege_infos\":"
                + "[{\"level_id\":1,\"privilege_code\":\"level_privilege_avatar_logo\",\"exchange_count\":1}]}]");
        MyLevelActivity level = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        await("the level arrives", () -> level.getMViewModel().getUserLevelInfoResult().getValue() != null);
        // The guide captures the level pager, the privileges and the daily tasks a second later.
        BoundWatch.await("the guide shows", () -> ShadowDialog.getLatestDialog() instanceof LevelGuideDialog);
        assertFalse(level.isFinishing());
    }

    /** The level the level screen receives is kept: its page shows it, and its avatar privilege claimed opens the pendant screen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void receivedLevelShowsOnItsPageAndItsAvatarPrivilegeIsClaimed() {
        // A single level whose only privilege is the avatar logo, so the first privilege row is
        // that one.
        server.seed("level", "[{\"level_id\":0,\"exp_min\":0,\"exp_max\":99,\"privilege_infos\":[{\"level_id\":0,\"privilege_code\":"
                + "\"level_privilege_avatar_logo\",\"exchange_count\":1}]}]");
        MyLevelActivity level = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        await("the level arrives", () -> level.getMViewModel().getUserLevelInfoResult().getValue() != null);
        // The shown name must equal the one UserLevelManage gives for level 0.
        assertEquals(UserLevelManage.INSTANCE.getLevelName(0), ((TextView) level.findViewById(R.id.levelName)).getText().toString());

        RecyclerView privileges = level.findViewById(R.id.interestsRecyclerView);
        Screens.tap(privileges.findViewHolderForAdapterPosition(0).itemView);
        LevelEquityDescribeActivity claim = open(LevelEquityDescribeActivity.class);
        RecyclerView rows = claim.findViewById(R.id.rvLevelCollection);
        await("the privilege to claim is listed", () -> rows.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCollection));
        // Running the looper shows the claim dialog before its left button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft));
        // Claiming the avatar privilege ends in the pendant screen being started.
        awaitStarted(AvatarPendantActivity.class);
    }

    @Test
    public void vipPaymentsByAlipayAndPaypalEndUnpaid() {
        // One monthly membership, so the list must hold exactly one row.
        server.seed("dialMember", "{\"id\":1,\"memberCode\":\"vip_month\",\"memberName\":\"Month\",\"price\":9.9,\"discountPrice\":9.9,\"memberType\":\"1\"}");
        ActivityController<DialVipActivity> controller = Robolectric.buildActivity(DialVipActivity.class).setup();
        DialVipActivity vip = controller.get();
        RecyclerView members = vip.getMBinding().vipListLayout.rvVip;
        await("the memberships are listed", () -> members.getAdapter() != null && members.getAdapter().getItemCount() == 1);
        vip.getMBinding().activateVipLayout.ivSelect.performClick();
        // Clears toasts left from earlier steps, so only the payment's answer is read.
        ShadowToast.reset();

        // The Alipay SDK gets the server's signed order string and answers with its own status.
        pay(vip, R.id.cl_payment_alipay);
        await("Alipay answers", () -> ShadowToast.getLatestToast() != null);
        // The Alipay path ends in the pay_tip_201 toast, the same one the PayPal path must end in
        // below.
        assertEquals(vip.getString(R.string.pay_tip_201), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // The button takes one tap in two seconds.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(3));
        try {
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
        pay(vip, R.id.cl_payment_paypal);
        Intent approve = awaitStarted(PayPalVerifyActivity.class);
        ActivityController<PayPalVerifyActivity> paypal = Robolectric.buildActivity(PayPalVerifyActivity.class, approve).setup();
        // The verify screen opens the approval page as its next started activity.
        Intent page = shadowOf(paypal.get()).getNextStartedActivity();
        assertTrue(page.getDataString(), page.getDataString().startsWith(server.baseUrl() + "paypal/checkoutnow?token="));
        // Back from the approval page: the app asks the server, which has no payment.
        paypal.pause().stop().restart();
        await("PayPal answers", () -> ShadowToast.getLatestToast() != null);
        assertEquals(vip.getString(R.string.pay_tip_201), ShadowToast.getTextOfLatestToast());
        // The order row stays unpaid, with payStatus "0".
        assertTrue(server.rows("order", uid).contains("\"payStatus\":\"0\""));
    }

    @Test
    public void myDialsListsTheInstalledDials() throws Exception {
        seedDials();
        for (int dial : new int[]{7, 8}) { // as the detail screen tells the server once the watch has installed a dial
            // addMyDial is a suspend function, so runBlocking runs it from Java and waits for it
            // to finish.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AddMyDialKt.addMyDial(dial, cont));
        }
        VipMyDialActivity mine = Robolectric.buildActivity(VipMyDialActivity.class).setup().get();
        BaseQuickAdapter<?, ?> listed = (BaseQuickAdapter<?, ?>) ((RecyclerView) mine.findViewById(R.id.mRecyclerView)).getAdapter();
        // The list must hold both dials reported above.
        await("both dials are listed", () -> listed.getData().size() == 2);
    }

    @Test
    public void myCollectionListsTheDialStillLiked() {
        seedDials();
        // Dial 7 is liked and then unliked, so only dial 8 should stay.
        for (String dial : new String[]{"7", "8", "7"}) { // like 7 and 8, then unlike 7, each from its detail screen
            DialInfoDetailActivity details = Robolectric.buildActivity(DialInfoDetailActivity.class, new Intent().putExtra("dialId", dial)).setup().get();
            View like = details.findViewById(R.id.lvLike);
            // A click listener on the like view marks the dial's details as loaded.
            await("the dial's details are shown", like::hasOnClickListeners);
            String before = server.rows("dialCollect", uid);
            like.performClick();
            // Waiting for the stored rows to change keeps the taps in order, so each toggle
            // reaches the server before the next begins.
            await("the server takes the tap", () -> !server.rows("dialCollect", uid).equals(before));
        }
        VipMyCollectActivity mine = Robolectric.buildActivity(VipMyCollectActivity.class).setup().get();
        BaseQuickAdapter<?, ?> listed = (BaseQuickAdapter<?, ?>) ((RecyclerView) mine.findViewById(R.id.mRecyclerView)).getAdapter();
        await("a dial is listed", () -> !listed.getData().isEmpty());
        assertEquals(1, listed.getData().size());
        // Dial 8 is the only liked dial left.
        assertEquals("8", ((DialResponse.DialViewVo) listed.getData().get(0)).getDialId());
    }

    @Test
    public void myCollectionLoadsAgainThePageAFailedLoadMoreMissed() throws Exception {
        StringBuilder dials = new StringBuilder(), liked = new StringBuilder();
        // 30 dials with 30 likes fill one page of 24 and a second page of 6.
        for (int i = 1; i <= 30; i++) { // 30 liked dials: a page of 24, then 6
            dials.append(i > 1 ? "," : "").append("{\"dialId\":").append(i).append(",\"dialNameEn\":\"Dial ").append(i)
                    .append("\",\"isCharge\":\"0\",\"existingDial\":\"0\",\"dialRank\":").append(i).append("}");
            liked.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"dialId\":\"").append(i).append("\"}");
        }
        server.seed("dial", "[" + dials + "]");
        // Likes are seeded under this user's key, "dialCollect@" plus the uid.
        server.seed("dialCollect@" + uid, "[" + liked + "]");
        VipMyCollectActivity mine = Robolectric.buildActivity(VipMyCollectActivity.class).setup().get();
        BaseQuickAdapter<?, ?> listed = (BaseQuickAdapter<?, ?>) ((RecyclerView) mine.findViewById(R.id.mRecyclerView)).getAdapter();
        await("the first page is listed", () -> listed.getData().size() == 24);
        com.scwang.smart.refresh.layout.SmartRefreshLayout more = mine.findViewById(R.id.mPullToRefreshLayout);
        // The footer is set by hand, since AppLauncher does not run in this test.
        more.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mine)); // the footer AppLauncher gives every list at the app's start
        shadowOf(Looper.getMainLooper()).idle();
        int closed;
        // Binding port 0 yields a free port; closing the socket leaves nothing listening there, so
        // requests to it fail.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            closed = free.getLocalPort();
        }
        Host.setBaseUrl("http://127.0.0.1:" + closed + "/"); // the network fails
        // The result object is kept to detect, by reference, that a new result has been posted.
        Object before = mine.getMViewModel().getMyCollectResult().getValue();
        more.autoLoadMore(); // as a pull at the list's end
        await("the failed load-more ends", () -> {
            // Each poll runs 100 ms of the main looper, so the footer's animation can finish and
            // reach the None state.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the footer's animation
            return mine.getMViewModel().getMyCollectResult().getValue() != before
                    && more.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
        });
        Host.setBaseUrl(server.baseUrl()); // the network is back
        more.autoLoadMore();
        await("all 30 liked dials are listed", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // 30 means the retry fetched the page the failure missed (24 + 6), instead of skipping
            // it or adding it twice.
            return listed.getData().size() == 30;
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void dialMarketShowsItsTabsAndATabsDials() throws Exception {
        server.seed("dialTag", "[{\"code\":\"recommend\",\"nameEn\":\"Recommended\"},{\"code\":\"free\",\"nameEn\":\"Free\"}]");
        // One free dial in the hot collection, so both the recommended and the free tab have a
        // dial to show.
        server.seed("dial", "{\"dialId\":7,\"dialNameEn\":\"Sky\",\"isCharge\":\"0\",\"existingDial\":\"0\",\"tagCode\":\"free\",\"collectionCode\":\"hot\"}");
        server.seed("dialCollection", "{\"collectionCode\":\"hot\",\"collectionNameEn\":\"Hot\",\"collectionRank\":1}");
        // The guide comes first, and its Go button must be visible.
        View go = Robolectric.buildActivity(DialGuidActivity.class).setup().get().findViewById(R.id.tv_go); // a first visit opens the guide
        assertTrue(go.isShown());
        go.performClick();
        DialNewMarketActivity market = open(DialNewMarketActivity.class);
        TabLayout tabs = market.findViewById(R.id.tabLayout);
        await("the tabs are built", () -> tabs.getTabCount() == 2);
        View free = tabs.getTabAt(1).view;
        assertFalse("no empty-state view over loaded dials", market.findViewById(R.id.cl_no_date).isShown());
        // The recommended page lists in rv_dial; the free page, below, lists in mRecyclerView.
        await("the recommended dials are shown", () -> firstRowShown(market, "f0", R.id.rv_dial));
        assertFalse("no empty-state view over the recommended dials",
                market.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.cl_no_date).isShown());
        Screens.tap(free); // the tabs are shown
        await("the free dials are shown", () -> firstRowShown(market, "f1", R.id.mRecyclerView));
        Start.shot(market, "dial-market");
        View back = market.findViewById(R.id.llBack), search = market.findViewById(R.id.llSearch), vip = market.findViewById(R.id.myDialVip);
        assertTrue("Back, Search and My VIP dials in one row, Back at the start",
                back.getRight() <= search.getLeft() && search.getRight() <= vip.getLeft() && search.getTop() < back.getBottom() && vip.getTop() < back.getBottom());
    }

    /** Whether the first row of a market page's list shows in the window. */
    private static boolean firstRowShown(DialNewMarketActivity market, String page, int list) {
        Fragment f = market.getSupportFragmentManager().findFragmentByTag(page);
        // Each step of the chain yields null until the fragment, its view, the list and its layout
        // manager exist, so polling never throws.
        RecyclerView rows = f == null || f.getView() == null ? null : f.getView().findViewById(list);
        View row = rows == null || rows.getLayoutManager() == null ? null : rows.getLayoutManager().findViewByPosition(0);
        return row != null && Screens.inWindow(row);
    }

    private void seedDials() {
        // Two free dials, 7 and 8, each with a resource size the detail and install paths read.
        server.seed("dial", "[{\"dialId\":7,\"dialNameEn\":\"Sky\",\"isCharge\":\"0\",\"existingDial\":\"0\",\"resSize\":\"3000\"},"
                + "{\"dialId\":8,\"dialNameEn\":\"Sea\",\"isCharge\":\"0\",\"existingDial\":\"0\",\"resSize\":\"3000\"}]");
    }

    /** Opens the pay dialog from the screen's "open now" button and pays with the chosen way. */
    private void pay(DialVipActivity vip, int way) {
        vip.getMBinding().activateVipLayout.tvDialVipOpen.performClick();
        // Running the looper shows the pay dialog before its rows are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(way).performClick();
        // The pay button is tapped after the way is chosen, so that choice applies to the payment.
        dialog.findViewById(R.id.btnPayDial).performClick();
    }

    /** How many of a tab's listed agents show in the window; -1 before its list is built. */
    private static int rowsShown(HomeAgentListActivity square, String tag) {
        Fragment f = square.getSupportFragmentManager().findFragmentByTag(tag);
        // -1 lets callers tell a page that is not built yet from one with no rows in view.
        if (f == null || f.getView() == null) return -1;
        RecyclerView list = f.getView().findViewById(R.id.mRecyclerView);
        if (list.getAdapter() == null) return -1;
        int shown = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only positions that are laid out and inside the window count, so rows scrolled off
            // screen are left out.
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && Screens.inWindow(row)) shown++;
        }
        return shown;
    }

    /** The words of the rows that the open title bar menu shows in the window. */
    private static List<String> menuRowsShown() {
        // Running the looper first lets the menu dialog lay out its rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView word = rows.getChildAt(i).findViewById(R.id.tv_text);
            // Rows outside the window are skipped, so a row that is cut off fails the comparison.
            if (Screens.inWindow(word)) words.add(word.getText().toString());
        }
        return words;
    }

    /** Taps the open title bar menu's row that shows this word. */
    private static void tapMenuRow(String word) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (word.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_text)).getText())) {
                Screens.tap(rows.getChildAt(i));
                return;
            }
        }
        // No row shows the word, so the test fails with it named.
        fail(word + " is not listed");
    }

    private static List<?> localTasks() {
        AtomicReference<List<?>> found = new AtomicReference<>();
        // The callback store is read asynchronously; the result is captured in a reference and
        // awaited, which turns the call into a blocking read.
        HealthTaskDataManager.INSTANCE.requestHealthTaskData(new BaseCallback<List<com.evdeno.component.module.data.HealthTaskData>>() {
            @Override
            public void callback(int code, List<com.evdeno.component.module.data.HealthTaskData> data) {
                found.set(data);
            }
        });
        // A null list from the callback keeps this wait going until await gives up.
        await("the local tasks are read", () -> found.get() != null);
        return found.get();
    }

    /** Runs the main looper for this long. */
    static void settle(long millis) {
        // The end time is taken from the wall clock, and await keeps polling until that clock
        // passes it.
        long end = System.currentTimeMillis() + millis;
        await("time passes", () -> System.currentTimeMillis() >= end);
    }
}
