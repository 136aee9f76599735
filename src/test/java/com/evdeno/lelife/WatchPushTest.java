/*
 * Tests that drive the app's device features against the connected watch through two paths. In the
 * first, a test opens a screen with open, taps its views and lets queued work run with idle, then
 * reads what the watch holds: contacts, a setting or pushed files. In the second, the test sends a
 * frame from the watch with sendFrame and checks the phone's reaction through Robolectric shadows
 * (vibrator, started activity, media keys) or the app's health storage. PhoneBook and Songs feed
 * fixed rows to the screens that read the phone's contacts and music, and Songs reads a static
 * path that must be set before it is registered. Where results arrive late, bounded polling loops
 * do the waiting.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.component.module.data.EBookDataManager;
import com.evdeno.component.module.data.EbookInfoData;
import com.evdeno.component.module.data.HealthData;
import com.evdeno.componentui.dialog.BasicDialog;
import com.evdeno.feature.device.func.ebook.EBookActivity;
import com.evdeno.feature.device.func.hisimusic.HisiMusicActivity;
import com.evdeno.feature.device.func.other.WeatherPushActivity;
import com.evdeno.feature.device.func.other.utils.SpHelper;
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums;
import com.evdeno.lelife.main.device.CaptureActivity;
import com.evdeno.lelife.main.device.ContactsActivity;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.stub.watch.StubWatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Device-tab jobs that push to the watch stand-in, and frames that the watch sends of its own. */
public class WatchPushTest extends ConnectedWatch {

