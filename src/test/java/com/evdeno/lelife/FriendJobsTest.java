package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.common.network.Host;
import com.evdeno.common.storage.enums.FriendChatSendMessageType;
import com.evdeno.feature.bean.FriendChatMessage;
import com.evdeno.feature.friend.FriendChatActivity;
import com.evdeno.feature.user.login.SmsLoginActivity;
import com.evdeno.feature.user.login.UserAgeSexPfActivity;
import com.evdeno.feature.user.login.UserInfoPerfectActivity;
import com.evdeno.feature.user.login.VerifyCodeActivity;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.stub.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.BooleanSupplier;

/** Friend jobs against the backend stand-in, driven from their screens. */
@RunWith(RobolectricTestRunner.class)
public class FriendJobsTest {

    private static final String ACCOUNT = "friendly@example.com";
    private static final int FRIEND = 4242;

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        Host.setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void messageSentInTheFriendChatIsShownAsSentAndStoredByServer() {
        int uid = signUp();
        server.seed("friend@" + uid, "{\"friend_user_id\":" + FRIEND + ",\"empower\":\"1\"}");
        FriendChatActivity chat = sendAnEmoji();
        assertEquals(FriendChatSendMessageType.SEND_SUCCESSFUL.getValue(), last(chat).getSendState());
        JsonArray sent = JsonParser.parseString(server.rows("friendMessage", 0)).getAsJsonArray();
        assertEquals(1, sent.size());
        JsonObject message = sent.get(0).getAsJsonObject();
        assertEquals(uid, message.get("sender_user_id").getAsInt());
        assertEquals(FRIEND, message.get("reception_user_id").getAsInt());
        assertEquals(last(chat).getMessageCode(), message.get("message_type_code").getAsString());
    }

    @Test
    public void messageToSomeoneWhoIsNoFriendIsShownAsSuchAndNotStored() {
        signUp();
        FriendChatActivity chat = sendAnEmoji();
        assertEquals(FriendChatSendMessageType.NO_EXIST_FRIEND.getValue(), last(chat).getSendState());
        assertEquals("[]", server.rows("friendMessage", 0));
    }

    /** Opens the chat with FRIEND, taps the first emoji and waits for the message to be listed; the sent one is last. */
    private FriendChatActivity sendAnEmoji() {
        FriendChatActivity chat = Robolectric.buildActivity(FriendChatActivity.class,
                new Intent().putExtra("friend_member_user_id", FRIEND)).setup().get();
        RecyclerView emojis = chat.findViewById(com.evdeno.feature.friend.R.id.rv_emo);
        await("the emojis are listed", () -> emojis.findViewHolderForAdapterPosition(0) != null);
        int before = chat.getList().size();
        emojis.findViewHolderForAdapterPosition(0).itemView.performClick();
        await("the message is listed", () -> chat.getList().size() > before);
        return chat;
    }

    private static FriendChatMessage last(FriendChatActivity chat) {
        return chat.getList().get(chat.getList().size() - 1);
    }

    /** Registers ACCOUNT through the login screens as a new user would; returns the server's user id. */
    private int signUp() {
        Intent other = new Intent(RuntimeEnvironment.getApplication(), SmsLoginActivity.class).putExtra("login_jump_from", true);
        Activity sms = Robolectric.buildActivity(SmsLoginActivity.class, other).setup().get();
        ((EditText) sms.findViewById(R.id.et_phone)).setText(ACCOUNT);
        sms.findViewById(R.id.iv_select).performClick();
        sms.findViewById(R.id.bt_next).performClick();
        Activity verify = open(VerifyCodeActivity.class);
        await("a code is sent", () -> server.lastCode(ACCOUNT) != null);
        ((EditText) verify.findViewById(R.id.et_verification_code)).setText(server.lastCode(ACCOUNT));
        verify.findViewById(R.id.bt_login).performClick();
        Activity perfect = open(UserInfoPerfectActivity.class);
        ((EditText) perfect.findViewById(R.id.et_nick_name)).setText("Friendly");
        perfect.findViewById(R.id.bt_next).performClick();
        Activity ageSex = open(UserAgeSexPfActivity.class);
        ageSex.findViewById(R.id.iv_boy).performClick();
        ageSex.findViewById(R.id.tv_next).performClick();
        awaitStarted(MainActivity.class);
        return JsonParser.parseString(server.user(ACCOUNT)).getAsJsonObject().get("userId").getAsInt();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, awaitStarted(type)).setup().get();
    }

    private static Intent awaitStarted(Class<? extends Activity> type) {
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
    private static void await(String what, BooleanSupplier done) {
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
