/*
 * Drives the friend features through their real screens against a StubServer, checking what the
 * screens show and what rows the server stored. Each test starts a new server and points Host and
 * OssConfig at it before running, then stops it afterwards. Tests sign up one or more accounts,
 * seed friend, location, battery, empower or request rows keyed by user id, and build the
 * activities with Robolectric. Helpers send the first emoji in a chat, return the chat's last
 * message, and find a ranking row by user id. Further helpers build a timestamped GPS fix and find
 * a map marker by reading private map fields through reflection.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evdeno.lelife.ServerTest.await;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.common.network.Host;
import com.evdeno.common.network.api.entity.friend.FriendResponse;
import com.evdeno.common.network.oss.OssConfig;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.storage.enums.FriendChatSendMessageType;
import com.evdeno.common.storage.enums.TJDFriendShareQuestEnum;
import com.evdeno.feature.FriendDataHelp;
import com.evdeno.feature.adapter.FriendHomeRecycleAdapter;
import com.evdeno.feature.adapter.RankAdapter;
import com.evdeno.feature.bean.FriendChatMessage;
import com.evdeno.feature.friend.AddMembersByContactActivity;
import com.evdeno.feature.friend.FamilyFriendSpaceActivity;
import com.evdeno.feature.friend.FriendAddMembersActivity;
import com.evdeno.feature.friend.FriendChatActivity;
import com.evdeno.feature.friend.MyFriendsListActivity;
import com.evdeno.feature.friend.NotesSettingsActivity;
import com.evdeno.feature.friend.SharedDataUserInfoActivity;
import com.evdeno.feature.friend.SportRankActivity;
import com.evdeno.feature.friendMap.FriendsFamilyMapActivity;
import com.evdeno.feature.health.home.menstrual.MenstrualActivity;
import com.evdeno.feature.health.home.menstrual.MenstrualSetStartActivity;
import com.evdeno.feature.map.FriendGoogleMapFragment;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.stub.server.StubServer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/** Friend jobs against the backend stand-in, driven from their screens. */
@RunWith(RobolectricTestRunner.class)
public class FriendJobsTest {

    /**
     * Main account's address. Tests that need a second or third user sign up other addresses.
     */
    private static final String ACCOUNT = "friendly@example.com";
    /**
     * User id that only seeded rows describe: no test here signs it up. The ranking test also uses
     * FRIEND + 1.
     */
    private static final int FRIEND = 4242;

    /**
     * A new instance is set in startServer before each test and stopped in stopServer after it.
     */
    private StubServer server;

    /** The like taps' guard keeps an earlier test's last tap (one process here): each test runs later on its clock. */
    @Rule
    public final LaterStart laterStart = new LaterStart();

