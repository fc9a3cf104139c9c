/*
 * Checks the toolbar's options menu on the main screen. The theme items change and save the
 * background, and they show as checked when the menu is built again. The sound item toggles a
 * saved volume that the quiz's players use. The share, feedback, rate and more-apps items each
 * start the expected intent. Every checked state is read from a freshly built menu, not from the
 * one just used.
 */
package com.talvotra.kidsknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The options menu on the main screen's toolbar. */
@RunWith(RobolectricTestRunner.class)
public class OptionTest {

    Context context = RuntimeEnvironment.getApplication();
    MainActivity main;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    Menu menu() {
        // A new activity for each call, so the checked states reflect the preferences as saved at
        // that point.
        main = Robolectric.setupActivity(MainActivity.class);
        // Runs pending main-looper work, so the toolbar menu is populated before it is returned.
        ShadowLooper.idleMainLooper();
        return main.toolbar.getMenu();
    }

    void select(int id) {
        // Calls the handler directly instead of clicking, on the activity built by the last menu()
        // call, so menu() must run first.
        main.onOptionsItemSelected(main.toolbar.getMenu().findItem(id));
    }

    @Test
    public void themeSetsBackgroundAndIsMarkedWhenMenuIsBuiltAgain() {
        // Theme 4 is saved beforehand, so the first menu should mark Theam4 and not Theam2.
        context.getSharedPreferences("theam", Context.MODE_PRIVATE).edit().putInt("background", 4).commit();
        Menu menu = menu();
        assertTrue(menu.findItem(R.id.Theam4).isChecked());
        assertFalse(menu.findItem(R.id.Theam2).isChecked());

        select(R.id.Theam2);
        assertEquals(R.drawable.black, MainActivityTest.background(main.findViewById(R.id.main)));
        assertEquals(2, context.getSharedPreferences("theam", Context.MODE_PRIVATE).getInt("background", 0));

        menu = menu();
        assertTrue(menu.findItem(R.id.Theam2).isChecked());
        assertFalse(menu.findItem(R.id.Theam4).isChecked());
    }

    @Test
    public void soundItemSavesVolumeThatTheQuizPlaysAt() {
        assertTrue(menu().findItem(R.id.Sound).isChecked());
        // Sound starts checked with no saved volume; one selection writes 0 and a second writes 1,
        // so the item toggles.
        select(R.id.Sound);
        assertEquals(0, context.getSharedPreferences("volume", Context.MODE_PRIVATE).getInt("volume", 1));
        assertFalse(menu().findItem(R.id.Sound).isChecked());

        // A wrong answer on a new quiz plays its wrong-answer player at volume 0, which shows that
        // the quiz reads the saved volume.
        MainActivity2 quiz = Robolectric.setupActivity(MainActivity2.class);
        MainActivity2.textView1.performClick();
        assertTrue(quiz.Wrong.isPlaying());
        assertEquals(0f, shadowOf(quiz.Wrong).getLeftVolume(), 0f);

        select(R.id.Sound);
        assertEquals(1, context.getSharedPreferences("volume", Context.MODE_PRIVATE).getInt("volume", 0));
    }

    @Test
    public void shareFeedbackRateAndMoreApps() {
        menu();
        select(R.id.share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share chooser carries the plain-text send intent as its extra.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());

        select(R.id.feedback);
        send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The feedback send intent is pinned to a single package.
        assertEquals("com.google.android.gm", send.getPackage());

        select(R.id.Rate);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.kidsknowledge", rate.getDataString());

        select(R.id.Moreapk);
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());
    }
}
