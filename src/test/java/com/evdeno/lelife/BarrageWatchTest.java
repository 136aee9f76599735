package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evdeno.feature.device.func.barrage.HandheldBarrageActivity;

import org.junit.Test;

/** The handheld barrage screen offers the watch's mode when the backend names the barrage among the watch's supports. */
public class BarrageWatchTest extends BoundWatch {

    @Override
    protected void seedCatalogue() {
        server.seed("deviceConfiguration", "{\"devId\":513,\"functionCodes\":\"[1800401]\"}"); // the watch's model offers the handheld barrage
    }

    @Test
    public void barrageScreenOpensInTheWatchModeOfAWatchThatSupportsIt() {
        HandheldBarrageActivity screen = open(HandheldBarrageActivity.class, new Intent());

        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_yan_content).getVisibility()); // the watch's preview, not the phone's
        assertEquals(View.GONE, screen.findViewById(R.id.phoneTextView).getVisibility());
    }
}