    @Before
    public void startServer() throws Exception {
        // Host and OssConfig are set right after the start, so the activities built in the test
        // send their requests to this server.
        server = StubServer.start();
        Host.setBaseUrl(server.baseUrl());
        OssConfig.setEndpoint(server.ossEndpoint());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void messageSentInTheFriendChatIsShownAsSentAndStoredByServer() {
        int uid = ServerTest.signUp(server, ACCOUNT, "Friendly");
        // Seeding FRIEND as a friend with empower "1" is what separates this test from the
        // NO_EXIST_FRIEND test below, which seeds nothing.
        server.seed("friend@" + uid, "{\"friend_user_id\":" + FRIEND + ",\"empower\":\"1\"}");
        FriendChatActivity chat = sendAnEmoji(FRIEND);
        assertEquals(FriendChatSendMessageType.SEND_SUCCESSFUL.getValue(), last(chat).getSendState());
        // rows("friendMessage", 0) returns the stored messages as a JSON array string; there must
        // be exactly one, from uid to FRIEND.
        JsonArray sent = JsonParser.parseString(server.rows("friendMessage", 0)).getAsJsonArray();
        assertEquals(1, sent.size());
        JsonObject message = sent.get(0).getAsJsonObject();
        assertEquals(uid, message.get("sender_user_id").getAsInt());
        assertEquals(FRIEND, message.get("reception_user_id").getAsInt());
        // The code of the message the chat lists must match the type code the server stored.
        assertEquals(last(chat).getMessageCode(), message.get("message_type_code").getAsString());
    }

    /** The user's first message to a friend, with no chat history yet, shows in his chat at once. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void firstMessageToAFriendIsShownInTheChatAtOnce() {
        int uid = ServerTest.signUp(server, ACCOUNT, "Friendly");
        server.seed("friend@" + uid, "{\"friend_user_id\":" + FRIEND + ",\"empower\":\"1\"}");
        FriendChatActivity chat = sendAnEmoji(FRIEND);
        // The qualifiers give a 360 by 760 dp screen, so "in the window" is judged against a
        // phone-sized window.
        RecyclerView messages = chat.findViewById(com.evdeno.feature.friend.R.id.chat_rv);
        // With no earlier history, the sent message is at adapter position 0. Both the list and
        // that row must lie inside the window, not just be bound.
        await("the sent message's row is shown in the window", () -> Screens.inWindow(messages)
                && messages.findViewHolderForAdapterPosition(0) != null
                && Screens.inWindow(messages.findViewHolderForAdapterPosition(0).itemView));
    }

    @Test
    public void messageToSomeoneWhoIsNoFriendIsShownAsSuchAndNotStored() {
        ServerTest.signUp(server, ACCOUNT, "Friendly");
        FriendChatActivity chat = sendAnEmoji(FRIEND);
        // No friend row is seeded, so the last message's send state must be NO_EXIST_FRIEND.
        assertEquals(FriendChatSendMessageType.NO_EXIST_FRIEND.getValue(), last(chat).getSendState());
        // "[]" is an empty JSON array: the server stored no message.
        assertEquals("[]", server.rows("friendMessage", 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void friendsMapShowsAFriendWithHerSharedLocationAndWatchBattery() {
        int uid = ServerTest.signUp(server, ACCOUNT, "Friendly");
        server.seed("friend@" + uid, "{\"friend_user_id\":" + FRIEND + ",\"empower\":\"1\"}");
        // FRIEND shares her location every time she opens the app: her fix and her watch's battery reached the server.
        server.seed("empower@" + FRIEND, "{\"empower\":1}");
        // The timestamp is the current time in seconds, so the seeded fix is current.
        server.seed("location@" + FRIEND, "{\"at\":{\"latitude\":48.2,\"longitude\":16.37,\"timestamp\":" + System.currentTimeMillis() / 1000 + "}}");
        server.seed("battery@" + FRIEND, "{\"at\":{\"battery\":80}}");
        // The location permission was granted before (the main screen asks for it at start).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // GPS is enabled on the shadow LocationManager so the simulated fix below is delivered.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        FriendsFamilyMapActivity map = Robolectric.buildActivity(FriendsFamilyMapActivity.class).setup().get();
        // Settles the screen's startup work before the user's own fix arrives.
        ServerTest.settle();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.21);
        here.setLongitude(16.36);
        // The user's fix (48.21, 16.36) differs from the friend's (48.2, 16.37), so the asserts
        // below can tell her entry from the user's.
        shadowOf(locations).simulateLocation(here);
        await("the friend is listed", () -> map.getAdapter().getData().stream().anyMatch(f -> f.getFriend_user_id() == FRIEND));
        // get() cannot fail here because the await above has found the entry.
        FriendResponse.FriendsLocation friend = map.getAdapter().getData().stream().filter(f -> f.getFriend_user_id() == FRIEND).findFirst().get();
        assertEquals(48.2, friend.getLatitude(), 1e-6);
        assertEquals(16.37, friend.getLongitude(), 1e-6);
        assertEquals(80, friend.getBattery());
        // The user's own entry is marked by isOwen() and must appear exactly once among the
        // adapter's items.
        assertEquals("the user's own entry, once", 1, map.getAdapter().getData().stream().filter(f -> f.isOwen()).count());
        RecyclerView list = map.findViewById(com.evdeno.feature.friend.R.id.rv_location);
        int row = map.getAdapter().getData().indexOf(friend);
        list.scrollToPosition(row); // her row lies below the user's own
        await("her row is shown in the window", () -> list.findViewHolderForAdapterPosition(row) != null
                && Screens.inWindow(list.findViewHolderForAdapterPosition(row).itemView));
    }

    /** On the friends map the user taps a friend's row, then her phone takes a new fix: her own marker is on the map at that fix. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void ownMarkerShowsAtANewFixAfterAFriendIsPickedOnTheMap() throws Exception {
        int uid = ServerTest.signUp(server, ACCOUNT, "Friendly");
        server.seed("friend@" + uid, "{\"friend_user_id\":" + FRIEND + ",\"empower\":\"1\"}");
        server.seed("empower@" + FRIEND, "{\"empower\":1}");
        server.seed("location@" + FRIEND, "{\"at\":{\"latitude\":48.2,\"longitude\":16.37,\"timestamp\":" + System.currentTimeMillis() / 1000 + "}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Same setup as the map test above, minus the battery row. The user's own fix is sent only
        // after the screen has settled.
        FriendsFamilyMapActivity map = Robolectric.buildActivity(FriendsFamilyMapActivity.class).setup().get();
        ServerTest.settle();
        shadowOf(locations).simulateLocation(fix(48.21, 16.36));
        // The own marker at the first fix must exist before the friend is picked, so the later
        // check shows that it moved.
        await("her own marker is on the map", () -> markerAt(map, 48.21, 16.36));
        await("the friend is listed", () -> map.getAdapter().getData().stream().anyMatch(f -> f.getFriend_user_id() == FRIEND));
        RecyclerView list = map.findViewById(com.evdeno.feature.friend.R.id.rv_location);
        // Finds the friend's index in the adapter data; the await above makes the get() safe.
        int row = map.getAdapter().getData().indexOf(map.getAdapter().getData().stream().filter(f -> f.getFriend_user_id() == FRIEND).findFirst().get());
        list.scrollToPosition(row);
        await("her row is shown", () -> list.findViewHolderForAdapterPosition(row) != null);
        // Tapping the friend's row is the step under test: after it, the own marker must still
        // follow new fixes.
        Screens.tap(list.findViewHolderForAdapterPosition(row).itemView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // the next fix comes a minute later
        shadowOf(locations).simulateLocation(fix(48.22, 16.35));
        // LatLng equality is exact, so the marker must sit at exactly 48.22, 16.35.
        await("her own marker is on the map at her new fix", () -> markerAt(map, 48.22, 16.35));
    }

    /** A fix taken now. */
    private static Location fix(double latitude, double longitude) {
        // Sets both the wall-clock time and the elapsed-realtime stamp from the current clocks. A
        // Location built without them carries zero for both.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    /** Whether the friends map's Google map holds a marker at this point. */
    private static boolean markerAt(FriendsFamilyMapActivity map, double latitude, double longitude) {
        try {
            // Reads the fragment's private googleMap field and the GoogleMap's mOverlays list,
            // both by name.
            Field mapField = FriendGoogleMapFragment.class.getDeclaredField("googleMap");
            Field overlays = GoogleMap.class.getDeclaredField("mOverlays");
            mapField.setAccessible(true);
            overlays.setAccessible(true);
            for (Fragment fragment : map.getSupportFragmentManager().getFragments()) {
                // Fragments other than the map fragment, and a map fragment whose googleMap is
                // still null, are skipped by iterating an empty list.
                Object google = fragment instanceof FriendGoogleMapFragment ? mapField.get(fragment) : null;
                for (Object o : google == null ? Collections.emptyList() : (List<?>) overlays.get(google)) {
                    // Only Marker overlays count, and LatLng.equals compares the coordinates
                    // exactly, with no tolerance.
                    if (o instanceof Marker && ((Marker) o).getPosition().equals(new LatLng(latitude, longitude))) {
                        return true;
                    }
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            // A missing field or failed access becomes a test failure rather than a plain false.
            throw new AssertionError(e);
        }
    }

    /**
     * The user likes one friend's row in the step ranking, then another friend's row before the
     * first like's answer is handled: each row counts its own like.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void twoRowsLikedInTheRankingEachCountTheirOwnLike() throws Exception {
        int uid = ServerTest.signUp(server, ACCOUNT, "Friendly");
        // other is 4243. Its row has the same layout as FRIEND's, which the scroll trick below
        // relies on.
        int other = FRIEND + 1;
        // A JSON array seeds both friendships in one call.
        server.seed("friend@" + uid, "[{\"friend_user_id\":" + FRIEND + ",\"empower\":\"1\"},{\"friend_user_id\":" + other + ",\"empower\":\"1\"}]");
        SportRankActivity rank = Robolectric.buildActivity(SportRankActivity.class).setup().get();
        RecyclerView rows = rank.getMBinding().recyclerview;
        // Three rows: the user and the two friends.
        await("the user and both friends are listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        RankAdapter adapter = (RankAdapter) rows.getAdapter();
        int first = rowOf(adapter, FRIEND), second = rowOf(adapter, other);
        rows.scrollToPosition(first);
        await("her row is shown", () -> rows.findViewHolderForAdapterPosition(first) != null);
        View firstRow = rows.findViewHolderForAdapterPosition(first).itemView;
        Screens.tap(Screens.scrolledIn(firstRow.findViewById(com.evdeno.feature.friend.R.id.ll_like)));
        // Polls up to 250 times, 20 ms apart (about 5 s), until a stored like row names FRIEND as
        // its target.
        for (int wait = 0; wait < 250 && !server.rows("like", 0).contains("\"to\":" + FRIEND); wait++) {
            Thread.sleep(20); // her like is stored and answered; the screen has not handled the answer yet
        }
        // Waits a further 300 ms of real time before moving the clock and tapping the second row.
        Thread.sleep(300);
        ShadowSystemClock.advanceBy(Duration.ofMillis(600)); // past the like taps' 500 ms guard
        rows.scrollBy(0, firstRow.getHeight()); // the next row, of the same shape, takes her row's place
        // The second like is tapped while the first answer is still pending; the test checks that
        // each answer updates its own row.
        Screens.tap(rows.findViewHolderForAdapterPosition(second).itemView.findViewById(com.evdeno.feature.friend.R.id.ll_like));
        await("both likes are stored", () -> server.rows("like", 0).contains("\"to\":" + other));
        // Two settles give both like answers time to be handled before the counts are read.
        ServerTest.settle();
        ServerTest.settle();
        // Each row must count one like: no double count, and neither like lands on the other row.
        assertEquals("her row counts her like", 1, adapter.getItem(first).getLikes());
        assertEquals("his row counts his like", 1, adapter.getItem(second).getLikes());
    }

    /** Alice likes FRIEND's row in the ranking; then Bob signs in on the same phone: FRIEND's row in his ranking is not liked by him. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void likeOfOneAccountIsNotShownAsTheNextAccountsInTheRanking() {
        int alice = ServerTest.signUp(server, ACCOUNT, "Alice");
        server.seed("friend@" + alice, "{\"friend_user_id\":" + FRIEND + ",\"empower\":\"1\"}");
        SportRankActivity hers = Robolectric.buildActivity(SportRankActivity.class).setup().get();
        RecyclerView rows = hers.getMBinding().recyclerview;
        // Two rows: Alice and FRIEND.
        await("FRIEND is listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        int row = rowOf((RankAdapter) rows.getAdapter(), FRIEND);
        rows.scrollToPosition(row);
        await("her row is shown", () -> rows.findViewHolderForAdapterPosition(row) != null);
        Screens.tap(Screens.scrolledIn(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(com.evdeno.feature.friend.R.id.ll_like)));
        // isPraise() of 1 marks the row as liked by the signed-in user. Alice's like must show
        // before Bob signs up.
        await("Alice's like is shown", () -> ((RankAdapter) rows.getAdapter()).getItem(row).isPraise() == 1);

        // Signing up Bob on the same process makes him the stored user for the ranking built
        // below.
        int bob = ServerTest.signUp(server, "bob@example.com", "Bob");
        server.seed("friend@" + bob, "{\"friend_user_id\":" + FRIEND + ",\"empower\":\"1\"}");
        // A new ranking activity is built so it loads its rows for Bob.
        RecyclerView his = Robolectric.buildActivity(SportRankActivity.class).setup().get().getMBinding().recyclerview;
        await("FRIEND is listed for Bob", () -> his.getAdapter() != null && his.getAdapter().getItemCount() == 2);
        RankAdapter adapter = (RankAdapter) his.getAdapter();
        // The like count still includes Alice's like, while isPraise must read 0 because Bob has
        // not liked the row.
        assertEquals("FRIEND's row counts Alice's like", 1, adapter.getItem(rowOf(adapter, FRIEND)).getLikes());
        assertEquals("FRIEND's row is not liked by Bob", 0, adapter.getItem(rowOf(adapter, FRIEND)).isPraise());
    }

    /**
     * Linear scan returning the first row whose user id matches. If no row matches, the test fails
     * with an assertion naming the id.
     */
    private static int rowOf(RankAdapter adapter, int userId) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getUserId() == userId) {
                return i;
            }
        }
        throw new AssertionError(userId + " is not listed");
    }

    /** Bob ends the friendship from his phone while Alice has his card open on the map; she taps its health data: the family space stays up and lists her other friend. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void familySpaceOpenedFromTheMapForAFriendWhoLeftMeanwhileStillListsTheOthers() throws Exception {
        // Bob signs up first, and his token is read before Alice signs up. The stored token at
        // that point is his, so it can later be sent as from his phone.
        int bob = ServerTest.signUp(server, "bob@example.com", "Bob");
        String bobsPhone = UserDao.INSTANCE.getToken();
        int alice = ServerTest.signUp(server, ACCOUNT, "Alice");
        // Alice's friends are Bob and FRIEND. Only Bob gets a location, so his row is the one to
        // open on the map.
        server.seed("friend@" + alice, "[{\"friend_user_id\":" + bob + ",\"empower\":\"1\"},{\"friend_user_id\":" + FRIEND + ",\"empower\":\"1\"}]");
        server.seed("friend@" + bob, "{\"friend_user_id\":" + alice + ",\"empower\":\"1\"}");
        server.seed("location@" + bob, "{\"at\":{\"latitude\":48.2,\"longitude\":16.37,\"timestamp\":" + System.currentTimeMillis() / 1000 + "}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FriendsFamilyMapActivity map = Robolectric.buildActivity(FriendsFamilyMapActivity.class).setup().get();
        ServerTest.settle();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.21);
        here.setLongitude(16.36);
        shadowOf(locations).simulateLocation(here);
        RecyclerView list = map.findViewById(com.evdeno.feature.friend.R.id.rv_location);
        await("Bob is listed", () -> map.getAdapter().getData().stream().anyMatch(f -> f.getFriend_user_id() == bob));
        int row = map.getAdapter().getData().indexOf(map.getAdapter().getData().stream().filter(f -> f.getFriend_user_id() == bob).findFirst().get());
        list.scrollToPosition(row);
        await("his row is shown", () -> list.findViewHolderForAdapterPosition(row) != null);
        // Tapping Bob's row opens his card, which stays open while he deletes her below.
        Screens.tap(list.findViewHolderForAdapterPosition(row).itemView);
        // Bob deletes her on his phone.
        HttpURLConnection delete = (HttpURLConnection) new URL(server.baseUrl() + "relative/api/friends/delete").openConnection();
        delete.setRequestMethod("POST");
        delete.setRequestProperty("Authorization", bobsPhone);
        delete.setRequestProperty("Content-Type", "application/json");
        delete.setDoOutput(true);
        // getOutputStream() sends the body and getResponseCode() completes the request; 200 must
        // come back.
        delete.getOutputStream().write(("{\"friend_user_id\":" + alice + "}").getBytes());
        assertEquals(200, delete.getResponseCode());
        // Bob has no friend rows left on the server.
        assertEquals("[]", server.rows("friend", bob));

        // Tapping the stale card's health-data view opens the family space for a friend who is
        // already gone.
        Screens.tap(map.getMBinding().friendMapMember.tvViewHealthData);
        FamilyFriendSpaceActivity space = ServerTest.open(FamilyFriendSpaceActivity.class);
        RecyclerView members = space.getMBinding().layoutFriendSpaceMembers.rvUser;
        // Position 1 is the first row after Alice's own head.
        await("her other friend is listed", () -> members.findViewHolderForAdapterPosition(1) != null);
        ServerTest.settle();
        assertTrue("the family space stays up", !space.isFinishing() && Screens.inWindow(members));
        // The list starts with the user herself, then FRIEND; Bob must be absent.
        assertEquals("she and her other friend are listed", Arrays.asList(alice, FRIEND),
                ((FriendHomeRecycleAdapter) members.getAdapter()).getData().stream().map(f -> f.getFriend_user_id()).collect(Collectors.toList()));
    }

    /** FRIEND asked to be friends; the user agrees on the share screen her request's notice opens: his list counts her a friend of 1 day. */
    @Test
    public void friendAgreedTodayIsListedAsAFriendOfOneDay() {
        int uid = ServerTest.signUp(server, ACCOUNT, "Friendly");
        // A pending request row (status 0) from FRIEND to the user, to be approved on the share
        // screen.
        server.seed("friendRequest", "{\"request_user_id\":" + FRIEND + ",\"audits_user_id\":" + uid + ",\"status\":0,\"empower\":\"1\"}");
        // The share bundle carries FRIEND's id and the approve-friend share type, as the request's
        // notice would pass them.
        SharedDataUserInfoActivity share = Robolectric.buildActivity(SharedDataUserInfoActivity.class, new Intent().putExtras(
                FriendDataHelp.INSTANCE.createShareBundle(FRIEND, TJDFriendShareQuestEnum.FRIEND_SHARE_APPROVE_FRIENDS.getValue(), ""))).setup().get();
        share.findViewById(com.evdeno.feature.friend.R.id.to_share).performClick();
        // Approval shows up as a friend row for uid that carries a create_timestamp.
        await("the request is agreed", () -> server.rows("friend", uid).contains("create_timestamp"));

        RecyclerView friends = Robolectric.buildActivity(MyFriendsListActivity.class).setup().get().findViewById(com.evdeno.feature.friend.R.id.rv_friends);
        await("the friend is listed", () -> friends.findViewHolderForAdapterPosition(0) != null);
        // The expected day count is built from the menstruation_number_day string formatted with
        // 1, so a friendship agreed today must count as one day, not zero.
        assertEquals(share.getString(com.evdeno.feature.friend.R.string.menstruation_number_day, 1),
                ((TextView) friends.findViewHolderForAdapterPosition(0).itemView.findViewById(com.evdeno.feature.friend.R.id.tv_day)).getText().toString());
    }

    /** The user follows his friend and renames her on the remark screen: she is still followed on the server. */
    @Test
    public void friendRenamedOnTheRemarkScreenStaysFollowed() {
        int uid = ServerTest.signUp(server, ACCOUNT, "Friendly");
        // is_concerns 1 seeds the friend as followed. The test checks that renaming keeps it.
        server.seed("friend@" + uid, "{\"friend_user_id\":" + FRIEND + ",\"empower\":\"1\",\"is_concerns\":1}");
        // Building the family space fills FriendDataHelp's friend cache, which the remark screen
        // is opened after.
        Robolectric.buildActivity(FamilyFriendSpaceActivity.class).setup();
        await("the friend is cached", () -> FriendDataHelp.INSTANCE.getFriendInfoById(FRIEND) != null);
        NotesSettingsActivity notes = Robolectric.buildActivity(NotesSettingsActivity.class,
                new Intent().putExtra("friend_member_user_id", FRIEND)).setup().get();
        notes.getMBinding().etRemark.setText("Mom");
        Screens.tap(notes.getMBinding().btSure);
        // The screen finishing marks the save as done, so the server rows can be read next.
        await("the remark is saved", notes::isFinishing);
        JsonObject friend = JsonParser.parseString(server.rows("friend", uid)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Mom", friend.get("friend_user_remark").getAsString());
        // The remark is stored and the follow flag is unchanged.
        assertEquals("still followed", 1, friend.get("is_concerns").getAsInt());
    }

    /**
     * She sets her cycle on the cycle screen (its period starting today) and agrees to his friend
     * request on the share screen, her cycle among what she shares; he opens the family space and
     * picks her: her card reads day 1 of her period, from her cycle file on the backend's store.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void friendWhoSharesHerCycleHasItShownInTheFamilySpace() {
        int him = ServerTest.signUp(server, ACCOUNT, "Friendly");
        // She signs up last, so she is the stored user while her cycle is set and the request is
        // approved.
        int her = ServerTest.signUp(server, "her@example.com", "Her");
        Activity cycle = Robolectric.buildActivity(MenstrualSetStartActivity.class).setup().get();
        Screens.tap(cycle.findViewById(R.id.tv_started_recently));
        // Idling 100 ms lets the dialog opened by the tap show up before its confirm button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Her period's days (7) and her cycle's length (28), as the pickers offer them.
        for (int picker : new int[]{R.id.tv_date, R.id.tv_length}) {
            Screens.tap(cycle.findViewById(picker));
            shadowOf(Looper.getMainLooper()).idle();
            // btn_right accepts each picker's offered value, 7 and 28 as the comment above states.
            Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        }
        Screens.tap(cycle.findViewById(R.id.tv_submit));
        // The cycle screen opening shows the submit went through before the request is seeded.
        ServerTest.awaitStarted(MenstrualActivity.class);
        // A pending request from him to her, approved on the share screen below while she is
        // signed in.
        server.seed("friendRequest", "{\"request_user_id\":" + him + ",\"audits_user_id\":" + her + ",\"status\":0,\"empower\":\"1\"}");
        Activity share = Robolectric.buildActivity(SharedDataUserInfoActivity.class, new Intent().putExtras(
                FriendDataHelp.INSTANCE.createShareBundle(him, TJDFriendShareQuestEnum.FRIEND_SHARE_APPROVE_FRIENDS.getValue(), ""))).setup().get();
        Screens.tap(share.findViewById(com.evdeno.feature.friend.R.id.to_share));
        await("the request is agreed", () -> server.rows("friend", her).contains("create_timestamp"));

        // Signing him back in switches the stored user from her to him.
        ServerTest.logIn(server, ACCOUNT);
        await("he is signed in", () -> UserDao.INSTANCE.getUser() != null && UserDao.INSTANCE.getUser().getUserId() == him);
        ServerTest.settle(); // the login's background saves rewrite the stored user: wait them out
        FamilyFriendSpaceActivity space = Robolectric.buildActivity(FamilyFriendSpaceActivity.class).setup().get();
        RecyclerView members = space.getMBinding().layoutFriendSpaceMembers.rvUser;
        await("she is listed", () -> members.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is her head, after his own at 0.
        Screens.tap(members.findViewHolderForAdapterPosition(1).itemView);
        TextView state = space.getMBinding().layoutFriendSpaceMembers.layoutFriendHealthOverview.layoutFriendHealthOverviewMc.tvSate;
        // The expected text joins two strings, each formatted with 1, for "day 1" of her period.
        String day1 = space.getString(com.evdeno.feature.friend.R.string.friend_menstrual_title, 1) + space.getString(com.evdeno.feature.friend.R.string.menstrual_days, 1);
        await("her card reads day 1 of her period", () -> day1.contentEquals(state.getText()));
        // The overview text must also lie in the window once scrolled in, not just be set.
        assertTrue("her card shows in the window", Screens.inWindow(Screens.scrolledIn(state)));
    }

    /** Bob sends Alice two emojis; she opens the family space twice, then her chat with him: each is listed once. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void friendsMessagesAreListedOnceInTheChatAfterTheFamilySpaceFetchedThem() {
        int alice = ServerTest.signUp(server, ACCOUNT, "Alice");
        int bob = ServerTest.signUp(server, "bob@example.com", "Bob");
        server.seed("friend@" + alice, "{\"friend_user_id\":" + bob + ",\"empower\":\"1\"}");
        server.seed("friend@" + bob, "{\"friend_user_id\":" + alice + ",\"empower\":\"1\"}");
        // Bob signed up last, so both emojis are sent as Bob to Alice.
        sendAnEmoji(alice);
        sendAnEmoji(alice);
        await("both are stored", () -> JsonParser.parseString(server.rows("friendMessage", 0)).getAsJsonArray().size() == 2);
        // Logging Alice in makes her the stored user; the uid check below shows the switch took
        // effect.
        ServerTest.logIn(server, ACCOUNT);
        await("Alice is signed in", () -> String.valueOf(alice).equals(UserDao.INSTANCE.getUid()));
        ServerTest.settle();

        for (int open = 0; open < 2; open++) { // she leaves the family space and comes back: each time it fetches her messages
            ActivityController<FamilyFriendSpaceActivity> space = Robolectric.buildActivity(FamilyFriendSpaceActivity.class).setup();
            RecyclerView members = space.get().findViewById(com.evdeno.feature.friend.R.id.rvUser);
            // More than two items: her head, Bob's head, and what follows them.
            await("Bob is listed", () -> members.getAdapter() != null && members.getAdapter().getItemCount() > 2);
            // No stored message still carries "read":0 once the family space has fetched them.
            await("his messages are fetched", () -> !server.rows("friendMessage", 0).contains("\"read\":0"));
            ServerTest.settle();
            ServerTest.settle();
            // The activity is torn down before the next pass, so only one family space is alive at
            // a time.
            space.pause().stop().destroy();
        }
        FriendChatActivity chat = Robolectric.buildActivity(FriendChatActivity.class, new Intent().putExtra("friend_member_user_id", bob)).setup().get();
        // At least two, because the chat may also hold the family space's system line.
        await("Bob's messages are listed", () -> chat.getList().size() >= 2);
        ServerTest.settle();
        // The family space may add its own system line (the friend's clover) to the chat: count Bob's emojis.
        assertEquals("Bob's two messages, each once", 2, chat.getList().stream().filter(m -> "Interactive_messages_emo".equals(m.getMessageCode())).count());
    }

    /**
     * Bob sends Alice two emojis, then Alice signs in on his phone and picks him in her family space:
     * her notices panel lists his two (not his own sent copies too), the newest dated today's "HH:mm".
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void friendsMessagesAreNoticedOnceAndDatedTodaysTimeInTheFamilySpace() throws Exception {
        int alice = ServerTest.signUp(server, ACCOUNT, "Alice");
        int bob = ServerTest.signUp(server, "bob@example.com", "Bob");
        server.seed("friend@" + alice, "{\"friend_user_id\":" + bob + ",\"empower\":\"1\"}");
        server.seed("friend@" + bob, "{\"friend_user_id\":" + alice + ",\"empower\":\"1\"}");
        sendAnEmoji(alice);
        sendAnEmoji(alice);
        await("both are stored", () -> JsonParser.parseString(server.rows("friendMessage", 0)).getAsJsonArray().size() == 2);
        // The largest created_ts among the stored messages is the newest message's time, used for
        // the expected date of row 0.
        long newest = 0;
        for (com.google.gson.JsonElement m : JsonParser.parseString(server.rows("friendMessage", 0)).getAsJsonArray()) {
            newest = Math.max(newest, m.getAsJsonObject().get("created_ts").getAsLong());
        }
        ServerTest.logIn(server, ACCOUNT);
        await("Alice is signed in", () -> String.valueOf(alice).equals(UserDao.INSTANCE.getUid()));
        ServerTest.settle();

        FamilyFriendSpaceActivity space = Robolectric.buildActivity(FamilyFriendSpaceActivity.class).setup().get();
        RecyclerView members = space.getMBinding().layoutFriendSpaceMembers.rvUser;
        await("Bob is listed", () -> members.findViewHolderForAdapterPosition(1) != null);
        await("his messages are fetched", () -> !server.rows("friendMessage", 0).contains("\"read\":0"));
        ServerTest.settle();
        // Tapping Bob's head fills the notices panel with his messages.
        Screens.tap(members.findViewHolderForAdapterPosition(1).itemView);
        RecyclerView notices = space.getMBinding().layoutFriendSpaceMembers.layoutFriendTaNotices.rvNotices;
        await("his notices are listed", () -> notices.getAdapter().getItemCount() >= 2 && notices.findViewHolderForAdapterPosition(0) != null);
        ServerTest.settle();
        Start.shot(space, "family-space-notices");
        // Exactly two: Alice's notices must not also list Bob's own sent copies.
        assertEquals("Bob's two messages", 2, notices.getAdapter().getItemCount());
        TextView date = notices.findViewHolderForAdapterPosition(0).itemView.findViewById(com.evdeno.feature.friend.R.id.tv_notices_date);
        // created_ts is formatted as milliseconds with "HH:mm" in the default locale, so a message
        // sent today shows its clock time.
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(newest)), date.getText().toString());
        // Each row reads icon, title over content, then the date at the row's end: title and date lie on one row.
        View title = notices.findViewHolderForAdapterPosition(0).itemView.findViewById(com.evdeno.feature.friend.R.id.tv_notices_title);
        // The date must start past the title's right edge and overlap it vertically within twice
        // the title's height. For a title at (40, 100) that is 200 wide and 30 high, the date's x
        // must exceed 240, its top must be above 160, and its bottom must be below 100.
        int[] t = new int[2], d = new int[2];
        Screens.scrolledIn(date).getLocationInWindow(d);
        title.getLocationInWindow(t);
        assertTrue("the date is at the end of the title's row, in the window", Screens.inWindow(date)
                && d[0] > t[0] + title.getWidth() && d[1] < t[1] + title.getHeight() * 2 && d[1] + date.getHeight() > t[1]);
    }

    /** Bob sends Alice an emoji, which her family space fetches; then Carl, also Bob's friend, signs in: his family space marks no new message from Bob. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void newMessageMarkOfOneAccountIsNotShownToTheNext() {
        int carl = ServerTest.signUp(server, "carl@example.com", "Carl"); // first, so that Alice and Bob take other ids than in the tests above
        int alice = ServerTest.signUp(server, ACCOUNT, "Alice");
        int bob = ServerTest.signUp(server, "bob@example.com", "Bob");
        server.seed("friend@" + alice, "{\"friend_user_id\":" + bob + ",\"empower\":\"1\"}");
        // Bob's friends are Alice and Carl, so both of them list Bob.
        server.seed("friend@" + bob, "[{\"friend_user_id\":" + alice + ",\"empower\":\"1\"},{\"friend_user_id\":" + carl + ",\"empower\":\"1\"}]");
        server.seed("friend@" + carl, "{\"friend_user_id\":" + bob + ",\"empower\":\"1\"}");
        // Bob, the last signed up, sends the emoji to Alice.
        sendAnEmoji(alice);
        ServerTest.logIn(server, ACCOUNT);
        await("Alice is signed in", () -> String.valueOf(alice).equals(UserDao.INSTANCE.getUid()));
        ServerTest.settle();
        ActivityController<FamilyFriendSpaceActivity> herSpace = Robolectric.buildActivity(FamilyFriendSpaceActivity.class).setup();
        RecyclerView hers = herSpace.get().getMBinding().layoutFriendSpaceMembers.rvUser;
        await("Bob is listed", () -> hers.findViewHolderForAdapterPosition(1) != null);
        await("his message is fetched", () -> !server.rows("friendMessage", 0).contains("\"read\":0"));
        await("Alice's heads mark Bob's new message", () -> { // once the fetched messages' notice, 2 s later, redraws them
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return hers.findViewHolderForAdapterPosition(1).itemView.findViewById(com.evdeno.feature.friend.R.id.vOnLineState).getVisibility() == View.VISIBLE;
        });
        // Her family space is destroyed before Carl logs in, so it cannot redraw his heads.
        herSpace.pause().stop().destroy();

        ServerTest.logIn(server, "carl@example.com");
        await("Carl is signed in", () -> String.valueOf(carl).equals(UserDao.INSTANCE.getUid()));
        ServerTest.settle();
        ActivityController<FamilyFriendSpaceActivity> hisSpace = Robolectric.buildActivity(FamilyFriendSpaceActivity.class).setup();
        RecyclerView his = hisSpace.get().getMBinding().layoutFriendSpaceMembers.rvUser;
        await("Bob is listed for Carl", () -> his.findViewHolderForAdapterPosition(1) != null);
        ServerTest.settle();
        // Carl's head for Bob must keep the mark hidden: GONE, not just unset.
        assertEquals("Carl's heads mark no new message from Bob", View.GONE,
                his.findViewHolderForAdapterPosition(1).itemView.findViewById(com.evdeno.feature.friend.R.id.vOnLineState).getVisibility());
        hisSpace.pause().stop().destroy();
    }

    /**
     * Carl signed up with his phone number; the user's one friend has Carl's id with a 2 after it.
     * From her family space she taps add, then add from her contacts, and lets the app read them:
     * Carl, in her phone book, is offered to add, not shown as already added.
     */
    @Test
    @Config(qualifiers = "zh-rCN-w360dp-h760dp-xxhdpi") // a domestic phone, where accounts are phone numbers
    public void registeredContactWhoseIdIsPartOfAFriendsIdIsOfferedToAdd() {
        // Carl's account is a phone number, matching the zh-rCN qualifier.
        int carl = ServerTest.signUp(server, "13800001111", "Carl");
        int uid = ServerTest.signUp(server, ACCOUNT, "Friendly");
        // For example, if carl is 17, the friend's id is 172, which contains Carl's id as a
        // leading substring.
        int friend = Integer.parseInt(carl + "2"); // Carl's id with a 2 after it, as 1 and 12
        server.seed("friend@" + uid, "{\"friend_user_id\":" + friend + ",\"empower\":\"1\"}");
        // The registered provider answers every contacts query with one row, Carl with his number
        // written with spaces.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new WatchPushTest.PhoneBook() { // her phone book: Carl
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor rows = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
                rows.addRow(new Object[]{"Carl", "138 0000 1111"});
                return rows;
            }
        });
        // READ_CONTACTS is granted up front, so no permission prompt appears when the contacts are
        // read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS); // granted before

