/*
 * Walks the view tree of the first screens a user meets and collects one line per problem: a shown
 * EditText with an empty hint, or a shown view with a click listener that has no text, drawable or
 * non-group background anywhere in its shown subtree. Each test builds its screens through
 * Robolectric and feeds every root to blanks with the screen's class name. It then compares the
 * whole report with an empty string, so one failure lists every problem at once.
 */
package com.evdeno.lelife.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdeno.feature.user.login.PwdLoginActivity;
import com.evdeno.feature.user.login.SmsLoginActivity;
import com.evdeno.feature.user.setting.AboutActivity;
import com.evdeno.feature.user.setting.AccountSafetyActivity;
import com.evdeno.feature.user.setting.SettingActivity;
import com.evdeno.lelife.R;
import com.evdeno.lelife.view.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens a user reaches first can be read and used: each field shown has a hint, and each
 * view shown that the code makes tappable shows a word or an image of its own or inside it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenWordsTest {

    @Test
    public void loginScreensShowHintsAndWords() {
        StringBuilder blank = new StringBuilder();
        for (Class<? extends Activity> type : new Class[]{SmsLoginActivity.class, PwdLoginActivity.class}) {
            // setup runs create, start and resume, so the decor view already holds the laid-out
            // content when it is walked.
            blanks(Robolectric.buildActivity(type).setup().get().getWindow().getDecorView(), type.getSimpleName(), blank);
        }
        assertEquals("", blank.toString());
    }

    @Test
    public void tabsAndSettingsShowWords() {
        // The tabs and settings screens read the cached profile, so a user is signed in before any
        // of them is built.
        Screens.signIn();
        StringBuilder blank = new StringBuilder();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        for (int i = 0; i < 4; i++) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            // Selecting a tab posts its fragment transaction; idling the main looper commits it
            // before the fragments are read.
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                // Fragments of tabs visited earlier can stay in the manager, so only the resumed
                // one with a view is checked.
                if (page.isResumed() && page.getView() != null) {
                    blanks(page.getView(), page.getClass().getSimpleName(), blank);
                }
            }
        }
        for (Class<? extends Activity> type : new Class[]{SettingActivity.class, AccountSafetyActivity.class, AboutActivity.class}) {
            blanks(Robolectric.buildActivity(type).setup().get().getWindow().getDecorView(), type.getSimpleName(), blank);
        }
        assertEquals("", blank.toString());
    }

    /** Names each shown field without a hint and each shown tappable view with neither word nor image. */
    private static void blanks(View view, String screen, StringBuilder out) {
        // A hidden view hides its whole subtree, so nothing under it is reported.
        if (!view.isShown()) {
            return;
        }
        // A field with a hint is never also checked for words; the else branch runs only for views
        // that are not hintless fields.
        if (view instanceof EditText && TextUtils.isEmpty(((EditText) view).getHint())) {
            out.append(screen).append(": field ").append(name(view)).append(" has no hint\n");
        } else if (view.hasOnClickListeners() && !showsSomething(view)) {
            out.append(screen).append(": ").append(name(view)).append(" shows nothing\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                blanks(group.getChildAt(i), screen, out);
            }
        }
    }

    private static String name(View view) {
        try {
            // A view with no id makes getResourceEntryName throw, so it is named by its class
            // instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noResourceId) {
            return view.getClass().getSimpleName();
        }
    }

    private static boolean showsSomething(View view) {
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            return true;
        }
        // && binds before ||, so an ImageView with a drawable counts, and so does any non-group
        // view with a background; a ViewGroup's own background never counts, so a tappable row
        // must show something inside.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null || view.getBackground() != null && !(view instanceof ViewGroup)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only shown children count: a layout whose only TextView is GONE shows nothing.
                if (group.getChildAt(i).isShown() && showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
