/*
 * Walks the Device tab of a watch bound by the base class. It waits for the watch's card, checks
 * that its parts lie in the window, and opens the info screen from it. It then taps More devices,
 * All dials and Delete device. Last, it taps each feature tile in a fixed table and checks what
 * the tap does: a screen is started, the find toast shows, or the camera round trip runs. Before
 * each tap it records how many frames the watch has received, so the camera checks read only the
 * frames sent after that tap.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.evdeno.lelife.screens.Screens.scrolledIn;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.ai.dial.ui.CustomDialActivity;
import com.evdeno.feature.device.DeviceInfoActivity;
import com.evdeno.feature.device.DeviceListActivity;
import com.evdeno.feature.device.dial.DialGuidActivity;
import com.evdeno.lelife.main.device.AlarmClockActivity;
import com.evdeno.lelife.main.device.CaptureActivity;
import com.evdeno.lelife.main.device.ContactsActivity;
import com.evdeno.lelife.main.device.FunctionActivity;
import com.evdeno.lelife.main.device.MsgNotificationActivity;
import com.evdeno.lelife.main.device.OtherSettingActivity;
import com.evdeno.lelife.main.device.WeatherPushActivity;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.lelife.view.device.ota.DeviceUpdateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Device tab after a watch was bound through the backend stand-in. */
public class DeviceTabTest extends BoundWatch {

