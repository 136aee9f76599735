package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.feature.ai.dial.AIDialActivity;
import com.evdeno.feature.ai.dial.ui.CompleteCompositionActivity;
import com.evdeno.feature.ai.dial.ui.CreateCompositionActivity;
import com.evdeno.feature.ai.dial.ui.CustomDialActivity;
import com.evdeno.feature.ai.dial.ui.UCropImageActivity;
import com.evdeno.lelife.screens.Screens;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A dial the AI draws from a typed prompt, in a picked style, reaches the watch as its wallpaper. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiDialWatchTest extends BoundWatch {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void dialDrawnFromATypedPromptIsInstalledOnTheWatch() {
        String prompt = "a quiet sea at dawn";
        AIDialActivity ai = open(AIDialActivity.class, new Intent());
        ai.findViewById(R.id.ivPickMode).performClick(); // to typing
        ((EditText) ai.findViewById(R.id.etInputContent)).setText(prompt);
        RecyclerView styles = ai.findViewById(R.id.rvStyle);
        await("the styles are shown", () -> styles.findViewHolderForAdapterPosition(2) != null);
        styles.findViewHolderForAdapterPosition(2).itemView.performClick();
        ai.findViewById(R.id.tvBtnText).performClick();

        open(CreateCompositionActivity.class, started(CreateCompositionActivity.class)); // asks the backend to draw, then for the picture
        CompleteCompositionActivity composed = open(CompleteCompositionActivity.class, started(CompleteCompositionActivity.class));
        assertEquals(ai.getString(R.string.ai_dial_style_3), ((TextView) composed.findViewById(R.id.tvAiStyle)).getText().toString());
        assertEquals(prompt, ((TextView) composed.findViewById(R.id.tvAiDescribe)).getText().toString());
        Screens.tap(composed.findViewById(R.id.tvGenerateDial));
        open(UCropImageActivity.class, started(UCropImageActivity.class)); // cut to the watch's screen
        CustomDialActivity dial = open(CustomDialActivity.class, started(CustomDialActivity.class));
        Screens.tap(dial.findViewById(R.id.tvInstall));
        await("the wallpaper is on the watch", () -> watch.wallpaper() != null);
        await("the app tells it is installed", () -> ShadowToast.getLatestToast() != null && dial.getString(R.string.push_success_tip)
                .contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));

        byte[] held = watch.wallpaper();
        int rgb = prompt.hashCode() & 0xFFFFFF; // the backend stand-in paints the picture in one colour taken from the prompt
        for (int at = 0; at < 240 * 280 * 2; at += 2) { // the watch's 240 x 280 screen in RGB565, as near the drawn colour as the crop's JPEG keeps it
            int px = (held[at] & 0xFF) | (held[at + 1] & 0xFF) << 8;
            int[] got = {(px >> 11) << 3, (px >> 5 & 0x3F) << 2, (px & 0x1F) << 3}, drawn = {rgb >> 16, rgb >> 8 & 0xFF, rgb & 0xFF};
            for (int c = 0; c < 3; c++) assertTrue("pixel " + at / 2, Math.abs(got[c] - drawn[c]) <= 12);
        }
    }
}