        FamilyFriendSpaceActivity space = Robolectric.buildActivity(FamilyFriendSpaceActivity.class).setup().get();
        RecyclerView members = space.getMBinding().layoutFriendSpaceMembers.rvUser;
        // Position 2 holds the add button, after the user's head and her friend's.
        await("her friend and the add button after the heads are listed", () -> members.findViewHolderForAdapterPosition(2) != null);
        // The tap goes to the first child of the add row rather than to the row itself.
        Screens.tap(((ViewGroup) members.findViewHolderForAdapterPosition(2).itemView).getChildAt(0));
        Screens.tap(ServerTest.open(FriendAddMembersActivity.class).getMBinding().layoutFriendAddMembersBottom.clMembersContacts);
        AddMembersByContactActivity contacts = ServerTest.open(AddMembersByContactActivity.class);
        Screens.tap(contacts.getMBinding().btAdd);
        shadowOf(Looper.getMainLooper()).idle();
        // tv_know dismisses the dialog that appears after btAdd.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(com.evdeno.feature.friend.R.id.tv_know));
        RecyclerView list = contacts.getMBinding().rvView;
        // Waits until the first listed contact is matched to Carl's registered uid.
        await("Carl is listed as registered", () -> list.findViewHolderForAdapterPosition(0) != null
                && contacts.getAdapter().getData().get(0).getUid() == carl);
        TextView state = list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.evdeno.feature.friend.R.id.tv_state);
        // Carl must be offered as "add". A friend id that merely contains his id must not count as
        // him.
        assertEquals(contacts.getString(com.evdeno.feature.friend.R.string.friend_add), state.getText().toString());
    }

    /** Opens the chat with the friend, taps the first emoji and waits for the message to be listed; the sent one is last. */
    private FriendChatActivity sendAnEmoji(int to) {
        // The message is sent as whichever user is stored at the time; the friend's id comes in
        // through friend_member_user_id.
        FriendChatActivity chat = Robolectric.buildActivity(FriendChatActivity.class,
                new Intent().putExtra("friend_member_user_id", to)).setup().get();
        RecyclerView emojis = chat.findViewById(com.evdeno.feature.friend.R.id.rv_emo);
        await("the emojis are listed", () -> emojis.findViewHolderForAdapterPosition(0) != null);
        // Recording the size first lets the wait below detect the new message even when the chat
        // already holds history.
        int before = chat.getList().size();
        emojis.findViewHolderForAdapterPosition(0).itemView.performClick();
        await("the message is listed", () -> chat.getList().size() > before);
        return chat;
    }

    private static FriendChatMessage last(FriendChatActivity chat) {
        // Returns the chat's last message, the one just sent by sendAnEmoji. An empty list makes
        // get(-1) throw.
        return chat.getList().get(chat.getList().size() - 1);
    }
}
