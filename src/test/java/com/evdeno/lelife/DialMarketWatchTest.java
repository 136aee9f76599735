/*
 * Installs a free dial from its detail screen and checks that the watch ends up holding the dial's
 * bytes. The test stores a 3000-byte file on the server and seeds a dial record whose newResUrl
 * points at it. It then opens the detail screen for dial "7", taps the pay button, and waits until
 * that same button reads the installed text. Only then does it read watch.dial(). The held copy
 * may be longer than the file, so the bytes after the first 3000 must all be zero.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.evdeno.feature.device.dial.DialInfoDetailActivity;

import org.junit.Test;

import java.util.Arrays;

/** A free dial installed from the dial market reaches the watch. */
public class DialMarketWatchTest extends BoundWatch {

    @Test
    public void freeDialInstalledFromItsDetailScreenIsKeptOnTheWatch() {
        byte[] dial = new byte[3000];
        // i * 13 cast to a byte gives a varying pattern, so a shifted or reordered copy fails the
        // comparison; index 20 gives 260, which is stored as 4.
        for (int i = 0; i < dial.length; i++) dial[i] = (byte) (i * 13);
        String url = server.store("/dials/sky.bin", dial);
        // The record sets isCharge "0" and zero prices, matching a free dial. resSize "3000"
        // matches the stored file's length.
        server.seed("dial", "{\"dialId\":7,\"dialNameEn\":\"Sky\",\"dialNameZh\":\"Sky\",\"fileName\":\"sky\",\"isCharge\":\"0\","
                + "\"existingDial\":\"0\",\"priceDomestic\":0,\"priceOverseas\":0,\"resSize\":\"3000\",\"newResUrl\":\"" + url + "\",\"resUrl\":\"dials/sky.bin\"}");

        // dialId is passed as the string "7", the same id as the seeded record.
        DialInfoDetailActivity screen = open(DialInfoDetailActivity.class, new Intent().putExtra("dialId", "7"));
        await("the dial's details are shown", () -> screen.findViewById(R.id.btnPayDial).isShown());
        screen.findViewById(R.id.btnPayDial).performClick();
        String installed = screen.getString(R.string.dial_was_installed);
        // Reading watch.dial() before this await could catch the transfer unfinished.
        // contentEquals compares with the button's CharSequence directly.
        await("the screen shows the dial installed", () -> installed.contentEquals(((TextView) screen.findViewById(R.id.btnPayDial)).getText()));

        byte[] held = watch.dial();
        assertNotNull(held);
        // Only the first 3000 bytes are compared because the held array can be longer; the next
        // assertion checks the remainder.
        assertArrayEquals(dial, Arrays.copyOf(held, dial.length));
        assertArrayEquals(new byte[held.length - dial.length], Arrays.copyOfRange(held, dial.length, held.length)); // the last packet's padding
    }
}