    /**
     * Adds the camera permission to those this class asks for, for the capture screen opened by
     * the camera test.
     */
    @Override
    protected String[] morePermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    @Test
    public void contactsPushedFromTheContactsScreenAreKeptOnTheWatch() {
        // Registered under the real contacts authority, so both the picker result and the later
        // phone-row lookups land on PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        ContactsActivity screen = open(ContactsActivity.class, new Intent()); // as the Device tab's contacts tile opens it
        for (int id = 1; id <= 2; id++) {
            Screens.tap(screen.findViewById(R.id.menu_text)); // add: the phone's contact picker
            Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id)));
        }
        // Pushing takes effect only after idle lets the app's queued work and the watch's replies
        // run.
        screen.findViewById(R.id.btnPush).performClick();
        idle(2000);

        List<StubWatch.Contact> held = watch.contacts();
        assertEquals(2, held.size());
        // The book holds "138 0000 1111" and "+44 20 7946 0000"; the expected numbers show the
        // spaces removed before they reach the watch.
        assertEquals("Alice Martin", held.get(0).name);
        assertEquals("13800001111", held.get(0).number);
        assertEquals("Bob", held.get(1).name);
        assertEquals("+442079460000", held.get(1).number);
    }

    @Test
    public void weatherPushedFromTheWeatherScreenReachesTheWatch() {
        // the forecast that the app's last weather sync cached, under an hour old
        SpHelper.setLastSyncWeatherTime();
        // One day's forecast; the watch setting is expected to take its max (24) as highest and
        // its min (12) as lowest.
        SpHelper.setLastSyncWeatherJson("[{\"temp\":{\"day\":21,\"min\":12,\"max\":24,\"night\":14,\"eve\":18,\"morn\":15},"
                + "\"weather\":[{\"id\":500}],\"humidity\":60,\"speed\":3,\"rain\":1,\"pressure\":1013}]");
        WeatherPushActivity screen = open(WeatherPushActivity.class, new Intent());
        screen.findViewById(R.id.btnPush).performClick();
        idle(100);
        // Any BasicDialog shown after the push gets its right button clicked; without this the
        // push would wait on the dialog and nothing would reach the watch.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof BasicDialog) shown.findViewById(R.id.btn_right).performClick(); // the location notice: confirm
        }
        idle(1000);

        // Byte 2 is the highest temperature and byte 3 the lowest, read as signed bytes; that is
        // fine for 24 and 12.
        byte[] weather = watch.setting(0x2A); // type, temperature now, highest, lowest, ...
        assertNotNull("weather on the watch", weather);
        assertEquals(24, weather[2]);
        assertEquals(12, weather[3]);
    }

    @Test
    public void eBookSyncedFromTheEBookScreenIsKeptOnTheWatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each byte cycles through the alphabet: i = 27 gives 'a' + 1 = 'b'.
        byte[] text = new byte[6000]; // two data blocks
        for (int i = 0; i < text.length; i++) text[i] = (byte) ('a' + i % 26);
        File book = new File(app.getFilesDir(), "story.txt");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write(text);
        }
        // Registered straight in the data manager, so the screen lists it without going through
        // the file picker.
        EbookInfoData imported = new EbookInfoData(); // as the import from the file picker leaves it
        imported.setEbookPath(book.getAbsolutePath());
        imported.setEbookName(book.getName());
        imported.setEbookSize(book.length());
        EBookDataManager.INSTANCE.addEBookData(imported);
        EBookActivity screen = open(EBookActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rvView);
        View sync = null;
        // Polls up to 100 rounds, each a 10 ms real sleep and 50 ms of idle, until a list row
        // shows its sync button; the list can be filled after the screen opens.
        for (int i = 0; i < 100 && sync == null; i++) {
            Thread.sleep(10);
            idle(50);
            for (int at = 0; at < list.getChildCount() && sync == null; at++) sync = list.getChildAt(at).findViewById(R.id.tvSync);
        }
        assertNotNull("the book is listed", sync);
        sync.performClick();
        // Waits up to 100 idle rounds of 100 ms for the transfer to finish; the byte-for-byte
        // check below proves both blocks arrived in order.
        for (int i = 0; i < 100 && watch.files().isEmpty(); i++) idle(100);

        assertEquals(1, watch.files().size());
        StubWatch.WatchFile held = watch.files().get(0);
        assertEquals(HisiFuncEnums.FileDescribeEnum.HISI_TYPE_EBOOK_FILE.getValue(), held.type);
        assertEquals("story.txt", held.name);
        assertArrayEquals(text, held.data);
    }

    @Test
    public void findPhoneOnTheWatchRingsThePhoneUntilTheWatchStops() {
        open(MainActivity.class, new Intent());
        idle(1000);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);

        // Vibration is the only sign checked, turned on by this frame and off by the 0x54 frame
        // below.
        watch.sendFrame(0x0A);
        idle(500);
        assertTrue(shadowOf(vibrator).isVibrating());
        watch.sendFrame(0x54);
        idle(500);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void cameraOpenedOnTheWatchOpensTheCaptureScreen() {
        MainActivity main = open(MainActivity.class, new Intent());
        idle(1000);

        // The frame is sent with body 2; the check is only that the main screen started
        // CaptureActivity.
        watch.sendFrame(0x0D, 2);
        idle(1000);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void heartRateMeasuredOnTheWatchIsStored() throws Exception {
        open(MainActivity.class, new Intent());
        idle(1000);
        // Taken in seconds before the frame is sent; storedSince allows 5 s before it, so a record
        // made by this frame is found even if the clocks differ slightly.
        long now = System.currentTimeMillis() / 1000;

        watch.sendFrame(0x10, StubWatch.HEART_RATE, 77);
        idle(500);

        HealthData heart = null;
        // Up to 40 lookups, since the record may be written after idle returns.
        for (int i = 0; i < 40 && heart == null; i++) heart = storedSince(HealthData.DATA_TYPE_HEART, now - 5);
        assertNotNull("measured heart rate stored", heart);
        assertEquals(77, heart.getValue());
    }

    @Test
    public void musicKeyPressedOnTheWatchReachesThePhonesPlayer() {
        open(MainActivity.class, new Intent());
        idle(1000);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);

        // One key press on the watch must yield exactly two dispatched events: ACTION_DOWN then
        // ACTION_UP of KEYCODE_MEDIA_NEXT.
        watch.sendFrame(0x27, 2); // next song
        idle(500);

        List<KeyEvent> keys = shadowOf(audio).getDispatchedMediaKeyEvents();
        assertEquals(2, keys.size()); // pressed and released
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, keys.get(0).getKeyCode());
        assertEquals(KeyEvent.ACTION_DOWN, keys.get(0).getAction());
        assertEquals(KeyEvent.ACTION_UP, keys.get(1).getAction());
    }

    @Test
    public void musicPushedFromTheMusicScreenIsKeptOnTheWatch() throws Exception {
        byte[] sound = new byte[6000];
        // i * 7 cast to a byte wraps, e.g. i = 40 gives 280, stored as 24, so the data is not the
        // same as the e-book test's.
        for (int i = 0; i < sound.length; i++) sound[i] = (byte) (i * 7);
        File song = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "song.mp3");
        song.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(song)) {
            out.write(sound);
        }
        // Must be set before the provider is registered and queried, because Songs.query reads it
        // on each call.
        Songs.path = song.getAbsolutePath();
        Robolectric.setupContentProvider(Songs.class, MediaStore.AUTHORITY);
        HisiMusicActivity screen = open(HisiMusicActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rvMusic);
        // Same bounded polling as the e-book test: up to 100 rounds of 10 ms sleep plus 50 ms idle
        // until one row is shown.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(10);
            idle(50);
        }
        assertEquals("the song is listed", 1, list.getChildCount());
        list.getChildAt(0).performClick(); // the row is the tick
        idle(100);
        screen.findViewById(R.id.tvSyncDevice).performClick();
        for (int i = 0; i < 100 && watch.files().isEmpty(); i++) idle(100);

        assertEquals(1, watch.files().size());
        StubWatch.WatchFile held = watch.files().get(0);
        assertEquals(HisiFuncEnums.FileDescribeEnum.HISI_TYPE_MUSIC_FILE.getValue(), held.type);
        assertEquals("song.mp3", held.name);
        assertArrayEquals(sound, held.data);
    }

    /** The phone's contacts: id, name and number; a picked contact by its id, its phone rows by the contact's id. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Picker lookups come by URI, so the id is the URI's last segment; phone-row lookups
            // pass the contact id as the first selection argument. Selection text and projection
            // are ignored.
            String id = args != null ? args[0] : uri.getLastPathSegment();
            MatrixCursor rows = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Only the row whose id matches is returned, so an unknown id yields an empty cursor.
            // Each row carries its number, so one cursor serves both the contact and its phone
            // rows.
            for (String[] person : new String[][]{{"1", "Alice Martin", "138 0000 1111"}, {"2", "Bob", "+44 20 7946 0000"}}) {
                if (person[0].equals(id)) rows.addRow(person);
            }
            return rows;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The phone's media store, holding one song: the file at path. */
    public static class Songs extends ContentProvider {
        /**
         * Static because the provider is created by Robolectric, not by the test; it stays set
         * between tests unless overwritten.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor songs = new MatrixCursor(new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE});
            // SIZE comes from the file on disk (6000 bytes here), so it matches what is pushed;
            // the duration is a fixed 1000.
            songs.addRow(new Object[]{"song", "singer", "album", path, 1000, new File(path).length()});
            return songs;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A record of this type from that second on in the app's health storage, or null. */
    private static HealthData storedSince(int type, long seconds) throws InterruptedException {
        // Matches any record whose time is at or after seconds, with no upper bound.
        return WatchTest.storedAt(type, time -> time >= seconds);
    }
}