    /** On a phone's window, the watch's card (opening its info screen, whose Unbind, battery and labelled rows show), All dials, Delete device and each feature tile are scrolled in and tapped. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @SuppressWarnings("unchecked")
    public void eachPartOfTheDeviceTabComesIntoTheWindowAndEachTileOpensItsScreen() throws IOException {
        // The base class grants only the scan, connect, location and media permissions, so
        // contacts and camera are granted here as well.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        Screens.givesThePhoneABackCamera(); // for the capture screen the camera tile opens
        View page = deviceTab().getView();
        RecyclerView devices = page.findViewById(R.id.rv_device);
        // Polls, within await's 60 s limit, until row 0 is bound and its name reads "Watch D", the
        // name the base class seeded for the watch's id.
        await("the card shows the watch", () -> devices.findViewHolderForAdapterPosition(0) != null
                && "Watch D".contentEquals(((TextView) devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText()));
        View card = devices.findViewHolderForAdapterPosition(0).itemView;
        // Each view is scrolled into view first; the failure message names the view by its
        // resource entry name.
        for (int id : new int[]{R.id.tvName, R.id.tv_ble, R.id.iv_battery}) {
            assertTrue(card.getResources().getResourceEntryName(id) + " shows", Screens.inWindow(scrolledIn(card.findViewById(id))));
        }
        Screens.tap(scrolledIn(card.findViewById(R.id.ll_content_main)));
        // started() only finds the recorded intent; the info screen is then built from it with
        // open(), so it is destroyed at teardown.
        Activity info = open(DeviceInfoActivity.class, started(DeviceInfoActivity.class));
        await("the watch's picture is shown", () -> ((ImageView) info.findViewById(R.id.ivScreenType)).getDrawable() != null);
        assertTrue("Unbind shows", Screens.inWindow(((MyTitleBar) info.findViewById(R.id.title_bar)).getTvMenu()));
        assertTrue("the battery shows", Screens.inWindow(info.findViewById(R.id.ivBattery)));
        TextView mac = info.findViewById(R.id.tvDeviceMac);
        // The MAC row's label is taken as the first child of the MAC value's parent.
        assertEquals(info.getString(R.string.text_device_mac), ((TextView) ((ViewGroup) mac.getParent()).getChildAt(0)).getText().toString());
        Screens.tap(scrolledIn(page.findViewById(R.id.tv_more_device)));
        // Only the start is checked, here and for the dial guide; neither screen is built.
        started(DeviceListActivity.class);
        Screens.tap(scrolledIn(page.findViewById(R.id.tvDialAll)));
        started(DialGuidActivity.class);
        // The latest dialog is kept so that the assertion below proves a new dialog was shown, not
        // one left from earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.tap(scrolledIn(page.findViewById(R.id.tv_del_device)));
        assertTrue("Delete device asks first", ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The order here is the tap order; the count check below makes a tile added to or missing
        // from the grid fail before any tap.
        Object[][] tiles = { // each tile the watch has, with the screen it opens (none for find and camera)
                {R.string.device_feature_message_notify, MsgNotificationActivity.class}, {R.string.alarm_clock, AlarmClockActivity.class},
                {R.string.CustomDial, CustomDialActivity.class}, {R.string.device_feature_find_devices, null}, {R.string.photograph, null},
                {R.string.helth_notification, FunctionActivity.class}, {R.string.weather_push, WeatherPushActivity.class},
                {R.string.other_setting, OtherSettingActivity.class}, {R.string.device_feature_top_contacts, ContactsActivity.class},
                {R.string.ota_firmware, DeviceUpdateActivity.class}};
        RecyclerView grid = page.findViewById(R.id.rv_features);
        assertEquals(tiles.length, grid.getAdapter().getItemCount());
        for (Object[] tile : tiles) {
            // This count is the start index for cameraCommands, so commands sent for an earlier
            // tile are not counted.
            int sent = watch.received().size();
            // Moving the main looper's clock 1500 ms ahead covers both tap guards, so no tap is
            // dropped as a repeat.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // the tiles take one tap in 500 ms, the camera one in 1500
            View shown = scrolledIn(tile(grid, main.getString((Integer) tile[0])));
            // The camera tile is shot before it is tapped, while the tab is still on screen.
            if ((Integer) tile[0] == R.string.photograph) Start.shot(main, "device-tab-camera-tile");
            Screens.tap(shown);
            // A tile with a screen only needs that screen started; of the two tiles without one,
            // camera runs the capture round trip and find waits for its toast.
            if (tile[1] != null) {
                started((Class<? extends Activity>) tile[1]);
            } else if ((Integer) tile[0] == R.string.photograph) {
                takesAPictureFromTheWatch(sent);
            } else {
                await("the app says it looks for the watch", () -> ShadowToast.getLatestToast() != null && main.getString(R.string.device_find_devices)
                        .contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));
            }
        }
    }

    /** The camera tile's job: "camera on" goes to the watch and the capture screen opens; the watch's shake takes the picture; leaving the screen sends "camera off". */
    private void takesAPictureFromTheWatch(int sent) throws IOException {
        await("the watch is told the camera is on", () -> cameraCommands(sent).contains(1));
        // Built here, not with open(), because the test destroys it itself to trigger camera off;
        // in screens it would be destroyed a second time at teardown.
        ActivityController<CaptureActivity> capture = Robolectric.buildActivity(CaptureActivity.class, started(CaptureActivity.class)).setup();
        View lensSwitch = capture.get().findViewById(R.id.ivSwitch), flash = capture.get().findViewById(R.id.vFlicker);
        await("the camera is set up (no lens switch: the phone has one camera)", () -> lensSwitch.getVisibility() == View.GONE);
        Start.shot(capture.get(), "device-tab-capture");
        watch.sendFrame(0x0E); // shaken
        // The flash view turning visible is the sign that the shake reached the capture screen.
        await("the picture is taken (the screen flashes)", () -> flash.getVisibility() == View.VISIBLE);
        Screens.tap(((MyTitleBar) capture.get().findViewById(R.id.myTitleBar)).getIvBack());
        assertTrue("the capture screen closes", capture.get().isFinishing());
        capture.pause().stop().destroy();
        // Awaited only after destroy, since the off command is sent once the screen has closed.
        await("the watch is told the camera is off", () -> cameraCommands(sent).contains(0));
    }

    /** The camera commands (0x0D: 1 on, 0 off) the watch has received after the first sent frames. */
    private List<Integer> cameraCommands(int from) {
        List<Integer> commands = new ArrayList<>();
        List<byte[]> all = watch.received();
        for (byte[] c : all.subList(from, all.size())) {
            // The first byte is masked because Java bytes are signed: 0xAB read as a byte is -85.
            // For example, the frame {0xAB, n, 0x0D, 1, m} adds 1 and {0xAB, n, 0x0D, 0, m} adds
            // 0. Frames of any other length are skipped.
            if (c.length == 5 && (c[0] & 0xFF) == 0xAB && c[2] == 0x0D) commands.add((int) c[3]);
        }
        return commands;
    }

    /** The feature tile of this name. */
    private static View tile(RecyclerView tiles, String name) {
        // findViewHolderForAdapterPosition gives null for rows not laid out, and those rows are
        // skipped, so a tile not yet bound reads as missing.
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = tiles.findViewHolderForAdapterPosition(i);
            if (row != null && name.contentEquals(((TextView) row.itemView.findViewById(R.id.tv_name)).getText())) return row.itemView;
        }
        throw new AssertionError("no tile " + name);
    }
}
